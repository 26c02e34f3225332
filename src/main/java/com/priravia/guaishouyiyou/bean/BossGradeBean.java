/*
 * Holds a grade summary: the current level's name and id, growth figures, the next level's name
 * and a percentage. It also holds the list of all levels, each described by a nested
 * BossLevelsBean. Every member is a plain field with a getter and setter, and nothing is computed
 * or checked here, so whatever fills the object decides how the growth numbers and the percentage
 * relate. Each level carries its own list of benefit items, typed with PlayerGradeBean's nested
 * BenefitsBean.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class BossGradeBean {

    private String currentLevelName;
    /**
     * The level id is kept as a String, so matching it against BossLevelsBean.getId() needs equals
     * rather than ==.
     */
    private String currentLevelId;
    /**
     * The growth figures are plain ints with no range check, and a value that is never set stays
     * 0.
     */
    private int growthValue;
    private int growthToNextLevel;
    private int nextLevelGrowthValue;
    private String nextLevelName;

    //百分比
    private int currentToNextLevelPercent;
    /**
     * Null until set. The getter and setter pass this same list reference, so a change made
     * through either one is seen by the other holder.
     */
    private List<BossLevelsBean> bossLevels;

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public String getCurrentLevelId() {
        return currentLevelId;
    }

    public void setCurrentLevelId(String currentLevelId) {
        this.currentLevelId = currentLevelId;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getGrowthToNextLevel() {
        return growthToNextLevel;
    }

    public void setGrowthToNextLevel(int growthToNextLevel) {
        this.growthToNextLevel = growthToNextLevel;
    }

    public int getNextLevelGrowthValue() {
        return nextLevelGrowthValue;
    }

    public void setNextLevelGrowthValue(int nextLevelGrowthValue) {
        this.nextLevelGrowthValue = nextLevelGrowthValue;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public int getCurrentToNextLevelPercent() {
        return currentToNextLevelPercent;
    }

    public void setCurrentToNextLevelPercent(int currentToNextLevelPercent) {
        this.currentToNextLevelPercent = currentToNextLevelPercent;
    }

    public List<BossLevelsBean> getBossLevels() {
        return bossLevels;
    }

    public void setBossLevels(List<BossLevelsBean> bossLevels) {
        this.bossLevels = bossLevels;
    }


    /**
     * One entry of the level list, holding display texts, numeric flags, upgrade figures,
     * timestamps and the level's benefit items.
     */
    public static class BossLevelsBean {


        private String id;
        private String levelName;
        /**
         * levelNo is an int, so ordering levels by it is a numeric comparison, unlike ordering by
         * the String id.
         */
        private int levelNo;
        /**
         * isDefault, canUpgrade and canEditAvatarNickname are ints rather than booleans, so
         * readers compare them with numbers; each one is 0 when never set.
         */
        private int isDefault;
        private String benefitDesc;
        private String popupNotice;
        private String remark;

        private int canUpgrade;
        private int upgradeGrowthValue;
        /**
         * A double, unlike the int growth fields, so it can hold a fractional value such as 1.5.
         */
        private double orderGrowthRatio;
        private int canEditAvatarNickname;

        private String coverBg;
        /**
         * Timestamps are kept as unparsed Strings, so any date logic must parse them first.
         */
        private String createTime;
        private String updateTime;

        /**
         * Typed with PlayerGradeBean's nested BenefitsBean, so the same item class serves both
         * beans; the list is null until set.
         */
        private List<PlayerGradeBean.BenefitsBean> benefits;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLevelNo() {
            return levelNo;
        }

        public void setLevelNo(int levelNo) {
            this.levelNo = levelNo;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBenefitDesc() {
            return benefitDesc;
        }

        public void setBenefitDesc(String benefitDesc) {
            this.benefitDesc = benefitDesc;
        }

        public int getCanUpgrade() {
            return canUpgrade;
        }

        public void setCanUpgrade(int canUpgrade) {
            this.canUpgrade = canUpgrade;
        }

        public int getUpgradeGrowthValue() {
            return upgradeGrowthValue;
        }

        public void setUpgradeGrowthValue(int upgradeGrowthValue) {
            this.upgradeGrowthValue = upgradeGrowthValue;
        }

        public double getOrderGrowthRatio() {
            return orderGrowthRatio;
        }

        public void setOrderGrowthRatio(double orderGrowthRatio) {
            this.orderGrowthRatio = orderGrowthRatio;
        }

        public int getCanEditAvatarNickname() {
            return canEditAvatarNickname;
        }

        public void setCanEditAvatarNickname(int canEditAvatarNickname) {
            this.canEditAvatarNickname = canEditAvatarNickname;
        }

        public String getPopupNotice() {
            return popupNotice;
        }

        public void setPopupNotice(String popupNotice) {
            this.popupNotice = popupNotice;
        }


        public String getCoverBg() {
            return coverBg;
        }

        public void setCoverBg(String coverBg) {
            this.coverBg = coverBg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored list itself, so a caller that edits it changes this level's benefits.
         */
        public List<PlayerGradeBean.BenefitsBean> getBenefits() {
            return benefits;
        }

        public void setBenefits(List<PlayerGradeBean.BenefitsBean> benefits) {
            this.benefits = benefits;
        }
    }

}
