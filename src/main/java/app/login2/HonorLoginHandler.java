/*
 * Subclass of HonorLogin whose constructor accepts an Activity but ignores it.
 */
package app.login2;

import android.app.Activity;

import com.norrira.games.service.entity.HonorLogin;

/**
 * 荣耀账号登录处理器
 */
public class HonorLoginHandler extends HonorLogin {

    public HonorLoginHandler(Activity ac) {
    }
}
