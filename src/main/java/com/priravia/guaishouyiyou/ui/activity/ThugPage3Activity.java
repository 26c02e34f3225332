/*
 * Shows a player's profile page for the id passed in the launching Intent. It fetches the player's
 * info through AppService and fills the header views. It then builds a pager with a single album
 * tab. The collapsing header's content is pulled under the status bar, and the back button and
 * compact avatar and nickname change appearance when the app bar is fully collapsed. The id
 * travels from start() through the "id" extra into param, which getPlayerInfobyid sends. binding
 * is set in setView and read by bindview and the network callback, so it must be inflated before
 * either of them runs.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.GamerInfoBean;
import com.priravia.guaishouyiyou.databinding.ActivityThugPage3Binding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.fragment.ImgFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThugPage3Activity extends BaseActivity {

    ActivityThugPage3Binding binding;

    public static void start(Context context,String id) {
        Intent starter = new Intent(context, ThugPage3Activity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    /**
     * Request parameters shared by bindview and getPlayerInfobyid; it only ever holds the "id"
     * key, and its value is null when the extra is missing.
     */
    HashMap<String,String> param=new HashMap<>();

    @Override
    protected View setView() {
        binding=ActivityThugPage3Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        //把lin1的下边距设为负的状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.lin1.getLayoutParams();
        // Only the bottom margin changes; the left, top and right margins are kept from the
        // existing params. For example, a 24px status bar gives a bottom margin of -24.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -statusBarHeight);
        binding.lin1.setLayoutParams(layoutParams);
        binding.lin1.requestLayout();
        //监听折叠的布局变化
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With a range of 400, an offset of -400 takes the collapsed branch,
                // while -399 keeps the expanded look.
                if (Math.abs(verticalOffset) == Math.abs(totalScrollRange)) {
                    binding.rivHead.setVisibility(View.VISIBLE);
                    binding.tvNickname.setVisibility(View.VISIBLE);
                    // When collapsed, the back button's mine_b3 background is dropped and the icon
                    // is tinted black. The else branch restores that background with a white tint.
                    binding.backImg.setBackground(null);
                    binding.backImg.setImageTintList(ColorStateList.valueOf((Color.BLACK)));
                } else {
                    binding.rivHead.setVisibility(View.GONE);
                    binding.tvNickname.setVisibility(View.GONE);
                    binding.backImg.setBackground(ContextCompat.getDrawable(ThugPage3Activity.this, R.drawable.mine_b3));
                    binding.backImg.setImageTintList(ColorStateList.valueOf((Color.WHITE)));
                }
            }
        });
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the caller used start(), this is the id it passed in; otherwise it may be null.
        String id = getIntent().getStringExtra("id");
        param.put("id",id);
        getPlayerInfobyid();
    }

    private void getPlayerInfobyid(){
        // The dialog is dismissed in both onUiSuccess and onUiFailure, so it cannot stay open
        // after the request ends.
        showDialog();
        AppService.Instance().getPlayerInfobyid(param, new SimpleCallback<GamerInfoBean>() {
            @Override
            public void onUiSuccess(GamerInfoBean bean) {
                disMissDialog();
                GamerInfoBean.PlayerLevelVOBean playerLevelVO = bean.getPlayerLevelVO();
                // The level label is only shown when the response carries level data; otherwise it
                // is hidden.
                if (playerLevelVO!=null){
                    binding.vipTv.setText(playerLevelVO.getLevelName());
                    binding.vipTv.setVisibility(View.VISIBLE);
                }else{
                    binding.vipTv.setVisibility(View.GONE);
                }

                // The same avatar URL is loaded into three views: the main image, the background
                // and the small collapsed-header avatar.
                GlideUtil.loadCommon(context,bean.getAvatar(), binding.img);
                GlideUtil.loadCommon(context,bean.getAvatar(),binding.imgBg);
                GlideUtil.loadCommon(context,bean.getAvatar(),binding.rivHead);

                // A serviceStatus of 0 maps to the first label; any other value maps to the
                // second.
                binding.statusTv.setText(bean.getServiceStatus()==0?"空闲中":"接单中");
                binding.nameTv.setText(bean.getNickname());
                binding.tvNickname.setText(bean.getNickname());
                binding.ratingbar.setRating(bean.getRating());
                // Disabled so the rating bar is display-only and cannot be changed by touch.
                binding.ratingbar.setEnabled(false);
                // The rating is shown as its value followed by 分, e.g. a rating of 4.5 becomes
                // "4.5分".
                binding.ratingStore.setText(bean.getRating()+"分");
                binding.decTv.setText(bean.getDescription());
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(ImgFragment.newInstance(bean.getImgs()));

                // titles is indexed by the tab position, so it must have one entry per fragment;
                // here there is one of each.
                String[] titles = new String[]{"TA的相册"};

                FragmentTabAdapter adapter = new FragmentTabAdapter(ThugPage3Activity.this,fragments);
                binding.contentViewPager.setAdapter(adapter);
                // attach() links the tabs to the pager and calls the lambda once per page to set
                // that tab's title.
                new TabLayoutMediator(binding.tablayout, binding.contentViewPager, ((tab, position) -> {

                    tab.setText(titles[position]);
                })).attach();

            }

            @Override
            public void onUiFailure(String code, String msg) {
                disMissDialog();
                // On failure only the message is toasted; the views keep whatever they showed
                // before.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void bindEvents() {

    }
}
