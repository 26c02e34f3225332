/*
 * Product search screen for one game, with a keyword box, a game selector and a paged
 * single-column result list using the second item layout. The game arrives as a serializable
 * intent extra. It can be changed by picking one in AllGameClassActivity, whose choice comes back
 * on the LiveDataBus channel game. Every new search goes through autoRefresh on the refresh
 * layout, whether it starts from the search icon, the cancel button, a game change or screen
 * start. The refresh listener then resets to page 1 and calls getProducts, which rebuilds the
 * request from the current keyword and game. Its callback replaces or appends to the adapter list
 * depending on isRefresh.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.ActivityProuductSearchBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.BaseActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc  商品搜索界面
 **/
public class ProuductSearchActivity extends BaseActivity {
    ActivityProuductSearchBinding binding;
    ProductAdapter productAdapter;
    HashMap<String, Object> param = new HashMap<>();
    /**
     * Game being searched. It is replaced when a game is picked on the selector screen, so
     * getProducts reads it on each call.
     */
    HomeBean.GamesBean gameBean;
    int pageNum = 1;//页码
    /**
     * Sent as pageSize on every request.
     */
    int pageSize = 20;//大小
    /**
     * Starts false, but the refresh listener sets it true before the first request, which
     * autoRefresh triggers.
     */
    boolean isRefresh;
    /**
     * The bean is passed as a serializable extra under gameBean, and bindview casts it back.
     * bindview assumes the extra is present.
     */
    public static void start(Context context, HomeBean.GamesBean bean) {
        Intent intent = new Intent(context, ProuductSearchActivity.class);
        intent.putExtra("gameBean",bean);
        context.startActivity(intent);
    }
    @Override
    protected View setView() {
        binding = ActivityProuductSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        // Must run before the title and parameters below, which read the game's name and id.
        gameBean = (HomeBean.GamesBean)getIntent().getSerializableExtra("gameBean");
        // The same typeface is applied to the game selector and the title.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        binding.selectTv.setTypeface(typeface);
        binding.titlelayout.title_tv.setTypeface(typeface);
        binding.titlelayout.title_tv.setTextColor(Color.parseColor("#512C0F"));
        binding.titlelayout.setTitle("搜索");
        binding.selectTv.setText(gameBean.getName());
        param.put("gameId",gameBean.getId());
        binding.selectTv.setOnClickListener(v -> {
            // The observer below only reacts to game events whose type is SEARCH_PRODUCT, the same
            // type passed here.
            AllGameClassActivity.start(context,AllGameClassItemFragment.SEARCH_PRODUCT);
        });

        binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new ProductAdapter(context,1);
        EmptyRecyclerViewAdapter adapter = new EmptyRecyclerViewAdapter(context,productAdapter);
        binding.recycleview.setAdapter(adapter);
        // Adds 15dp on both sides and 10dp above every row, including the first.
        binding.recycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = outRect.right = Dputils.dp2pxConvertInt(context, 15);
                outRect.top =  Dputils.dp2pxConvertInt(context, 10);
            }
        });
        // Searching goes through autoRefresh rather than getProducts, so the refresh listener
        // resets the page and the flag first.
        binding.searchImg.setOnClickListener(v -> binding.refreshlayout.autoRefresh());
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            getProducts();
        });
        // Asks for the next page. A failure in getProducts undoes this increment.
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNum++;
            getProducts();
        });
        // Tied to this activity's lifecycle. Events of other types are ignored, and a matching one
        // swaps the game and reruns the search from page 1.
        LiveDataBus.get().getChannel("game",GameRefreshBean.class).observe(this,gameRefresh -> {
            if(gameRefresh.getType() == AllGameClassItemFragment.SEARCH_PRODUCT){
                gameBean = gameRefresh.getGamesBean();
                binding.selectTv.setText(gameBean.getName());
                binding.refreshlayout.autoRefresh();
            }
        });
        // Starts the first search with an empty keyword for the incoming game.
        binding.refreshlayout.autoRefresh();
        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads page 1 with an empty keywords value.
                binding.searchEdt.setText("");
                binding.refreshlayout.autoRefresh();
            }
        });
    }

    @Override
    protected void bindEvents() {
    }

    private void getProducts() {
        // The keyword is read from the box on each call, so a load-more uses whatever is typed
        // now, not the text that produced page 1.
        String keywords = binding.searchEdt.getText().toString().trim();
        param.put("pageNum",pageNum);
        param.put("pageSize",pageSize);
        param.put("keywords",keywords);
        // Re-put on every call because gameBean can change after bindview set the first value.
        param.put("gameId",gameBean.getId());
        LogUtil.i("最终 "+isRefresh+GsonTools.toJson(param)+"- "+gameBean.getName());
        AppService.Instance().products(param, new SimpleCallback<HomeBean.ProductsBean>() {
            @Override
            public void onUiSuccess(HomeBean.ProductsBean data) {
                binding.refreshlayout.setNoMoreData(data.getCurrent() >= data.getPages());
                List<HomeBean.ProductsBean.RecordsBean> list = data.getRecords();
                // Any empty page triggers the toast, including a load-more page that returns no
                // records.
                if(list.isEmpty()){
                    ToastUtils.showShort("没有搜索记录");
                }

                if(isRefresh){
                    binding.refreshlayout.finishRefresh();
                    productAdapter.submitList(list);
                }else{
                    binding.refreshlayout.finishLoadMore();
                    // Appends to a copy of the shown list, so the adapter receives a new list
                    // object to diff.
                    List<HomeBean.ProductsBean.RecordsBean> mergedList = new ArrayList<>();
                    mergedList.addAll(productAdapter.getCurrentList());
                    mergedList.addAll(list);
                    productAdapter.submitList(mergedList);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                }else{
                    binding.refreshlayout.finishLoadMore();
                    // Undoes the load-more increment so a retry requests the same page. The server
                    // message is shown in both cases.
                    pageNum--;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

}
