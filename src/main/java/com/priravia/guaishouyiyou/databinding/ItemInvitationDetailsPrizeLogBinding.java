/*
 * Wraps the item_invitation_details_prize_log layout: a prize cover image with the prize name and
 * a creation time. The inflate methods produce the views and hand the root to bind, which finds
 * all three children by id and builds an immutable holder for them. A caller fills the fields for
 * each entry and adds getRoot to its parent.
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

public final class ItemInvitationDetailsPrizeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cover image of the prize. bind assigns it as a RoundedImageView, so the view with this id must
   * be that type or a subclass.
   */
  @NonNull
  public final RoundedImageView rivPrizeCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrizeName;

  private ItemInvitationDetailsPrizeLogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPrizeCover, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.rivPrizeCover = rivPrizeCover;
    this.tvCreateTime = tvCreateTime;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationDetailsPrizeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationDetailsPrizeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot. This keeps the returned root the layout's
    // LinearLayout, and the parent is used only for layout params. Adding to the parent happens
    // just below, and only when requested.
    View root = inflater.inflate(R.layout.item_invitation_details_prize_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationDetailsPrizeLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run riv_prizeCover, tv_createTime, then tv_prizeName. Whichever is missing first
    // stops the search, and its id stays in id.
    missingId: {
      id = R.id.riv_prizeCover;
      RoundedImageView rivPrizeCover = ViewBindings.findChildViewById(rootView, id);
      if (rivPrizeCover == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_prizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      return new ItemInvitationDetailsPrizeLogBinding((LinearLayout) rootView, rivPrizeCover,
          tvCreateTime, tvPrizeName);
    }
    // Example: with the cover image present but tv_createTime absent, the message names
    // tv_createTime and tv_prizeName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
