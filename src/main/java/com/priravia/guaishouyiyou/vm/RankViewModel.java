/*
 * Holds one mutable list in a ViewModel, so it survives configuration changes; callers edit the
 * returned list directly.
 */
package com.priravia.guaishouyiyou.vm;

import androidx.lifecycle.ViewModel;

import com.priravia.guaishouyiyou.bean.BossRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 老板榜单：每个tab一份数据，Activity 与 Fragment 共用
 */
public class RankViewModel extends ViewModel {
    private final List<BossRankBean> bossRankBeans = new ArrayList<>();

    public List<BossRankBean> getBossRankBeans() {
        return bossRankBeans;
    }
}
