/*
 * Binds the activity_player_rank layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate creates the tree and hands its root to bind. bind finds five required descendants by id,
 * and the private constructor stores them. The refreshlayout field is not looked up: it is the
 * root itself, so it and getRoot return the same object.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayerRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnOrderCount;

  @NonNull
  public final TextView btnOrderPrice;

  @NonNull
  public final ViewPager2 contentViewPager;

  /**
   * Same object as rootView. No separate refresh container exists among the descendants.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Reached only from bind once all lookups are non-null, so every field of a returned binding is
   * set.
   */
  private ActivityPlayerRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnOrderCount, @NonNull TextView btnOrderPrice,
      @NonNull ViewPager2 contentViewPager, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TabLayout tablayout, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.btnOrderCount = btnOrderCount;
    this.btnOrderPrice = btnOrderPrice;
    this.contentViewPager = contentViewPager;
    this.refreshlayout = refreshlayout;
    this.tablayout = tablayout;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attachment is done by addView, so bind gets the layout
    // root and not the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerRankBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first missing view, and id keeps that view's id. If btn_order_price
      // and tablayout are both absent, the exception names only btn_order_price.
      id = R.id.btn_order_count;
      TextView btnOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCount == null) {
        break missingId;
      }

      id = R.id.btn_order_price;
      TextView btnOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPrice == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      // The root doubles as refreshlayout, so this cast runs before tablayout and titlelayout are
      // checked. A root that is not a SmartRefreshLayout throws ClassCastException even if a later
      // child is also missing.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      return new ActivityPlayerRankBinding((SmartRefreshLayout) rootView, btnOrderCount,
          btnOrderPrice, contentViewPager, refreshlayout, tablayout, titlelayout);
    }
    // Converts the failing id to its resource name, for example one ending in id/titlelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
