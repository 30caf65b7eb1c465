/*
 * Drives single-player team matching over the socket connection. init opens two silent
 * subscriptions, one for TeamResponse pushes and one for TeamStartResponse pushes, and keeps their
 * task ids so destroy can remove them, so init has to run before destroy. startTeamMatch sends a
 * TEAM request and, on a successful reply, navigates to SingleMatchingFragment. The TeamResponse
 * handler maps each op value to a toast, a view call and/or that same navigation. The
 * TeamStartResponse handler packs the room connection data into a JSON string for the view, which
 * every handler reaches by casting LifecycleHelper's attached view to SingleMatchingView.
 */
package app.team.single;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.JsonUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleMatchingPresenterImpl implements SingleMatchingPresenter {
    /**
     * Task id returned by sendSilently for the TeamResponse subscription. It stays 0 until init
     * runs and is handed to SocketManager.removeRequest in destroy.
     */
    public int teamResponseTaskId;
    /**
     * Task id of the TeamStartResponse subscription, set and released at the same points as
     * teamResponseTaskId.
     */
    public int teamStartTaskId;

    @Override
    public void init() {
        // Each call registers both subscriptions again and overwrites the stored ids, so destroy
        // removes only the most recent pair.
        teamResponseTaskId = subscribeTeamResponse();
        teamStartTaskId = subscribeTeamStart();
    }

    /**
     * Navigates to SingleMatchingFragment through the registry's preferences object. Within this
     * class it is reached only through goBackToMatching.
     */
    private void openSingleMatchingPage() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(SingleMatchingFragment.class);
    }

    private int subscribeTeamResponse() {
        return SocketManager.request(HallProtobuf.TeamResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        // Pushes that arrive while no view is attached are dropped, and so are
                        // empty responses.
                        if (getView() == null) return;
                        HallProtobuf.TeamResponse teamResponse = dataProvider.getResponse();
                        if (teamResponse == null) return;
                        // On SUCCESS the op value picks the reaction. Ops 1 and 4 return to the
                        // matching page unless the code is team_out_fail_matching; op 1 also
                        // toasts, and op 4 first shows status 4. Ops 8 and 10 toast and return, op
                        // 0 shows status 0 and returns, ops 11 and 13 only update the view, op 12
                        // only returns, and any other op is ignored. For example, op 8 with any
                        // code shows team_match_fail and navigates.
                        if (HallProtobuf.OperateResult.SUCCESS == teamResponse.getResult()) {
                            int teamOp = teamResponse.getOp();
                            if (teamOp == 1) {
                                if (teamResponse.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                    goBackToMatching(SingleMatchingPresenterImpl.this);
                                }
                            } else if (teamOp == 8) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                                goBackToMatching(SingleMatchingPresenterImpl.this);
                            } else if (teamOp == 4) {
                                if (teamResponse.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) {
                                    // The cast assumes the attached view implements
                                    // SingleMatchingView. Any other ContextProvider would throw
                                    // ClassCastException here and at every other cast in these
                                    // handlers.
                                    if (getView() != null) ((SingleMatchingView) getView()).showTeamStatus(4);
                                    goBackToMatching(SingleMatchingPresenterImpl.this);
                                }
                            } else if (teamOp == 10) {
                                ToastUtil.showLong(ResourceUtils.getString(R.string.your_teammate_has_canceled));
                                goBackToMatching(SingleMatchingPresenterImpl.this);
                            } else {
                                if (teamOp == 0) {
                                    if (getView() != null) ((SingleMatchingView) getView()).showTeamStatus(0);
                                    goBackToMatching(SingleMatchingPresenterImpl.this);
                                } else if (teamOp == 11) {
                                    if (getView() != null) ((SingleMatchingView) getView()).showTeamCancelled(teamResponse);
                                } else if (teamOp == 13) {
                                    if (getView() != null)
                                        ((SingleMatchingView) getView()).showTeamMatchingInfo(teamResponse);
                                } else {
                                    if (teamOp == 12) {
                                        goBackToMatching(SingleMatchingPresenterImpl.this);
                                    }
                                }
                            }

                        } else {
                            //12：匹配不需要处理异常错误，不需要弹窗
                            if (teamResponse.getOp() != 12) {
                                // A failed response with any other op is passed whole to
                                // showResponseError.
                                if (getView() != null) ((SingleMatchingView) getView()).showResponseError(teamResponse);
                            }
                        }
                    }
                });
    }

    private int subscribeTeamStart() {
        return SocketManager.request(HallProtobuf.TeamStartResponse.class)
                .setRetryCount(HallProtobuf.Command.TEAM_START.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.TeamStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamStartResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        // Same guard as the TeamResponse handler: with no attached view or no
                        // response, the push is ignored.
                        if (getView() == null) return;
                        HallProtobuf.TeamStartResponse teamResponse = dataProvider.getResponse();
                        if (teamResponse == null) return;
                        int gameId = teamResponse.getGameId();
                        int idx = teamResponse.getIdx();
                        long roomid = teamResponse.getRoomid();
                        String token = teamResponse.getToken();
                        String host = teamResponse.getHost();
                        int port = teamResponse.getPort();
                        String url = teamResponse.getUrl();
                        ProtocolStringList domainsList = teamResponse.getDomainsList();
                        // Each domain entry is decoded from its raw bytes as UTF-8 and appended in
                        // order, so two domains give a two-element socketUrlList. With no domains
                        // the array stays empty but is still attached below.
                        JSONArray array = new JSONArray();
                        List<ByteString> byteStrings = domainsList.asByteStringList();

                        if (CollectionUtils2.isNotEmpty(byteStrings)) {
                            for (ByteString byteString : byteStrings) {
                                String toStringUtf8 = byteString.toStringUtf8();
                                array.put(toStringUtf8);
                            }
                        }
                        // The connection fields go into a map with lowercase keys, and ip is
                        // always the empty string.
                        Map<String, Object> map = new HashMap<>();
                        map.put("roomid", roomid);
                        map.put("token", token);
                        map.put("idx", idx);
                        map.put("host", host);
                        map.put("ip", "");
                        map.put("port", port);
                        map.put("gameid", gameId);
                        map.put("url", url);

                        // JsonUtils serializes the map, and the string is then reparsed into a
                        // JSONObject so the JSONArray can be attached as socketUrlList. If that
                        // parse or put throws JSONException, the stack trace is printed and the
                        // view gets the map-only JSON without socketUrlList.
                        String jsonString = JsonUtils.toJson(map);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            jsonObject.put("socketUrlList", array);
                            jsonString = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // The view receives the JSON string together with the player list of the
                        // same response.
                        if (getView() != null)
                            ((SingleMatchingView) getView()).showMatchStart(jsonString, dataProvider.getResponse().getPlayerList());

                    }
                });
    }



    @Override
    public void startTeamMatch(boolean isProp, String mode, int gamePay) {
        // NORMAL stays as the game type for any ludo mode other than MASTER, QUICK and ARROW.
        HallProtobuf.GameType gameType = HallProtobuf.GameType.NORMAL;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(mode);
        // For a mode string that getMode cannot map, it returns null, and then no request is sent
        // at all.
        if (ludoMode == null) return;
        switch (ludoMode) {
            case MASTER:
                gameType = HallProtobuf.GameType.MASTER;
                break;
            case QUICK:
                gameType = HallProtobuf.GameType.QUICK;
                break;
            case ARROW:
                gameType = HallProtobuf.GameType.ARROW;
                break;
            default:
                break;
        }
        // Sends a TEAM request with Op 12 for the current user's Idx, the LUDO game id and
        // PlayerNum 2, using PROP_MODE when isProp is true and SPORTS_MODE otherwise. For example,
        // isProp false, a mode mapping to QUICK and gamePay 100 send SPORTS_MODE, QUICK and
        // GamePay 100.
        SocketManager.request(HallProtobuf.TeamResponse.class).setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 12)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.LUDO.getId())
                .putParam("PlayerNum", 2)
                .putParam("GameGroup", isProp ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .putParam("GameType", gameType)
                .putParam("GamePay", gamePay)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> dataProvider) {
                        // Only a non-null reply whose result is SUCCESS leads to the matching
                        // page; this handler ignores failures and empty replies.
                        if (dataProvider != null && dataProvider.getResponse() != null) {
                            HallProtobuf.TeamResponse teamResponse = dataProvider.getResponse();
                            if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                goBackToMatching(SingleMatchingPresenterImpl.this);
                            }

                        }
                    }
                });
    }

    /**
     * Static entry point that the anonymous handlers call with SingleMatchingPresenterImpl.this to
     * reach the private navigation method.
     */
    public static void goBackToMatching(SingleMatchingPresenterImpl presenter) {
        presenter.openSingleMatchingPage();
    }

    @Override
    public void destroy() {
        // Removes both subscriptions by the ids that init stored. The view attachment held in
        // LifecycleHelper is not touched here.
        SocketManager.removeRequest(teamResponseTaskId);
        SocketManager.removeRequest(teamStartTaskId);
    }

    /**
     * getLifecycle, getView, setView and onResume4 delegate to LifecycleHelper keyed by this
     * instance, the same calls BasePresenter makes.
     */
    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }
}
