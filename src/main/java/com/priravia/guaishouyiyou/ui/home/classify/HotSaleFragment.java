/*
 * Shows the sales ranking of one game as a pull-to-refresh list; the game comes in as a serialized
 * argument through newInstance. Each load requests the ranking with the game's id, a "today" time
 * range and a limit of 20. It then sets a new HotSaleAdapter, wrapped in EmptyRecyclerViewAdapter,
 * around the returned list. Load-more is off, so pull-to-refresh is the only reload after the
 * first load.
 */
package com.priravia.guaishouyiyou.ui.home.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.HotSaleAdapter;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.bean.HotSaleBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class HotSaleFragment extends Fragment {

    /**
     * Shared across loads: gameId is put once in onCreateView, and the range and limit keys are
     * rewritten with the same values on each request.
     */
    HashMap<String, Object> param = new HashMap<>();
    CommomRecycleBinding binding;
    HomeBean.GamesBean bean;

    public static HotSaleFragment newInstance(HomeBean.GamesBean bean) {
        HotSaleFragment fragment = new HotSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments must come from newInstance with a non-null game, since getId is called on it
        // below.
        bean = (HomeBean.GamesBean) getArguments().getSerializable("bean");
        binding= CommomRecycleBinding.inflate(inflater, container, false);
        LinearLayoutManager boardLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        binding.recycleview.setLayoutManager(boardLayoutManager);
        SmartRefreshLayout root = binding.getRoot();
        // Added only once, because later loads swap the adapter while the RecyclerView and its
        // decorations stay.
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(),10)));
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            getSalesRanking();
        });
        binding.refreshlayout.setEnableLoadMore(false);
        param.put("gameId", bean.getId());
        getSalesRanking();
        return root;
    }

    private void getSalesRanking() {
        param.put("timeRange","today");
        // The limit is sent as the string "20", not as a number.
        param.put("limit","20");
        AppService.Instance().salesRanking(param, new SimpleCallback<List<HotSaleBean>>() {
            @Override
            public void onUiSuccess(List<HotSaleBean> hotSaleBeans) {
                // Each success installs a new adapter pair rather than updating a list in place,
                // so this fragment keeps no copy of the ranking. The list has no adapter until the
                // first success.
                binding.recycleview.setAdapter(new EmptyRecyclerViewAdapter(getContext(), new HotSaleAdapter(getContext(),hotSaleBeans)));
                binding.refreshlayout.finishRefresh();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // Only the refresh indicator stops; any ranking shown before stays visible.
                binding.refreshlayout.finishRefresh();
            }
        });
    }
}
