/*
 * Gives typed access to a rule dialog consisting of a FrameLayout root and one web view. The
 * single-argument inflate delegates to the three-argument one, which inflates the layout and calls
 * bind. bind requires only that web view and then casts the root.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

public final class DialogJackarooRuleBinding implements ViewBinding {
    @NonNull
    public final BaseBusinessWebView webContent;
    @NonNull
    private final FrameLayout rootView;

    private DialogJackarooRuleBinding(@NonNull FrameLayout rootView,
                                      @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJackarooRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJackarooRuleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating without attaching ensures bind gets the layout root; attaching to parent
        // happens afterwards only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_jackaroo_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJackarooRuleBinding bind(@NonNull View rootView) {
        // With only one required view, a plain check replaces the labeled block that the
        // multi-view bindings use. A missing web view produces an error that names the web_content
        // resource.
        int id = R.id.web_content;
        BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
        if (webContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the web view exists; a root that is not a FrameLayout throws a
        // ClassCastException here.
        return new DialogJackarooRuleBinding((FrameLayout) rootView, webContent);
    }
}
