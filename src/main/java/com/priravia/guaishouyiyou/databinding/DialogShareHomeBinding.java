/*
 * Holds typed references for the dialog_share_home layout: the backTv text view, three
 * LinearLayout rows (linDashou, linLaoban, linZhubo) and three RadioButtons, rb1 to rb3. Both
 * inflate overloads lead into bind. bind looks up the seven children in a fixed order and only
 * then calls the private constructor. The first absent view in lookup order is the one reported.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogShareHomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout linDashou;

  @NonNull
  public final LinearLayout linLaoban;

  @NonNull
  public final LinearLayout linZhubo;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  private DialogShareHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout linDashou, @NonNull LinearLayout linLaoban,
      @NonNull LinearLayout linZhubo, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.linDashou = linDashou;
    this.linLaoban = linLaoban;
    this.linZhubo = linZhubo;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned View equal to the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.dialog_share_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // Seven lookups follow, and each breaks out on null before the next one runs.
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.lin_dashou;
      LinearLayout linDashou = ViewBindings.findChildViewById(rootView, id);
      if (linDashou == null) {
        break missingId;
      }

      id = R.id.lin_laoban;
      LinearLayout linLaoban = ViewBindings.findChildViewById(rootView, id);
      if (linLaoban == null) {
        break missingId;
      }

      id = R.id.lin_zhubo;
      LinearLayout linZhubo = ViewBindings.findChildViewById(rootView, id);
      if (linZhubo == null) {
        break missingId;
      }

      // Each RadioButton is bound individually; nothing in this class links their checked states.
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

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      // Built only after all seven views are found, so every field is non-null; the root must be a
      // LinearLayout for the cast.
      return new DialogShareHomeBinding((LinearLayout) rootView, backTv, linDashou, linLaoban,
          linZhubo, rb1, rb2, rb3);
    }
    // For example, if lin_zhubo and rb3 are both missing, the break happens at lin_zhubo, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
