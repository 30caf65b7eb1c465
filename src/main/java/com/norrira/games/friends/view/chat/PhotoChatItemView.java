/*
 * Shows a photo chat message as a sized, rounded image with send-status overlays, and can also
 * build a smaller preview of the same image that does not respond to clicks. bindData sizes the
 * image and its mask to fit a 170dp box. It then loads the local uri for sent messages or the
 * remote url otherwise, and sets the status icon, mask and invalid icon from the message's status
 * checks. When the local uri fails to load, an ImageRetryTask is posted on the photo view and
 * reloads from the url, but only if the view is still bound to a message with the same id. Clicks
 * resend a message whose status is -1, or open an ImagePreviewDialog for one whose status is 1.
 */
package com.norrira.games.friends.view.chat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.example.friends.R;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.dialog.ImagePreviewDialog;


import com.bumptech.glide.request.RequestListener;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class PhotoChatItemView extends AbsChatItemView<PhotoChatMsg> {

    public ImageView photoView;
    public FrameLayout imageContainer;
    public FrameLayout statusLayout;
    public ImageView statusIcon;
    public ImageView invalidIcon;
    public View maskView;
    /**
     * One task per view, created on the first local-load failure and reused afterwards; bindData
     * removes its pending post so a retry never runs against a newer binding.
     */
    public ImageRetryTask retryTask;
    /**
     * Fixed at construction; it switches sizing to a fixed 80dp, turns off transformations and
     * enables the gif label.
     */
    public boolean preview;
    public TextView gifLabel;

    public PhotoChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        this(context, isLeft, viewType, false);
    }

    /**
     * When preview is true, bindData uses the fixed 80dp size and applies dontTransform to every
     * image request.
     */
    public PhotoChatItemView(@NonNull Context context, boolean isLeft, int viewType, boolean preview) {
        super(context, isLeft, viewType);
        this.preview = preview;
    }

    @Override
    public boolean showsBubble() {
        return false;
    }

    @Override
    public boolean isStatusIconHidden() {
        return true;
    }

    @Override
    public int getContentResourceId() {
        return isLeft ? R.layout.chat_photo_item_list_left : R.layout.chat_photo_item_list_right;
    }

    @Override
    public void initContentViews() {
        photoView = findViewById(R.id.iv_img);
        imageContainer = findViewById(R.id.fl_img);
        statusLayout = findViewById(R.id.fl_status);
        gifLabel = findViewById(R.id.tv_gif);
        maskView = findViewById(R.id.view_mask);
        invalidIcon = findViewById(R.id.iv_invalid);
        invalidIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consumes clicks on the invalid icon
            }
        });
        statusIcon = findViewById(R.id.iv_photo_status);
        // Tapping the status area only acts when the status is -1, where it asks the presenter to
        // resend.
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg == null) {
                    return;
                }
                if (msg.getStatus() == -1) {
                    getChatPresenter().resendMessage(msg, true);
                }
            }
        });
        imageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg == null) {
                    return;
                }

                // The toast does not end the handler, so the status checks below still run for an
                // invalid message.
                if (msg.isStatusInvalid()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0117));
                }

                if (msg.getStatus() == -1) {
                    getChatPresenter().resendMessage(msg, true);
                } else if (msg.getStatus() == 1) {

                    // While the primary handler reports that it is playing, the tap is ignored.
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        return;
                    }
                    // photos older than 15 days are not opened
                    if (ServerTimeUtils.currentServerTimeMillis() - msg.getTime() > 15 * 24 * 60 * 60 * 1000L) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0082));
                        return;
                    }

                    SoundManager.playClick();
                    ImagePreviewDialog dialog = new ImagePreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    // A null url is passed to the dialog as an empty string.
                    dialog.setImageUrl(msg.getUrl() == null ? "" : msg.getUrl());
                    dialog.setLoadingEnabled(true);
                    dialog.setErrorResId(R.drawable.chat_photo_load_fail);
                    dialog.setPlaceholderResId(0);
                    dialog.show();
                }
            }
        });
        imageContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long click is consumed in every case, but it is only forwarded to the
                // content view when the status is 1.
                if (msg.getStatus() != 1) {
                    return true;
                }

                // forward the long click to the content view
                contentView.performLongClick();
                return true;
            }
        });
    }

    @Override
    public void bindData(PhotoChatMsg msg) {

        // fit the photo into a 170dp box, keeping its aspect ratio
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) photoView.getLayoutParams();
        if (preview) {
            params.width = ScreenUtils.dpToPxApp(80);
            params.height = ScreenUtils.dpToPxApp(80);
        } else {
            // With D = dpToPxApp(170) at D = 510 px, a 1020x600 image becomes 510x300; a 300x900
            // image becomes 170x510; a 1020x2040 image first gets height 1020, then is rescaled to
            // 255x510. Images already within D keep their raw pixel size.
            if (msg.getWidth() > 0 && msg.getHeight() > 0) {
                if (msg.getWidth() > ScreenUtils.dpToPxApp(170)) {
                    params.width = ScreenUtils.dpToPxApp(170);
                    params.height = (int) ((float) ScreenUtils.dpToPxApp(170) / msg.getWidth() * msg.getHeight());
                    if (params.height > ScreenUtils.dpToPxApp(170)) {
                        params.width = (int) ((float) ScreenUtils.dpToPxApp(170) / params.height * params.width);
                        params.height = ScreenUtils.dpToPxApp(170);
                    }
                } else if (msg.getHeight() > ScreenUtils.dpToPxApp(170)) {
                    params.width = (int) ((float) ScreenUtils.dpToPxApp(170) / msg.getHeight() * msg.getWidth());
                    params.height = ScreenUtils.dpToPxApp(170);
                    if (params.width > ScreenUtils.dpToPxApp(170)) {
                        params.height = (int) ((float) ScreenUtils.dpToPxApp(170) / params.width * params.height);
                        params.width = ScreenUtils.dpToPxApp(170);
                    }
                } else {
                    params.width = msg.getWidth();
                    params.height = msg.getHeight();
                }
            } else {
                // Missing or non-positive dimensions leave the size to the loaded image.
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
        }

        // The mask copies the photo's final size so the overlay covers exactly the image.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) maskView.getLayoutParams();
        params2.width = params.width;
        params2.height = params.height;
        maskView.setLayoutParams(params2);

        photoView.setLayoutParams(params);
        photoView.requestLayout();
        maskView.requestLayout();

        // Cancels a retry posted for an earlier binding before a new load starts.
        if (retryTask != null) {
            photoView.removeCallbacks(retryTask);
        }

        // A sent message with a local uri loads from the device first; any exception from parsing
        // or starting the load is printed and leaves the photo view as it was.
        if (msg.isSend() && !TextUtils.isEmpty(msg.getUri())) {
            try {
                RequestBuilder<Drawable> request = ImageLoader.loadUriDrawable(context, Uri.parse(msg.getUri()))
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(3)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Inside the listener, msg is the message captured for this bind,
                                // while PhotoChatItemView.this.msg is whatever the view holds now;
                                // a mismatch means the view was rebound, so Glide's normal failure
                                // handling is kept.
                                if (!TextUtils.equals(PhotoChatItemView.this.msg.getMsgId(), msg.getMsgId())) {
                                    return false;
                                }

                                // Returning true marks the failure as handled, so the retry task,
                                // posted to run later on the photo view, supplies the image from
                                // the url instead.
                                if (retryTask == null) {
                                    retryTask = new ImageRetryTask(PhotoChatItemView.this);
                                }
                                retryTask.setMessage(msg);
                                getPhotoView(PhotoChatItemView.this).post(retryTask);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        });
                // For a preview, transformations are skipped on the request before it is started.
                if (preview) {
                    request.dontTransform();
                }
                request.into(photoView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(msg.getUrl())) {
            // Without a usable local uri, the remote url is loaded, with a fail drawable shown on
            // error; with neither, no load is started.
            RequestBuilder<Drawable> request = ImageLoader.loadContextDrawable(context, msg.getUrl())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(3)))
                    .error(R.drawable.chat_photo_load_fail);
            if (preview) {
                request.dontTransform();
            }
            request.into(photoView);
        }

        if (preview) {
            // The GIF label appears only in preview mode and only when the url ends with ".gif".
            if (msg.getUrl() != null && msg.getUrl().endsWith(".gif")) {
                gifLabel.setVisibility(View.VISIBLE);
            } else {
                gifLabel.setVisibility(View.GONE);
            }
        } else {
            gifLabel.setVisibility(View.GONE);
        }

        // These status checks are independent rather than else-if, so for a message that matches
        // several, the later blocks win; the complete block runs last and hides the mask and
        // status.
        if (msg.isStatusGoing()) {
            statusIcon.clearAnimation();
            statusIcon.setImageResource(R.drawable.status_sending);
            Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
            statusIcon.startAnimation(rotate);
            statusLayout.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.GONE);
        }

        if (msg.isStatusFail()) {
            statusIcon.clearAnimation();
            statusIcon.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.status_send_fail);
            maskView.setVisibility(View.VISIBLE);
        }

        if (msg.isStatusInvalid()) {
            statusIcon.clearAnimation();
            statusIcon.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
            invalidIcon.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
        } else {
            // Reset for every non-invalid message so an invalid icon from a previous binding does
            // not remain.
            invalidIcon.setVisibility(View.GONE);
        }

        if (msg.isStatusComplete()) {
            maskView.setVisibility(View.GONE);
            statusIcon.clearAnimation();
            statusLayout.setVisibility(View.INVISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a preview-mode item, binds the message, then detaches the image container from its
     * ConstraintLayout parent, because an Android view can only have one parent and the caller
     * must be able to add it elsewhere.
     */
    public static View createPreviewView(Context context, PhotoChatMsg msg, boolean isLeft, int viewType) {
        PhotoChatItemView itemView = new PhotoChatItemView(context, isLeft, viewType, true);
        itemView.setData(msg);
        FrameLayout contentView = itemView.findViewById(R.id.fl_img);
        ViewParent parent = contentView.getParent();
        if (parent instanceof ConstraintLayout) {
            ((ConstraintLayout) parent).removeView(contentView);
        }
        contentView.setClickable(false);
        return contentView;
    }

    /**
     * Static accessors used by ImageRetryTask to reach the host's photo view and preview flag.
     */
    public static ImageView getPhotoView(PhotoChatItemView view) {
        return view.photoView;
    }

    public static boolean isPreview(PhotoChatItemView view) {
        return view.preview;
    }

    /**
     * Loads the photo from its url after loading the local uri failed.
     */
    public static class ImageRetryTask implements Runnable {

        public PhotoChatItemView hostView;
        public PhotoChatMsg message;

        /**
         * The host view is fixed for the task's lifetime; only the message changes, through
         * setMessage, before each post.
         */
        public ImageRetryTask(PhotoChatItemView hostView) {
            this.hostView = hostView;
        }

        public void setMessage(PhotoChatMsg msg) {
            message = msg;
        }

        @Override
        public void run() {
            // Each guard returns silently: no photo view, no bound or pending message, or a host
            // now showing a different message id.
            if (PhotoChatItemView.getPhotoView(hostView) == null) {
                return;
            }

            if (hostView.msg == null || message == null) {
                return;
            }

            if (!TextUtils.equals(hostView.msg.getMsgId(), message.getMsgId())) {
                return;
            }

            // Repeats the remote-url load from bindData against the host's view, so an empty url
            // leaves the failed local image unresolved.
            if (!TextUtils.isEmpty(message.getUrl())) {
                RequestBuilder<Drawable> request = ImageLoader.loadViewDrawable(PhotoChatItemView.getPhotoView(hostView), message.getUrl())
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPxApp(3)))
                        .error(R.drawable.chat_photo_load_fail);
                if (PhotoChatItemView.isPreview(hostView)) {
                    request.dontTransform();
                }
                request.into(PhotoChatItemView.getPhotoView(hostView));
            }
        }
    }
}
