/*
 * Keeps typed references to the views of the room_fragment_description layout: a content frame, a
 * top bar, a loading view and a web view. Both inflate overloads end in bind, which checks the
 * four children in order and builds the instance only when every one is present. The root frame is
 * reachable both through getRoot and through flRoomDescriptionRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentDescriptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContent;
    /**
     * Same object as the root; bind passes the cast root for both this field and rootView.
     */
    @NonNull
    public final FrameLayout flRoomDescriptionRoot;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SimpleTopBar simpleTopBar;
    @NonNull
    public final LoadingView viewLoading;
    @NonNull
    public final BaseBusinessWebView webDescription;

    private RoomFragmentDescriptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent, @NonNull FrameLayout flRoomDescriptionRoot, @NonNull SimpleTopBar simpleTopBar, @NonNull LoadingView viewLoading, @NonNull BaseBusinessWebView webDescription) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flRoomDescriptionRoot = flRoomDescriptionRoot;
        this.simpleTopBar = simpleTopBar;
        this.viewLoading = viewLoading;
        this.webDescription = webDescription;
    }

    @Override // binding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; when attachToParent is true the root is added to parent below,
        // which fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.room_fragment_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentDescriptionBinding bind(@NonNull View rootView) {
        // flContent is looked up before the root is cast, so a wrong root type without flContent
        // reports a missing view rather than ClassCastException.
        int i = R.id.flContent;
        FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (flContent != null) {
            // The cast only happens once flContent was found.
            FrameLayout flRoomDescriptionRoot = (FrameLayout) rootView;
            i = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, i);
            if (simpleTopBar != null) {
                // i is updated before each lookup so that it names the child that failed, e.g.
                // webDescription when only the web view is absent.
                i = R.id.viewLoading;
                LoadingView viewLoading = (LoadingView) ViewBindings.findChildViewById(rootView, i);
                if (viewLoading != null) {
                    i = R.id.webDescription;
                    BaseBusinessWebView webDescription = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, i);
                    if (webDescription != null) {
                        // The cast root fills two slots: rootView first and flRoomDescriptionRoot
                        // third.
                        return new RoomFragmentDescriptionBinding(flRoomDescriptionRoot, flContent, flRoomDescriptionRoot, simpleTopBar, viewLoading, webDescription);
                    }
                }
            }
        }
        // The failed id is turned into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
