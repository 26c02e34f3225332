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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView numberTv;

  private RankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull RoundedImageView headIv, @NonNull TextView nameTv, @NonNull ImageView numImg,
      @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.numImg = numImg;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_item, parent, false);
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
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      RoundedImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_img;
      ImageView numImg = ViewBindings.findChildViewById(rootView, id);
      if (numImg == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      return new RankItemBinding((LinearLayout) rootView, countTv, headIv, nameTv, numImg,
          numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
