/*
 * Tests DominoMatchPresenter without a socket. attach logs in a tourist user, builds a
 * TempActivity and gives the presenter a proxy MatchView that records every call except
 * getContext2, hashCode and equals into seen. Each test builds a ParsedPacket that carries the
 * command number in its length field and a serialized protobuf as its payload. It feeds that
 * packet straight to the presenter's socket router callback and then idles the main looper. The
 * first test checks the reconnect offer and the three view calls made on accepting it; the second
 * checks that a failed match reply reaches the view as its error code.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.example.common.R;
import com.norrira.game.match.v2.DominoMatch;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.codec.ParsedPacket;
import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.AppContextHolder;

/**
 * When the match server's reply to the reconnect query (command 25)
 * names an unfinished domino game, the reconnect dialog is offered; accepting it hands the match page the
 * game's players and its room connection (connect type shifted up by one), as a fresh match start does; a
 * refused match (command 23) reaches the match page as its error code.
 */
@RunWith(RobolectricTestRunner.class)
public class DominoMatchPresenterTest {

    /**
     * The activity both proxies hand out, as MatchView.getContext2 and as
     * CollectionView.getActivity.
     */
    private TempActivity activity;
    /**
     * Every recorded view call, in order: its first argument when it has any, otherwise its method
     * name.
     */
    private final List<Object> seen = new ArrayList<>();

    private DominoMatchPresenter attach() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        LoginInfo login = new LoginInfo();
        login.setId(7301);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t7301");
        // The logged-in id 7301 is what the game info's idx and the room JSON's idx are checked
        // against later.
        UserManager.getInstance().login(login);
        activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's GameNavigator, which hands out the main activity.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0 : null));

        DominoMatchPresenter presenter = new DominoMatchPresenter();
        // The proxy answers getContext2 with the activity and implements hashCode and equals by
        // identity, so it behaves consistently when compared or stored in a set or map; every
        // other call returns null and is logged.
        presenter.setView((MatchView) Proxy.newProxyInstance(MatchView.class.getClassLoader(),
                new Class<?>[]{MatchView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext2": return activity;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            // A call without arguments, such as onMatchStarted, is logged by name;
                            // otherwise only the first argument is kept.
                            seen.add(args == null ? method.getName() : args[0]);
                            return null;
                    }
                }));
        presenter.init();
        return presenter;
    }

    /**
     * Builds a decoded packet by hand: the command number is stored in the length field, which is
     * where these tests' router takes it from, and the payload is the message's wire bytes.
     */
    private static ParsedPacket reply(int command, com.google.protobuf.MessageLite body) {
        ParsedPacket reply = new ParsedPacket();
        reply.length = command;
        reply.payload = body.toByteArray();
        return reply;
    }

    @Test
    public void acceptingTheOfferRejoinsTheGame() throws Exception {
        DominoMatchPresenter presenter = attach();
        // Command 25 with a reconnect reply for game 4 and room 880, connect type 0, marked
        // private, listing players 7301 and 55.
        ParsedPacket reply = reply(25, DominoMatch.ReconnectResponse.newBuilder().setGameId(4).setRoomId(880L).setToken("tok")
                .setHost("game.invalid").setPort(9100).setConnectType(0).setIsPrivate(1)
                .addPlayer(DominoMatch.MatchPlayer.newBuilder().setIdx(7301))
                .addPlayer(DominoMatch.MatchPlayer.newBuilder().setIdx(55)).build());
        // Calls the router's raw callback directly, skipping the socket, and passes the packet's
        // own payload as the bytes.
        presenter.socketRouter.callback.onRawResponse(reply.payload, reply);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer instanceof ReconnectDialog && offer.isShowing());
        // Merely offering the reconnect must not call the match page at all.
        assertTrue(seen.isEmpty());
        offer.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting makes exactly three view calls: first the game info, then onMatchStarted, then
        // the room JSON string.
        assertEquals(3, seen.size());
        HallProtobuf.MatchGameInfoResponse info = (HallProtobuf.MatchGameInfoResponse) seen.get(0);
        assertEquals(7301, info.getIdx());
        assertEquals(1, info.getIsPrivate());
        assertEquals(55, info.getPlayer(1).getIdx());
        assertEquals("onMatchStarted", seen.get(1));
        JSONObject room = new JSONObject((String) seen.get(2));
        assertEquals(880L, room.getLong("roomid"));
        assertEquals("tok", room.getString("token"));
        assertEquals(7301, room.getInt("idx"));
        assertEquals("game.invalid", room.getString("host"));
        assertEquals(9100, room.getInt("port"));
        assertEquals(4, room.getInt("gameid"));
        // The reply's connect type 0 arrives in the room JSON as 1.
        assertEquals(1, room.getInt("connectType"));
        presenter.destroy();
    }

    @Test
    public void aRefusedMatchReachesThePageAsItsError() throws Exception {
        DominoMatchPresenter presenter = attach();
        // Command 23 with a FAIL result and the NO_DIAMOND code.
        ParsedPacket reply = reply(23, DominoMatch.MatchResponse.newBuilder().setResult(DominoMatch.MatchOperateResult.FAIL)
                .setCode(HallProtobuf.ErrorCode.NO_DIAMOND).build());
        presenter.socketRouter.callback.onRawResponse(reply.payload, reply);
        shadowOf(Looper.getMainLooper()).idle();
        // The whole record is the single numeric error code; no onMatchStarted or any other call
        // is made.
        assertEquals(List.of(HallProtobuf.ErrorCode.NO_DIAMOND_VALUE), seen);
        presenter.destroy();
    }
}
