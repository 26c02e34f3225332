/*
 * Shows a two-column, paged grid of products for one category and game, both passed in as fragment
 * arguments. Requests share one parameter map: the category, game and page size are set once,
 * while the page number and sort type are rewritten before each call. Paging is driven by the
 * refresh layout's load-more callback and by sort changes on the LiveDataBus channel sortType. A
 * first-page result replaces the adapter list, and later pages are appended. pageNum and isRefresh
 * must be set before getProducts, because the async callback reads isRefresh to decide how to
 * merge the data and how to finish the layout.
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
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc  显示指定游戏下某个分类的商品列表
 **/
public class ProductFragment extends Fragment {
    CommomRecycleBinding binding;
    HashMap<String, Object> param = new HashMap<>();
    ProductAdapter adapter;
    /**
     * Page to request next, starting at 1. It is incremented before a load-more request and
     * restored if that request fails.
     */
    int pageNum = 1;
    /**
     * True when the pending request should replace the list, false when it should append. The
     * callback reads it when the response arrives; it is not captured at call time.
     */
    boolean isRefresh = true;
    /**
     * Sort order sent as sortType. It starts as whatever the channel held when the view was
     * created and then follows each later emission.
     */
    String mSortType;
    /**
     * Arguments are stored under the keys id and gameId. onViewCreated reads the same keys and
     * assumes the bundle exists, so create the fragment through this method.
     */
    public static ProductFragment newInstance(String categoryId, String gameId){
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",categoryId);
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommomRecycleBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置固定大小
        binding.recycleview.setHasFixedSize(true);
        // 配置两列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycleview.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(getContext(),0);
        // The product adapter is wrapped, so the RecyclerView holds the wrapper while data updates
        // go to adapter.
        binding.recycleview.setAdapter(new EmptyRecyclerViewAdapter(getContext(),adapter));
        // 添加间距装饰
        int spacing = Dputils.dp2pxConvertInt(getContext(), 10);
        // The span count of 2 must match the GridLayoutManager above so that spacing is worked out
        // per column.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, true);
        binding.recycleview.addItemDecoration(decoration);
        // Pull-to-refresh gestures are disabled. First-page loads here come from the initial call
        // and from sort changes.
        binding.refreshlayout.setEnableRefresh(false);
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            getProducts();
        });
        // Increments before requesting, so after page 1 the first load-more asks for page 2.
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNum++;
            getProducts();
        });
        Bundle bundle = getArguments();
        String categoryId = bundle.getString("id");
        String gameId = bundle.getString("gameId");
        // Seeds the sort type from the channel's current value so the first request uses any sort
        // already chosen.
        mSortType = LiveDataBus.get().getChannel("sortType",String.class).getValue();
        LogUtil.i("mSortType："+mSortType);
        // categoryId, gameId and a pageSize of 10 stay in the map for the fragment's lifetime.
        // getProducts only overwrites pageNum and sortType.
        param.put("pageNum",pageNum);
        param.put("pageSize", 10);
        param.put("categoryId",categoryId);
        param.put("gameId",gameId);
        // Observed with the view lifecycle so updates stop when the view is destroyed. Each new
        // sort resets to page 1 and replaces the list.
        LiveDataBus.get().getChannel("sortType",String.class).observe(getViewLifecycleOwner(),sortType -> {
            LogUtil.i("sortType"+sortType);
            mSortType = sortType;
            isRefresh = true;
            pageNum = 1;
            getProducts();
        });

        getProducts();
    }

    private void getProducts() {
        param.put("pageNum",pageNum);
        param.put("sortType",mSortType);
        LogUtil.i("最终："+GsonTools.toJson(param));
        AppService.Instance().products(param, new SimpleCallback<HomeBean.ProductsBean>() {
            @Override
            public void onUiSuccess(HomeBean.ProductsBean data) {
                // Stops further load-more once the returned page reaches the total. For example,
                // current 3 of pages 3 sets no more data, while current 2 of 3 keeps it open.
                binding.refreshlayout.setNoMoreData(data.getCurrent() >= data.getPages());
                List<HomeBean.ProductsBean.RecordsBean> list = data.getRecords();
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                    adapter.submitList(list);
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // Builds a new list of the shown records plus the new page, so the diff sees
                    // the old rows as unchanged and only the appended ones as inserts.
                    List<HomeBean.ProductsBean.RecordsBean> mergedList = new ArrayList<>(adapter.getCurrentList());
                    mergedList.addAll(list);
                    adapter.submitList(mergedList);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // Rolls back the increment made for this load-more. For example, if page 3
                    // fails, pageNum returns to 2 and the next load-more asks for page 3 again.
                    pageNum--;
                }
            }
        });
    }
    
}
