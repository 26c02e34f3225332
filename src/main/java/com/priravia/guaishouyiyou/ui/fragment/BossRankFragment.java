/*
 * Shows the rank list for one id inside a tabbed page, with pull-to-refresh and load-more turned
 * off. requestData sends the id and, on success, replaces the list contents. It also publishes the
 * whole BossRankBean in two ways: into the activity-scoped RankViewModel at this tab's position,
 * and onto the "rankBean" LiveDataBus channel. The first request is made directly from
 * onCreateView, not through autoRefresh.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.RankItemAdapter;
import com.priravia.guaishouyiyou.bean.BossRankBean;
import com.priravia.guaishouyiyou.bean.RankBean;
import com.priravia.guaishouyiyou.databinding.BossRankRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.BaseVisibleFragment;
import com.priravia.guaishouyiyou.vm.RankViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BossRankFragment extends BaseVisibleFragment {

    BossRankRecycleBinding binding;
    private RankItemAdapter adapter;
    /**
     * This list is handed to RankItemAdapter and then cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<RankBean> mRankBeanList = new ArrayList<>();
    HashMap<String, Object> param=new HashMap<>();
    private String id =  "";
    RankViewModel rankViewModel;
    /**
     * Index of this fragment's slot in the view model's rank collection, read from the arguments.
     */
    int position;

    public static BossRankFragment newInstance(String id, int position) {
        BossRankFragment fragment=new BossRankFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= BossRankRecycleBinding.inflate(inflater,container,false);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        binding.recycleview.setLayoutManager(manager);
        SmartRefreshLayout root = binding.getRoot();
        adapter = new RankItemAdapter(getContext(), mRankBeanList,true);
        binding.recycleview.setAdapter(adapter);
        //关闭加载更多
        binding.refreshlayout.setEnableLoadMore(false);
        //下拉刷新
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        //活动ID
         id = getArguments().getString("id");
        //老板榜标题Tab的位置
        position = getArguments().getInt("position");
        // Scoping to requireActivity gives every fragment of the host activity the same
        // RankViewModel instance.
        rankViewModel = new ViewModelProvider(requireActivity()).get(RankViewModel.class);
        // The view model has to be obtained before this first request because the success callback
        // writes into it.
        requestData();
        return root;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        LogUtil.i(""+id);

    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
    }

    void requestData(){

        // The id value is put into the map again on each call, and it is the only key this
        // fragment sets.
        param.put("id",id);
        LogUtil.i("最终提交"+ GsonTools.toJson(param));
        AppService.Instance().rankData(param, new SimpleCallback<BossRankBean>() {
            @Override
            public void onUiSuccess(BossRankBean bossRankBean) {
                List<RankBean> rankBeanList = bossRankBean.getList();
                mRankBeanList.clear();
                // finishRefresh is called on every success, whether or not a pull started the
                // request.
                binding.refreshlayout.finishRefresh();
                mRankBeanList.addAll(rankBeanList);
                adapter.notifyDataSetChanged();

                // The result is shared in two places: the view-model slot at this tab's position
                // and the "rankBean" bus channel.
                rankViewModel.getBossRankBeans().set(position,bossRankBean);

                LiveDataBus.get()
                        .getChannel("rankBean",BossRankBean.class)
                        .setValue(bossRankBean);
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // A fragment with no context returns early, before the binding and Toast work.
                if (getContext() == null) return;
                binding.refreshlayout.finishRefresh();
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
