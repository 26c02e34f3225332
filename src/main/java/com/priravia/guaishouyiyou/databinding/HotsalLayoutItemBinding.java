/*
 * Binds the hotsal_layout_item layout, a LinearLayout root with five required children: a
 * RoundedImageView, a LinearLayout, a ProgressBar and two TextViews. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the ids in a fixed order and returns a fully
 * populated instance when all are present. Otherwise it throws a NullPointerException for the
 * first id not found.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HotsalLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout linClick;

  /**
   * Only located here; its range and current value are left to the layout and to callers.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView title;

  private HotsalLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull LinearLayout linClick, @NonNull ProgressBar progress, @NonNull TextView salesTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.linClick = linClick;
    this.progress = progress;
    this.salesTv = salesTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotsalLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotsalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root; a non-null parent lends layout
    // params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.hotsal_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotsalLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error path below always reports the id that failed.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_click;
      LinearLayout linClick = ViewBindings.findChildViewById(rootView, id);
      if (linClick == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTv == null) {
        break missingId;
      }

      // title is looked up last, so a layout missing only this view still passes the four earlier
      // checks, then fails with R.id.title in the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast means the layout root must be a LinearLayout, and the constructor arguments
      // must stay in the same order as its parameters.
      return new HotsalLayoutItemBinding((LinearLayout) rootView, img, linClick, progress, salesTv,
          title);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
