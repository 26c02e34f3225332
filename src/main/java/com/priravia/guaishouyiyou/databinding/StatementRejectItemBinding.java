/*
 * Wraps the statement_reject_item layout: a LinearLayout root with two TextViews,
 * statement_date_tv and statement_reason_tv. inflate creates the view tree and delegates to bind,
 * which resolves both children by id and constructs the binding only if both exist, otherwise
 * throwing with the missing view's resource name.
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

public final class StatementRejectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView statementDateTv;

    @NonNull
    public final TextView statementReasonTv;

    private StatementRejectItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView statementDateTv, @NonNull TextView statementReasonTv) {
        this.rootView = rootView;
        this.statementDateTv = statementDateTv;
        this.statementReasonTv = statementReasonTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatementRejectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatementRejectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout parameters here; attaching is done separately
        // below so bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.statement_reject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatementRejectItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // The date view is looked up before the reason view, so if both are absent the error
            // names statement_date_tv.
            id = R.id.statement_date_tv;
            TextView statementDateTv = ViewBindings.findChildViewById(rootView, id);
            if (statementDateTv == null) {
                break missingId;
            }

            id = R.id.statement_reason_tv;
            TextView statementReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (statementReasonTv == null) {
                break missingId;
            }

            return new StatementRejectItemBinding((LinearLayout) rootView, statementDateTv,
                    statementReasonTv);
        }
        // For example, a tree with the date view but no reason view reaches here with id equal to
        // R.id.statement_reason_tv, and the message ends with its package:id/statement_reason_tv
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
