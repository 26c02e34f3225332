/*
 * Hosts a game picker strip above two tabs, "分类" and "排行榜", built for the chosen game. On view
 * creation it fetches the game list and picks the first game unless one is already chosen; the
 * choice is held in mGamesBean. Each change of game sets the title and calls loadTab, which
 * rebuilds both tab fragments for that game. A change comes from a tap on the strip, from a
 * message of CLASS_TYPE on the "game" LiveDataBus channel, or from the first load. Tapping the
 * title or the more-games link starts AllGameClassActivity with that same CLASS_TYPE.
 */
package com.priravia.guaishouyiyou.ui.home.classify;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.FragmentClassifyFatherBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.ui.home.TopGameAdapter;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyFatherFragment extends Fragment {

    FragmentClassifyFatherBinding binding;
    TopGameAdapter topGameAdapter;

    /**
     * The strip adapter holds this same list, so getGame clears and refills it in place rather
     * than assigning a new list.
     */
    List<HomeBean.GamesBean> gamesBeans=new ArrayList<>();
    /**
     * The chosen game, null until the first load or pick. Both tab fragments call getId on it, so
     * loadTab is only reached after it is set.
     */
    HomeBean.GamesBean mGamesBean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = FragmentClassifyFatherBinding.inflate(inflater,container,false);
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        binding.gameNameTv.setTypeface(typeface);
        topGameAdapter = new TopGameAdapter(getContext(),gamesBeans);
        // position indexes gamesBeans, the list the adapter shows; the gameId argument is not used
        // here.
        topGameAdapter.setOnItemClickListener((position, gameId) -> {
            mGamesBean = gamesBeans.get(position);
            binding.gameNameTv.setText(mGamesBean.getName());
            loadTab();
        });
        binding.recycleTop.setAdapter(topGameAdapter);
        binding.recycleTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        binding.linMoreGame.setOnClickListener(view -> {
            AllGameClassActivity.start(getContext(), AllGameClassItemFragment.CLASS_TYPE);
        });
        binding.gameNameTv.setOnClickListener(view -> {
            AllGameClassActivity.start(getContext(), AllGameClassItemFragment.CLASS_TYPE);
        });
        // Observed with the view lifecycle owner, so the observer is removed by onDestroyView,
        // before binding is cleared. Messages of any other type are ignored.
        LiveDataBus.get().getChannel("game", GameRefreshBean.class).observe(getViewLifecycleOwner(), gameRefreshBean -> {
            if (gameRefreshBean.getType()==AllGameClassItemFragment.CLASS_TYPE){//点击全部游戏故页面
                mGamesBean = gameRefreshBean.getGamesBean();
                binding.gameNameTv.setText(mGamesBean.getName());
                topGameAdapter.setSelect(mGamesBean);
                // Posted to the refresh layout's queue, so the tabs are rebuilt on a later UI pass
                // instead of inside the observer callback.
                binding.refreshlayout.post(()->{
                    loadTab();
                });

            }
        });
        getGame();
        return binding.getRoot();
    }

    private void getGame() {
        HashMap<String,Object>param=new HashMap<>();
        AppService.Instance().games(param,new SimpleCallback<List<HomeBean.GamesBean>>(){
            @Override
            public void onUiSuccess(List<HomeBean.GamesBean> gamesBeans) {
                // The response can arrive after onDestroyView has cleared binding; returning here
                // keeps the callback away from a destroyed view.
                if (binding == null) return;
                ClassifyFatherFragment.this.gamesBeans.clear();
                ClassifyFatherFragment.this.gamesBeans.addAll(gamesBeans);
                topGameAdapter.notifyDataSetChanged();
                if (!gamesBeans.isEmpty()){
                    // A game already chosen is kept across reloads. Only a null choice falls back
                    // to the first entry: with the list [A, B] and no choice, A is used.
                    if (mGamesBean==null)
                        mGamesBean = gamesBeans.get(0);
                    binding.gameNameTv.setText(mGamesBean.getName());
                    loadTab();

                }


            }

            // Failures are ignored, and the strip and tabs stay as they were.
            @Override
            public void onUiFailure(String code, String msg) {

            }
        });
    }

    private void loadTab() {
        List<Fragment>mfragments=new ArrayList<>();
        String[] titles=new String[]{"分类","排行榜"};//标题
        mfragments.add(ClassifyFragment.newInstance(mGamesBean));
        mfragments.add(HotSaleFragment.newInstance(mGamesBean));

        // Each call builds two new fragments, a new adapter and a new mediator, so switching game
        // reloads both tabs from scratch. titles[position] relies on exactly two pages, matching
        // the two fragments added above.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(requireActivity(), mfragments);
        binding.contentViewPager.setAdapter(fragmentTabAdapter);
        new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab,position) -> {
            tab.setText(titles[position]);
        }).attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that later network callbacks see null and stop, and the fragment does not
        // keep the old view hierarchy alive.
        binding = null;
    }
}
