/*
 * Shows a paged pool of orders for one game region, chosen through an OrderTypeListBean when the
 * fragment is created. newInstance stores the bean's id as gameRegionId, along with its gameId.
 * onCreateView copies both into param, wires pull-to-refresh and load-more to getOrderGrabPools,
 * and starts an automatic refresh. getOrderGrabPools adds the page fields and fetches through
 * AppServiceApi. The callback replaces or appends orderList according to isRefresh and disables
 * load-more once the server total is reached.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.OrderReceiveHallItemAdapter;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.bean.OrderTypeListBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderReceiveHallFragment extends Fragment {

    CommomRecycleBinding binding;

    /**
     * Only the two ids are kept in the arguments, not the bean; a null bean throws here.
     */
    public static OrderReceiveHallFragment newInstance(OrderTypeListBean orderTypeListBean){
        OrderReceiveHallFragment fragment = new OrderReceiveHallFragment();
        Bundle args = new Bundle();
        args.putString("gameRegionId", orderTypeListBean.getId());
        args.putString("gameId", orderTypeListBean.getGameId());
        fragment.setArguments(args);
        return fragment;
    }
    OrderReceiveHallItemAdapter orderListItemAdapter;
    /**
     * Holds gameId and gameRegionId, set once, plus pageNum and pageSize, which are rewritten on
     * every request.
     */
    HashMap<String, Object> param = new HashMap<>();
    /**
     * One-based page index: reset to 1 on refresh, incremented on load-more, and rolled back when
     * that load-more fails.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments exist only when the fragment was built with newInstance; otherwise this
        // dereference throws.
        Bundle arguments = getArguments();
        String gameId = arguments.getString("gameId");
        String gameRegionId = arguments.getString("gameRegionId");
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // orderList is initialized at construction even though it is declared below, so the
        // adapter gets an empty list rather than null.
        orderListItemAdapter = new OrderReceiveHallItemAdapter(getContext(), orderList);
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(getContext(), orderListItemAdapter);

        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                getOrderGrabPools();
            }
        });
        // Makes the refresh layout's background transparent, so whatever lies behind the fragment
        // shows through around the items.
        binding.refreshlayout.setBackgroundColor(Color.TRANSPARENT);
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = false;
                pageNum ++;
                getOrderGrabPools();

            }
        });

        // The ids go into param before autoRefresh, so the first fetch started by the refresh
        // listener already carries them.
        param.put("gameId", gameId);
        param.put("gameRegionId", gameRegionId);
        binding.refreshlayout.autoRefresh();
        return binding.getRoot();
    }

    /**
     * Written by the listeners right before each fetch and read by the callback to choose between
     * replacing and appending.
     */
    boolean isRefresh;
    List<OrderListBean.ListBean> orderList = new ArrayList<>();

    private void getOrderGrabPools() {
        param.put("pageNum", pageNum);
        param.put("pageSize" , pageSize);
        AppServiceApi.Instance().orderGrabPools(param, new SimpleCallback<OrderListBean>() {
            @Override
            public void onUiSuccess(OrderListBean bean) {
                // A refresh drops the earlier orders and a load-more keeps them; each path closes
                // its own loading indicator.
                if (isRefresh) {
                    orderList.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }
                orderList.addAll(bean.getList());
                orderListItemAdapter.notifyDataSetChanged();
                String total = bean.getTotal();
                // For example, with total "31" and pageSize 10, the counts go 10, 20, 30, 31, and
                // only the fourth page turns load-more off; a non-numeric total makes parseInt
                // throw.
                if (orderList.size() >= Integer.parseInt(total)) {
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // Rolling pageNum back only for load-more means a retry re-requests the page that
                // failed; a failed refresh keeps the list and pageNum at 1.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                    pageNum --;
                }
            }
        });

    }


    /**
     * All view setup happens in onCreateView, so this override only calls the superclass.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
