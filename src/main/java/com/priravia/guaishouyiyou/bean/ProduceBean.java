/*
 * Holds one product's details, its region options and its reviews as plain mutable fields with
 * getters and setters, and can go through Java serialization as a whole. Every value is stored
 * exactly as given: prices and text stay strings, no total or discount is worked out, and the two
 * lists are kept by reference.
 */
package com.priravia.guaishouyiyou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole object, lists included, travel through Java serialization; with no
 * serialVersionUID declared, the runtime derives one from the class shape, so adding or removing a
 * field makes older serialized copies fail to read back.
 */
public class ProduceBean implements Serializable {

    private String id;
    private String gameId;
    private String title;
    private String keyFeature;
    private String coverImage;
    private String imageGallery;
    /**
     * Price and originalPrice are strings, so any comparison or sum needs a parse first, and an
     * unset one is null rather than 0.
     */
    private String price;
    private String originalPrice;
    /**
     * Defaults to 0 when never set.
     */
    private int salesCount;
    private String detail;
    /**
     * Starts false; its getter uses the is-prefix form Java uses for boolean properties.
     */
    private boolean collected;
    private String preOrderPopupDesc;
    private String customerServiceLink;
    private String repeatOrderDiscount;
    private String valueAddedServices;
    /**
     * Both lists are null until set and are stored as the caller's list itself, so changes the
     * caller makes afterwards show through.
     */
    private List<RegionsBean> regions;
    private List<ReviewsBean> reviews;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyFeature() {
        return keyFeature;
    }

    public void setKeyFeature(String keyFeature) {
        this.keyFeature = keyFeature;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getImageGallery() {
        return imageGallery;
    }

    public void setImageGallery(String imageGallery) {
        this.imageGallery = imageGallery;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public String getPreOrderPopupDesc() {
        return preOrderPopupDesc;
    }

    public void setPreOrderPopupDesc(String preOrderPopupDesc) {
        this.preOrderPopupDesc = preOrderPopupDesc;
    }

    public String getCustomerServiceLink() {
        return customerServiceLink;
    }

    public void setCustomerServiceLink(String customerServiceLink) {
        this.customerServiceLink = customerServiceLink;
    }

    public String getRepeatOrderDiscount() {
        return repeatOrderDiscount;
    }

    public void setRepeatOrderDiscount(String repeatOrderDiscount) {
        this.repeatOrderDiscount = repeatOrderDiscount;
    }

    public String getValueAddedServices() {
        return valueAddedServices;
    }

    public void setValueAddedServices(String valueAddedServices) {
        this.valueAddedServices = valueAddedServices;
    }

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    public List<ReviewsBean> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewsBean> reviews) {
        this.reviews = reviews;
    }

    /**
     * Static nested and Serializable on its own, since serializing the outer object writes each
     * element of regions and would throw NotSerializableException if the element type were not.
     */
    public static class RegionsBean implements Serializable {

        private String id;
        private String name;
        /**
         * Unlike the product price above, a region price is a double, so it can be used in
         * arithmetic directly but carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;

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
    }

    /**
     * Serializable for the same reason as RegionsBean: each element of reviews is written when the
     * outer object is serialized.
     */
    public static class ReviewsBean implements Serializable {

        private String userAvatar;
        private String userNickname;
        private String createTime;
        private String content;
        /**
         * A single string, like imageGallery above; nothing here splits it into separate images.
         */
        private String images;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
