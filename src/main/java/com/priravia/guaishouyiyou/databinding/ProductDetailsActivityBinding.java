/*
 * Binds the product_details_activity layout, whose root is a RelativeLayout, to twenty-five
 * descendant views held in public final fields: eight TextViews, six LinearLayouts, a FrameLayout,
 * four image views, a Banner, a WebView, two RecyclerViews, a NestedScrollView and a Button. The
 * inflate overloads build the tree and pass it to bind. bind looks up every child by id in
 * alphabetical field order and constructs the binding only after all twenty-five are found. A
 * single absent id makes bind throw, so a returned binding never has a null field.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class ProductDetailsActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as RelativeLayout because bind casts the inflated root to that
     * class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView acivBack;

    @NonNull
    public final AppCompatImageView acivShare;

    /**
     * Banner is a library view; bind finds it by id like any other child and does no setup on it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final ImageView collectedImg;

    @NonNull
    public final LinearLayout commentLin;

    @NonNull
    public final TextView deleteLinTv;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final WebView details;

    @NonNull
    public final RecyclerView evaluateRv;

    @NonNull
    public final LinearLayout favoriteLin;

    @NonNull
    public final TextView favoriteTv;

    @NonNull
    public final LinearLayout ivCustomerServiceLin;

    @NonNull
    public final FrameLayout lin;

    @NonNull
    public final LinearLayout linBackground;

    @NonNull
    public final LinearLayout linToolbar;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView recentPurchaseTv;

    @NonNull
    public final RoundedImageView rivImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RecyclerView topRv;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvMore;

    /**
     * Private and reached only from bind, after all twenty-five lookups have returned non-null;
     * the argument order matches the lookup order there.
     */
    private ProductDetailsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView acivBack, @NonNull AppCompatImageView acivShare, @NonNull Banner banner,
            @NonNull LinearLayout bottom, @NonNull Button btnBuy, @NonNull ImageView collectedImg,
            @NonNull LinearLayout commentLin, @NonNull TextView deleteLinTv, @NonNull TextView descTv,
            @NonNull WebView details, @NonNull RecyclerView evaluateRv, @NonNull LinearLayout favoriteLin,
            @NonNull TextView favoriteTv, @NonNull LinearLayout ivCustomerServiceLin, @NonNull FrameLayout lin,
            @NonNull LinearLayout linBackground, @NonNull LinearLayout linToolbar, @NonNull NestedScrollView nsv,
            @NonNull TextView priceTv, @NonNull TextView recentPurchaseTv, @NonNull RoundedImageView rivImg,
            @NonNull TextView titleTv, @NonNull RecyclerView topRv, @NonNull TextView tvGoodsName,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.acivBack = acivBack;
        this.acivShare = acivShare;
        this.banner = banner;
        this.bottom = bottom;
        this.btnBuy = btnBuy;
        this.collectedImg = collectedImg;
        this.commentLin = commentLin;
        this.deleteLinTv = deleteLinTv;
        this.descTv = descTv;
        this.details = details;
        this.evaluateRv = evaluateRv;
        this.favoriteLin = favoriteLin;
        this.favoriteTv = favoriteTv;
        this.ivCustomerServiceLin = ivCustomerServiceLin;
        this.lin = lin;
        this.linBackground = linBackground;
        this.linToolbar = linToolbar;
        this.nsv = nsv;
        this.priceTv = priceTv;
        this.recentPurchaseTv = recentPurchaseTv;
        this.rivImg = rivImg;
        this.titleTv = titleTv;
        this.topRv = topRv;
        this.tvGoodsName = tvGoodsName;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, returning a detached tree whose
        // root layout attributes are not applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build fitting layout parameters and is never attached in this
        // call; the addView below does the attaching, so attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.product_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the one path that fills the fields, so both inflate forms share its checks.
        return bind(root);
    }

    @NonNull
    public static ProductDetailsActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // With twenty-five lookups, the order decides which id is reported when several are
        // absent: if both banner and tv_more were missing, the break at banner comes first and
        // tv_more is never checked.
        missingId: {
            id = R.id.aciv_back;
            // findChildViewById walks the root's descendants and returns the first match; its
            // generic result is cast to AppCompatImageView at this assignment, so a view of
            // another class with this id throws ClassCastException.
            AppCompatImageView acivBack = ViewBindings.findChildViewById(rootView, id);
            if (acivBack == null) {
                break missingId;
            }

            id = R.id.aciv_share;
            AppCompatImageView acivShare = ViewBindings.findChildViewById(rootView, id);
            if (acivShare == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.collected_img;
            ImageView collectedImg = ViewBindings.findChildViewById(rootView, id);
            if (collectedImg == null) {
                break missingId;
            }

            id = R.id.comment_lin;
            LinearLayout commentLin = ViewBindings.findChildViewById(rootView, id);
            if (commentLin == null) {
                break missingId;
            }

            id = R.id.delete_lin_tv;
            TextView deleteLinTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteLinTv == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.details;
            WebView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.evaluate_rv;
            RecyclerView evaluateRv = ViewBindings.findChildViewById(rootView, id);
            if (evaluateRv == null) {
                break missingId;
            }

            id = R.id.favorite_lin;
            LinearLayout favoriteLin = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLin == null) {
                break missingId;
            }

            id = R.id.favorite_tv;
            TextView favoriteTv = ViewBindings.findChildViewById(rootView, id);
            if (favoriteTv == null) {
                break missingId;
            }

            id = R.id.iv_customer_service_lin;
            LinearLayout ivCustomerServiceLin = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerServiceLin == null) {
                break missingId;
            }

            // lin is typed FrameLayout, unlike the LinearLayout containers around it, and that
            // type is checked at this assignment.
            id = R.id.lin;
            FrameLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.lin_background;
            LinearLayout linBackground = ViewBindings.findChildViewById(rootView, id);
            if (linBackground == null) {
                break missingId;
            }

            id = R.id.lin_toolbar;
            LinearLayout linToolbar = ViewBindings.findChildViewById(rootView, id);
            if (linToolbar == null) {
                break missingId;
            }

            id = R.id.nsv;
            // Views nested inside nsv are still found by the other lookups, because the search
            // descends through every level under the root.
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.recent_purchase_tv;
            TextView recentPurchaseTv = ViewBindings.findChildViewById(rootView, id);
            if (recentPurchaseTv == null) {
                break missingId;
            }

            id = R.id.riv_img;
            RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
            if (rivImg == null) {
                break missingId;
            }

            // The title_tv, desc_tv and price_tv ids are also used by other bindings; each search
            // is confined to this root, so they do not collide.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_rv;
            RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
            if (topRv == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Control reaches this return only if no break fired; the RelativeLayout cast matches
            // getRoot's declared type.
            return new ProductDetailsActivityBinding((RelativeLayout) rootView, acivBack, acivShare, banner, bottom,
                    btnBuy, collectedImg, commentLin, deleteLinTv, descTv, details, evaluateRv, favoriteLin, favoriteTv,
                    ivCustomerServiceLin, lin, linBackground, linToolbar, nsv, priceTv, recentPurchaseTv, rivImg,
                    titleTv, topRv, tvGoodsName, tvMore);
        }
        // Runs only after a break, with id still set to the failed lookup; getResourceName turns
        // it into the package:type/entry string, so a missing top_rv yields a message ending in
        // id/top_rv.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no try block, and
        // one missing id fails the whole binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
