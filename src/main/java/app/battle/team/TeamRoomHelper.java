/*
 * Moves the current user between two-player team rooms using the TEAM protobuf command, then acts
 * on the server's answer to the join. handleTeamResponse decides whether the user must first act
 * on a team they already hold alone. sendTeamOperation sends that operation and, once any reply
 * arrives, chains into joinTeamRoom for the wanted code. joinTeamRoom sends Op 2 and turns the
 * reply into either a started team game or a message for the user. Only Carrom requests add extra
 * GameType and IsPrivate fields.
 */
package app.battle.team;

import android.app.Activity;
import android.text.TextUtils;

import com.example.battle.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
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

public class TeamRoomHelper {

    /**
     * Delegates unchanged and returns joinTeamRoom's request id.
     */
    public static int joinTeamRoomForGame(int gameId, String joinCode) {
        return TeamRoomHelper.joinTeamRoom(gameId, joinCode);
    }

    /**
     * Sends an operation on teamCode, the team the user is in now: Op 1 when isCreator is true and
     * Op 4 otherwise, always with PlayerNum 2. The join of joinCode happens only inside the
     * callback, so it runs after the server has replied to this operation. The reply's result is
     * never checked, so the join is tried whether or not the operation succeeded.
     */
    public static void sendTeamOperation(String teamCode,
                                         boolean isCreator,
                                         int gameId,
                                         String joinCode) {
        ProtoRequest request = ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM.getNumber())
                .param("Command", Command.TEAM)
                .param("Op", isCreator ? 1 : 4)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode);
        // Only the Carrom game id adds these two fields; for any other id this request carries no
        // GameType.
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            request.param("GameType", GameType.CARROM_BASIC)
                    .param("IsPrivate", 5);
        }
        request.send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        Logger.d("TeamGamePrePresenter:signOutTeam", "response");
                        joinTeamRoomForGame(gameId, joinCode);
                    }
                });
    }

    /**
     * Acts only when the user is the sole player of a team whose code differs from joinCode. For
     * example, alone in team "A" with joinCode "B", an operation is sent on "A" and then "B" is
     * joined. A null response, a null joinCode, two players, or a joinCode equal to "A" do
     * nothing. The sole player's creator flag picks Op 1 or Op 4, and the game id comes from the
     * response.
     */
    public static void handleTeamResponse(String joinCode, TeamResponse response) {
        if (response != null && CollectionUtils2.size(response.getPlayerList()) == 1
                && joinCode != null && !joinCode.equals(response.getTeamCode())) {
            if (response.getPlayerList().get(0).getTeamCreator()) {
                sendTeamOperation(response.getTeamCode(),
                        true,
                        response.getGameId(),
                        joinCode);
            } else {
                sendTeamOperation(response.getTeamCode(),
                        false,
                        response.getGameId(),
                        joinCode);
            }
        }
    }

    /**
     * The returned id comes from send and is known before the reply arrives; the outcome reaches
     * the caller only through the callback below.
     */
    public static int joinTeamRoom(int gameId, String teamCode) {
        ProtoRequest request = ProtoRequest.create(TeamResponse.class)
                .request(TeamRequest.class)
                .command(Command.TEAM.getNumber())
                .param("Command", Command.TEAM)
                .param("Op", 2)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode);
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            request.param("GameType", GameType.CARROM_BASIC).param("IsPrivate", 5);
        }
        int requestId;
        requestId = request.send(new ResponseCallback<TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<TeamResponse> response) {
                        Logger.d("TeamCreateFragment:joinGameRoom", "response");
                        TeamResponse teamResponse = response.getData();
                        // On success the game starts with the paid amount, the Ludo mode looked up
                        // from the response's game type number, and whether the group is
                        // PROP_MODE.
                        if (teamResponse.getResult() == OperateResult.SUCCESS) {
                            SessionHub.getInstance().getRoomManager().updateTeamState(
                                    teamResponse.getGamePay(),
                                    GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue(),
                                    teamResponse.getGameGroup() == GameGroup.PROP_MODE,
                                    false, teamResponse);

                        } else if (teamResponse.getCode() == ErrorCode.team_join_fail_in_other_team) {
                            // Being in another team is only logged, and no message is shown.
                            Logger.e("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                        } else {
                            // Codes not matched below leave errorMsg empty, so the final check
                            // shows no toast for them.
                            String errorMsg = "";
                            if (teamResponse.getCode() == ErrorCode.team_join_fail_not_exist_team) {
                                errorMsg = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (teamResponse.getCode() == ErrorCode.team_join_fail_full) {
                                errorMsg = ResourceUtils.getString(R.string.team_join_fail_full);
                            } else if (teamResponse.getCode() == ErrorCode.NO_MONEY) {
                                // The gold-low tip appears only while the lobby activity is alive.
                                // If the activity is null or finishing, errorMsg stays empty and
                                // the reply ends silently.
                                Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());
                                    return;
                                }
                            } else if (teamResponse.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                // This code uses a long toast and returns, so the short toast at
                                // the end does not show it a second time.
                                errorMsg = ResourceUtils.getString(R.string.match_game_fail_1100);
                                ToastUtil.showLong(errorMsg);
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
