/*
 * Binds the activity_set layout to typed fields. inflate creates the tree and hands its root to
 * bind. bind finds six required descendants: four OptionItemView rows, one TextView and a
 * TitleLayout. The private constructor stores them with the LinearLayout root. Callers make one
 * inflate or bind call and then use the public final fields. A missing child stops bind with a
 * NullPointerException that names its resource.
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
import com.priravia.guaishouyiyou.ui.OptionItemView;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout only once all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemView argumentSettingOptionItemView;

  /**
   * Held as a TextView, unlike its OptionItemView neighbours. The view with this id must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView exitOptionItemView;

  @NonNull
  public final OptionItemView idSettingOptionItemView;

  /**
   * An OptionItemView like the other rows, so code that treats it as a plain TextView will not
   * compile.
   */
  @NonNull
  public final OptionItemView logout;

  @NonNull
  public final OptionItemView privacySettingOptionItemView;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Private and reached only from bind, so a returned binding never has a null field.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView argumentSettingOptionItemView, @NonNull TextView exitOptionItemView,
      @NonNull OptionItemView idSettingOptionItemView, @NonNull OptionItemView logout,
      @NonNull OptionItemView privacySettingOptionItemView, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.argumentSettingOptionItemView = argumentSettingOptionItemView;
    this.exitOptionItemView = exitOptionItemView;
    this.idSettingOptionItemView = idSettingOptionItemView;
    this.logout = logout;
    this.privacySettingOptionItemView = privacySettingOptionItemView;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView does the attaching so bind gets the layout
    // root and not the parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // Lookups go in this order and each sets id first, so the first absent view ends the search.
      // If logout and titlelayout are both missing, the message names logout.
      id = R.id.argumentSettingOptionItemView;
      OptionItemView argumentSettingOptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (argumentSettingOptionItemView == null) {
        break missingId;
      }

      id = R.id.exitOptionItemView;
      TextView exitOptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (exitOptionItemView == null) {
        break missingId;
      }

      id = R.id.idSettingOptionItemView;
      OptionItemView idSettingOptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (idSettingOptionItemView == null) {
        break missingId;
      }

      id = R.id.logout;
      OptionItemView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacySettingOptionItemView;
      OptionItemView privacySettingOptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingOptionItemView == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the children were
      // found.
      return new ActivitySetBinding((LinearLayout) rootView, argumentSettingOptionItemView,
          exitOptionItemView, idSettingOptionItemView, logout, privacySettingOptionItemView,
          titlelayout);
    }
    // The resource name replaces the number, so the message ends with something like id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
