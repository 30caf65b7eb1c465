/*
 * Holds the confirm button and country list of the dialog_phone_area_code layout, bound inside a
 * caller-supplied parent. inflate adds the layout's views to that parent and then runs bind on the
 * parent. bind finds both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneAreaCodeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeButton btAreaConfirm;
    @NonNull
    public final RecyclerView listCountry;

    private DialogPhoneAreaCodeBinding(@NonNull View rootView, @NonNull StrokeButton btAreaConfirm, @NonNull RecyclerView listCountry) {
        this.rootView = rootView;
        this.btAreaConfirm = btAreaConfirm;
        this.listCountry = listCountry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPhoneAreaCodeBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so the message names the view that was not found.
        int id = R.id.bt_area_confirm;
        StrokeButton btAreaConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_area_confirm);
        if (btAreaConfirm != null) {
            id = R.id.list_country;
            RecyclerView listCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_country);
            if (listCountry != null) {
                return new DialogPhoneAreaCodeBinding(rootView, btAreaConfirm, listCountry);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at runtime, so a null parent is rejected here
        // explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the inflated views to parent, so bind searches parent and getRoot
        // later returns parent itself, not a separate layout root.
        inflater.inflate(R.layout.dialog_phone_area_code, parent);
        return bind(parent);
    }
}
