/*
 * Holds one recharge option as an id plus four whole-number counts, each stored as given. The
 * setters do not compute or check any count, so totalDiamondCount is not derived here from
 * diamondCount and bonusDiamondCount. For example, setting 100 and 20 leaves the total at 0 until
 * it is set.
 */
package com.priravia.guaishouyiyou.bean;

public class RechargeConfigBean {

    private String id;
    /**
     * An int, so fractional amounts cannot be represented.
     */
    private int rechargeAmount;
    private int diamondCount;
    private int bonusDiamondCount;
    private int totalDiamondCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public int getBonusDiamondCount() {
        return bonusDiamondCount;
    }

    public void setBonusDiamondCount(int bonusDiamondCount) {
        this.bonusDiamondCount = bonusDiamondCount;
    }

    public int getTotalDiamondCount() {
        return totalDiamondCount;
    }

    public void setTotalDiamondCount(int totalDiamondCount) {
        this.totalDiamondCount = totalDiamondCount;
    }
}
