/*
 * Subclasses HonorLogin with an Activity-taking constructor that stores nothing and does nothing.
 */
package app.login;

import android.app.Activity;

import com.norrira.games.service.entity.HonorLogin;

public class HonorLoginHelper extends HonorLogin {

    public HonorLoginHelper(Activity activity) {
    }
}
