/*
 * Holds one ranking row as five strings, each with a getter and setter. Rank and totalAmount are
 * strings too, so sorting or adding them needs a parse first; compared as text, "10" sorts before
 * "9", and an unset field is null, not 0.
 */
package com.priravia.guaishouyiyou.bean;

public class RankBean {

    private String rank;
    private String nickname;
    private String avatar;
    private String totalAmount;
    private String value;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
