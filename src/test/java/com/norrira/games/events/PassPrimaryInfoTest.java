package com.norrira.games.events;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.user.data.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * Keeps the battle pass header in a cache stamped with the user it was loaded for; once
 * another account logs in, that entry is no longer handed out.
 */
@RunWith(RobolectricTestRunner.class)
public class PassPrimaryInfoTest {

    @Test
    public void cachedPassIsKeptForItsUserOnly() {
        // as the application does when it starts
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        login(4201);

        PassPrimaryInfo info = new PassPrimaryInfo();
        PassPrimaryInfo.saveCache(info);
        assertSame(info, PassPrimaryInfo.getCache());

        login(4202);
        assertNull(PassPrimaryInfo.getCache());
    }

    private static void login(int id) {
        LoginInfo login = new LoginInfo();
        login.setId(id);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t" + id);
        UserManager.getInstance().login(login);
    }
}
