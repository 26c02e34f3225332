/*
 * Shows a tabbed player ranking screen with one PlayerRankFragment per stat period in a ViewPager
 * linked to the tab layout, plus two mutually exclusive sort buttons. The current sort choice
 * lives in orderType and is published on the LiveDataBus "orderType" channel whenever a sort
 * button is tapped or the page is pulled to refresh. bindview reads binding, so setView must have
 * run before it.
 */
package com.priravia.guaishouyiyou.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.RankBean;
import com.priravia.guaishouyiyou.databinding.ActivityPlayerRankBinding;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.ui.activity.BaseActivity;
import com.priravia.guaishouyiyou.ui.fragment.PlayerRankFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankActivity extends BaseActivity {
    ActivityPlayerRankBinding binding;
    private String[] statPeriods = {"DAY","WEEK","MONTH"};

    public String orderType = "";
    private List<RankBean> topThreePlayer = new ArrayList<>();

    public static void start(Context fromActivity) {
        final Intent intent = new Intent(fromActivity, PlayerRankActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected View setView() {

        binding = ActivityPlayerRankBinding.inflate((getLayoutInflater()));
        // Load-more is turned off, so pull-to-refresh is the only gesture this layout reacts to.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than after any data arrives; the refresh
                // only re-sends the current orderType to whoever observes that channel.
                binding.refreshlayout.finishRefresh();
                LiveDataBus.get().getChannel("orderType", String.class).setValue(orderType);
            }
        });
        // Titles must stay index-aligned with statPeriods, because the tab at position i shows the
        // fragment built from statPeriods[i], e.g. position 0 pairs with "DAY".
        String[] tabsTitle = {"日榜","周榜","月榜"};
        List<Fragment> list = new ArrayList<>();
        for (String statPeriod : statPeriods) {
            list.add(PlayerRankFragment.newInstance(statPeriod));
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(this,list);
        binding.contentViewPager.setAdapter(adapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.contentViewPager,
                (tab, position) -> tab.setText(tabsTitle[position])
        );
        tabLayoutMediator.attach();
        // The count button starts selected so the UI matches the initial empty orderType.
        binding.btnOrderCount.setSelected(true);
        binding.btnOrderCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnOrderCount.setSelected(true);
                binding.btnOrderCount.setTextColor(Color.WHITE);
                binding.btnOrderPrice.setTextColor(Color.BLACK);
                binding.btnOrderPrice.setSelected(false);
                // An empty string is the value this screen publishes for the count sort.
                orderType = "";
                LiveDataBus.get().getChannel("orderType", String.class).setValue(orderType);
            }
        });
        binding.btnOrderPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the count handler: the selection and colour swap keep exactly one button
                // highlighted.
                binding.btnOrderCount.setSelected(false);

                binding.btnOrderPrice.setSelected(true);
                binding.btnOrderCount.setTextColor(Color.BLACK);
                binding.btnOrderPrice.setTextColor(Color.WHITE);
                orderType = "COUNT";
                LiveDataBus.get().getChannel("orderType", String.class).setValue(orderType);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("打手排行");
    }

    @Override
    protected void bindEvents() {

    }
}
