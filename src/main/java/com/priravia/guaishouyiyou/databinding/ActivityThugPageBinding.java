/*
 * Wraps a RelativeLayout inflated from activity_thug_page and exposes thirteen of its child views
 * as final fields, so callers reach them without their own id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind checks every required id in a fixed order and
 * either returns a fully filled instance or throws on the first id it cannot find. An instance
 * holds no other state, and getRoot returns the same root view that bind received.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;

public final class ActivityThugPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btn;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView ratingStore;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView vipTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityThugPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull Button btn, @NonNull ViewPager2 contentViewPager, @NonNull TextView decTv,
      @NonNull ImageView img, @NonNull ImageView imgBg, @NonNull LinearLayout lin1,
      @NonNull TextView nameTv, @NonNull TextView ratingStore, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView statusTv, @NonNull TabLayout tablayout, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btn = btn;
    this.contentViewPager = contentViewPager;
    this.decTv = decTv;
    this.img = img;
    this.imgBg = imgBg;
    this.lin1 = lin1;
    this.nameTv = nameTv;
    this.ratingStore = ratingStore;
    this.ratingbar = ratingbar;
    this.statusTv = statusTv;
    this.tablayout = tablayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThugPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below, which keeps root as the inflated layout rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_thug_page, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThugPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each lookup sets id before searching. For example, if back_img and btn resolve but
    // contentViewPager does not, id is left at contentViewPager, the later ids are never searched,
    // and the error names contentViewPager.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rating_store;
      TextView ratingStore = ViewBindings.findChildViewById(rootView, id);
      if (ratingStore == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityThugPageBinding((RelativeLayout) rootView, backImg, btn, contentViewPager,
          decTv, img, imgBg, lin1, nameTv, ratingStore, ratingbar, statusTv, tablayout, vipTv);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
