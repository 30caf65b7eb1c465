/*
 * Binds the view_delete_account_reason layout, which has five ImageView fields and one
 * StrokeButton. inflate attaches the layout into the given parent and then binds against that
 * parent. bind looks up the six views in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find. The resulting holder keeps only final, non-null references,
 * and getRoot returns the searched view.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so every field in an instance points to a view that was located.
 */
public final class ViewDeleteAccountReasonBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivCheck1;
    @NonNull
    public final ImageView ivCheck2;
    @NonNull
    public final ImageView ivCheck3;
    @NonNull
    public final ImageView ivCheck4;
    @NonNull
    public final ImageView ivCheck5;
    @NonNull
    public final StrokeButton tvContinue;

    private ViewDeleteAccountReasonBinding(@NonNull View rootView, @NonNull ImageView ivCheck1,
            @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
            @NonNull ImageView ivCheck5, @NonNull StrokeButton tvContinue) {
        this.rootView = rootView;
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.ivCheck3 = ivCheck3;
        this.ivCheck4 = ivCheck4;
        this.ivCheck5 = ivCheck5;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the layout's children to parent, so parent, not a new
     * view, becomes this binding's root. Inflating into the same parent again yields duplicate
     * ids.
     */
    @NonNull
    public static ViewDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards at runtime, because @NonNull is only an annotation; a null parent throws with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_delete_account_reason, parent);
        return bind(parent);
    }

    /**
     * The view passed here becomes getRoot's result. Every required id must exist somewhere
     * beneath it, or binding fails.
     */
    @NonNull
    public static ViewDeleteAccountReasonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it names the failing view.
            // If iv_check_2 and tv_continue are both absent, iv_check_2 is the one reported.
            id = R.id.iv_check_1;
            ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck1 == null) {
                break missingId;
            }

            id = R.id.iv_check_2;
            ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck2 == null) {
                break missingId;
            }

            id = R.id.iv_check_3;
            ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck3 == null) {
                break missingId;
            }

            id = R.id.iv_check_4;
            ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck4 == null) {
                break missingId;
            }

            id = R.id.iv_check_5;
            ImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck5 == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            StrokeButton tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The five ImageView arguments share a
            // type, so their order must match the constructor's.
            return new ViewDeleteAccountReasonBinding(rootView, ivCheck1, ivCheck2, ivCheck3,
                    ivCheck4, ivCheck5, tvContinue);
        }
        // Converts the int id into its readable package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
