/*
 * Holds one page of message records together with the current page number and the page count, each
 * record being four strings.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class SystemMsgBean {

    /**
     * Both ints are 0 when absent, so a caller that loads more while current is below pages stops
     * on a response lacking them; with current 2 and pages 5 that check passes.
     */
    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested so records can be built without an outer instance; createTime is kept as text
     * and never parsed here.
     */
    public static class RecordsBean {

        private String id;
        private String title;
        private String content;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
