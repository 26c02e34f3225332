/*
 * Shows the player's fine records in three tabs: all, unpaid and paid. Each tab holds a
 * FinesRecordFragment built with status code 0, 1 or 2. start passes the first tab to open in the
 * "payStatus" extra, and bindview reads it and selects that page.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.ActivityFineRecordBinding;
import com.priravia.guaishouyiyou.ui.fragment.FinesRecordFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//玩家罚款记录
public class FineRecordActivity extends BaseActivity {
    ActivityFineRecordBinding binding;
    /**
     * @param type 0全部  1未支付  2已支付
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, FineRecordActivity.class);
        // The key must match the getIntExtra call in bindview.
        intent.putExtra("payStatus", type);

        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityFineRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this)
                .init();
        // A missing extra gives 0, so the "all" tab opens.
        int selectType = getIntent().getIntExtra("payStatus",0);

        binding.titlelayout.setTitle("罚款记录");
        String[] titles = {"全部", "待交罚款", "已交罚款"};

        List<Fragment> fragments = new ArrayList<>();
        // The status code passed to each fragment equals its page position, so titles[i] labels
        // the fragment for code i.
        fragments.add(FinesRecordFragment.newInstance(0));
        fragments.add(FinesRecordFragment.newInstance(1));
        fragments.add(FinesRecordFragment.newInstance(2));

        FragmentTabAdapter adapter = new FragmentTabAdapter(this,fragments);

        // TabLayoutMediator.attach needs the pager to have an adapter, so this comes first.
        binding.contentViewPager.setAdapter(adapter);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();
        // Only 0 to 2 select a page. For example, 2 opens the paid tab, while 5 or -1 is ignored
        // and the first page stays.
        if (selectType>-1&&selectType<3) {
            binding.contentViewPager.setCurrentItem(selectType);
        }

        // Swiping is turned off, so pages change only by tapping tabs.
        binding.contentViewPager.setUserInputEnabled(false);
    }

    @Override
    protected void bindEvents() {

    }
}
