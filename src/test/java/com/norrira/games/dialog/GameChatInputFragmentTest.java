package com.norrira.games.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;

/**
 * J-GAME-CHAT: the game's call to open the chat input opens the input page with the game's draft; a
 * typed line sent there goes back to the game script as a sent text message and the field is emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class GameChatInputFragmentTest {

    @Test
    public void aSentLineGoesBackToTheGame() throws Exception {
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        List<Object[]> pages = new ArrayList<>();
        // In place of the hall (GameNavigator): the test's activity; pages asked for are recorded.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startPage")) {
                        pages.add(args);
                    }
                    return method.getName().equals("getActivity") ? activity
                            : method.getReturnType() == boolean.class ? false
                            : method.getReturnType() == int.class ? 0 : null;
                }));
        List<String> scripts = new ArrayList<>();
        NorriraGameBridge bridge = NorriraGameBridge.getInstance();
        // In place of the running game: the scripts run in it are recorded.
        bridge.gameInterface = (com.norrira.games.engine.NorriraGameInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{com.norrira.games.engine.NorriraGameInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("runJs")) {
                        scripts.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false
                            : method.getReturnType() == int.class ? 0 : null;
                });

        bridge.openChatInput(null, "{\"type\":1,\"msg\":\"gg \"}");
        assertEquals(1, pages.size());
        assertEquals(GameChatInputFragment.class, pages.get(0)[0]);
        GameChatInputFragment page = new GameChatInputFragment();
        page.setArguments((Bundle) pages.get(0)[1]);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gg ", page.chatBottomView.getEditText().getText().toString());

        page.chatBottomView.getEditText().append("well played");
        page.getView().findViewById(com.example.game.R.id.iv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The line goes out once, as sent; what follows is at most the (now empty) draft kept in step.
        String script = scripts.get(0);
        assertEquals(scripts.toString(), 1, scripts.stream().filter(js -> js.contains("\"isSend\":true")).count());
        JSONObject input = new JSONObject(script.substring("onNativeInput(".length(), script.length() - 1));
        assertEquals(1, input.getInt("type"));
        assertEquals("gg well played", input.getString("msg"));
        assertEquals(true, input.getBoolean("isSend"));
        assertEquals("", page.chatBottomView.getEditText().getText().toString());
    }
}
