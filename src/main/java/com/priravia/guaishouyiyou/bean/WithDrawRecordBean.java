/*
 * Holds a list of withdrawal records, each made of eleven string fields covering times, status
 * text, account and asset type names, amounts, recipient details and a QR code link. Nothing is
 * parsed or computed: amounts and times stay as received text.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class WithDrawRecordBean {

    /**
     * Null until set and kept as the caller's own list, so an absent list must be checked before
     * iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so records can be created without an outer instance; every field starts null.
     */
    public static class RecordsBean {

        private String withdrawTime;
        private String statusDesc;
        private String accountTypeName;
        private String assetTypeName;
        /**
         * The three amounts are independent strings; actualAmount is not derived from
         * withdrawAmount and feeAmount here, so for 100 withdrawn and a fee of 2 it reads 98 only
         * if 98 was set.
         */
        private String withdrawAmount;
        private String feeAmount;
        private String actualAmount;
        /**
         * Stays null for any record where no process time was set, so display code must allow for
         * it.
         */
        private String processTime;
        private String recipientName;
        private String recipientAccount;
        /**
         * Same name as qrCodeUrl in SetWithDrawalBean.DataBean but a separate field with no link
         * between the two.
         */
        private String qrCodeUrl;

        public String getWithdrawTime() {
            return withdrawTime;
        }

        public void setWithdrawTime(String withdrawTime) {
            this.withdrawTime = withdrawTime;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public void setAccountTypeName(String accountTypeName) {
            this.accountTypeName = accountTypeName;
        }

        public String getAssetTypeName() {
            return assetTypeName;
        }

        public void setAssetTypeName(String assetTypeName) {
            this.assetTypeName = assetTypeName;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getProcessTime() {
            return processTime;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientAccount() {
            return recipientAccount;
        }

        public void setRecipientAccount(String recipientAccount) {
            this.recipientAccount = recipientAccount;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
