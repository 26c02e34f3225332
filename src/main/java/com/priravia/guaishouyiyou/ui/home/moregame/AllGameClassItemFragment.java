/*
 * Lists the games of one category in a three-column grid and turns a tap into a selection result.
 * newInstance stores the category id and a type number in the arguments. onCreateView sets up the
 * grid, requests that category's games, and builds the adapter once they arrive. Tapping a game
 * posts it, together with the same type, on the "game" LiveDataBus channel and then closes the
 * host activity, so a single tap ends the whole category picker.
 */
package com.priravia.guaishouyiyou.ui.home.moregame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.AllGameClassItemBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GridDividerItemDecoration;
import com.priravia.guaishouyiyou.tool.LiveDataBus;

import java.util.HashMap;
import java.util.List;

public class AllGameClassItemFragment extends Fragment {

    AllGameClassItemBinding binding;

    public static final int HOME_TYPE = 1;
    public static final int GAMER_TYPE = 2;
    public static final int CLASS_TYPE = 3;

    public static final int SEARCH_PRODUCT = 4;
    public static final int SEARCH_GAMER = 5;

    /**
     * The "id" and "type" keys written here must match the keys read in onCreateView.
     */
    public static AllGameClassItemFragment newInstance(String categoryId, int type) {

        AllGameClassItemFragment fragment = new AllGameClassItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = AllGameClassItemBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        int type = getArguments().getInt("type");

        // The divider and the edge padding are both converted from 0 dp, so every spacing handed
        // to the decoration shares one value.
        int divider = Dputils.dp2pxConvertInt(getContext(), 0);
        int pad = Dputils.dp2pxConvertInt(getContext(), 0);


        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(getContext(), divider, pad, pad);
        gridDividerItemDecoration.setFirstRowTopMargin(pad);
        gridDividerItemDecoration.setLastRowBottomMargin(pad);
        binding.recycleview.addItemDecoration(gridDividerItemDecoration);
        getGame(getArguments().getString("id"), type);
        return binding.getRoot();
    }


    private void getGame(String id, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The category id is sent under "categoryid". If the arguments lack an id, null is put
        // into the map as is.
        hashMap.put("categoryid", id);
        AppService.Instance().games(hashMap, new SimpleCallback<List<HomeBean.GamesBean>>() {
            @Override
            public void onUiSuccess(List<HomeBean.GamesBean> data) {


                AllGameClassItemAdapter allGameClassItemAdapter = new AllGameClassItemAdapter(getContext(), data);

                allGameClassItemAdapter.setOnItemClick(new AllGameClassItemAdapter.onItemClick() {
                    @Override
                    public void onItemClick(HomeBean.GamesBean gamesBean) {

                        // The result is posted before finish is called, and it carries the type
                        // this fragment was created with, so the receiver gets both the chosen
                        // game and the type the picker was opened with.
                        LiveDataBus.get().getChannel("game", GameRefreshBean.class).setValue(new GameRefreshBean(gamesBean, type));
                        getActivity().finish();
                    }
                });
                binding.recycleview.setAdapter(allGameClassItemAdapter);


            }

            @Override
            public void onUiFailure(String code, String msg) {

            }
        });
    }


}
