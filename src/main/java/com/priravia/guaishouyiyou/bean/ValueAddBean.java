/*
 * Holds one add-on option with a double price and an int count num, both 0 until set.
 */
package com.priravia.guaishouyiyou.bean;

public class ValueAddBean {

    private String id;
    private String name;
    /**
     * A double, so sums carry binary rounding: 0.1 * 3 gives 0.30000000000000004, and a price
     * times num total may need rounding before display.
     */
    private double price;
    private String description;
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
