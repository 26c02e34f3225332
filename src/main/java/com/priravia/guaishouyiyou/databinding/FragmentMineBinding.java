/*
 * Binds the fragment_mine layout to typed view references. inflate builds the view tree from that
 * layout, or bind takes an existing tree. bind looks up each required child by id and fails on the
 * first one that is absent. Only when all are found does it pass them to the private constructor.
 * The layout's root is itself a SmartRefreshLayout, so getRoot and the refreshlayout field return
 * the same object. Once built, an instance never changes, and callers read its public final
 * fields.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView switchIdentity;

  @NonNull
  public final TextView takeOrderTv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView vipTv;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout framlayout, @NonNull RoundedImageView headImg,
      @NonNull LinearLayout nameLin, @NonNull TextView nicknameTv,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull ImageView set,
      @NonNull ImageView switchIdentity, @NonNull TextView takeOrderTv, @NonNull TextView uidTv,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.framlayout = framlayout;
    this.headImg = headImg;
    this.nameLin = nameLin;
    this.nicknameTv = nicknameTv;
    this.refreshlayout = refreshlayout;
    this.set = set;
    this.switchIdentity = switchIdentity;
    this.takeOrderTv = takeOrderTv;
    this.uidTv = uidTv;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below so bind runs
    // the same way in both cases. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. When a lookup fails, id still holds that value, so
    // the error below names exactly the first missing view.
    int id;
    missingId: {
      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no null check applies. bind therefore needs
      // a SmartRefreshLayout root and throws ClassCastException for any other class.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.switch_identity;
      ImageView switchIdentity = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentity == null) {
        break missingId;
      }

      id = R.id.take_order_tv;
      TextView takeOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTv == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      return new FragmentMineBinding((SmartRefreshLayout) rootView, framlayout, headImg, nameLin,
          nicknameTv, refreshlayout, set, switchIdentity, takeOrderTv, uidTv, vipTv);
    }
    // Example: if framlayout is found but head_img is absent, id equals R.id.head_img. The message
    // then ends with a name such as package:id/head_img, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
