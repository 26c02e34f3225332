/*
 * Shows a paged list of orders for one status, in one of two modes chosen by the isBoss argument.
 * onCreateView reads the arguments, sets up the list, wires pull-to-refresh and load-more to
 * getProductOrders, and puts the status under "status" for boss mode or under "gamerTab"
 * otherwise. It then starts an automatic refresh. getProductOrders adds the page fields and
 * fetches through AppService with the isBoss flag, and its callback replaces or appends orderList
 * depending on isRefresh. A post on the "refundCancel" bus channel reloads from page one.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.OrderListItemAdapter;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends Fragment {

    CommomRecycleBinding binding;

    /**
     * Both values are read back in onCreateView: isBoss picks the request key for status and is
     * also passed to the adapter and to productOrders.
     */
    public static OrderListFragment newInstance(String status, boolean isBoss){
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putBoolean("isBoss",isBoss);
        fragment.setArguments(args);
        return fragment;
    }
    OrderListItemAdapter orderListItemAdapter;
    /**
     * Copied from the arguments before any fetch, because every getProductOrders call passes it to
     * the service.
     */
    boolean isBoss;
    /**
     * Holds the status filter under one of two keys, set once, plus pageNum and pageSize added on
     * every request.
     */
    HashMap<String, Object> param = new HashMap<>();
    /**
     * One-based page index: reset to 1 on refresh, incremented on load-more, and decremented again
     * if that load-more fails.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is null unless newInstance was used, and then this line throws.
        Bundle arguments = getArguments();
        String status = arguments.getString("status");
        isBoss = arguments.getBoolean("isBoss");
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // orderList is declared further down, but field initializers run at construction, so it is
        // already a non-null empty list here.
        orderListItemAdapter = new OrderListItemAdapter(getContext(), orderList, isBoss);
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(getContext(), orderListItemAdapter);

        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                getProductOrders();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = false;
                pageNum ++;
                getProductOrders();

            }
        });

        // Another screen posting on this channel makes the list reload from page one; the observer
        // lives only as long as this view.
        LiveDataBus.get().getChannel("refundCancel")
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LogUtil.i("订单列表刷新  ");
                        binding.refreshlayout.autoRefresh();
                    }
                });
        // Only one of the two keys is ever put, so a boss request carries "status" and any other
        // request carries "gamerTab".
        if (isBoss) {
            param.put("status", status);
        }else {
            param.put("gamerTab", status);
        }
        // param is filled before autoRefresh, so the first fetch triggered through the refresh
        // listener already carries the status filter.
        binding.refreshlayout.autoRefresh();
        return binding.getRoot();
    }

    /**
     * Set by the listener before each fetch and read in the callback to choose between replacing
     * and appending.
     */
    boolean isRefresh;
    List<OrderListBean.ListBean> orderList = new ArrayList<>();

    private void getProductOrders() {
        param.put("pageNum", pageNum);
        param.put("pageSize" , pageSize);
        AppService.Instance().productOrders(param,isBoss, new SimpleCallback<OrderListBean>() {
            @Override
            public void onUiSuccess(OrderListBean bean) {

                // A refresh clears the earlier orders and a load-more appends to them; each path
                // ends its own loading indicator.
                if (isRefresh) {
                    orderList.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }

                orderList.addAll(bean.getList());
                orderListItemAdapter.notifyDataSetChanged();
                String total = bean.getTotal();
                // For example, if total is "15" and pageSize is 10, the second page brings the
                // count to 15 and load-more is disabled; a non-numeric total makes parseInt throw.
                if (orderList.size() >= Integer.parseInt(total)) {
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // A failed load-more steps pageNum back so a retry asks for the same page, and a
                // failed refresh leaves the list as it was.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    pageNum--;
                    binding.refreshlayout.finishLoadMore();
                }
            }
        });

    }
}
