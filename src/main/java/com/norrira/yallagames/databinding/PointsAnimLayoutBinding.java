/*
 * Wraps the points_anim_layout tree, whose root must be a LinearLayout, and exposes its type image
 * and number text. Both inflate overloads end in bind, which looks up the two children, casts the
 * root and throws NullPointerException naming the first missing id. The single-argument overload
 * produces a detached tree with no parent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsAnimLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final CustomTextView tvNum;

    private PointsAnimLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the returned view is the new LinearLayout rather than
        // parent, while a non-null parent still supplies layout params. Attaching is done
        // separately with addView, so passing true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.points_anim_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsAnimLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }
            id = R.id.tv_num;
            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            // The cast throws ClassCastException if bind gets a root that is not a LinearLayout,
            // even when both children were found.
            return new PointsAnimLayoutBinding((LinearLayout) rootView, ivType, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
