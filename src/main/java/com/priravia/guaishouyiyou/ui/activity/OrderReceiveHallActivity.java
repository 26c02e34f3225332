/*
 * Shows an order-grabbing hall as one tab per order service type for a game. start() passes the
 * gameId as an extra. bindview() sets the title and requests the service list for that gameId. On
 * success, initTabs() builds one OrderReceiveHallFragment per returned entry, puts them in a
 * ViewPager2 adapter, and lets TabLayoutMediator label each tab with that entry's server name. It
 * then adds spacing between the tabs; a failed request only shows the server message as a toast.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.OrderTypeListBean;
import com.priravia.guaishouyiyou.databinding.ActivityOrderReceiveHallBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.ui.fragment.OrderReceiveHallFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderReceiveHallActivity extends BaseActivity {
    ActivityOrderReceiveHallBinding binding;
    /**
     * Request parameters for the service list; only "gameId" is set, in initOrderServices().
     */
    HashMap<String, Object> param = new HashMap<>();

    public static void start(Context context,String gameId){
        Intent intent = new Intent(context, OrderReceiveHallActivity.class);
        intent.putExtra("gameId",gameId);
        context.startActivity(intent);
    }
    @Override
    protected View setView() {
        return (binding=ActivityOrderReceiveHallBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("抢单大厅");
        initOrderServices();
    }

    private void initOrderServices() {
        // If the activity was started without start(), this is null, and a null value is still put
        // into the map.
        String gameId=getIntent().getStringExtra("gameId");
        param.put("gameId",gameId);
        AppServiceApi.Instance().orderServiceList(param, new SimpleCallback<List<OrderTypeListBean>>() {
            @Override
            public void onUiSuccess(List<OrderTypeListBean> datas) {
                initTabs(datas);
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fragments and tab titles both come from the same datas index, so tab i always shows fragment
     * i. An empty list produces no pages and no tabs.
     */
    void initTabs(List<OrderTypeListBean> datas){
        List<Fragment> fragmentsList = new ArrayList<>();
        // 创建并添加多个 Fragment 到 fragmentsList
        for(int i = 0;i<datas.size();i++){
            fragmentsList.add(OrderReceiveHallFragment.newInstance(datas.get(i)));
        }
        FragmentTabAdapter mFragmentAdapter=new FragmentTabAdapter(this,fragmentsList);
        binding.contentViewPager.setAdapter(mFragmentAdapter);
        // The lambda reads datas on demand, so the list must stay unchanged while the mediator is
        // attached.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab, position) -> {
            tab.setText(datas.get(position).getServerName()); // 设置标签文本为对应位置的数据
        });
        // attach() needs the adapter set on the ViewPager2 first, which is why setAdapter comes
        // before it. It also creates the tabs, so the margin loop below sees one tab per entry.
        mediator.attach(); // 关联 TabLayout 和 ViewPager

        TabLayout tabLayout = binding.tablayout;

        // 为每个标签添加间距
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Relies on the TabLayout's first child being the strip that holds one view per tab.
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            int margin = Dputils.dp2pxConvertInt(this,10.0F); // 定义间距大小
            // Only a right margin is set, so the last tab also gets trailing space.
            layoutParams.setMargins(0, 0, margin, 0); // 设置右外边距
            tabView.setLayoutParams(layoutParams);
        }
        tabLayout.requestLayout();
    }
    @Override
    protected void bindEvents() {

    }
}
