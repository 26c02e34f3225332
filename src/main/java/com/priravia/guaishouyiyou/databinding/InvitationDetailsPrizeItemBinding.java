/*
 * Binds the invitation_details_prize_item layout, a LinearLayout root holding a RoundedImageView
 * and two TextViews. Both inflate overloads inflate the layout and then call bind, which looks up
 * img, tv_size and tv_title in that order. bind returns an instance only when all three exist and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class InvitationDetailsPrizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private InvitationDetailsPrizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationDetailsPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationDetailsPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view is returned; passing a parent with
    // attachToParent true adds it there, while a null parent in that case throws.
    View root = inflater.inflate(R.layout.invitation_details_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationDetailsPrizeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break leaves id set to the failed lookup; for example, a missing tv_size stops here
      // after img succeeds, and the message names tv_size.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; tvSize and tvTitle share a type, so swapping these
      // arguments would compile but bind the wrong views.
      return new InvitationDetailsPrizeItemBinding((LinearLayout) rootView, img, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught, so the caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
