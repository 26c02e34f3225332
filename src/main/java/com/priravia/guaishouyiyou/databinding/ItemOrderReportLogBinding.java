/*
 * Wraps the item_order_report_log layout for one report entry: the creator's avatar and nickname,
 * a time, the content text and a FlexboxLayout container. The inflate methods build the views and
 * delegate to bind, which resolves all five children by id in order and throws on the first
 * missing one. The binding keeps final references and returns the root LinearLayout from getRoot.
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

import com.google.android.flexbox.FlexboxLayout;
import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderReportLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapping container from the flexbox library. This class adds no children to it, so any content
   * placed there is added by the caller through this field.
   */
  @NonNull
  public final FlexboxLayout flexboxContainer;

  /**
   * Avatar of the creator, required to be a RoundedImageView or a subclass in the layout.
   */
  @NonNull
  public final RoundedImageView ivCreatorAvatar;

  @NonNull
  public final TextView tvCareTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private ItemOrderReportLogBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxContainer, @NonNull RoundedImageView ivCreatorAvatar,
      @NonNull TextView tvCareTime, @NonNull TextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flexboxContainer = flexboxContainer;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.tvCareTime = tvCareTime;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReportLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReportLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the method returns the layout root rather than parent.
    // parent still supplies layout params, and the root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_report_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReportLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is flexbox_container, iv_creatorAvatar, tv_care_time, tv_content, tv_nickname.
    // The id of each lookup is kept in id, so a break leaves the first missing one.
    missingId: {
      id = R.id.flexbox_container;
      FlexboxLayout flexboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxContainer == null) {
        break missingId;
      }

      id = R.id.iv_creatorAvatar;
      RoundedImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_care_time;
      TextView tvCareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCareTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Only reached after all five views were found. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemOrderReportLogBinding((LinearLayout) rootView, flexboxContainer,
          ivCreatorAvatar, tvCareTime, tvContent, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing both tv_content and tv_nickname fails with a message naming
    // only tv_content, since the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
