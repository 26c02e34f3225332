/*
 * Holds a page of top-level OrderMessage entries plus a total String; the list reference is stored
 * and returned without copying.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class OrderMessageListBean {

    private List<OrderMessage> list;
    private String total;

    public List<OrderMessage> getList() {
        return list;
    }

    public void setList(List<OrderMessage> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
