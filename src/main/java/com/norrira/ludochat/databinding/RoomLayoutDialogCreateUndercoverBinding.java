/*
 * Gives typed access to the views of the room_layout_dialog_create_undercover layout. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that is already inflated. bind
 * resolves all eight children by id before the private constructor runs, so a returned binding
 * never holds a null field. The root must be a ConstraintLayout, and getRoot returns that same
 * view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogCreateUndercoverBinding implements ViewBinding {
    /**
     * This field is private and reached only through getRoot, which ViewBinding requires. It is
     * the View passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView btnStartOrEnd;
    /**
     * Guidelines are ConstraintLayout positioning helpers, but they are bound like any other
     * child. Removing one from the layout therefore makes bind throw.
     */
    @NonNull
    public final Guideline guideLineTitle;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ImageView ivUndercoverBg;
    /**
     * The layout must declare AutoMirrorImageView for this id. A plain ImageView would fail the
     * typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final AutoMirrorImageView ivUndercoverClose;
    @NonNull
    public final ImageView ivUndercoverRule;
    @NonNull
    public final ImageView ivUndercoverTitle;
    @NonNull
    public final CustomStrokeTextView tvUndercoverDes;

    private RoomLayoutDialogCreateUndercoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView btnStartOrEnd, @NonNull Guideline guideLineTitle,
            @NonNull Guideline guideLineTop, @NonNull ImageView ivUndercoverBg,
            @NonNull AutoMirrorImageView ivUndercoverClose, @NonNull ImageView ivUndercoverRule,
            @NonNull ImageView ivUndercoverTitle, @NonNull CustomStrokeTextView tvUndercoverDes) {
        this.rootView = rootView;
        this.btnStartOrEnd = btnStartOrEnd;
        this.guideLineTitle = guideLineTitle;
        this.guideLineTop = guideLineTop;
        this.ivUndercoverBg = ivUndercoverBg;
        this.ivUndercoverClose = ivUndercoverClose;
        this.ivUndercoverRule = ivUndercoverRule;
        this.ivUndercoverTitle = ivUndercoverTitle;
        this.tvUndercoverDes = tvUndercoverDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutDialogCreateUndercoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogCreateUndercoverBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand so that the method returns the layout
        // root rather than the parent. The parent is still passed so the root's layout params are
        // generated from it. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.room_layout_dialog_create_undercover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast of rootView to ConstraintLayout throws ClassCastException if the root is any
     * other type.
     */
    @NonNull
    public static RoomLayoutDialogCreateUndercoverBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks straight to the throw, and id still holds the constant that
        // failed. Checks run in field order, so if guideLineTop and tvUndercoverDes are both
        // absent, the message names guideLineTop.
        missingId: {
            id = R.id.btnStartOrEnd;
            CustomStrokeTextView btnStartOrEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnStartOrEnd == null) {
                break missingId;
            }

            id = R.id.guideLineTitle;
            Guideline guideLineTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTitle == null) {
                break missingId;
            }

            id = R.id.guideLineTop;
            Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }

            id = R.id.ivUndercoverBg;
            ImageView ivUndercoverBg = ViewBindings.findChildViewById(rootView, id);
            if (ivUndercoverBg == null) {
                break missingId;
            }

            id = R.id.ivUndercoverClose;
            AutoMirrorImageView ivUndercoverClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUndercoverClose == null) {
                break missingId;
            }

            id = R.id.ivUndercoverRule;
            ImageView ivUndercoverRule = ViewBindings.findChildViewById(rootView, id);
            if (ivUndercoverRule == null) {
                break missingId;
            }

            id = R.id.ivUndercoverTitle;
            ImageView ivUndercoverTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivUndercoverTitle == null) {
                break missingId;
            }

            id = R.id.tvUndercoverDes;
            CustomStrokeTextView tvUndercoverDes = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverDes == null) {
                break missingId;
            }

            return new RoomLayoutDialogCreateUndercoverBinding((ConstraintLayout) rootView,
                    btnStartOrEnd, guideLineTitle, guideLineTop, ivUndercoverBg, ivUndercoverClose,
                    ivUndercoverRule, ivUndercoverTitle, tvUndercoverDes);
        }
        // getResourceName gives the package:type/entry form, so the message shows a readable id
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
