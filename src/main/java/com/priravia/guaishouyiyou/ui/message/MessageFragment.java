/*
 * Builds the message screen, with three child fragments shown as pages of a ViewPager2 and a tab
 * bar whose labels come from a title array. Pages change only through the tabs, and the view
 * binding is dropped when the view is destroyed.
 */
package com.priravia.guaishouyiyou.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.FragmentMessageBinding;
import com.priravia.guaishouyiyou.ui.fragment.SystemMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {

    private FragmentMessageBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();


        //二级viewpager代码
        List<Fragment> list = new ArrayList<>();

        list.add(CustomerServiceMessageFragment.newInstance(0));
        list.add(SystemMessageFragment.newInstance());
        list.add(MessageItemFragment.newInstance(1));
        // Titles are looked up by page position, so they must match the fragment list in order and
        // length. A shorter array would throw when its tab is created.
        String[] strings = {"官方", "系统消息", "订单消息"};
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getActivity(), list);
        binding.contentViewPager.setAdapter(fragmentTabAdapter);
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager,
                (tab, position) -> {
                    tab.setText(strings[position]);
                }
        ).attach();
        // Turning off user input blocks swiping, so only a tab tap changes the page.
        binding.contentViewPager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one alive, so switching to a neighbouring tab
        // does not rebuild its fragment.
        binding.contentViewPager.setOffscreenPageLimit(1);
        return root;

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the binding stops it from holding views
        // that have been destroyed.
        binding = null;
    }

}
