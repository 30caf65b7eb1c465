/*
 * A magic-card selection listener for backpack items that is also told, through postOutOfData,
 * which item it concerns.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.BackpackShopModel

interface MagicBackpackListener : OnMagicCardSelectedListener<BackpackShopModel> {


    fun postOutOfData(item: BackpackShopModel)

}
