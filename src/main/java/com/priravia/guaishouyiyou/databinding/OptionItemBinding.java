/*
 * Binds the option_item layout, a row with left, right and arrow images, title, description and
 * badge texts, a contact container and a divider, as typed public fields. inflate creates the tree
 * and bind resolves each child by id in declaration order. bind returns a holder only when all of
 * them are found; otherwise it throws a NullPointerException naming the first missing id. The root
 * LinearLayout is reachable both through getRoot and through the public root field.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final LinearLayout contactLinearLayout;

  @NonNull
  public final TextView descTextView;

  /**
   * Typed as plain View, so the element carrying dividerLine can be of any view class.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  /**
   * Holds the same object as rootView. bind fills it with the cast top view rather than a lookup,
   * so it is never reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTextView;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView badgeTextView, @NonNull LinearLayout contactLinearLayout,
      @NonNull TextView descTextView, @NonNull View dividerLine, @NonNull ImageView leftImageView,
      @NonNull ImageView rightImageView, @NonNull LinearLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.badgeTextView = badgeTextView;
    this.contactLinearLayout = contactLinearLayout;
    this.descTextView = descTextView;
    this.dividerLine = dividerLine;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent still supplies layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    // Any null lookup breaks out of this block, so the throw below runs only on a miss and reports
    // the id set just before it. For example, if arrowImageView through dividerLine are found but
    // leftImageView is absent, the exception names R.id.leftImageView and rightImageView is never
    // looked up.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      // There is no lookup for root because it is the top view itself. id is not changed here, and
      // the cast throws ClassCastException at once if the top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so a swap
      // would still compile and bind the wrong views.
      return new OptionItemBinding((LinearLayout) rootView, arrowImageView, badgeTextView,
          contactLinearLayout, descTextView, dividerLine, leftImageView, rightImageView, root,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
