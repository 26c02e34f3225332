/*
 * Shows penalty orders from penaltyOrdersList in a paged, pull-to-refresh list, filtered by the
 * payStatus argument when it is non-zero. The refresh and load-more listeners update pageNum in
 * the shared param map before calling penaltyOrdersList. Its callback either replaces or extends
 * mFineList, and it turns off load-more once the loaded count reaches the server's total. Creating
 * the view starts a refresh, and so does any event on the PayActivity.FINE_PAYMENT bus channel.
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
import com.priravia.guaishouyiyou.adapter.FinesRecordItemAdapter;
import com.priravia.guaishouyiyou.bean.MyFineListBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinesRecordFragment extends Fragment {

    CommomRecycleBinding binding;

    FinesRecordItemAdapter finesRecordItemAdapter;

    /**
     * Request map shared by all calls: it holds payStatus only when that is non-zero, plus
     * pageSize and pageNum, which the listeners update before each request.
     */
    HashMap<String,Object> param=new HashMap<>();
    //页数
    int pageNum=1;
    //每页条数
    int pageSize=10;
    //是否是刷新
    boolean  isRefresh;

    List<MyFineListBean.ListBean> mFineList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));

        finesRecordItemAdapter = new FinesRecordItemAdapter(getContext(), mFineList);
        EmptyRecyclerViewAdapter adapter=new EmptyRecyclerViewAdapter(getContext(),finesRecordItemAdapter);
        binding.recycleview.setAdapter(adapter);

        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));
        // Arguments are required here, and newInstance supplies them.
        int payStatus = getArguments().getInt("payStatus");

        binding.refreshlayout.setEnableRefresh(true);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                pageNum=1;
                param.put("pageNum", pageNum);
                penaltyOrdersList();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                pageNum=pageNum+1;
                param.put("pageNum",pageNum);
                penaltyOrdersList();
            }
        });

        // A payStatus of zero means no filter, so the key is left out of the request entirely.
        if (payStatus!=0) {
            param.put("payStatus",payStatus);
        }

        param.put("pageNum",pageNum);
        param.put("pageSize",pageSize);

        // The observer is tied to the view's lifecycle, so each new view registers a fresh one; a
        // posted payment event reloads from page 1 through the refresh listener.
        LiveDataBus.get()
                .getChannel(PayActivity.FINE_PAYMENT)
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        binding.refreshlayout.autoRefresh();
                    }
                });


        binding.refreshlayout.autoRefresh();

        return binding.getRoot();
    }

    //罚单列表
    private void penaltyOrdersList() {

        LogUtil.i("最终提交" + GsonTools.toJson(param));
        AppService.Instance().penaltyOrdersList(param, new SimpleCallback<MyFineListBean>() {
            @Override
            public void onUiSuccess(MyFineListBean bean) {
                if (isRefresh) {
                    mFineList.clear();
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                }
                mFineList.addAll(bean.getList());
                finesRecordItemAdapter.notifyDataSetChanged();
                String total = bean.getTotal();
                // total arrives as text and must parse as an int. With pageSize 10 and total "23",
                // pages 1 to 3 bring the list to 10, 20 and 23 items, and 23 >= 23 turns off
                // further load-more.
                if (mFineList.size() >= Integer.parseInt(total)) {
                    binding.refreshlayout.setNoMoreData(true);
                }

            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else {
                    binding.refreshlayout.finishLoadMore();
                    // A failed load-more rolls back both the field and the map's pageNum, so the
                    // next attempt asks for the same page; failures show no message.
                    pageNum=pageNum-1;
                    param.put("pageNum",pageNum);
                }
            }
        });

    }

    /**
     * status is stored as payStatus, and a value of 0 gives the unfiltered list.
     */
    public static Fragment newInstance(int status) {

        FinesRecordFragment fragment=new FinesRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("payStatus",status);
        fragment.setArguments(bundle);

        return fragment;

    }
}
