/*
 * Binds a face panel made of a delete icon, an indicator list and a ViewPager2, whose views are
 * inflated straight into a caller-supplied parent. Unlike bindings with their own root, the parent
 * itself becomes the root. So getRoot returns the container passed to inflate, and bind searches
 * that container for the three children.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;

public final class RoomFacePanelLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivEmojiDelete;

    @NonNull
    public final RecyclerView rvFacePanelIndicator;

    @NonNull
    public final ViewPager2 vpFacePanel;

    private RoomFacePanelLayoutBinding(@NonNull View rootView, @NonNull ImageView ivEmojiDelete, @NonNull RecyclerView rvFacePanelIndicator, @NonNull ViewPager2 vpFacePanel) {
        this.rootView = rootView;
        this.ivEmojiDelete = ivEmojiDelete;
        this.rvFacePanelIndicator = rvFacePanelIndicator;
        this.vpFacePanel = vpFacePanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFacePanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails here with the message "parent" instead of
        // somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why no attach
        // flag is offered and why bind receives parent rather than the inflate result.
        inflater.inflate(R.layout.room_face_panel_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomFacePanelLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivEmojiDelete;
            ImageView ivEmojiDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojiDelete == null) {
                break missingId;
            }

            id = R.id.rvFacePanelIndicator;
            RecyclerView rvFacePanelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvFacePanelIndicator == null) {
                break missingId;
            }

            id = R.id.vpFacePanel;
            ViewPager2 vpFacePanel = ViewBindings.findChildViewById(rootView, id);
            if (vpFacePanel == null) {
                break missingId;
            }

            // rootView is stored as a plain View with no cast, so bind accepts any view that
            // contains the three ids, whatever its class.
            return new RoomFacePanelLayoutBinding(rootView, ivEmojiDelete, rvFacePanelIndicator, vpFacePanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
