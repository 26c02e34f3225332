package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class MyFineListBean {

    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ListBean {
    }
}
