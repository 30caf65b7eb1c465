/*
 * Typed request options: a final subclass of o000O00O.OooOO0_2 with no fields of its own. Every
 * override calls the superclass method with the same arguments and casts the result to
 * GlideRequestOptions, so option calls can be chained without casts. Each cast holds while the
 * superclass returns this object or another GlideRequestOptions; anything else throws
 * ClassCastException inside the override. Because the class is final, no subclass can change these
 * return types.
 */
package com.norrira.yallagames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o0000o0O.OooO0o_2;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends o000O00O.OooOO0_2 implements Cloneable{


    @NonNull
    @Override
    public GlideRequestOptions OoooOoo(int value) {
        return (GlideRequestOptions)super.OoooOoo(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions OooOOO0(Drawable placeholder) {
        return (GlideRequestOptions)super.OooOOO0(placeholder);
    }

    @NonNull
    @Override
    public GlideRequestOptions OooOO0() {
        return (GlideRequestOptions)super.OooOO0();
    }


    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions)super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions OooOO0o(int resourceId) {
        return (GlideRequestOptions)super.OooOO0o(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions frame(long value) {
        return (GlideRequestOptions)super.frame(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions OooOOO() {
        return (GlideRequestOptions)super.OooOOO();
    }

    @NonNull
    @Override
    public GlideRequestOptions OoooO0() {
        // This method and OooO0OO have no override in GlideRequestBuilder, so the typed chain
        // reaches them only through this class.
        return (GlideRequestOptions)super.OoooO0();
    }

    @NonNull
    @Override
    public GlideRequestOptions OoooO0O(boolean use) {
        return (GlideRequestOptions)super.OoooO0O(use);
    }

    @NonNull
    @Override
    public GlideRequestOptions OoooO() {
        return (GlideRequestOptions)super.OoooO();
    }

    @NonNull
    @Override
    public GlideRequestOptions o000oOoO() {
        return (GlideRequestOptions)super.o000oOoO();
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        // Width and height go to the superclass unchanged, with no range check here.
        return (GlideRequestOptions)super.override(width,height);
    }


    @NonNull
    @Override
    public GlideRequestOptions ooOO(int res) {
        // Unlike the other int-taking methods above, ooOO has no override in GlideRequestBuilder.
        return (GlideRequestOptions)super.ooOO(res);
    }


    @NonNull
    @Override
    public GlideRequestOptions OoooooO(@NonNull o0000Oo.OooO0OO_2 strategy) {
        return (GlideRequestOptions)super.OoooooO(strategy);
    }


    @NonNull
    @Override
    public GlideRequestOptions Ooooo00(Drawable errDrawable) {
        return (GlideRequestOptions)super.Ooooo00(errDrawable);
    }

    @NonNull
    @Override
    public GlideRequestOptions Ooooooo(float sizeMultiplier) {
        return (GlideRequestOptions)super.Ooooooo(sizeMultiplier);
    }


    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequestOptions o00ooo(@NonNull o0000Oo.OooOOO_2<Bitmap>... transformations) {
        return (GlideRequestOptions)super.o00ooo(transformations);
    }

    @NonNull
    @Override
    public GlideRequestOptions o00Ooo(@NonNull o0000Oo.OooOOO_2<Bitmap> transformation) {
        return (GlideRequestOptions)super.o00Ooo(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions oo000o(boolean enabled) {
        return (GlideRequestOptions)super.oo000o(enabled);
    }

    @NonNull
    @Override
    public GlideRequestOptions OoooOO0() {
        return (GlideRequestOptions)super.OoooOO0();
    }

    /**
     * Y binds the option to the type of its value, checked at compile time only.
     */
    @NonNull
    @Override
    public <Y> GlideRequestOptions set(@NonNull o0000Oo.OooO_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions)super.set(option,value);
    }

    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions)super.priority(priority);
    }


    @NonNull
    @Override
    public GlideRequestOptions o0OoOo0(boolean enabled) {
        return (GlideRequestOptions)super.o0OoOo0(enabled);
    }


    @NonNull
    @Override
    public GlideRequestOptions OooO(@NonNull OooO0o_2 transformation) {
        return (GlideRequestOptions)super.OooO(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions)super.decode(clazz);
    }

    @NonNull
    @Override
    public GlideRequestOptions OooO0o() {
        return (GlideRequestOptions)super.OooO0o();
    }

    @NonNull
    @Override
    public GlideRequestOptions OooO0OO() {
        return (GlideRequestOptions)super.OooO0OO();
    }

    @NonNull
    @Override
    public GlideRequestOptions OooO0Oo() {
        return (GlideRequestOptions)super.OooO0Oo();
    }

    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull o000O00O.OooO00o_2<?> other) {
        // other is passed on as given. Its wildcard accepts options of any self-type, and the
        // result keeps this type.
        return (GlideRequestOptions)super.apply(other);
    }


    /**
     * The covariant clone keeps the copy typed as GlideRequestOptions for further chaining.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }
}
