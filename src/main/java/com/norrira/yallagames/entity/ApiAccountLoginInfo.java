/*
 * Binds ApiResult to a LoginInfo payload as a concrete class with no added members.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.user.data.LoginInfo;

public class ApiAccountLoginInfo extends ApiResult<LoginInfo> {
}
