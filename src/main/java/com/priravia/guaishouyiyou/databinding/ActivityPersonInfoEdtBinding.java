/*
 * Binds the profile edit screen's layout and exposes its sixteen named children as final fields on
 * the root LinearLayout: text labels, edit fields, two RecyclerViews, three containers, a rounded
 * image and a title bar. inflate builds the view tree and delegates to bind. bind resolves each
 * child by id in alphabetical id order and constructs the binding only after all sixteen are
 * found. If the layout lacks any of these ids, bind throws a NullPointerException naming the first
 * missing one, so no partly filled instance can exist.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonInfoEdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView announceTv;

  @NonNull
  public final TextView boyTv;

  @NonNull
  public final EditText descEdt;

  @NonNull
  public final RecyclerView dsDecsPicRv;

  @NonNull
  public final LinearLayout dsLin;

  @NonNull
  public final EditText editAnnounce;

  @NonNull
  public final TextView girlTv;

  /**
   * The image view type comes from the makeramen roundedimageview library, so the layout must
   * declare that widget under the id img.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recycleAnnouncement;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText, so it accepts input; bind looks it up under the id tv_nickname.
   */
  @NonNull
  public final EditText tvNickname;

  /**
   * Private, and called only from bind after every lookup has succeeded, so every field is set to
   * a found view.
   */
  private ActivityPersonInfoEdtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announceTv, @NonNull TextView boyTv, @NonNull EditText descEdt,
      @NonNull RecyclerView dsDecsPicRv, @NonNull LinearLayout dsLin,
      @NonNull EditText editAnnounce, @NonNull TextView girlTv, @NonNull RoundedImageView img,
      @NonNull LinearLayout linAge, @NonNull LinearLayout linNickname, @NonNull TextView numTv,
      @NonNull RecyclerView recycleAnnouncement, @NonNull TextView sureTv,
      @NonNull TitleLayout titlelayout, @NonNull TextView tvName, @NonNull EditText tvNickname) {
    this.rootView = rootView;
    this.announceTv = announceTv;
    this.boyTv = boyTv;
    this.descEdt = descEdt;
    this.dsDecsPicRv = dsDecsPicRv;
    this.dsLin = dsLin;
    this.editAnnounce = editAnnounce;
    this.girlTv = girlTv;
    this.img = img;
    this.linAge = linAge;
    this.linNickname = linNickname;
    this.numTv = numTv;
    this.recycleAnnouncement = recycleAnnouncement;
    this.sureTv = sureTv;
    this.titlelayout = titlelayout;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoEdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the view is added below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_info_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoEdtBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error can name the missing view.
    int id;
    // All sixteen lookups must succeed. The first null breaks out of this block, skipping the
    // return.
    missingId: {
      id = R.id.announce_tv;
      TextView announceTv = ViewBindings.findChildViewById(rootView, id);
      if (announceTv == null) {
        break missingId;
      }

      id = R.id.boy_tv;
      TextView boyTv = ViewBindings.findChildViewById(rootView, id);
      if (boyTv == null) {
        break missingId;
      }

      id = R.id.desc_edt;
      EditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.ds_decs_pic_rv;
      RecyclerView dsDecsPicRv = ViewBindings.findChildViewById(rootView, id);
      if (dsDecsPicRv == null) {
        break missingId;
      }

      id = R.id.ds_lin;
      LinearLayout dsLin = ViewBindings.findChildViewById(rootView, id);
      if (dsLin == null) {
        break missingId;
      }

      id = R.id.edit_announce;
      EditText editAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (editAnnounce == null) {
        break missingId;
      }

      id = R.id.girl_tv;
      TextView girlTv = ViewBindings.findChildViewById(rootView, id);
      if (girlTv == null) {
        break missingId;
      }

      id = R.id.img;
      // findChildViewById is generic, so the assigned variable's type sets the expected class; a
      // view with this id of another class fails with ClassCastException rather than a null.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_nickname;
      LinearLayout linNickname = ViewBindings.findChildViewById(rootView, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recycle_announcement;
      RecyclerView recycleAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (recycleAnnouncement == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // The last lookup. Reaching the return below means every field has a view.
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPersonInfoEdtBinding((LinearLayout) rootView, announceTv, boyTv, descEdt,
          dsDecsPicRv, dsLin, editAnnounce, girlTv, img, linAge, linNickname, numTv,
          recycleAnnouncement, sureTv, titlelayout, tvName, tvNickname);
    }
    // id holds the failed lookup's id. For example, if ds_lin is absent, the lookups stop there,
    // and the message names id/ds_lin even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
