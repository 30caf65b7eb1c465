/*
 * Single no-argument callback that LoginDialog hands to its password login pages.
 */
package app.login;

/**
 * 登录成功监听器
 */
public interface LoginSuccessListener {
    void onSuccess();
}
