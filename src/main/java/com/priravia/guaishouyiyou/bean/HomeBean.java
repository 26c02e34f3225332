/*
 * Models the home screen's data: one game's id and name, a customer service link, and lists of
 * categories, banners, notices and games, each typed by a nested bean. ProductsBean describes
 * paged products with current, pages and records. Its RecordsBean is the product type that
 * ClassifyListBean also reuses. GamesBean is the only nested bean that implements Serializable, so
 * of these only a game entry can go into an Intent or Bundle as a Serializable extra.
 */
package com.priravia.guaishouyiyou.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean {

    /**
     * Every id in these beans is a String, so ids must be compared with equals, not ==.
     */
    private String gameId;
    private String gameName;
    private String customerServiceLink;
    /**
     * Each list stays null until set, so callers must check it before iterating or reading its
     * size.
     */
    private List<CategoriesBean> categories;
    private List<BannersBean> banners;
    private List<NoticesBean> notices;
    private List<GamesBean> games;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getCustomerServiceLink() {
        return customerServiceLink;
    }

    public void setCustomerServiceLink(String customerServiceLink) {
        this.customerServiceLink = customerServiceLink;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticesBean> notices) {
        this.notices = notices;
    }

    public List<GamesBean> getGames() {
        return games;
    }

    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Changing these
     * fields makes previously serialized instances unreadable.
     */
    public static class GamesBean implements Serializable {

        private String id;
        private String name;
        private String iconUrl;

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

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * A category holds its own id and a gameId, both strings, alongside its name.
     */
    public static class CategoriesBean {

        private String id;
        private String gameId;
        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Banner and notice entries each hold a single string field: imageUrl for a banner, title for
     * a notice.
     */
    public static class BannersBean {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class NoticesBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * current and pages are ints that default to 0 when never set, while records stays null until
     * set.
     */
    public static class ProductsBean {

        private int current;
        private int pages;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A single product entry, also used by ClassifyListBean. price, originalPrice and
         * salesCount are strings, so any arithmetic or comparison needs parsing first. A value
         * such as "9.90" keeps its written decimals.
         */
        public static class RecordsBean {

            private String id;
            private String title;
            private String keyFeature;
            private String imageUrl;
            private String price;
            private String originalPrice;
            /**
             * salesCount is text here, unlike HotSaleBean, whose count HotSaleAdapter uses as an
             * int.
             */
            private String salesCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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

            public String getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(String salesCount) {
                this.salesCount = salesCount;
            }
        }
    }
}
