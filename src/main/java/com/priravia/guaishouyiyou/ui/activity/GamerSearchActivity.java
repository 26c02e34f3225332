/*
 * Searches the players of one game by nickname, with paged loading. start puts the game into the
 * intent, and bindview reads it and sets up the list. The search button, the cancel button, a new
 * game pick and the first load all go through autoRefresh. The refresh listener resets pageNum to
 * 1 and the load-more listener adds one; both set isRefresh before calling getGamerList, which
 * rebuilds param and calls listPlayers. The callback uses isRefresh to replace or extend
 * recordsBeans and to end the matching refresh-layout state.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.ActivityGamerSearchBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.priravia.guaishouyiyou.ui.companionship.CompanionItemAdapter;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc :  打手搜索
 */
public class GamerSearchActivity extends BaseActivity {

    ActivityGamerSearchBinding binding;

    /**
     * Must be put by start; bindview and getGamerList call its getters with no null check.
     */
    HomeBean.GamesBean gamesBean;//通过传递进来的游戏数据

    /**
     * Reused for every request; getGamerList overwrites each key before each call.
     */
    HashMap<String, Object> param = new HashMap<>();

    /**
     * Pages count from one: a refresh requests page 1 and each load-more the next page, 20 records
     * per page.
     */
    int pageNum = 1;
    int pageSize = 20;

    CompanionItemAdapter adapter;

    /**
     * Written by the listener just before the request and read in its callback to decide whether
     * to clear and which finish call to make.
     */
    boolean isRefresh;

    /**
     * CompanionItemAdapter holds this same list, so changes here plus notifyDataSetChanged update
     * the list.
     */
    List<GamerListBean.RecordsBean> recordsBeans = new ArrayList<>();

    public static void start(Context context,HomeBean.GamesBean gamesBean) {
        Intent intent = new Intent(context, GamerSearchActivity.class);
        // Read back in bindview with getSerializableExtra under the same "gamebean" key.
        intent.putExtra("gamebean",gamesBean);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected View setView() {
        binding = ActivityGamerSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void bindview() {

        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        gamesBean = (HomeBean.GamesBean) getIntent().getSerializableExtra("gamebean");
        binding.selectTv.setTypeface(bold);
        binding.titlelayout.title_tv.setTypeface(bold);
        binding.selectTv.setText(gamesBean.getName());
        binding.titlelayout.title_tv.setTextColor(Color.parseColor("#512C0F"));
        binding.titlelayout.setTitle("搜索");
        // getGamerList sets serviceId again before every request, so the most recently picked game
        // is the one sent.
        param.put("serviceId", gamesBean.getId());
        // The SEARCH_GAMER type lets the observer below tell picks made from this screen apart
        // from others on the shared "game" channel.
        binding.selectTv.setOnClickListener(v -> AllGameClassActivity.start(context, AllGameClassItemFragment.SEARCH_GAMER));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);

        adapter = new CompanionItemAdapter(context, recordsBeans);

        // Wraps CompanionItemAdapter; the recycler view gets the wrapper, while data changes are
        // reported to the inner adapter.
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, adapter);

        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);

        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context, 10)));

        //搜索
        binding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh fires the refresh listener, so a search always restarts at page 1
                // with the current text.
                binding.refreshlayout.autoRefresh();
            }
        });

        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first makes the refresh send an empty nickname.
                binding.searchEdt.setText("");
                //刷新列表
                binding.refreshlayout.autoRefresh();
            }
        });

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getGamerList();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum += 1;
                getGamerList();
            }
        });

        //游戏数据变化,会重新刷新
        LiveDataBus.get().getChannel("game", GameRefreshBean.class).observe(this, gameRefreshBean -> {
            // Only picks tagged SEARCH_GAMER are taken; others are ignored.
            if (gameRefreshBean.getType() == AllGameClassItemFragment.SEARCH_GAMER) {
                //游戏id
                gamesBean = gameRefreshBean.getGamesBean();
                binding.selectTv.setText(gamesBean.getName());
                //刷新列表
                binding.refreshlayout.autoRefresh();
            }
        });

        // Loads page 1 as soon as the screen is built.
        binding.refreshlayout.autoRefresh();

    }

    private void getGamerList() {
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // The trimmed text is sent even when it is empty.
        String search = binding.searchEdt.getText().toString().trim();
        param.put("nickname", search);
        param.put("serviceId", gamesBean.getId());

        LogUtil.i("最终" + isRefresh + GsonTools.toJson(param) + "\u3000" + gamesBean.getName());
        AppService.Instance().listPlayers(param, new SimpleCallback<GamerListBean>() {
            @Override
            public void onUiSuccess(GamerListBean gamerListBean) {

                // Also fires on load-more when a page comes back empty.
                if (gamerListBean.getRecords().isEmpty()) {
                    ToastUtils.showShort("没有搜索到您要的数据");
                }

                // A refresh clears the old records before adding page 1; a load-more appends the
                // new page to what is already shown.
                if (isRefresh) {
                    recordsBeans.clear();
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }

                recordsBeans.addAll(gamerListBean.getRecords());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
            }
        });
    }

}
