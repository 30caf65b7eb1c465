/*
 * Subclasses HwLogin with an Activity-taking constructor that stores nothing and does nothing.
 */
package app.login;

import android.app.Activity;

import com.norrira.games.service.entity.HwLogin;

public class HuaweiLoginHelper extends HwLogin {

    public HuaweiLoginHelper(Activity activity) {
    }
}
