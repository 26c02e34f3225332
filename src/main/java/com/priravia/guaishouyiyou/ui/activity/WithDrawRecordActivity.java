/*
 * Lists the user's withdrawal records in four tabs. Each tab holds its own WithDrawRecordFragment,
 * built with a status filter string, and a TabLayoutMediator links the tabs to the pager.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.ActivityWithDrawRecordBinding;
import com.priravia.guaishouyiyou.ui.fragment.WithDrawRecordFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity {

    ActivityWithDrawRecordBinding binding;
    @Override
    protected View setView() {
        binding=ActivityWithDrawRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("提现记录");
        // The tabs read All, Pending review, Completed and Rejected. They pair by index with the
        // fragments below: "" for all records, then "0", "1" and "2".
        String[] titles = new String[]{"全部","待审核","已完成","驳回"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add( WithDrawRecordFragment.newInstance(""));
        fragments.add( WithDrawRecordFragment.newInstance("0"));
        fragments.add(WithDrawRecordFragment.newInstance("1"));
        fragments.add(WithDrawRecordFragment.newInstance("2"));
        FragmentTabAdapter adapter = new FragmentTabAdapter(this,fragments);
        binding.contentViewPager.setAdapter(adapter);
        // Tab labels come from titles[position], so the order of the titles and the order of the
        // fragments must stay aligned.
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager, ((tab, position) -> {

            tab.setText(titles[position]);
        })).attach();
    }

    @Override
    protected void bindEvents() {

    }
}
