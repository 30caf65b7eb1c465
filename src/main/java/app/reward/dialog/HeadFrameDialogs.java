/*
 * Shows a reward dialog for a newly granted avatar frame and sends the socket request to wear it.
 * showFrameReward inflates the view and binds the dialog to a fragment. It then either shows the
 * dialog directly (multiple mode) or hands it to DialogQueue under id 8. Its use button calls
 * wearFrame, which forwards to requestWearFrame. When the server replies, that method updates the
 * cached faceId on success or shows a toast on failure, and closes the dialog if one was passed in
 * and is still showing.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.segRank.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.user.data.FrameData;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.DialogHelper;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.ToastUtil;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import app.session.UserManager;

/**
 * 头像框相关弹窗
 */
public class HeadFrameDialogs {
    
    /**
     * 佩戴头像框
     */
    public static void wearFrame(int id, ManagedDialog dialog) {
        requestWearFrame(id, dialog);
    }
    
    /**
     * 请求佩戴头像框
     */
    public static void requestWearFrame(int id, ManagedDialog dialog) {
        // Sends ORNAMENTS_SET with Op 2 and Type 1 for frame id; the reply type is
        // OrnamentsResponse.
        SocketManager.RequestBuilder<HallProtobuf.OrnamentsResponse> builder = SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                .putParam("Id", id)
                .putParam("Op", 2)
                .putParam("Type", 1)
                .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        
        builder.send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> provider) {
                HallProtobuf.OrnamentsResponse response = provider.getData();
                // A null response does nothing, so a dialog passed in stays open.
                if (response != null) {
                    if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        // 成功
                        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                        // The cached basic info is written back so later readers see the new
                        // faceId.
                        userBasicInfo.setFaceId(id);
                        UserManager.getInstance().setBasicInfo(userBasicInfo);
                    } else {
                        // 失败
                        ToastUtil.showShort(ResourceUtils.getString(R.string.wear_fail));
                    }
                    // Runs on both success and failure, closing the dialog only if it is still on
                    // screen.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
    
    /**
     * 显示奖励头像框
     */
    public static void showFrameReward(Fragment fragment, Activity activity, int frameId, long frameRemainTime, long frameDuration, boolean isMultiple, DialogInterface.OnDismissListener dismiss, boolean isWear) {
        // Frame id 0 or a missing activity means there is nothing to show.
        if (frameId == 0 || activity == null) {
            return;
        }
        ManagedDialog dialog = new ManagedDialog(activity, R.style.MyDialogStyle);
        View contentView = activity.getLayoutInflater().inflate(R.layout.head_frame_dialog_reward, new FrameLayout(activity), false);
        dialog.setContentView(contentView);
        // In multiple mode the dialog may be shown again and is not dismissed when an identical
        // dialog appears.
        if (isMultiple) {
            dialog.setShowMoreTimes(true);
            dialog.setDismissOnSameDialogShow(false);
        }
        // With no fragment given, the dialog binds to the currently visible fragment, and a
        // RankFragment is also passed as the second argument.
        if (fragment == null) {
            Fragment targetFrag = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (targetFrag instanceof RankFragment) {
                dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment(), targetFrag);
            } else {
                dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            }
        } else {
            dialog.setBindFragment(fragment);
        }
        DialogHelper.register(dialog);
        HeadFrameView headFrame = contentView.findViewById(R.id.head_frame);
        TextView tv_days = contentView.findViewById(R.id.tv_frame);
        // Durations of -1 and 0 hide the label. A positive value replaces "30" in the template, so
        // 7 shows the 7-day text. Other negative values show the template unchanged.
        if (frameDuration == -1 || frameDuration == 0) {
            tv_days.setVisibility(View.INVISIBLE);
        } else {
            tv_days.setVisibility(View.VISIBLE);
            if (frameDuration > 0) {
                tv_days.setText(ResourceUtils.getString(R.string.for_30days).replace("30", String.valueOf(frameDuration)));
            }
        }
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (dismiss != null) {
                // The caller's dismiss listener is detached first, so OK closes the dialog without
                // notifying the caller.
                dialog.removeDismissListener(dismiss);
            }
            dialog.dismiss();
        });
        contentView.findViewById(R.id.btn_use).setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // When isWear is set, the dialog stays open until the server replies. Otherwise the
            // request is fired and the dialog closes at once.
            if (isWear) {
                wearFrame(frameId, dialog);
            } else {
                wearFrame(frameId, null);
                dialog.dismiss();
            }
        });
        // The frame view is filled only when the dialog is shown, unlocked, with no timer and no
        // background.
        dialog.setOnShowListener(dialog1 -> {
            FrameData frameData = FrameConfig.getFrame(frameId);
            headFrame.setFrameData(frameData);
            headFrame.setIsLock(false);
            headFrame.setTimeVisible(false);
            headFrame.setShowFrameBg(false);
            headFrame.setVisibility(View.VISIBLE);
        });
        // Only the multiple path attaches the caller's dismiss listener and shows the dialog
        // immediately. The queued path uses id 8 and never registers that listener.
        if (isMultiple) {
            if (dismiss != null) {
                dialog.setOnDismissListener(dismiss);
            }
            dialog.show();
        } else {
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 8);
        }
    }
}
