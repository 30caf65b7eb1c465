/*
 * Binds the room_view_ball layout, attached into a caller-supplied parent, to references for its
 * animation view and its progress bar. inflate adds the layout's views to parent and binds against
 * parent, so getRoot returns that parent. bind looks up ballView and then pbLoad, and whichever is
 * missing first is reported by resource name in a NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.ItemAutoPageSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewBallBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ItemAutoPageSVGAView ballView;

    @NonNull
    public final ProgressBar pbLoad;

    private RoomViewBallBinding(@NonNull View rootView, @NonNull ItemAutoPageSVGAView ballView,
            @NonNull ProgressBar pbLoad) {
        this.rootView = rootView;
        this.ballView = ballView;
        this.pbLoad = pbLoad;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewBallBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards against a null at run time, which the @NonNull annotation cannot prevent on its
        // own.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so the bind call that follows finds them under
        // it.
        inflater.inflate(R.layout.room_view_ball, parent);
        return RoomViewBallBinding.bind(parent);
    }

    @NonNull
    public static RoomViewBallBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path after the block names the view that
        // failed.
        int id;
        missingId: {
            id = R.id.ballView;
            ItemAutoPageSVGAView ballView = (ItemAutoPageSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ballView == null) {
                break missingId;
            }

            id = R.id.pbLoad;
            ProgressBar pbLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            return new RoomViewBallBinding(rootView, ballView, pbLoad);
        }
        // For example, with ballView present and pbLoad absent, id is R.id.pbLoad and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
