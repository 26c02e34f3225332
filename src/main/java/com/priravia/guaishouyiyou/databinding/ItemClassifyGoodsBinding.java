/*
 * Wraps the item_classify_goods layout, one product cell made of a rounded image and a name. The
 * inflate methods produce the view tree and delegate to bind, which looks up the two children and
 * builds an immutable holder for them. getRoot returns the LinearLayout to hand to a parent or
 * list.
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

public final class ItemClassifyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view typed as the RoundedImageView library class. The layout entry with this id must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivProductImage;

  @NonNull
  public final TextView tvProductName;

  private ItemClassifyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProductImage, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.rivProductImage = rivProductImage;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that the return
    // value is always the item root. attachToParent set to true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_classify_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently searched for, so the exception below reports
    // riv_productImage if the image is absent and tv_productName only when the image was found.
    missingId: {
      id = R.id.riv_productImage;
      RoundedImageView rivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemClassifyGoodsBinding((LinearLayout) rootView, rivProductImage, tvProductName);
    }
    // getResourceName turns the numeric id into a readable name for the message. Looking up an id
    // that is missing from the resources would throw there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
