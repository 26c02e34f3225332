/*
 * Holds a page of player records and a total, all plain getter and setter fields with no
 * conversion. Most fields are strings even where the value reads as a number, such as age and
 * total. serviceStatus is the only int. Each record keeps its level name directly on itself,
 * instead of in a nested object as GamerInfoBean does.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class GamerListBean {

    private List<RecordsBean> records;
    /**
     * The total is a String, so callers must parse it before comparing it or doing any arithmetic.
     */
    private String total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One player entry; the records list stays null until set, so callers must check it before
     * iterating.
     */
    public static class RecordsBean {

        private String userId;
        private String avatar;
        private String bgImg;
        private String nickname;
        private String gender;
        /**
         * age is a String, so sorting it as text gives wrong numeric order; for example, "9" sorts
         * after "10".
         */
        private String age;
        private String description;
        /**
         * serviceStatus is the only numeric field on a record and defaults to 0 when never set.
         */
        private int serviceStatus;
        private String levelName;
        /**
         * mobile is kept as text, which keeps leading zeros and a plus sign that a number type
         * would lose.
         */
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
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

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
