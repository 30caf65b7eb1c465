/*
 * Shows the reward dialog for an associate round. show() inflates the layout, fills a horizontal
 * prize list, and picks the title, description and artwork from rewardType, round and isWinner. It
 * then plays an SVGA intro whose tail section keeps repeating. When rewardType is 0, the confirm
 * button becomes a share button: it freezes the animation on a still background and calls
 * shareScreenshot, which composes the top activity and this dialog into one PNG and passes its
 * path to ShareBuilder. For other types the dialog closes itself after a five-second countdown.
 */
package app.associate;

import tracker.ActivityTracker;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AssociatePrizeInfo;
import com.norrira.games.user.data.FrameData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGACallback;

import app.util2.DeviceInfo2;
import app.util2.FormatUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import event.MessageBus;

import app.share.ShareBuilder;
import app.share.ShareCallback;

import tracking.ImageLoader;
import tracking.SkinFrameCache;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.event3.PlayOptions;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

public class AssociateRewardDialog extends ManagedDialog {
    /**
     * Selects the variant. 0, 1 and 2 each get their own title and tier artwork, and only 0 also
     * offers sharing. Any other value uses the round-numbered title and the plain background.
     */
    public int rewardType;
    public Context context;
    public int round;
    /**
     * Chooses the description: winners get the title text embedded in it, others get a different
     * template with its placeholder removed.
     */
    public boolean isWinner;
    public BaseQuickAdapter prizeAdapter;
    /**
     * Backs the prize adapter directly. The five-argument constructor fills it with the caller's
     * items, so later changes to the caller's list do not reach it.
     */
    public List<AssociatePrizeInfo> prizeList = new ArrayList<>();

    /**
     * isFirst becomes rewardType. A null prize list leaves the dialog with an empty prize row
     * rather than failing.
     */
    public AssociateRewardDialog(Context context, int isFirst, int round, List<AssociatePrizeInfo> prizeList, boolean isWinner) {
        this(context, R.style.MyDialogStyle);
        this.context = context;
        this.prizeList.clear();
        if (prizeList != null) {
            this.prizeList.addAll(prizeList);
        }
        this.rewardType = isFirst;
        this.round = round;
        this.isWinner = isWinner;

    }

    /**
     * Passes the theme through. The fields keep their defaults (rewardType 0, round 0, isWinner
     * false, empty prize list) unless the five-argument constructor, which chains here, sets them.
     */
    public AssociateRewardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Does nothing without an activity. Otherwise it grabs both window snapshots and draws them
     * into one bitmap twice the activity size. It saves that bitmap as a PNG and dismisses the
     * dialog once the file is written. Then it posts a bus message and starts the share with the
     * file path. Each share outcome shows a toast and dismisses the dialog again.
     */
    public final void shareScreenshot(Dialog dialog, Activity activity) {
        if (activity == null) {
            return;
        }
        Window w = activity.getWindow();
        Bitmap bmp = captureWindow(w);
        Window ww = dialog.getWindow();
        Bitmap bmp2 = captureWindow(ww);

        Paint paint = new Paint();
        Bitmap bitmap1 = Bitmap.createBitmap(bmp);
        Bitmap bitmap2 = Bitmap.createBitmap(bmp2);
        // Doubling the canvas scales the activity snapshot by two; for example, a 1080x2340 window
        // becomes a 2160x4680 image.
        int width = bitmap1.getWidth() * 2;
        int height = bitmap1.getHeight() * 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap1, null, new RectF(0, 0, width, height), paint);
        //画一层黑色背景
        int color = activity.getResources().getColor(R.color.black_80);
        // Painted after the activity image and before the dialog, so only the background is
        // covered by this color.
        canvas.drawColor(color);
        // The target rectangle extends the dialog's own width and height on each side of the
        // canvas centre, so the dialog is also drawn at double size and centred. A 1080x900 dialog
        // on the 2160x4680 canvas lands at x 0..2160, y 1440..3240.
        canvas.drawBitmap(bitmap2, null, new RectF(width / 2 - bitmap2.getWidth(), height / 2 - bitmap2.getHeight(), width / 2 + bitmap2.getWidth(), height / 2 + bitmap2.getHeight()), paint);
        String filepath = "";
        if (bitmap != null) {
            FileOutputStream outputStream = null;
            try {
                // The file name is fixed, so each share overwrites the previous image in the app
                // cache directory.
                filepath = activity.getCacheDir().getPath() + File.separator + "screenshotup" + ".png";
                File imageFile = new File(filepath);


                outputStream = new FileOutputStream(imageFile);

                // 将要保存的图片输出到stream中
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // Reached only when compress, flush and close all succeeded. On an exception the
                // dialog stays open here and the stack trace is printed.
                dialog.dismiss();


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing again after a successful close has no effect on a FileOutputStream. This
                // close matters when writing threw partway through.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        MessageBus.post(60);
        String finalFilepath = filepath;
        // Share request with mode 1 and request code 3. The callbacks report success or failure by
        // toast and dismiss the dialog in every outcome.
        new ShareBuilder().setMode(1).
                setTitle(ShareBuilder.SHARE_TITLE).
                setSubtitle("").
                setMessage(ShareBuilder.getShareUrl()).
                setImageUrl(finalFilepath).
                setForceChooser(false).
                setRequestCode(3).
                setCallback(new ShareCallback() {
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
                            Logger2.info("luzhi", "对话框消失。。。。。。。。。。。。。");
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                        if (dialog != null) {
                            Logger2.info("luzhi", "对话框消失。。。。。。。。。。。。。");
                            dialog.dismiss();
                        }
                    }
                }).
                share();
    }

    /**
     * 获取窗口快照
     */
    public final Bitmap captureWindow(Window w) {
        View v = w.getDecorView();
        // 获取绘图缓存，必须要setDrawingCacheEnable(true)才ok
        int tempDrawingCache = v.getLayerType();
        // Forcing a software layer while the cache is built makes the snapshot come from a
        // software render. The original layer type is restored right afterwards, before the bitmap
        // is returned.
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.setLayerType(tempDrawingCache, null);
        // The returned bitmap is the decor view's own drawing cache, not a separate copy made
        // here.
        return v.getDrawingCache();
    }

    @Override
    public void show() {
        super.show();
        SoundManager.playRewards();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height following the
        // content.
        getWindow().setLayout(-1, -2);
        // Every findViewById below depends on this content view having been set first.
        setContentView(R.layout.dialog_associate_reward);
        RelativeLayout rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        LudoSVGAView svga_view = (LudoSVGAView) findViewById(R.id.svga_view);
        // Plays one loop and keeps the last frame after stopping. The onStep callbacks below jump
        // back to an earlier frame to keep a tail section playing.
        svga_view.setLoops(1);
        svga_view.setClearsAfterStop(false);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_description = (TextView) findViewById(R.id.tv_description);
        RecyclerView rcy_list = (RecyclerView) findViewById(R.id.rcy_list);
        StrokeTextView btn_no = (StrokeTextView) findViewById(R.id.btn_no);
        StrokeTextView btn_yes = (StrokeTextView) findViewById(R.id.btn_yes);
        // Both buttons simply dismiss by default; for rewardType 0 the yes listener is replaced
        // below.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (rewardType == 0) {
            btn_no.setVisibility(View.VISIBLE);
            btn_yes.setVisibility(View.VISIBLE);
            btn_yes.setBackgroundResource(R.drawable.btn_yes);
            btn_yes.setText(ResourceUtils.getString(R.string.settle_share));
            // Stops and clears the animation and puts the static background in its place before
            // capturing, so the screenshot shows a fixed frame. The share then targets the
            // activity currently on top.
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageBus.post(59);
                    svga_view.stopAnimation(true);
                    svga_view.setImageResource(R.drawable.bg_associate_reward_dialog);
                    shareScreenshot(AssociateRewardDialog.this, ActivityTracker.getInstance().getTopActivity());
                }
            });
        } else {
            btn_no.setVisibility(View.GONE);
            btn_yes.setVisibility(View.VISIBLE);
            // 倒计时结束后自动关闭
            final int[] num = {5};
            // The no-argument Handler binds to the looper of the thread running show(), so every
            // tick runs on that same thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    num[0] = num[0] - 1;
                    btn_yes.setText(ResourceUtils.getString(R.string.confirm) + "(" + num[0] + "s)");
                    if (num[0] >= 1) {
                        handler.postDelayed(this, 1000);
                    } else {
                        dismiss();
                    }
                }
            }, 1000);
            // Sets the starting label immediately, because the first tick only fires one second
            // later.
            btn_yes.setText(ResourceUtils.getString(R.string.confirm) + "(" + num[0] + "s)");
        }
        // Binds each prize cell. Rows are recycled, so each prize type branch sets the visibility
        // of the views it relies on.
        prizeAdapter = new BaseQuickAdapter<AssociatePrizeInfo, BaseViewHolder>(R.layout.item_associate_reward, prizeList) {
            @Override
            public void convert(BaseViewHolder helper, AssociatePrizeInfo item) {
                ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
                ImageView iv_bg = (ImageView) helper.itemView.findViewById(R.id.iv_bg);
                ImageView iv_corner_icon = (ImageView) helper.itemView.findViewById(R.id.iv_corner_icon);
                ImageView iv_bottom_icon = (ImageView) helper.itemView.findViewById(R.id.iv_bottom_icon);
                TextView tv_count = (TextView) helper.itemView.findViewById(R.id.tv_count);
                LudoSVGAView svga_icon = (LudoSVGAView) helper.itemView.findViewById(R.id.svga_icon);

                // Special prizes (special == 1) get the alternate bubble background; all others
                // get the default one.
                if (item.getSpecial() == 1) {
                    iv_bg.setImageResource(R.drawable.common_regard_bubble_3);
                } else {
                    iv_bg.setImageResource(R.drawable.common_regard_bubble_ic);
                }

                // Types 0 and 1 show fixed coin and diamond icons, 2 a skin fragment and 3 a
                // head-frame fragment. Other types leave the icon views as they were.
                int type = item.getPrizeType();
                if (type == 0) {//normal of coin
                    iv_corner_icon.setVisibility(View.GONE);
                    iv_bottom_icon.setVisibility(View.GONE);
                    svga_icon.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.drawable.icon_associate_reward_coin);
                }
                if (type == 1) {//normal of diamond
                    iv_corner_icon.setVisibility(View.GONE);
                    iv_bottom_icon.setVisibility(View.GONE);
                    svga_icon.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.drawable.icon_associate_reward_diamond);
                }
                if (type == 2) {//fragment of skin

                    iv_corner_icon.setVisibility(View.VISIBLE);
                    iv_bottom_icon.setVisibility(View.GONE);
                    svga_icon.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    // The skin is looked up by subType. Skin types 4 and 5 get their own corner
                    // tag, and the fragment image loads only when a URL is present. With no
                    // matching skin, the cell keeps its earlier icon.
                    SkinInfo skinInfo = SkinFrameCache.findSkinById(item.getSubType());
                    if (skinInfo != null) {
                        if (skinInfo.getSkinType() == 4) {
                            iv_corner_icon.setImageResource(R.drawable.common_regard_ludo_tag_ic);
                        }
                        if (skinInfo.getSkinType() == 5) {
                            iv_corner_icon.setImageResource(R.drawable.common_regard_donimo_tag_ic);

                        }

                        if (!TextUtils.isEmpty(skinInfo.getFragmentImageUrl())) {
                            ImageLoader.loadViewDrawable(iv_icon, skinInfo.getFragmentImageUrl()).into(iv_icon);
                        }
                    }


                }

                if (type == 3) {//fragment of head
                    iv_corner_icon.setVisibility(View.VISIBLE);
                    iv_bottom_icon.setVisibility(View.GONE);
                    iv_corner_icon.setImageResource(R.drawable.common_regard_head_tag_ic);

                    // Animated frames play in the SVGA view and static ones load as an image. An
                    // empty path leaves the chosen view unfilled.
                    FrameData data = FrameConfig.getFrame(item.getSubType());
                    if (data != null) {
                        if (data.isAnim()) {
                            svga_icon.setVisibility(View.VISIBLE);
                            iv_icon.setVisibility(View.GONE);
                            String avatar = data.getPath();
                            if (!TextUtils.isEmpty(avatar)) {
                                if (avatar.contains("file:///android_asset/")) {
                                    avatar = avatar.replace("file:///android_asset/", "");
                                }
                                svga_icon.play(avatar);
                            }
                        } else {
                            svga_icon.setVisibility(View.GONE);
                            iv_icon.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(data.getPath())) {
                                ImageLoader.loadViewDrawable(iv_icon, data.getPath()).into(iv_icon);
                            }
                        }
                    }
                }
                // Fixes left-to-right direction so the plus sign stays before the number in
                // right-to-left locales.
                tv_count.setTextDirection(View.TEXT_DIRECTION_LTR);
                tv_count.setText("+" + FormatUtils.formatCount(item.getPrizeCount()));
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_list.setLayoutManager(linearLayoutManager);
        rcy_list.setAdapter(prizeAdapter);


        // Tiers 0 to 2 each take a fixed string. Any other value fills the round into the X
        // placeholder: rewardType 4 with round 6 gives that template with 6 in place of X.
        String strRound = "";
        if (rewardType <= 2 && rewardType >= 0) {
            if (rewardType == 0) {
                strRound = ResourceUtils.getString(R.string.G_1340_70);
            }
            if (rewardType == 1) {
                strRound = ResourceUtils.getString(R.string.G_1340_71);
            }
            if (rewardType == 2) {
                strRound = ResourceUtils.getString(R.string.G_1340_72);
            }

        } else {
            strRound = ResourceUtils.getString(R.string.G_1340_73).replace("X", "" + round);
        }


        // Winners see strRound in place of XXX. Others see a different template with XXX removed,
        // so for them strRound only appears in the title.
        if (isWinner) {
            tv_description.setText(ResourceUtils.getString(R.string.G_1340_75).replace("XXX", strRound));
        } else {
            tv_description.setText(ResourceUtils.getString(R.string.G_1340_69).replace("XXX", ""));
        }


        // mRes is the tier image inserted into the animation, and mBg is the still background used
        // when animations are off. Both are set only inside the tier branch that reads them.
        int mRes = 0;
        int mBg = 0;
        if (rewardType <= 2 && rewardType >= 0) {
            if (rewardType == 0) {
                mRes = R.drawable.associate_reward_level_1;
                mBg = R.drawable.bg_associate_reward_dialog;
            }
            if (rewardType == 1) {
                mRes = R.drawable.associate_reward_level_2;
                mBg = R.drawable.bg_associate_reward_level_2;
            }
            if (rewardType == 2) {
                mRes = R.drawable.associate_reward_level_3;
                mBg = R.drawable.bg_associate_reward_level_3;
            }
            tv_title.setText(strRound);
            // With animations disabled, the content is shown at once over the still background and
            // show() returns early. The prize list, description and title are already set by then.
            if (DeviceInfo2.isAnimationDisabled()) {
                rl_main.setVisibility(View.VISIBLE);
                svga_view.setImageResource(mBg);
                return;
            }
            // Replaces the image keyed psd_33 inside the animation with the tier bitmap, so one
            // animation file serves all three tiers.
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            Bitmap bitmap = BitmapFactory.decodeResource(svga_view.getResources(), mRes);
            dynamicEntity.setDynamicImage(bitmap, "psd_33");
            PlayOptions playOptions = new PlayOptions();
            playOptions.setDynamicEntity(dynamicEntity);
            svga_view.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                    // The content becomes visible at the first animation step if it is not visible
                    // already, so it appears together with the animation.
                    if (frame >= 0 && rl_main.getVisibility() != View.VISIBLE) {
                        rl_main.setVisibility(View.VISIBLE);
                    }
                    Logger2.info("luzhi", "associate_champion_reward....." + frame);

                    // Once frame 53 is reached, playback jumps to frame 33 and continues. Frames
                    // 33 to 53 therefore repeat after the intro instead of stopping after the
                    // single loop.
                    if (frame >= 53) {
                        svga_view.stepToFrame(33, true);
                    }
                }

                @Override
                public void onPause() {

                }
            });
            svga_view.play("associate_champion_reward.svga", playOptions);
        } else {
            // Without tier art, the title is pushed 110dp down, converted to pixels for the
            // current screen.
            tv_title.setText(strRound);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPxApp(110.0F);
            tv_title.requestLayout();
            // Same early exit as the tier path, but with the normal background.
            if (DeviceInfo2.isAnimationDisabled()) {
                rl_main.setVisibility(View.VISIBLE);
                svga_view.setImageResource(R.drawable.bg_associate_reward_normal);
                return;
            }
            svga_view.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                    Logger2.info("luzhi", "帧数。。。。。" + frame);

                    if (frame >= 0 && rl_main.getVisibility() != View.VISIBLE) {
                        rl_main.setVisibility(View.VISIBLE);
                    }

                    // Loops frames 35 to 47 after the intro, the same way the tier animation loops
                    // its tail.
                    if (frame >= 47) {
                        svga_view.stepToFrame(35, true);
                    }
                }

                @Override
                public void onPause() {

                }
            });


            // Played without options, so no image is swapped into this animation.
            svga_view.play("associate_reward.svga");
        }
    }

}
