/*
 * Binds view_basic_info_album into a caller's container, exposing an ImageView iv_add and a
 * CircleImageView iv_photo found among the new children. Because bind is given parent, getRoot
 * returns the container passed in, not a root created from the layout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CircleImageView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBasicInfoAlbumBinding implements ViewBinding {
    /**
     * Typed View because it is whatever bind received, which after inflate is the parent
     * container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final CircleImageView ivPhoto;

    private ViewBasicInfoAlbumBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
            @NonNull CircleImageView ivPhoto) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBasicInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views directly to parent; the returned view is ignored since bind
        // searches parent, which now holds them.
        inflater.inflate(R.layout.view_basic_info_album, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBasicInfoAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            // iv_photo must be a CircleImageView in the layout; a view of another class under this
            // id throws ClassCastException, while an absent one reaches the named-id error.
            CircleImageView ivPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new ViewBasicInfoAlbumBinding(rootView, ivAdd, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
