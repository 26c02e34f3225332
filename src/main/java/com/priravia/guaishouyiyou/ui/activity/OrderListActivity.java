/*
 * Shows a tabbed order list, with one OrderListFragment per status filter, and opens on the tab
 * whose status matches the one passed in. Buyers and players get different filter sets: buyers use
 * numeric codes with an empty string for all, players use named keys. Every page is built up front
 * and handed to the pager through FragmentTabAdapter, and TabLayoutMediator takes the tab titles
 * from the same list.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.OrderClassBean;
import com.priravia.guaishouyiyou.databinding.ActivityOrderListBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.ui.fragment.OrderListFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    ActivityOrderListBinding binding;

    public static void start(Context context, String status, boolean isBoss) {
        Intent it = new Intent(context, OrderListActivity.class);
        it.putExtra("status", status);
        it.putExtra("isBoss", isBoss);
        context.startActivity(it);
    }
    /**
     * This overload always shows the buyer tab set.
     */
    public static void start(Context context, String status) {
        Intent it = new Intent(context, OrderListActivity.class);
        it.putExtra("status", status);
        it.putExtra("isBoss", true);
        context.startActivity(it);
    }

    @Override
    protected View setView() {

        binding = ActivityOrderListBinding.inflate(getLayoutInflater());


        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("订单列表");
        String status = getIntent().getStringExtra("status");
        // A missing extra also selects the buyer tab set.
        boolean isBoss = getIntent().getBooleanExtra("isBoss", true);
        List<OrderClassBean> list = new ArrayList<>();
        if (isBoss) {
            list.add(new OrderClassBean("", "全部"));
            list.add(new OrderClassBean("1", "待付款"));
            list.add(new OrderClassBean("2", "待抽奖"));
            list.add(new OrderClassBean("3", "待抢单"));
            list.add(new OrderClassBean("4", "服务中"));
            list.add(new OrderClassBean("9", "待结单"));
            list.add(new OrderClassBean("-1", "已退款"));
        } else {
            list.add(new OrderClassBean("all", "全部"));
            list.add(new OrderClassBean("in_service", "服务中"));
            list.add(new OrderClassBean("pending_complete", "待结单"));
            list.add(new OrderClassBean("after_sales", "售后中"));
            list.add(new OrderClassBean("completed", "已结单"));
            list.add(new OrderClassBean("refunded", "已退款"));
        }
        List<Fragment> fragments = new ArrayList<>();
        // Falls back to the first tab, all, when no status matches. For example, a buyer with
        // status "9" gets index 5, and a player with "completed" gets index 4.
        int selectIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            OrderClassBean orderClassBean = list.get(i);
            fragments.add(OrderListFragment.newInstance(orderClassBean.getStatus(), isBoss));
            if (TextUtils.equals(orderClassBean.getStatus(), status)) {
                selectIndex = i;
            }
        }
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(this, fragments);
        binding.contentViewPager.setAdapter(fragmentTabAdapter);
        // Keeps one page on each side of the visible page alive.
        binding.contentViewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab, position) -> {
            tab.setText(list.get(position).getName());
        }).attach();
        TabLayout tablayout = binding.tablayout;
        // Each tab view is a child of the TabLayout's first child, and each gets a 10dp right
        // margin. This runs after attach(), once the mediator has created the tabs.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tablayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            layoutParams.setMargins(0, 0, Dputils.dp2pxConvertInt(this, 10.0F), 0);
            tab.setLayoutParams(layoutParams);
        }
        tablayout.requestLayout();
        // Runs after the adapter and mediator are set, so the tab strip follows the selected page.
        binding.contentViewPager.setCurrentItem(selectIndex);
    }

    @Override
    protected void bindEvents() {

    }



}
