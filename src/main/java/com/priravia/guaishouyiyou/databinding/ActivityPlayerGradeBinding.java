/*
 * Binds the activity_player_grade layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds eight required descendants by id. The private constructor then
 * stores them with the LinearLayout root. Callers use inflate for a new tree or bind for an
 * existing one, then read the public final fields, which never change for the life of the binding.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityPlayerGradeBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts it to LinearLayout only after every child
   * lookup succeeds, so a root of another type ends in a ClassCastException, not a missing-id
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applystatusText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView playerEndtimeTv;

  @NonNull
  public final TextView playerGradeTv;

  @NonNull
  public final TextView playerLevelnameTv;

  @NonNull
  public final TextView playerPenewalTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built binding is null.
   */
  private ActivityPlayerGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applystatusText, @NonNull Banner banner,
      @NonNull TextView playerEndtimeTv, @NonNull TextView playerGradeTv,
      @NonNull TextView playerLevelnameTv, @NonNull TextView playerPenewalTv,
      @NonNull RecyclerView recycleview, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.applystatusText = applystatusText;
    this.banner = banner;
    this.playerEndtimeTv = playerEndtimeTv;
    this.playerGradeTv = playerGradeTv;
    this.playerLevelnameTv = playerLevelnameTv;
    this.playerPenewalTv = playerPenewalTv;
    this.recycleview = recycleview;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with attach true would
    // return the parent instead of the layout root. The parent only supplies layout params here,
    // and addView below does the attaching. If the flag is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_player_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerGradeBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup and the lookups run in a fixed order, so only the first
      // absent view is reported. For example, if both banner and recycleview are missing, the
      // break happens at banner and id still holds R.id.banner.
      id = R.id.applystatus_text;
      TextView applystatusText = ViewBindings.findChildViewById(rootView, id);
      if (applystatusText == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.player_endtime_tv;
      TextView playerEndtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (playerEndtimeTv == null) {
        break missingId;
      }

      id = R.id.player_grade_tv;
      TextView playerGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (playerGradeTv == null) {
        break missingId;
      }

      id = R.id.player_levelname_tv;
      TextView playerLevelnameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerLevelnameTv == null) {
        break missingId;
      }

      id = R.id.player_penewal_tv;
      TextView playerPenewalTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPenewalTv == null) {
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

      return new ActivityPlayerGradeBinding((LinearLayout) rootView, applystatusText, banner,
          playerEndtimeTv, playerGradeTv, playerLevelnameTv, playerPenewalTv, recycleview,
          titlelayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in something like id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
