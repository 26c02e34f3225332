/*
 * Holds one purchase rule, made of a quantity, a discount rate and a gift quantity, all fixed by
 * the constructor and read through getters.
 */
package com.priravia.guaishouyiyou.bean;

public class DiscountRule {
    private int quantity;        // 购买数量
    private double discountRate; // 折扣率
    private int giftQuantity;    // 赠送数量

    public DiscountRule(int quantity, double discountRate, int giftQuantity) {
        this.quantity = quantity;
        this.discountRate = discountRate;
        this.giftQuantity = giftQuantity;
    }

    // Getters
    public int getQuantity() {
        return quantity;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public int getGiftQuantity() {
        return giftQuantity;
    }

    @Override
    public String toString() {
        // For new DiscountRule(3, 8.5, 1) this gives 优惠规则：购买3件 → 折扣8.5折，赠送1件. The double always
        // prints with a decimal, so a rate of 8 shows as 8.0.
        return "优惠规则：购买" + quantity + "件 → 折扣" + discountRate + "折，赠送" + giftQuantity + "件";
    }
}
