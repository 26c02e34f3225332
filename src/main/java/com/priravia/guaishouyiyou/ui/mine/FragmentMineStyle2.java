/*
 * Builds the profile screen for an order-taking account and keeps it in step with user data
 * published on a shared event bus. onCreateView inflates the view binding, wires each tappable
 * area to open another screen, and renders a fixed HTML notice at the bottom. It also subscribes
 * to the "get_user_info" channel, scoped to the view lifecycle. Each PersonInfo emission either
 * fills the counters, balances and per-game order list, or resets them to "0" when the value is
 * null. The last user info seen is kept in a field, so the "my page" tap can open the right
 * profile.
 */
package com.priravia.guaishouyiyou.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.FragmentmineStyle2Binding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;
import com.priravia.guaishouyiyou.ui.activity.BalanceRecordActivity;
import com.priravia.guaishouyiyou.ui.activity.FineRecordActivity;
import com.priravia.guaishouyiyou.ui.activity.InvitationActivity;
import com.priravia.guaishouyiyou.ui.activity.InviteFriendsActivity;
import com.priravia.guaishouyiyou.ui.activity.OrderListActivity;
import com.priravia.guaishouyiyou.ui.activity.OrderReceiveHallActivity;
import com.priravia.guaishouyiyou.ui.activity.PlatformNotifiActivity;
import com.priravia.guaishouyiyou.ui.activity.SecurityDespositActivity;
import com.priravia.guaishouyiyou.ui.activity.SubmitDespositActivity;
import com.priravia.guaishouyiyou.ui.activity.ThugPageActivity;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;
import com.priravia.guaishouyiyou.ui.activity.service.PlayerGradeActivity;
import com.priravia.guaishouyiyou.ui.activity.service.PlayerRankActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fragment whose state lives in the binding, the current list adapter and the last user info;
 * all three are written only from onCreateView and the bus observer.
 */
public class FragmentMineStyle2 extends Fragment {
    /**
     * Assigned in onCreateView before any listener or observer is attached, so every callback
     * below can reach the views through it.
     */
    FragmentmineStyle2Binding binding;


    List<PersonInfo.ProductOrderGameSummaryBean> productOrderGameSummaryBeans = new ArrayList<>();
    /**
     * Replaced by a new instance on every emission rather than updated in place, so it always
     * wraps the list from the latest PersonInfo.
     */
    MineOrderAdapter mineOrderAdapter;


    /**
     * Fixed HTML shown at the bottom of the screen; it is parsed by Html.fromHtml, so inline font
     * colours and bold tags carry through as text styling.
     */
    String text = "<!DOCTYPE html>\n" +
            "<html lang=\"zh-CN\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "    <title>平台公告通知</title>\n" +
            "</head>\n" +
            "<body>\n" +
            "    <small>\n" +
            "        <h5><font color=\"#A26D47\">打单前必看！每日最新规定，技术不是第一，服务才是！</font></h5>\n" +
            "        <p>① 严禁外派，让自己人吃饱！</p>\n" +
            "        <p>② 服务态度一定要好!不论什么情况，<b><font color=\"#E63946\">否则直接踢+全扣!</font></b></p>\n" +
            "        <p>③ 炸单自觉加保底，带前缀，否则找过来罚款</p>\n" +
            "        <p>④ <b><font color=\"#E63946\">严禁加老板任何联系方式</font></b></p>\n" +
            "        <p>⑤ 老板问题记得录屏，但是<b><font color=\"#E63946\">不要吼</font></b>，吼了会免单</p>\n" +
            "        <p>⑥ 禁止打单挂机刷视频，举报就重新打</p>\n" +
            "        <p>⑦ 老板有问必答，严禁敷衍，否则严罚</p>\n" +
            "        <p>⑧ 不要卡保底，<b><font color=\"#E63946\">自觉补单</font></b>，找过来就重打</p>\n" +
            "        <p>⑨ 打单必须<b><font color=\"#E63946\">开麦</font></b>，开不了就别接!</p>\n" +
            "    </small>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Null until the first non-null PersonInfo arrives and reset to null when the bus sends null;
     * the "my page" tap reads it to decide whether to navigate.
     */
    PersonInfo.UserInfoBean userInfo=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentmineStyle2Binding.inflate(inflater, container, false);
        // Converts 10 dp to pixels for the current screen density and uses the result as the gap
        // between order cards.
        binding.rvDashen.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(getActivity(), 10)));
        binding.rvDashen.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.securityDespositLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityDespositActivity.start(getContext());
            }
        });
        //通知公告
        binding.noticesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlatformNotifiActivity.start(getContext(), false);
            }
        });

        binding.playerGradeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerGradeActivity.start(getContext());
            }
        });
        // Observing with the view lifecycle owner delivers updates on the main thread only while
        // the view exists, and stops them once the view is destroyed. The latest published value
        // is delivered on (re)attach if the bus keeps one.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(getViewLifecycleOwner(), new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                LogUtil.i("FragmentMineStyle2 onchange");
                if(personInfo!=null) {
                    try {
                        // Stored before any field is read, so the profile link works even if a
                        // later step throws.
                        userInfo = personInfo.getUserInfo();
                        String roleCode = userInfo.getRoleCode();
                        // Runs before the counters are filled, so the role icon updates even when
                        // later data is incomplete.
                        changeMode(roleCode);
                        PersonInfo.ProductOrderGamerSummaryBean productOrderGamerSummary = personInfo.getProductOrderGamerSummary();
                        // The three service counters are optional; when the summary is absent they
                        // keep whatever text they showed before.
                        if (productOrderGamerSummary != null) {
                            String inService = productOrderGamerSummary.getInService();
                            String pendingSettle = productOrderGamerSummary.getPendingSettle();
                            String settled = productOrderGamerSummary.getSettled();
                            binding.inServerTv.setText(inService);
                            binding.pendingsettleTv.setText(pendingSettle);
                            binding.settledTv.setText(settled);
                        }
                        PersonInfo.UserPropertyBean userProperty = personInfo.getUserProperty();
                        // String.format("%s", …) turns whatever getEarnestMoney returns into its
                        // string form, so a null value shows as the text null.
                        binding.earnestmoneyTv.setText(String.format("%s", userProperty.getEarnestMoney()));
                        binding.diamondTv.setText(userProperty.getDiamond());
                        binding.cumulativeSettlementTv.setText(userProperty.getCumulativeSettlement());
                        binding.thismonthsettlementTv.setText(userProperty.getThisMonthSettlement());
                        binding.lastmonthsettlementTv.setText(userProperty.getLastMonthSettlement());
                        binding.penaltyamountTv.setText(userProperty.getPenaltyAmount());
                        binding.penaltypayamountTv.setText(userProperty.getPenaltyPayAmount());

                        // A new adapter and click listener are created on every emission, so item
                        // taps always use ids from the current list.
                        mineOrderAdapter = new MineOrderAdapter(getContext(), personInfo.getProductOrderGameSummaryList());
                        binding.rvDashen.setAdapter(mineOrderAdapter);
                        mineOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, String id) {
                                // Each card tap opens the order hall for that game, passing the id
                                // the adapter supplies for the clicked item.
                                OrderReceiveHallActivity.start(getContext(), id);
                            }
                        });
                    } catch (Exception exception) {
                        LogUtil.i(exception.toString());
                        exception.printStackTrace();
                    }
                }else{
                    // A null emission clears the stored user so the profile link does nothing, and
                    // it zeroes every figure the success path fills.
                    userInfo=null;
                    binding.inServerTv.setText("0");
                    binding.pendingsettleTv.setText("0");
                    binding.settledTv.setText("0");
                    binding.earnestmoneyTv.setText("0");
                    binding.diamondTv.setText("0");
                    binding.cumulativeSettlementTv.setText("0");
                    binding.thismonthsettlementTv.setText("0");
                    binding.lastmonthsettlementTv.setText("0");
                    binding.penaltyamountTv.setText("0");
                    binding.penaltypayamountTv.setText("0");
                    // An empty list with a fresh adapter removes the previous game cards instead
                    // of leaving stale rows.
                    List<PersonInfo.ProductOrderGameSummaryBean> itemList=new ArrayList<>();
                    mineOrderAdapter = new MineOrderAdapter(getContext(), itemList);
                    binding.rvDashen.setAdapter(mineOrderAdapter);
                }


            }
        });
        binding.customeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(getContext(), "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");
            }
        });
        //my page
        binding.myPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any user data arrives, or after it has been cleared, are silently
                // ignored.
                if(userInfo!=null){
                    ThugPageActivity.start(getContext(),userInfo.getId());
                }
            }
        });
        binding.toDesposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDespositActivity.start(getContext());
            }
        });
        binding.inServiceLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three status tiles and the "all" entry open the same order list screen. They
                // differ only in the status string, and each passes false as the third argument.
                OrderListActivity.start(getContext(),"in_service",false);
            }
        });
        binding.pendingCompleteLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(getContext(),"pending_complete",false);
            }
        });
        binding.completedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(getContext(),"completed",false);
            }
        });

        // Rendered once at view creation; the notice does not depend on user data.
        binding.tvBootom.setText(Html.fromHtml(text));

        binding.availableBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this one builds an explicit Intent directly rather
                // than calling a static start helper.
                startActivity(new Intent(getContext(), BalanceRecordActivity.class));
            }
        });

        //已罚
        binding.finesAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two fine entries open the same record screen and differ only in the integer
                // passed, 2 here and 1 below.
                FineRecordActivity.start(getContext(), 2);
            }
        });

        //待罚
        binding.finesAlreadyAwait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FineRecordActivity.start(getContext(), 1);
            }
        });

        binding.linAttention2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(getContext(),"all",false);
            }
        });
        binding.playerRankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerRankActivity.start(getContext());
            }
        });
        //    邀请朋友->InviteFriendsActivity
        binding.tvYqpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteFriendsActivity.start(getContext());
            }
        });
        //    我的邀请-InvitationActivity
        binding.toInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed role string "PLAYER" regardless of the stored user's role code.
                InvitationActivity.start(getContext(),"PLAYER");
            }
        });

        return binding.getRoot();
    }
    /**
     * Maps the role code to the icon of the second switch image. "PLAYER" gets the order hall
     * icon, while "ANCHOR" and "BOOS" both get the my-order icon. Any other value, including null,
     * leaves the current image unchanged.
     */
    private void changeMode(String roleCode){
        // TextUtils.equals accepts null on either side, so a missing role code falls through every
        // branch without throwing.
        if(TextUtils.equals(roleCode,"PLAYER")){
            binding.switch2Img.setImageResource(R.mipmap.order_receive_hall_icon);
        }else if(TextUtils.equals(roleCode,"ANCHOR")){
            binding.switch2Img.setImageResource(R.mipmap.my_order);
        }else if(TextUtils.equals(roleCode,"BOOS")){
            binding.switch2Img.setImageResource(R.mipmap.my_order);
        }
    }

}
