/*
 * Shows a category's products as a two-column grid and fetches them from AppService.products page
 * by page, using the "id" and "gameId" arguments as categoryId and gameId. onCreateView builds the
 * list, wires the refresh and load-more listeners and makes the first request, and getProducts
 * sends each later one. The shared fields pageNum, isRefresh and records carry state between a
 * listener and the callback that answers it. records is filled in place and is shown through
 * emptyAdapter.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrdersFragment extends Fragment {
    CommomRecycleBinding binding;
    OrdersAdapter adapter;
    EmptyRecyclerViewAdapter emptyAdapter;
    /**
     * Tells the callbacks whether to clear records and finish a refresh, or append and finish a
     * load-more. It starts false, so the first load takes the append path.
     */
    boolean isRefresh;
    /**
     * Request parameters reused for every call. Only pageNum is rewritten per request, while
     * categoryId and gameId are set once.
     */
    HashMap<String, Object> param = new HashMap<>();

    /**
     * 1-based page number. If loading page 3 fails, it goes back to 2, so the next load-more asks
     * for page 3 again.
     */
    int pageNum = 1;
    int pageSize = 10;
    List<HomeBean.ProductsBean.RecordsBean> records = new ArrayList<>();

    /**
     * Stores the keys that onCreateView reads. A fragment built any other way has no arguments,
     * and onCreateView would fail on getArguments().
     */
    public static OrdersFragment newInstance(String id, String gameId) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recycleview.setLayoutManager(manager);
        SmartRefreshLayout root = binding.getRoot();
        // The adapter gets the same list the callbacks fill, and emptyAdapter wraps it, so
        // notifying emptyAdapter redraws the new records.
        adapter = new OrdersAdapter(getContext(), records);
        emptyAdapter = new EmptyRecyclerViewAdapter(getContext(), adapter);
        binding.recycleview.setAdapter(emptyAdapter);
        binding.recycleview.addItemDecoration(new GridSpacingItemDecoration(2, Dputils.dp2pxConvertInt(getContext(), 10), true));
        // Pull-to-refresh is turned off, so the refresh listener below runs only if a refresh is
        // started some other way.
        binding.refreshlayout.setEnableRefresh(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getProducts();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Raised before the request so getProducts sends the next page: after page 1 has
                // loaded, this sends pageNum 2.
                pageNum++;
                getProducts();
            }
        });

        String id = getArguments().getString("id");
        String gameId = getArguments().getString("gameId");


        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // The fragment's "id" argument is sent as categoryId.
        param.put("categoryId", id);
        param.put("gameId", gameId);
        getProducts();

        return root;
    }

    private void getProducts() {
        // The map is reused, so the current page must be written in before every request.
        param.put("pageNum", pageNum);
        AppService.Instance().products(param, new SimpleCallback<HomeBean.ProductsBean>() {
            @Override
            public void onUiSuccess(HomeBean.ProductsBean result) {

                // A refresh clears the list so that page 1 replaces it. A load-more keeps the old
                // records and appends.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                    records.clear();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
                records.addAll(result.getRecords());
                emptyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String errorCode, String errorMessage) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore so the failed page can be requested
                    // again.
                    pageNum--;
                    binding.refreshlayout.finishLoadMore();
                }

            }
        });
    }
}
