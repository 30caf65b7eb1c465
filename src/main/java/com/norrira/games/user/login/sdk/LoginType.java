/*
 * Enumerates seven login methods; listAll builds a new array of all seven in the same order as
 * their declaration, so it lists the same constants as values().
 */
package com.norrira.games.user.login.sdk;

/**
 * 登录方式
 */
public enum LoginType {
    // 华为登录
    AUTH_BY_HUAWEI,
    // 推特登录
    AUTH_BY_TWITTER,
    // 谷歌登录
    AUTH_BY_GOOGLE,
    // 脸谱登录
    AUTH_BY_FACEBOOK,

    AUTH_BY_SERVER,

    AUTH_BY_CHAT,

    //荣耀登录
    AUTH_BY_HONOR;

    public static LoginType[] listAll() {
        return new LoginType[]{AUTH_BY_HUAWEI, AUTH_BY_TWITTER, AUTH_BY_GOOGLE, AUTH_BY_FACEBOOK, AUTH_BY_SERVER, AUTH_BY_CHAT, AUTH_BY_HONOR};
    }


}
