/*
 * Subclasses the Glide request manager so that every request builder it hands out is an
 * AppRequestBuilder and every options object it stores is an AppRequestOptions. The as method
 * creates the builders. The other as…, download and load methods call the superclass and narrow
 * its result to AppRequestBuilder.
 */
package com.norrira.yallagames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import imagemanager.AudioEventListener;
import imagemanager.RequestLifecycle;

import imagedrawable.AnimatedDrawable;

import imagerequest.ImageRequestOptions;

/**
 * 项目内定制的 RequestManager，各方法返回 AppRequestBuilder
 */
public class AppRequestManager extends RequestManager {

    /**
     * All four arguments go straight to the superclass. This class adds no state of its own.
     */
    public AppRequestManager(@NonNull Glide glide,
                             @NonNull RequestLifecycle lifecycle,
                             @NonNull AudioEventListener treeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Builds directly with the glide and context fields the superclass holds, passing this
        // manager as the owner of the new builder.
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    // 非 AppRequestOptions 的配置先包装成 AppRequestOptions 再设置
    @Override
    public void setRequestOptions(@NonNull ImageRequestOptions requestOptions) {
        // Options that are already AppRequestOptions are stored as they are.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Other ImageRequestOptions are copied onto a fresh AppRequestOptions through apply.
            // This way the stored options keep the app-specific type whichever kind the caller
            // passes.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // The cast holds only if super.asDrawable builds its result through the overridden as.
        // Otherwise it throws ClassCastException. The same rule applies to every cast below.
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public AppRequestBuilder<AnimatedDrawable> asGif() {
        return (AppRequestBuilder<AnimatedDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @Override
    public AppRequestBuilder<File> download(Object model) {
        // download keeps the File result type but takes any model object.
        return (AppRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        // Like the other load overloads, the result is a Drawable builder with the given model
        // already set.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }
}
