/*
 * Shows a paged list of withdrawal records for the status passed to newInstance. Pull-to-refresh
 * resets to page 1 and replaces the list, while load-more moves to the next page and appends to
 * it. Both paths run withdrawRecordPage, which writes the current page into the shared param map
 * and, on success, changes the same records list the item adapter was built with before notifying
 * it. The listener sets isRefresh just before each request, and the callback reads it to choose
 * between clearing or appending and between ending the refresh or the load-more animation.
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

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.WithDrawRecordItemAdapter;
import com.priravia.guaishouyiyou.bean.WithDrawRecordBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithDrawRecordFragment extends Fragment {
    CommomRecycleBinding binding;
    /**
     * Handed to the item adapter by reference and only changed in place, never reassigned, so the
     * adapter sees every clear and addAll.
     */
    List<WithDrawRecordBean.RecordsBean> records = new ArrayList<>();
    /**
     * Defaults to false, so the first load in onCreateView takes the append path and calls
     * finishLoadMore.
     */
    boolean isRefresh;
    String status;
    WithDrawRecordItemAdapter withDrawRecordItemAdapter;
    /**
     * One-based page sent with each request; load-more raises it before the call and failure
     * lowers it again.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Reused for every request: status is put once at creation and pageNum is overwritten before
     * each call.
     */
    HashMap<String, Object> param = new HashMap<>();

    /**
     * Status travels through the arguments bundle so onCreateView can read it back.
     */
    public static WithDrawRecordFragment newInstance(String status) {
        WithDrawRecordFragment withDrawRecordFragment = new WithDrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        withDrawRecordFragment.setArguments(bundle);
        return withDrawRecordFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        withDrawRecordItemAdapter = new WithDrawRecordItemAdapter(getContext(), records);
        // The item adapter is wrapped for display, but later changes are notified on the inner
        // item adapter directly.
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(getContext(), withDrawRecordItemAdapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));
        // Must be read before it is copied into param below.
        status = getArguments().getString("status");


        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                withdrawRecordPage();
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before the request; if it fails, onUiFailure undoes this, so page 2
                // failing drops back to 1 and the next load-more asks for page 2 again.
                pageNum++;
                withdrawRecordPage();
            }
        });
        param.put("status", status);
        withdrawRecordPage();
        return binding.getRoot();
    }

    private void withdrawRecordPage() {
        param.put("pageNum", pageNum);
        LogUtil.i("最终" + GsonTools.toJson(param));
        AppService.Instance().withdrawRecordPage(param, new SimpleCallback<WithDrawRecordBean>() {
            @Override
            public void onUiSuccess(WithDrawRecordBean withDrawRecordBeans) {
                if (isRefresh) {
                    // The list is cleared only when the reply arrives, so old rows stay visible
                    // while a refresh is pending.
                    records.clear();
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
                records.addAll(withDrawRecordBeans.getRecords());
                withDrawRecordItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // Only load-more moves the page back on failure; a failed refresh stays on
                    // page 1.
                    pageNum--;
                }
            }
        });
    }
}
