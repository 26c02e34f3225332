/*
 * Holds one page of records plus a total, with the nested RecordsBean describing each record; both
 * classes are plain field holders whose setters store what they are given and whose getters hand
 * it back unchanged.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class InvitationBean {

    /**
     * Null until setRecords is called; the getter returns this same list object, so changes made
     * through it show up here.
     */
    private List<RecordsBean> records;
    /**
     * Kept as a String and never compared with records.size(), so the two can disagree.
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
        private String id;
        private String img;
        private String name;
        private String description;
        private String createTime;
        /**
         * Stored as free text; nothing here restricts it to a fixed set of values.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
