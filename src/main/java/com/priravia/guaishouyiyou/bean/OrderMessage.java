/*
 * Holds one message entry: an id, the sender's nickname and avatar, the text content and a
 * creation time, all Strings stored and returned exactly as given.
 */
package com.priravia.guaishouyiyou.bean;

public class OrderMessage {

    /**
     * Used as the element type of the list in OrderMessageListBean; every field is null until its
     * setter runs.
     */
    private String id;
    private String fromUserNickname;
    private String fromUserAvatar;
    private String content;
    /**
     * createTime is kept as text and is not parsed or validated here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
