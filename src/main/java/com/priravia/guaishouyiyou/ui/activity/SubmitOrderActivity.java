/*
 * Lets a logged-in user set up and submit an order for one product, then hands the created order
 * to payment. The user picks one of two regions, either automatic assignment or a chosen player,
 * an optional tip, a quantity and the account ids. bindview reads the product from the intent and
 * parses its repeat-order discount rules. It then wires every listener, renders the first price
 * and requests an order token. The fields reginPrice, discountRule and rewardNum are shared state:
 * each region, quantity or tip change updates them, and setPrice and calculatPriceChange then
 * redraw from them. On buy, an optional value-added dialog runs first, then getProduceSubmit
 * builds the request from the same fields and opens PayActivity when the server returns the
 * success code.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.DiscountRule;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.bean.ProductOrdersConfirmBean;
import com.priravia.guaishouyiyou.databinding.ActivitySubmitOrderBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.DiscountCalculator;
import com.priravia.guaishouyiyou.tool.DoubleCalcUtil;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.OnItemSelected;
import com.priravia.guaishouyiyou.ui.dialog.DialogBottomReward;
import com.priravia.guaishouyiyou.ui.dialog.DialogSelectGamer;
import com.priravia.guaishouyiyou.ui.dialog.DialogValueAdd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity {
    ActivitySubmitOrderBinding binding;
    ProduceBean produceBean;
    /**
     * Filled from the productsConfirm response in getProduceConfirm and sent back unchanged as
     * orderToken when the order is submitted.
     */
    String orderToken;

    /**
     * Id, name and unit price of the selected region; they are only set from the regions list when
     * the product has exactly two regions, otherwise id and name stay null and the price comes
     * from the product price.
     */
    String reginId;
    String regionName;
    double reginPrice;

    /**
     * Discounted goods total from getTotalMount, without the tip or value-added services;
     * getProduceSubmit adds those on top.
     */
    double totalAmount;
    GamerListBean.RecordsBean selectGamer=null;

    /**
     * HTML notice rendered into bottomTv through Html.fromHtml; only the inline paragraphs and
     * colors are interpreted, the document wrapper has no visible effect.
     */
    String text = "<!DOCTYPE html>\n" +
            "<html lang=\"zh-CN\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "</head>\n" +
            "<body style=\"margin: 0; padding: 0;\">\n" +
            "    <div style=\"border-top: 2px solid #1E90FF; padding: 10px; width: 100%; box-sizing: border-box;\">\n" +
            "        <p style=\"margin: 0 0 8px 0; color: #A26D47; font-size: 11px; line-height: 1.5;\">如果打手有私加，联系客服举报</p>\n" +
            "        <p style=\"margin: 0 0 8px 0; color: #A26D47; font-size: 11px; line-height: 1.5;\">奖励打手押金+免单!奖励200-2000不等;</p>\n" +
            "        <p style=\"margin: 0 0 8px 0; color: #A26D47; font-size: 11px; line-height: 1.5;\">具体以打手押金为准，如果让您体验不好一定要投诉，如果打手服务</p>\n" +
            "        <p style=\"margin: 0; color: #A26D47; font-size: 11px; line-height: 1.5;\">不好联系客服免单!陪唠该解决解决!该免单免单!</p>\n" +
            "    </div>\n" +
            "</body>\n" +
            "</html>";
    /**
     * Tip amount chosen in DialogBottomReward; 0 means no tip and is added to the displayed and
     * submitted totals.
     */
    double rewardNum=0;

    /**
     * Rule matched for the current quantity; its quantity, discount rate and gift count drive
     * every price calculation, so it must be non-null before setPrice runs.
     */
    DiscountRule discountRule;
    List<DiscountRule> discountRules=new ArrayList<>();


    /**
     * Opens the order screen with the product as a Serializable extra, or sends the user to login
     * instead when App reports no logged-in user.
     */
    public static void start(Context context, ProduceBean produceBean){
        if (!App.mApp.isLogin()){
            LoginActivity.start(context);
            return;
        }
        Intent intent=new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("bean",produceBean);

        context.startActivity(intent);
    }


    @Override
    protected View setView() {
        this.binding= ActivitySubmitOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
         // The product extra put by start; every later step reads from it, so this screen assumes
         // it was launched through start.
         produceBean=(ProduceBean) getIntent().getSerializableExtra("bean");
        binding.titlelayout.setTitle("提交订单");

        GlideUtil.loadCommon(context,produceBean.getCoverImage(),binding.produceImg);
        String title= produceBean.getTitle();
        binding.myTitleTv.setText(title);
        binding.priceTv.setText(String.format("%s",produceBean.getPrice()));
        binding.descTv.setText(produceBean.getKeyFeature());

        // Expected to be a JSON array of objects with quantity, discountRate and giftQuantity; a
        // JSONException stops parsing, keeps any rules added before the bad entry and is only
        // logged.
        String repeatOrderDiscount=produceBean.getRepeatOrderDiscount();
        try {
            JSONArray rulesArray = new JSONArray(repeatOrderDiscount);
            for (int i = 0; i < rulesArray.length(); i++) {
                JSONObject ruleObject = rulesArray.getJSONObject(i);
                int quantity = ruleObject.getInt("quantity");
                double discountRate = ruleObject.getDouble("discountRate");
                int giftQuantity = ruleObject.getInt("giftQuantity");
                DiscountRule rule = new DiscountRule(quantity, discountRate, giftQuantity);
                discountRules.add(rule);
            }
        } catch (JSONException e) {
            LogUtil.i(e.getMessage());
            e.printStackTrace();
        }
        // Initial rule for a quantity of one, matching the starting value of the quantity field
        // that the listeners below assume.
        discountRule= DiscountCalculator.matchDiscountRule(1,discountRules);



        //处理大区
        List<ProduceBean.RegionsBean> dataList=produceBean.getRegions();
        // Base unit price from the product string; replaced by the first region's price only when
        // exactly two regions exist, and a non-numeric price string would throw here.
        reginPrice=Double.parseDouble(produceBean.getPrice());
        if (dataList!=null && dataList.size()==2){
            reginPrice=dataList.get(0).getPrice();
            regionName=dataList.get(0).getName();
            reginId=dataList.get(0).getId();

            binding.reginOneTv.setText(regionName);
            binding.reginTwoTv.setText(dataList.get(1).getName());
        }

        //大区点击事件
        binding.reginOneTv.setSelected(true);
        binding.reginTwoTv.setSelected(false);
        binding.autoTv.setSelected(true);
        binding.specifyTv.setSelected(false);
        binding.noRewardTv.setSelected(true);
        binding.rewardTv.setSelected(false);
        // Selecting region one hides the price-change row because that row describes the
        // difference from region one. The region fields are updated before setPrice so the total
        // uses the new unit price.
        binding.reginOneTv.setOnClickListener(v -> {
            binding.priceChangeLin.setVisibility(View.GONE);

            binding.reginOneTv.setSelected(true);
            binding.reginTwoTv.setSelected(false);
            setRegionVariables(produceBean.getRegions(), 0);
            setPrice(reginPrice);
            calculatPriceChange(dataList,discountRule);
        });

        // Region two shows the price-change row; calculatPriceChange may hide it again when both
        // prices are equal or the region list is unusable.
        binding.reginTwoTv.setOnClickListener(v -> {
            binding.priceChangeLin.setVisibility(View.VISIBLE);

            binding.reginOneTv.setSelected(false);
            binding.reginTwoTv.setSelected(true);
            setRegionVariables(dataList, 1);
            setPrice(reginPrice);

            calculatPriceChange(dataList,discountRule);

        });

        // Automatic mode clears selectGamer so getProduceSubmit sends no player fields.
        binding.autoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.autoTv.setSelected(true);
                binding.specifyTv.setSelected(false);
                binding.takeModeTv.setText("自动安排");
                selectGamer=null;
                binding.selectLin.setVisibility(View.GONE);
            }
        });
        binding.specifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.autoTv.setSelected(false);
                binding.specifyTv.setSelected(true);
                binding.selectLin.setVisibility(View.VISIBLE);
                binding.takeModeTv.setText("指定打手");
                // Player list dialog scoped to the product's game; a null selection reverts the UI
                // to automatic mode, and selectGamer is then null as well.
                DialogSelectGamer dialogSelectGamer=new DialogSelectGamer(produceBean.getGameId());
                dialogSelectGamer.setOnItemSelected(new OnItemSelected<GamerListBean.RecordsBean>() {
                                                        @Override
                                                        public void onItemSelect(GamerListBean.RecordsBean item) {
                                                            selectGamer=item;
                                                            if (item!=null){
                                                                LogUtil.i(GsonTools.toJson(item));
                                                                binding.selectNickname.setText(item.getNickname());
                                                                binding.selectMobile.setText(item.getMobile());
                                                                GlideUtil.loadHeadImage(context,item.getAvatar(),binding.selectImg);
                                                            }else{
                                                                binding.autoTv.setSelected(true);
                                                                binding.specifyTv.setSelected(false);
                                                                binding.selectLin.setVisibility(View.GONE);
                                                                binding.takeModeTv.setText("自动安排");
                                                            }

                                                        }
                                                    }
                );
                dialogSelectGamer.show(getSupportFragmentManager(),"MyDialog");
            }
        });

        // Clearing the tip resets rewardNum before recomputing, so the displayed total drops back
        // to the discounted goods total.
        binding.noRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noRewardTv.setSelected(true);
                binding.rewardTv.setSelected(false);
                binding.rewardTv.setText("额外打赏");
                rewardNum=0;
                setPrice(reginPrice);
            }
        });
        binding.rewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noRewardTv.setSelected(false);
                binding.rewardTv.setSelected(true);
                DialogBottomReward dialog=new DialogBottomReward(context);
                dialog.show();
                dialog.setOnItemClickListener(new DialogBottomReward.OnItemClickListener() {
                    @Override
                    public void onItemClick(int amount) {
                        LogUtil.i(amount+"");
                        if (amount>0){
                            binding.rewardTv.setText(String.format("额外打赏(%s)",amount));
                            rewardNum=amount;
                            setPrice(reginPrice);
                        }else{
                            if (rewardNum==0){

                                binding.noRewardTv.setSelected(true);
                                binding.rewardTv.setSelected(false);
                            }
                        }
                    }
                });
            }
        });

        //底部声明
        binding.bottomTv.setText(Html.fromHtml(text));

        // Decrements only while the value is 2 or more, so the button never takes the quantity
        // below 1. The new text fires afterTextChanged, which recomputes the rule and price.
        binding.minImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int num=Integer.parseInt(binding.numEdt.getText().toString().trim());
                    if (num>=2){
                        num=num-1;
                        binding.numEdt.setText(num+"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(e.getMessage());
                }

            }
        });
        // Increments the typed value with no upper bound; the text change then drives the
        // recalculation through the watcher.
        binding.plusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int num=Integer.parseInt(binding.numEdt.getText().toString().trim());
                    num=num+1;
                    binding.numEdt.setText(String.format("%d",num));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(e.toString());
                }

            }
        });
        binding.numEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, so the last rule and price stay on screen until a
                // number is typed again.
                String content= String.valueOf(s).trim();
                if (!TextUtils.isEmpty(content)){
                    int num;
                    try {
                        num=Integer.parseInt(content);
                    } catch (NumberFormatException e) {
                        //超出int范围，恢复为上次的数量
                        s.replace(0,s.length(),String.valueOf(discountRule.getQuantity()));
                        return;
                    }

                    LogUtil.e(GsonTools.toJson(discountRules));
                    // Rematching per change means crossing a rule threshold switches the discount
                    // and gift count. The shown count is typed plus gifted units, e.g. 3 typed
                    // with 1 gift shows x4.
                    discountRule= DiscountCalculator.matchDiscountRule(num,discountRules);
                    int giftnum=discountRule.getGiftQuantity();
                    calculatPriceChange(dataList,discountRule);
                    binding.countTv.setText(String.format("x%d",giftnum+num));
                    setPrice(reginPrice);
                }
            }
        });

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are required here, so getProduceSubmit always receives non-empty id and
                // name.
                String digitId = binding.digitIdEdt.getText().toString().trim();
                String textId = binding.textIdEdt.getText().toString().trim();

                if (TextUtils.isEmpty(digitId)||TextUtils.isEmpty(textId)){
                    Toast.makeText(context,"请完善数字id或者文字id",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.numEdt.getText().toString().trim())){
                    Toast.makeText(context,"请输入购买数量",Toast.LENGTH_SHORT).show();
                    return;
                }




                //增值服务
                String valueAddedServices=produceBean.getValueAddedServices();
                if (TextUtils.isEmpty(valueAddedServices)){
                    getProduceSubmit(produceBean,null,0);
                }else{
                    // The dialog gets the typed quantity, excluding gift units; this parse is not
                    // trimmed, unlike the emptiness check above.
                    int quantity= Integer.parseInt(binding.numEdt.getText().toString());
                    DialogValueAdd dialogValueAdd=new DialogValueAdd(context,valueAddedServices,quantity);
                    dialogValueAdd.setOnItemClickListener(new DialogValueAdd.OnValueInterface() {
                        @Override
                        public void onItem(Object services, double totalprice) {
                            //提交订单
                            getProduceSubmit(produceBean,services,totalprice);
                        }
                    });
                    dialogValueAdd.show();
                }

            }
        });


        // First render uses the initial rule and region price, then the token request shows the
        // loading dialog until it returns.
        setPrice(reginPrice);
        //拿到token
        getProduceConfirm(produceBean.getId());
    }

    /**
     * Fills the region price-change row and the discount summary from the current rule. Any
     * exception, such as a null or short region list, is caught and only hides the price-change
     * row.
     */
    private void calculatPriceChange(List<ProduceBean.RegionsBean> dataList,DiscountRule discountRule) {
        try {
            double priceOne=dataList.get(0).getPrice();
            double priceTwo=dataList.get(1).getPrice();
            int quantity=discountRule.getQuantity();
            // The difference is multiplied by the rule quantity, e.g. region prices 10 and 12 with
            // quantity 3 show an increase of 6.
            if (priceTwo>priceOne){
                binding.priceChangeTv.setText(String.format("涨价¥%s",DoubleCalcUtil.multiply(DoubleCalcUtil.subtract(priceTwo,priceOne),quantity)));
            }else if (priceOne>priceTwo){
                binding.priceChangeTv.setText(String.format("降价价¥%s",DoubleCalcUtil.multiply(DoubleCalcUtil.subtract(priceOne,priceTwo),quantity)));
            }else{
                binding.priceChangeLin.setVisibility(View.GONE);
            }

            //折扣
            int giftnum=discountRule.getGiftQuantity();
            double discountRate=discountRule.getDiscountRate();
            // A rule with no gifts and a rate of 1 gives no offer, so the offer row is hidden and
            // the summary text is not touched.
            if (giftnum==0 && discountRate==1){
                binding.offersCountLin.setVisibility(View.GONE);
                return;
            }
            //原始价格是
            int discountCount=quantity+giftnum;
            double originalPrice=DoubleCalcUtil.multiply(reginPrice,discountCount);
            double discountPrice=DoubleCalcUtil.multiply(reginPrice,quantity);
            discountPrice=DoubleCalcUtil.multiply(discountPrice,discountRate);

            double discountTotal=DoubleCalcUtil.subtract(originalPrice,discountPrice);


            binding.offersCountLin.setVisibility(View.VISIBLE);
            binding.offersCountTv.setText("优惠折扣¥"+Math.abs(discountTotal));
            String send="";
            if (giftnum!=0){
                send="送"+giftnum;
            }
            String discount="";
            if (discountRate!=1){
                // The rate is shown as an integer percentage truncated by the cast; together with
                // the gift text it forms the rule summary after the paid quantity.
                int discountPercent= (int) (100*discountRate);
                discount="打"+discountPercent+"折";
            }
            binding.discountruleTv.setText(String.format("买%d%s%s",quantity,send,discount));
        } catch (Exception e) {
            binding.priceChangeLin.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * Ignored unless the list has exactly two entries, which keeps index 0 or 1 in range and
     * leaves the fields untouched otherwise.
     */
    private void setRegionVariables(List<ProduceBean.RegionsBean> regionsBeans, int index) {
        if (regionsBeans != null && regionsBeans.size() == 2) {
            reginPrice = regionsBeans.get(index).getPrice();
            regionName = regionsBeans.get(index).getName();
            reginId = regionsBeans.get(index).getId();
        }
    }

    /**
     * price is the unit price; the tip is added only for display, so totalAmount itself stays the
     * discounted goods total and the final price label copies the shown text.
     */
    private void setPrice(double price){
        totalAmount=getTotalMount(price,discountRule);
        binding.actualPayTv.setText(String.format("%s",totalAmount+rewardNum));
        binding.finalPriceTv.setText(binding.actualPayTv.getText());
    }

    /**
     * Quantity is taken from the matched rule, not the text field: quantity 3, price 10 and rate
     * 0.9 give 27. Gift units are not charged.
     */
    private double getTotalMount(double price,DiscountRule discountRule){
        int quantity=discountRule.getQuantity();
        double discountRate=discountRule.getDiscountRate();
        return DoubleCalcUtil.multiply(DoubleCalcUtil.multiply(quantity,price),discountRate) ;
    }

    @Override
    protected void bindEvents() {

    }

    //获取token
    private void getProduceConfirm(String productId){
        HashMap<String,String> map=new HashMap<>();
        map.put("productId",productId);
        showDialog();
        AppService.Instance().productsConfirm(map, new SimpleCallback<ProductOrdersConfirmBean>() {
            @Override
            public void onUiSuccess(ProductOrdersConfirmBean response) {
                orderToken=response.getOrderToken();
                disMissDialog();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                disMissDialog();
            }
        });


    }

    //获取订单，提交信息，获取到订单号
    private void getProduceSubmit(ProduceBean produceBean,Object services,double valuePrice) {
        String digitId = binding.digitIdEdt.getText().toString().trim();
        String textId = binding.textIdEdt.getText().toString().trim();

        HashMap<String,Object> gameInfo=new HashMap<>();
        gameInfo.put("orderToken",orderToken);
        gameInfo.put("orderSource","APP");
        gameInfo.put("productId",produceBean.getId());

        gameInfo.put("gameRegionId",reginId);
        gameInfo.put("gameRegionName",regionName);

        int quantity=Integer.parseInt(binding.numEdt.getText().toString().trim());
        // The submitted quantity includes gift units, e.g. 3 typed with 1 gift sends 4.
        gameInfo.put("quantity",quantity+discountRule.getGiftQuantity());

        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(digitId)){
            map.put("id",digitId);
        }
        if (!TextUtils.isEmpty(textId)){
            map.put("name",textId);
        }
        // The ids are sent as one JSON string under gameInfo, not as nested fields.
        if (!TextUtils.isEmpty(digitId) || !TextUtils.isEmpty(textId)) {
            gameInfo.put("gameInfo", GsonTools.toJson(map));
        }

        gameInfo.put("totalAmount",totalAmount);
        // Final amount is goods total plus tip plus value-added price, e.g. 27 + 5 + 3 = 35, while
        // totalAmount and tipAmount are also sent separately.
        gameInfo.put("finalTotalAmount",DoubleCalcUtil.add(DoubleCalcUtil.add(totalAmount,rewardNum),valuePrice));
        gameInfo.put("tipAmount",rewardNum);

        //订单备注
        gameInfo.put("buyerRemark",binding.orderRemarkEdt.getText().toString().trim());
        //增值服务
        if (services!=null){
            gameInfo.put("valueAddedServices",services);
        }

        //指定打手
        if (selectGamer!=null){
            gameInfo.put("gamerId",selectGamer.getUserId());
            gameInfo.put("gamerAvatar",selectGamer.getAvatar());
            gameInfo.put("gamerNickname",selectGamer.getNickname());
            gameInfo.put("gamerMobile",selectGamer.getMobile());
        }

        LogUtil.i("totalAmount"+totalAmount +"  打赏金额"+rewardNum+"  增值服务 "+valuePrice);

        LogUtil.i("最终gson "+GsonTools.toJson(gameInfo));
        showDialog();
        AppService.Instance().productsSubmit(gameInfo, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String response) {
                disMissDialog();
                LogUtil.i(response);
                try {
                    JSONObject object=new JSONObject(response);
                    // The response is parsed as JSON and "00000" is treated as success; any other
                    // code shows the server message. A malformed body is only printed, which
                    // leaves the user on this screen.
                    String code=object.getString("code");
                    if (TextUtils.equals(code,"00000")){
                        JSONObject data=object.getJSONObject("data");
                        double amount=data.getDouble("amount");
                        String orderSn=data.getString("orderSn");
                        PayActivity.start(SubmitOrderActivity.this,amount,orderSn);
                        // Finishing after PayActivity starts removes the order form from the back
                        // stack, so going back does not return to a form whose order was already
                        // created.
                        finish();
                    }else{
                        Toast.makeText(context,object.getString("msg"),Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                disMissDialog();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
