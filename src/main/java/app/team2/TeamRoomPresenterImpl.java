/*
 * Creates and joins two-player team rooms by sending TeamRequest messages through SocketManager
 * and turning each TeamResponse into a view callback, toast, dialog or bus event. Both calls share
 * the TeamResponse type; create sends Op 0 and join sends Op 2, and the create handler drops
 * replies whose Op is not 0. On success the attached view is cast to TeamRoomView and gets
 * onTeamCreated or onTeamJoined. Lifecycle methods delegate to LifecycleHelper, and destroy
 * detaches the view.
 */
package app.team2;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.norrira.protobuf.HallProtobuf;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.MessageBus;

import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class TeamRoomPresenterImpl implements TeamRoomPresenter{

    /**
     * Set true when createTeamRoom starts and cleared when its response or timeout arrives.
     * joinTeamRoom never changes it.
     */
    public boolean requesting;

    @Override
    public void destroy() {

        LifecycleHelper.detach(this);

    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {

        LifecycleHelper.prepare(this);

    }

    @Override
    public void setView(ContextProvider view) {

        LifecycleHelper.attach(this, view);

    }



    @Override
    public int createTeamRoom(int idx, int gameId, int roomType, HallProtobuf.GameType gameType, boolean isPropGame) {

        requesting = true;

        // roomType is sent as GamePay, and isPropGame picks PROP_MODE over SPORTS_MODE for
        // GameGroup. Only this call sets a 7000 ms delay and overrides onTimeOut.
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM_VALUE)
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 0)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("GameGroup", (isPropGame ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE))
                .putParam("GameType", gameType)
                .putParam("GamePay", roomType)
                .putParam("PlayerNum", 2)
                .putParam("IsPrivate", 7)
                .setDelayMillis(7000L)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onTimeOut() {
                        // After the base timeout handling, this clears requesting and shows a
                        // connection toast. No view callback runs.
                        super.onTimeOut();

                        requesting = false;

                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));

                    }

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> response) {

                        // Cleared before the checks below, so every response, even an ignored one,
                        // ends the requesting state.
                        requesting = false;

                        Logger2.error("TeamCreateFragment:createTeamRoom", "response");

                        // A reply for another Op, such as a join's Op 2 reply, is dropped here.
                        if (response == null || response.getData() == null || response.getData().getOp() != 0) {
                            return;
                        }

                        HallProtobuf.TeamResponse teamResponse = response.getData();

                        teamResponse.getCode();
                        HallProtobuf.OperateResult result = teamResponse.getResult();

                        // Success requires the attached view to be a non-null TeamRoomView.
                        if (result == HallProtobuf.OperateResult.SUCCESS) {

                            ((TeamRoomView) getView()).onTeamCreated(teamResponse);

                        } else {

                            // Failure codes not matched in this chain give no feedback. Low gold
                            // opens the recommend dialog only while the preferences' activity
                            // exists and is not finishing, passing the caller's roomType.
                            if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {

                                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }

                                ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, roomType);

                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_create_fail_in_punish) {

                                // The XXX placeholder is replaced with the punish end time
                                // formatted by ServerTimeUtils.formatDateMinutes.
                                ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));

                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILED_CLOSED) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1392_68));

                                // Besides the toast, event 56 is posted on MessageBus for its
                                // listeners.
                                MessageBus.post(56);
                            }else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                                // On create, wrong match info also closes the current page.
                                // The join path does not do this.
                                ServiceRegistry.getInstance().getPreferences().closeCurrent();
                            }


                        }



                    }
                });

    }

    @Override
    public int joinTeamRoom(int gameId, String teamCode, final int idx) {

        // Join sends Op 2 with the team code and no GamePay, GameGroup or GameType. It has no
        // timeout override and does not touch requesting.
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM_VALUE)
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .putParam("IsPrivate", 7)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> response) {

                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        // Unlike create, the Op of the reply is not checked here.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        HallProtobuf.TeamResponse teamResponse = response.getData();


                        HallProtobuf.OperateResult result = teamResponse.getResult();

                        if (result == HallProtobuf.OperateResult.SUCCESS) {

                            ((TeamRoomView) getView()).onTeamJoined(teamResponse);

                        } else {

                            // Only two codes fill this, and only a non-empty value reaches
                            // showError.
                            String errorStr = "";

                            if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {

                                Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());

                                // Already being in another team is handed to the primary handler
                                // with the requested team code instead of showing an error.
                                ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamCode,teamResponse);

                            } else {

                                if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {

                                    errorStr = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);

                                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {

                                    errorStr = ResourceUtils.getString(R.string.team_join_fail_full);

                                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {

                                    Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                    if (activity == null || activity.isFinishing()) {
                                        return;
                                    }

                                    // The dialog gets the GamePay from the response, because the
                                    // join request sends none.
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());

                                    // These early returns skip the showError step, since each
                                    // branch gives its own feedback.
                                    return;

                                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {

                                    ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));

                                    return;

                                }else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILED_CLOSED) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1392_68));

                                    MessageBus.post(56);

                                    return;
                                }else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                                    return;

                                }

                                // Reached only for not-exist, full or unmatched codes. Unmatched
                                // codes leave errorStr empty, so nothing is shown.
                                if (!TextUtils.isEmpty(errorStr)) {

                                    ((TeamRoomView) getView()).showError(errorStr);

                                }

                            }

                        }

                    }
                });

    }



}
