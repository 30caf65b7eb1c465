/*
 * Gives typed access to a mode-guide dialog whose RelativeLayout root also serves as its
 * background field, plus a content container and two guide labels. The single-argument inflate
 * delegates to the three-argument one, which inflates and then calls bind. bind casts the root
 * before any lookup, then checks the three children in order. The first missing child is reported
 * by resource name in a NullPointerException.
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

public final class DialogJungleModelGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout ffBg;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final StrokeTextView stvDetailGuide;
    @NonNull
    public final StrokeTextView stvSimpleGuide;
    @NonNull
    private final RelativeLayout rootView;

    private DialogJungleModelGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ffBg,
                                          @NonNull RelativeLayout rlContent, @NonNull StrokeTextView stvDetailGuide,
                                          @NonNull StrokeTextView stvSimpleGuide) {
        this.rootView = rootView;
        this.ffBg = ffBg;
        this.rlContent = rlContent;
        this.stvDetailGuide = stvDetailGuide;
        this.stvSimpleGuide = stvSimpleGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJungleModelGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJungleModelGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root itself. When attachToParent is
        // true, the root is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_jungle_model_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJungleModelGuideBinding bind(@NonNull View rootView) {
        // Casting the root first means a root of the wrong type throws a ClassCastException before
        // any child is checked.
        RelativeLayout ffBg = (RelativeLayout) rootView;

        int id;
        // Each lookup assigns id before the null test, so a break leaves id on the failed view.
        // For example, if stv_simple_guide is the missing view, the first two lookups succeed and
        // the error names stv_simple_guide.
        missingId:
        {
            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.stv_detail_guide;
            StrokeTextView stvDetailGuide = ViewBindings.findChildViewById(rootView, id);
            if (stvDetailGuide == null) {
                break missingId;
            }

            id = R.id.stv_simple_guide;
            StrokeTextView stvSimpleGuide = ViewBindings.findChildViewById(rootView, id);
            if (stvSimpleGuide == null) {
                break missingId;
            }

            // The same root object fills both the root and the background field.
            return new DialogJungleModelGuideBinding((RelativeLayout) rootView, ffBg, rlContent,
                    stvDetailGuide, stvSimpleGuide);
        }
        // Only a break gets here, so id is the first required child not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
