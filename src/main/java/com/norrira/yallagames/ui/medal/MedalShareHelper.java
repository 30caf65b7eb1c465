/*
 * Builds an off-screen medal share card (nickname, avatar, tier-styled medal name and description,
 * and the tier's badge picture), renders it to a 360×640 dp bitmap, saves it under a name derived
 * from the medal, then calls the ShareCallback. shareMedal fills the card and starts up to two
 * Glide loads, one for the badge picture and one for the avatar. Each listener posts a runnable to
 * the main thread that checks the other side's flag, so the side that finishes second captures the
 * card. The two public flags form that handshake and are reset on every shareMedal call, so one
 * helper should handle one share at a time.
 */
package com.norrira.yallagames.ui.medal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.ViewSnapshot;
import tracking.ImageUrlUtils;

import app.game.ServiceRegistry;

public class MedalShareHelper {
    
    /**
     * Called when the share attempt ends: the card was saved, the level was unknown, or a load
     * failed. Depending on the path it runs on the calling thread or on a background thread.
     */
    public interface ShareCallback {
        void onComplete();
    }
    
    // The share image is saved once both the badge picture and the avatar are ready.
    public boolean noBronzeImage = false;
    /**
     * Set true once the avatar side is ready (default photo applied or avatar loaded), and the
     * badge runnable saves only if it is already true. noBronzeImage is the mirror: it is true
     * when there is no badge URL or once the badge picture has loaded, and the avatar runnable
     * checks it.
     */
    public boolean bronzeLoaded = false;
    
    /**
     * Levels 1, 2 and 3 pick the bronze, silver and gold styling and image URL. Any other level
     * completes at once without drawing anything.
     */
    public void shareMedal(Medal medal, int level, ShareCallback callback) {
        if (callback == null) {
            return;
        }
        // Both flags are cleared before any load starts, so state left from an earlier share
        // cannot set off an early save.
        noBronzeImage = false;
        bronzeLoaded = false;
        
        String medalId = String.valueOf(medal.getFMedalId());
        EventReporter.trackEventType1(10216, medalId);
        
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        // The FrameLayout only supplies layout params for inflation. With attachToRoot false the
        // card is not added to it and is only ever rendered through ViewSnapshot.capture.
        ViewGroup viewGroup = new FrameLayout(activity);
        View shareView = LayoutInflater.from(activity).inflate(R.layout.share_badge_item, viewGroup, false);
        if (shareView == null) return;
        
        // A detached card gets no direction from a window, so it is copied from the activity's
        // configuration to keep right-to-left layouts mirrored.
        shareView.setLayoutDirection(activity.getResources().getConfiguration().getLayoutDirection());
        CustomTextView ctvNickName = shareView.findViewById(R.id.ctv_nickname);
        ctvNickName.setText(ServiceRegistry.getInstance().getUserSession().getNickName());
        CircleImageView ivHeadIcon = shareView.findViewById(R.id.iv_head);
        String avatar = ServiceRegistry.getInstance().getUserSession().getHeadImage();
        StrokeTextView tvMedalName = shareView.findViewById(R.id.tv_name);
        CustomTextView tvDescription = shareView.findViewById(R.id.tv_description);
        ImageView ivPic = shareView.findViewById(R.id.iv_pic);
        tvMedalName.setText(medal.getFName());
        tvDescription.setText(medal.getPropaganda());
        
        String imageUrl = "";
        if (level == 1) {
            applyBronzeStyle(tvMedalName);
            int orangeColor = Color.parseColor("#CE9D8B");
            tvDescription.setTextColor(orangeColor);
            imageUrl = medal.getFBronzeImageUrl();
        } else if (level == 2) {
            applySilverStyle(tvMedalName);
            int orangeColor = Color.parseColor("#A9C1F2");
            tvDescription.setTextColor(orangeColor);
            imageUrl = medal.getFSilverImageUrl();
        } else if (level == 3) {
            applyGoldStyle(tvMedalName);
            int orangeColor = Color.parseColor("#FFE14B");
            tvDescription.setTextColor(orangeColor);
            imageUrl = medal.getFGoldImageUrl();
        } else {
            callback.onComplete();
            return;
        }
        
        // For example, English name "Winner" at level 2 gives "NorriraLudo_Badge_Winner_2.png". A
        // null name gives "NorriraLudo_Badge__2.png".
        String fileName = "NorriraLudo_Badge_";
        String englishName = medal.getFEnglishName();
        if (englishName != null) {
            fileName += englishName;
        }
        fileName += "_" + level + ".png";
        // An empty or null badge URL marks the badge side as already done, so only the avatar has
        // to be waited for.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadActivityDrawable(activity, imageUrl)
                    .listener(new BadgeImageListener(this, callback, shareView, fileName))
                    .into(ivPic);
        } else {
            noBronzeImage = true;
        }
        // Without an avatar URL, the default photo is used. If there is no badge image to wait for,
        // the card is captured at once and completed here, on the calling thread.
        if (TextUtils.isEmpty(avatar)) {
            ivHeadIcon.setImageResource(R.drawable.default_photo);
            if (!noBronzeImage) {
                // The badge listener saves once the tier image is ready.
                bronzeLoaded = true;
                return;
            }
            // Unlike captureAndSaveBadge, this path writes the file on the current thread before
            // completing. A null bitmap skips the save but still completes.
            Bitmap badgeData = ViewSnapshot.capture(shareView, 
                    ScreenUtils.dpToPxApp(360.0f), ScreenUtils.dpToPxApp(640.0f));
            if (badgeData != null) {
                ViewSnapshot.save(badgeData, fileName);
            }
            callback.onComplete();
        } else {
            // The placeholder shows the default photo while the thumbnail URL derived from the
            // avatar loads.
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
            ImageLoader.loadActivityDrawable(activity, ImageUrlUtils.getThumbnailUrl(avatar))
                    .apply(options)
                    .listener(new AvatarImageListener(this, callback, shareView, fileName))
                    .into(ivHeadIcon);
        }
    }
    
    /**
     * Badge-picture side of the handshake. It carries what captureAndSaveBadge needs so the posted
     * runnable can save later.
     */
    static class BadgeImageListener implements RequestListener<Drawable> {
        private final MedalShareHelper helper;
        private final ShareCallback callback;
        private final View view;
        private final String fileName;
        
        BadgeImageListener(MedalShareHelper helper, ShareCallback callback, View view, String fileName) {
            this.helper = helper;
            this.callback = callback;
            this.view = view;
            this.fileName = fileName;
        }
        
        @Override
        public boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Posting to the main thread makes both runnables read and write the helper's flags on
            // one thread, one after the other. Returning false lets Glide still set the drawable
            // on ivPic.
            ThreadUtils.postToMain(new BadgeSaveRunnable(this));
            return false;
        }
        
        @Override
        public boolean onLoadFailed(GlideException exc, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Ends the share without saving. The badge-done flag stays false, so an avatar that
            // loads later also skips the save and the callback is not called a second time by that
            // path.
            callback.onComplete();
            return false;
        }
        
        private static class BadgeSaveRunnable implements Runnable {
            private final BadgeImageListener listener;
            
            BadgeSaveRunnable(BadgeImageListener listener) {
                this.listener = listener;
            }
            
            @Override
            public void run() {
                // Saves only if the avatar side finished first, then marks the badge side done.
                // For example, if the avatar is still loading, bronzeLoaded is false here, nothing
                // is saved, and the avatar runnable later sees noBronzeImage true and saves.
                if (getBronzeLoaded(listener.helper)) {
                    saveBadge(listener.helper, listener.view, listener.callback, listener.fileName);
                }
                setNoBronzeImage(listener.helper, true);
            }
        }
    }
    
    /**
     * Avatar side of the handshake, mirroring BadgeImageListener with the two flags swapped.
     */
    static class AvatarImageListener implements RequestListener<Drawable> {
        private final MedalShareHelper helper;
        private final ShareCallback callback;
        private final View view;
        private final String fileName;
        
        AvatarImageListener(MedalShareHelper helper, ShareCallback callback, View view, String fileName) {
            this.helper = helper;
            this.callback = callback;
            this.view = view;
            this.fileName = fileName;
        }
        
        @Override
        public boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            ThreadUtils.postToMain(new AvatarSaveRunnable(this));
            return false;
        }
        
        @Override
        public boolean onLoadFailed(GlideException exc, Object model, Target<Drawable> target, boolean isFirstResource) {
            callback.onComplete();
            return false;
        }
        
        private static class AvatarSaveRunnable implements Runnable {
            private final AvatarImageListener listener;
            
            AvatarSaveRunnable(AvatarImageListener listener) {
                this.listener = listener;
            }
            
            @Override
            public void run() {
                // Saves only if the badge picture is already in place or there was none. Otherwise
                // it records that the avatar is ready, and the badge runnable saves.
                if (getNoBronzeImage(listener.helper)) {
                    saveBadge(listener.helper, listener.view, listener.callback, listener.fileName);
                }
                setBronzeLoaded(listener.helper, true);
            }
        }
    }
    
    /**
     * Captures on the caller's thread (the main thread when called from the runnables) and moves
     * the file write to a cached background thread, where the callback then runs. A null bitmap or
     * a thrown exception still completes the callback, so the caller is not left waiting on those
     * paths.
     */
    public final void captureAndSaveBadge(View view, final ShareCallback callback, String fileName) {
        try {
            Bitmap shareBitmap = ViewSnapshot.capture(view, 
                    ScreenUtils.dpToPxApp(360.0f), ScreenUtils.dpToPxApp(640.0f));
            if (shareBitmap != null) {
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewSnapshot.save(shareBitmap, fileName);
                        callback.onComplete();
                    }
                });
            } else {
                callback.onComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onComplete();
        }
    }
    
    /**
     * Each tier style draws a vertical gradient from white to the tier color with a 2 dp outline
     * in a darker color. It then invalidates so the view redraws with the new paint settings.
     */
    public static void applyGoldStyle(StrokeTextView tvName) {
        int endColor = Color.parseColor("#F9D400");
        int startColor = Color.parseColor("#FFFFFF");
        tvName.setEndColor(endColor);
        tvName.setStartColor(startColor);
        tvName.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        tvName.setGradient(true);
        tvName.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        int strokeColor = Color.parseColor("#8F452D");
        tvName.setStrokeColor(strokeColor);
        tvName.invalidate();
    }
    
    /**
     * Same recipe with bronze colors. The gradient end matches the bronze description color set in
     * shareMedal.
     */
    public static void applyBronzeStyle(StrokeTextView tvName) {
        int endColor = Color.parseColor("#CE9D8B");
        int startColor = Color.parseColor("#FFFFFF");
        tvName.setEndColor(endColor);
        tvName.setStartColor(startColor);
        tvName.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        tvName.setGradient(true);
        tvName.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        int strokeColor = Color.parseColor("#614541");
        tvName.setStrokeColor(strokeColor);
        tvName.invalidate();
    }
    
    /**
     * Same recipe with silver colors.
     */
    public static void applySilverStyle(StrokeTextView tvName) {
        int endColor = Color.parseColor("#AAC1F2");
        int startColor = Color.parseColor("#FFFFFF");
        tvName.setEndColor(endColor);
        tvName.setStartColor(startColor);
        tvName.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        tvName.setGradient(true);
        tvName.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        int strokeColor = Color.parseColor("#495C87");
        tvName.setStrokeColor(strokeColor);
        tvName.invalidate();
    }
    
    /**
     * These static accessors let the nested static runnables read and write the flags through the
     * helper reference they carry.
     */
    private static boolean getBronzeLoaded(MedalShareHelper helper) {
        return helper.bronzeLoaded;
    }
    
    private static boolean getNoBronzeImage(MedalShareHelper helper) {
        return helper.noBronzeImage;
    }
    
    private static void saveBadge(MedalShareHelper helper, View view, ShareCallback callback, String fileName) {
        helper.captureAndSaveBadge(view, callback, fileName);
    }
    
    private static void setBronzeLoaded(MedalShareHelper helper, boolean bronzeLoaded) {
        helper.bronzeLoaded = bronzeLoaded;
    }
    
    private static void setNoBronzeImage(MedalShareHelper helper, boolean noBronzeImage) {
        helper.noBronzeImage = noBronzeImage;
    }
}
