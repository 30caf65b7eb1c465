/*
 * Sends team requests for a two-player game over the socket connection and reacts to the replies.
 * handleTeamResponse notices when the server reports a different team than the locally held code.
 * It then sends an operation for that server team, and the reply to that operation triggers
 * joinTeamGame with the local code. joinGameRoom sends operation 2 with the game type. On success
 * it opens the pre-game screen through the primary handler; otherwise it maps the error code to a
 * toast, a low-gold dialog, or a return to the main screen.
 */
package app.game.util;

import android.app.Activity;
import android.text.TextUtils;

import com.example.battle.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.util2.Logger2;
import app.util2.ResourceUtils;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class TeamRoomHelper {

    public static void sendTeamOperation(final HallProtobuf.GameType gameType, final String teamCode, boolean signOutOrin, final int gameId, final String rejoinCode) {
        // Operation 1 when signOutOrin is true, 4 otherwise. handleTeamResponse passes the sole
        // player's team-creator flag here.
        final int op = signOutOrin ? 1 : 4;
        SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", op)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(final DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                        Logger2.error("TeamGamePrePresenter:signOutTeam", "response");
                        //去到组队房间
                        joinTeamGame(gameId, gameType, rejoinCode);
                    }
                });
    }

    public static void handleTeamResponse(final String localTeamCode, HallProtobuf.TeamResponse response) {
        // Acts only when the response lists exactly one player; a null response or any other
        // player count does nothing.
        if (response != null && CollectionUtils2.size(response.getPlayerList()) == 1) {
            // A null local code also does nothing. Example: local "A" and server "B" leads to an
            // operation on team B, then a join of team A, with the game id fixed to JACKAROO.
            if (localTeamCode != null && !localTeamCode.equals(response.getTeamCode())) {
                //01 退出队伍
                sendTeamOperation(response.getGameType(), response.getTeamCode(), response.getPlayerList().get(0).getTeamCreator(), GameTypeConstant.GameType.JACKAROO.getId(), localTeamCode);
            }

        }
    }

    /**
     * 加入游戏房间
     */
    public static int joinTeamGame(final int gameId, HallProtobuf.GameType gameType, final String teamCode) {
        // Delegates unchanged to joinGameRoom and returns what it returns.
        return joinGameRoom(gameId, gameType, teamCode);
    }

    public static int joinGameRoom(final int gameId, HallProtobuf.GameType gameType, final String teamCode) {

        // Unlike sendTeamOperation, this request also carries GameType. The returned int is
        // whatever SocketManager's send returns.
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("GameType", gameType)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(final DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        HallProtobuf.TeamResponse response = dataProvider.getData();
                        // On success, the pre-game screen receives the pay, the game type number
                        // and the full response.
                        if (response.getResult() == (HallProtobuf.OperateResult.SUCCESS)) {
                            ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(response.getGamePay(), response.getGameType().getNumber(), false, response);
                        } else {
                            // Failing because the player is already in another team is only
                            // logged; no message is shown.
                            if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                                Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                                return;
                            }
                            String errorMessage = "";
                            if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                                errorMessage = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                                errorMessage = ResourceUtils.getString(R.string.team_join_fail_full);
                            } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                // The low-gold dialog needs a live activity. The method returns
                                // either way, so the generic toast below never runs for this code.
                                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_gold_low_tip), 1, response.getGamePay());
                                }

                                return;
                            } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                // This branch and the next two show a short toast and return at
                                // once instead of using the long toast below.
                                errorMessage = ResourceUtils.getString(R.string.match_game_fail_1100);
                                ToastUtil.showShort(errorMessage);
                                return;
                            } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                errorMessage = ResourceUtils.getString(R.string.G_1430_247);

                                ToastUtil.showShort(errorMessage);
                                // For the closed and version failures, the app returns to the main
                                // screen only while the primary handler reports it is running.
                                if(ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                                    ServiceRegistry.getInstance().getPreferences().goToMain();
                                }
                                return;
                            } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                errorMessage = ResourceUtils.getString(R.string.G_1430_288);

                                ToastUtil.showShort(errorMessage);
                                if(ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                                    ServiceRegistry.getInstance().getPreferences().goToMain();
                                }

                                return;
                            }
                            // Only the missing-team and full-team codes reach this with a message.
                            // Any other failure code leaves errorMessage empty and shows nothing.
                            if (!TextUtils.isEmpty(errorMessage)) {
                                ToastUtil.showLong(errorMessage);
                            }
                        }
                    }
                });
    }
}
