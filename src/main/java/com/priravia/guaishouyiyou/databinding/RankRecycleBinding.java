package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RankRecycleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstCountTv;

  @NonNull
  public final RoundedImageView firstHeadIv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView labelCountTv;

  @NonNull
  public final TextView labelNameTv;

  @NonNull
  public final TextView labelNumberTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView secondCountTv;

  @NonNull
  public final RoundedImageView secondHeadIv;

  @NonNull
  public final TextView secondNameTv;

  @NonNull
  public final TextView threeCountTv;

  @NonNull
  public final RoundedImageView threeHeadIv;

  @NonNull
  public final TextView threeNameTv;

  private RankRecycleBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView firstCountTv,
      @NonNull RoundedImageView firstHeadIv, @NonNull TextView firstNameTv,
      @NonNull TextView labelCountTv, @NonNull TextView labelNameTv,
      @NonNull TextView labelNumberTv, @NonNull RecyclerView recycleview,
      @NonNull TextView secondCountTv, @NonNull RoundedImageView secondHeadIv,
      @NonNull TextView secondNameTv, @NonNull TextView threeCountTv,
      @NonNull RoundedImageView threeHeadIv, @NonNull TextView threeNameTv) {
    this.rootView = rootView;
    this.firstCountTv = firstCountTv;
    this.firstHeadIv = firstHeadIv;
    this.firstNameTv = firstNameTv;
    this.labelCountTv = labelCountTv;
    this.labelNameTv = labelNameTv;
    this.labelNumberTv = labelNumberTv;
    this.recycleview = recycleview;
    this.secondCountTv = secondCountTv;
    this.secondHeadIv = secondHeadIv;
    this.secondNameTv = secondNameTv;
    this.threeCountTv = threeCountTv;
    this.threeHeadIv = threeHeadIv;
    this.threeNameTv = threeNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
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
  public static RankRecycleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RankRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_recycle, parent, false);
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
  public static RankRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_count_tv;
      TextView firstCountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCountTv == null) {
        break missingId;
      }

      id = R.id.first_head_iv;
      RoundedImageView firstHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadIv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.label_count_tv;
      TextView labelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (labelCountTv == null) {
        break missingId;
      }

      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      id = R.id.label_number_tv;
      TextView labelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.second_count_tv;
      TextView secondCountTv = ViewBindings.findChildViewById(rootView, id);
      if (secondCountTv == null) {
        break missingId;
      }

      id = R.id.second_head_iv;
      RoundedImageView secondHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (secondHeadIv == null) {
        break missingId;
      }

      id = R.id.second_name_tv;
      TextView secondNameTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameTv == null) {
        break missingId;
      }

      id = R.id.three_count_tv;
      TextView threeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (threeCountTv == null) {
        break missingId;
      }

      id = R.id.three_head_iv;
      RoundedImageView threeHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (threeHeadIv == null) {
        break missingId;
      }

      id = R.id.three_name_tv;
      TextView threeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameTv == null) {
        break missingId;
      }

      return new RankRecycleBinding((CoordinatorLayout) rootView, firstCountTv, firstHeadIv,
          firstNameTv, labelCountTv, labelNameTv, labelNumberTv, recycleview, secondCountTv,
          secondHeadIv, secondNameTv, threeCountTv, threeHeadIv, threeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
