/*
 * Loads a player ranking and shows it in two places: the first three entries go into fixed header
 * views, and the rest go into a RecyclerView. All request parameters live in the shared param map.
 * onCreateView seeds orderType from the hosting PlayerRankActivity, statPeriod from the arguments
 * set by newInstance, and a limit of 30, then sends the first request. Later orderType values
 * arriving on the LiveDataBus "orderType" channel overwrite that key and request again. Each
 * successful response replaces both the header entries and the list contents.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.adapter.RankItemAdapter;
import com.priravia.guaishouyiyou.bean.RankBean;
import com.priravia.guaishouyiyou.databinding.RankRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.service.PlayerRankActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class PlayerRankFragment extends Fragment {
    RankRecycleBinding binding;
    /**
     * The same list instance is handed to the adapter. It is only cleared and refilled, never
     * reassigned.
     */
    private List<RankBean> mRankBeanList = new ArrayList<>();
    HashMap<String, String> param = new HashMap<>();
    /**
     * This default is overwritten in onCreateView by the value stored in the fragment arguments.
     */
    private String statPeriod = "DAY";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = RankRecycleBinding.inflate(inflater, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recycleview.setLayoutManager(linearLayoutManager);
        CoordinatorLayout root = binding.getRoot();
        adapter = new RankItemAdapter(getContext(), mRankBeanList, false);
        binding.recycleview.setAdapter(adapter);
        // The observer is bound to the view lifecycle owner, so it stops receiving values once the
        // fragment's view is destroyed.
        LiveDataBus.get().getChannel("orderType", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String orderType) {
                LogUtil.i(orderType + " orderType");
                // An empty value and "COUNT" each set their own label text. Any other value leaves
                // the label unchanged but is still stored and requested.
                if (TextUtils.isEmpty(orderType)){
                    binding.labelCountTv.setText("接单流水");
                }else if (TextUtils.equals(orderType,"COUNT")){
                    binding.labelCountTv.setText("按单单量");
                }
                param.put("orderType", orderType);
                requestData();
            }

        });
        // The initial orderType is read from the host activity, so this fragment expects to be
        // hosted by PlayerRankActivity.
        PlayerRankActivity activity = (PlayerRankActivity) getActivity();
        param.put("orderType", activity.orderType);
        // The arguments exist only when the fragment was built through newInstance.
        statPeriod = getArguments().getString("statPeriod");
        param.put("statPeriod", statPeriod);
        param.put("limit", "30");
        requestData();
        return root;
    }

    /**
     * Stores statPeriod in the arguments bundle, where onCreateView reads it back.
     */
    public static PlayerRankFragment newInstance(String statPeriod) {
        PlayerRankFragment playerRankFragment = new PlayerRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("statPeriod", statPeriod);
        playerRankFragment.setArguments(bundle);
        return playerRankFragment;
    }


    /**
     * Sends the current param map. On success the response is split at index 3: with 30 entries,
     * entries 0 to 2 fill the header and the other 27 fill the list. With 2 entries, the header
     * gets two and the list becomes empty.
     */
    void requestData() {
        LogUtil.i("最终提交" + GsonTools.toJson(param));
        AppServiceApi.Instance().rankList(param, new SimpleCallback<List<RankBean>>() {
            @Override
            public void onUiSuccess(List<RankBean> list) {
                // The list is cleared first so that each response replaces the previous rows
                // instead of appending to them.
                mRankBeanList.clear();
                // 取前3个元素
                List<RankBean> top3 = list.stream().limit(3).collect(Collectors.toList());
                LogUtil.i(GsonTools.toJson(top3));
                refreshTopThreePlayers(top3);
                // 使用 skip 方法跳过前3个元素，然后用 collect 转化为 List
                List<RankBean> remaining = list.stream().skip(3).collect(Collectors.toList());
                LogUtil.i(GsonTools.toJson(remaining));
                mRankBeanList.addAll(remaining);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Assigned in onCreateView and used by the request callback to refresh the list.
     */
    private RankItemAdapter adapter;

    /**
     * Each header slot is filled only when the list has an entry at that index. With one entry,
     * only the first slot is set, and the second and third keep whatever they showed before.
     */
    private void refreshTopThreePlayers(List<RankBean> topPlayer) {
        if (!topPlayer.isEmpty()) {
            binding.firstNameTv.setText(topPlayer.get(0).getNickname());
            binding.firstCountTv.setText(topPlayer.get(0).getValue());
            GlideUtil.loadHeadImage(getContext(), topPlayer.get(0).getAvatar(), binding.firstHeadIv);
        }
        if (topPlayer.size() > 1) {
            binding.secondNameTv.setText(topPlayer.get(1).getNickname());
            binding.secondCountTv.setText(topPlayer.get(1).getValue());
            GlideUtil.loadHeadImage(getContext(), topPlayer.get(1).getAvatar(), binding.secondHeadIv);
        }
        if (topPlayer.size() > 2) {
            binding.threeNameTv.setText(topPlayer.get(2).getNickname());
            binding.threeCountTv.setText(topPlayer.get(2).getValue());
            GlideUtil.loadHeadImage(getContext(), topPlayer.get(2).getAvatar(), binding.threeHeadIv);
        }
    }
}
