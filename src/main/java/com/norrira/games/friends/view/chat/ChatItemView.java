/*
 * Provides the shared base for chat rows: a FrameLayout that records the row's side, its view
 * type, and an optional presenter and conversation partner. Subclasses build their children in
 * initViews and fill them in bindMsg. setData then replaces the content background with the
 * sender's chat frame as a nine-patch, except for rows that hide bubbles or quote a reply. Frame
 * bitmaps are looked up in SkinFrameCache under the frame URL plus a side suffix, and are loaded
 * with Glide when missing.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.example.friends.R;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.service.entity.Player;

import com.bumptech.glide.request.RequestListener;

import app.util2.ScreenUtils;
import app.util2.LocaleUtils;
import app.util2.ThreadUtils;

import tracking.ImageLoader;
import tracking.SkinFrameCache;
import tracking.RangeBuilder;

import app.friends.ChatPresenter;

import app.session.UserManager;

public abstract class ChatItemView<T extends ChatMsg> extends FrameLayout {

    public Context context;

    public boolean isLeft;

    public boolean replyMsg;

    public int viewType;

    /**
     * These pixel sizes are computed once when the class loads. Every bubble bitmap must be
     * bubbleWidth x bubbleHeight, because the nine-patch chunk below is built for exactly those
     * dimensions.
     */
    public static final int bubbleWidth = ScreenUtils.dpToPxApp(57.0F);
    public static final int bubbleHeight = ScreenUtils.dpToPxApp(49.0F);
    public static final int capSelf = ScreenUtils.dpToPxApp(18.0F);
    public static final int capOther = ScreenUtils.dpToPxApp(37.0F);
    public static final int capY = ScreenUtils.dpToPxApp(25.0F);
    public static final int paddingSelfLeft = ScreenUtils.dpToPxApp(15.0F);
    public static final int paddingOtherLeft = ScreenUtils.dpToPxApp(15.0F);
    public static final int paddingTop = ScreenUtils.dpToPxApp(10.0F);
    public static final int paddingRight = ScreenUtils.dpToPxApp(15.0F);
    public static final int paddingBottom = ScreenUtils.dpToPxApp(10.0F);

    @Nullable
    public ChatPresenter presenter;

    @Nullable
    public Player talkPlayer;

    public ChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        this(context, null, isLeft, viewType);
    }

    public ChatItemView(@NonNull Context context, @Nullable AttributeSet attrs, boolean isLeft, int viewType) {
        this(context, attrs, 0, isLeft, viewType);
    }

    public ChatItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean isLeft, int viewType) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // In an Arabic locale the side is inverted here, so every subclass that reads isLeft gets
        // the mirrored side.
        this.isLeft = LocaleUtils.isArabic() ? !isLeft : isLeft;
        this.viewType = viewType;
        // initViews is called from this constructor, before any subclass field initializers run,
        // so overrides must not rely on values those initializers set.
        initViews();
    }

    public abstract void initViews();

    public abstract void bindMsg(T msg);

    //九宫格背景包装
    public Drawable createBubbleDrawable(Bitmap bitmap, boolean isSelf) {
        // The chunk marks the stretch regions for a bubbleWidth x bubbleHeight bitmap. The
        // horizontal region starts at capSelf or capOther, chosen by isSelf, and the vertical one
        // at capY, each with a length argument of 1.
        byte[] chunks = new RangeBuilder(bubbleWidth, bubbleHeight)
                .addXRange(isSelf ? capSelf : capOther, 1)
                .addYRange(capY, 1)
                .build();

        //给背景图加padding
        Rect paddingRect = new Rect(isSelf ? paddingSelfLeft : paddingOtherLeft, paddingTop, paddingRight, paddingBottom);

        // The padding Rect becomes the drawable's padding. A view takes that padding as its own
        // when the drawable is set as its background, which keeps the content off the bubble
        // edges.
        return new NinePatchDrawable(getResources(), bitmap, chunks, paddingRect, null);
    }

    /**
     * Builds the same chunk as above, but uses padding supplied by the caller instead of the fixed
     * bubble padding.
     */
    public Drawable createBubbleDrawable(Bitmap bitmap, boolean isSelf, Rect paddingRect) {
        byte[] chunks = new RangeBuilder(bubbleWidth, bubbleHeight)
                .addXRange(isSelf ? capSelf : capOther, 1)
                .addYRange(capY, 1)
                .build();

        return new NinePatchDrawable(getResources(), bitmap, chunks, paddingRect, null);
    }

    /**
     * Overwrites the display fields of the given player in place and returns the same object. When
     * the idx matches, the source is the logged-in user's profile. Otherwise it is talkPlayer when
     * set, for any other idx, then the friend cache entry. If none is found, the player itself is
     * the source, which leaves it unchanged.
     */
    public Player mergePlayerInfo(Player player) {
        Player currentPlayer;
        if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
            //自己
            currentPlayer = UserManager.getInstance().getSelfPlayer();
        } else if (talkPlayer != null) {
            //他人
            currentPlayer = talkPlayer;
        } else {
            currentPlayer = UserManager.getInstance().getFriendPlayer(player.getIdx());
            if (currentPlayer == null) {
                currentPlayer = null;
            }
        }

        if (currentPlayer == null) {
            currentPlayer = player;
        }
        player.setNickName(currentPlayer.getNickName());
        player.setRealRoyLevel(currentPlayer.getRealRoyLevel());
        player.setFaceId(currentPlayer.getFaceId());
        player.setFaceUrl(currentPlayer.getFaceUrl());
        player.setOfficial(currentPlayer.isOfficial());
        player.setVipLevel(currentPlayer.getVipLevel());
        player.setLevel(currentPlayer.getLevel());
        player.setRoyVisibility(currentPlayer.isRoyVisibility());
        player.setAlias(currentPlayer.getAlias());
        player.setRoyalLevelNameAnimation(currentPlayer.isRoyalLevelNameAnimation());
        player.setVipVisible(currentPlayer.getVipVisible());
        return player;
    }

    public final void applyChatFrame(View bgView, T msg) {
        // Nothing happens without a sender or a frame URL, so the background that bindMsg set
        // stays.
        if (msg.getFromPlayer() == null) return;

        String effectUrl = SkinFrameCache.getChatFrameUrl(msg.getFromPlayer().getChatFrame());
        if (TextUtils.isEmpty(effectUrl)) return;

        Bitmap cached;
        // Left and right frames are cached separately because the right one is stored mirrored.
        if (isLeft) {
            cached = SkinFrameCache.getFrameBitmap(effectUrl + "_left");
        } else {
            cached = SkinFrameCache.getFrameBitmap(effectUrl + "_right");
        }

        if (cached != null) {
            bgView.setBackground(createBubbleDrawable(cached, isLeft));
        } else {
            // submit(bubbleWidth, bubbleHeight) asks for a bitmap at the size the nine-patch chunk
            // expects.
            ImageLoader.loadViewBitmap(this, effectUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Bitmap result = resource;
                            // Scaling x by -1 flips the image horizontally. The flipped copy is
                            // what gets cached under the _right key, so later cache hits need no
                            // flip.
                            if (!ChatItemView.this.isLeft) {
                                // 右边需要镜像（左右翻转）
                                Matrix matrix = new Matrix();
                                matrix.setScale(-1f, 1f);
                                result = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                SkinFrameCache.cacheFrameBitmap(effectUrl + "_right", result);
                            } else {
                                SkinFrameCache.cacheFrameBitmap(effectUrl + "_left", resource);
                            }
                            final Bitmap bubble = result;
                            // submit() calls back on Glide's loader thread, so the background is set on the main thread.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bgView.setBackground(ChatItemView.this.createBubbleDrawable(bubble, ChatItemView.this.isLeft));
                                }
                            });
                            // Returning true tells Glide the listener has handled the resource, so
                            // the target is not notified.
                            return true;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure
                            // handling; the view keeps the background it already has.
                            return false;
                        }
                    }).submit(bubbleWidth, bubbleHeight);
        }
    }

    public boolean showsBubble() {
        return true;
    }

    public View getBgView() {
        return findViewById(R.id.fl_content);
    }

    public ChatPresenter getChatPresenter() {
        return presenter;
    }

    public void setChatPresenter(@Nullable ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCurrentTalkPlayer(@Nullable Player player) {
        this.talkPlayer = player;
    }

    /**
     * bindMsg runs first, so a frame applied here replaces any background bindMsg set on the same
     * fl_content view. Rows whose showsBubble returns false, and reply quotes, keep their own
     * background.
     */
    public void setData(T msg) {
        bindMsg(msg);
        View bgView = getBgView();
        if (bgView != null && showsBubble() && !replyMsg) {
            applyChatFrame(bgView, msg);
        }
    }

    public void setReplyMsg(boolean replyMsg) {
        this.replyMsg = replyMsg;
    }
}
