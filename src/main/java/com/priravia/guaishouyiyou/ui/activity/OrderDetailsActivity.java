/*
 * Shows the details of one order, fetched by its order number, and sets up the bottom buttons from
 * the order status and the user's role. bindview reads the intent extras and works out isBoss from
 * the role code of the user held by App.mApp. It then sets up the lists and click handlers and
 * calls getOrderDetails. The same reload runs on onNewIntent, on any value posted on the
 * PayActivity.ORDER_DETAILS channel and after a successful completion request. getOrderDetails
 * stores status, gamerId and customerServiceLink in fields that the More button and the reward
 * handlers read later. Reward picks go through submitReward, which opens PayActivity with the
 * returned reward order number.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.EvaluateInnerAdapter;
import com.priravia.guaishouyiyou.adapter.OrderDetailsListAdapter;
import com.priravia.guaishouyiyou.bean.OrderClassBean;
import com.priravia.guaishouyiyou.bean.OrderDetailsBean;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivityOrderDetailsBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;
import com.priravia.guaishouyiyou.ui.dialog.DialogBottomReward;
import com.priravia.guaishouyiyou.ui.dialog.DialogComment;
import com.priravia.guaishouyiyou.ui.dialog.DialogMoreOperation;
import com.priravia.guaishouyiyou.ui.dialog.DialogSubmitOrder;
import com.priravia.guaishouyiyou.view.DialogUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {
    ActivityOrderDetailsBinding binding;
    /**
     * Filled by each successful detail fetch and passed to DialogMoreOperation; null until the
     * first response arrives.
     */
    String customerServiceLink;
    String gamerId;
    String orderSn;
    /**
     * Status code from the last fetch. It drives the status icon, the button set and the reward
     * guard, and stays 0 until a response comes.
     */
    int status;
    /**
     * True when the caller asked for the post-order popup; cleared once that popup has been shown,
     * so later reloads skip it.
     */
    boolean isPost;
    private boolean isBoss;

    /**
     * Without the isPost extra, isPost reads as false in bindview and onNewIntent.
     */
    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    /**
     * Variant for callers that want the post-order popup shown once the details load.
     */
    public static void start(Context context, String orderSn, boolean isPost) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("isPost", isPost);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {

        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());


        return binding.getRoot();
    }

    /**
     * Replaces orderSn and isPost from the new intent and reloads, so a reused instance shows the
     * newly requested order; getIntent() still returns the old intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        orderSn = intent.getStringExtra("orderSn");
        isPost = intent.getBooleanExtra("isPost", false);
        LogUtil.i(isPost + "   onNewIntent" );
        getOrderDetails(orderSn);

    }

    @Override
    protected void bindview() {
        orderSn = getIntent().getStringExtra("orderSn");
        isPost = getIntent().getBooleanExtra("isPost", false);
        LogUtil.i(isPost + "   bindview" );
        PersonInfo personInfo = App.mApp.getPersonInfo();
        // If no PersonInfo is held, isBoss keeps its default false and the screen behaves as the
        // player view; any role code other than PLAYER counts as buyer.
        if (personInfo != null)
            isBoss = !TextUtils.equals(personInfo.getUserInfo().getRoleCode(), "PLAYER");
        binding.titlelayout.setTitle("订单详情");
        // The gamer header row is shown only in the buyer view, and it can be hidden again after
        // loading if the order has no gamer.
        if (isBoss) {
            binding.linTop.setVisibility(View.VISIBLE);
        } else {
            binding.linTop.setVisibility(View.GONE);
        }
        binding.orderDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off because the details list sits inside the page's own
        // scroll.
        binding.orderDetailsRv.setNestedScrollingEnabled(false);
        binding.orderDetailsRv.setHasFixedSize(true);
        binding.recycleviewGamer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Buyers get the dialog built from the customer-service link, gamer id and status of the
        // last fetch; players get a menu keyed only by order number.
        binding.btnMore.setOnClickListener(v -> {
            if (isBoss) {
                new DialogMoreOperation(this, orderSn, customerServiceLink, gamerId, status).show();
            } else {
                DialogUtils.thugOrderDetailsMoreOperation(this, orderSn);
            }
        });
        // Only a drag by the user opens the comment dialog; setRating calls pass fromUser false,
        // so showing a stored star value does not trigger it. Once the dialog reports a rate, the
        // bar is locked.
        binding.ratingbar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                new DialogComment(context, orderSn, rate -> {
                    binding.ratingbar.setRating(rate);
                    binding.ratingbar.setEnabled(false);
                }).show();
            }
        });

        getOrderDetails(orderSn);

        // Any Integer posted on this channel reloads the current order, and its value is ignored.
        // Using this activity as the lifecycle owner ties the subscription to the screen.
        LiveDataBus.get().getChannel(PayActivity.ORDER_DETAILS, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getOrderDetails(orderSn);
            }
        });
    }

    /**
     * Shows the loading dialog, requests productOrdersDetail with orderSn, and fills the views
     * from the response in onUiSuccess. Each call replaces the click listeners and adapters, so
     * they act on the newest bean.
     */
    private void getOrderDetails(String orderSn) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);

        AppService.Instance().productOrdersDetail(map, new SimpleCallback<OrderDetailsBean>() {
            @Override
            public void onUiSuccess(OrderDetailsBean bean) {

                OrderDetailsBean.GamerBean gamerBean = bean.getGamer();
                OrderDetailsBean.OrderBean orderBean = bean.getOrder();
                // Saved to the field so the More button and the reward guard see the current
                // status.
                status = orderBean.getStatus();
                // The header reward entry sends tip type "1"; the list adapter's reward entry
                // below sends "2". A picked price of zero or less is ignored, and so is any pick
                // when the order has no gamer.
                binding.llRewardPlayer.setOnClickListener(v -> {
                    DialogBottomReward bottomGiftDialog = new DialogBottomReward(OrderDetailsActivity.this.context);
                    bottomGiftDialog.show();
                    bottomGiftDialog.setOnItemClickListener(price -> {
                        LogUtil.i(price + "");
                        if (price > 0) {
                            if (gamerBean != null)
                                submitReward(gamerBean.getGamerId(), price, orderBean.getOrderSn(), "1");
                        }
                    });

                });
                gamerId = gamerBean != null ? gamerBean.getGamerId() : null;
                customerServiceLink = bean.getCustomerServiceLink();
                // An order without a gamer, or with an empty gamer id, hides the header row; that
                // hidden state is passed to the list adapter later.
                if (gamerBean != null && !TextUtils.isEmpty(gamerBean.getGamerId())) {
                    GlideUtil.loadHeadImage(context, gamerBean.getGamerAvatar(), binding.img);
                    binding.nicknameTv.setText(gamerBean.getGamerNickname());
                    if (orderBean != null) {
                        binding.creatDateTv.setText(orderBean.getGrabbedAt());
                    }

                    // A stored star value means the order was already rated, so the bar shows it
                    // and is locked against a new rating.
                    if (!TextUtils.isEmpty(gamerBean.getStar())) {
                        binding.ratingbar.setRating(Float.parseFloat(gamerBean.getStar()));
                        binding.ratingbar.setEnabled(false);
                    }
                    // Proof images arrive as one comma-separated string; for example "a.jpg,b.jpg"
                    // becomes two items in the horizontal list.
                    String[] split = SplitStringSafe.safeSplit(gamerBean.getCompletionProofImages(),",");
                    EvaluateInnerAdapter commentInnerAdapter = new EvaluateInnerAdapter(context, split);
                    binding.recycleviewGamer.setAdapter(commentInnerAdapter);
                } else {
                    binding.linTop.setVisibility(View.GONE);
                }

                // gameInfo is a JSON string with "id" and "name" keys. If it fails to parse or
                // lacks a key, the exception is only logged and the two text views keep their
                // previous text.
                String gameInfo = orderBean.getGameInfo();
                try {
                    JSONObject jsonObject = new JSONObject(gameInfo);
                    binding.gameIdTv.setText(jsonObject.getString("id"));
                    binding.texId.setText(jsonObject.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.d(getClass().getSimpleName() + "status: " + status);
                binding.statusTv.setText(OrderClassBean.getTextByStatus(status + ""));
                // Icon groups: statuses 4 and 5 get the complete icon, 6 to 8 the not-complete
                // icon, and any other code (1, 2, 3, 9 and so on) the lottery icon.
                if (status == 5 || status == 4) {
                    binding.statusImg.setImageResource(R.mipmap.order_complete_icon);
                } else if (status == 6 || status == 7 || status == 8) {
                    binding.statusImg.setImageResource(R.mipmap.order_no_complete);
                } else {
                    binding.statusImg.setImageResource(R.mipmap.order_choujiang_icon);
                }
                // Switches on the status as a string; a code with no case leaves the buttons as
                // they were. The buyer and player blocks further down can override the visibility,
                // text and listener set here.
                switch (status + "") {
                    // Code 1 (labelled awaiting payment on the list screen): the main button opens
                    // PayActivity with the order total.
                    case "1":
                        binding.btnMore.setVisibility(View.INVISIBLE);
                        binding.btnBuy.setText("立即支付");
                        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PayActivity.start(context, bean.getTotal(), orderSn);
                            }
                        });
                        break;
                    // Code 2: the main button opens the lottery link in WebViewActivity.
                    case "2":
                        binding.btnMore.setVisibility(View.VISIBLE);
                        binding.btnBuy.setText("去抽奖");
                        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebViewActivity.start(context, bean.getLotteryLink());
                            }
                        });
                        break;
                    case "3":
                        binding.btnMore.setVisibility(View.INVISIBLE);
                        break;
                    // Code 4: only players get the close-order button, which opens the
                    // completion-request screen; for buyers the block below relabels the button.
                    case "4":
                        binding.btnMore.setVisibility(View.INVISIBLE);
                        if (!isBoss) {
                            binding.btnMore.setVisibility(View.VISIBLE);
                            binding.btnBuy.setText("结单");
                            binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //申请完结单
                                    ApplyCompleteOrderActivity.start(context, orderBean.getOrderSn());
                                }
                            });
                        }
                        break;
                    // Code 9: the main button sends the completion request straight away through
                    // productOrdersComplete.
                    case "9":
                        binding.btnBuy.setText("结单");
                        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //完结单
                                productOrdersComplete(orderBean.getOrderSn());
                            }
                        });
                        break;
                    // Code 6 hides the completion block.
                    case "6":
                        binding.completeorderLin.setVisibility(View.GONE);
                        break;
                    case "5":
                        binding.btnMore.setVisibility(View.VISIBLE);
                        binding.btnBuy.setText("再次购买");
                        break;
                }

                binding.orderSnTv.setText(orderBean.getOrderSn());
                binding.gameRegionTv.setText(orderBean.getGameRegionName());
                binding.markTv.setText(orderBean.getBuyerRemark());
                binding.xiadanDateTv.setText(orderBean.getCreateTime());
                // An empty pay, grab or finish time is replaced by a placeholder label rather than
                // left blank.
                binding.payAtDateTv.setText(TextUtils.isEmpty(orderBean.getPayAt()) ? "未付款" : orderBean.getPayAt());
                binding.takoverDateTv.setText(TextUtils.isEmpty(orderBean.getGrabbedAt()) ? "未接单" : orderBean.getGrabbedAt());
                binding.completeDateTv.setText(TextUtils.isEmpty(orderBean.getFinishAt()) ? "未完成" : orderBean.getFinishAt());
                // An empty tip amount is shown as 0.
                if (TextUtils.isEmpty(orderBean.getTipAmount())) {
                    binding.privilegeTv.setText(0 + "");
                } else {
                    binding.privilegeTv.setText(orderBean.getTipAmount());
                }

                binding.diamondTv.setText(String.format("%s", bean.getTotal()));
                String payChannel = orderBean.getPayChannel();
                binding.payTypeTv.setText(TextUtils.isEmpty(payChannel) ? "未支付" : payChannel);
                // Buyers: any status other than 1, 2 and 9 turns the main button into buy-again,
                // which opens the first product's details; with an empty product list the tap does
                // nothing. The service-fee row is hidden for buyers.
                if (isBoss) {
                    if (status != 1 && status != 2 && status != 9) {
                        binding.btnMore.setVisibility(View.VISIBLE);
                        binding.btnBuy.setText("再次购买");
                        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!bean.getProduct().isEmpty()) {
                                    ProductDetailsActivity.start(context, bean.getProduct().get(0).getId());
                                }
                            }
                        });
                    }
                    binding.llProduceServiceFee.setVisibility(View.GONE);
                } else {
                    // Players: More and the main button appear only at status 4. Otherwise More is
                    // INVISIBLE and keeps its space, while the main button is GONE. An empty
                    // service fee is shown as "0".
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.btnMore.setVisibility(status == 4 ? View.VISIBLE : View.INVISIBLE);
                    binding.btnBuy.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
                    binding.llProduceServiceFee.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getServiceFee())) {
                        binding.produceServiceAmountTv.setText("0");
                    } else {
                        binding.produceServiceAmountTv.setText(bean.getServiceFee());
                    }

                }
                List<OrderListBean.ListBean> product = bean.getProduct();
                // Only the first product supplies the actual-payment figure and the post-order
                // popup text.
                if (product != null && !product.isEmpty()) {
                    OrderListBean.ListBean listBean = product.get(0);
                    binding.actualPaymentTv.setText(String.format("%s", listBean.getActualPayment()));
                    LogUtil.i("isPost--------" + isPost +listBean.getPostOrderPopupDesc());
                    LogUtil.i(listBean.getPostOrderPopupDesc());
                    // The flag is cleared before the popup is shown, so it appears once per
                    // request; onNewIntent can set the flag again.
                    if (isPost && !TextUtils.isEmpty(listBean.getPostOrderPopupDesc())) {
                        isPost = false;
                        new DialogSubmitOrder(OrderDetailsActivity.this.context,listBean.getPostOrderPopupDesc()).show();
                    }

                }

                // The last argument is true when the gamer header is hidden, either because this
                // is the player view or because the order has no gamer.
                OrderDetailsListAdapter listAdapter = new OrderDetailsListAdapter(context, bean.getProduct(),
                        isBoss, binding.linTop.getVisibility() == View.GONE ? true : false);
                binding.orderDetailsRv.setAdapter(listAdapter);
                listAdapter.setOnReWardClickListener(v -> {
                    // Rewards are refused while the order is in status 1.
                    if (status == 1) {
                        ToastUtils.showShort("待付款状态不能打赏");
                        return;
                    }
                    DialogBottomReward bottomGiftDialog = new DialogBottomReward(OrderDetailsActivity.this.context);
                    bottomGiftDialog.show();
                    bottomGiftDialog.setOnItemClickListener(price -> {
                        LogUtil.i(price + "");
                        if (price > 0) {
                            if (gamerBean != null)
                                submitReward(gamerBean.getGamerId(), price, orderBean.getOrderSn(), "2");
                        }

                    });

                });

                disMissDialog();

            }

            @Override
            public void onUiFailure(String errorCode, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                disMissDialog();
            }
        });
    }

    /**
     * Asks the server to complete the order. If the result reports success, the details are
     * reloaded to show the new status; the server message is toasted in every case.
     */
    private void productOrdersComplete(String orderSn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        AppService.Instance().productOrdersComplete(params, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult data) {
                if (data.isSuccess()) {
                    getOrderDetails(orderSn);
                }
                ToastUtils.showShort(data.getMessage());
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void bindEvents() {

    }


    /**
     * @param toUserId 被打赏人id
     * @param amount 打赏金额
     * @param productOrderSn 订单sn
     * @param tipType 打赏类型
     */
    void submitReward(String toUserId,double amount,String productOrderSn,String tipType) {
        // Posts the reward request and reads the raw JSON reply. On code "00000" it opens
        // PayActivity in REWARD mode with the amount and the reward order number taken from
        // "data". The "msg" field is toasted whether or not the code matched, and a malformed
        // reply is only logged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("toUserId",toUserId);
        hashMap.put("amount",amount);
        hashMap.put("productOrderSn",productOrderSn);
        hashMap.put("tipType", tipType);
        AppServiceApi.Instance().submitReward(hashMap, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    if (TextUtils.equals(jsonObject.getString("code"), "00000")) {
                        String rewardOrderSn = jsonObject.getString("data");
                        LogUtil.i(rewardOrderSn + "");
                        PayActivity.start(context,  amount, rewardOrderSn, PayActivity.REWARD);
                    }
                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
