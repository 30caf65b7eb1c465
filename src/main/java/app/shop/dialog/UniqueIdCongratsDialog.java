/*
 * Shows a congratulation dialog for a unique ID, styled by the ID's level, with an unlock
 * animation, a share button and an OK button. show() inflates the layout, sets the background, the
 * title stroke and the UniqueIDView from the UniqueIdData, then wires the buttons and starts
 * playUnlockAnimation. That animation keeps sharing disabled until its second stage finishes.
 * Sharing queues a capture through shareButton.post, which renders the activity screen and this
 * dialog into one PNG in the cache directory and hands its path to ShareBuilder. When showUse is
 * false, the OK button is relabelled and calls useUniqueId, which asks the server to apply the ID
 * and closes on success; otherwise OK just dismisses.
 */
package app.shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdUseData;
import com.norrira.games.shop.net.Address;

import app.game.ServiceRegistry;
import app.share.ShareBuilder;
import app.share.ShareCallback;
import com.opensource.svgaplayer.SVGACallback;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniqueIdCongratsDialog extends ManagedDialog {
    public LudoSVGAView svgaUnlock1;
    public LudoSVGAView svgaUnlock2;
    public View shareButton;
    public Context mContext;
    public UniqueIdData data;
    /**
     * Sets the OK button's role: true makes it a plain close button, and false turns it into a use
     * action that calls useUniqueId.
     */
    public boolean showUse;

    public RelativeLayout mainLayout;

    public UniqueIdCongratsDialog(Context context, UniqueIdData data, boolean showUse) {
        super(context, R.style.MyDialogStyle);
        this.data = data;
        this.mContext = context;
        this.showUse = showUse;
    }

    @Override
    public void show() {
        // The content view is set after super.show(), so views are looked up and listeners
        // attached again on every call to show.
        super.show();
        setContentView(R.layout.dialog_uniqueid_congratulation);
        svgaUnlock1 = findViewById(R.id.svga_open_unlock_1);
        svgaUnlock2 = findViewById(R.id.svga_open_unlock_2);
        mainLayout = findViewById(R.id.rl_main);

        findViewById(R.id.iv_close).setOnClickListener(v->onCloseClicked(v));

        View backView = findViewById(R.id.view_bg);
        // Levels -1, 1, 2 and 3 each pick a background. Any other level keeps 0, and passing 0 to
        // setBackgroundResource removes the background.
        int bgId = 0;

        //等级判断
        if(data.getLevel()==-1){
            bgId = R.drawable.unique_id_dialog_bg_low_blue;
        }
        if(data.getLevel()==1){
            bgId = R.drawable.unique_id_dialog_bg_low;
        }
        if(data.getLevel()==2){
            bgId = R.drawable.unique_id_dialog_bg_normal;
        }
        if(data.getLevel()==3){
            bgId = R.drawable.unique_id_dialog_bg_high;
        }

        backView.setBackgroundResource(bgId);

        StrokeTextView titleView = findViewById(R.id.tv_title);

        // Uses the same level mapping for the title's stroke colour; an unknown level leaves it at
        // 0.
        int strokeColor = 0;

        if(data.getLevel()==-1){
            strokeColor = Color.parseColor("#2259C7");
        }
        if(data.getLevel()==1){
            strokeColor = Color.parseColor("#7B42BA");
        }

        if(data.getLevel()==2){
            strokeColor = Color.parseColor("#C7226C");
        }
        if(data.getLevel()==3){
            strokeColor = Color.parseColor("#825507");
        }
        final UniqueIDView  uniqueIDView = findViewById(R.id.unique_id_view);
        uniqueIDView.setUniqueId(data.getNum(),data.getLevel());
        titleView.setStrokeColor(strokeColor);
        shareButton = findViewById(R.id.btn_share);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // Returns without sharing when isWithinInterval(5000L) is true.
                if (DeviceInfo2.isWithinInterval(5000L)) {
                    return;
                }
                MessageBus.post(59);
                if(shareButton!=null){
                    // Posting runs the capture later on the view's thread rather than inside the
                    // click handler itself.
                    shareButton.post(new Runnable() {
                        @Override
                        public void run() {
                            EventReporter.trackEventType1(10316);

                            shareScreenshot(UniqueIdCongratsDialog.this, ServiceRegistry.getInstance().getPreferences().getActivity());
                        }
                    });
                }



            }
        });
        TextView tvOK = findViewById(R.id.btn_ok);
        // A false showUse relabels the button with the use string; a true value keeps the layout's
        // text.
        if(!showUse){
            tvOK.setText(ResourceUtils.getString(R.string.use));
        }
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if(isShowUse()){
                    dismiss();
                }else{
                    EventReporter.trackEventType1(10315);
                    useUniqueId();
                }
            }
        });

        playUnlockAnimation();
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }


    /**
     * 对一个Window截屏
     */
    private static Bitmap captureWindow(Window window) {
        // 获取屏幕
        View dView = window.getDecorView();
        // The current layer type is saved, and the view is switched to a software layer while the
        // drawing cache is built. The layer type is then restored, and getDrawingCache(true)
        // returns the bitmap built in between.
        int hardwareAccelerated = dView.getLayerType();
        dView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();

        dView.setLayerType(hardwareAccelerated, null);
        return dView.getDrawingCache(true);
    }

    private void shareScreenshot(final Dialog dialog, final Activity activity) {
        if (activity == null){
            return;
        }
        Bitmap screenBitmap = captureWindow(activity.getWindow());          //整个屏幕
        Bitmap screenBitmap2 = captureWindow(dialog.getWindow());          //dialog 的图片
        final Paint paint = new Paint();
        //创建和原始图片等大的图片
        Bitmap finallyBitmap1 = Bitmap.createBitmap(screenBitmap);
        Bitmap finallyBitmap2 = Bitmap.createBitmap(screenBitmap2);
        //创建两倍大小的画布
        final Bitmap result = Bitmap.createBitmap(finallyBitmap1.getWidth() * 2, finallyBitmap1.getHeight() * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(finallyBitmap1, null, new RectF(0, 0, finallyBitmap1.getWidth() * 2, finallyBitmap1.getHeight() * 2), paint);
        canvas.drawColor(activity.getResources().getColor(R.color.black_80));
        canvas.drawBitmap(finallyBitmap2, null, new RectF(result.getWidth()/2-finallyBitmap2.getWidth(),
                result.getHeight()/2 - finallyBitmap2.getHeight(),
                result.getWidth()/2 + finallyBitmap2.getWidth(), result.getHeight()/2 + finallyBitmap2.getHeight()),
                paint);

        String bitmapPath = "";
        if (result != null) {
            try {
                // The path is assigned before the write. A failed write ends here without a share,
                // and the dialog stays open.
                bitmapPath = activity.getCacheDir().getPath() + File.separator + "screenshotup.png";
                File file = new File(bitmapPath);
                FileOutputStream fos = new FileOutputStream(file);
                result.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                MessageBus.post(60);
                ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                return;
            }
        }
        // The same value 60 is also posted on the failure path above, so it follows every attempt
        // that reaches the write.
        MessageBus.post(60);
        new ShareBuilder()
                .setMode(1)
                .setTitle(ShareBuilder.SHARE_TITLE)
                .setSubtitle("")
                .setMessage(ShareBuilder.getShareUrl())
                .setImageUrl(bitmapPath)
                .setForceChooser(false)
                .setRequestCode(3)
                .setCallback(new ShareCallback() {
                    // Every share outcome shows a toast and dismisses the non-null dialog again;
                    // only onSuccess uses the success text.
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_success));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String exception) {
                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .share();


    }


    /**
     * 解锁入场动画
     */
    private void playUnlockAnimation() {
        SoundManager.playSkinUnlock(null);
        // Sharing stays unclickable until svgaUnlock2 reports onFinished.
        shareButton.setClickable(false);
        //弹动
        ViewAnimations.animateTranslationX(mainLayout, 1000L, 1.0f, 1.2f, 1.0f);
        //第一阶段轮数
        svgaUnlock1.setLoops(1);
        svgaUnlock1.setCallback(new SVGACallback() {

            // Ensures svgaUnlock2 starts only once, at the first step whose frame is 2 or more,
            // even though later steps keep arriving.
            private boolean skinEnterStarted = false;

            @Override
            public void onStep(int frame, double percentage) {
                //播放到第2帧时，开始播放第二段
                if (frame >= 2 && !skinEnterStarted) {
                    skinEnterStarted = true;
                    svgaUnlock2.play("skin_unlock_enter_2");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {
            }
        });
        svgaUnlock1.play("skin_unlock_enter_1");

        // Both animations play a single loop.
        svgaUnlock2.setLoops(1);
        svgaUnlock2.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onFinished() {
                shareButton.setClickable(true);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
        // The main layout becomes visible only after both animations are configured and the first
        // one has started.
        mainLayout.setVisibility(View.VISIBLE);
    }

    public final void useUniqueId(){
        ApiClient.createPrimaryApi(Address.class)
                .useSurfingOnInfoPage(UserManager.getInstance().getBasicInfo().getIdx(),data.getNum()).
                enqueue(new Callback<UniqueIdUseData>() {
                    @Override
                    public void onResponse(Call<UniqueIdUseData> call, Response<UniqueIdUseData> response) {
                        // A null response or body returns without any message or dismissal.
                        if(response==null||response.body()==null){
                            return;
                        }
                        // On success, a toast shows, 56 is posted and the dialog closes. Otherwise
                        // the server's tips text is shown and the dialog stays open.
                        if(response.body().isSuccess()){
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1393_77));
                            MessageBus.post(56);
                            dismiss();

                        }else{
                            ToastUtil.showShort(response.body().getTips());
                        }
                    }

                    // A network failure reaches this empty handler, so the dialog stays open with
                    // no message.
                    @Override
                    public void onFailure(Call<UniqueIdUseData> call, Throwable t) {

                    }
                });
    }

    /**
     * Read only by the OK click handler.
     */
    private boolean isShowUse() {
        return showUse;
    }

}
