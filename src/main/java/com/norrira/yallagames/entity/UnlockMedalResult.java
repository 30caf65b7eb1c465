/*
 * Ties the common BaseResult envelope to a MedalUnLockData payload type.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.BaseResult;

public class UnlockMedalResult extends BaseResult<MedalUnLockData> {
}
