/*
 * Carries one order token string, null until set, with a getter and setter.
 */
package com.priravia.guaishouyiyou.bean;

public class ProductOrdersConfirmBean {

    private String orderToken;

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }
}
