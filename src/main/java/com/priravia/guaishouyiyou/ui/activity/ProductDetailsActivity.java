package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.CommodityPicItemAdapter;
import com.priravia.guaishouyiyou.adapter.EvaluateAdapter;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.databinding.ProductDetailsActivityBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.ui.dialog.DialogShare;
import com.priravia.guaishouyiyou.ui.dialog.DialogSubmitOrder;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity implements OnItemClickListener {

    ProductDetailsActivityBinding binding;
    /**
     * Product id read from the URI query parameter "id"; sent as "id" when loading details and as
     * "businessId" when toggling the favourite.
     */
    String id;
    /**
     * Review list owned here and shared by reference with EvaluateAdapter; the tvMore handler also
     * passes it whole as the "reviews" extra.
     */
    ArrayList<ProduceBean.ReviewsBean> commentBeans=new ArrayList<>();
    EvaluateAdapter evaluateAdapter;
    CommodityPicItemAdapter commodityPicItemAdapter;
    /**
     * Stays null until the detail request succeeds, so the buy and share handlers check it before
     * use.
     */
    ProduceBean mProduceBean;
    @Override
    protected View setView() {
        binding = ProductDetailsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Opens the screen through an ACTION_VIEW intent on a custom-scheme URI rather than an
     * explicit class, with id appended as the query value that bindview and onNewIntent read.
     */
    public static void start(Context context,String id){
        Uri uri = Uri.parse("gsyy://productdetails?id="+id);
        context.startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored id; this method does not request or redraw the product.
        id = intent.getData().getQueryParameter("id");

    }

    @Override
    protected void bindEvents() {
    }

    /**
     * Image URLs backing the thumbnail strip; the success callback clears and refills this same
     * list so the adapter built on it sees the new items.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();

        // getData() is dereferenced directly, so the launching intent must carry a data URI, as
        // start provides.
        id = getIntent().getData().getQueryParameter("id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false);
        binding.topRv.setLayoutManager(linearLayoutManager);
        evaluateAdapter = new EvaluateAdapter(this, commentBeans);
        // Nested scrolling is off so the review list scrolls with the outer nsv scroll view
        // instead of handling drags itself.
        binding.evaluateRv.setNestedScrollingEnabled(false);
        binding.evaluateRv.setHasFixedSize(true);
        binding.evaluateRv.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.evaluateRv.setAdapter(evaluateAdapter);
        binding.acivBack.setOnClickListener(v -> finish());
        binding.tvMore.setOnClickListener(v -> startActivity(new Intent(v.getContext(), MoreCommentActivity.class).putExtra("reviews", commentBeans)));
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs the loaded product; before the detail request succeeds only a short
                // toast is shown.
                if(mProduceBean!=null) {
                    SubmitOrderActivity.start(context,mProduceBean);
                }else{
                    Toast.makeText(context, "带数据获取有误", Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.acivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Share does nothing until the product has loaded.
                 if(mProduceBean!=null) {
                     new DialogShare(context, mProduceBean).show();
                 }
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // commodityPicItemAdapter is only assigned further down in bindview; this callback
                // depends on that assignment having happened before any page change.
                commodityPicItemAdapter.setSelect(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.favoriteLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionToggle();
            }
        });


        // The adapter starts on the empty mList and is filled when details arrive; the activity
        // receives thumbnail clicks through onItemClick.
        commodityPicItemAdapter = new CommodityPicItemAdapter(context, mList);
        commodityPicItemAdapter.setOnItemClickListener(ProductDetailsActivity.this);
        binding.topRv.setAdapter(commodityPicItemAdapter);

        // The request is made after both adapters exist, because the success callback notifies
        // them.
        getProduceDetails(context, id);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Pads the toolbar, and below its background layer, by the system-bar top inset so their
        // content sits under the status bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linToolbar, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, insets.top, 0, 0);
                return windowInsetsCompat;
            }
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.linBackground, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, insets.top, 0, 0);
                return windowInsetsCompat;
            }
        });
        binding.nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float maxAlpha = 1.0f;
                float minY = 1100;
                // Background alpha grows linearly with scroll: scrollY 550 gives 550 / 1100 = 0.5,
                // and anything from 1100 up is capped at 1.0.
                float alpha = Math.min(maxAlpha, scrollY / minY);
                binding.linBackground.setAlpha(alpha);
                // From 1100 px down, the toolbar turns opaque white and shows the product name and
                // thumbnail; above that they are hidden but keep their space.
                if (scrollY >= (int) minY) {
                    binding.tvGoodsName.setVisibility(View.VISIBLE);
                    binding.rivImg.setVisibility(View.VISIBLE);
                    binding.linToolbar.setBackgroundColor(Color.WHITE);
                } else {
                    binding.tvGoodsName.setVisibility(View.INVISIBLE);
                    binding.rivImg.setVisibility(View.INVISIBLE);
                    binding.linToolbar.setBackgroundColor(Color.TRANSPARENT);
                }
                // Only the exact top keeps light status-bar text and white icons; any scroll
                // switches to dark text and black icons to contrast with the fading-in background.
                if (scrollY == 0) {
                    ImmersionBar.with(ProductDetailsActivity.this).statusBarDarkFont(false).init();
                    binding.acivBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.acivShare.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                } else {
                    ImmersionBar.with(ProductDetailsActivity.this).statusBarDarkFont(true).init();
                    binding.acivBack.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                    binding.acivShare.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                }
            }
        });
    }

    /**
     * Toggles the product favourite; a guest is sent to login and no request is made.
     */
    private void collectionToggle(){
        if(!App.mApp.isLogin()){
            LoginActivity.start(context);
            return ;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("businessId", id);
        param.put("collectionType", "PRODUCT");
        AppService.Instance().collectionToggle(param, new SimpleCallback<Boolean>() {
            @Override
            public void onUiSuccess(Boolean collected) {
                // The server returns the new state: true means now collected, false means removed,
                // and the heart icon is set to match.
                if(collected){
                    ToastUtils.showShort("收藏成功");
                }else{
                    ToastUtils.showShort("取消收藏");
                }
                binding.collectedImg.setImageResource(collected?R.mipmap.home_favorite1:R.mipmap.home_favorite);
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getProduceDetails(Context context, String id) {
        // A progress dialog is shown; both callbacks dismiss it.
        showDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        AppService.Instance().productsDetail(param, new SimpleCallback<ProduceBean>() {

            @Override
            public void onUiSuccess(ProduceBean produceBean) {
                ProductDetailsActivity.this.disMissDialog();
                mProduceBean = produceBean;
                // Everything that fills the views sits in this try, so an exception part way
                // through is printed and the views after that point keep their previous content.
                try{

                String imageGallery = produceBean.getImageGallery() == null ? "" : produceBean.getImageGallery();
                // The gallery is one comma-separated string; each piece becomes a banner page and
                // a thumbnail.
                String[] imageArr = imageGallery.split(",");
                List<String> list = Arrays.asList(imageArr);
                if(imageArr.length>0){
                    binding.banner.setAdapter(new BannerImageAdapter<String>(list) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            Glide.with(holder.itemView)
                                    .load(data)
                                    .into(holder.imageView);
                        }
                    }).setStartPosition(0)
                            .setCurrentItem(0);
                    // mList is refilled in place rather than replaced, so the existing thumbnail
                    // adapter sees the new items.
                    mList.clear();
                    mList.addAll(list);
                    commodityPicItemAdapter.notifyDataSetChanged();
                }
                binding.titleTv.setText(produceBean.getTitle());
                binding.collectedImg.setImageResource(produceBean.isCollected()?R.mipmap.home_favorite1:R.mipmap.home_favorite);
                binding.recentPurchaseTv.setText(String.format("近期%d人购买",produceBean.getSalesCount()));
                binding.descTv.setText(produceBean.getKeyFeature());
                binding.priceTv.setText(""+produceBean.getPrice());
                // The original price is struck through across its whole length; a null value is
                // shown as an empty string.
                SpannableString spanString = new SpannableString(produceBean.getOriginalPrice() == null ? "" : produceBean.getOriginalPrice());
                spanString.setSpan(new StrikethroughSpan(), 0, spanString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
                binding.deleteLinTv.setText(spanString);

                // The detail is loaded as an HTML string with no base URL.
                binding.details.loadDataWithBaseURL(null, produceBean.getDetail(), "text/html", "utf-8", null);
                // A non-empty pre-order description pops up a dialog as soon as details arrive.
                if(!TextUtils.isEmpty(produceBean.getPreOrderPopupDesc())) {
                    new DialogSubmitOrder(context, produceBean.getPreOrderPopupDesc()).show();
                }
               
                binding.ivCustomerServiceLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads mProduceBean, which was assigned at the start of this callback
                        // before the listener was attached.
                        String customerServiceLink = mProduceBean.getCustomerServiceLink();
                        if(!TextUtils.isEmpty(customerServiceLink)) {
                            WebViewActivity.start(context, customerServiceLink);
                        }else{

                            // Without a link from the server, a fixed web chat page is opened.
                            WebViewActivity.start(context, "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID");
                        }
                    }
                });

                // Reviews are appended to commentBeans; when there are none, the whole comment
                // section is removed from the layout.
                if(produceBean.getReviews()!=null) {
                    commentBeans.addAll(produceBean.getReviews());
                }
                if(commentBeans.size()==0){
                    binding.commentLin.setVisibility(View.GONE);
                }else{
                    evaluateAdapter.notifyDataSetChanged();
                }

                binding.tvGoodsName.setText(produceBean.getTitle());
                // The first gallery image becomes the small toolbar thumbnail shown after
                // scrolling past 1100 px.
                Glide.with(ProductDetailsActivity.this).load(list.get(0)).into(binding.rivImg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // On failure only the dialog is closed, so mProduceBean stays null and the buy and
                // share checks still apply.
                ProductDetailsActivity.this.disMissDialog();
            }
        });
    }

    @Override
    public void onItemClick(int position, String data) {
        // A thumbnail tap moves the banner to the same position, and the page listener then marks
        // that thumbnail selected.
        binding.banner.setCurrentItem(position);
    }
}
