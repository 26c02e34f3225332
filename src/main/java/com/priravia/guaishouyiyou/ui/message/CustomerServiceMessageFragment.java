/*
 * Shows a paged list of customer service messages with pull-to-refresh and load-more. Both
 * gestures set isRefresh and pageNum, then call customerServicePage. That method sends the page
 * number and, depending on isRefresh, either replaces or extends the shared list. autoRefresh on
 * creation triggers the first load through the same refresh path. The adapter is built around the
 * same list instance that the callbacks clear and append to, so changes appear after
 * notifyDataSetChanged.
 */
package com.priravia.guaishouyiyou.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.OfficialMsgBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycle2Binding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerServiceMessageFragment extends Fragment {

    /**
     * A page index starting at 1. It is reset to 1 on refresh and increased before each load-more.
     */
    int pageNum = 1;
    CommomRecycle2Binding binding;

    MessageCustomerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CommomRecycle2Binding.inflate(inflater, container, false);

        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        SmartRefreshLayout root = binding.getRoot();

        adapter = new MessageCustomerAdapter(getContext(), list);
        binding.recycleview.setAdapter(adapter);

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                isRefresh = true;
                pageNum = 1;
                customerServicePage();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // pageNum is increased before the request is sent. The failure branch undoes the
                // increase, so the next load-more asks for the same page again.
                isRefresh = false;
                pageNum++;
                customerServicePage();
            }
        });
        binding.refreshlayout.autoRefresh();

        return root;

    }

    boolean isRefresh = true;

    /**
     * One map is reused for every request. Only pageNum is put into it, replacing the previous
     * value each time.
     */
    HashMap<String, Object> hashMap=new HashMap<>();
    private List<OfficialMsgBean.ListBean> list=new ArrayList<>();

    private void customerServicePage() {


        hashMap.put("pageNum", pageNum);

        AppService.Instance().customerServicePage(hashMap, new SimpleCallback<OfficialMsgBean>() {
            @Override
            public void onUiSuccess(OfficialMsgBean data) {

                // A refresh empties the list before adding rows, so page 1 replaces the old
                // content. A load-more only appends.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                    list.clear();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }

                list.addAll(data.getList());
                adapter.notifyDataSetChanged();

                String total=data.getTotal();
                // total arrives as a string and must parse as an integer, or parseInt throws.
                // Example: with total "25" and pages of 10, the third page brings the list to 25
                // items, and load-more is switched off.
                if(list.size()>= Integer.parseInt(total)){
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // Undoes the increase from onLoadMore so that a failed page is not skipped.
                    pageNum--;
                }

            }
        });
    }

    public static Fragment newInstance(int position) {



        CustomerServiceMessageFragment fragment = new CustomerServiceMessageFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);


        return fragment;
    }
}
