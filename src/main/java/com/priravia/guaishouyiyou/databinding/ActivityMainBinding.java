/*
 * Binds the activity_main layout to two typed references, a ViewPager2 and a BottomNavigationView,
 * beneath a LinearLayout root. Either inflate method inflates the layout and hands the root to
 * bind, which finds both views by id and throws if either is absent.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priravia.guaishouyiyou.R;

/**
 * ViewBinding for activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Reached only from bind, so both arguments have already been checked for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, which needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentViewPager is looked up first, so when both views are absent the error names
      // contentViewPager, not nav_view.
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, contentViewPager, navView);
    }
    // Reached only through a break; id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
