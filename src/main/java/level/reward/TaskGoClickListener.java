/*
 * Handles the go button of a task row. It acts only for tasks in state 0 whose condition number
 * maps to a known ActionCondition. It closes the task dialog unless the condition is the
 * chat-login one, then switches on that enum constant's ordinal to open a screen position, the
 * user profile, a Ludo board, room creation or the account center. The chat-login branch may claim
 * the task directly, open a store or download page, or start chat authorization with a
 * ChatLoginCallback holding this listener. Through that listener, ChatVerifyCallback later reaches
 * the adapter's presenter and the task id.
 */
package level.reward;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.norrira.games.events.R;
import com.norrira.games.events.entity.TaskData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.protobuf.HallProtobuf;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;

import event.MessageBus;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.session.UserManager;

import login.facade.LoginSdk;

public class TaskGoClickListener implements View.OnClickListener {
    /**
     * Package-private so ChatLoginCallback and ChatVerifyCallback can read the presenter and task
     * id through this listener.
     */
    final TaskAdapter adapter;
    final TaskData taskData;

    public TaskGoClickListener(TaskAdapter adapter, TaskData data) {
        this.adapter = adapter;
        this.taskData = data;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        EventReporter.logFirebaseEvent("Daily_Task_Go");
        Logger2.info("tasklog", "任务ID " + taskData.getCondition() + " " + taskData.getTaskId());
        // Claimable or finished tasks only get the click sound, the analytics event and the log
        // line.
        if (taskData.getState() != 0) return;
        // Unknown condition numbers stop here, so the forNumber calls below never return null.
        if (HallProtobuf.ActionCondition.forNumber(taskData.getCondition()) == null) return;
        // The switch uses the constant's ordinal, its declaration position, not its protobuf
        // number. Inserting or reordering enum constants therefore changes which branch a
        // condition reaches, even if its number stays the same.
        int conditionValue = HallProtobuf.ActionCondition.forNumber(taskData.getCondition()).ordinal();
        // For the chat-login condition the dialog stays open, because that flow later claims
        // through the adapter's presenter.
        if (HallProtobuf.ActionCondition.forNumber(taskData.getCondition()) != HallProtobuf.ActionCondition.A_LOGIN_NORRIRA_CHAT) {
            adapter.actionListener.dismiss();
        }
        //按任务条件枚举序号跳转
        switch (conditionValue) {
            // Ordinals 0 and 4 move to the same position; 5 moves to a different one.
            case 0:
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus6();
                break;
            case 4:
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus6();
                break;
            case 5:
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus5();
                break;
            // Opens the profile of the current user, identified by its idx.
            case 10:
                ServiceRegistry.getInstance().getPreferences().openUserInfo(UserManager.getInstance().getBasicInfo().getIdx(), null);
                break;
            // Ordinals 8 and 9 both open the Ludo selection.
            case 8:
            case 9:
                ServiceRegistry.getInstance().getPreferences().selectLudo();
                break;
            // Ordinals 20 to 25 open a board with 2 or 4 seats in classic, master or quick mode.
            // Ordinals 29 and 30 open two-seat classic with the last flag set to true.
            case 20:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                break;
            case 21:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                break;
            case 22:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.MASTER.getId(), false, false);
                break;
            case 23:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.MASTER.getId(), false, false);
                break;
            case 24:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.QUICK.getId(), false, false);
                break;
            case 25:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(4, GameTypeConstant.LudoMode.QUICK.getId(), false, false);
                break;
            case 29:
            case 30:
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, true);
                break;
            // These ordinals all open a two-seat classic board. The log text is the same for every
            // one of them.
            case 26:
            case 27:
            case 28:
            case 11:
            case 12:
            case 6:
            case 7:
            case 35:
            case 19:
                Logger2.info("tasklog", "A_LUDO_WIN_THREE_TIMES");
                ServiceRegistry.getInstance().getPrimaryHandler().onBoardUpdated(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false, false);
                break;
            // Ordinals 31 to 34 and 13 to 18 open room creation with the seat count and mode shown
            // in each call.
            case 31:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                break;
            case 32:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                break;
            case 33:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(4, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                break;
            case 34:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(4, GameTypeConstant.LudoMode.MASTER.getId(), false);
                break;
            case 13:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                break;
            case 14:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                break;
            case 15:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                break;
            case 16:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.CLASSIC.getId(), false);
                break;
            case 17:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                break;
            case 18:
                ServiceRegistry.getInstance().getPreferences().openCreateRoom(2, GameTypeConstant.LudoMode.MASTER.getId(), false);
                break;
            // Room-related ordinals log an extra analytics event before moving to the same
            // position as ordinals 107 to 113.
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 57:
            case 58:
            case 137:
            case 138:
                EventReporter.logFirebaseEvent("Daily_Task_GoRoom");
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
                break;
            case 140:
                EventReporter.trackEventType1(10064);
                // Bind info is a comma-separated list, and the chat path runs only if one entry
                // equals "11". Example: "5,11" matches on its second entry; "5" or empty info
                // falls through to the account center.
                String accountBindInfo = UserManager.getInstance().getBasicInfo().getAccountBindInfo();
                if (!TextUtils.isEmpty(accountBindInfo)) {
                    String[] split = accountBindInfo.split(",");
                    if (split != null && split.length > 0) {
                        for (String str : split) {
                            if (String.valueOf(11).equals(str)) {
                                // With no popup showing, the task is claimed at once with empty
                                // data and event 56 is posted. Otherwise the chat-app path runs.
                                if (!adapter.popupShowing) {
                                    if (adapter.presenter != null) {
                                        adapter.presenter.claimTask(taskData.getTaskId(), "");
                                    }
                                    MessageBus.post(56);
                                } else {
                                    // Both checks ask whether a package is installed and enabled
                                    // on the device.
                                    boolean isChatAppInstalled = DeviceInfo2.isPackageEnabled("com.peldaren.yallachat");
                                    boolean isGooglePlayExist = DeviceInfo2.isPackageEnabled("com.android.vending");
                                    //聊天应用未安装
                                    if (!isChatAppInstalled) {
                                        // Without the chat app, a VIEW intent opens either the
                                        // store page or a download link, chosen by whether the
                                        // store app is enabled. An exception from starting the
                                        // activity is printed, and the method returns either way.
                                        try {
                                            //没有google_play
                                            if (!isGooglePlayExist) {
                                                Intent intent = new Intent();
                                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.peldaren.yallachat"));
                                                intent.setAction("android.intent.action.VIEW");
                                                ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                                            } else {//有google_play
                                                Intent intent = new Intent();
                                                intent.setData(Uri.parse("https://app-link.example/download"));
                                                intent.setAction("android.intent.action.VIEW");
                                                ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    } else {
                                        //聊天应用已安装，授权登录
                                        ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                                        // The pending-login flag is set before authorization
                                        // starts. The callback keeps this listener so the verify
                                        // step can claim this task.
                                        LoginSdk.authorize(LoginType.AUTH_BY_CHAT, new ChatLoginCallback(this));
                                    }

                                }
                                // Returning after a match keeps the account center from opening
                                // below.
                                return;
                            }
                        }
                    }
                }
                // Reached when bind info is empty or lacks an "11" entry: opens the account center
                // and shows a hint.
                ServiceRegistry.getInstance().getPreferences().openAccountCenter(1);
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0149));
                return;
            // These ordinals go to the same position as the room group, but without the analytics
            // event. Any ordinal not listed does nothing beyond the dialog dismissal.
            case 107:
            case 108:
            case 109:
            case 110:
            case 112:
            case 113:
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
                break;
        }
    }
}
