/*
 * Inflates or attaches the activity_gmaer_in layout and exposes seventeen of its child views as
 * typed final fields, plus the LinearLayout root. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up each required id in a fixed order, then either builds the
 * binding through the private constructor or throws when an id is absent. Instances hold only
 * these references and never query the tree again, so a view replaced after bind is not reflected
 * in the fields.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityGmaerInBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boyTv;

  @NonNull
  public final EditText descEdt;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final TextView girlTv;

  @NonNull
  public final EditText idEdt;

  /**
   * Typed as a LinearLayout although its name ends in Tv, so callers get a container here, not a
   * text view.
   */
  @NonNull
  public final LinearLayout jiedanTv;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final TextView realIdTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final EditText realnameEdt;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView wechatTv;

  /**
   * Private, so each instance comes from bind, which passes only views it has already found under
   * the same root.
   */
  private ActivityGmaerInBinding(@NonNull LinearLayout rootView, @NonNull TextView boyTv,
      @NonNull EditText descEdt, @NonNull TextView gameTv, @NonNull TextView girlTv,
      @NonNull EditText idEdt, @NonNull LinearLayout jiedanTv, @NonNull EditText numEdt,
      @NonNull TextView numTv, @NonNull TextView phoneTv, @NonNull TextView qqTv,
      @NonNull TextView realIdTv, @NonNull TextView realNameTv, @NonNull EditText realnameEdt,
      @NonNull RecyclerView recycleview, @NonNull TextView sureTv,
      @NonNull TitleLayout titlelayout, @NonNull TextView wechatTv) {
    this.rootView = rootView;
    this.boyTv = boyTv;
    this.descEdt = descEdt;
    this.gameTv = gameTv;
    this.girlTv = girlTv;
    this.idEdt = idEdt;
    this.jiedanTv = jiedanTv;
    this.numEdt = numEdt;
    this.numTv = numTv;
    this.phoneTv = phoneTv;
    this.qqTv = qqTv;
    this.realIdTv = realIdTv;
    this.realNameTv = realNameTv;
    this.realnameEdt = realnameEdt;
    this.recycleview = recycleview;
    this.sureTv = sureTv;
    this.titlelayout = titlelayout;
    this.wechatTv = wechatTv;
  }

  /**
   * Returns the view given to bind, which is the freshly inflated layout root when the binding
   * came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's own layout_ attributes have no
   * parent from which to build LayoutParams.
   */
  @NonNull
  public static ActivityGmaerInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmaerInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from the parent's type while
    // leaving attachment to the next step; attachToParent set to true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gmaer_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, even when the root has just been attached.
    return bind(root);
  }

  /**
   * Checks ids in field order from boy_tv to wechat_tv and reports only the first one missing. For
   * example, if boy_tv exists but desc_edt does not, id still holds the desc_edt id when the block
   * is left, and the message ends with that resource name. A root that is not a LinearLayout fails
   * with ClassCastException only after all seventeen lookups succeed.
   */
  @NonNull
  public static ActivityGmaerInBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.boy_tv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup.
      TextView boyTv = ViewBindings.findChildViewById(rootView, id);
      if (boyTv == null) {
        break missingId;
      }

      id = R.id.desc_edt;
      EditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.game_tv;
      TextView gameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.girl_tv;
      TextView girlTv = ViewBindings.findChildViewById(rootView, id);
      if (girlTv == null) {
        break missingId;
      }

      id = R.id.id_edt;
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.jiedan_tv;
      LinearLayout jiedanTv = ViewBindings.findChildViewById(rootView, id);
      if (jiedanTv == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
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

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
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

      id = R.id.wechat_tv;
      TextView wechatTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of the root is the last check.
      return new ActivityGmaerInBinding((LinearLayout) rootView, boyTv, descEdt, gameTv, girlTv,
          idEdt, jiedanTv, numEdt, numTv, phoneTv, qqTv, realIdTv, realNameTv, realnameEdt,
          recycleview, sureTv, titlelayout, wechatTv);
    }
    // getResourceName turns the held id into its full package:type/entry name, for example ending
    // in id/wechat_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
