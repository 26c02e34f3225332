/*
 * Shows a player's profile page for an id passed in the launch intent. bindview stores that id in
 * the shared param map and then calls getPlayerInfobyid, which sends the request while a progress
 * dialog is showing. On success, the callback fills the header: level label, avatar, status, name,
 * rating and description. It then builds a one-tab pager whose only page is an ImgFragment holding
 * the player's images. On failure, only the dialog is closed.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.bean.GamerInfoBean;
import com.priravia.guaishouyiyou.databinding.ActivityThugPageBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.fragment.ImgFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThugPageActivity extends BaseActivity {

    ActivityThugPageBinding binding;

    /**
     * Puts the given id under the "id" extra and starts the activity class named in the intent.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, ThugPage3Activity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    /**
     * Request parameters for the profile call; bindview fills its "id" key before
     * getPlayerInfobyid reads it.
     */
    HashMap<String,String> param=new HashMap<>();

    @Override
    protected View setView() {
        binding=ActivityThugPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        // If the extra is missing, this is null, and the null is still stored under "id".
        String id = getIntent().getStringExtra("id");
        param.put("id",id);
        getPlayerInfobyid();
    }

    private void getPlayerInfobyid(){
        // The dialog opened here is closed in both callbacks, so it cannot stay up after the
        // request ends either way.
        showDialog();
        AppService.Instance().getPlayerInfobyid(param, new SimpleCallback<GamerInfoBean>() {
            @Override
            public void onUiSuccess(GamerInfoBean bean) {
                disMissDialog();
                GamerInfoBean.PlayerLevelVOBean playerLevelVO = bean.getPlayerLevelVO();
                // The level badge is shown only when the response carries a level object;
                // otherwise it is removed from the layout with GONE.
                if (playerLevelVO!=null){
                    binding.vipTv.setText(playerLevelVO.getLevelName());
                    binding.vipTv.setVisibility(View.VISIBLE);
                }else{
                    binding.vipTv.setVisibility(View.GONE);
                }

                // The same avatar URL is loaded twice: once into the foreground image and once
                // into the background image.
                GlideUtil.loadCommon(context,bean.getAvatar(), binding.img);
                GlideUtil.loadCommon(context,bean.getAvatar(),binding.imgBg);

                // A service status of 0 shows "idle" (空闲中); any other value shows "accepting
                // orders" (接单中).
                binding.statusTv.setText(bean.getServiceStatus()==0?"空闲中":"接单中");
                binding.nameTv.setText(bean.getNickname());
                binding.ratingbar.setRating(bean.getRating());
                // Disabling the rating bar makes it display-only.
                binding.ratingbar.setEnabled(false);
                // Shows the rating followed by 分 (points), for example a rating of 4.5 gives
                // "4.5分".
                binding.ratingStore.setText(bean.getRating()+"分");
                binding.decTv.setText(bean.getDescription());
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(ImgFragment.newInstance(bean.getImgs()));
                binding.backImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

                // There must be exactly one title per fragment in the list, because the mediator
                // below indexes this array by tab position.
                String[] titles = new String[]{"TA的相册"};

                FragmentTabAdapter adapter = new FragmentTabAdapter(ThugPageActivity.this,fragments);
                binding.contentViewPager.setAdapter(adapter);
                // attach is called after the adapter is set, so the mediator creates one tab per
                // adapter page, and each tab takes titles[position].
                new TabLayoutMediator(binding.tablayout, binding.contentViewPager, ((tab, position) -> {

                    tab.setText(titles[position]);
                })).attach();

            }

            @Override
            public void onUiFailure(String code, String msg) {
                // On failure the views keep whatever their layout defines, and no error is shown
                // to the user.
                disMissDialog();
            }
        });
    }

    @Override
    protected void bindEvents() {

    }
}
