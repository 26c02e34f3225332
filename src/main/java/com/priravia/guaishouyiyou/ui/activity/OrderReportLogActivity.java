/*
 * Shows the report records of one order as a paged list with pull-to-refresh and load-more.
 * start() passes orderSn, which bindview() stores in param. Refresh resets pageNum to 1, load-more
 * increments it, and both call getOrderReportLog(). That method sends pageNum and pageSize; its
 * callback uses isRefresh to decide whether to replace or append the records. The first page is
 * requested through autoRefresh().
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.OrderReportLogAdapter;
import com.priravia.guaishouyiyou.bean.OrderReportLogBean;
import com.priravia.guaishouyiyou.databinding.ActivityOrderReportLogBinding;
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

public class OrderReportLogActivity extends BaseActivity {
    ActivityOrderReportLogBinding binding;
    OrderReportLogAdapter adapter;
    HashMap<String, Object> param = new HashMap<>();
    /**
     * The same list is passed to OrderReportLogAdapter and is modified in place; the adapter is
     * notified afterwards.
     */
    List<OrderReportLogBean.ListBean> recordsBeans = new ArrayList<>();
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Records which gesture started the pending request, so the callback knows whether to clear
     * the list and which indicator to stop.
     */
    boolean isRefresh;
    @Override
    protected View setView() {
        return (binding=ActivityOrderReportLogBinding.inflate(getLayoutInflater())).getRoot();
    }

    public static void start(Context context,String orderSn){
        Intent intent=new Intent(context,OrderReportLogActivity.class);
        intent.putExtra("orderSn",orderSn);
        context.startActivity(intent);
    }
    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("报备记录");
        String orderSn = getIntent().getStringExtra("orderSn");
        param.put("orderSn",orderSn);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        adapter=new OrderReportLogAdapter(context,recordsBeans);
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, adapter);
        // The record adapter is wrapped, and the wrapper is what the RecyclerView displays.
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context, 10)));
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getOrderReportLog();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                getOrderReportLog();
            }
        });
        // Fires the refresh listener above, so the first page loads with isRefresh true and
        // pageNum 1.
        binding.refreshlayout.autoRefresh();
    }

    private void getOrderReportLog() {
        // The same map is reused; these two keys are overwritten on every request while orderSn
        // stays.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        AppServiceApi.Instance().orderReportLog(param, new SimpleCallback<OrderReportLogBean>() {
            @Override
            public void onUiSuccess(OrderReportLogBean bean) {
                // The old records are cleared only when the new page arrives, so they stay visible
                // during the refresh.
                if (isRefresh) {
                    recordsBeans.clear();
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
                // Appends after any existing records; for example, two successful loads of ten
                // records each show twenty.
                recordsBeans.addAll(bean.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh){
                    binding.refreshlayout.finishRefresh();
                }else {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failed page 3 resets pageNum to 2, and the
                    // next attempt requests 3 once more. A failed refresh keeps the old list and
                    // pageNum 1.
                    pageNum--;
                    binding.refreshlayout.finishLoadMore();
                }
            }
        });
    }
    @Override
    protected void bindEvents() {

    }
}
