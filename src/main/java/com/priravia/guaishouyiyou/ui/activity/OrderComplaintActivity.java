/*
 * Hosts a refund request for one order as the only page of a tabbed pager. The order number
 * travels from start, through the intent extra, into the refund fragment. bindview depends on the
 * binding inflated in setView.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.ActivityOrderComplaintBinding;
import com.priravia.guaishouyiyou.ui.fragment.RequestRefundFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderComplaintActivity extends BaseActivity {
    ActivityOrderComplaintBinding binding;
    /**
     * Puts the order number under the same key that bindview reads back.
     */
    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, OrderComplaintActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }
    @Override
    protected View setView() {
        binding = ActivityOrderComplaintBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("申请退款");
        // This is null if the activity was launched without the extra, and that null is then
        // passed on to the fragment.
        String orderSn = getIntent().getStringExtra("orderSn");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(RequestRefundFragment.newInstance(orderSn));
        // Titles are read by pager position, so this array needs one entry per fragment, in the
        // same order.
        String[] titles=new String[]{"申请退款"};
        binding.frameLayout.setVisibility(View.GONE);
        FragmentTabAdapter adapter = new FragmentTabAdapter(this, fragmentList);
        binding.contentViewPager.setAdapter(adapter);
        // attach links the tab strip to the pager and labels each tab from titles by its position.
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    protected void bindEvents() {

    }
}
