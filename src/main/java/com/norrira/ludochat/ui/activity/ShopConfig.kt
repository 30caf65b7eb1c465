/*
 * Matches only configs whose shopType is 19, shopLvType is 3 and shopLvTypeExtend is 0.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.games.common.db.model.ShopConfigModel

fun ShopConfigModel.isSpecialShop(): Boolean {
    return shopType == 19 && shopLvType == 3 && shopLvTypeExtend == 0
}
