/*
 * Binds the room_turntable_console layout, attached into a caller-supplied parent, to typed
 * references for seven child views. inflate adds the layout's views straight into parent and then
 * calls bind on that same parent, so the binding's root is the parent rather than a new view. bind
 * resolves each ID in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out, and the ID still held in id becomes a resource name in the NullPointerException
 * message. A successful bind hands all eight views to the private constructor, which is how every
 * instance is built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TurntableView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTurntableConsoleBinding implements ViewBinding {
    /**
     * rootView is whatever view bind was given; after inflate it is the caller's parent container,
     * not a view created by this layout, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TurntableView turntableView;

    @NonNull
    public final CustomTextView tvGo;

    @NonNull
    public final CustomTextView tvWhoOperator;

    @NonNull
    public final View viewTop;

    /**
     * The constructor only stores references; all checks for missing views happen in bind before
     * it is called.
     */
    private RoomTurntableConsoleBinding(@NonNull View rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivEnd, @NonNull RelativeLayout rlBg,
            @NonNull TurntableView turntableView, @NonNull CustomTextView tvGo,
            @NonNull CustomTextView tvWhoOperator, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivEnd = ivEnd;
        this.rlBg = rlBg;
        this.turntableView = turntableView;
        this.tvGo = tvGo;
        this.tvWhoOperator = tvWhoOperator;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomTurntableConsoleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check fails fast with the message "parent", because the @NonNull
        // annotation alone does not stop a null from arriving at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // call is needed.
        inflater.inflate(R.layout.room_turntable_console, parent);
        // Binding against parent works because the lookups below search under parent, which now
        // holds the inflated views.
        return RoomTurntableConsoleBinding.bind(parent);
    }

    @NonNull
    public static RoomTurntableConsoleBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so on a break it holds the ID of the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivEnd;
            ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.rlBg;
            RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.turntableView;
            TurntableView turntableView = (TurntableView) ViewBindings.findChildViewById(rootView, id);
            if (turntableView == null) {
                break missingId;
            }

            id = R.id.tvGo;
            CustomTextView tvGo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvWhoOperator;
            CustomTextView tvWhoOperator = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhoOperator == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new RoomTurntableConsoleBinding(rootView, ivClose, ivEnd, rlBg, turntableView, tvGo, tvWhoOperator, viewTop);
        }
        // For example, if ivClose and ivEnd resolve but rlBg does not, id equals R.id.rlBg here
        // and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
