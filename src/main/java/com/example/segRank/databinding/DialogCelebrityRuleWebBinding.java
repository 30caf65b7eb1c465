/*
 * Binds the dialog_celebrity_rule_web layout to typed fields. inflate parses it and hands the root
 * to bind, which resolves three children by id and reuses the RelativeLayout root as flMain.
 * Lookup stops at the first child not found, and the exception names that child's id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityRuleWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * Same object as rootView and getRoot(); bind assigns it from the cast root, not from an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout flMain;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BaseBusinessWebView webContent;

    private DialogCelebrityRuleWebBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContent, @NonNull RelativeLayout flMain,
            @NonNull ImageView ivClose, @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flMain = flMain;
        this.ivClose = ivClose;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityRuleWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityRuleWebBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind gets the layout root itself. The optional addView below
        // does the attaching, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.dialog_celebrity_rule_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityRuleWebBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of the wrong type throws ClassCastException
            // only after fl_content was found; if fl_content is absent, the missing-view exception
            // comes first.
            RelativeLayout flMain = (RelativeLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.web_content;
            BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            return new DialogCelebrityRuleWebBinding((RelativeLayout) rootView, flContent, flMain,
                    ivClose, webContent);
        }
        // id names the lookup that broke out. For example, with fl_content and iv_close present
        // but web_content absent, the message carries web_content's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
