/*
 * Binds the dialog_single_picker_view layout to a PickerView from the app's customview package and
 * four TextViews: tvCancel, tvNewTag, tvSelect and tvTitle. inflate produces the tree, and bind
 * resolves each child by id. The binding is built only when all five views exist. If the
 * picker_view element is not a PickerView, the typed lookup fails with a ClassCastException rather
 * than at a null check.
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
import com.priravia.guaishouyiyou.customview.PickerView;

public final class DialogSinglePickerViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private DialogSinglePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerView, @NonNull TextView tvCancel, @NonNull TextView tvNewTag,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvNewTag = tvNewTag;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false; parent, when given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_single_picker_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePickerViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // The result is assigned to a PickerView, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      id = R.id.picker_view;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found, so the constructor receives no nulls; the root is cast to
      // LinearLayout.
      return new DialogSinglePickerViewBinding((LinearLayout) rootView, pickerView, tvCancel,
          tvNewTag, tvSelect, tvTitle);
    }
    // For example, with tv_select missing, id is tv_select at the break and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
