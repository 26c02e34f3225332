/*
 * Binds the ds_pic_desc_item layout: a FrameLayout root holding the delImg ImageView and img, a
 * RoundedImageView from the makeramen library. inflate builds the tree, and bind checks both ids,
 * returning a binding only when each view is found.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DsPicDescItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final RoundedImageView img;

  private DsPicDescItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView delImg,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsPicDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsPicDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item the parent's layout params while still
    // returning the item's own root to bind.
    View root = inflater.inflate(R.layout.ds_pic_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsPicDescItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // del_img is checked before img, so when both are missing only del_img is reported.
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.img;
      // Assigning to RoundedImageView throws ClassCastException if the view with this id has
      // another class.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DsPicDescItemBinding((FrameLayout) rootView, delImg, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
