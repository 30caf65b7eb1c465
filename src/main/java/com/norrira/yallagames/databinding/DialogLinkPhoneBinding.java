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

/**
 * Binds the four subviews of dialog_link_phone; all are required, so a layout lacking any of them
 * cannot be bound.
 */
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

    private DialogLinkPhoneBinding(@NonNull LinearLayout linearLayout, @NonNull CommonCountrySelectView commonCountrySelectView, @NonNull LinkAccountView linkAccountView, @NonNull LinkedAccountInfoView linkedAccountInfoView, @NonNull LinkAccountPasswordView linkAccountPasswordView) {
        this.rootView = linearLayout;
        this.areaSelectView = commonCountrySelectView;
        this.linkAccountView = linkAccountView;
        this.linkedAccountInfoView = linkedAccountInfoView;
        this.setPassView = linkAccountPasswordView;
    }

    @NonNull
    public static DialogLinkPhoneBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first miss, so with several views absent
        // only the earliest in this order is reported, area_select_view before set_pass_view.
        int i = R.id.area_select_view;
        final CommonCountrySelectView commonCountrySelectView = (CommonCountrySelectView) ViewBindings.findChildViewById(view, i);
        if (commonCountrySelectView != null) {
            i = R.id.link_account_view;
            final LinkAccountView linkAccountView = (LinkAccountView) ViewBindings.findChildViewById(view, i);
            if (linkAccountView != null) {
                i = R.id.linked_account_info_view;
                final LinkedAccountInfoView linkedAccountInfoView = (LinkedAccountInfoView) ViewBindings.findChildViewById(view, i);
                if (linkedAccountInfoView != null) {
                    i = R.id.set_pass_view;
                    final LinkAccountPasswordView linkAccountPasswordView = (LinkAccountPasswordView) ViewBindings.findChildViewById(view, i);
                    if (linkAccountPasswordView != null) {
                        return new DialogLinkPhoneBinding((LinearLayout) view, commonCountrySelectView, linkAccountView, linkedAccountInfoView, linkAccountPasswordView);
                    }
                }
            }
        }
        // getResourceName throws for an unknown id; i is always one of the ids above, so the name
        // resolves.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogLinkPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLinkPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup may be null when z is false; with z true it must be non-null, since addView is
        // called on it directly.
        final View inflate = layoutInflater.inflate(R.layout.dialog_link_phone, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
