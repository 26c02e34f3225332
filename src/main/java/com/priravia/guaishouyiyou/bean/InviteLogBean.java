/*
 * Holds one page of invitation records: the record list plus the total, size, current and pages
 * paging values. Each nested RecordsBean describes one invite. It pairs the inviter's id,
 * nickname, mobile and avatar with the same four for the invitee, plus a remark, a source, a
 * creation time and the code used. All values, the paging numbers included, are Strings with plain
 * setters and getters and no checks.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class InviteLogBean {

    /**
     * Null until set, and the setter keeps the caller's list rather than a copy.
     */
    private List<RecordsBean> records;
    /**
     * The paging numbers arrive as text, so deciding whether another page exists needs
     * Integer.parseInt on both values first, for example current 2 against pages 3. Null or
     * non-numeric text makes that parse throw.
     */
    private String total;
    private String size;
    private String current;
    private String pages;

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Returns the stored list itself, so appending the next page's records to it also changes this
     * object.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getCurrent() {
        return current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getPages() {
        return pages;
    }

    /**
     * One invite link. The inviter and invitee fields follow the same id, nickname, mobile and
     * avatar pattern, so code that shows either side can read them in parallel.
     */
    public static class RecordsBean {
        private String id;
        private String inviterId;
        private String inviterNickname;
        private String inviterMobile;
        private String inviterAvatar;
        private String inviteeId;
        private String inviteeNickname;
        private String inviteeMobile;
        private String inviteeAvatar;
        private String remark;
        /**
         * inviteSource and remark are free Strings, and no allowed values are set here.
         */
        private String inviteSource;
        /**
         * createTime stays unparsed text, so sorting records by it compares characters, not dates,
         * unless it is parsed first.
         */
        private String createTime;
        private String inviteCode;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public String getInviterId() {
            return inviterId;
        }

        public void setInviterNickname(String inviterNickname) {
            this.inviterNickname = inviterNickname;
        }

        public String getInviterNickname() {
            return inviterNickname;
        }

        public void setInviterMobile(String inviterMobile) {
            this.inviterMobile = inviterMobile;
        }

        public String getInviterMobile() {
            return inviterMobile;
        }

        public void setInviterAvatar(String inviterAvatar) {
            this.inviterAvatar = inviterAvatar;
        }

        public String getInviterAvatar() {
            return inviterAvatar;
        }

        public void setInviteeId(String inviteeId) {
            this.inviteeId = inviteeId;
        }

        public String getInviteeId() {
            return inviteeId;
        }

        public void setInviteeNickname(String inviteeNickname) {
            this.inviteeNickname = inviteeNickname;
        }

        public String getInviteeNickname() {
            return inviteeNickname;
        }

        public void setInviteeMobile(String inviteeMobile) {
            this.inviteeMobile = inviteeMobile;
        }

        public String getInviteeMobile() {
            return inviteeMobile;
        }

        public void setInviteeAvatar(String inviteeAvatar) {
            this.inviteeAvatar = inviteeAvatar;
        }

        public String getInviteeAvatar() {
            return inviteeAvatar;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setInviteSource(String inviteSource) {
            this.inviteSource = inviteSource;
        }

        public String getInviteSource() {
            return inviteSource;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
