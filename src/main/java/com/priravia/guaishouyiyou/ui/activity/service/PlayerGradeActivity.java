/*
 * Shows the player's current level and end time, loads all purchasable levels into a banner, and
 * for the level on screen shows its price, application status, benefits and an action button. The
 * field mPlayerGradeBean holds the level being shown. It is set to the first level after loading
 * and replaced on each banner page change, and setStatus then rebinds the text, button and
 * benefits list. Applying for a level goes through a confirmation dialog and an apply request,
 * with the outcome reported back through onLoadInterface. An approved level instead submits an
 * upgrade order, and a JSON reply with code "00000" opens PayActivity with the order data. The
 * level name and end time come first from the app's cached person info and are refreshed whenever
 * the "get_user_info" LiveDataBus channel emits.
 */
package com.priravia.guaishouyiyou.ui.activity.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.GradeAdapter;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.bean.PlayerGradeBean;
import com.priravia.guaishouyiyou.databinding.ActivityPlayerGradeBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.BaseActivity;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PlayerGradeActivity extends BaseActivity {

    ActivityPlayerGradeBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, PlayerGradeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected View setView() {
        binding = ActivityPlayerGradeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("打手等级");
        // Cached person info may be absent or may lack a level; in either case the two fields keep
        // their layout defaults until the bus delivers data.
        PersonInfo personInfo = App.mApp.getPersonInfo();
        if (personInfo != null) {
            PersonInfo.PlayerLevelBean playerLevel = personInfo.getPlayerLevel();
            if (playerLevel != null) {
                binding.playerEndtimeTv.setText(playerLevel.getEndTime());
                binding.playerLevelnameTv.setText(playerLevel.getLevelName());
            }
        }
        binding.recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Observing with this activity as lifecycle owner means updates reach the views only while
        // it is active, and the observer is removed when it is destroyed.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                LogUtil.e("onChanged");
                if (personInfo != null) {
                    PersonInfo.PlayerLevelBean playerLevel = personInfo.getPlayerLevel();
                    if (playerLevel != null) {
                        binding.playerEndtimeTv.setText(playerLevel.getEndTime());
                        binding.playerLevelnameTv.setText(playerLevel.getLevelName());
                    }
                }
            }
        });
    }

    /**
     * Builds the order from the level's id and its upgrade price, which is also the amount
     * PayActivity shows.
     */
    private void gamerUpgradeOrdersSubmit(PlayerGradeBean mPlayerGradeBean) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("toLevelId", mPlayerGradeBean.getId());
        param.put("totalAmount", mPlayerGradeBean.getUpgradePrice());
        // This call returns the raw response body as a string, so success and failure are decided
        // here from its "code" field rather than by the callback type.
        AppService.Instance().gamerUpgradeOrdersSubmit(param, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String orderReturn) {
                try {
                    JSONObject mOrderObject = new JSONObject(orderReturn);
                    String code = mOrderObject.getString("code");
                    if (TextUtils.equals(code, "00000")) {
                        // On code "00000" the order payload under "data" is passed on with the
                        // CHARGE_GRADE mode. Any other code shows the server's "msg" instead.
                        PayActivity.start(context, mPlayerGradeBean.getUpgradePrice(), mOrderObject.getString("data"), PayActivity.CHARGE_GRADE);
                    } else {
                        ToastUtils.showShort(mOrderObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("下单失败");
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void bindEvents() {
        // The level list is requested here, after bindview has set up the views that setStatus and
        // the banner write to.
        playerLevelAll();
    }

    /**
     * This overload takes the level id string and only sends the request; the one below, taking a
     * level object and onLoadInterface, wraps it in a confirmation dialog.
     */
    private void playerLevelApply(String applyLevelId, SimpleCallback<StatusResult> mSimpleCallback) {
        HashMap<String, String> param = new HashMap<>();
        param.put("applyLevelId", applyLevelId);
        AppService.Instance().playerLevelApply(param, mSimpleCallback);
    }

    /**
     * The level currently shown. Click listeners for approved levels read it at click time, not
     * when setStatus ran.
     */
    PlayerGradeBean mPlayerGradeBean;

    private void playerLevelAll() {
        AppService.Instance().playerLevelAll(new SimpleCallback<List<PlayerGradeBean>>() {
            @Override
            public void onUiSuccess(List<PlayerGradeBean> playerGradeBeans) {
                LogUtil.i(GsonTools.toJson(playerGradeBeans));
                // A null or empty list leaves the status views as they are, but the banner is
                // still given the list.
                if (playerGradeBeans != null && !playerGradeBeans.isEmpty()) {
                    mPlayerGradeBean = playerGradeBeans.get(0);
                    setStatus(mPlayerGradeBean);
                }
                useBanner(binding.banner, playerGradeBeans);
            }

            @Override
            public void onUiFailure(String code, String msg) {

            }
        });
    }

    private void setStatus(PlayerGradeBean mPlayerGradeBean) {
        // %d needs integer values from both getters; for example, price 30 and day 7 give
        // "¥30/7天".
        binding.playerGradeTv.setText(String.format("¥%d/%d天", mPlayerGradeBean.getUpgradePrice(), mPlayerGradeBean.getDay()));
        // Only these four status values are handled; any other value leaves the text and click
        // listener from the previous call in place.
        if (TextUtils.equals(mPlayerGradeBean.getApplyStatus(), "NOT_APPLIED")) {
            binding.applystatusText.setText("您的等级未申请，请先申请通过后再购买");
            binding.playerPenewalTv.setText("申请");
            binding.playerPenewalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the setStatus parameter, the level captured when this listener was set,
                    // rather than the field.
                    playerLevelApply(mPlayerGradeBean, new onLoadInterface() {
                        @Override
                        public void onsucess() {
                            // Only the status text changes; the button keeps its apply listener
                            // until setStatus runs again.
                            binding.applystatusText.setText("您的等级申请,正在处理中...");
                        }

                        @Override
                        public void failure() {

                        }
                    });
                }
            });
        } else if (TextUtils.equals(mPlayerGradeBean.getApplyStatus(), "PENDING")) {
            binding.applystatusText.setText("您的等级申请,正在审核中");
            binding.playerPenewalTv.setText("立即开通/续费");
            binding.playerPenewalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("您的等级申请,正在审核中");
                }
            });
        } else if (TextUtils.equals(mPlayerGradeBean.getApplyStatus(), "APPROVED")) {
            binding.applystatusText.setText("您的等级申请已通过审核!");
            binding.playerPenewalTv.setText("立即开通/续费");
            binding.playerPenewalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, which matches the banner's current page
                    // because each page change calls setStatus.
                    gamerUpgradeOrdersSubmit(PlayerGradeActivity.this.mPlayerGradeBean);
                }
            });
        } else if (TextUtils.equals(mPlayerGradeBean.getApplyStatus(), "REJECTED")) {
            binding.applystatusText.setText("您的等级申请已驳回，请重新申请");
            binding.playerPenewalTv.setText("申请");
            binding.playerPenewalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playerLevelApply(mPlayerGradeBean, new onLoadInterface() {
                        @Override
                        public void onsucess() {
                            binding.applystatusText.setText("您的等级申请,正在审核中");
                        }

                        @Override
                        public void failure() {

                        }
                    });
                }
            });
        }
        // A new benefits adapter replaces the old one on every call, so the list always shows the
        // current level's benefits.
        binding.recycleview.setAdapter(new GradeAdapter(context, mPlayerGradeBean.getBenefits()));
    }

    /**
     * The request is sent only when the positive button is pressed; cancelling just dismisses, and
     * mInterface is not called.
     */
    private void playerLevelApply(PlayerGradeBean mPlayerGradeBean, onLoadInterface mInterface) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).
                setMessage("您需要申请该等级通过后即可付费升级该等级，如有申请疑问可咨询客服，是否继续申请？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        playerLevelApply(mPlayerGradeBean.getId(), new SimpleCallback<StatusResult>() {
                            @Override
                            public void onUiSuccess(StatusResult statusResult) {
                                // A reply can arrive successfully yet carry a failed status, so
                                // both this branch and onUiFailure report failure to mInterface.
                                if (statusResult.isSuccess()) {
                                    ToastUtils.showShort("申请成功");
                                    mInterface.onsucess();
                                } else {
                                    ToastUtils.showShort(statusResult.getMessage());
                                    mInterface.failure();
                                }
                            }

                            @Override
                            public void onUiFailure(String code, String msg) {
                                ToastUtils.showShort(msg);
                                mInterface.failure();
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // The dialog's buttons are only available once it is shown, so the colour changes have to
        // follow show().
        mAlertDialog.show();
        // 自定义按钮字体颜色等属性
        Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.black_090b));

        Button negativeButton = mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.black_090b));
    }

    /**
     * Lets callers update the status text after an application without this class knowing which
     * status triggered it.
     */
    public interface onLoadInterface {
        void onsucess();

        void failure();
    }

    /**
     * Registering this activity as lifecycle observer ties the banner to the screen's lifecycle;
     * each page loads the level's background image.
     */
    public void useBanner(Banner mBanner, List<PlayerGradeBean> playerGradeBeans) {
        mBanner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<PlayerGradeBean>(playerGradeBeans) {
                    @Override
                    public void onBindView(BannerImageHolder holder, PlayerGradeBean data, int position, int size) {
                        GlideUtil.loadCommon(holder.itemView.getContext(), data.getBgImg(), holder.imageView);
                    }

                })
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page index maps directly into the same list given to the adapter, so
                        // selecting page n makes level n the shown level and rebinds every status
                        // view.
                        mPlayerGradeBean = playerGradeBeans.get(position);
                        setStatus(mPlayerGradeBean);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

}
