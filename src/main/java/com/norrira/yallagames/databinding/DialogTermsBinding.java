/*
 * Gives typed access to the dialog_terms layout: its LinearLayout root and one BaseBusinessWebView
 * below it with id web_content. inflate creates the tree and forwards it to bind, which returns a
 * binding or throws if that view is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTermsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseBusinessWebView webContent;

    private DialogTermsBinding(@NonNull LinearLayout rootView, @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false and added by hand only when asked, so a true flag with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTermsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.web_content;
            BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            // Reached only after web_content was found. The cast requires a LinearLayout root, and
            // any other root type throws ClassCastException here.
            return new DialogTermsBinding((LinearLayout) rootView, webContent);
        }
        // With a single lookup, id here can only be web_content, so the message always names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
