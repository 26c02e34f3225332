/*
 * Binds the activity_more_comment layout, exposing a RecyclerView and a TitleLayout found by id,
 * plus the root LinearLayout under a second name. Both inflate methods end in bind, which returns
 * an instance only when both lookups succeed.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

/**
 * ViewBinding for activity_more_comment.xml.
 */
public final class ActivityMoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so main and getRoot return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityMoreCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleview, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.main = main;
    this.recycleview = recycleview;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root view itself, so it is taken by cast rather than by id lookup and can
      // never be the reported missing view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // recycleview is searched before titlelayout; if both are absent, the message names
      // recycleview.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      return new ActivityMoreCommentBinding((LinearLayout) rootView, main, recycleview,
          titlelayout);
    }
    // id always names the lookup that failed, since each search sets it before running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
