/*
 * Wraps a list of entries, each pairing an operation time with a reason, both plain strings. The
 * list is null until set and is kept as the caller's own list, not a copy.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class StateMentRejectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String operationTime;
        private String reason;

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
