/*
 * Shows a list of today's best-selling items for one game, whose id arrives as the "gameId" extra.
 * bindview wires a list wrapped in an empty-state adapter, then triggers a refresh that calls
 * salesRanking. The request callback replaces the shared list contents and ends the refresh
 * animation. Load-more is disabled, so every refresh fetches the same window of up to 20 entries.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.HotSaleAdapter;
import com.priravia.guaishouyiyou.bean.HotSaleBean;
import com.priravia.guaishouyiyou.databinding.ActivityHotSaleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//今日热销
public class HotSaleActivity extends BaseActivity {
    ActivityHotSaleBinding binding;
    /**
     * Backing list shared by reference with the adapter; it is changed in place so the adapter
     * sees new data without being rebuilt.
     */
    List<HotSaleBean> mHotSaleBeans = new ArrayList<>();
    HotSaleAdapter adapter;
    boolean isRefresh;
    String gameId;

    /**
     * bindview reads the id back under the same "gameId" key, so both strings must match.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, HotSaleActivity.class);
        intent.putExtra("gameId",gameId);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityHotSaleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("今日热销榜");
        binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HotSaleAdapter(context, mHotSaleBeans);
        // The wrapper is what the RecyclerView holds, while salesRanking sends change
        // notifications on the inner adapter.
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, adapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context, 10.0F)));
        gameId = getIntent().getStringExtra("gameId");
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                salesRanking();
            }
        });
        // Fires the refresh listener, so the first load takes the same path as a manual pull;
        // gameId has to be read before this because the request uses it.
        binding.refreshlayout.autoRefresh();
    }

    @Override
    protected void bindEvents() {

    }

    /**
     * Sends gameId, a fixed "today" range and a limit of "20" as a string. On success the list is
     * cleared and refilled, so results never pile up across refreshes. On failure the old entries
     * stay visible and only the spinner stops.
     */
    private void salesRanking() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("timeRange", "today");
        map.put("limit", "20");
        AppService.Instance().salesRanking(map, new SimpleCallback<List<HotSaleBean>>() {
            @Override
            public void onUiSuccess(List<HotSaleBean> datas) {
                mHotSaleBeans.clear();
                mHotSaleBeans.addAll(datas);
                adapter.notifyDataSetChanged();
                binding.refreshlayout.finishRefresh();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                binding.refreshlayout.finishRefresh();
            }
        });
    }

}
