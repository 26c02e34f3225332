/*
 * Groups three payout account records, one per field, each of the same nested type holding account
 * number, name, bank name and a QR code link as strings. Every slot is null until set, so a caller
 * must check before reading it.
 */
package com.priravia.guaishouyiyou.bean;

public class SetWithDrawalBean {

    /**
     * Which slot a DataBean sits in and its own accountType are set separately; nothing here makes
     * them agree.
     */
    private DataBean alipay;
    private DataBean wechat;
    private DataBean bankCard;

    public DataBean getAlipay() {
        return alipay;
    }

    public void setAlipay(DataBean alipay) {
        this.alipay = alipay;
    }

    public DataBean getWechat() {
        return wechat;
    }

    public void setWechat(DataBean wechat) {
        this.wechat = wechat;
    }

    public DataBean getBankCard() {
        return bankCard;
    }

    public void setBankCard(DataBean bankCard) {
        this.bankCard = bankCard;
    }

    public static class DataBean {

        private String accountType;
        private String accountNo;
        private String accountName;
        private String bankName;
        private String qrCodeUrl;

        /**
         * Declared explicitly because adding the one-argument constructor removes Java's implicit
         * no-argument one; it leaves every field null.
         */
        public DataBean() {
        }

        // accountType: "1" alipay, "2" wechat, "3" bank card
        public DataBean(String accountType) {
            // Only the type is filled; the other four fields stay null until their setters run.
            this.accountType = accountType;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
