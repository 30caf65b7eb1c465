/*
 * Exercises the UserManager singleton directly, with only the app context set. One test logs the
 * same tourist in twice, records each switched-user callback by the user's idx, and then clears
 * the login state. The other stores game info and reads the domino skin back from getSkinJson.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserGameInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppContextHolder;

/**
 * Rests on the session: a tourist login is kept, asks for an account binding, and
 * tells the listeners of a switched user once, not again when the same account logs in anew.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void touristLoginIsKeptAsksToBindAndSwitchesOnce() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        UserManager users = UserManager.getInstance();
        List<Integer> switched = new ArrayList<>();
        // Only onUserSwitched records anything; the two change callbacks stay empty because the
        // test counts switches alone.
        users.addListener(new UserManager.UserInfoListener() {
            @Override
            public void onUserInfoChange(GameUser gameUser) {
            }

            @Override
            public void onUserInfoChange(GameUser gameUser, boolean isLocal) {
            }

            @Override
            public void onUserSwitched(GameUser gameUser) {
                switched.add(gameUser.getUserBasicInfo().getIdx());
            }
        });

        LoginInfo tourist = new LoginInfo();
        tourist.setId(4201);
        tourist.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        tourist.setToken("t1");
        users.login(tourist);
        // A second login with the same id and token must not add a second switch entry.
        users.login(tourist);

        assertTrue(users.isLoggedIn());
        assertTrue(users.needBindAccount());
        assertFalse(users.hasLoggedIn());
        // A single entry, 4201: the first login switched users and the repeat did not.
        assertEquals(List.of(4201), switched);

        // After clearing, neither the login nor the request to bind an account remains.
        users.clearLoginState();
        assertFalse(users.isLoggedIn());
        assertFalse(users.needBindAccount());
    }

    @Test
    public void skinJsonCarriesTheDominoSkinNotTheDiamonds() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        UserGameInfo gameInfo = new UserGameInfo();
        // The diamond count of 500 differs from the skin value of 7, so reading the wrong field
        // would fail the domino check.
        gameInfo.setDiamond(500);
        gameInfo.setSkin(7);
        UserManager.getInstance().setGameInfo(gameInfo);

        // The skin values sit in a nested "skin" object of the returned JSON.
        JSONObject skin = new JSONObject(UserManager.getInstance().getSkinJson()).getJSONObject("skin");
        assertEquals(7, skin.getInt("domino"));
    }
}
