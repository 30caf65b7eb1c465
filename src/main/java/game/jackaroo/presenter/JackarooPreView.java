/*
 * Callbacks that push team-room state to the Jackaroo pre-match screen; TeamPresenter casts its
 * attached view to this type before calling any of them.
 */
package game.jackaroo.presenter;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * Jackaroo 匹配页面 View 接口（组队相关回调）.
 */
public interface JackarooPreView extends ContextProvider {

    void showTeamRoom(String roomInfo, List<HallProtobuf.TeamPlayerShowInfo> playerList);

    void onTeamUpdate(HallProtobuf.TeamResponse teamResponse);

    void onTeamLeft(HallProtobuf.TeamResponse teamResponse);

    void onTeamStarted(HallProtobuf.TeamResponse teamResponse);

    void onTeamMatching(HallProtobuf.TeamResponse teamResponse);
}
