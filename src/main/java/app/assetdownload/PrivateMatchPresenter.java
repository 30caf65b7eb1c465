/*
 * Drives the private-match screen over the socket layer. init sends three silent requests (private
 * match, match info and match game), and their handlers pair the cached private-match response
 * with a private match-info response before calling onMatchInfo on the attached view. setVisible
 * sends the play-again answer and maps failure codes to onMatchEnd, onMatchStart or onMatchCancel.
 * Each request's task id is kept in a field, so init can drop stale requests before resending and
 * destroy can remove all five. Views are attached and looked up through LifecycleHelper, and each
 * callback checks getView for null before casting it to MatchViewListener.
 */
package app.assetdownload;

import androidx.lifecycle.Lifecycle;

import com.norrira.protobuf.HallProtobuf;

import java.util.HashMap;
import java.util.Map;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

import app.util2.Logger2;
import util.MainHandler;
import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.EventReporter;

import app.session.UserManager;

public class PrivateMatchPresenter implements MatchView {

    /**
     * Task ids returned by SocketManager for each request, kept so removeRequest can later remove
     * that request by id.
     */
    public int matchGameTaskId;
    public int backTaskId;
    public int privateMatchTaskId;
    public int matchGameInfoTaskId;
    public int extraTaskId;

    /**
     * privateMatchResponse is reset by init and set by the private-match handler. matchGameInfo is
     * set only when a private info response arrives, and init does not reset it.
     */
    public HallProtobuf.PrivateMatchGameResponse privateMatchResponse;
    public HallProtobuf.MatchGameInfoResponse matchGameInfo;

    /**
     * Its pending callbacks and messages are cleared just before onMatchInfo is delivered.
     */
    public MainHandler handler = new MainHandler();

    @Override
    public void destroy() {
        // Only the latest id of each kind is held, so a backTaskId overwritten by a second
        // setVisible call is not removed here.
        SocketManager.removeRequest(privateMatchTaskId);
        SocketManager.removeRequest(matchGameInfoTaskId);
        SocketManager.removeRequest(backTaskId);
        SocketManager.removeRequest(extraTaskId);
        SocketManager.removeRequest(matchGameTaskId);
    }


    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void onResume4() {

        LifecycleHelper.prepare(this);

    }

    @Override
    public ContextProvider getView() {

        return LifecycleHelper.getAttachedView(this);

    }

    /**
     * Clears the cached private-match response and removes the previous private-match, info and
     * match-game requests before sending new ones. The view gets onMatchInfo only if the private-match
     * response is already cached when the info response arrives. If the info response arrives
     * first, it is stored but nothing is shown.
     */
    @Override
    public void init() {
        // Cleared first so a private-match response from an earlier round cannot be paired with
        // the new match info.
        privateMatchResponse = null;

        // The old requests are removed before their ids are overwritten below, and the play-again
        // request is left alone.
        SocketManager.removeRequest(privateMatchTaskId);
        SocketManager.removeRequest(matchGameInfoTaskId);
        SocketManager.removeRequest(matchGameTaskId);

        privateMatchTaskId = requestPrivateMatch();
        matchGameInfoTaskId = requestMatchGameInfo();
        matchGameTaskId = requestMatchGame();

    }

    @Override
    public void setView(ContextProvider view) {

        LifecycleHelper.attach(this, view);

    }

    @Override
    public void setVisible(boolean isAgree) {

        Logger2.info("mingyue", "再来一局请求。。。。。。。。");

        // Sends the play-again answer with IsAgree set to 1 for true or 0 for false, plus the
        // current user's Idx from UserManager.
        backTaskId = SocketManager.request(HallProtobuf.GarreVoBackResponse.class)
                .setTargetClass(HallProtobuf.GarreVoBackRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK_VALUE)
                .putParam("Command", HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("IsAgree", isAgree ? 1 : 0)
                .send(new ResponseHandler<HallProtobuf.GarreVoBackResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GarreVoBackResponse> response) {


                        Logger2.info("mingyue", "再来一局返回！");

                        HallProtobuf.GarreVoBackResponse backResponse = response.getData();

                        // A null payload is ignored without touching the view.
                        if (backResponse != null) {

                            // Success only reports an event, and the view is not notified on this
                            // path.
                            if (backResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                EventReporter.reportEvent("PlayAgainSuccess", null);
                            } else {

                                // Any non-null failure code is reported with its numeric value
                                // before the view is told; for example, a code numbered 12 is sent
                                // as errorCode "12".
                                if (backResponse.getCode() != null) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("errorCode", backResponse.getCode().getNumber() + "");
                                    EventReporter.reportEvent("PlayAgainFailure", params);
                                }

                                // A dismissed game ends the match, and no other callback follows.
                                if (backResponse.getCode() == HallProtobuf.ErrorCode.BACK_GAME_DISMISS) {

                                    if (getView() != null) {
                                        ((MatchViewListener) getView()).onMatchEnd();
                                    }

                                } else {

                                    // NO_MONEY calls onMatchStart and then still falls through to
                                    // onMatchCancel below, so the view sees both in that order.
                                    // Every other code except BACK_GAME_DISMISS gets only
                                    // onMatchCancel.
                                    if (backResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {

                                        if (getView() != null){
                                            Logger2.info("mingyue", "再来一局，金币不足");
                                            ((MatchViewListener) getView()).onMatchStart();
                                        }

                                    }

                                    if (getView() != null){
                                        ((MatchViewListener) getView()).onMatchCancel();
                                    }

                                }

                            }

                        }

                    }
                });

    }


    /**
     * Reacts only to failure: NO_MONEY calls onMatchStart, any other non-success result calls
     * onMatchCancel, and success does nothing here. It returns the task id that init stores.
     */
    public final int requestMatchGame() {
        return SocketManager.request(HallProtobuf.MatchGameResponse.class)
                .setTargetClass(HallProtobuf.MatchGameRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_VALUE)
                .sendSilently(new ResponseHandler<HallProtobuf.MatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameResponse> response) {


                        HallProtobuf.MatchGameResponse matchResponse = response.getData();
                        if (matchResponse != null) {

                            HallProtobuf.OperateResult result = matchResponse.getResult();
                            Logger2.info("mingyue", "私人房间，匹配失败");
                            if (result != HallProtobuf.OperateResult.SUCCESS) {

                                if (matchResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {

                                    Logger2.info("mingyue", "私人房间，匹配失败，金币不足");

                                    if (getView() != null){
                                        ((MatchViewListener) getView()).onMatchStart();
                                    }

                                }else {

                                    if (getView() != null){
                                        ((MatchViewListener) getView()).onMatchCancel();
                                    }
                                }

                            }
                        }



                    }
                });

    }


    /**
     * Caches the response for the info handler and never notifies the view itself. A null payload
     * leaves the previous cache in place, which is null right after init.
     */
    public final int requestPrivateMatch() {

        return SocketManager.request(HallProtobuf.PrivateMatchGameResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_VALUE)
                .sendSilently(new ResponseHandler<HallProtobuf.PrivateMatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.PrivateMatchGameResponse> response) {

                        HallProtobuf.PrivateMatchGameResponse matchResponse = response.getData();
                        if (matchResponse == null) {
                            return;
                        }
                        privateMatchResponse = matchResponse;

                        Logger2.errorWithDefaultTag("返回私人房间---基本信息");

                    }
                });

    }

    /**
     * Only responses with IsPrivate equal to 1 are stored; any other value leaves matchGameInfo
     * unchanged. The view is notified only if the private-match response is already cached.
     */
    public final int requestMatchGameInfo() {

        return SocketManager.request(HallProtobuf.MatchGameInfoResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_INFO_VALUE)
                .sendSilently(new ResponseHandler<HallProtobuf.MatchGameInfoResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchGameInfoResponse> response) {

                        HallProtobuf.MatchGameInfoResponse gameInfoResponse = response.getData();
                        Logger2.info("mingyue", "MatchGameInfoResponse back ");
                        if (gameInfoResponse != null) {

                            if (gameInfoResponse.getIsPrivate() == 1) {
                                Logger2.info("mingyue", "MatchGameInfoResponse is Private");
                                matchGameInfo = gameInfoResponse;

                                if (privateMatchResponse != null) {
                                    // Passing null clears every pending callback and message on
                                    // this handler.
                                    handler.removeCallbacksAndMessages(null);
                                    if (getView() != null) {
                                        ((MatchViewListener) getView()).onMatchInfo(privateMatchResponse, matchGameInfo);
                                    }

                                }

                            }


                        }

                    }
                });

    }


}
