/*
 * Paged list of activities filtered by the "activityType" extra. Pull-to-refresh resets to page 1
 * and load-more moves to the next page. Both call getInvitation, which sends the shared param map
 * and then replaces or appends to recordsBeans depending on isRefresh. Paging stops once the
 * loaded count reaches the server's total. A failed load-more steps pageNum back so the same page
 * is requested again next time.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.InvitationAdapter;
import com.priravia.guaishouyiyou.bean.InvitationBean;
import com.priravia.guaishouyiyou.databinding.ActivityInvitationBinding;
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

//活动列表活动
public class InvitationActivity extends BaseActivity {

    /**
     * Set by each listener before the request and read in the callback to choose between replacing
     * and appending rows.
     */
    boolean isRefresh;
    int pageNum = 1, pageSize = 10;
    ActivityInvitationBinding binding;
    /**
     * Reused for every request: activityType is set once in bindview, and the paging keys are
     * overwritten on each call.
     */
    HashMap<String, Object> param = new HashMap<>();
    List<InvitationBean.RecordsBean> recordsBeans = new ArrayList<>();
    InvitationAdapter adapter;

    public static void start(Context context, String activityType) {
        Intent intent = new Intent(context, InvitationActivity.class);
        intent.putExtra("activityType", activityType);
        context.startActivity(intent);

    }

    @Override
    protected View setView() {
        binding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("活动列表");
        String activityType = getIntent().getStringExtra("activityType");
        param.put("activityType", activityType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        adapter = new InvitationAdapter(context, recordsBeans);
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, adapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context, 10.0F)));
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getInvitation();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Pages are 1-based, so the first load-more after a refresh asks for page 2.
                pageNum = pageNum + 1;
                getInvitation();
            }
        });
        binding.refreshlayout.autoRefresh();
    }

    @Override
    protected void bindEvents() {

    }

    private void getInvitation() {
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // The name filter is always sent as an empty string.
        param.put("name", "");
        AppServiceApi.Instance().invitationListPagination(param, new SimpleCallback<InvitationBean>() {
            @Override
            public void onUiSuccess(InvitationBean datas) {
                if (isRefresh) {
                    // Clearing happens only on refresh, so after a pull the list holds page 1
                    // alone.
                    recordsBeans.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }
                recordsBeans.addAll(datas.getRecords());
                adapter.notifyDataSetChanged();
                String total = datas.getTotal();
                // total arrives as a string and is parsed on each success. For example, with
                // pageSize 10 and total "25", the third page brings the list to 25 rows and
                // further loading is turned off. A non-numeric total would throw
                // NumberFormatException here.
                if (recordsBeans.size()>=Integer.parseInt(total)){
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                    // Undoes the increment made in onLoadMore, so the next attempt requests the
                    // same page instead of skipping it.
                    pageNum = pageNum - 1;
                }
            }
        });
    }
}
