/*
 * Wraps the item_invite_log layout, one entry of an invitation record: an avatar image with a
 * nickname, the invitee's mobile text, the invite source and a creation time. The inflate methods
 * create the views and pass the root to bind, which looks up all five children in a fixed order
 * and fails on the first one missing. The returned binding gives final access to each view plus
 * getRoot for insertion into a parent.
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

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInviteLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Avatar image. The layout must declare this id as a RoundedImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInviteSource;

  @NonNull
  public final TextView tvInviteeMobile;

  @NonNull
  public final TextView tvNickname;

  private ItemInviteLogBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView rivImg,
      @NonNull TextView tvCreateTime, @NonNull TextView tvInviteSource,
      @NonNull TextView tvInviteeMobile, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvCreateTime = tvCreateTime;
    this.tvInviteSource = tvInviteSource;
    this.tvInviteeMobile = tvInviteeMobile;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the method can return the layout root. The optional manual
    // addView keeps the parent's layout params while making attachment an explicit choice, and it
    // needs a non-null parent when chosen.
    View root = inflater.inflate(R.layout.item_invite_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order riv_img, tv_createTime, tv_inviteSource, tv_inviteeMobile, tv_nickname decides
    // which id is reported when several are absent. Only the first is named.
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inviteSource;
      TextView tvInviteSource = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSource == null) {
        break missingId;
      }

      id = R.id.tv_inviteeMobile;
      TextView tvInviteeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemInviteLogBinding((LinearLayout) rootView, rivImg, tvCreateTime, tvInviteSource,
          tvInviteeMobile, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, e.g. package:id/tv_inviteSource, so
    // a layout edit that drops or renames a view shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
