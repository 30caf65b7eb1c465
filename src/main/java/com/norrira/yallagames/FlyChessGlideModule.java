package com.norrira.yallagames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * OooO0OO always returns false, and OooO00o adds nothing beyond the superclass call.
 */
public class FlyChessGlideModule extends o000Oo0.OooO00o_2 {

    @Override
    public boolean OooO0OO() {
        return false;
    }

    @Override
    public void OooO00o(@NonNull Context context, @NonNull Glide builder, @NonNull Registry registry) {
        super.OooO00o(context, builder, registry);
    }
}
