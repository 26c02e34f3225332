/*
 * Wraps the invitation_item layout. Both inflate methods build the view tree and pass its root to
 * bind, which finds one image view and three text views by id and returns an instance holding
 * them. Callers fill the row through the public fields and place it with getRoot. Every field is
 * final, so a binding always refers to the same views it was built with.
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

public final class InvitationItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given root to LinearLayout, so a layout whose root is a
   * different class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvCreateTimeStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private InvitationItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView tvCreateTimeStatus, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvCreateTimeStatus = tvCreateTimeStatus;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached tree, so the root gets no layout params from a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still applies the parent's
    // layout params, and it returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // the id of the first view not found, checked in the order img, tv_createTime_status,
    // tv_description, tv_name.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_createTime_status;
      TextView tvCreateTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new InvitationItemBinding((LinearLayout) rootView, img, tvCreateTimeStatus,
          tvDescription, tvName);
    }
    // For example, if tv_description is absent, the lookups stop there and tv_name is never
    // searched. The message then names tv_description by its resource name, in the form
    // package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
