/*
 * Groups a ranking's name and description with its list of RankBean entries, as plain fields with
 * accessors.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class BossRankBean {

    private String name;
    private String description;
    /**
     * The list stays null until set, so callers must check it before iterating.
     */
    private List<RankBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<RankBean> getList() {
        return list;
    }

    public void setList(List<RankBean> list) {
        this.list = list;
    }
}
