/*
 * Wraps the room_layout_web_not_allowed layout, a LinearLayout root with two CustomTextView
 * children, and exposes those views as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and builds an instance only when both are present. A missing child
 * raises a NullPointerException naming its resource, and a root of another type fails the
 * LinearLayout cast.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutWebNotAllowedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvError;

    @NonNull
    public final CustomTextView tvErrorDes;

    private RoomLayoutWebNotAllowedBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView tvError, @NonNull CustomTextView tvErrorDes) {
        this.rootView = rootView;
        this.tvError = tvError;
        this.tvErrorDes = tvErrorDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutWebNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutWebNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so a non-null parent still supplies layout
        // params while addView below does the attaching. With attachToParent true the parent must
        // not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.room_layout_web_not_allowed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutWebNotAllowedBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            // tvError is searched first, so if both children are missing the message names
            // tvError.
            id = R.id.tvError;
            CustomTextView tvError = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvErrorDes;
            CustomTextView tvErrorDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDes == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast requires the layout's root to be a
            // LinearLayout.
            return new RoomLayoutWebNotAllowedBinding((LinearLayout) rootView, tvError, tvErrorDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
