/*
 * Lists platform notifications in a paged, pull-to-refresh list, and tapping a row opens its URL
 * in WebViewActivity. The refresh and load-more listeners set isRefresh and pageNum and then call
 * getNotifiList. getNotifiList sends the shared param map, which holds the page value from the
 * arguments, pageSize and the current pageNum, and either replaces or extends records. The first
 * load is started with autoRefresh, so it goes through the refresh listener.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.PlatformNotifiAdapter;
import com.priravia.guaishouyiyou.bean.NotificationBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BossPlatformNotifiFragment extends Fragment {

   CommomRecycleBinding binding;
    PlatformNotifiAdapter adapter;
    /**
     * The fragment owns this list and shares it with PlatformNotifiAdapter; it is changed in place
     * and the adapter is then notified.
     */
    List<NotificationBean.RecordsBean> records=new ArrayList<>();

    /**
     * The listener that starts a request sets this flag, and the callback reads it to choose
     * between clearing and finishing the refresh, or appending and finishing the load-more.
     */
    boolean isRefresh;
    int pageNum=1;
    int pageSize=10;
    /**
     * Request body reused by every call: page and pageSize are put once in onCreateView, and
     * pageNum is overwritten before each request.
     */
    HashMap<String, Object> param=new HashMap<>();

    /**
     * The page value travels in the arguments bundle and is read back in onCreateView, which needs
     * those arguments to be set.
     */
    public static BossPlatformNotifiFragment newInstance(int page) {
        BossPlatformNotifiFragment fragment=new BossPlatformNotifiFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("page",page);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= CommomRecycleBinding.inflate(inflater,container,false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));

        adapter =new PlatformNotifiAdapter(getContext(),records);
        //跳转网页
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                WebViewActivity.start(getContext(),url);
            }
        });
        // The notification adapter is wrapped in EmptyRecyclerViewAdapter rather than being set on
        // the list directly.
        binding.recycleview.setAdapter(new EmptyRecyclerViewAdapter(getContext(),adapter));

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                pageNum=1;
                //请求列表
                getNotifiList();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                // The page number moves forward before the request, and the failure callback rolls
                // it back.
                pageNum=pageNum+1;
                //请求列表
                getNotifiList();
            }
        });

        // These entries are filled in after the listeners are attached and before autoRefresh, so
        // the first request already carries page and pageSize.
        int page = getArguments().getInt("page");
        param.put("page",page);
        param.put("pageSize",pageSize);


        binding.refreshlayout.autoRefresh();

        return binding.getRoot();


    }

    /**
     * 获取消息列表
     */
    private void getNotifiList() {
        param.put("pageNum",pageNum);
        AppService.Instance().noticesList(true, param, new SimpleCallback<NotificationBean>() {
            @Override
            public void onUiSuccess(NotificationBean bean) {
                if (isRefresh) {
                    records.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }
                // New records are added after any clear, so a refresh shows only the first page
                // while load-more grows the list.
                records.addAll(bean.getRecords());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                    // The rollback keeps load-more on the same page: from page 1, load-more asks
                    // for 2, a failure returns pageNum to 1, and the next attempt asks for 2
                    // again.
                    pageNum=pageNum-1;
                }
                ToastUtils.showShort(msg);
            }
        });

    }
}
