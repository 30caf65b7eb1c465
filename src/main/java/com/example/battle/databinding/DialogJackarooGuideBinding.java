/*
 * Gives typed access to a guide dialog whose RelativeLayout root doubles as its background field,
 * plus a content container and two button labels. The single-argument inflate delegates to the
 * three-argument one, which inflates and then calls bind. bind casts the root first, then looks up
 * the three children in order. The first missing child is reported by resource name in a
 * NullPointerException.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

public final class DialogJackarooGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout ffBg;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final StrokeTextView stvBtnLeft;
    @NonNull
    public final StrokeTextView stvBtnRight;
    @NonNull
    private final RelativeLayout rootView;

    private DialogJackarooGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ffBg,
                                       @NonNull RelativeLayout rlContent, @NonNull StrokeTextView stvBtnLeft,
                                       @NonNull StrokeTextView stvBtnRight) {
        this.rootView = rootView;
        this.ffBg = ffBg;
        this.rlContent = rlContent;
        this.stvBtnLeft = stvBtnLeft;
        this.stvBtnRight = stvBtnRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJackarooGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJackarooGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent
        // only shapes its layout parameters until addView attaches it.
        View root = inflater.inflate(R.layout.dialog_jackaroo_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJackarooGuideBinding bind(@NonNull View rootView) {
        // The background field is the root itself, cast before any lookup, so a root of another
        // type fails with a ClassCastException before children are checked.
        RelativeLayout ffBg = (RelativeLayout) rootView;

        int id;
        // id is set before each lookup, so a break leaves it naming the missing child. For
        // example, if stv_btn_left is missing, rl_content has passed and the error names
        // stv_btn_left.
        missingId:
        {
            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.stv_btn_left;
            StrokeTextView stvBtnLeft = ViewBindings.findChildViewById(rootView, id);
            if (stvBtnLeft == null) {
                break missingId;
            }

            id = R.id.stv_btn_right;
            StrokeTextView stvBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (stvBtnRight == null) {
                break missingId;
            }

            // rootView is passed as both the root and the background field, so those two fields
            // hold one object.
            return new DialogJackarooGuideBinding((RelativeLayout) rootView, ffBg, rlContent, stvBtnLeft,
                    stvBtnRight);
        }
        // Only a break reaches this point, so the message names the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
