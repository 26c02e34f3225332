/*
 * Binds the activity_invite_friends layout: it inflates or receives the root view, finds seven
 * required descendants by id, and keeps them as non-null fields alongside the LinearLayout root.
 * Both inflate methods funnel into bind, which builds the instance only after every lookup
 * succeeds and otherwise throws with the name of the first absent id.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

/**
 * ViewBinding for activity_invite_friends.xml.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivRegUrl;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, after confirming each view exists, which is what the NonNull field
   * annotations rely on.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivRegUrl, @NonNull TitleLayout titlelayout,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInvitedCount,
      @NonNull TextView tvNickname, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivRegUrl = ivRegUrl;
    this.titlelayout = titlelayout;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitedCount = tvInvitedCount;
    this.tvNickname = tvNickname;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches. Attachment
    // happens through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // An absent iv_regUrl leaves id at R.id.iv_regUrl, so the exception message ends with that
      // entry's resource name rather than btn_save's.
      id = R.id.iv_regUrl;
      ImageView ivRegUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivRegUrl == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invitedCount;
      TextView tvInvitedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root itself is not found by id; it is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here even when all seven views were found.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, btnSave, ivRegUrl,
          titlelayout, tvInviteCode, tvInvitedCount, tvNickname, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
