/*
 * Shows one activity's details: dates, description, draw limit, a horizontally auto-scrolling
 * prize strip, task rules and the user's own draw records. getInvitationDetails fetches these by
 * the "Id" extra, fills the text views and builds fresh adapters for all three lists. It runs from
 * bindview and again on every onRestart. A main-thread Handler scrolls the prize strip step by
 * step from onStart until onStop. The lottery button opens, in a web view, the activity URL from
 * the last successful fetch.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.InvitationDetailsPrizeAdapter;
import com.priravia.guaishouyiyou.adapter.InvitationDetailsPrizeLogAdapter;
import com.priravia.guaishouyiyou.adapter.InvitationDetailsTaskRuleAdapter;
import com.priravia.guaishouyiyou.bean.InvitationDetailsBean;
import com.priravia.guaishouyiyou.databinding.ActivityInvitationDetailsBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.ui.dialog.DialogSubmitOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//活动详情
public class InvitationDetailsActivity extends BaseActivity {
    ActivityInvitationDetailsBinding binding;
    HashMap<String, Object> param = new HashMap<>();
    InvitationDetailsPrizeAdapter adapter;
    InvitationDetailsPrizeLogAdapter prizeLogAdapter;
    InvitationDetailsTaskRuleAdapter taskRuleAdapter;
    List<InvitationDetailsBean.PrizeListBean> prizeList = new ArrayList<>();
    List<InvitationDetailsBean.TaskRuleListBean> taskRuleList = new ArrayList<>();
    /**
     * Read from the intent once in bindview and reused by every reload.
     */
    private String invitationId;
    /**
     * Stays null until a fetch succeeds with a URL; the lottery button treats null as an ended
     * activity, so tapping before that shows the ended message.
     */
    private String activityUrl;
    private List<InvitationDetailsBean.MyDrawRecordsBean> myDrawRecords = new ArrayList<>();
    /**
     * Bound to the main looper, so the runnable runs on the UI thread and may scroll the
     * RecyclerView.
     */
    private Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run scrolls the prizes 20 px to the right and reposts itself 30 ms later, so it repeats
     * until removed from the handler. That is about 33 steps, or roughly 670 px, per second.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            binding.rvPrize.smoothScrollBy(20, 0);
            autoScrollHandler.postDelayed(this, 30);
        }
    };


    public static void start(Context context, String id) {
        Intent intent = new Intent(context, InvitationDetailsActivity.class);
        intent.putExtra("Id", id);
        context.startActivity(intent);

    }

    @Override
    protected View setView() {
        binding = ActivityInvitationDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        invitationId = getIntent().getStringExtra("Id");
        getInvitationDetails();
    }

    private void getInvitationDetails() {
        showDialog();
        // The map is a shared field, so clearing it makes each reload send only the id key.
        param.clear();
        param.put("id", invitationId);
        AppServiceApi.Instance().invitationDetails(param, new SimpleCallback<InvitationDetailsBean>() {
            @Override
            public void onUiSuccess(InvitationDetailsBean invitationDetailsBean) {
                binding.titlelayout.setTitle(invitationDetailsBean.getName());
                binding.tvActivityStartTime.setText(invitationDetailsBean.getActivityStartTime());
                binding.tvActivityEndTime.setText(invitationDetailsBean.getActivityEndTime());
                binding.tvDetailDescription.setText(invitationDetailsBean.getDescription());
                String lotteryLimitType = invitationDetailsBean.getLotteryLimitType();
                // Any limit type other than "TOTAL", null included, gets the per-day wording.
                binding.tvLotteryLimitValue.setText(String.format("%s可抽 %s 次", TextUtils.equals(lotteryLimitType, "TOTAL") ? "总共" : "每天", invitationDetailsBean.getLotteryLimitValue()));
                binding.tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog shows the detail description from this response; each reload
                        // sets a new listener.
                        new DialogSubmitOrder(context, invitationDetailsBean.getDetailDescription()).show();
                    }
                });
                // These fields are replaced with the response's lists rather than filled in place,
                // which is why new adapters are created below instead of old ones being notified.
                taskRuleList = invitationDetailsBean.getTaskRuleList();
                activityUrl = invitationDetailsBean.getActivityUrl();
                prizeList = invitationDetailsBean.getPrizeList();

                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.rvPrize.setLayoutManager(manager);
                adapter = new InvitationDetailsPrizeAdapter(context, prizeList);
                EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, adapter);
                binding.rvPrize.setAdapter(emptyRecyclerViewAdapter);
                // Start near the middle of the looping list, aligned to the first prize
                if (prizeList != null && !prizeList.isEmpty()) {
                    // Subtracting the remainder makes centerPosition a multiple of the prize
                    // count. For example, with 4 prizes the remainder is 3, giving position
                    // 0x3FFFFFFC, which then sits at the left edge with offset 0. The empty check
                    // above also prevents a modulo by zero, which would throw ArithmeticException.
                    int newItemPosition = 0x3FFFFFFF;
                    int centerPosition = newItemPosition - (newItemPosition % prizeList.size());
                    manager.scrollToPositionWithOffset(centerPosition, 0);
                }

                LinearLayoutManager manager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.rvTaskRule.setLayoutManager(manager2);
                taskRuleAdapter = new InvitationDetailsTaskRuleAdapter(context, taskRuleList);
                binding.rvTaskRule.setAdapter(taskRuleAdapter);

                myDrawRecords = invitationDetailsBean.getMyDrawRecords();
                // A null record list is swapped for an empty one, so the log adapter always
                // receives a list.
                if (myDrawRecords==null){
                    myDrawRecords = new ArrayList<>();
                }
                binding.rvPrizeLog.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                prizeLogAdapter = new InvitationDetailsPrizeLogAdapter(context, myDrawRecords);
                EmptyRecyclerViewAdapter emptyRecyclerViewAdapter1 = new EmptyRecyclerViewAdapter(context, prizeLogAdapter);
                binding.rvPrizeLog.setAdapter(emptyRecyclerViewAdapter1);

                // The dialog is dismissed only after every view and list has been bound.
                disMissDialog();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                disMissDialog();
            }
        });
    }

    @Override
    protected void bindEvents() {
        binding.btnLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activityUrl == null) {
                    ToastUtils.showShort("活动已结束");
                    return;
                }
                WebViewActivity.start(context, activityUrl);
            }
        });
    }
    /**
     * Fetches again each time the activity comes back from the stopped state, so data changed
     * while it was hidden is shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getInvitationDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the prizes scroll only while the activity is started.
        startAutoScroll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAutoScroll();
    }

    private void startAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable); // 先移除防止重复
        // The first step waits one second; after that, the runnable's own 30 ms repost sets the
        // pace.
        autoScrollHandler.postDelayed(autoScrollRunnable, 1000);
    }

    private void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }
}
