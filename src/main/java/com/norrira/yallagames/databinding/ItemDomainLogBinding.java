/*
 * Binds the domain log item layout, a LinearLayout holding five TextViews. inflate creates the
 * tree and forwards its root to bind, which resolves the five children by id one after another.
 * Only when all are present does bind build the object; otherwise it throws naming the first
 * missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDomainLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDomainList;

    @NonNull
    public final TextView tvDomainTitle;

    @NonNull
    public final TextView tvFailDomainList;

    @NonNull
    public final TextView tvSucessDomain;

    /**
     * Called only by bind, which guarantees each argument is a found, correctly typed view.
     */
    private ItemDomainLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChange, @NonNull TextView tvDomainList, @NonNull TextView tvDomainTitle, @NonNull TextView tvFailDomainList, @NonNull TextView tvSucessDomain) {
        this.rootView = rootView;
        this.tvChange = tvChange;
        this.tvDomainList = tvDomainList;
        this.tvDomainTitle = tvDomainTitle;
        this.tvFailDomainList = tvFailDomainList;
        this.tvSucessDomain = tvSucessDomain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDomainLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's XML layout params are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDomainLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent, when given, only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_domain_log, parent, false);
        if (attachToParent) {
            // Needs parent non-null whenever attachToParent is true; otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDomainLogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            // Each step overwrites id before the lookup, so a break leaves id pointing at exactly
            // the view that failed.
            id = R.id.tv_change;
            TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_domain_list;
            TextView tvDomainList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDomainList == null) {
                break missingId;
            }

            id = R.id.tv_domain_title;
            TextView tvDomainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDomainTitle == null) {
                break missingId;
            }

            id = R.id.tv_fail_domain_list;
            TextView tvFailDomainList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFailDomainList == null) {
                break missingId;
            }

            id = R.id.tv_sucess_domain;
            // A view with this id that is not a TextView makes the cast throw ClassCastException,
            // not the missing-view error.
            TextView tvSucessDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSucessDomain == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemDomainLogBinding((LinearLayout) rootView, tvChange, tvDomainList,
                    tvDomainTitle, tvFailDomainList, tvSucessDomain);
        }
        // For example, if tv_domain_title is absent, tv_change and tv_domain_list have been found,
        // id holds R.id.tv_domain_title, and that full name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
