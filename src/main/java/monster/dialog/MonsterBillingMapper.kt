/*
 * Maps a reward model to the display model used by the billing dialog, choosing a localized label
 * and a numeric type code for each reward type.
 */
@file:JvmName("MonsterBillingMapper")

package monster.dialog

import com.norrira.games.common.ext.getString2
import com.norrira.ludochat.R
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.proto.MonsterRewardType

/**
 * 把 MonsterRewardModel 转换成 MonsterBillingModel
 */
fun MonsterRewardModel.toBillingModel(): MonsterBillingModel {
    // The four listed types keep their enum number; any other type gets a fallback label and type
    // 0.
    val (giftName, typeValue) = when (type) {
        MonsterRewardType.MonsterRewardTypeDiamondGift -> getString2(R.string.C_1520_0071) to type.number
        MonsterRewardType.MonsterRewardTypeHead -> getString2(R.string.C_1520_0072) to type.number
        MonsterRewardType.MonsterRewardTypeEffect -> getString2(R.string.C_1520_0073) to type.number
        MonsterRewardType.MonsterRewardTypeCar -> getString2(R.string.C_1520_0074) to type.number
        else -> getString2(R.string.C_1520_0209) to 0
    }
    // The photo becomes the url, and days and quality pass through unchanged.
    return MonsterBillingModel(
        photo,
        giftName,
        days,
        typeValue,
        quality
    )
}
