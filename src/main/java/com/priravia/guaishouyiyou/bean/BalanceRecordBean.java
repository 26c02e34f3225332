/*
 * Holds a page of balance change records and a total as plain fields with getters and setters.
 * Nothing here parses, checks or converts the values.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class BalanceRecordBean {

    private List<RecordsBean> records;
    /**
     * The total is a String, so callers must parse it before doing any arithmetic.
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

    /**
     * A single balance change entry. Every field, changeAmount included, is a String, so any sign
     * or number format is whatever the text already holds.
     */
    public static class RecordsBean {

        private String amountType;
        private String remark;
        private String changeAmount;
        private String createTime;
        private String changeTypeDesc;

        public String getAmountType() {
            return amountType;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChangeTypeDesc() {
            return changeTypeDesc;
        }

        public void setChangeTypeDesc(String changeTypeDesc) {
            this.changeTypeDesc = changeTypeDesc;
        }
    }
}
