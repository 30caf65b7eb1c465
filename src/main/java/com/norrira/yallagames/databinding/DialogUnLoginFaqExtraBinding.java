/*
 * Holds typed references into the dialog_un_login_faq_extra layout: a FrameLayout root, two
 * RelativeLayout containers, an ImageView and two CustomTextView labels. inflate builds the tree,
 * attaching it only on request, and passes it to bind. bind looks the five ids up in a fixed
 * order, throws on the first one absent, and otherwise returns a binding whose fields are all set.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnLoginFaqExtraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout ffFeedback;

    @NonNull
    public final RelativeLayout ffNetTest;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final CustomTextView tvFeedback;

    @NonNull
    public final CustomTextView tvNetTest;

    /**
     * Private, so instances exist only through bind after every lookup succeeded, which is what
     * backs the NonNull marks on the fields.
     */
    private DialogUnLoginFaqExtraBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout ffFeedback, @NonNull RelativeLayout ffNetTest,
            @NonNull ImageView ivDot, @NonNull CustomTextView tvFeedback,
            @NonNull CustomTextView tvNetTest) {
        this.rootView = rootView;
        this.ffFeedback = ffFeedback;
        this.ffNetTest = ffNetTest;
        this.ivDot = ivDot;
        this.tvFeedback = tvFeedback;
        this.tvNetTest = tvNetTest;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnLoginFaqExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogUnLoginFaqExtraBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the view is added by an explicit
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.dialog_un_login_faq_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnLoginFaqExtraBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding its own id. For example, if iv_dot is
        // absent, ff_feedback and ff_net_test were found first and id equals R.id.iv_dot. In that
        // case tv_feedback and tv_net_test are never searched.
        missingId: {
            id = R.id.ff_feedback;
            RelativeLayout ffFeedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ffFeedback == null) {
                break missingId;
            }

            id = R.id.ff_net_test;
            RelativeLayout ffNetTest = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ffNetTest == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            CustomTextView tvFeedback = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_net_test;
            CustomTextView tvNetTest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetTest == null) {
                break missingId;
            }

            // The root must be a FrameLayout, and any other root type throws ClassCastException
            // here.
            return new DialogUnLoginFaqExtraBinding((FrameLayout) rootView, ffFeedback, ffNetTest,
                    ivDot, tvFeedback, tvNetTest);
        }
        // Resolves the stored int id to its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
