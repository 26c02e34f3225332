/*
 * Wraps the request_refund_fragment layout in typed fields: a LinearLayout root holding a Button,
 * an EditText and a RecyclerView. Both inflate overloads end in bind, which finds each child by id
 * and either builds the binding or throws, so a returned instance holds no null view. The private
 * constructor sets every field once, which ties each binding to one view tree.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class RequestRefundFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final EditText edt;

    @NonNull
    public final RecyclerView recycleview;

    private RequestRefundFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull EditText edt, @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.btn = btn;
        this.edt = edt;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, since true would make
        // the inflater return the parent instead of the layout root; the parent still supplies the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.request_refund_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestRefundFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // Assigning id before each lookup lets the code after the block name the missing view;
            // with several missing, only the first in the order btn, edt, recycleview is reported.
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.edt;
            EditText edt = ViewBindings.findChildViewById(rootView, id);
            if (edt == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            return new RequestRefundFragmentBinding((LinearLayout) rootView, btn, edt, recycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
