/*
 * Binds the gamer_list_recycle layout, whose root must be a LinearLayout, and exposes four
 * children: two TextViews, a RecyclerView and a SmartRefreshLayout. Both inflate overloads go
 * through bind, which looks the children up in order and builds the binding only once all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GamerListRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with this id must be that class or
   * a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView sureTv;

  private GamerListRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamerListRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamerListRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; parent only supplies layout params
    // here and is added to by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.gamer_list_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamerListRecycleBinding bind(@NonNull View rootView) {
    int id;
    // For example, if sure_tv were absent, the first three lookups succeed, id still equals
    // R.id.sure_tv at the break, and the thrown message names that id.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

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

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, and the cast requires the root to be
      // a LinearLayout.
      return new GamerListRecycleBinding((LinearLayout) rootView, cancleTv, recycleview,
          refreshlayout, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
