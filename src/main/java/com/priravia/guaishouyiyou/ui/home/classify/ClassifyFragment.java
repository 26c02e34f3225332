/*
 * Shows the product categories of one game as a pull-to-refresh list. The game comes in as a
 * serialized argument through newInstance, and its id is put into the request parameters once.
 * Each load fetches the category list, drops categories without products, and refills the list
 * that ClassifyClassifyAdapter renders through an EmptyRecyclerViewAdapter wrapper. Load-more is
 * turned off, so pull-to-refresh is the only reload path after the first load.
 */
package com.priravia.guaishouyiyou.ui.home.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.ClassifyListBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyFragment extends Fragment {

    /**
     * Filled once in onCreateView with gameId and reused by every refresh.
     */
    HashMap<String, Object> param = new HashMap<>();
    CommomRecycleBinding binding;
    /**
     * Shared by reference with adapter, and cleared and refilled in place on each success.
     */
    List<ClassifyListBean> recordsBeans = new ArrayList<>();
    EmptyRecyclerViewAdapter emptyAdapter;
    ClassifyClassifyAdapter adapter;

    HomeBean.GamesBean bean;

    public static ClassifyFragment newInstance(HomeBean.GamesBean bean) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must come from newInstance with a non-null game, or the getId call below
        // fails.
        bean = (HomeBean.GamesBean) getArguments().getSerializable("bean");
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        SmartRefreshLayout root = binding.getRoot();
        adapter = new ClassifyClassifyAdapter(getContext(), recordsBeans);
        // The list shows the wrapper, while the notifications in getClassifyList go to the inner
        // adapter.
        emptyAdapter = new EmptyRecyclerViewAdapter(getContext(), adapter);
        binding.recycleview.setAdapter(emptyAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getContext(), 10)));
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            getClassifyList();
        });
        binding.refreshlayout.setEnableLoadMore(false);
        param.put("gameId",bean.getId());
        getClassifyList();
        return root;
    }

    private void getClassifyList() {
        AppServiceApi.Instance().classifyList(param, new SimpleCallback<List<ClassifyListBean>>() {
            @Override
            public void onUiSuccess(List<ClassifyListBean> classifyListBeans) {
                // Cleared before the filtered result is added, so a refresh replaces the rows
                // rather than appending to them.
                recordsBeans.clear();
                binding.refreshlayout.finishRefresh();
                // Walks backward so that remove(i) does not shift entries not yet checked. With
                // product counts [0, 3, 0]: i=2 is removed, i=1 is kept and i=0 is removed,
                // leaving one category. The response list itself is modified.
                for (int i = classifyListBeans.size()-1; i >=0; i--) { //去掉没有商品的分类
                    if (classifyListBeans.get(i).getProducts().isEmpty())
                        classifyListBeans.remove(i);
                }
                recordsBeans.addAll(classifyListBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // Only the refresh indicator stops; the categories from the last success stay on
                // screen.
                binding.refreshlayout.finishRefresh();
            }
        });
    }
}
