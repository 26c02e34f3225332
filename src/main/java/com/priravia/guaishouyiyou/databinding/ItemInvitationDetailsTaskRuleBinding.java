/*
 * Wraps the item_invitation_details_task_rule layout for one task rule: its name, description, a
 * progress bar, a progress text and a completed label. inflate builds the tree and delegates to
 * bind, which requires all five children. The binding exposes them as final fields, and this class
 * sets no values on them; callers do that through the fields.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class ItemInvitationDetailsTaskRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Progress bar of the task. Its max and current values are not set here and stay as the layout
   * defines them until a caller changes them.
   */
  @NonNull
  public final ProgressBar pbTask;

  /**
   * Completed label, held as a TextView like the other three text fields. bind requires every one
   * of them to exist.
   */
  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRuleDescription;

  @NonNull
  public final TextView tvRuleName;

  private ItemInvitationDetailsTaskRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbTask, @NonNull TextView tvCompleted, @NonNull TextView tvProgress,
      @NonNull TextView tvRuleDescription, @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.pbTask = pbTask;
    this.tvCompleted = tvCompleted;
    this.tvProgress = tvProgress;
    this.tvRuleDescription = tvRuleDescription;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationDetailsTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationDetailsTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is its root and not
    // parent. With attachToParent set to true the root is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_invitation_details_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationDetailsTaskRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, in the order pb_task, tv_completed, tv_progress,
    // tv_ruleDescription, tv_ruleName. A break therefore leaves the first missing id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.pb_task;
      ProgressBar pbTask = ViewBindings.findChildViewById(rootView, id);
      if (pbTask == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_ruleDescription;
      TextView tvRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDescription == null) {
        break missingId;
      }

      id = R.id.tv_ruleName;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemInvitationDetailsTaskRuleBinding((LinearLayout) rootView, pbTask, tvCompleted,
          tvProgress, tvRuleDescription, tvRuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout without tv_progress fails with a message naming tv_progress, even if
    // tv_ruleName is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
