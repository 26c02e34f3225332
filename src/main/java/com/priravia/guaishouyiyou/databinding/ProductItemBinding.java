package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deletePriceTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView saleCountTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ProductItemBinding(@NonNull CardView rootView, @NonNull TextView deletePriceTv,
      @NonNull ImageView img, @NonNull TextView saleCountTv, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deletePriceTv = deletePriceTv;
    this.img = img;
    this.saleCountTv = saleCountTv;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>This convenience method does not set any parent or attach to the inflated view tree.</p>
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @return a new instance of the binding class
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @param parent the view group into which the view hierarchy should be attached
   * @param attachToParent whether to attach the inflated view to the parent
   * @return a new instance of the binding class
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance of this class.
   *
   * @param rootView A view with the layout of this class.
   * @return A new instance of this class.
   * @throws NullPointerException Thrown if one or more views required by this binding are missing
   *                              or null.
   */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_price_tv;
      TextView deletePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePriceTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sale_count_tv;
      TextView saleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (saleCountTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductItemBinding((CardView) rootView, deletePriceTv, img, saleCountTv,
          tvContent, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
