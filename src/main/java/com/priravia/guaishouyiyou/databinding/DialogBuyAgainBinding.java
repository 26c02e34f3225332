/*
 * Wraps the dialog_buy_again layout in typed fields: a cancel Button, two LinearLayout rows (lin1,
 * lin2) and two RadioButtons (rb1, rb2). Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id and fails fast when one is absent. Only then does
 * it call the private constructor, so a binding never exists with a null field.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogBuyAgainBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  private DialogBuyAgainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.rb1 = rb1;
    this.rb2 = rb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which is
    // what bind needs; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAgainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new DialogBuyAgainBinding((LinearLayout) rootView, btnCancle, lin1, lin2, rb1, rb2);
    }
    // Reached only after a break, when id still holds the lookup that failed. For example, if both
    // lin1 and rb2 were absent, the checks stop at lin1 and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
