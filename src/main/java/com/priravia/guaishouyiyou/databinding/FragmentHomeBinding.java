/*
 * Binds the fragment_home layout, rooted at a SmartRefreshLayout, to fourteen typed fields. These
 * include a Banner, a ViewFlipper, a ViewPager2 with a TabLayout, a RecyclerView, an EditText, two
 * image views, two text views, three LinearLayouts and the refresh layout. Callers either inflate
 * through the overloads or pass an existing root to bind. Either way, bind finds every child
 * before the constructor runs, so no field is null afterwards. refreshlayout is the root itself,
 * taken by cast rather than by id, so it and getRoot() refer to one object.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView classfireMore;

  @NonNull
  public final LinearLayout complaintLin;

  @NonNull
  public final ViewPager2 contentViewPager;

  /**
   * Despite the Tv ending in its name, this view is looked up and typed as an ImageView.
   */
  @NonNull
  public final ImageView customerTv;

  @NonNull
  public final EditText edtTop;

  @NonNull
  public final LinearLayout hotSale;

  @NonNull
  public final LinearLayout linMoreGame;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final RecyclerView recycleTop;

  /**
   * Holds the same SmartRefreshLayout as rootView; it is never looked up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TabLayout tablayout;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView classfireMore, @NonNull LinearLayout complaintLin,
      @NonNull ViewPager2 contentViewPager, @NonNull ImageView customerTv,
      @NonNull EditText edtTop, @NonNull LinearLayout hotSale,
      @NonNull LinearLayout linMoreGame, @NonNull TextView moreTv,
      @NonNull ViewFlipper noticeFlipper, @NonNull RecyclerView recycleTop,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView selectTv,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.classfireMore = classfireMore;
    this.complaintLin = complaintLin;
    this.contentViewPager = contentViewPager;
    this.customerTv = customerTv;
    this.edtTop = edtTop;
    this.hotSale = hotSale;
    this.linMoreGame = linMoreGame;
    this.moreTv = moreTv;
    this.noticeFlipper = noticeFlipper;
    this.recycleTop = recycleTop;
    this.refreshlayout = refreshlayout;
    this.selectTv = selectTv;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens in the branch below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and the first null exits this block with id still set.
    // The exception therefore reports only the earliest missing view, even if several are absent.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classfire_more;
      ImageView classfireMore = ViewBindings.findChildViewById(rootView, id);
      if (classfireMore == null) {
        break missingId;
      }

      id = R.id.complaint_lin;
      LinearLayout complaintLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintLin == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      ImageView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.edt_top;
      EditText edtTop = ViewBindings.findChildViewById(rootView, id);
      if (edtTop == null) {
        break missingId;
      }

      id = R.id.hot_sale;
      LinearLayout hotSale = ViewBindings.findChildViewById(rootView, id);
      if (hotSale == null) {
        break missingId;
      }

      id = R.id.lin_more_game;
      LinearLayout linMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (linMoreGame == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.noticeFlipper;
      ViewFlipper noticeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (noticeFlipper == null) {
        break missingId;
      }

      id = R.id.recycle_top;
      RecyclerView recycleTop = ViewBindings.findChildViewById(rootView, id);
      if (recycleTop == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so refreshlayout can never be the reported
      // missing view. A root that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The first argument repeats the cast from the refreshlayout step, so rootView and
      // refreshlayout end up as the same reference.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banner, classfireMore,
          complaintLin, contentViewPager, customerTv, edtTop, hotSale, linMoreGame, moreTv,
          noticeFlipper, recycleTop, refreshlayout, selectTv, tablayout);
    }
    // For example, if both noticeFlipper and select_tv are absent, the scan stops at noticeFlipper
    // and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
