/*
 * Wraps the item_classify_classify layout: a category title above a nested RecyclerView of goods.
 * inflate builds the views and passes the root to bind, which resolves both children by id. A
 * caller sets the title through tvCategoryName and drives the inner list through rvGoods.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class ItemClassifyClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the row. This class sets no adapter or layout manager on it, so the caller
   * must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCategoryName;

  private ItemClassifyClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned root is the layout's own
    // LinearLayout. It is added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_classify_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run rv_goods first, then tv_categoryName. If both are missing, only rv_goods is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemClassifyClassifyBinding((LinearLayout) rootView, rvGoods, tvCategoryName);
    }
    // The id left in id is turned into its resource name for the message, e.g.
    // package:id/tv_categoryName when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
