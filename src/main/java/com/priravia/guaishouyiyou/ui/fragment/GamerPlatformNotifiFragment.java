/*
 * Shows a paged list of platform notifications filtered by the "read" argument, using a
 * pull-to-refresh layout that both reloads from page one and appends later pages. onCreateView
 * builds the list, opens a web page when an item is clicked, wires the refresh and load-more
 * listeners, stores the fixed query fields in param and then starts an automatic refresh. Each
 * listener sets isRefresh and pageNum before calling getNotifiList, and the callback reads
 * isRefresh to decide whether to replace or append records. A post on the REFRESH_KEY bus channel
 * reloads the list from page one.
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
import com.priravia.guaishouyiyou.adapter.PlatformNotifiAdapter;
import com.priravia.guaishouyiyou.bean.NotificationBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GamerPlatformNotifiFragment extends Fragment {

    /**
     * Name of the LiveDataBus channel that makes this list reload from page one while its view is
     * observing.
     */
    public static String REFRESH_KEY = "REFRESH_KEY";
    CommomRecycleBinding binding;
    /**
     * The read value stored here is read back in onCreateView and sent as the "read" request
     * field.
     */
    public static GamerPlatformNotifiFragment newInstance(String read) {
        GamerPlatformNotifiFragment fragment = new GamerPlatformNotifiFragment();
        Bundle args = new Bundle();
        args.putString("read", read);
        fragment.setArguments(args);
        return fragment;
    }
    PlatformNotifiAdapter adapter;

    /**
     * One-based page index: refresh resets it to 1, load-more increments it before fetching, and a
     * failed load-more decrements it back.
     */
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Shared query fields: read and pageSize are set once in onCreateView, and pageNum is
     * overwritten before each request.
     */
    HashMap<String, Object> param = new HashMap<>();
    /**
     * Set by the listeners just before each fetch, so the callback knows whether to clear records
     * and which finish call to make.
     */
    boolean isRefresh ;
    /**
     * The adapter is built over this list, and the callback changes it in place and then notifies
     * the adapter.
     */
    List<NotificationBean.RecordsBean> records = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(),10)));
        adapter = new PlatformNotifiAdapter(getContext(), records);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                WebViewActivity.start(getContext(),url);
            }
        });
        binding.recycleview.setAdapter(new EmptyRecyclerViewAdapter(getContext(),adapter));
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                getNotifiList();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                isRefresh = false;
                pageNum ++;
                getNotifiList();
            }
        });

        // getArguments() is non-null only when the fragment was made through newInstance, so
        // creating it any other way fails here.
        String read = getArguments().getString("read");
        param.put("read",read);
        param.put("pageSize",pageSize);
        // autoRefresh fires the refresh listener, so the first load takes the same path as a pull,
        // with isRefresh true and pageNum 1.
        binding.refreshlayout.autoRefresh();

        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view subscribes again.
        LiveDataBus.get().getChannel(REFRESH_KEY)
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        binding.refreshlayout.autoRefresh();
                    }
                });
        return binding.getRoot();
    }


    private void getNotifiList() {
        // Written at call time, so the request carries whatever page the listener just set.
        param.put("pageNum",pageNum);
        LogUtil.i(GsonTools.toJson(param));
        AppService.Instance().noticesList(false,param,new SimpleCallback<NotificationBean>() {
            @Override
            public void onUiSuccess(NotificationBean bean) {
                // A refresh replaces the whole list, while load-more keeps earlier pages and
                // appends the new one.
                if (isRefresh) {
                    records.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }
                records.addAll(bean.getRecords());
                adapter.notifyDataSetChanged();
                String total = bean.getTotal();
                // total arrives as a string and must parse as an integer; for example, with total
                // "23" the counts go 10, 20, 23, and the third page disables load-more.
                if (records.size() >= Integer.parseInt(total)) {
                    binding.refreshlayout.setNoMoreData(true);
                }
            }


            @Override
            public void onUiFailure(String code, String msg) {
                // Only a failed load-more rolls back pageNum, so the next load-more asks for the
                // same page again; a failed refresh leaves records untouched.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                    pageNum --;
                }
            }
        });

    }
}
