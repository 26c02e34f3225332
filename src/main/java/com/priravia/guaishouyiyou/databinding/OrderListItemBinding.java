/*
 * Binds the order_list_item layout, an order row with an image, many text views and two
 * LinearLayout groups, into final public fields. inflate builds the view tree and passes it to
 * bind, which resolves fifteen children by id, one after another. A holder is returned only when
 * all fifteen are found; otherwise bind throws a NullPointerException naming the first id not
 * found. The private constructor makes bind the only source of instances, so callers can use every
 * field without null checks.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView creatDateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final RoundedImageView img;

  /**
   * Declared as a LinearLayout, so the element with ll_produce_service_fee must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llProduceServiceFee;

  @NonNull
  public final LinearLayout llRewardPlayer;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView produceServiceAmountTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView statusTextTv;

  @NonNull
  public final TextView totalamountTv;

  /**
   * Most parameters are TextViews, so the argument order in bind must match this list exactly; a
   * swap would compile and quietly bind text to the wrong view.
   */
  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull TextView creatDateTv, @NonNull TextView descTv, @NonNull TextView detailsTv,
      @NonNull RoundedImageView img, @NonNull LinearLayout llProduceServiceFee,
      @NonNull LinearLayout llRewardPlayer, @NonNull TextView payTv, @NonNull TextView priceTv,
      @NonNull TextView produceServiceAmountTv, @NonNull TextView productNameTv,
      @NonNull TextView quantityTv, @NonNull TextView rewardTv, @NonNull TextView statusTextTv,
      @NonNull TextView totalamountTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.creatDateTv = creatDateTv;
    this.descTv = descTv;
    this.detailsTv = detailsTv;
    this.img = img;
    this.llProduceServiceFee = llProduceServiceFee;
    this.llRewardPlayer = llRewardPlayer;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.produceServiceAmountTv = produceServiceAmountTv;
    this.productNameTv = productNameTv;
    this.quantityTv = quantityTv;
    this.rewardTv = rewardTv;
    this.statusTextTv = statusTextTv;
    this.totalamountTv = totalamountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only contributes layout parameters. It is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    // The fifteen lookups run in the order written, and each one sets id before it is tried, so a
    // break leaves id on the failing view. For example, if both pay_tv and reward_tv are absent,
    // the block exits at pay_tv, which comes first, and only that name appears in the message.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.creat_date_tv;
      TextView creatDateTv = ViewBindings.findChildViewById(rootView, id);
      if (creatDateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.img;
      // This lookup is typed as RoundedImageView, so a plain ImageView with this id would fail the
      // cast in bind.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_produce_service_fee;
      LinearLayout llProduceServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llProduceServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_reward_player;
      LinearLayout llRewardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRewardPlayer == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.produce_service_amount_tv;
      TextView produceServiceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (produceServiceAmountTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.status_text_tv;
      TextView statusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTextTv == null) {
        break missingId;
      }

      id = R.id.totalamount_tv;
      TextView totalamountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalamountTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new OrderListItemBinding((LinearLayout) rootView, cancleTv, creatDateTv, descTv,
          detailsTv, img, llProduceServiceFee, llRewardPlayer, payTv, priceTv,
          produceServiceAmountTv, productNameTv, quantityTv, rewardTv, statusTextTv, totalamountTv);
    }
    // Runs only after a break, turning the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
