/*
 * Binds the activity_hot_sale layout, exposing a RecyclerView, a SmartRefreshLayout and a
 * TitleLayout under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * requires all three ids and otherwise throws with the missing one's resource name.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Assigned from an unchecked lookup, so the refreshlayout id must resolve to a
   * SmartRefreshLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityHotSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutParams come from parent; attaching happens only in the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recycleview, refreshlayout, then titlelayout. If only refreshlayout is absent,
   * recycleview is found first and the message names refreshlayout.
   */
  @NonNull
  public static ActivityHotSaleBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      return new ActivityHotSaleBinding((LinearLayout) rootView, recycleview, refreshlayout,
          titlelayout);
    }
    // Turns the id held when the block was left into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
