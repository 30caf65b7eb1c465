/*
 * Converts a monster reward model into a MonsterBillingModel for the billing dialog.
 */
package dialog.monster

import com.norrira.games.common.ext.getStringById
import com.norrira.ludochat.R
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.proto.MonsterRewardType

fun MonsterRewardModel.toBillingModel(): MonsterBillingModel {
    // Four known reward types get their own label string and keep the proto enum number as type;
    // any other value gets a fallback label and type 0.
    val (name, type) = when (this.type) {
        MonsterRewardType.MonsterRewardTypeDiamondGift -> getStringById(R.string.C_1520_0071) to this.type.number
        MonsterRewardType.MonsterRewardTypeHead -> getStringById(R.string.C_1520_0072) to this.type.number
        MonsterRewardType.MonsterRewardTypeEffect -> getStringById(R.string.C_1520_0073) to this.type.number
        MonsterRewardType.MonsterRewardTypeCar -> getStringById(R.string.C_1520_0074) to this.type.number
        else -> getStringById(R.string.C_1520_0209) to 0
    }
    return MonsterBillingModel(
        url = this.photo,
        name = name,
        days = this.days,
        type = type,
        quality = this.quality
    )
}
