/*
 * Turns the fragment_privileges_rule layout into one object with a typed field for each required
 * view. Both inflate overloads build the view tree and pass it to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up each child by ID and stops at the first one that is absent, so
 * a returned binding has every field filled. The root RelativeLayout is exposed both by getRoot
 * and as rlMain.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

public final class FragmentPrivilegesRuleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final LoadingView viewLoading;

    @NonNull
    public final BaseBusinessWebView wbRule;

    private FragmentPrivilegesRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvTitle, @NonNull LoadingView viewLoading, @NonNull BaseBusinessWebView wbRule) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlMain = rlMain;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.viewLoading = viewLoading;
        this.wbRule = wbRule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivilegesRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivilegesRuleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent rather than the layout root.
        // Passing false still lets a given parent supply layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_privileges_rule, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivilegesRuleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that was not
        // found, which skips the constructor.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // rl_main is the root itself, and findChildViewById searches below the root rather
            // than matching it, so the root is taken by cast. A root of any other type throws
            // ClassCastException.
            RelativeLayout rlMain = (RelativeLayout) rootView;
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_loading;
            LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }
            id = R.id.wb_rule;
            BaseBusinessWebView wbRule = ViewBindings.findChildViewById(rootView, id);
            if (wbRule == null) {
                break missingId;
            }
            return new FragmentPrivilegesRuleBinding((RelativeLayout) rootView, ivClose, rlMain, rlTitle, tvTitle, viewLoading, wbRule);
        }
        // getResourceName gives the full package:type/entry name. For example, if tv_title were
        // absent, iv_close and rl_title would already have been found, and the message would name
        // tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
