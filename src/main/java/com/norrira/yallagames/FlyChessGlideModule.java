/*
 * Gives Glide this app's AppGlideModule. Because manifest parsing is off, Glide reads no module
 * entries from AndroidManifest, and registration adds nothing beyond what the superclass does.
 */
package com.norrira.yallagames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * isManifestParsingEnabled always returns false, and registerComponents adds nothing beyond the
 * superclass call.
 */
public class FlyChessGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide builder, @NonNull Registry registry) {
        super.registerComponents(context, builder, registry);
    }
}
