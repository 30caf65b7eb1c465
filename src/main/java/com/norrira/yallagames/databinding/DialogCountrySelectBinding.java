/*
 * Wraps the dialog_country_select layout, whose one required child is the CountrySelectViewNew
 * picker, in a typed holder. inflate builds the tree and calls bind, which finds the picker and
 * builds the holder, or throws if the layout lacks it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.modify.CountrySelectViewNew;

public final class DialogCountrySelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CountrySelectViewNew countrySelectView;

    private DialogCountrySelectBinding(@NonNull FrameLayout rootView,
                                       @NonNull CountrySelectViewNew countrySelectView) {
        this.rootView = rootView;
        this.countrySelectView = countrySelectView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_country_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountrySelectBinding bind(@NonNull View rootView) {
        // With one required child no labeled block is needed; a missing picker throws at once with
        // country_select_view in the message.
        int id = R.id.country_select_view;
        CountrySelectViewNew countrySelectView = ViewBindings.findChildViewById(rootView, id);
        if (countrySelectView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException even though the
        // child was found.
        return new DialogCountrySelectBinding((FrameLayout) rootView, countrySelectView);
    }
}
