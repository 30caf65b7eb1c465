/*
 * Subclass of HwLogin whose constructor accepts an Activity but ignores it.
 */
package app.login2;

import android.app.Activity;

import com.norrira.games.service.entity.HwLogin;

/**
 * 华为 ID 登录处理器
 */
public class HuaweiLoginHandler extends HwLogin {

    public HuaweiLoginHandler(Activity ac) {
    }
}
