/*
 * Binds BaseResult to a LoginInfo payload as a named concrete class that adds no members.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.user.data.LoginInfo;

public class AccountLoginInfo extends BaseResult<LoginInfo> {

}
