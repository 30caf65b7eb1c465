/*
 * Binds the guide_show_all_division_layout, a LinearLayout root with an SVGA finger animation view
 * and a content text view. The inflate overloads create the view tree and pass it to bind. bind
 * looks up iv_finger first and then tv_content, and it returns a binding only when both exist.
 * Otherwise it throws a NullPointerException that carries the resource name of the first absent
 * id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideShowAllDivisionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LudoSVGAView ivFinger;

    @NonNull
    public final CustomTextView tvContent;

    private GuideShowAllDivisionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LudoSVGAView ivFinger, @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.ivFinger = ivFinger;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideShowAllDivisionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideShowAllDivisionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.guide_show_all_division_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideShowAllDivisionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If both views are absent, the message names iv_finger, because it is checked first.
            id = R.id.iv_finger;
            LudoSVGAView ivFinger = ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new GuideShowAllDivisionLayoutBinding((LinearLayout) rootView, ivFinger,
                    tvContent);
        }
        // id still holds the last id that was looked up, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
