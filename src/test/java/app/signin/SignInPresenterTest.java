/*
 * Checks that the events tab's sign-in card opens the daily sign-in dialog with each day's state
 * marked. Seven days are built around today and served as the fake sign-in reply through
 * EventsTab.open. The test clicks the card's daily entry and waits until the dialog shows all
 * seven entries. It then checks each day's resign and current-day flags and the presenter's stored
 * day.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norrira.games.events.EventsTab;
import com.norrira.games.events.entity.AccountSignInTimeInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.util.List;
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
 * The events tab's sign-in card opens the daily sign-in, which loads the user's days from the
 * server and marks today and the missed earlier days that can be signed again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SignInPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theCardOpensTheDaysWithTodayAndTheMissedDaysMarked() throws Exception {
        // Ten seconds before now, so today's entry has already started by the time the request
        // runs.
        long today = System.currentTimeMillis() / 1000 - 10;
        StringBuilder days = new StringBuilder();
        // Claimed state of each day: missed, claimed, today unclaimed, then days to come.
        int[] claimed = {0, 1, 0, 0, 0, 0, 0};
        // Entry i has dayTimeSpan today + (i - 2) days: i = 0 is two days ago, i = 2 is today and
        // i = 6 is four days ahead.
        for (int i = 0; i < claimed.length; i++) {
            days.append(i == 0 ? "" : ",").append("{\"signInType\":1,\"daySignInType\":").append(claimed[i])
                    .append(",\"dayTimeSpan\":").append(today + (i - 2) * 86400L).append("}");
        }
        // Opens the events tab over a fresh folder, with the sign-in reply served from the given
        // path.
        SignInCard card = EventsTab.open(folder.newFolder(), 2003, SignInCard.class,
                Map.of("http/api/LudoSignInActivityRpcApiProxy/AccountSignInTimeInfo.json",
                        "{\"status\":0,\"data\":{\"adOpen\":false,\"signInTimeInfo\":[" + days + "]}}"));

        card.rootView.findViewById(R.id.rl_daily_sign).performClick();
        // Waits until the dialog is showing and its adapter holds all seven days.
        EventsTab.waitFor(() -> card.signInDialog != null && card.signInDialog.isDialogShowing()
                && card.signInDialog.adapter != null && card.signInDialog.adapter.mList.size() == 7);
        assertNotNull(card.signInDialog);
        assertTrue("the dialog opens", card.signInDialog.isDialogShowing());
        List<AccountSignInTimeInfo> shown = card.signInDialog.adapter.mList;
        assertEquals(7, shown.size());
        // Day 0 is before today and unclaimed, so it can be signed again. Day 1 is already
        // claimed, so it cannot.
        assertTrue(shown.get(0).isNeedResign);
        assertFalse(shown.get(1).isNeedResign);
        assertTrue(shown.get(2).isCurrentDay);
        assertFalse(shown.get(2).isNeedResign);
        // Day 3 comes after today, so it is neither the current day nor one that can be signed
        // again.
        assertFalse(shown.get(3).isCurrentDay);
        assertFalse(shown.get(3).isNeedResign);
        // The presenter keeps today's dayTimeSpan in a static field.
        assertEquals(today, SignInPresenter.currentDayTimeSpan);
    }
}
