/*
 * Holds a page of messages and a total, each nested ListBean keeping a title, content and an image
 * string; all fields are stored and returned as given.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class OfficialMsgBean {

    /**
     * Null until setList is called; getList returns this same list, not a copy, so edits through
     * it change this object.
     */
    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ListBean {

        private String title;
        private String content;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
