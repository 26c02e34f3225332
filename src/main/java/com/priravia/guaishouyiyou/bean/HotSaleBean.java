/*
 * Plain mutable holder for one product entry: an id, a title, an image address string and a sales
 * count, each read and written only through its getter and setter with no checks or conversion.
 */
package com.priravia.guaishouyiyou.bean;

public class HotSaleBean {

    private String productId;
    private String title;
    private String imageUrl;
    /**
     * Defaults to 0 until setSalesCount is called.
     */
    private int salesCount;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}
