/*
 * Pairs a category name with its products, reusing HomeBean's product record type, so both screens
 * handle products of the same shape.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class ClassifyListBean {

    private String categoryName;
    /**
     * The list stays null until set, so callers must check it before iterating.
     */
    private List<HomeBean.ProductsBean.RecordsBean> products;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<HomeBean.ProductsBean.RecordsBean> getProducts() {
        return products;
    }

    public void setProducts(List<HomeBean.ProductsBean.RecordsBean> products) {
        this.products = products;
    }
}
