/*
 * Holds the full description of one activity: its own text fields, plus three lists of nested
 * beans for task rules, prizes and draw records. Every field is filled and read through its setter
 * and getter, with no validation, defaulting or conversion between fields, so callers must handle
 * null in any of them. The three nested classes are independent holders that share no state with
 * the outer object or with each other.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class InvitationDetailsBean {

    private String name;
    /**
     * Start and end times are separate Strings; nothing here parses them or checks that start
     * precedes end.
     */
    private String activityStartTime;
    private String activityEndTime;
    private String description;
    /**
     * Limit type and value are both stored as Strings with no link enforced between them; the
     * value is not parsed to a number here.
     */
    private String lotteryLimitType;
    private String lotteryLimitValue;
    private String detailDescription;
    /**
     * The three list fields are null until set, and their getters return the stored list itself
     * rather than a copy.
     */
    private List<TaskRuleListBean> taskRuleList;
    /**
     * activityUrl is stored as a plain String; no format check happens on set.
     */
    private String activityUrl;
    private List<PrizeListBean> prizeList;
    private List<MyDrawRecordsBean> myDrawRecords;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLotteryLimitType() {
        return lotteryLimitType;
    }

    public void setLotteryLimitType(String lotteryLimitType) {
        this.lotteryLimitType = lotteryLimitType;
    }

    public String getLotteryLimitValue() {
        return lotteryLimitValue;
    }

    public void setLotteryLimitValue(String lotteryLimitValue) {
        this.lotteryLimitValue = lotteryLimitValue;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public List<TaskRuleListBean> getTaskRuleList() {
        return taskRuleList;
    }

    public void setTaskRuleList(List<TaskRuleListBean> taskRuleList) {
        this.taskRuleList = taskRuleList;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public List<PrizeListBean> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<PrizeListBean> prizeList) {
        this.prizeList = prizeList;
    }

    public List<MyDrawRecordsBean> getMyDrawRecords() {
        return myDrawRecords;
    }

    public void setMyDrawRecords(List<MyDrawRecordsBean> myDrawRecords) {
        this.myDrawRecords = myDrawRecords;
    }

    /**
     * PrizeListBean and MyDrawRecordsBean share the prizeCover and prizeName field names but are
     * separate types, so one cannot be assigned to the other without copying field by field.
     */
    public static class PrizeListBean {
        private String prizeCover;
        private String prizeName;

        public String getPrizeCover() {
            return prizeCover;
        }

        public void setPrizeCover(String prizeCover) {
            this.prizeCover = prizeCover;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }
    }

    public static class TaskRuleListBean {
        private String ruleName;
        private String ruleDescription;
        /**
         * target and progress are ints that default to 0; completed is stored on its own and is
         * not computed from progress reaching target, so setting progress does not change
         * completed.
         */
        private int target;
        private int progress;
        private boolean completed;

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }

        public void setRuleDescription(String ruleDescription) {
            this.ruleDescription = ruleDescription;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }

    public static class MyDrawRecordsBean {
        private String prizeCover;
        private String prizeName;
        /**
         * createTime is a String kept as given; entries are not sorted by it here.
         */
        private String createTime;

        public String getPrizeCover() {
            return prizeCover;
        }

        public void setPrizeCover(String prizeCover) {
            this.prizeCover = prizeCover;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
