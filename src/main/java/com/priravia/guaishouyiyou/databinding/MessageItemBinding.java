/*
 * Wraps the message_item layout in a holder whose public fields point at its text and image
 * children. inflate builds the tree and hands it to bind, which finds each child by id in a fixed
 * order. bind either returns a fully filled holder or throws a NullPointerException naming the
 * first id it did not find. The constructor is private, so bind is the only way to get an
 * instance, and every field is set and non-null.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCareTime;

  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundedImageView img, @NonNull TextView title, @NonNull TextView tvCareTime) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.title = title;
    this.tvCareTime = tvCareTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only lends layout parameters; the explicit addView
    // then attaches it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    // The first failed lookup breaks out of this labelled block, so the code after it runs only on
    // a miss. For example, if content and img are found but title is absent, id still holds
    // R.id.title and the message names that resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_care_time;
      TextView tvCareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCareTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element that is not a LinearLayout throws
      // ClassCastException here.
      return new MessageItemBinding((LinearLayout) rootView, content, img, title, tvCareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
