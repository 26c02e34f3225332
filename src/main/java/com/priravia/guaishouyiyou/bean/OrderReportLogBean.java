/*
 * Holds a list of log entries, each nested ListBean keeping a creator nickname and avatar, a
 * creation time, content and an images string. Unlike the other page holders in this package it
 * has no total field, only the list.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class OrderReportLogBean {

    /**
     * Null until setList runs; the getter returns the same list reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String creatorNickname;
        private String createdTime;
        private String creatorAvatar;
        private String content;
        /**
         * images is one String, not a list; this class does no splitting of it into separate
         * images.
         */
        private String images;

        public String getCreatorNickname() {
            return creatorNickname;
        }

        public void setCreatorNickname(String creatorNickname) {
            this.creatorNickname = creatorNickname;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getCreatorAvatar() {
            return creatorAvatar;
        }

        public void setCreatorAvatar(String creatorAvatar) {
            this.creatorAvatar = creatorAvatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
