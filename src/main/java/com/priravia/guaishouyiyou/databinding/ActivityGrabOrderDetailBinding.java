/*
 * Binds the activity_grab_order_detail layout: a LinearLayout root holding twenty required views.
 * Fifteen are TextViews; the others are two inner LinearLayouts, a RoundedImageView, a Button and
 * a TitleLayout. inflate builds the tree and delegates to bind, which resolves each id in
 * declaration order. bind calls the private constructor only when all twenty are present and
 * otherwise throws with the first missing id's resource name. Every field is final and set once,
 * so the references never change after construction.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGrabOrderDetailBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayTv;

  /**
   * A LinearLayout child distinct from the root; it is required like every other listed view.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final TextView gameRegionTv;

  /**
   * The lookup result is assigned to this type without a prior check, so a view of another class
   * under the img id raises ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView img;

  /**
   * Separate from tipServiceFeeTv, and both are required. Lookup by id ignores visibility, so a
   * view set to GONE still counts as present.
   */
  @NonNull
  public final LinearLayout llTipServiceFee;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView orderRewardTv;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView platformCommissionAmountTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView produceTypeTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView pushDateTv;

  @NonNull
  public final TextView quantityTv;

  /**
   * The only Button field; receive_btn must be declared as a Button or a subclass.
   */
  @NonNull
  public final Button receiveBtn;

  @NonNull
  public final TextView tipServiceFeeTv;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Parameters follow the alphabetical field order. Most of them are TextView, so swapping two
   * would still compile but bind the wrong views; keep this signature and the call in bind in
   * step.
   */
  private ActivityGrabOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayTv, @NonNull LinearLayout bottom, @NonNull TextView descTv,
      @NonNull TextView diamondTv, @NonNull TextView gameIdTv, @NonNull TextView gameRegionTv,
      @NonNull RoundedImageView img, @NonNull LinearLayout llTipServiceFee,
      @NonNull TextView markTv, @NonNull TextView orderRewardTv, @NonNull TextView orderSnTv,
      @NonNull TextView platformCommissionAmountTv, @NonNull TextView priceTv,
      @NonNull TextView produceTypeTv, @NonNull TextView productNameTv,
      @NonNull TextView pushDateTv, @NonNull TextView quantityTv, @NonNull Button receiveBtn,
      @NonNull TextView tipServiceFeeTv, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.actualPayTv = actualPayTv;
    this.bottom = bottom;
    this.descTv = descTv;
    this.diamondTv = diamondTv;
    this.gameIdTv = gameIdTv;
    this.gameRegionTv = gameRegionTv;
    this.img = img;
    this.llTipServiceFee = llTipServiceFee;
    this.markTv = markTv;
    this.orderRewardTv = orderRewardTv;
    this.orderSnTv = orderSnTv;
    this.platformCommissionAmountTv = platformCommissionAmountTv;
    this.priceTv = priceTv;
    this.produceTypeTv = produceTypeTv;
    this.productNameTv = productNameTv;
    this.pushDateTv = pushDateTv;
    this.quantityTv = quantityTv;
    this.receiveBtn = receiveBtn;
    this.tipServiceFeeTv = tipServiceFeeTv;
    this.titlelayout = titlelayout;
  }

  /**
   * Always the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is detached, and layout_ attributes
   * on it have no parent to produce LayoutParams from.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutParams come from parent, while addView
    // below attaches only on request; attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_grab_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty ids from actual_pay_tv to titlelayout and stops at the first absent one.
   * For example, with every view present except price_tv, the lookups from produce_type_tv onward
   * never run and the message names price_tv.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actual_pay_tv;
      // findChildViewById searches below the root, so an id placed on the root itself counts as
      // missing here.
      TextView actualPayTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPayTv == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      TextView gameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_region_tv;
      TextView gameRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (gameRegionTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_tip_service_fee;
      LinearLayout llTipServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llTipServiceFee == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.order_reward_tv;
      TextView orderRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRewardTv == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.platform_commission_amount_tv;
      TextView platformCommissionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (platformCommissionAmountTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.produce_type_tv;
      TextView produceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (produceTypeTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.push_date_tv;
      TextView pushDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pushDateTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      Button receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.tip_service_fee_tv;
      TextView tipServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (tipServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a LinearLayout fails
      // here with ClassCastException instead.
      return new ActivityGrabOrderDetailBinding((LinearLayout) rootView, actualPayTv, bottom,
          descTv, diamondTv, gameIdTv, gameRegionTv, img, llTipServiceFee, markTv, orderRewardTv,
          orderSnTv, platformCommissionAmountTv, priceTv, produceTypeTv, productNameTv, pushDateTv,
          quantityTv, receiveBtn, tipServiceFeeTv, titlelayout);
    }
    // id holds the last value assigned before the break, which is the missing view's id;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
