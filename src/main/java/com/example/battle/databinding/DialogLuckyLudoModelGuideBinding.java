/*
 * Gives typed access to a lucky-mode guide dialog whose RelativeLayout root is also its background
 * field, plus a content container and two button labels. The single-argument inflate delegates to
 * the three-argument one, which inflates and then calls bind. bind casts the root before looking
 * anything up, then checks the three children in order. The first absent child is reported by
 * resource name in a NullPointerException.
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

public final class DialogLuckyLudoModelGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout ffBg;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final StrokeTextView stvCancelGuide;
    @NonNull
    public final StrokeTextView stvStartGuide;
    @NonNull
    private final RelativeLayout rootView;

    private DialogLuckyLudoModelGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ffBg,
                                             @NonNull RelativeLayout rlContent, @NonNull StrokeTextView stvCancelGuide,
                                             @NonNull StrokeTextView stvStartGuide) {
        this.rootView = rootView;
        this.ffBg = ffBg;
        this.rlContent = rlContent;
        this.stvCancelGuide = stvCancelGuide;
        this.stvStartGuide = stvStartGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyLudoModelGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyLudoModelGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the returned root is what bind binds. It is
        // added to parent only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_lucky_ludo_model_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyLudoModelGuideBinding bind(@NonNull View rootView) {
        // The background field is the root itself, so it cannot be missing; a non-RelativeLayout
        // root fails here before any lookup.
        RelativeLayout ffBg = (RelativeLayout) rootView;

        int id;
        // Because id is set before each lookup, a break leaves it naming the missing view. For
        // example, if stv_cancel_guide is absent, rl_content has already passed and the message
        // names stv_cancel_guide.
        missingId:
        {
            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.stv_cancel_guide;
            StrokeTextView stvCancelGuide = ViewBindings.findChildViewById(rootView, id);
            if (stvCancelGuide == null) {
                break missingId;
            }

            id = R.id.stv_start_guide;
            StrokeTextView stvStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (stvStartGuide == null) {
                break missingId;
            }

            // All three children are non-null here, and rootView is stored as both the root and
            // the background field.
            return new DialogLuckyLudoModelGuideBinding((RelativeLayout) rootView, ffBg, rlContent,
                    stvCancelGuide, stvStartGuide);
        }
        // Reached only through a break, so id is the first required child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
