/*
 * Sends team socket requests through the SocketManager builder and reacts to their responses.
 * Every request is a TEAM command for two players, identified by the current user's Idx.
 * requestJoinGameRoom joins with Op 2. On success it hands the response to the primary handler; on
 * failure it shows error feedback. operateTeam first sends Op 1 or 4 to an old team and then, in
 * its response handler, calls the join flow for another code. handleTeamOwnerChange decides when
 * that switch is needed.
 */
package app.game.util;

import android.app.Activity;
import android.text.TextUtils;

import com.example.battle.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.TeamRequest;
import com.norrira.protobuf.HallProtobuf.TeamResponse;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.request.SocketManager;

import app.util2.Logger2;
import app.util2.ResourceUtils;

import app.session.UserManager;

import app.game.ServiceRegistry;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

/**
 * 描述  组队管理
 */

public class TeamGameManager {


    /**
     * 执行加入组队
     */
    public static int joinTeam(int gameId, String teamCode) {

        // Returns whatever requestJoinGameRoom returns, which is the value of the builder's send
        // call.
        return requestJoinGameRoom(gameId, teamCode);
    }


    /**
     * 对旧队伍发送组队操作，收到响应后加入新的队伍
     *
     * @param op           true 时 Op 为 1，否则为 4
     * @param gameId       游戏类型
     * @param oldTeamCode  旧队伍的组队码
     * @param newGameId    随后要加入的组队码
     */
    public static void operateTeam(String oldTeamCode, boolean op, int gameId, String newGameId) {

        // The builder chain sets the response and request classes and then the parameters before
        // send. PlayerNum is fixed at 2 here, as it is for joins.
        SocketManager.request(TeamResponse.class)
                .setTargetClass(TeamRequest.class)
                .setRetryCount(Command.TEAM_VALUE).
                putParam("Command", Command.TEAM).
                putParam("Op", op ? 1 : 4).
                putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).
                putParam("GameId", gameId).
                putParam("PlayerNum", 2).
                putParam("TeamCode", oldTeamCode)
                .send(new ResponseHandler<TeamResponse>() {

                    @Override
                    public void onResponse(DataProvider<TeamResponse> provider) {
                        // The response payload is never inspected, so the follow-up join runs
                        // whatever result the old team operation had. newGameId is passed as the
                        // team code of that join.
                        Logger2.error("TeamGamePrePresenter:signOutTeam", "response");
                        // 收到响应后加入新的队伍
                        joinTeam(gameId, newGameId);

                    }
                });
    }

    /**
     * 队伍只剩一人且组队码与本地不同时，处理该队伍并重新加入本地队伍
     *
     * @param localTeamCode 当前的teamCode
     * @param data 当前数据
     */
    public static void handleTeamOwnerChange(String localTeamCode, TeamResponse data) {
        if (data != null) {
            // Acts only when the response lists exactly one player and a non-null local code
            // differs from the response's team code. For example, with local "A" and a one-player
            // team "B" whose player is creator, it calls operateTeam("B", true, LUDO, "A"), which
            // later joins "A".
            if (CollectionUtils2.size(data.getPlayerList()) == 1 && localTeamCode != null && !localTeamCode.equals(data.getTeamCode())) {
                // 当前的队伍发生了变化且只有一个人
                if (data.getPlayerList().get(0).getTeamCreator()) {
                    // 唯一的玩家是队伍创建者
                    operateTeam(data.getTeamCode(), true, GameTypeConstant.GameType.LUDO.getId(), localTeamCode);
                } else {
                    // 唯一的玩家不是队伍创建者
                    operateTeam(data.getTeamCode(), false, GameTypeConstant.GameType.LUDO.getId(), localTeamCode);
                }
            }
        }
    }


    /**
     * 加入房间
     */
    public static int requestJoinGameRoom(int gameId, String teamCode) {

        // Op 2 is the join operation, as the comments in this chain mark.
        return SocketManager.request(TeamResponse.class)
                .setTargetClass(TeamRequest.class)
                .setRetryCount(Command.TEAM_VALUE)
                // 组队命令
                .putParam("Command", Command.TEAM).
                // 加入组队
                        putParam("Op", 2).
                // 用户id
                        putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).
                // 游戏类型id
                        putParam("GameId", gameId).
                // 玩家人数
                        putParam("PlayerNum", 2).
                // 组队码
                        putParam("TeamCode", teamCode)

                // 执行请求
                .send(new ResponseHandler<TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<TeamResponse> provider) {
                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        // The handler reads result, code and game fields directly, so
                        // provider.getData() is expected to be non-null.
                        TeamResponse teamResponse = provider.getData();

                        if (teamResponse.getResult() == OperateResult.SUCCESS) {

// 加入房间成功之后

                            // 执行自动加入
                            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(teamResponse.getGamePay(), GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue(), teamResponse.getGameGroup() == GameGroup.PROP_MODE, false, teamResponse);

                        } else {

                            // Only the not-exist and full codes set tips. Other codes either act
                            // directly or give no feedback.
                            String tips = "";
                            // Already being in another team is only logged, so the user sees no
                            // message.
                            if (teamResponse.getCode() == ErrorCode.team_join_fail_in_other_team) {
                                // 玩家已在其他队伍中
                                Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + teamResponse.getCode());
                            } else {
                                // 队伍未创建
                                if (teamResponse.getCode() == ErrorCode.team_join_fail_not_exist_team) {
                                    tips = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                                }
                                // 房间满员
                                else if (teamResponse.getCode() == ErrorCode.team_join_fail_full) {
                                    // 队伍已满
                                    tips = ResourceUtils.getString(R.string.team_join_fail_full);
                                }
                                // 金币不足
                                else if (teamResponse.getCode() == ErrorCode.NO_MONEY) {

                                    // The low-gold dialog is skipped when there is no live
                                    // activity, for example when it is null or finishing.
                                    Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                    if (activity != null && !activity.isFinishing()) {
                                        // 显示金币不足提示弹窗
                                        ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());
                                    }
                                }
                                // 游戏参数异常
                                else if (teamResponse.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                    // This case shows its own short toast, because tips stays
                                    // empty for it.
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                                }
                            }

                            // 不为空时弹出提示语
                            if (!TextUtils.isEmpty(tips)) {
                                // The not-exist and full messages are shown as long toasts.
                                ToastUtil.showLong(tips);
                            }
                        }


                    }
                });

    }


}
