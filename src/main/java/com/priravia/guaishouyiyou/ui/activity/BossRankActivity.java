/*
 * Shows the boss ranking screen as tabbed pages. A request for the ranking categories builds one
 * BossRankFragment and one tab title per category. It also adds a blank BossRankBean per category
 * to RankViewModel's list, so that list lines up with page positions. When a page is selected, the
 * header title and description come from that page's entry if it has a name. Beans posted to the
 * rankBean bus channel also overwrite the header.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.BossRankBean;
import com.priravia.guaishouyiyou.bean.RankClassBean;
import com.priravia.guaishouyiyou.databinding.ActivityBossRankBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.fragment.BossRankFragment;
import com.priravia.guaishouyiyou.vm.RankViewModel;

import java.util.ArrayList;
import java.util.List;

//老板排行榜子页面
public class BossRankActivity extends BaseActivity {
    ActivityBossRankBinding binding;

    /**
     * Holds one BossRankBean per page, indexed by page position; rankList fills it with blank
     * beans.
     */
    RankViewModel rankViewModel;
    public static void start(Context context) {
        Intent intent = new Intent(context, BossRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityBossRankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("排行榜");
        // Starts the request before rankViewModel is assigned below. The success callback adds to
        // the view model's list, so it depends on arriving after that assignment.
        rankList();

        rankViewModel =  new ViewModelProvider(this).get(RankViewModel.class);

        // Any bean posted here replaces the header at once, whichever tab is showing.
        LiveDataBus.get().getChannel("rankBean", BossRankBean.class).
                observe(this, new Observer<BossRankBean>() {
                    @Override
                    public void onChanged(BossRankBean rankBean) {

                        LogUtil.i(rankBean.getName());
                        binding.title.setText(rankBean.getName());
                        binding.desc.setText(rankBean.getDescription());

                    }
                });
        binding.contentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // get(position) relies on rankList having added one entry per page. The null-name
                // check keeps the header unchanged while the entry is still a blank placeholder.
                BossRankBean rankBean = rankViewModel.getBossRankBeans().get(position);
                if (rankBean.getName() != null) {
                    binding.title.setText(rankBean.getName());
                    binding.desc.setText(rankBean.getDescription());
                }
                LogUtil.i("onPageSelected " +rankBean.getName());
            }
        });
    }

    @Override
    protected void bindEvents() {

    }

    private void rankList() {
        AppService.Instance().rankList(new SimpleCallback<List<RankClassBean>>() {
            @Override
            public void onUiSuccess(List<RankClassBean> rankClasses) {
                List<Fragment> fragments = new ArrayList<>();
                List<String> tabTitles = new ArrayList<>();

                // Fragments, titles and view-model entries are added in the same loop, so index i
                // refers to the same category in all three.
                for (int i =0;i<rankClasses.size();i++) {
                    RankClassBean classBean = rankClasses.get(i);

                    // The category id and its index i, which equals its page position, are passed
                    // to the fragment.
                    fragments.add(BossRankFragment.newInstance(classBean.getId(),i));
                    tabTitles.add(classBean.getName());
                    rankViewModel.getBossRankBeans().add(new BossRankBean());
                }

                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(BossRankActivity.this, fragments);
                binding.contentViewPager.setAdapter(fragmentTabAdapter);
                TabLayoutMediator mediator = new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab, position) -> {
                    tab.setText(tabTitles.get(position));
                });
                // attach links tabs to pages; each tab's text is looked up by position in
                // tabTitles.
                mediator.attach();


            }

            @Override
            public void onUiFailure(String errCode, String des) {

            }
        });
    }
}
