/*
 * Gives typed access to the children of order_details_item: a rounded image and text views for
 * name, description, price, reward and quantity. inflate creates the view tree and passes it to
 * bind, which resolves the children by id in a fixed order. bind either returns a holder with
 * every field set or throws a NullPointerException naming the first id it could not find. Because
 * the constructor is private, every instance comes from bind.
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

public final class OrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView produceRewardTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView quantityTv;

  /**
   * Several parameters are TextViews, so the call in bind must keep this exact order; a swap would
   * compile but attach text to the wrong view.
   */
  private OrderDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull RoundedImageView img, @NonNull TextView priceTv,
      @NonNull TextView produceRewardTv, @NonNull TextView productNameTv,
      @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.img = img;
    this.priceTv = priceTv;
    this.produceRewardTv = produceRewardTv;
    this.productNameTv = productNameTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new view detached while still using the parent's layout
    // parameters. Attaching happens below only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    // The six lookups run desc_tv, img, price_tv, produce_reward_tv, product_name_tv, quantity_tv,
    // and the first null breaks out. If both price_tv and quantity_tv are missing, only price_tv
    // is reported, because the block exits there with id set to it.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.produce_reward_tv;
      TextView produceRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (produceRewardTv == null) {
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

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new OrderDetailsItemBinding((LinearLayout) rootView, descTv, img, priceTv,
          produceRewardTv, productNameTv, quantityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
