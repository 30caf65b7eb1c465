/*
 * Binds the dialog_un_login_faq layout, a LinearLayout root holding one BaseBusinessWebView with
 * id web_content. inflate builds the tree and hands it to bind, which returns a binding only if
 * that view exists and otherwise throws NullPointerException.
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

public final class DialogUnLoginFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseBusinessWebView webContent;

    private DialogUnLoginFaqBinding(@NonNull LinearLayout rootView,
            @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnLoginFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the tree stays detached and the caller must place
        // getRoot() in a container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogUnLoginFaqBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_un_login_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnLoginFaqBinding bind(@NonNull View rootView) {
        int id;
        // Only one id is checked, so a break always leaves id set to web_content and the error
        // names it.
        missingId: {
            id = R.id.web_content;
            BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root, and another root type throws
            // ClassCastException instead of the missing-id error.
            return new DialogUnLoginFaqBinding((LinearLayout) rootView, webContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
