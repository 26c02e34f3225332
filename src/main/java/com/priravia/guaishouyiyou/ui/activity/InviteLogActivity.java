/*
 * Shows the user's invite records as a paged list with pull-to-refresh and load-more. The refresh
 * listener resets pageNum to 1 and the load-more listener increments it, each setting isRefresh
 * before calling getInviteLog. getInviteLog writes the page into the shared param map and posts
 * it; the callback reads isRefresh to decide whether to clear the list and which finish call ends
 * the spinner. recordsBeans is handed to the adapter at construction and then changed in place
 * before notifyDataSetChanged. autoRefresh at the end of bindview starts the first load through
 * the same refresh path.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.InviteLogAdapter;
import com.priravia.guaishouyiyou.bean.InviteLogBean;
import com.priravia.guaishouyiyou.databinding.ActivityInviteLogBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteLogActivity extends BaseActivity {

    ActivityInviteLogBinding binding;
    /**
     * Reused for every request; each call overwrites the pageNum and pageSize keys before posting.
     */
    HashMap<String, Object> param = new HashMap<>();
    List<InviteLogBean.RecordsBean> recordsBeans = new ArrayList<>();
    InviteLogAdapter adapter;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Set when a refresh or load-more starts and read later in the callback, so it must reflect
     * the request in flight.
     */
    boolean isRefresh;
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteLogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityInviteLogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("邀请记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        adapter = new InviteLogAdapter(context, recordsBeans);
        EmptyRecyclerViewAdapter wrappedAdapter = new EmptyRecyclerViewAdapter(context, adapter);
        binding.recycleview.setAdapter(wrappedAdapter);
        // Converts 10dp to pixels for the gap between list items.
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context,10)));

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getInviteLog();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum += 1;
                getInviteLog();
            }
        });

        // Fires the refresh listener, so the first page is loaded by the same code as a manual
        // pull.
        binding.refreshlayout.autoRefresh();

    }

    /**
     * 获取邀请记录
     */
    private void getInviteLog() {
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        AppServiceApi.Instance().userInviteLog(param, new SimpleCallback<InviteLogBean>() {
            @Override
            public void onUiSuccess(InviteLogBean result) {
                if (isRefresh){
                    // Clearing happens only after a successful response, so a failed refresh
                    // leaves the old records visible.
                    recordsBeans.clear();
                    binding.refreshlayout.finishRefresh();
                }else{
                    binding.refreshlayout.finishLoadMore();
                }
                // Pages are appended in request order; with pageSize 10, page 2 adds the eleventh
                // through twentieth records.
                recordsBeans.addAll(result.getRecords());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh){
                    binding.refreshlayout.finishRefresh();
                }else{
                    binding.refreshlayout.finishLoadMore();
                    // Rolls the page back so the next load-more asks for the same page again: if
                    // page 3 fails, pageNum returns to 2 and the next attempt requests 3.
                    pageNum -= 1;
                }
            }
        });
    }

    @Override
    protected void bindEvents() {

    }
}
