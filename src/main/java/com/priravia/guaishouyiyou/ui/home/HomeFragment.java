/*
 * Home screen built around a horizontal strip of games: choosing a game by tapping it, by an event
 * on the "game" channel, or by pull-to-refresh runs getHomeInfo for that game. Each successful
 * reply rebuilds the category tabs and pages, the banner, the notice flipper and the game name,
 * and it also stores the returned game id through UserInfoUtils. isRefresh decides whether that
 * reply also replaces the game strip: only a refresh leaves it true, while tapping a game or
 * receiving an event sets it false. The chosen sort order is kept in hashMap and published on the
 * "sortType" channel. Network callbacks check binding, which onDestroyView sets to null.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.customview.CenterLayoutManager;
import com.priravia.guaishouyiyou.databinding.FragmentHomeBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.activity.HotSaleActivity;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;
import com.priravia.guaishouyiyou.ui.dialog.DialogUtils;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment {
    FragmentHomeBinding binding;
    /**
     * Shared by reference with topGameAdapter and only changed in place, followed by
     * notifyDataSetChanged.
     */
    List<HomeBean.GamesBean> games = new ArrayList<>();
    TopGameAdapter topGameAdapter;
    /**
     * Starts true so the first automatic refresh fills the game strip; game picks set it false so
     * the strip keeps its items.
     */
    boolean isRefresh = true;
    /**
     * Replaced in onCreateView by the stored id and later by the game id the server returns.
     */
    String selectGameId = "";
    /**
     * Null until a fetch succeeds; both link click handlers fall back to a fixed link while it is
     * empty.
     */
    String customerServiceLink;
    /**
     * Holds only the current sortType, which is passed to the sort popup as the current choice.
     */
    HashMap<String, String> hashMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hashMap.put("sortType", "default");
        selectGameId = UserInfoUtils.decodeGameID();
        topGameAdapter = new TopGameAdapter(getContext(), games);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Publishes the default sort at start so anything observing the channel begins from the
        // same value as hashMap.
        LiveDataBus.get().getChannel("sortType", String.class).setValue("default");
        // The first data load starts through this automatic refresh and not through a direct
        // getHomeInfo call.
        binding.refreshlayout.autoRefresh();
        // The page only refreshes; there is no paging.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.edtTop.setOnClickListener(v -> {
            ProuductSearchActivity.start(getContext(), topGameAdapter.getSelectGameBean());
        });
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            // Moves the highlight back to the first item before refetching; once the reply
            // arrives, the item whose id matches selectGameId is selected again.
            topGameAdapter.setSelect(0);
            getHomeInfo(selectGameId);
        });
        binding.customerTv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(customerServiceLink)) {
                WebViewActivity.start(getContext(), customerServiceLink);
            } else {
                WebViewActivity.start(getContext(), "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");
            }
        });
        binding.linMoreGame.setOnClickListener(v -> {
            AllGameClassActivity.start(getContext(), AllGameClassItemFragment.HOME_TYPE);
        });
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.recycleTop.setLayoutManager(centerLayoutManager);
        // A tap keeps the current strip (isRefresh false), loads the tapped game and scrolls it
        // toward the centre.
        topGameAdapter.setOnItemClickListener((position, gameid) -> {
            LogUtil.i(position + "");
            isRefresh = false;
            selectGameId = gameid;
            getHomeInfo(gameid);
            centerLayoutManager.smoothScrollToPosition(binding.recycleTop, new RecyclerView.State(), position);
        });
        binding.recycleTop.setAdapter(topGameAdapter);
        binding.selectTv.setOnClickListener(v -> {
            //跳转全部分类
            AllGameClassActivity.start(getContext(), AllGameClassItemFragment.HOME_TYPE);
        });
        LiveDataBus.get().getChannel("game", GameRefreshBean.class).observe(getViewLifecycleOwner(), gameRefreshBean -> {
            // Only events sent for the home screen are handled; other screens share this channel.
            if (gameRefreshBean.getType() == AllGameClassItemFragment.HOME_TYPE) {
                HomeBean.GamesBean gamesBean = gameRefreshBean.getGamesBean();
                isRefresh = false;
                selectGameId = gamesBean.getId();
                topGameAdapter.setSelect(gamesBean);
                getHomeInfo(gamesBean.getId());
            }
        });
        binding.hotSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens for whichever game is currently selected, including one updated by the
                // latest reply.
                HotSaleActivity.start(getContext(), selectGameId);
            }
        });

        binding.complaintLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转投诉的链接
                if (!TextUtils.isEmpty(customerServiceLink)) {
                    WebViewActivity.start(getContext(), customerServiceLink);
                } else {
                    WebViewActivity.start(getContext(), "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");

                }

            }
        });
        binding.contentViewPager.setOffscreenPageLimit(1);
        Typeface iconFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        binding.selectTv.setTypeface(iconFont);
        binding.classfireMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排序
                DialogUtils.showProductSortpop(getContext(), binding.classfireMore, hashMap.get("sortType"), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String data) {
                        LogUtil.i("sortType" + data);
                        hashMap.put("sortType", data);
                        LiveDataBus.get().getChannel("sortType", String.class).setValue(data);
                    }
                });
            }
        });
        return binding.getRoot();
    }


    private void getHomeInfo(String gameId) {
        LogUtil.i("gameid " + gameId);
        // This local map hides the field of the same name and carries only gameId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", gameId);
        AppService.Instance().homeInfo(hashMap, new SimpleCallback<HomeBean>() {
            @Override
            public void onUiSuccess(HomeBean homeBean) {
                // The reply can arrive after the view is destroyed, when binding is null.
                if (binding == null) return;
                binding.refreshlayout.finishRefresh();
                // The id in the reply takes the place of the requested one and is saved for the
                // next launch.
                selectGameId = homeBean.getGameId();
                UserInfoUtils.encodeGameID(selectGameId);
                customerServiceLink = homeBean.getCustomerServiceLink();
                List<HomeBean.CategoriesBean> categories = homeBean.getCategories();
                List<Fragment> fragments = new ArrayList<>();
                List<String> tabTitles = new ArrayList<>();
                // Pages and titles are added in the same order, so tab position n shows category
                // n's name.
                for (HomeBean.CategoriesBean categoriesBeans : categories) {
                    fragments.add(ProductFragment.newInstance(categoriesBeans.getId(), categoriesBeans.getGameId()));
                    tabTitles.add(categoriesBeans.getName());
                }
                // A new adapter on each fetch replaces every category page of the previous game.
                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getActivity(), fragments);
                binding.contentViewPager.setAdapter(fragmentTabAdapter);
                new TabLayoutMediator(binding.tablayout, binding.contentViewPager, (tab, position) -> {
                    tab.setText(tabTitles.get(position));
                }).attach();
                // 设置tab外边距
                TabLayout tabLayout = binding.tablayout;
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // The tab views sit inside the layout's first child; each gets a right margin
                    // of 10dp, for example 30px at a density of 3.
                    View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    layoutParams.setMargins(0, 0, Dputils.dp2pxConvertInt(getContext(), 10), 0);
                    child.setLayoutParams(layoutParams);
                }
                // 需要调用该方法，修改生效
                tabLayout.requestLayout();

                List<HomeBean.BannersBean> banners = homeBean.getBanners();
                binding.banner.setAdapter(new BannerImageAdapter<HomeBean.BannersBean>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeBean.BannersBean data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(getViewLifecycleOwner()).setIndicator(new CircleIndicator(getContext()));
                //处理公告
                List<HomeBean.NoticesBean> notices = homeBean.getNotices();
                // Old notices are removed first so switching games does not stack the previous
                // game's items.
                binding.noticeFlipper.removeAllViews();
                LogUtil.i(GsonTools.toJson(notices));
                for (HomeBean.NoticesBean noticesBean : notices) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.marqueeview_layout, null, false);
                    TextView textView = view.findViewById(R.id.notices_tv);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    textView.setText(noticesBean.getTitle());
                    binding.noticeFlipper.addView(view);
                }
                // With zero or one notice the flipper stays still.
                if (notices.size() > 1) {
                    binding.noticeFlipper.startFlipping();
                }

                // Only a refresh replaces the strip; it then highlights the game matching
                // selectGameId, and if no id matches, the highlight set before the fetch stays.
                if (isRefresh) {
                    List<HomeBean.GamesBean> game = homeBean.getGames();
                    games.clear();
                    games.addAll(game);
                    topGameAdapter.notifyDataSetChanged();
                    for (HomeBean.GamesBean gamesBean : game) {
                        if (TextUtils.equals(gamesBean.getId(), selectGameId)) topGameAdapter.setSelect(gamesBean);
                    }
                }
                binding.selectTv.setText(homeBean.getGameName());
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if (binding == null) return;
                // On failure only the spinner stops; the tabs, banner and notices from the last
                // success stay on screen.
                binding.refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so pending callbacks see null and skip their UI updates.
        binding = null;
    }
}
