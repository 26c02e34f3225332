/*
 * Holds an invite code, the invited count and a registration URL as Strings with setters and
 * getters. The count must be parsed before any arithmetic, and unset fields stay null.
 */
package com.priravia.guaishouyiyou.bean;

public class InviteInfoBean {

    private String inviteCode;
    private String invitedCount;
    private String regUrl;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInvitedCount(String invitedCount) {
        this.invitedCount = invitedCount;
    }

    public String getInvitedCount() {
        return invitedCount;
    }

    public void setRegUrl(String regUrl) {
        this.regUrl = regUrl;
    }

    public String getRegUrl() {
        return regUrl;
    }
}
