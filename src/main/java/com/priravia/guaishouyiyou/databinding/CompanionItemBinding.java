/*
 * Binds a list-item layout rooted in a LinearLayout and holds typed references to its eight
 * children: five TextViews, a CheckBox and two RoundedImageViews. Both inflate overloads end in
 * bind, which looks the children up one by one in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out of the block, and the id it used becomes the resource name
 * in the exception message. Only when every lookup succeeds is the binding built, and its final
 * fields are set once in the private constructor.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CompanionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView decsTv;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RoundedImageView imgSmall;

  @NonNull
  public final TextView levelnameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Takes each view after bind has checked it is non-null; the argument order must match the call
   * at the end of bind.
   */
  private CompanionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull CheckBox checkbox, @NonNull TextView decsTv, @NonNull RoundedImageView img,
      @NonNull RoundedImageView imgSmall, @NonNull TextView levelnameTv, @NonNull TextView nameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.checkbox = checkbox;
    this.decsTv = decsTv;
    this.img = img;
    this.imgSmall = imgSmall;
    this.levelnameTv = levelnameTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the item's
    // layout params come from the parent type while attachToParent alone decides attaching.
    View root = inflater.inflate(R.layout.companion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order: if both age_tv and status_tv were absent, age_tv would be
    // reported, since the break happens on the first null.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.decs_tv;
      TextView decsTv = ViewBindings.findChildViewById(rootView, id);
      if (decsTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A RoundedImageView separate from img, looked up under its own id, img_small.
      id = R.id.img_small;
      RoundedImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.levelname_tv;
      TextView levelnameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelnameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here,
      // after all lookups have passed.
      return new CompanionItemBinding((LinearLayout) rootView, ageTv, checkbox, decsTv, img,
          imgSmall, levelnameTv, nameTv, statusTv);
    }
    // id still holds its last assigned value, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
