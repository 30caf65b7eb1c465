/*
 * Plays a video from a URL in a dialog, downloading it first when it is not cached. show either
 * calls startVideo at once or starts a FileDownloader download behind a loading indicator and
 * calls startVideo when it completes. startVideo gives the MediaPlayer its source on the
 * VideoSurfaceView, sizes the view with scaleVideo once prepared, and arms a 5-second timeout. The
 * completed, prepared and loading flags are shared by all callbacks so the dialog closes once and
 * the player is driven only when ready. Bus messages 157 and 158 pause and resume.
 */
package app.normetor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.shop.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.shop.store.video.VideoSurfaceView;

import app.billing.FileDownloader;
import app.game.ServiceRegistry;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import event.Message2;
import event.MessageBus;
import tracking.LoadingDialog;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class NormeTorVideoDialog extends ManagedDialog{
    public VideoSurfaceView videoView;
    public RelativeLayout mainLayout;
    public FrameLayout videoContainer;
    /**
     * Pending download, kept so dismiss can cancel it; stays null when the file was cached.
     */
    public Call call;
    public String videoUrl;
    /**
     * Set by whichever path closes first (tap, completion, timeout, download error, indicator
     * cancel) so the others skip; never reset.
     */
    public boolean completed = false;
    /**
     * Set in onPrepared; gates stop in dismiss and the pause and resume handling, which an
     * unprepared MediaPlayer does not accept.
     */
    public boolean prepared;
    public boolean looping = false;
    /**
     * True only while this dialog's loading indicator is up; always cleared before
     * LoadingDialog.dismissLoading so the indicator's dismiss listener in show does not treat that
     * as a user cancel.
     */
    public boolean loading;
    public MediaPlayer mediaPlayer;
    public boolean fullScreen;
    /**
     * Playback position in milliseconds, captured on message 157 and restored on 158.
     */
    public int savedPosition = 0;

    public NormeTorVideoDialog(Context context, String videoUrl, boolean looping, boolean fullScreen) {
        super(context, R.style.FullScreenDialogStyle);
        this.videoUrl = videoUrl;
        this.fullScreen = fullScreen;
        // fullScreen is assigned first because initViews31 reads it when sizing the container.
        initViews31(looping, context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Listeners are cleared before stop and release so no callback reaches a released player;
        // nulling videoView then makes the tap handler, startVideo and the timeout skip their
        // work.
        if (null != videoView) {
            try {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                if (prepared) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                videoView.requestRender();
                videoView = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // An unfinished download is cancelled; startVideo would do nothing afterwards anyway
        // because videoView is null.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }


    }

    public final void initViews31(boolean looping, Context context) {
        setContentView(R.layout.dialog_royall_store_mp4_car_preview);
        this.looping = looping;
        videoContainer = findViewById(R.id.fl_video);
        videoView = findViewById(R.id.vv_play);
        // The player gets no data source until startVideo.
        mediaPlayer = new MediaPlayer();
        // Full-screen mode fixes the container at 264 by 460 dp with 15 dp rounded corners;
        // scaleVideo later fits the video to whatever size it is laid out at.
        if (fullScreen) {
            videoContainer.getLayoutParams().width = ScreenUtils.dpToPxApp(264);
            videoContainer.getLayoutParams().height = ScreenUtils.dpToPxApp(460);
            videoView.setCornerRadius(ScreenUtils.dpToPxApp(15));
        }
        mainLayout = (RelativeLayout) findViewById(R.id.fl_main);
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // A tap on the main layout closes the dialog; completed keeps later taps from
                // calling dismiss again.
                if (!completed) {
                    completed = true;
                    if (NormeTorVideoDialog.this.isShowing() && null != videoView) {
                        NormeTorVideoDialog.this.dismiss();
                    }
                }

            }
        });
    }


    public final void setVideoSize(int videoWidth, int videoHeight) {
        ViewGroup.LayoutParams layoutParam = videoView.getLayoutParams();
        layoutParam.width = videoWidth;
        layoutParam.height = videoHeight;
        videoView.setLayoutParams(layoutParam);
    }



    public final void startVideo() {
        if (videoView != null) {

            // Setup is posted to the view's thread, so startVideo can be called both from show and
            // from the download's completion callback.
            videoView.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        mediaPlayer.setDataSource(FileDownloader.resolveFilePath(videoUrl));
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                // The indicator is hidden only if this dialog raised it, with
                                // loading cleared first so its dismiss listener leaves the video
                                // open.
                                if (loading) {
                                    loading = false;
                                    LoadingDialog.dismissLoading();
                                }
                                prepared = true;
                                // The decoded video size is known only once the player is
                                // prepared, so sizing happens here.
                                scaleVideo(videoContainer.getWidth(),
                                        videoContainer.getHeight(),
                                        mediaPlayer.getVideoWidth(),
                                        mediaPlayer.getVideoHeight());
                                mediaPlayer.start();
                            }
                        });

                        // When the looping argument is false the player repeats; when it is true,
                        // looping stays off and the completion listener below closes the dialog
                        // after one play-through.
                        if (!looping) {
                            mediaPlayer.setLooping(true);
                        }

                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(final MediaPlayer mp) {
                                if (looping && !completed) {
                                    completed = true;
                                    if (NormeTorVideoDialog.this.isShowing() && null != videoView) {
                                        NormeTorVideoDialog.this.dismiss();
                                    }
                                }
                            }
                        });

                        //  attach the player to the video surface
                        videoView.setMediaPlayer(mediaPlayer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            });


            // If the player is still unprepared 5000 ms later, the dialog hides its indicator and
            // dismisses; a dialog already dismissed has a null videoView and is skipped.
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (NormeTorVideoDialog.this.isShowing() && null != videoView) {
                        if (!prepared && !completed) {
                            completed = true;
                            if (loading) {
                                loading = false;
                                LoadingDialog.dismissLoading();
                            }
                            NormeTorVideoDialog.this.dismiss();
                        }
                    }
                }
            }, 5000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Bus registration follows window attach and detach, so pause and resume messages
            // arrive only while the dialog is attached.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        switch (message.what) {
            // pause playback
            case 157:
                // Both cases wait for preparation; 157 records the position before pausing, 158
                // seeks back to it before starting.
                if (prepared) {
                    savedPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                }
                break;
            // resume playback
            case 158:
                if (prepared) {
                    mediaPlayer.seekTo(savedPosition);
                    mediaPlayer.start();
                }
                break;
        }
    }

    /**
     * Fits the video inside the container, keeping its aspect ratio. Shrinking: 1920x1080 in
     * 528x920 gives ratios 3.64 and 1.17, scale 3.64, so 528x297. Enlarging: 320x240 in 640x960
     * gives min(2.0, 4.0) = 2.0, so 640x480.
     */
    public final void scaleVideo(int containerWidth, int containerHeight, int videoWidth, int videoHeight) {
        if (videoWidth > containerWidth || videoHeight > containerHeight) {
            //  calculate the ratios
            float widthRatio = videoWidth * 1.0f / containerWidth * 1.0f;
            float heightRatio = videoHeight * 1.0f / containerHeight * 1.0f;
            float scale = Math.max(widthRatio, heightRatio);
            scale = scale == 0 ? 1 : scale;
            //  scale the Video
            videoWidth = (int) (videoWidth / scale);
            videoHeight = (int) (videoHeight / scale);
            setVideoSize(videoWidth, videoHeight);
        } else {
            float scale = Math.min(containerWidth * 1.0f / videoWidth, containerHeight * 1.0f / videoHeight);
            //  scale the Video
            videoWidth = (int) (videoWidth * scale);
            videoHeight = (int) (videoHeight * scale);
            setVideoSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void show() {
        super.show();
        // With no URL the dialog stays shown but nothing is downloaded or played.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (FileDownloader.isCached(videoUrl)) {
            loading = false;
            startVideo();
        } else {
            // The proxied URL is both the download source and, hashed, the cache file name.
            call = FileDownloader.download(ProxyHostManager.applyProxyHost(videoUrl, 3000),
                    FileDownloader.getCacheDirPath(),
                    FileDownloader.hashName(ProxyHostManager.applyProxyHost(videoUrl, 3000)),
                    new FileDownloader.DownloadListener() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onComplete(File file) {
                            startVideo();
                        }

                        @Override
                        public void onError(Exception e) {
                            // The error is handled on the main layout's thread and only while
                            // still loading, so it does nothing once a timeout, tap or cancel has
                            // closed the dialog.
                            mainLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loading && !completed) {
                                        loading = false;
                                        completed = true;
                                        LoadingDialog.dismissLoading();
                                        NormeTorVideoDialog.this.dismiss();
                                    }
                                }
                            });
                        }
                    });
            // loading is set before the indicator appears, so the dismiss listener below can tell
            // a user cancel from the dismissal in onPrepared.
            loading = true;
            Dialog loadingDialog = LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load), true);
            // Only a ManagedDialog indicator gets this hook; dismissing it while still loading
            // closes this dialog too.
            if (loadingDialog instanceof ManagedDialog) {
                ((ManagedDialog) loadingDialog).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!completed && loading && videoView != null) {
                            loading = false;
                            completed = true;
                            dismiss();
                        }
                    }
                });
            }
            LoadingDialog.resumeLoading();
        }
    }



}
