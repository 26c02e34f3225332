/*
 * Holds one grade record as plain mutable fields, each with a getter and setter, plus a list of
 * nested benefit entries; nothing is validated or derived. When Gson fills such a class, as the
 * network helper does for its result types, each field reads the JSON key of the same name, so
 * renaming a field changes what gets parsed.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class PlayerGradeBean {

    private String id;
    /**
     * Ints read 0 when never set, so a missing price and a zero price look the same.
     */
    private int upgradePrice;
    private int day;
    private String applyStatus;
    private String bgImg;
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy.
     */
    private List<BenefitsBean> benefits;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUpgradePrice() {
        return upgradePrice;
    }

    public void setUpgradePrice(int upgradePrice) {
        this.upgradePrice = upgradePrice;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public List<BenefitsBean> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<BenefitsBean> benefits) {
        this.benefits = benefits;
    }

    public static class BenefitsBean {
        private String name;
        private String icon;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
