/*
 * Gives typed access to the five views of the activity_balance_record layout. The inflate
 * overloads inflate that layout and pass its root to bind, which checks each id in turn beneath
 * that root. When every view is present, bind builds the instance through the private constructor,
 * so every public field is set once and is non-null. When one is missing, bind throws a
 * NullPointerException that names the first absent id instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final Button withDrawalBtn;

  @NonNull
  public final TextView yuEChangeTv;

  private ActivityBalanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TitleLayout titlelayout, @NonNull Button withDrawalBtn,
      @NonNull TextView yuEChangeTv) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
    this.titlelayout = titlelayout;
    this.withDrawalBtn = withDrawalBtn;
    this.yuEChangeTv = yuEChangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the layout's root gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's root rather than the parent. The
    // optional attachment then happens separately through addView, so bind always receives the
    // root it expects.
    View root = inflater.inflate(R.layout.activity_balance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first null. The id reported below is
    // therefore the earliest missing one: if refreshlayout and yu_e_change_tv were both absent,
    // only refreshlayout would be named.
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

      id = R.id.with_drawal_btn;
      Button withDrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withDrawalBtn == null) {
        break missingId;
      }

      id = R.id.yu_e_change_tv;
      TextView yuEChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (yuEChangeTv == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast still fails with
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityBalanceRecordBinding((LinearLayout) rootView, recycleview, refreshlayout,
          titlelayout, withDrawalBtn, yuEChangeTv);
    }
    // The name is resolved only on this failure path, from the id of the lookup that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
