/*
 * Holds typed references to the views of the commodity_details_activity layout, so screen code can
 * reach them without looking each one up. Either inflate method creates the layout, attaches it to
 * a parent only if asked, and passes the layout's root to bind. bind looks up all sixteen child
 * views by id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first missing id. The root must be a LinearLayout, because bind casts it to
 * one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.youth.banner.Banner;

public final class CommodityDetailsActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns; the other fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnBuy;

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
  public final TextView ivCustomerService;

  @NonNull
  public final FrameLayout lin;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recentPurchaseTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final TextView tvMore;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so each field
   * is non-null.
   */
  private CommodityDetailsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Banner banner, @NonNull LinearLayout bottom, @NonNull Button btnBuy,
      @NonNull LinearLayout commentLin, @NonNull TextView deleteLinTv, @NonNull TextView descTv,
      @NonNull WebView details, @NonNull RecyclerView evaluateRv,
      @NonNull TextView ivCustomerService, @NonNull FrameLayout lin, @NonNull TextView priceTv,
      @NonNull TextView recentPurchaseTv, @NonNull TextView titleTv, @NonNull RecyclerView topRv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.banner = banner;
    this.bottom = bottom;
    this.btnBuy = btnBuy;
    this.commentLin = commentLin;
    this.deleteLinTv = deleteLinTv;
    this.descTv = descTv;
    this.details = details;
    this.evaluateRv = evaluateRv;
    this.ivCustomerService = ivCustomerService;
    this.lin = lin;
    this.priceTv = priceTv;
    this.recentPurchaseTv = recentPurchaseTv;
    this.titleTv = titleTv;
    this.topRv = topRv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back unattached and the caller must place
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks for it, because inflate with attach true
    // would return the parent instead of the layout root; the parent is used only for layout
    // params, and the root is added by hand below so that bind still gets the layout root.
    View root = inflater.inflate(R.layout.commodity_details_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup its id is stored in id, so if a lookup finds nothing, break leaves the
    // block with id naming that view. Say back_img is found but banner is not: id then holds
    // R.id.banner, the remaining views are never searched, and the code below reports banner.
    missingId: {
      id = R.id.back_img;
      // The lookup searches under rootView and returns null if nothing has this id; the result
      // type comes from the variable, so a view of another class with this id would throw
      // ClassCastException here.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.iv_customer_service;
      TextView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.lin;
      FrameLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView must be the layout's
      // LinearLayout root, or this cast throws.
      return new CommodityDetailsActivityBinding((LinearLayout) rootView, backImg, banner, bottom,
          btnBuy, commentLin, deleteLinTv, descTv, details, evaluateRv, ivCustomerService, lin,
          priceTv, recentPurchaseTv, titleTv, topRv, tvMore);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.priravia.guaishouyiyou:id/banner, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
