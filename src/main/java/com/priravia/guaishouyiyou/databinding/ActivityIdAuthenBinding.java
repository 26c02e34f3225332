/*
 * Binds the activity_id_authen layout: two EditTexts, two ImageViews, three TextViews and a
 * TitleLayout under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * eight ids in declaration order. bind constructs the binding only when all eight are present and
 * otherwise throws NullPointerException with the first missing id's resource name. The fields are
 * final, so a binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityIdAuthenBinding implements ViewBinding {
  /**
   * bind casts the supplied view to this type, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEdt;

  /**
   * idcard_back is checked before idcard_front, so when both are missing only idcard_back is
   * reported.
   */
  @NonNull
  public final ImageView idcardBack;

  @NonNull
  public final ImageView idcardFront;

  @NonNull
  public final TextView realIdTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final EditText realnameEdt;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Private; bind is the only caller and supplies views it has already confirmed non-null.
   */
  private ActivityIdAuthenBinding(@NonNull LinearLayout rootView, @NonNull EditText idEdt,
      @NonNull ImageView idcardBack, @NonNull ImageView idcardFront, @NonNull TextView realIdTv,
      @NonNull TextView realNameTv, @NonNull EditText realnameEdt, @NonNull TextView sureTv,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.idEdt = idEdt;
    this.idcardBack = idcardBack;
    this.idcardFront = idcardFront;
    this.realIdTv = realIdTv;
    this.realNameTv = realNameTv;
    this.realnameEdt = realnameEdt;
    this.sureTv = sureTv;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; attachToParent set to true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_id_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks id_edt, idcard_back, idcard_front, real_id_tv, real_name_tv, realname_edt, sure_tv and
   * titlelayout in turn. For instance, if only sure_tv is missing, the first six lookups succeed
   * and the exception names sure_tv.
   */
  @NonNull
  public static ActivityIdAuthenBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_edt;
      // findChildViewById searches only beneath the root and returns null when the root is not a
      // ViewGroup; in that case this first lookup reports id_edt.
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.idcard_back;
      ImageView idcardBack = ViewBindings.findChildViewById(rootView, id);
      if (idcardBack == null) {
        break missingId;
      }

      id = R.id.idcard_front;
      ImageView idcardFront = ViewBindings.findChildViewById(rootView, id);
      if (idcardFront == null) {
        break missingId;
      }

      id = R.id.real_id_tv;
      TextView realIdTv = ViewBindings.findChildViewById(rootView, id);
      if (realIdTv == null) {
        break missingId;
      }

      id = R.id.real_name_tv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.realname_edt;
      EditText realnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (realnameEdt == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than NullPointerException.
      return new ActivityIdAuthenBinding((LinearLayout) rootView, idEdt, idcardBack, idcardFront,
          realIdTv, realNameTv, realnameEdt, sureTv, titlelayout);
    }
    // The resource name comes from the id set by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
