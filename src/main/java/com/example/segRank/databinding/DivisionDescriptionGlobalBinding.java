/*
 * Binds the division_description_global layout, whose LinearLayout root must contain one
 * LinearLayout with id ll_rank_content. inflate passes the new tree to bind, which returns an
 * instance holding both views or throws if that child is absent.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DivisionDescriptionGlobalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llRankContent;
    @NonNull
    private final LinearLayout rootView;

    private DivisionDescriptionGlobalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRankContent) {
        this.rootView = rootView;
        this.llRankContent = llRankContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DivisionDescriptionGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DivisionDescriptionGlobalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.division_description_global, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DivisionDescriptionGlobalBinding bind(@NonNull View rootView) {
        // Only one child is required, so at most one lookup runs, and id always names
        // ll_rank_content if the exception is thrown.
        int id = R.id.ll_rank_content;
        LinearLayout llRankContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llRankContent != null) {
            return new DivisionDescriptionGlobalBinding((LinearLayout) rootView, llRankContent);
        }
        // This line is reached only when ll_rank_content is absent; its resource name is appended
        // to the message of the NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
