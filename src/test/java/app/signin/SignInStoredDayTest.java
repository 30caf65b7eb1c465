package app.signin;

import static org.junit.Assert.assertEquals;

import com.norrira.games.events.EventsTab;
import com.norrira.yallagames.ShadowBoundServices;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.signin2.SignInCard;
import localserver.LocalServer;

/**
 * On the day's first visit to the events tab the sign-in card loads the user's days by itself; the
 * days it loads are stored as the user's local sign-in info under today's dayTimeSpan, which the card reads back on
 * a later start as the day it compares the server time with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SignInStoredDayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aLaterStartComparesWithTodaysDayTimeSpan() throws Exception {
        long today = System.currentTimeMillis() / 1000 - 10;
        StringBuilder days = new StringBuilder();
        int[] claimed = {0, 1, 0, 0, 0, 0, 0};
        for (int i = 0; i < claimed.length; i++) {
            days.append(i == 0 ? "" : ",").append("{\"signInType\":1,\"daySignInType\":").append(claimed[i])
                    .append(",\"dayTimeSpan\":").append(today + (i - 2) * 86400L).append("}");
        }
        SignInCard card = EventsTab.open(folder.newFolder(), 2003, SignInCard.class,
                Map.of("http/api/LudoSignInActivityRpcApiProxy/AccountSignInTimeInfo.json",
                        "{\"status\":0,\"data\":{\"adOpen\":false,\"signInTimeInfo\":[" + days + "]}}"));
        EventsTab.waitFor(() -> card.signInDialog != null && card.signInDialog.adapter != null
                && card.signInDialog.adapter.mList.size() == 7);
        assertEquals("the days load", 7, card.signInDialog.adapter.mList.size());

        // The tab goes away (the presenter forgets the day), and a later start reads the stored info.
        card.signInDialog.release();
        card.refreshSignInData(true);
        assertEquals(today, SignInPresenter.currentDayTimeSpan);
    }
}
