/*
 * Binds the activity_boss_rank layout's ViewPager2, TabLayout, two TextViews and TitleLayout to
 * typed fields. inflate inflates the layout and forwards the root to bind. bind looks up each id
 * beneath that root and constructs the binding only when all five exist. If any is missing, it
 * throws a NullPointerException that names the first one absent, in lookup order.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityBossRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityBossRankBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 contentViewPager, @NonNull TextView desc, @NonNull TabLayout tablayout,
      @NonNull TextView title, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.desc = desc;
    this.tablayout = tablayout;
    this.title = title;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so LayoutInflater returns this layout's root. When the caller asked
    // for attachment, addView then performs it, and bind still receives the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_boss_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result at any step breaks to the error path with that step's id. For example, if desc
    // and title are both absent, desc is reported because the lookups stop there.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even though all five children were found.
      return new ActivityBossRankBinding((LinearLayout) rootView, contentViewPager, desc,
          tablayout, title, titlelayout);
    }
    // The resource name is built from the id left by the failed lookup and appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
