/*
 * Checks that the snake create page's start button asks the lobby navigator to open
 * MatchGameFragment with the snake game id, two players and the stake held by the page's game
 * option view. A dynamic proxy is set as the SessionHub's LobbyView and records the arguments of
 * each navigateWithArgs call. The page is added to a bare TempActivity with a money argument of
 * 5000 before its button is tapped.
 */
package com.norrira.games.battle.snake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.example.battle.R;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.lobby.ui.LobbyView;
import app.util2.AppContextHolder;

/**
 * The snake create page's start button opens two-player snake matching at the stake
 * it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class SnakeCreateFragmentTest {

    @Test
    public void startOpensSnakeMatchingAtTheChosenStake() {
        // Sets the application context for code that reads it through AppContextHolder.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        List<Object[]> opened = new ArrayList<>();
        // In place of the hall's navigator (NavigationController): it records the pages it is asked to open.
        SessionHub.getInstance().setLobbyView((LobbyView) Proxy.newProxyInstance(LobbyView.class.getClassLoader(),
                new Class<?>[]{LobbyView.class}, (proxy, method, args) -> {
                    // Only navigation calls are recorded; args holds the page class first and its
                    // Bundle second.
                    if (method.getName().equals("navigateWithArgs")) {
                        opened.add(args);
                    }
                    // Every other call gets a neutral answer: false for boolean, 0 for int, null
                    // otherwise, because a proxy that returns null for a primitive return type
                    // throws.
                    return method.getReturnType() == boolean.class ? false
                            : method.getReturnType() == int.class ? 0 : null;
                }));

        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        SnakeCreateFragment page = new SnakeCreateFragment();
        Bundle args = new Bundle();
        // The stake the page is opened with.
        args.putInt("money", 5000);
        page.setArguments(args);
        // commitNow attaches the page and builds its view at once; idling the looper then runs
        // anything the page posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        page.getView().findViewById(R.id.bt_ludo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one navigation: one tap opens one matching page.
        assertEquals(1, opened.size());
        assertEquals(MatchGameFragment.class, opened.get(0)[0]);
        Bundle match = (Bundle) opened.get(0)[1];
        assertEquals(GameTypeConstant.GameType.SNAKE.getId(), match.getInt("gameId"));
        assertEquals(2, match.getInt("number"));
        // The stake must be above zero, and the match bundle must carry the same money that the
        // option view holds.
        assertTrue(page.gameOptionView.getMoney() > 0);
        assertEquals(page.gameOptionView.getMoney(), match.getInt("money"));
    }
}
