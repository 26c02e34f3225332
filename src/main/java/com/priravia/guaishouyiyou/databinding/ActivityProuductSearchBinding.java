/*
 * Binds the activity_prouduct_search layout to typed fields. inflate builds the tree and hands its
 * root to bind. bind looks up seven required descendants by id: a text field, an image, two text
 * views, a list, a refresh layout and a TitleLayout. The private constructor stores them with the
 * LinearLayout root. The fields are public and final, so callers read them directly after one
 * inflate or bind call.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProuductSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to LinearLayout happens in bind only after all seven children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Found by id among the descendants and distinct from the root, which is a LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Called only from bind after every lookup succeeded, so none of these fields is ever null.
   */
  private ActivityProuductSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull EditText searchEdt, @NonNull ImageView searchImg, @NonNull TextView selectTv,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.recycleview = recycleview;
    this.refreshlayout = refreshlayout;
    this.searchEdt = searchEdt;
    this.searchImg = searchImg;
    this.selectTv = selectTv;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProuductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProuductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView so the returned
    // binding wraps the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_prouduct_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProuductSearchBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // Each lookup updates id first. The first null breaks out with that id, so later children
      // are not checked. If cancle_tv is missing, the error names it even if search_edt is missing
      // too.
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException, after all
      // children were found.
      return new ActivityProuductSearchBinding((LinearLayout) rootView, cancleTv, recycleview,
          refreshlayout, searchEdt, searchImg, selectTv, titlelayout);
    }
    // The message carries the resource name of the first missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
