package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class RatingCommentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommitRate;

  @NonNull
  public final ImageView dialogPayDel;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  private RatingCommentDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommitRate,
      @NonNull ImageView dialogPayDel, @NonNull AppCompatRatingBar ratingbar) {
    this.rootView = rootView;
    this.btnCommitRate = btnCommitRate;
    this.dialogPayDel = dialogPayDel;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>This convenience method does not set any parent or attach to the inflated view tree.</p>
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @return a new instance of the binding class
   */
  @NonNull
  public static RatingCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @param parent the view group into which the view hierarchy should be attached
   * @param attachToParent whether to attach the inflated view to the parent
   * @return a new instance of the binding class
   */
  @NonNull
  public static RatingCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance of this class.
   *
   * @param rootView A view with the layout of this class.
   * @return A new instance of this class.
   * @throws NullPointerException Thrown if one or more views required by this binding are missing
   *                              or null.
   */
  @NonNull
  public static RatingCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit_rate;
      Button btnCommitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitRate == null) {
        break missingId;
      }

      id = R.id.dialog_pay_del;
      ImageView dialogPayDel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayDel == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new RatingCommentDialogBinding((FrameLayout) rootView, btnCommitRate, dialogPayDel,
          ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
