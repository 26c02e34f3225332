/*
 * Binds the ten views of the activity_boss_grade layout, among them a Banner, a ProgressBar, a
 * RecyclerView and several TextViews, to final typed fields. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or call bind on an already
 * inflated root. bind searches beneath the given root for each id in a fixed order. Success yields
 * an instance whose fields all reference views inside that one root. The first id that cannot be
 * found ends the search with a NullPointerException carrying that id's resource name, so no partly
 * filled instance is ever returned.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityBossGradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type depends on the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView gradePercentTv;

  @NonNull
  public final TextView nextEquityTv;

  @NonNull
  public final TextView nextNameTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView playerLevelnameTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView qyjsTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityBossGradeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView gradePercentTv, @NonNull TextView nextEquityTv,
      @NonNull TextView nextNameTv, @NonNull TextView percentTv, @NonNull TextView playerLevelnameTv,
      @NonNull ProgressBar progress, @NonNull TextView qyjsTv, @NonNull RecyclerView recycleview,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.gradePercentTv = gradePercentTv;
    this.nextEquityTv = nextEquityTv;
    this.nextNameTv = nextNameTv;
    this.percentTv = percentTv;
    this.playerLevelnameTv = playerLevelnameTv;
    this.progress = progress;
    this.qyjsTv = qyjsTv;
    this.recycleview = recycleview;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching because an attaching inflate would return the
    // parent. That would make bind search the wrong view and fail the cast. The parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_boss_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that just failed, which is what the
    // error path below reports. Ids such as recycleview and titlelayout are shared with other
    // layouts, but each lookup is scoped to this root, so views with the same id in other layouts
    // are not picked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.grade_percent_tv;
      TextView gradePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (gradePercentTv == null) {
        break missingId;
      }

      id = R.id.next_equity_tv;
      TextView nextEquityTv = ViewBindings.findChildViewById(rootView, id);
      if (nextEquityTv == null) {
        break missingId;
      }

      id = R.id.next_name_tv;
      TextView nextNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nextNameTv == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.player_levelname_tv;
      TextView playerLevelnameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerLevelnameTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qyjs_tv;
      TextView qyjsTv = ViewBindings.findChildViewById(rootView, id);
      if (qyjsTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The constructor runs only after all ten checks pass. The cast means bind accepts only a
      // LinearLayout root; any other root throws ClassCastException here.
      return new ActivityBossGradeBinding((LinearLayout) rootView, banner, gradePercentTv,
          nextEquityTv, nextNameTv, percentTv, playerLevelnameTv, progress, qyjsTv, recycleview,
          titlelayout);
    }
    // The numeric id is converted to its resource name so the message identifies which view was
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
