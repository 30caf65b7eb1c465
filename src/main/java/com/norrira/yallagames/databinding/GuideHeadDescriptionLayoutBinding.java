package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ffGuideDescription and rootView are the same FrameLayout. tv_content is the only view that is
 * looked up.
 */
public final class GuideHeadDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ffGuideDescription;

    @NonNull
    public final CustomTextView tvContent;

    private GuideHeadDescriptionLayoutBinding(@NonNull FrameLayout frameLayout,
            @NonNull FrameLayout ffGuideDescription, @NonNull CustomTextView tvContent) {
        this.rootView = frameLayout;
        this.ffGuideDescription = ffGuideDescription;
        this.tvContent = tvContent;
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root that is not a FrameLayout throws
        // ClassCastException before tv_content is checked.
        FrameLayout frameLayout = (FrameLayout) view;
        CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
        if (tvContent != null) {
            return new GuideHeadDescriptionLayoutBinding(frameLayout, frameLayout, tvContent);
        }
        // With a single lookup there is no tracking variable, and the message always names
        // tv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuideHeadDescriptionLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.guide_head_description_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
