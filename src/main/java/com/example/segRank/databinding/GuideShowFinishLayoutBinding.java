/*
 * Binds the guide_show_finish_layout, a LinearLayout root with one content text view. inflate
 * creates the view tree, optionally adds it to a parent, and calls bind. bind requires tv_content
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideShowFinishLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvContent;

    private GuideShowFinishLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideShowFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied, so the caller must
        // give layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideShowFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_show_finish_layout, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideShowFinishLayoutBinding bind(@NonNull View rootView) {
        // One required view only, so a single null check does the job of the labeled block.
        int id = R.id.tv_content;
        CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
        return new GuideShowFinishLayoutBinding((LinearLayout) rootView, tvContent);
    }
}
