/*
 * Full-screen dialog that shows a player's avatar, avatar frame and nickname over a reward
 * animation. The constructor fills the views at once, so svgaView exists before show() runs.
 * show() starts the animation, either a static image or a looping SVGA, and posts a 10-second
 * auto-dismiss on the handler. onDismiss detaches the SVGA callback, drops pending handler
 * messages and nulls the handler, so the timer is never posted again.
 */
package app.reward.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.DeviceInfo2;
import util.MainHandler;

import app.frame.FrameConfig;

public class FirstPlayerDialog extends ManagedDialog {
    /**
     * Set to null in onDismiss; show() checks for null before posting the auto-dismiss.
     */
    public MainHandler handler = new MainHandler();
    public LudoSVGAView svgaView;
    public CustomTextView nicknameView;

    public FirstPlayerDialog(Context context, HallProtobuf.PlayerShowInfo playerShowInfo) {
        super(context, com.example.segRank.R.style.FullScreenDialogStyle);
        bindPlayerInfo(playerShowInfo);
    }

    public void bindPlayerInfo(HallProtobuf.PlayerShowInfo playerShowInfo) {
        setContentView(com.example.segRank.R.layout.dialog_global_first_player);
        setCancelable(true);
        
        // A tap anywhere on the root layout closes the dialog.
        findViewById(com.example.segRank.R.id.rl_main).setOnClickListener(v -> dismiss());

        svgaView = findViewById(com.example.segRank.R.id.svga_royal_upgrade);
        nicknameView = findViewById(com.example.segRank.R.id.ctv_nickname);
        HeadView headView = findViewById(com.example.segRank.R.id.iv_photo);

        // 头像
        headView.setHead(playerShowInfo.getFaceUrl());
        FrameData frameData = FrameConfig.getFrame(playerShowInfo.getFaceId());
        headView.setFrame(frameData.isAnim(), frameData.getPath(), frameData.getId());
        // 昵称
        nicknameView.setText(playerShowInfo.getNikeName());

    }

    public void playRewardAnimation() {
        // A value of 0 skips the version test, so only a known version below 300 forces the static
        // image.
        int apiVersion = DeviceInfo2.getAppVersion();
        // Falls back to a static drawable when animations are off, the version is old, or the zoom
        // scale is 2 or less. Example: version 250 takes the static path, while version 0 with
        // animations on and scale 3 plays the SVGA.
        if (DeviceInfo2.isAnimationsOff()
                || (apiVersion != 0 && (apiVersion < 300))
                || DeviceInfo2.getZoomScale() <= 2) {
            svgaView.setImageResource(com.example.segRank.R.drawable.global_first_reward_bg);
        } else {
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                    // 播放到第88帧后跳回第29帧循环
                    if (frame > 88) {
                        svgaView.stepToFrame(29, true);
                    }
                }
            });
            svgaView.play("global_first_reward.svga");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback captures svgaView, so it is cleared before teardown to stop further step
        // handling.
        svgaView.setCallback(null);
        svgaView.clearAnimation();
        if (handler != null) {
            // A null token removes every pending message, including the auto-dismiss posted by
            // show().
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show() {
        // The dialog must be showing before the animation starts.
        super.show();
        playRewardAnimation();
        if (handler != null) {
            // Closes the dialog 10000 ms after showing unless it was already dismissed, which
            // nulls the handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 10000);
        }
    }
}
