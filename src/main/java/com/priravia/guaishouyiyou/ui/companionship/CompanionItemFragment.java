/*
 * Shows a paged list of players for one serviceId and one tab position, loaded through
 * AppService.listPlayers. The param map persists between requests and holds pageNum, pageSize,
 * serviceId, the position's filter and nickname. isRefresh decides whether a response replaces the
 * list or is appended to it. Pull-to-refresh restarts at page 1 and sends "refreshGames".
 * Load-more advances the page and steps it back on failure. search() restarts at page 1 with a
 * nickname filter.
 */
package com.priravia.guaishouyiyou.ui.companionship;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanionItemFragment extends Fragment {
    CommomRecycleBinding binding;
    public CompanionItemAdapter adapter;

    /**
     * Keys stay once set; each request overwrites only the keys it touches.
     */
    HashMap<String, Object> param = new HashMap<>();
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Set before each request and read in the callback; true clears the list, false appends.
     */
    boolean isRefresh;
    /**
     * Shared with the adapter, which renders this list directly.
     */
    List<GamerListBean.RecordsBean> recordsBeans = new ArrayList<>();
    EmptyRecyclerViewAdapter emptyAdapter;
    /**
     * Tab index 0–3 from the arguments; getGamerList turns it into a request filter.
     */
    int position;

    /**
     * The id is stored under "gameId". With no "type" given, the adapter falls back to
     * TYPE_DEFAULT.
     */
    public static CompanionItemFragment newInstance(String serviceId, int position) {
        CompanionItemFragment fragment = new CompanionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", serviceId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CompanionItemFragment newInstance(String serviceId, int position, int type) {
        CompanionItemFragment fragment = new CompanionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", serviceId);
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are expected from one of the newInstance factories.
        Bundle arguments = getArguments();
        position = arguments.getInt("position");
        int type = arguments.getInt("type", CompanionItemAdapter.TYPE_DEFAULT);
        String serviceId = arguments.getString("gameId");
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        SmartRefreshLayout root = binding.getRoot();
        if (type == CompanionItemAdapter.TYPE_SELECT) {
            adapter = new CompanionItemAdapter(getContext(), recordsBeans, CompanionItemAdapter.TYPE_SELECT);
        } else {
            adapter = new CompanionItemAdapter(getContext(), recordsBeans);
        }
        // The RecyclerView holds the EmptyRecyclerViewAdapter wrapper, and notifications go to the
        // inner adapter.
        emptyAdapter = new EmptyRecyclerViewAdapter(getContext(), adapter);
        binding.recycleview.setAdapter(emptyAdapter);
        binding.recycleview.addItemDecoration(
                new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10.0F)));
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                param.put("pageNum", pageNum + "");
                // Reuses the nickname already in param, so a refresh keeps the current search
                // filter.
                getGamerList((String) param.get("nickname"));
                // Tells CompanionFragment to re-fetch its game strip as well.
                LiveDataBus.get().getChannel("refreshGames").setValue(1);

            }
        });
        binding.refreshlayout.setEnableRefresh(true);
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // For example, with page 2 loaded this requests page 3.
                pageNum++;
                param.put("pageNum", pageNum + "");
                getGamerList((String) param.get("nickname"));
            }
        });
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(serviceId))
            param.put("serviceId", serviceId);
        // isRefresh still holds its default false, so the first response is appended to the empty
        // list and ends with finishLoadMore.
        getGamerList(null);
        return root;
    }

    /**
     * Restarts from page 1 and replaces the list with matches for nickName.
     */
    public void search(String nickName) {
        isRefresh = true;
        pageNum = 1;
        param.put("pageNum", pageNum + "");
        getGamerList(nickName);
    }

    private void getGamerList(String nickName) {
        // Position 0 adds no filter, 1 and 2 set gender, and 3 sets order.
        switch (position + "") {
            case "1":
                param.put("gender", "1");
                break;
            case "2":
                param.put("gender", "2");
                break;
            case "3":
                param.put("order", "1");
                break;
        }

        // A null nickName is stored too, which overwrites any earlier search term.
        param.put("nickname", nickName);
        LogUtil.i(GsonTools.toJson(param)+"　");
        AppService.Instance().listPlayers(param, new SimpleCallback<GamerListBean>() {
            @Override
            public void onUiSuccess(GamerListBean gamerList) {
                if (isRefresh) {
                    recordsBeans.clear();
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
                recordsBeans.addAll(gamerList.getRecords());
                adapter.notifyDataSetChanged();
                String total = gamerList.getTotal();
                // total arrives as a string. For example, with total "23" and page size 10, page 3
                // brings the count to 23 and further loading is turned off.
                if (recordsBeans.size() >= Integer.parseInt(total)) {
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String message) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // The page number is rolled back so the next load-more asks for the same page;
                    // a failed page 3 resets to 2 and the retry requests 3 again.
                    pageNum--;
                    param.put("pageNum", pageNum + "");
                }

            }
        });
    }


}
