/*
 * Binds the net_check_view_3 layout into final fields so callers get its six child views after a
 * single lookup pass. inflate attaches the layout's views to a caller-supplied parent and then
 * hands that same parent to bind, so the binding's root is the caller's ViewGroup and not a newly
 * created view. bind resolves each id in a fixed order. It either builds the binding with every
 * view present or throws NullPointerException naming the first id it could not find.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetCheckView3Binding implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the caller's parent, not a view created by
     * this class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btnShowResult;

    @NonNull
    public final StrokeButton btnTestAgain;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ProgressBar psLevel;

    @NonNull
    public final CustomTextView tvCheck;

    @NonNull
    public final CustomTextView tvCheckPs;

    private NetCheckView3Binding(@NonNull View rootView, @NonNull StrokeButton btnShowResult,
            @NonNull StrokeButton btnTestAgain, @NonNull ImageView ivCheck,
            @NonNull ProgressBar psLevel, @NonNull CustomTextView tvCheck,
            @NonNull CustomTextView tvCheckPs) {
        this.rootView = rootView;
        this.btnShowResult = btnShowResult;
        this.btnTestAgain = btnTestAgain;
        this.ivCheck = ivCheck;
        this.psLevel = psLevel;
        this.tvCheck = tvCheck;
        this.tvCheckPs = tvCheckPs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCheckView3Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent must be non-null because the two-argument inflate below attaches the new
        // views to it and bind then searches that parent; there is no standalone root to fall back
        // on.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching happens before binding, so the child lookups in bind can find the freshly
        // inflated views beneath parent.
        inflater.inflate(R.layout.net_check_view_3, parent);
        return bind(parent);
    }

    @NonNull
    public static NetCheckView3Binding bind(@NonNull View rootView) {
        // id lives outside the labelled block so that after any break it still holds the id whose
        // lookup failed; for example, if btn_show_result and btn_test_again resolve but iv_check
        // does not, id equals R.id.iv_check when the message is built and the remaining three
        // lookups never run.
        int id;
        missingId: {
            id = R.id.btn_show_result;
            StrokeButton btnShowResult = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShowResult == null) {
                break missingId;
            }
            id = R.id.btn_test_again;
            StrokeButton btnTestAgain = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTestAgain == null) {
                break missingId;
            }
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.ps_level;
            ProgressBar psLevel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psLevel == null) {
                break missingId;
            }
            id = R.id.tv_check;
            CustomTextView tvCheck = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }
            id = R.id.tv_check_ps;
            CustomTextView tvCheckPs = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPs == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null, so every public field of a
            // constructed binding is set.
            return new NetCheckView3Binding(rootView, btnShowResult, btnTestAgain, ivCheck, psLevel,
                    tvCheck, tvCheckPs);
        }
        // getResourceName turns the numeric id back into its resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
