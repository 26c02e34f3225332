/*
 * Shows one product's detail screen. It reads the product id from the launching intent, requests
 * the details through AppService, and fills the views in the success callback: banner, thumbnail
 * strip, title, sales text, prices, HTML detail and reviews. The banner and the horizontal
 * thumbnail strip share the same image URLs and stay in step. Swiping the banner highlights a
 * thumbnail, and tapping a thumbnail moves the banner. mProduceBean holds the loaded product, and
 * the buy button depends on it.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.CommodityPicItemAdapter;
import com.priravia.guaishouyiyou.adapter.EvaluateAdapter;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.databinding.CommodityDetailsActivityBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnItemClickListener so that thumbnail taps from CommodityPicItemAdapter come back to
 * onItemClick below.
 */
public class CommodityDetailsActivity extends BaseActivity implements OnItemClickListener {

    CommodityDetailsActivityBinding binding;

    /**
     * Stores the product id under the key "id", which bindview reads back to request the details.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    CommodityPicItemAdapter commodityPicItemAdapter;

    EvaluateAdapter evaluateAdapter;
    /**
     * The same list instance is handed to EvaluateAdapter, so reviews are added in place and only
     * a notify is needed to refresh.
     */
    List<ProduceBean.ReviewsBean> commentBeans = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds; the buy button checks it before starting the
     * order screen.
     */
    ProduceBean mProduceBean;
    /**
     * Shared by reference with the thumbnail adapter; it is refilled in place rather than
     * replaced.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void bindEvents() {

    }

    @Override
    protected View setView() {
        binding = CommodityDetailsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {

        ImmersionBar.with(this).init();
        String id = getIntent().getStringExtra("id");


        // Horizontal layout for the thumbnail strip that mirrors the banner images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false);
        binding.topRv.setLayoutManager(linearLayoutManager);
        evaluateAdapter = new EvaluateAdapter(this, commentBeans);
        // Nested scrolling is turned off so the review list moves with its parent instead of
        // scrolling on its own.
        binding.evaluateRv.setNestedScrollingEnabled(false);
        binding.evaluateRv.setHasFixedSize(true);
        binding.evaluateRv.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.evaluateRv.setAdapter(evaluateAdapter);

        binding.backImg.setOnClickListener(v -> finish());
        binding.tvMore.setOnClickListener(v -> {

            Intent intent = new Intent(v.getContext(), MoreCommentActivity.class);
            startActivity(intent);
        });

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProduceBean != null) {
                    SubmitOrderActivity.start(context, mProduceBean);
                } else {
                    // Reached when the request has not returned yet or has failed, so there is no
                    // product to order.
                    Toast.makeText(context, "带数据获取有误", Toast.LENGTH_SHORT).show();
                }


            }
        });

        binding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(context, "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");
            }
        });


        // onPageSelected uses commodityPicItemAdapter, which is assigned a few lines below; banner
        // pages only exist after the detail request fills the banner.
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the thumbnail at the same index; swiping to the third image selects
                // position 2.
                commodityPicItemAdapter.setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commodityPicItemAdapter = new CommodityPicItemAdapter(context, mList);
        commodityPicItemAdapter.setOnItemClickListener(this);
        binding.topRv.setAdapter(commodityPicItemAdapter);

        // Sent last so the callback finds the adapters and listeners already in place.
        getProduceDetails(context, id);
    }


    private void getProduceDetails(Context context, String id) {
        // The dialog is dismissed in both the success and failure callbacks.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        AppService.Instance().productsDetail(map, new SimpleCallback<ProduceBean>() {
            @Override
            public void onUiSuccess(ProduceBean produceBean) {
                disMissDialog();
                mProduceBean = produceBean;
                try {
                     /*1. banner数据处理*/
                    String[] imageArr = (produceBean.getImageGallery() == null ? "" : produceBean.getImageGallery()).split(",");
                    List<String> list = Arrays.asList(imageArr);
                    if (imageArr.length > 0) {
                        binding.banner.setAdapter(new BannerImageAdapter<String>(list) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .into(holder.imageView);
                            }

                        }).setStartPosition(0)
                                .setCurrentItem(0);

                        // Clear and addAll keep the list instance held by the thumbnail adapter,
                        // so the strip shows the same URLs as the banner.
                        mList.clear();
                        mList.addAll(list);
                        commodityPicItemAdapter.notifyDataSetChanged();
                    }
                    /*2. 数据处理*/
                    binding.titleTv.setText(produceBean.getTitle());
                    binding.recentPurchaseTv.setText(String.format("近期%d人购买", produceBean.getSalesCount()));
                    binding.descTv.setText(produceBean.getKeyFeature());
                    // String concatenation turns the price into text before it is set on the view.
                    binding.priceTv.setText("" + produceBean.getPrice());

                    /*3. 原价，添加删除线*/
                    SpannableString ss = new SpannableString(produceBean.getOriginalPrice() == null ? "" : produceBean.getOriginalPrice());
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The span runs from 0 to the full length, so the whole original price is
                    // struck through; an empty price gives an empty span.
                    ss.setSpan(strikethroughSpan, 0, ss.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.deleteLinTv.setText(ss);
                    // Renders the detail field as HTML in a WebView with no base URL.
                    binding.details.loadDataWithBaseURL(null, produceBean.getDetail(), "text/html", "utf-8", null);

                    if (produceBean.getReviews() != null) {
                        commentBeans.addAll(produceBean.getReviews());
                    }
                    // With no reviews, the whole comment section is hidden instead of showing an
                    // empty list.
                    if (commentBeans.size() == 0) {
                        binding.commentLin.setVisibility(View.GONE);
                    } else {
                        evaluateAdapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // On failure only the dialog closes; mProduceBean stays null, so tapping buy shows
                // the error toast.
                disMissDialog();
            }
        });
    }


    @Override
    public void onItemClick(int position, String item) {
        // Moves the banner to the tapped thumbnail's index, keeping both views on the same image.
        binding.banner.setCurrentItem(position);
    }
}
