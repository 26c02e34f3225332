/*
 * Shows notifications in swipeable tabs. `start` passes an `isBoss` flag, and `bindview` uses it
 * to build either two `BossPlatformNotifiFragment` pages (arguments 1 and 2) or three
 * `GamerPlatformNotifiFragment` pages ("ALL", "2", "1") with matching titles. `TabLayoutMediator`
 * then labels each tab by its pager position.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.PlatformNotifiLayoutBinding;
import com.priravia.guaishouyiyou.ui.fragment.BossPlatformNotifiFragment;
import com.priravia.guaishouyiyou.ui.fragment.GamerPlatformNotifiFragment;

import java.util.ArrayList;
import java.util.List;

public class PlatformNotifiActivity extends BaseActivity {
    PlatformNotifiLayoutBinding binding;

    public static void start(Context context, boolean isBoss) {
        Intent intent = new Intent(context, PlatformNotifiActivity.class);
        intent.putExtra("isBoss", isBoss);
        context.startActivity(intent);

    }

    @Override
    protected View setView() {
        binding = PlatformNotifiLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        // Defaults to true when the extra is missing, so a launch without `start` shows the boss
        // variant.
        boolean isBoss = getIntent().getBooleanExtra("isBoss", true);
        List<Fragment> fragments = new ArrayList<>();
        String[] titles;
        if (isBoss) {
            binding.titlelayout.setTitle("公告通知");
            titles = new String[]{"全部", "怪兽俱乐部"};
            fragments.add(BossPlatformNotifiFragment.newInstance(1));
            fragments.add(BossPlatformNotifiFragment.newInstance(2));
        }else {
            binding.titlelayout.setTitle("平台通知");
            // Titles and fragments must keep the same length and order, because the mediator looks
            // up titles by pager position; "未读" pairs with "2" and "已读" with "1".
            titles= new String[]{"全部", "未读", "已读"};
            fragments.add(GamerPlatformNotifiFragment.newInstance("ALL"));
            fragments.add(GamerPlatformNotifiFragment.newInstance("2"));
            fragments.add(GamerPlatformNotifiFragment.newInstance("1"));

        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(this, fragments);
        binding.contentViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        binding.contentViewPager.setOffscreenPageLimit(1);

        new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (@NonNull TabLayout.Tab tab, int position) -> {
            tab.setText(titles[position]);
        }).attach();
    }

    @Override
    protected void bindEvents() {

    }
}
