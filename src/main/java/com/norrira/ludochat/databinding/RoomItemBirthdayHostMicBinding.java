package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.birthday.BirthdayHostMicView;

import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is itself the only bound view. birthdayHostMic and getRoot() therefore return
 * the same object, and no child lookup is done.
 */
public final class RoomItemBirthdayHostMicBinding implements ViewBinding {

    @NonNull
    public final BirthdayHostMicView birthdayHostMic;

    @NonNull
    private final BirthdayHostMicView rootView;

    private RoomItemBirthdayHostMicBinding(@NonNull BirthdayHostMicView birthdayHostMicView, @NonNull BirthdayHostMicView birthdayHostMicView2) {
        this.rootView = birthdayHostMicView;
        this.birthdayHostMic = birthdayHostMicView2;
    }

    @Override
    @NonNull
    public BirthdayHostMicView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.room_item_birthday_host_mic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomItemBirthdayHostMicBinding bind(@NonNull View view) {
        // Casting null would succeed, so this check is what keeps a null root out of the binding.
        if (view != null) {
            BirthdayHostMicView birthdayHostMicView = (BirthdayHostMicView) view;
            // The same view fills both parameters.
            return new RoomItemBirthdayHostMicBinding(birthdayHostMicView, birthdayHostMicView);
        }
        throw new NullPointerException("rootView");
    }
}
