/*
 * Holds a page of order entries and a total, where each nested ListBean carries one order's
 * identifiers, status, product details, money amounts, game details and timestamps. Only the
 * nested ListBean implements Serializable, so a single entry can be written with Java
 * serialization while the outer page object cannot. Every field is set and read through plain
 * accessors with no parsing, rounding or cross-checking.
 */
package com.priravia.guaishouyiyou.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean {

    private List<ListBean> list;
    /**
     * This outer total is separate from each entry's own total field; the two are unrelated in
     * code.
     */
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

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
     * adding, removing or retyping a field changes it, and entries serialized before the change
     * then fail to load with InvalidClassException.
     */
    public static class ListBean implements Serializable {

        private String id;
        /**
         * id and orderSn are separate identifiers; neither is generated or checked for uniqueness
         * here.
         */
        private String orderSn;
        /**
         * status is a String, so any status comparison is by text, and it is null until set.
         */
        private String status;
        /**
         * hasBtn is held as a String rather than a boolean, so no true/false default applies: it
         * is null until set.
         */
        private String hasBtn;
        /**
         * finalTotalAmount is the only numeric money field, a double defaulting to 0.0; the other
         * amounts below are Strings and are not summed or compared with it here.
         */
        private double finalTotalAmount;
        /**
         * productImage and productImageUrl are two independent fields; setting one leaves the
         * other untouched.
         */
        private String productImage;
        private String productImageUrl;
        private String productName;
        private String productPrice;
        /**
         * quantity and productPrice are Strings, so any arithmetic such as price times quantity
         * requires parsing them first; nothing here does that.
         */
        private String quantity;
        private String productDescription;
        private String productShortDescription;
        /**
         * createTime and createdTime are both kept and never copied into each other, so reading
         * one returns null if only the other was set.
         */
        private String createTime;
        private String createdTime;
        /**
         * totalAmount, tipAmount, serviceFee, amount, tipServiceFee, actualPayment and total are
         * independent Strings; no relation among them, such as a total equal to a sum of fees, is
         * enforced or computed in this class.
         */
        private String totalAmount;
        private String tipAmount;
        private String serviceFee;
        private String amount;
        private String buyerRemark;
        private String gamerIncomeAmount;
        private String gameName;
        private String gameRegionName;
        private String tipServiceFee;
        private String total;
        private String actualPayment;
        /**
         * postOrderPopupDesc is a String stored as given, with no length or format check.
         */
        private String postOrderPopupDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHasBtn() {
            return hasBtn;
        }

        public void setHasBtn(String hasBtn) {
            this.hasBtn = hasBtn;
        }

        public double getFinalTotalAmount() {
            return finalTotalAmount;
        }

        public void setFinalTotalAmount(double finalTotalAmount) {
            this.finalTotalAmount = finalTotalAmount;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public String getProductShortDescription() {
            return productShortDescription;
        }

        public void setProductShortDescription(String productShortDescription) {
            this.productShortDescription = productShortDescription;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBuyerRemark() {
            return buyerRemark;
        }

        public void setBuyerRemark(String buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public String getGamerIncomeAmount() {
            return gamerIncomeAmount;
        }

        public void setGamerIncomeAmount(String gamerIncomeAmount) {
            this.gamerIncomeAmount = gamerIncomeAmount;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameRegionName() {
            return gameRegionName;
        }

        public void setGameRegionName(String gameRegionName) {
            this.gameRegionName = gameRegionName;
        }

        public String getTipServiceFee() {
            return tipServiceFee;
        }

        public void setTipServiceFee(String tipServiceFee) {
            this.tipServiceFee = tipServiceFee;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getActualPayment() {
            return actualPayment;
        }

        public void setActualPayment(String actualPayment) {
            this.actualPayment = actualPayment;
        }

        public String getPostOrderPopupDesc() {
            return postOrderPopupDesc;
        }

        public void setPostOrderPopupDesc(String postOrderPopupDesc) {
            this.postOrderPopupDesc = postOrderPopupDesc;
        }
    }
}
