/*
 * Shows the membership level screen from one AppService request, which returns the user's growth
 * figures and the list of boss levels. The response fills the progress header, and the level list
 * feeds an image banner. Swiping the banner stores the selected level in mBossLevelsBean and swaps
 * the three-column benefits grid for that level's benefits. The next-equity button finds the
 * current level's position in the same list and scrolls the banner one page forward. A
 * lifecycle-bound LiveDataBus subscription to the user info channel is also registered.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.GradeAdapter;
import com.priravia.guaishouyiyou.bean.BossGradeBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.bean.PlayerGradeBean;
import com.priravia.guaishouyiyou.databinding.ActivityBossGradeBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级
 */
public class BossGradeActivity extends BaseActivity {
    /**
     * View binding created in setView; every later callback reads its views through it.
     */
    ActivityBossGradeBinding binding;
    /**
     * Level whose benefits are currently shown: the first level after loading, then whichever
     * banner page is selected.
     */
    BossGradeBean.BossLevelsBean mBossLevelsBean;
    /**
     * Plain launch with no extras; the screen loads all its data itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BossGradeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected View setView() {
        binding = ActivityBossGradeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("会员等级");
        // Benefits are laid out three per row; the grid gets an adapter only when a banner page is
        // selected.
        binding.recycleview.setLayoutManager(new GridLayoutManager(context,3));


        // Subscribes, tied to this activity's lifecycle, to user info posted on the bus under the
        // get_user_info key.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).
                observe(this, new Observer<PersonInfo>() {
                    @Override
                    public void onChanged(PersonInfo personInfo) {
                        LogUtil.e("onChanged");
                        if (personInfo != null) {
                             personInfo.getPlayerLevel();
                        }
                    }
                });
    }

    @Override
    protected void bindEvents() {
        bossLevelsAndGrowth();
    }

    private void bossLevelsAndGrowth() {

        AppService.Instance().bossLevelsAndGrowth(new SimpleCallback<BossGradeBean>() {
            @Override
            public void onUiSuccess(BossGradeBean bossGradeBean) {
                List<BossGradeBean.BossLevelsBean> bossLevels = bossGradeBean.getBossLevels();

                // An empty or missing list leaves the label untouched; otherwise the first level
                // is named until the banner selects another.
                if (bossLevels!=null&&!bossLevels.isEmpty()) {
                    mBossLevelsBean = bossLevels.get(0);
                    binding.qyjsTv.setText(mBossLevelsBean.getLevelName()+"-权益介绍");
                }

                // Values come from the response as they are: growth 300 and next level 500 give
                // the text 当前成长值300/500, and the bar below gets max 500 and progress 300, so it is
                // 60% filled. The percent label shows the server's own figure rather than this
                // ratio.
                binding.gradePercentTv.setText("当前成长值"+bossGradeBean.getGrowthValue() + "/" + bossGradeBean.getNextLevelGrowthValue());
                binding.percentTv.setText(bossGradeBean.getCurrentToNextLevelPercent()+"%");
                binding.nextNameTv.setText("升级到" + bossGradeBean.getNextLevelName());

                binding.progress.setMax(bossGradeBean.getNextLevelGrowthValue());
                binding.progress.setProgress(bossGradeBean.getGrowthValue());
                binding.playerLevelnameTv.setText(bossGradeBean.getCurrentLevelName());

                binding.nextEquityTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the current level's index and moves to the one after it. With
                        // three levels and the current id at index 1, i becomes 2 and the banner
                        // jumps to page 2. At index 2, i becomes 3, past the last index, so the
                        // max-level toast shows instead. If no id matches, nothing happens.
                        String currentLevelId = bossGradeBean.getCurrentLevelId();

                        for (int i = 0; bossLevels != null && i < bossLevels.size(); i++) {
                            BossGradeBean.BossLevelsBean bean = bossLevels.get(i);
                            if (TextUtils.equals(currentLevelId,bean.getId())){
                                LogUtil.i(i + "当前");
                                // i is reused as the target page; the break below ends the loop so
                                // the bumped value is never iterated.
                                i = i+1;
                                if (i > bossLevels.size()-1) {
                                    ToastUtils.showShort("您已经是当前最大等级了");
                                } else {
                                    binding.banner.setCurrentItem(i);
                                }
                                break;
                            }
                        }

                    }
                });

                // The banner is built only after a successful load, so until then no page is shown
                // and the grid stays empty.
                useBanner(binding.banner, bossLevels);

            }

            @Override
            public void onUiFailure(String errCode, String des) {
                ToastUtils.showShort(des);
            }
        });
    }

    /**
     * Binds the level list to the banner: each page shows a level's cover background, and
     * selecting a page updates the title label and rebuilds the benefits grid.
     */
    public void useBanner(Banner banner, List<BossGradeBean.BossLevelsBean> data) {
        // Ties the banner to this activity's lifecycle.
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<BossGradeBean.BossLevelsBean>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BossGradeBean.BossLevelsBean data, int position, int size) {
                        GlideUtil.loadCommon(holder.itemView.getContext(), data.getCoverBg(), holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // position indexes the same list given to the adapter, so this is the
                        // level now on screen.
                        mBossLevelsBean = data.get(position);
                        binding.qyjsTv.setText(mBossLevelsBean.getLevelName() + "-权益介绍");

                        List<PlayerGradeBean.BenefitsBean> list = mBossLevelsBean.getBenefits();
                        // Missing benefits become an empty list, so the adapter always gets a
                        // non-null list and the grid clears.
                        if (list==null) {
                            list = new ArrayList<>();
                        }

                        // A new adapter is created on every page change instead of updating the
                        // old one.
                        binding.recycleview.setAdapter(new GradeAdapter(context,list));

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }
}
