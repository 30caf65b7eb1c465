/*
 * Runs the same team-room switch as the general helper but for Jackaroo: the protobuf GameType is
 * carried from the incoming response, through the operation callback, into the join request.
 * handleJackarooTeamResponse decides whether the user's current single-player team must be acted
 * on first. sendJackarooTeamOperation sends that operation and, once any reply arrives, chains
 * into joinJackarooTeamRoom. joinJackarooTeamRoom either starts the game or reports why the join
 * failed.
 */
package app.battle.team;

import android.app.Activity;
import app.game.ServiceRegistry;
import android.text.TextUtils;

import com.example.battle.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameType;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.TeamRequest;
import com.norrira.protobuf.HallProtobuf.TeamResponse;

import util.Logger;
import app.util2.ResourceUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import app.core.SessionHub;

import app.session.UserManager;

public class JackarooTeamRoomHelper {

    /**
     * Delegates unchanged and returns joinJackarooTeamRoom's request id.
     */
    public static int joinJackarooTeamRoomForGame(int gameId, GameType gameType,
                                                  String joinCode) {
        return JackarooTeamRoomHelper.joinJackarooTeamRoom(gameId, gameType, joinCode);
    }

    /**
     * gameType is not put into this request; it is only carried so the follow-up join can send it.
     * Op is 1 for the creator and 4 otherwise, and the join starts after any reply, whatever its
     * result.
     */
    public static void sendJackarooTeamOperation(GameType gameType,
                                                 String teamCode,
                                                 boolean isCreator,
                                                 int gameId,
                                                 String joinCode) {
        ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM.getNumber())
                .param("Command", Command.TEAM)
                .param("Op", isCreator ? 1 : 4)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode)
                .send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        Logger.d("TeamGamePrePresenter:signOutTeam", "response");
                        joinJackarooTeamRoomForGame(gameId, gameType, joinCode);
                    }
                });
    }

    /**
     * Uses the same conditions as the general flow: a non-null response, exactly one player, and a
     * non-null joinCode that differs from the response's team code. The game id is always the
     * Jackaroo id, not the one in the response. For example, a user alone as creator in team "A"
     * with joinCode "B" sends Op 1 on "A", then joins "B" with the response's game type.
     */
    public static void handleJackarooTeamResponse(String joinCode, TeamResponse response) {
        if (response != null && CollectionUtils2.size(response.getPlayerList()) == 1
                && joinCode != null && !joinCode.equals(response.getTeamCode())) {
            if (response.getPlayerList().get(0).getTeamCreator()) {
                sendJackarooTeamOperation(response.getGameType(),
                        response.getTeamCode(),
                        true,
                        GameTypeConstant.GameType.JACKAROO.getId(),
                        joinCode);
            } else {
                sendJackarooTeamOperation(response.getGameType(),
                        response.getTeamCode(),
                        false,
                        GameTypeConstant.GameType.JACKAROO.getId(),
                        joinCode);
            }
        }
    }

    /**
     * GameType is always sent here, for every game id. The returned request id comes from send and
     * is known before the reply arrives.
     */
    public static int joinJackarooTeamRoom(int gameId, GameType gameType, String teamCode) {
        int requestId;
        requestId = ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM.getNumber())
                .param("Command", Command.TEAM)
                .param("Op", 2)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("GameType", gameType)
                .param("TeamCode", teamCode)
                .send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        Logger.d("TeamCreateFragment:joinGameRoom", "response");
                        TeamResponse teamResponse = response.getData();
                        // Success passes the game type number straight through, with no LudoMode
                        // lookup or prop-mode flag.
                        if (teamResponse.getResult() == OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(
                                    teamResponse.getGamePay(),
                                    teamResponse.getGameType().getNumber(),
                                    false, teamResponse);

                        } else if (teamResponse.getCode() == ErrorCode.team_join_fail_in_other_team) {
                            // Being in another team is only logged.
                            Logger.e("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                        } else {
                            // Codes not matched below leave errorMsg empty and end without a
                            // toast.
                            String errorMsg = "";
                            if (teamResponse.getCode() == ErrorCode.team_join_fail_not_exist_team) {
                                errorMsg = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (teamResponse.getCode() == ErrorCode.team_join_fail_full) {
                                errorMsg = ResourceUtils.getString(R.string.team_join_fail_full);
                            } else if (teamResponse.getCode() == ErrorCode.NO_MONEY) {
                                Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                                // If the activity is null or finishing, nothing is shown and
                                // errorMsg stays empty.
                                if (activity != null && !activity.isFinishing()) {
                                    SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());
                                    return;
                                }
                            } else if (teamResponse.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                errorMsg = ResourceUtils.getString(R.string.match_game_fail_1100);
                                ToastUtil.showLong(errorMsg);
                                return;
                            } else if (teamResponse.getCode() == ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                                // Both this closed-matching code and the version failure below
                                // show a long toast, return to the main page while a game runs,
                                // and return, so the short toast at the end never repeats them.
                                errorMsg = ResourceUtils.getString(R.string.G_1430_247);
                                ToastUtil.showLong(errorMsg);
                                if (ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                                    ServiceRegistry.getInstance().getPreferences().goToMain();
                                }
                                return;
                            } else if (teamResponse.getCode() == ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                                errorMsg = ResourceUtils.getString(R.string.G_1430_288);
                                ToastUtil.showLong(errorMsg);
                                if (ServiceRegistry.getInstance().getPrimaryHandler().isRunning()) {
                                    ServiceRegistry.getInstance().getPreferences().goToMain();
                                }
                                return;
                            }
                            if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtil.showShort(errorMsg);
                            }
                        }
                    }
                });
        return requestId;
    }

}
