/*
 * Builds the profile page: it shows publish, attention, follower and diamond counts taken from
 * each PersonInfo posted on the "get_user_info" LiveDataBus channel, and opens an activity from
 * each entry view. The observer is tied to the view lifecycle, so it only writes to the binding
 * while the view exists. A null PersonInfo resets all four counts to "0". The order shortcuts all
 * open OrderListActivity and differ only in the status string they pass.
 */
package com.priravia.guaishouyiyou.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.FragmentmineStyle1Binding;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.BossGradeActivity;
import com.priravia.guaishouyiyou.ui.activity.BossRankActivity;
import com.priravia.guaishouyiyou.ui.activity.GamerInActivity;
import com.priravia.guaishouyiyou.ui.activity.InvitationActivity;
import com.priravia.guaishouyiyou.ui.activity.OrderListActivity;
import com.priravia.guaishouyiyou.ui.activity.PlatformNotifiActivity;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;
import com.priravia.guaishouyiyou.ui.activity.mine.MyDiamondActivity;

public class FragmentMineStyle1 extends Fragment {
   /**
    * Set in onCreateView and used later by the observer and the click listeners, so it must be
    * assigned before they run.
    */
   FragmentmineStyle1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentmineStyle1Binding.inflate(inflater,container,false);

        // Observing with getViewLifecycleOwner stops delivery when the view is destroyed, so
        // onChanged never writes to a binding whose views are gone.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(getViewLifecycleOwner(), new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                LogUtil.i("FragmentMineStyle1 onchange");
                if(personInfo != null){
                    PersonInfo.UserDataInfoBean dataInfo = personInfo.getUserDataInfo();
                    PersonInfo.UserInfoBean userInfo = personInfo.getUserInfo();
                    // The three counts come from the data info and are shown as they are; this
                    // branch reads dataInfo and userInfo without null checks.
                    String publish = dataInfo.getPublish();
                    String attention = dataInfo.getAttention();
                    String followers = dataInfo.getFollowers();
                    binding.publishTv.setText( publish);
                    binding.attentionTv.setText( attention);
                    binding.followersTv.setText(followers);
                    // Concatenating with an empty string turns the diamond value into text before
                    // it reaches setText.
                    binding.diamondTv.setText(""+userInfo.getDiamond());

                }else {
                    // With no user info, every count shows "0" instead of keeping older values.
                    binding.publishTv.setText("0");
                    binding.attentionTv.setText("0");
                    binding. followersTv.setText( "0");
                    binding.diamondTv.setText("0");
                }

            }
        });
        binding.tvFlhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invitation screen with the mode string "USER".
                InvitationActivity.start(getContext(),"USER");
            }
        });
        binding.hydzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BossGradeActivity.start(getContext());
            }
        });
        binding.linKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the customer-service web chat in WebViewActivity.
                WebViewActivity.start(getContext(),"https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");
            }
        });
        binding.diamondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the host activity rather than the context, unlike the other entries.
                MyDiamondActivity.start(getActivity());
            }
        });
        binding.gamerInTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), GamerInActivity.class);
                startActivity(intent);
            }
        });

        // A view holds only one click listener, so this empty one is replaced by the listener set
        // further down, which opens the platform notices.
        binding.noticesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.allOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All orders: opens the list with no status, while the entries below pass "1",
                // "2", "3", "4" or "-1".
                startActivity(new Intent(getContext(), OrderListActivity.class));
            }
        });

        binding.behalfOfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(getContext(),"1");
            }
        });
        binding.tobeRaffledTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(getContext(),"2");
            }
        });
        binding.ordersAwaitPinkupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(getContext(),"3");
            }
        });
        binding.inServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(getContext(),"4");
            }
        });
        binding.refundedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(getContext(),"-1");
            }
        });

        binding.noticesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Opens the platform notices, passing true as the second argument.
               PlatformNotifiActivity.start(getContext(),true);
            }
        });
        binding.bossRankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BossRankActivity.start(getContext());
            }
        });




        // The inflated root becomes this fragment's view; the observer and listeners above stay
        // tied to it.
        return binding.getRoot();
    }
}
