/*
 * Shows every game category returned by the server as a tab, each backed by its own game-list
 * fragment in a pager. Callers launch it through start with a type number, which is read back from
 * the intent and passed unchanged to every category fragment. The category request is sent from
 * bindEvents. Only when it succeeds are the fragments, titles, adapter and tab mediator built, so
 * until then the pager is empty.
 */
package com.priravia.guaishouyiyou.ui.home.moregame;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.ActivityAllGameClassBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.ui.activity.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllGameClassActivity extends BaseActivity {

    ActivityAllGameClassBinding binding;

    int type;

    /**
     * Stores type under the same "type" key that bindview reads, so launching through this method
     * is how the value reaches the screen.
     */
    public static void start(Context context,int type){
        Intent intent=new Intent(context,AllGameClassActivity.class);
        intent.putExtra("type",type);

        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding=ActivityAllGameClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("全部分类");

        // Falls back to 0 when the extra is absent. The value is used later inside the success
        // callback, so it must already be set when the response arrives.
        type=getIntent().getIntExtra("type",0);
    }

    @Override
    protected void bindEvents() {
        getGameCategory();
    }


    private void getGameCategory() {

        HashMap<String, String> hashMap = new HashMap<>();
        AppService.Instance().gamesCategories(hashMap, new SimpleCallback<List<HomeBean.GamesBean>>() {
            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onUiSuccess(List<HomeBean.GamesBean> data) {


                // Fragments and titles are filled in the same loop, so index i in each list refers
                // to the same category, and the mediator below relies on that pairing. An empty
                // response yields no tabs at all.
                List<Fragment> list = new ArrayList<>();
                List<String> list_title = new ArrayList<>();
                for (HomeBean.GamesBean bean : data) {

                    list.add(AllGameClassItemFragment.newInstance(bean.getId(), type));
                    list_title.add(bean.getName());

                }


                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(AllGameClassActivity.this, list);
                binding.contentViewPager.setAdapter(fragmentTabAdapter);
                new TabLayoutMediator(binding.tablayout, binding.contentViewPager,
                        (tab, position) -> {
                            tab.setText(list_title.get(position));
                        }
                ).attach();
            }
        });

    }
}
