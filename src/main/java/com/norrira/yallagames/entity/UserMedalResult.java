/*
 * Ties the common BaseResult envelope to a UserMedalData payload type.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.BaseResult;

public class UserMedalResult extends BaseResult<UserMedalData> {
}
