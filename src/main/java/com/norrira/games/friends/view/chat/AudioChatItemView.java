/*
 * Renders one audio message in a chat list and plays it through a single MediaPlayer held in
 * static fields, so only one clip plays at a time across every audio item. bindData restores the
 * play/pause icon, remaining-time text and wave animation from that shared state, and it installs
 * a click handler that pauses, resumes or starts playback. Starting or resuming a clip posts event
 * 197 with the message id. Every attached item receives that event through the bus and resets
 * itself unless the id is its own. Per-view completion and prepared listeners, gated by a
 * suppressed flag, update the view that owns them.
 */
package com.norrira.games.friends.view.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.entity.AudioChatMsg;
import com.norrira.games.common.manager.ProxyHostManager;

import java.util.Locale;

import com.github.penfeizhou.animation.apng.APNGDrawable;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import util.MainHandler;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import tracking.ToastUtil;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AudioChatItemView extends AbsChatItemView<AudioChatMsg> implements MainThreadSubscriber {
    public LinearLayout contentLayout2;
    public ImageView playIcon;
    public ImageView playItemIcon;
    /**
     * Id of the message loaded into currentPlayer, shared by all instances; set to an empty string
     * when playback completes.
     */
    public static String currentMsgId;
    /**
     * The one player shared by all audio items; null when nothing is loaded.
     */
    public static MediaPlayer currentPlayer;
    /**
     * True while currentPlayer is paused mid-clip, letting a rebound or clicked item tell a paused
     * clip from a stopped one.
     */
    public static boolean currentPaused = false;
    public TextView timeText;
    public APNGDrawable waveDrawable;
    /**
     * Runs the 500 ms countdown refresh; clearing its queue is how every path stops the countdown.
     */
    public Handler progressHandler = new MainHandler();

    /**
     * Each view keeps its own listener instances, so a rebind can silence them through
     * setSuppressed without touching the player.
     */
    public CompletionListener completionListener = new CompletionListener();
    public PreparedListener preparedListener = new PreparedListener();

    public static TextView getTimeView(AudioChatItemView audioChatItemView) {
        return audioChatItemView.timeText;
    }

    public static ImageView getPlayIcon(AudioChatItemView audioChatItemView) {
        return audioChatItemView.playIcon;
    }

    public AudioChatItemView(@NonNull Context context, boolean isLeft, int viewType) {
        super(context, isLeft, viewType);
    }

    /**
     * Builds a full item only to lift its content layout out for a reply preview. replyMsg is set
     * before setData so bindData hides the play icon and adds no click handler. The layout is
     * faded to 70% alpha, stripped of its bubble and pulled in with negative margins. It is then
     * detached from its FrameLayout parent, because Android refuses to add a view that still has a
     * parent.
     */
    public static View createReplyItemView(Context context, AudioChatMsg audioChatMsg, boolean isLeft, int viewType) {
        AudioChatItemView itemView = new AudioChatItemView(context, isLeft, viewType);
        itemView.setReplyMsg(true);
        itemView.setData(audioChatMsg);
        LinearLayout contentLayout = itemView.findViewById(R.id.fl_content);
        contentLayout.setAlpha(0.7f);
        contentLayout.setBackgroundResource(0);

        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParams.topMargin = ScreenUtils.dpToPxApp(-15.0f);
        marginLayoutParams.bottomMargin = ScreenUtils.dpToPxApp(-10.0f);
        marginLayoutParams.setMarginStart(ScreenUtils.dpToPxApp(-25.0f));
        marginLayoutParams.setMarginEnd(ScreenUtils.dpToPxApp(-15.0f));

        contentLayout.setLayoutParams(marginLayoutParams);

        ViewParent parent = contentLayout.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(contentLayout);
        }
        return contentLayout;
    }

    
    @Override
    public boolean hasCopyOption() {
        return false;
    }

    /**
     * Acts only when the player is playing: a paused player is neither stopped nor released here,
     * and currentPaused is left unchanged. Exceptions are logged, so callers never see a failure.
     */
    public static void stopCurrentPlayer() {
        try {
            if (currentPlayer != null && currentPlayer.isPlaying()) {
                currentPlayer.stop();
                currentPlayer.release();
                currentPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initContentViews() {
        timeText = findViewById(R.id.tv_time);
        playIcon = findViewById(R.id.iv_play);
        playItemIcon = findViewById(R.id.iv_play_item);
        contentLayout2 = findViewById(R.id.fl_content);
    }

    /**
     * Views are recycled, so each bind first resets the item to idle: listeners are silenced, the
     * play icon is shown, any pending countdown is removed, and a fresh wave drawable is limited
     * to one loop.
     */
    @Override
    public void bindData(AudioChatMsg audioChatMsg) {
        if (audioChatMsg == null) return;
        contentLayout2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Silencing matters when this view is rebound to another message while its earlier clip
        // still plays, because the player still holds these listeners and would otherwise repaint
        // the wrong item.
        completionListener.setSuppressed(true);
        preparedListener.setSuppressed(true);
        playIcon.setBackgroundResource(R.drawable.chat_item_iv_play);


        progressHandler.removeCallbacksAndMessages(null);

        ResourceStreamLoader source = new ResourceStreamLoader(context, R.raw.chat_record_item_line);
        waveDrawable = new APNGDrawable(source);
        waveDrawable.setLoopLimit(1);
        playItemIcon.setImageDrawable(waveDrawable);

        // Starting and immediately stopping leaves the animation idle; the same pair is used
        // wherever the wave must be reset.
        waveDrawable.start();
        waveDrawable.stop();

        // Live state is restored only if the shared player holds this very message and is playing
        // or paused; reply previews never show playback.
        if (!replyMsg && currentPlayer != null && (currentPlayer.isPlaying() || currentPaused) && currentMsgId.equals(audioChatMsg.getMsgId())) {
            if (currentPaused) {
                playIcon.setBackgroundResource(R.drawable.chat_item_iv_play);
                waveDrawable.start();
                waveDrawable.stop();
            } else {
                playIcon.setBackgroundResource(R.drawable.chat_item_iv_pause);
                waveDrawable.start();
            }
            long currentPosition = currentPlayer.getCurrentPosition();
            long duration = currentPlayer.getDuration();
            // The remaining time is shown, not the elapsed time. For example, a duration of 30,000
            // and a position of 12,400 give 17,600 ms, shown as 00:18.
            timeText.setText(formatDuration(duration - currentPosition));

            // This is the same polling loop as scheduleProgressUpdate: it reposts itself every 500
            // ms and ends by itself once the player stops playing.
            progressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        long currentPosition = currentPlayer.getCurrentPosition();
                        long duration = currentPlayer.getDuration();
                        getTimeView(AudioChatItemView.this).setText(formatDuration(duration - currentPosition));
                        progressHandler.postDelayed(this, 500);
                    }
                }
            }, 500);

            // Only completion is re-enabled and rehooked to this view; the prepared listener stays
            // silenced because a playing or paused player is already past preparation.
            completionListener.setSuppressed(false);

            currentPlayer.setOnCompletionListener(completionListener);

        } else {
            // Idle items show the message's stored full duration.
            timeText.setText(formatDuration(audioChatMsg.getDuration()));
        }

        if (!replyMsg) {
            playIcon.setVisibility(View.VISIBLE);
            contentLayout2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anything without an http or https URL is ignored, even when a local file
                    // exists.
                    if (TextUtils.isEmpty(msg.getUrl())
                            || !msg.getUrl().startsWith("http")
                    ) {
                        return;
                    }
                    // Playback is refused with a toast while in a live room.
                    if (ServiceRegistry.getInstance().getPreferences().isInLiveRoom()) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0364));
                        return;
                    }
                    // Events 198 and 200 are posted before the three branches below, so they go
                    // out on pause, resume and start alike.
                    MessageBus.post(198);
                    MessageBus.post(200);
                    // Case 1, this message is playing: pause it and freeze the wave and countdown
                    // at the current remaining time. currentPaused must be set so that the next
                    // click takes the resume branch.
                    if (currentPlayer != null && currentPlayer.isPlaying() && TextUtils.equals(currentMsgId, audioChatMsg.getMsgId())) {
                        // 暂停
                        getPlayIcon(AudioChatItemView.this).setBackgroundResource(R.drawable.chat_item_iv_play);
                        try {
                            currentPlayer.pause();
                            currentPaused = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        waveDrawable.start();
                        waveDrawable.stop();
                        waveDrawable.setVisible(true, true);
                        long currentPosition = currentPlayer.getCurrentPosition();
                        long totalDuration = currentPlayer.getDuration();
                        long remainingTime = totalDuration - currentPosition;
                        getTimeView(AudioChatItemView.this).setText(formatDuration(remainingTime));
                        progressHandler.removeCallbacksAndMessages(null);
                        return;
                    }

                    // Case 2, this message is paused: event 197 resets the other items, and the
                    // listeners are re-enabled and rehooked to this view, since an earlier binding
                    // may have started the player. The countdown then resumes and playback
                    // continues from the paused position.
                    if (currentPlayer != null && currentPaused && TextUtils.equals(currentMsgId, audioChatMsg.getMsgId())) {
                        // 继续
                        MessageBus.post(197, msg.getMsgId());
                        getPlayIcon(AudioChatItemView.this).setBackgroundResource(R.drawable.chat_item_iv_pause);
                        completionListener.setSuppressed(false);
                        preparedListener.setSuppressed(false);
                        currentPlayer.setOnCompletionListener(completionListener);
                        currentPlayer.setOnPreparedListener(preparedListener);
                        scheduleProgressUpdate();
                        currentPlayer.start();
                        currentPaused = false;
                        currentMsgId = audioChatMsg.getMsgId();
                        return;
                    }

                    // Case 3, any other state: the previous player is stopped and released in
                    // separate try blocks, so a failing stop still lets release run.
                    if (currentPlayer != null) {
                        try {
                            currentPlayer.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            currentPlayer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        currentPlayer = null;
                    }

                    // This is broadcast before the new player exists, so every other item drops
                    // its pause icon and countdown.
                    MessageBus.post(197, msg.getMsgId());
                    getPlayIcon(AudioChatItemView.this).setBackgroundResource(R.drawable.chat_item_iv_pause);
                    currentPlayer = new MediaPlayer();
                    currentPaused = false;
                    currentMsgId = audioChatMsg.getMsgId();
                    // Falls back to the remote URL only when the local file was accepted but preparing failed
                    boolean localSourceSet = false;
                    try {
                        // A message this user sent plays from its local file when a path is
                        // recorded; otherwise the URL is routed through ProxyHostManager.
                        if (audioChatMsg.isSend() && !TextUtils.isEmpty(audioChatMsg.getLocalPath())) {
                            currentPlayer.setDataSource(audioChatMsg.getLocalPath());
                            localSourceSet = true;
                        } else {
                            String url = audioChatMsg.getUrl();
                            String applyProxyHost = ProxyHostManager.applyProxyHost(url, 3000);
                            currentPlayer.setDataSource(applyProxyHost);
                        }
                        completionListener.setSuppressed(false);
                        preparedListener.setSuppressed(false);
                        currentPlayer.setOnCompletionListener(completionListener);
                        currentPlayer.setOnPreparedListener(preparedListener);
                        // Preparation is asynchronous; PreparedListener starts playback, the wave
                        // and the countdown once the player is ready.
                        currentPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // reset returns the player to its idle state, so the remote source can be
                        // set on the same instance and prepared from scratch.
                        if (localSourceSet) {
                            try {
                                currentPlayer.reset();
                                String url = audioChatMsg.getUrl();
                                String applyProxyHost = ProxyHostManager.applyProxyHost(url, 3000);
                                currentPlayer.setDataSource(applyProxyHost);
                                completionListener.setSuppressed(false);
                                preparedListener.setSuppressed(false);
                                currentPlayer.setOnCompletionListener(completionListener);
                                currentPlayer.setOnPreparedListener(preparedListener);
                                currentPlayer.prepareAsync();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            // Reply previews are display-only.
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the end of a clip: it clears the pause flag and current id, releases the shared
     * player, resets the icon, wave and time to the full duration, and stops the countdown. It is
     * ignored while suppressed.
     */
    public class CompletionListener implements MediaPlayer.OnCompletionListener {
        public boolean suppressed = false;

        public void setSuppressed(boolean suppress) {
            suppressed = suppress;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (suppressed) return;
            currentPaused = false;
            getPlayIcon(AudioChatItemView.this).setBackgroundResource(R.drawable.chat_item_iv_play);

            try {
                currentPlayer.stop();
                currentPlayer.release();
                currentPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            waveDrawable.start();
            waveDrawable.stop();
            getTimeView(AudioChatItemView.this).setText(formatDuration(msg.getDuration()));

            currentMsgId = "";
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs once preparation finishes: it starts the given player, animates the wave and begins the
     * countdown, unless suppressed.
     */
    public class PreparedListener implements MediaPlayer.OnPreparedListener {
        public boolean suppressed = false;

        public void setSuppressed(boolean suppress) {
            suppressed = suppress;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (suppressed) return;
            mp.start();
            waveDrawable.start();
            scheduleProgressUpdate();
        }
    }

    /**
     * Rounds to the nearest whole second and formats the result as mm:ss with Locale.US digits.
     * Minutes aren't capped, so 3,725,000 ms gives 62:05. Non-positive values give 00:00, and
     * anything under one second shows 00:01 so a nearly finished clip doesn't read 00:00 early.
     */
    public String formatDuration(long millis) {
        if (millis <= 0) {
            return "00:00";
        } else if (millis < 1000) {
            return "00:01";
        }
        // For example, 61,500 ms becomes 61.5, which rounds to 62, giving 01:02.
        long round = Math.round(millis / 1000.0f);
        long minutes = round / 60;
        long seconds = round % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Each tick shows the remaining time and reposts itself every 500 ms. The chain ends on its
     * own once the player stops or is null, and removeCallbacksAndMessages(null) cuts it short.
     */
    public void scheduleProgressUpdate() {
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentPlayer != null && currentPlayer.isPlaying()) {
                    long progress = currentPlayer.getCurrentPosition();
                    long duration = currentPlayer.getDuration();
                    getTimeView(AudioChatItemView.this).setText(formatDuration(duration - progress));
                    progressHandler.postDelayed(this, 500);
                }
            }
        }, 500);
    }

    @Override
    public int getContentResourceId() {
        return isLeft ? R.layout.chat_audio_item_list_left : R.layout.chat_audio_item_list_right;
    }

    /**
     * Registers for event 197 and resets the idle look if this view's message isn't the current
     * one, for example when another clip started while this view was detached and missed the
     * event. Exceptions are logged so attachment never fails.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
            if (!TextUtils.equals(currentMsgId, msg.getMsgId())) {
                playIcon.setBackgroundResource(R.drawable.chat_item_iv_play);
                progressHandler.removeCallbacksAndMessages(null);
                waveDrawable.start();
                waveDrawable.stop();
                waveDrawable.setVisible(true, true);
                timeText.setText(formatDuration(msg.getDuration()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering keeps the bus from holding detached views.
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Event 197 carries the id of the message just started or resumed; every other item returns to
     * its idle look with its full duration shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {
        if (event.what == 197) {
            String id = (String) event.obj;
            if (!TextUtils.equals(msg.getMsgId(), id)) {
                playIcon.setBackgroundResource(R.drawable.chat_item_iv_play);
                progressHandler.removeCallbacksAndMessages(null);
                waveDrawable.start();
                waveDrawable.stop();
                waveDrawable.setVisible(true, true);
                timeText.setText(formatDuration(msg.getDuration()));
            }
        }
    }
}
