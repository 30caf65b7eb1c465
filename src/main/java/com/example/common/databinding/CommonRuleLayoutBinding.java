/*
 * Binds the common_rule_layout layout, a FrameLayout root holding a single business web view. The
 * inflate overloads create the root and pass it to bind. bind requires the web_content view and
 * throws a NullPointerException naming that ID when it is absent.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonRuleLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BaseBusinessWebView webContent;

    private CommonRuleLayoutBinding(@NonNull FrameLayout rootView, @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.webContent = webContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the layout's root is returned; addView attaches
        // it only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_rule_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonRuleLayoutBinding bind(@NonNull View rootView) {
        int i = R.id.web_content;
        BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, i);
        if (webContent != null) {
            // The root is cast to FrameLayout only after web_content is found, so a root of
            // another type throws ClassCastException here.
            return new CommonRuleLayoutBinding((FrameLayout) rootView, webContent);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
