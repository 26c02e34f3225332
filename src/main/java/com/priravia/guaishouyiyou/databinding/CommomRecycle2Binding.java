/*
 * Binds a layout whose root is a SmartRefreshLayout containing a RecyclerView, giving callers
 * typed access to both. inflate builds the tree, optionally attaches it to a parent, then calls
 * bind. bind finds the RecyclerView by id and throws an exception naming the id if it is absent.
 * The refresh layout is not searched for, because it is the root view itself.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommomRecycle2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Found beneath the root by R.id.recycleview.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private CommomRecycle2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomRecycle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is left detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomRecycle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commom_recycle2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomRecycle2Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the refresh layout, so a wrong root type
      // fails on this cast rather than in the missing-id path.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      return new CommomRecycle2Binding((SmartRefreshLayout) rootView, recycleview, refreshlayout);
    }
    // Only the RecyclerView lookup can lead here, so id is always R.id.recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
