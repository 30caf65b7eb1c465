/*
 * Wraps the dialog_guide layout, whose root is a LinearLayout, in an object that exposes its two
 * CustomButton views and its StrokeTextView as final fields. inflate creates the view tree and
 * hands the root to bind. bind finds each required child by id and builds the instance through the
 * private constructor, and it can also be called on a view inflated elsewhere. A missing child
 * ends bind with a NullPointerException naming that id, and getRoot returns the same root view
 * that bind received.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton btnNo;

    @NonNull
    public final CustomButton btnYes;

    @NonNull
    public final StrokeTextView tvTitle;

    private DialogGuideBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNo, @NonNull CustomButton btnYes, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGuideBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup last tried, so when a check fails the exception
        // below names exactly that missing view.
        int id = R.id.btn_no;
        final CustomButton btnNo = (CustomButton) ViewBindings.findChildViewById(rootView, id);
        if (btnNo != null) {
            id = R.id.btn_yes;
            final CustomButton btnYes = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnYes != null) {
                id = R.id.tv_title;
                final StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The cast requires the bound view itself to be a LinearLayout; any other root
                    // type throws ClassCastException here, after all three children were found.
                    return new DialogGuideBinding((LinearLayout) rootView, btnNo, btnYes, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes produce no LayoutParams and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies LayoutParams; attaching is
        // done by hand below, and attachToParent true with a null parent throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.dialog_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
