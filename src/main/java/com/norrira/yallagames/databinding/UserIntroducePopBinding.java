/*
 * Wraps user_introduce_pop, a FrameLayout root holding a CustomTextView tv_content, so callers
 * reach the text view through a typed field instead of a lookup. inflate builds the views and
 * delegates to bind; bind alone wraps views inflated elsewhere.
 */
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

public final class UserIntroducePopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView tvContent;

    private UserIntroducePopBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIntroducePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntroducePopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_introduce_pop, parent, false);
        // attachToParent true with a null parent throws here, since parent is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntroducePopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // CustomTextView; a null result instead leads to the named-id error below.
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout without a check, so binding a view tree whose root
            // has another class throws.
            return new UserIntroducePopBinding((FrameLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
