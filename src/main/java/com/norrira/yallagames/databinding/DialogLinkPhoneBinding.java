/*
 * Gives typed access to the dialog_link_phone layout: a LinearLayout root and four children of the
 * types CommonCountrySelectView, LinkAccountView, LinkedAccountInfoView and
 * LinkAccountPasswordView. Both inflate overloads end in bind, which resolves the four children in
 * a fixed nested order and constructs the binding only when every lookup returns a view. When one
 * child is absent, bind stops there and throws NullPointerException with that view's resource
 * name, so later children are never looked up. The fields are final and set once in the private
 * constructor, and getRoot returns the original root view.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.linkaccount.LinkAccountPasswordView;
import com.norrira.yallagames.ui.dialog.linkaccount.LinkAccountView;
import com.norrira.yallagames.ui.dialog.linkaccount.LinkedAccountInfoView;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLinkPhoneBinding implements ViewBinding {
    @NonNull
    public final CommonCountrySelectView areaSelectView;

    @NonNull
    public final LinkAccountView linkAccountView;

    @NonNull
    public final LinkedAccountInfoView linkedAccountInfoView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinkAccountPasswordView setPassView;

    private DialogLinkPhoneBinding(@NonNull LinearLayout rootView, @NonNull CommonCountrySelectView areaSelectView, @NonNull LinkAccountView linkAccountView, @NonNull LinkedAccountInfoView linkedAccountInfoView, @NonNull LinkAccountPasswordView setPassView) {
        this.rootView = rootView;
        this.areaSelectView = areaSelectView;
        this.linkAccountView = linkAccountView;
        this.linkedAccountInfoView = linkedAccountInfoView;
        this.setPassView = setPassView;
    }

    @NonNull
    public static DialogLinkPhoneBinding bind(@NonNull View rootView) {
        // Lookups run in the order area_select_view, link_account_view, linked_account_info_view,
        // set_pass_view. For example, if link_account_view is absent, the chain exits with id
        // still holding it, so the message names link_account_view even if set_pass_view is also
        // missing.
        int id = R.id.area_select_view;
        final CommonCountrySelectView areaSelectView = (CommonCountrySelectView) ViewBindings.findChildViewById(rootView, id);
        if (areaSelectView != null) {
            id = R.id.link_account_view;
            final LinkAccountView linkAccountView = (LinkAccountView) ViewBindings.findChildViewById(rootView, id);
            if (linkAccountView != null) {
                id = R.id.linked_account_info_view;
                final LinkedAccountInfoView linkedAccountInfoView = (LinkedAccountInfoView) ViewBindings.findChildViewById(rootView, id);
                if (linkedAccountInfoView != null) {
                    id = R.id.set_pass_view;
                    final LinkAccountPasswordView setPassView = (LinkAccountPasswordView) ViewBindings.findChildViewById(rootView, id);
                    if (setPassView != null) {
                        // Reached only when all four lookups succeeded; the root must also be a
                        // LinearLayout, or the cast throws ClassCastException.
                        return new DialogLinkPhoneBinding((LinearLayout) rootView, areaSelectView, linkAccountView, linkedAccountInfoView, setPassView);
                    }
                }
            }
        }
        // getResourceName throws for an unknown id; id is always one of the ids above, so the name
        // resolves.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogLinkPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLinkPhoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; with attachToParent true it must be
        // non-null, since addView is called on it directly.
        final View root = inflater.inflate(R.layout.dialog_link_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
