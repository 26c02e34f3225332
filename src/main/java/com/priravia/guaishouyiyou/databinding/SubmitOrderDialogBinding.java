/*
 * Wraps the submit_order_dialog layout: a LinearLayout root containing an ImageView and a WebView.
 * bind looks up dialog_pay_del and then webview by id and builds the binding only when both are
 * present; inflate creates the tree first and then calls bind.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class SubmitOrderDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogPayDel;

    @NonNull
    public final WebView webview;

    private SubmitOrderDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogPayDel, @NonNull WebView webview) {
        this.rootView = rootView;
        this.dialogPayDel = dialogPayDel;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root; the parent, when
        // non-null, still supplies layout parameters.
        View root = inflater.inflate(R.layout.submit_order_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitOrderDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.dialog_pay_del;
            ImageView dialogPayDel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPayDel == null) {
                break missingId;
            }

            id = R.id.webview;
            // Reached only when dialog_pay_del was found, so if both views are absent the error
            // names dialog_pay_del and this check never runs.
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new SubmitOrderDialogBinding((LinearLayout) rootView, dialogPayDel, webview);
        }
        // The resource name has the form package:id/entry, e.g. a missing webview gives a message
        // ending in :id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
