/*
 * Groups a user's profile into one object: a top-level holder with eight sub-objects or lists,
 * each a nested static class with its own plain fields. Callers reach a value in two steps, for
 * example getUserInfo() then getNickname(), and each step can return null because no field is
 * initialized here. The nested classes do not reference the outer object or each other, so the
 * same-named fields they share are never synchronized.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class PersonInfo {

    /**
     * userInfo and the other sub-object fields below are null until their setters run, so
     * getUserInfo().getId() throws NullPointerException when userInfo was never set.
     */
    private UserInfoBean userInfo;
    private UserPropertyBean userProperty;
    /**
     * userDataInfo, playerLevel and bossLevel have no fallback values; each getter returns exactly
     * what was last set, or null.
     */
    private UserDataInfoBean userDataInfo;
    private PlayerLevelBean playerLevel;
    private BossLevelBean bossLevel;
    private ProductOrderGamerSummaryBean productOrderGamerSummary;
    /**
     * Two list fields, productOrderGameSummaryList and userRoles; both are stored and returned as
     * the same list reference, with no copying or sorting.
     */
    private List<ProductOrderGameSummaryBean> productOrderGameSummaryList;
    private List<UserRolesBean> userRoles;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserPropertyBean getUserProperty() {
        return userProperty;
    }

    public void setUserProperty(UserPropertyBean userProperty) {
        this.userProperty = userProperty;
    }

    public UserDataInfoBean getUserDataInfo() {
        return userDataInfo;
    }

    public void setUserDataInfo(UserDataInfoBean userDataInfo) {
        this.userDataInfo = userDataInfo;
    }

    public PlayerLevelBean getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(PlayerLevelBean playerLevel) {
        this.playerLevel = playerLevel;
    }

    public BossLevelBean getBossLevel() {
        return bossLevel;
    }

    public void setBossLevel(BossLevelBean bossLevel) {
        this.bossLevel = bossLevel;
    }

    public ProductOrderGamerSummaryBean getProductOrderGamerSummary() {
        return productOrderGamerSummary;
    }

    public void setProductOrderGamerSummary(ProductOrderGamerSummaryBean productOrderGamerSummary) {
        this.productOrderGamerSummary = productOrderGamerSummary;
    }

    public List<ProductOrderGameSummaryBean> getProductOrderGameSummaryList() {
        return productOrderGameSummaryList;
    }

    public void setProductOrderGameSummaryList(List<ProductOrderGameSummaryBean> productOrderGameSummaryList) {
        this.productOrderGameSummaryList = productOrderGameSummaryList;
    }

    public List<UserRolesBean> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<UserRolesBean> userRoles) {
        this.userRoles = userRoles;
    }

    /**
     * UserInfoBean mixes String, int and boolean fields; the primitive ones (gender,
     * realNameAuthenticated, serviceStatus) default to 0 or false when unset, so an unset value
     * cannot be told apart from an explicit 0 or false.
     */
    public static class UserInfoBean {

        private String id;
        private String uid;
        private String nickname;
        private String avatar;
        /**
         * roleCode here is independent of the roleCode values in userRoles; nothing checks that it
         * matches the entry whose defaultRole is set.
         */
        private String roleCode;
        /**
         * gender is an int code whose values are not defined in this class; 0 is also what an
         * unset field reads as.
         */
        private int gender;
        /**
         * age is a String, not a number, so numeric comparisons need parsing first.
         */
        private String age;
        private String description;
        private String noticeText;
        /**
         * imgs is a single String rather than a list; this class does not split it.
         */
        private String imgs;
        /**
         * noticeImg and noticeText are separate fields; setting one does not clear or change the
         * other.
         */
        private String noticeImg;
        /**
         * diamond and amount are Strings; UserPropertyBean also has a diamond field, and the two
         * are set separately, so they can hold different values.
         */
        private String diamond;
        private String amount;
        /**
         * Defaults to false when never set.
         */
        private boolean realNameAuthenticated;
        /**
         * serviceStatus is an int code with no values defined here; unset reads as 0.
         */
        private int serviceStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNoticeText() {
            return noticeText;
        }

        public void setNoticeText(String noticeText) {
            this.noticeText = noticeText;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getNoticeImg() {
            return noticeImg;
        }

        public void setNoticeImg(String noticeImg) {
            this.noticeImg = noticeImg;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isRealNameAuthenticated() {
            return realNameAuthenticated;
        }

        public void setRealNameAuthenticated(boolean realNameAuthenticated) {
            this.realNameAuthenticated = realNameAuthenticated;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
    }

    /**
     * UserPropertyBean keeps every money-like value as a String, so no rounding occurs here, but
     * any sum or comparison, such as thisMonthSettlement plus lastMonthSettlement, needs parsing
     * first; nothing relates cumulativeSettlement to the monthly figures.
     */
    public static class UserPropertyBean {

        private String earnestMoney;
        private String diamond;
        private String cumulativeSettlement;
        private String thisMonthSettlement;
        private String lastMonthSettlement;
        /**
         * penaltyAmount and penaltyPayAmount are separate Strings; no remaining balance is
         * computed from them here.
         */
        private String penaltyAmount;
        private String penaltyPayAmount;

        public String getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(String earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getCumulativeSettlement() {
            return cumulativeSettlement;
        }

        public void setCumulativeSettlement(String cumulativeSettlement) {
            this.cumulativeSettlement = cumulativeSettlement;
        }

        public String getThisMonthSettlement() {
            return thisMonthSettlement;
        }

        public void setThisMonthSettlement(String thisMonthSettlement) {
            this.thisMonthSettlement = thisMonthSettlement;
        }

        public String getLastMonthSettlement() {
            return lastMonthSettlement;
        }

        public void setLastMonthSettlement(String lastMonthSettlement) {
            this.lastMonthSettlement = lastMonthSettlement;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public String getPenaltyPayAmount() {
            return penaltyPayAmount;
        }

        public void setPenaltyPayAmount(String penaltyPayAmount) {
            this.penaltyPayAmount = penaltyPayAmount;
        }
    }

    public static class UserDataInfoBean {

        /**
         * publish, attention and followers are Strings, so counts such as "12" must be parsed
         * before arithmetic.
         */
        private String publish;
        private String attention;
        private String followers;

        public String getPublish() {
            return publish;
        }

        public void setPublish(String publish) {
            this.publish = publish;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getFollowers() {
            return followers;
        }

        public void setFollowers(String followers) {
            this.followers = followers;
        }
    }

    /**
     * PlayerLevelBean has a name and an end time; BossLevelBean has only a name, and the two
     * levelName fields are unrelated.
     */
    public static class PlayerLevelBean {

        private String levelName;
        /**
         * endTime is not parsed or compared with the current time here.
         */
        private String endTime;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class BossLevelBean {

        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    /**
     * inService, pendingSettle and settled are independent Strings; nothing here keeps them
     * consistent with the per-game totalCount values in productOrderGameSummaryList.
     */
    public static class ProductOrderGamerSummaryBean {

        private String inService;
        private String pendingSettle;
        private String settled;

        public String getInService() {
            return inService;
        }

        public void setInService(String inService) {
            this.inService = inService;
        }

        public String getPendingSettle() {
            return pendingSettle;
        }

        public void setPendingSettle(String pendingSettle) {
            this.pendingSettle = pendingSettle;
        }

        public String getSettled() {
            return settled;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }
    }

    /**
     * Element type of productOrderGameSummaryList; gameId is a String and is not checked for
     * duplicates across entries.
     */
    public static class ProductOrderGameSummaryBean {

        private String gameId;
        private String gameName;
        private String icon;
        /**
         * totalCount is a String, so summing entries, for example "3" and "4" to 7, requires
         * parsing each first.
         */
        private String totalCount;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * UserRolesBean pairs a role code with an int defaultRole; nothing here ensures that at most
     * one entry in userRoles has a given defaultRole value.
     */
    public static class UserRolesBean {

        private String roleCode;
        /**
         * defaultRole is an int, not a boolean, and defaults to 0 when unset.
         */
        private int defaultRole;

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public int getDefaultRole() {
            return defaultRole;
        }

        public void setDefaultRole(int defaultRole) {
            this.defaultRole = defaultRole;
        }
    }
}
