/*
 * Holds a page of notification records plus a total; each nested RecordsBean keeps an image, a
 * title, a start time and a link as Strings, set and read without checks.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class NotificationBean {

    private List<RecordsBean> records;
    /**
     * total is a String and is not derived from records, so it can differ from the number of
     * records held.
     */
    private String total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class RecordsBean {

        private String img;
        private String title;
        private String startTime;
        /**
         * webVueLink is stored as given; nothing here checks that it is a valid link.
         */
        private String webVueLink;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getWebVueLink() {
            return webVueLink;
        }

        public void setWebVueLink(String webVueLink) {
            this.webVueLink = webVueLink;
        }
    }
}
