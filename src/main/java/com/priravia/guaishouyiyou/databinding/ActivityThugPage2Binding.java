/*
 * Binds the activity_thug_page2 layout, whose root is a ScrollView, to eight typed final fields.
 * Both inflate methods inflate the layout resource and pass its root to bind, the only caller of
 * the private constructor. bind looks up each child by id in field order and returns a binding
 * only if all eight are present; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityThugPage2Binding implements ViewBinding {
  /**
   * Root passed to bind, narrowed to ScrollView; getRoot returns this same object, and every field
   * below is non-null once bind returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityThugPage2Binding(@NonNull ScrollView rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull ImageView img, @NonNull ImageView imgBg,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull TabLayout tablayout,
      @NonNull TitleLayout titlelayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.img = img;
    this.imgBg = imgBg;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.tablayout = tablayout;
    this.titlelayout = titlelayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThugPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThugPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching happens
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thug_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tv_title is absent, the first seven lookups succeed, id is left as
   * R.id.tv_title, and the exception names it. A view of the wrong class under one of these ids
   * fails its assignment with ClassCastException.
   */
  @NonNull
  public static ActivityThugPage2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last id tried is reported.
    int id;
    missingId: {
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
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

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight lookups pass, so a root of another class
      // fails here with ClassCastException.
      return new ActivityThugPage2Binding((ScrollView) rootView, contentViewPager, img, imgBg, lin1,
          lin2, tablayout, titlelayout, tvTitle);
    }
    // Converts the last id tried into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
