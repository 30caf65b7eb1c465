/*
 * Wraps a footer layout whose LinearLayout root holds one required custom button, exposed as
 * relatedBtnFollowAll. Inflation goes through bind, which fails with the button's resource name if
 * the id is not found below the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomButton;
import com.norrira.ludochat.R;

public final class RoomFooterFollowingPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton relatedBtnFollowAll;

    private RoomFooterFollowingPageBinding(@NonNull LinearLayout rootView, @NonNull CustomButton relatedBtnFollowAll) {
        this.rootView = rootView;
        this.relatedBtnFollowAll = relatedBtnFollowAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFooterFollowingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params; the caller attaches getRoot() where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFooterFollowingPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_footer_following_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFooterFollowingPageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.related_btn_follow_all;
            // The lookup searches the root's descendants, and its result is cast to CustomButton
            // at this assignment, so a view of another class under this id throws
            // ClassCastException.
            CustomButton relatedBtnFollowAll = ViewBindings.findChildViewById(rootView, id);
            if (relatedBtnFollowAll == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout; any other root
            // type throws ClassCastException rather than the missing-view exception.
            return new RoomFooterFollowingPageBinding((LinearLayout) rootView, relatedBtnFollowAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
