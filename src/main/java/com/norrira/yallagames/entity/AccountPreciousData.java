/*
 * Binds BaseResult to a PreciousData payload as a concrete class with no added members.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.BaseResult;

public class AccountPreciousData extends BaseResult<PreciousData> {
}
