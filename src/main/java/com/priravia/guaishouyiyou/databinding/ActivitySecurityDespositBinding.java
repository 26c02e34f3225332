/*
 * Binds the activity_security_desposit layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind finds five required descendants and exposes the root a second time as
 * main. The private constructor stores them, and the public final fields are then read directly.
 * Failures surface either as a NullPointerException naming the first missing id or as a
 * ClassCastException from the root cast.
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

public final class ActivitySecurityDespositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * Same object as rootView, not a separate descendant.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final Button withdrawBtn;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivitySecurityDespositBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull LinearLayout main, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TitleLayout titlelayout,
      @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.main = main;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
    this.titlelayout = titlelayout;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityDespositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDespositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is left to addView so bind always sees the
    // layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_desposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDespositBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so it always names the view being sought when a break
      // occurs.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // This cast runs before the last four lookups. A root that is not a LinearLayout throws
      // ClassCastException even if recycleview or a later child is also missing.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.withdraw_btn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The root is cast again here, so main and rootView hold the same instance.
      return new ActivitySecurityDespositBinding((LinearLayout) rootView, amountTv, main,
          recycleview, refreshlayout, titlelayout, withdrawBtn);
    }
    // The name comes from the id of the first missing view, for example one ending in
    // id/withdraw_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
