/*
 * Binds the fragment_companion layout, rooted at a CoordinatorLayout, to typed fields: a
 * ViewPager2, an EditText, two text views, a LinearLayout, a RecyclerView and a TabLayout. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the children and
 * either builds the object or throws, naming the first missing id. The refreshlayout field is not
 * found by child lookup; it is the root itself, so it and getRoot() always return the same
 * CoordinatorLayout.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;

public final class FragmentCompanionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final EditText edtTop;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final LinearLayout linMoreGame;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recycleTop;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final CoordinatorLayout refreshlayout;

  @NonNull
  public final TabLayout tablayout;

  private FragmentCompanionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull EditText edtTop, @NonNull TextView gameNameTv,
      @NonNull LinearLayout linMoreGame, @NonNull TextView moreTv,
      @NonNull RecyclerView recycleTop, @NonNull CoordinatorLayout refreshlayout,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.edtTop = edtTop;
    this.gameNameTv = gameNameTv;
    this.linMoreGame = linMoreGame;
    this.moreTv = moreTv;
    this.recycleTop = recycleTop;
    this.refreshlayout = refreshlayout;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters only. Attaching is left to the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's resource id for the error
    // message after the block.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.edt_top;
      EditText edtTop = ViewBindings.findChildViewById(rootView, id);
      if (edtTop == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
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

      id = R.id.recycle_top;
      RecyclerView recycleTop = ViewBindings.findChildViewById(rootView, id);
      if (recycleTop == null) {
        break missingId;
      }

      // The root doubles as refreshlayout, so this step has no lookup and cannot cause the
      // missing-id exit. A root of another type throws ClassCastException here instead.
      CoordinatorLayout refreshlayout = (CoordinatorLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new FragmentCompanionBinding((CoordinatorLayout) rootView, contentViewPager, edtTop,
          gameNameTv, linMoreGame, moreTv, recycleTop, refreshlayout, tablayout);
    }
    // getResourceName turns the int id into a readable package:type/name string. For example, a
    // missing tablayout yields a message ending in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
