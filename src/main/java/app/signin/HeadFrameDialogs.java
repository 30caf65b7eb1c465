/*
 * Shows a head-frame reward dialog and, on request, asks the server to put that frame on the user.
 * showRewardDialog builds the dialog and fills the frame preview once it is on screen; its use
 * button goes through useHeadFrame to setFrame. setFrame sends an ornaments-set request and, on a
 * success result, writes the frame id into the cached user basic info. Any other result shows a
 * short failure toast, and a response with no data is ignored.
 */
package app.signin;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;
import com.norrira.games.user.data.FrameData;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import app.frame.FrameConfig;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.DialogHelper;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import tracking.EventReporter;
import tracking.ToastUtil;

public class HeadFrameDialogs {

    /**
     * The dialog's use button reaches the server only through this method, so wearing a frame has
     * a single code path.
     */
    public static void useHeadFrame(int headFrameId) {
        setFrame(headFrameId);
    }

    /**
     * expire is not read here; only expireDays reaches the title. A zero frame id or a null
     * activity returns before any dialog is built.
     */
    public static void showRewardDialog(Activity activity, int headFrameId, int expire, int expireDays) {
        if (headFrameId == 0 || activity == null) {
            return;
        }
        ManagedDialog dialog = new ManagedDialog(activity, R.style.MyDialogStyle);
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // params resolve without attaching the view anywhere.
        View layout = activity.getLayoutInflater().inflate(R.layout.sign_head_frame_dialog_reward, new FrameLayout(activity), false);
        dialog.setContentView(layout);

        StrokeTextView tvTitle = layout.findViewById(R.id.tv_title);
        // The localized title has a literal XXX placeholder replaced by the day count, e.g.
        // expireDays 7 puts "7" where "XXX" was.
        tvTitle.setText(ResourceUtils.getString(R.string.G_1380_057).replace("XXX", String.valueOf(expireDays)));

        DialogHelper.register(dialog);

        HeadFrameView headFrame = layout.findViewById(R.id.head_frame);

        layout.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
        });
        layout.findViewById(R.id.btn_use).setOnClickListener(v -> {
            useHeadFrame(headFrameId);
            dialog.dismiss();
        });
        // The preview is filled only when the dialog is shown: the frame is looked up by id and
        // drawn unlocked, with no time label or background, then made visible.
        dialog.setOnShowListener(dialog1 -> {
            EventReporter.trackEventType3(200009);
            FrameData frame = FrameConfig.getFrame(headFrameId);
            headFrame.setFrameData(frame);
            headFrame.setIsLock(false);
            headFrame.setTimeVisible(false);
            headFrame.setShowFrameBg(false);
            headFrame.setVisibility(View.VISIBLE);
        });
        dialog.setTag("SignYearHeadFrameRewardDialog");
        dialog.show();
    }

    public static void setFrame(int frameId) {
        Logger2.info("luzhi", "领取头像框 " + frameId);
        // Builds an OrnamentsRequest carrying the frame id and sends it as the ORNAMENTS_SET
        // command; the handler below receives the decoded OrnamentsResponse.
        SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                .putParam("Id", frameId)
                .putParam("Op", 2)
                .putParam("Type", 1)
                .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET.getNumber())
                .send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> response) {
                        HallProtobuf.OrnamentsResponse rsp = response.getData();
                        // A response without data stops here: no toast and no cache update.
                        if (rsp == null) return;
                        if (rsp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                            // The frame id goes into the face id field, and the info is written
                            // back through setBasicInfo so later readers of UserManager get the
                            // new value.
                            basicInfo.setFaceId(frameId);
                            UserManager.getInstance().setBasicInfo(basicInfo);
                            EventReporter.trackEventType1(10205,"2");
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.wear_fail));
                        }
                    }
                });
    }
}
