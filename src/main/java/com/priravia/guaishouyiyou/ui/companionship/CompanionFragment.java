/*
 * Shows a horizontal strip of games fetched from AppService.games, the selected game's name, and a
 * ViewPager of four CompanionItemFragment tabs built for that game. The selection lives in
 * mSelectBean. It is set by tapping the strip, by a "game" LiveDataBus event of GAMER_TYPE, or by
 * default to the first fetched game. Because loadNewTab reads mSelectBean, the selection must be
 * set before tabs are built. A "refreshGames" event, which CompanionItemFragment sends on
 * pull-to-refresh, re-fetches the strip but leaves the existing tabs in place.
 */
package com.priravia.guaishouyiyou.ui.companionship;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.FragmentCompanionBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.ui.activity.GamerSearchActivity;
import com.priravia.guaishouyiyou.ui.home.TopGameAdapter;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanionFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; the async games callback checks it so a
     * response that arrives after the view is gone does nothing.
     */
    private FragmentCompanionBinding binding;

    /**
     * Passed to TopGameAdapter by reference, so getGames refills this same list in place and the
     * adapter sees the new items.
     */
    List<HomeBean.GamesBean> gamesBeans = new ArrayList<>();
    TopGameAdapter topGameAdapter;
    /**
     * Kept across getGames calls, so a re-fetch keeps the user's current game instead of falling
     * back to the first entry.
     */
    HomeBean.GamesBean mSelectBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompanionBinding.inflate(inflater, container, false);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        binding.gameNameTv.setTypeface(typeface);

        topGameAdapter = new TopGameAdapter(getContext(), gamesBeans);
        // pos indexes gamesBeans, which is the adapter's own list; the tapped game replaces the
        // selection and the tabs are rebuilt for it.
        topGameAdapter.setOnItemClickListener((pos, gameId) -> {
            mSelectBean = gamesBeans.get(pos);
            binding.gameNameTv.setText(mSelectBean.getName());
            loadNewTab();
        });
        binding.recycleTop.setAdapter(topGameAdapter);
        binding.recycleTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        binding.linMoreGame.setOnClickListener(view ->

                AllGameClassActivity.start(getContext(), AllGameClassItemFragment.GAMER_TYPE));
        binding.gameNameTv.setOnClickListener(view ->
                AllGameClassActivity.start(getContext(), AllGameClassItemFragment.GAMER_TYPE));
        // Search opens with whatever TopGameAdapter reports as selected, which can differ from
        // mSelectBean.
        binding.edtTop.setOnClickListener(v ->
                GamerSearchActivity.start(getContext(), topGameAdapter.getSelectGameBean()));

        // Observed with the view lifecycle owner so the observer stops with the view; events of
        // any other type are ignored.
        LiveDataBus.get().getChannel("game", GameRefreshBean.class).observe(getViewLifecycleOwner(),
                gameRefreshBean -> {
                    if (gameRefreshBean.getType() == AllGameClassItemFragment.GAMER_TYPE) {
                        mSelectBean = gameRefreshBean.getGamesBean();
                        binding.gameNameTv.setText(mSelectBean.getName());
                        topGameAdapter.setSelect(mSelectBean);
                        // Posted to the refresh layout's queue, so the tab rebuild runs on a later
                        // main-thread pass rather than inside the observer callback.
                        binding.refreshlayout.post(this::loadNewTab);
                    }
                });
        // Passes false so the strip and name update but the tab fragments, including the one that
        // sent the refresh, are not recreated.
        LiveDataBus.get().getChannel("refreshGames").observe(getViewLifecycleOwner(),
                value -> getGames(false));
        // The first load passes true, so the tabs are built once the first game list arrives.
        getGames(true);
        return binding.getRoot();
    }

    private void getGames(boolean isLoadTab) {
        AppService.Instance().games(new HashMap<>(), new SimpleCallback<List<HomeBean.GamesBean>>() {
            @Override
            public void onUiSuccess(List<HomeBean.GamesBean> games) {
                if (binding == null) return;
                gamesBeans.clear();
                gamesBeans.addAll(games);
                topGameAdapter.notifyDataSetChanged();
                // An empty result clears the strip but leaves the selection, the name and the tabs
                // as they were.
                if (!games.isEmpty()) {
                    // For example, if [A, B, C] arrives with nothing selected, A becomes current;
                    // if B was already selected, B is re-highlighted and stays current.
                    if (mSelectBean == null) {
                        mSelectBean = games.get(0);
                    } else {
                        topGameAdapter.setSelect(mSelectBean);
                    }
                    binding.gameNameTv.setText(mSelectBean.getName());
                    if (isLoadTab) {
                        loadNewTab();
                    }
                }

            }

            // Failures are ignored, so the strip and tabs keep their previous contents.
            @Override
            public void onUiFailure(String code, String message) {

            }
        });

    }

    /**
     * Each call creates four new tab fragments for mSelectBean's id, at positions 0–3, plus a new
     * adapter and mediator; mSelectBean must be non-null.
     */
    private void loadNewTab() {
        String[] tabsTitle = {"达人", "男生", "女生", "排行榜"};
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < tabsTitle.length; i++) {
            list.add(CompanionItemFragment.newInstance(mSelectBean.getId(), i));
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(getActivity(), list);
        binding.contentViewPager.setAdapter(adapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.contentViewPager,
                (tab, position) -> tab.setText(tabsTitle[position])
        );
        // Attaching fills each tab's title from tabsTitle by its position.
        tabLayoutMediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
