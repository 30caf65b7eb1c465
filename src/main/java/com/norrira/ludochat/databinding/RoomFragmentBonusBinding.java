package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps typed references to the views of the room_fragment_bonus layout: a title, a loading view
 * and a web view. Both inflate overloads end in bind, which finds the three children and throws a
 * NullPointerException naming the first one it cannot find.
 */
public final class RoomFragmentBonusBinding implements ViewBinding {
    /**
     * Same object as the root; bind passes the cast root for both this field and rootView.
     */
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TitleWithDiamondView titleView;
    @NonNull
    public final LoadingView viewLoading;
    @NonNull
    public final BaseBusinessWebView webContent;

    private RoomFragmentBonusBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMain, @NonNull TitleWithDiamondView titleView, @NonNull LoadingView viewLoading, @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.titleView = titleView;
        this.viewLoading = viewLoading;
        this.webContent = webContent;
    }

    @Override // binding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentBonusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the root is attached below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_fragment_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentBonusBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // i tracks the id being looked up, so on a null result it still holds the missing id, e.g.
        // web_content if only the web view is absent.
        int i = R.id.title_view;
        TitleWithDiamondView titleView = (TitleWithDiamondView) ViewBindings.findChildViewById(rootView, i);
        if (titleView != null) {
            i = R.id.view_loading;
            LoadingView viewLoading = (LoadingView) ViewBindings.findChildViewById(rootView, i);
            if (viewLoading != null) {
                i = R.id.web_content;
                BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, i);
                if (webContent != null) {
                    return new RoomFragmentBonusBinding(relativeLayout, relativeLayout, titleView, viewLoading, webContent);
                }
            }
        }
        // Turns the failed id into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
