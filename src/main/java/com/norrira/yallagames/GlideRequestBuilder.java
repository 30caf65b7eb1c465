/*
 * Subclasses Glide's RequestBuilder so that each option call on a request stays typed as
 * GlideRequestBuilder. Every override calls the superclass method of the same name with the same
 * arguments and casts the result. No state is added and no argument is checked here. Each cast
 * checks only the raw class at runtime, not TranscodeType. It holds while the superclass returns
 * this object or another GlideRequestBuilder; anything else throws ClassCastException inside the
 * override.
 */
package com.norrira.yallagames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

import o0000o0O.OooO0o_2;

/**
 * {@link RequestBuilder} whose chained calls return this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    /**
     * transcodeClass fixes TranscodeType, the resource type the finished request yields, such as
     * Drawable or Bitmap. All four arguments reach the superclass unchanged.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooO(){
        return (GlideRequestBuilder<TranscodeType>) super.OoooO();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooO0o(){
        return (GlideRequestBuilder<TranscodeType>) super.OooO0o();
    }


    /**
     * The wildcard accepts options of any self-type. The options object is passed on as given, and
     * the returned builder keeps this type for the rest of the chain.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull o000O00O.OooO00o_2<?> options){
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooO0Oo(){
        return (GlideRequestBuilder<TranscodeType>) super.OooO0Oo();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz){
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    /**
     * The covariant return lets a copy be configured further through this type's methods without a
     * cast at the call site.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooO(@NonNull OooO0o_2 transformation){
        return (GlideRequestBuilder<TranscodeType>) super.OooO(transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooOO0(){
        return (GlideRequestBuilder<TranscodeType>) super.OooOO0();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooOO0o(int resourceId){
        return (GlideRequestBuilder<TranscodeType>) super.OooOO0o(resourceId);
    }

    /**
     * The strategy goes to the superclass unchanged; no default is chosen here.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy){
        return (GlideRequestBuilder<TranscodeType>)super.downsample(strategy);
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooOOO0(Drawable placeholder){
        return (GlideRequestBuilder<TranscodeType>)super.OooOOO0(placeholder);
    }

    /**
     * load is overloaded for Uri, File, Integer and String, and o00000OO takes Object. Java picks
     * the overload by static argument type, so a String held in an Object variable goes to
     * o00000OO instead of load(String).
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Uri model){
        return (GlideRequestBuilder<TranscodeType>)super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooOOO(){
        return (GlideRequestBuilder<TranscodeType>)super.OooOOO();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> frame(long value){
        return (GlideRequestBuilder<TranscodeType>)super.frame(value);
    }

    /**
     * o000000o and o00oO0o both take an OooO_2 typed on TranscodeType, so only listeners for the
     * same resource type compile.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o000000o(o000O00O.OooO_2<TranscodeType> listener){
        return (GlideRequestBuilder<TranscodeType>)super.o000000o(listener);
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o00oO0o(o000O00O.OooO_2<TranscodeType> listener){
        return (GlideRequestBuilder<TranscodeType>)super.o00oO0o(listener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(File model){
        return (GlideRequestBuilder<TranscodeType>)super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Integer model){
        return (GlideRequestBuilder<TranscodeType>)super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o00000OO(Object model){
        return (GlideRequestBuilder<TranscodeType>)super.o00000OO(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(String model){
        return (GlideRequestBuilder<TranscodeType>)super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooO0O(boolean use){
        return (GlideRequestBuilder<TranscodeType>)super.OoooO0O(use);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooooO(@NonNull o0000Oo.OooO0OO_2 strategy){
        return (GlideRequestBuilder<TranscodeType>)super.OoooooO(strategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority){
        return (GlideRequestBuilder<TranscodeType>)super.priority(priority);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooOO0(){
        return (GlideRequestBuilder<TranscodeType>)super.OoooOO0();
    }


    /**
     * Y ties the option to the type of its value, so a mismatched value fails at compile time.
     * Nothing is checked at runtime here.
     */
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull o0000Oo.OooO_2<Y> option,@NonNull Y value){
        return (GlideRequestBuilder<TranscodeType>)super.set(option,value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooOoo(int value){
        return (GlideRequestBuilder<TranscodeType>)super.OoooOoo(value);
    }

    /**
     * The argument must produce the same TranscodeType. A GlideRequestBuilder also fits, since it
     * is a RequestBuilder.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0000oo(RequestBuilder<TranscodeType> thumbnailRequest){
        return (GlideRequestBuilder<TranscodeType>)super.o0000oo(thumbnailRequest);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> Ooooooo(float sizeMultiplier){
        return (GlideRequestBuilder<TranscodeType>)super.Ooooooo(sizeMultiplier);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OoooOo0(int res){
        return (GlideRequestBuilder<TranscodeType>)super.OoooOo0(res);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o00Ooo(@NonNull o0000Oo.OooOOO_2<Bitmap> transformation){
        return (GlideRequestBuilder<TranscodeType>)super.o00Ooo(transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o00ooo(@NonNull o0000Oo.OooOOO_2<Bitmap>... transformations){
        return (GlideRequestBuilder<TranscodeType>)super.o00ooo(transformations);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> oo000o(boolean enabled){
        return (GlideRequestBuilder<TranscodeType>)super.oo000o(enabled);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooO0o0(){
        return (GlideRequestBuilder<TranscodeType>)super.OooO0o0();
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0OoOo0(boolean enabled){
        return (GlideRequestBuilder<TranscodeType>)super.o0OoOo0(enabled);
    }


    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> Ooooo00(Drawable errDrawable){
        return (GlideRequestBuilder<TranscodeType>)super.Ooooo00(errDrawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o000oOoO(){
        return (GlideRequestBuilder<TranscodeType>)super.o000oOoO();
    }


    /**
     * Width and height are passed on as given, with no range check here.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int width, int height){
        return (GlideRequestBuilder<TranscodeType>)super.override(width,height);
    }

}
