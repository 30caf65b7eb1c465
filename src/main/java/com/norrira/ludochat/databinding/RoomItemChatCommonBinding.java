/*
 * Binds a layout rooted in a LinearLayout that holds an icon ImageView and a CustomTextView.
 * inflate builds the view and passes it to bind, which finds both children, casts the root and
 * builds the holder. Any missing child raises a NullPointerException that names its resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CustomTextView tvContent;

    /**
     * Private, and bind is its only caller.
     */
    private RoomItemChatCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @NonNull
    public static RoomItemChatCommonBinding bind(@NonNull View rootView) {
        // id tracks ivIcon and then tvContent, so the error names whichever is missing first. If
        // both are absent, ivIcon is reported.
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon != null) {
            id = R.id.tvContent;
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent != null) {
                // The cast runs only after both children are found. A missing child is therefore
                // reported before a root of the wrong type, which then fails here with
                // ClassCastException.
                return new RoomItemChatCommonBinding((LinearLayout) rootView, ivIcon, tvContent);
            }
        }
        // getResourceName expands id into its full package:id/entry name, so a missing tvContent
        // yields a message ending in id/tvContent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemChatCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not attached and the inflater applies no
        // root layout params from the XML.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached only when attachToParent is true. With attachToParent true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.room_item_chat_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
