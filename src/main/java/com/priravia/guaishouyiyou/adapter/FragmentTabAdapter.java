/*
 * Supplies a ViewPager2 with pages from a list of fragments passed in by the caller, one page per
 * entry.
 */
package com.priravia.guaishouyiyou.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentStateAdapter {
    private final List<Fragment> list;

    public FragmentTabAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index; no new fragment is created.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never asked for one.
        return list == null ? 0 : list.size();
    }
}
