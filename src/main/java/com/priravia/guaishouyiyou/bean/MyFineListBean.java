/*
 * Holds one page of list entries and a total, where each nested ListBean carries a payment status
 * code, an amount, text, two timestamps, an images string and an order number. Both classes only
 * store and return fields as given.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class MyFineListBean {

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
        /**
         * payStatus is an int defaulting to 0, so an entry whose status was never set reads the
         * same as one set to 0.
         */
        private int payStatus;
        /**
         * amount is a double, so decimal values such as 0.1 are held as a binary approximation;
         * format it for display rather than printing the raw value.
         */
        private double amount;
        private String content;
        private String createTime;
        private String payTime;
        private String images;
        private String orderNo;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
