package com.norrira.ludochat.view.runway

import com.norrira.ludochat.ext_fun.isRoyalLevel4
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.ext_fun.isRoyalLevel5To8

/**
 * 기프트 양도 발신자/수신자 정보를 기반으로 적절한 러너웨이 스타일 전략을 생성하는 팩토리.
 *
 * ## 스타일 선택 우선순위 (위에서 아래 순)
 * 1. 발신자 Royal 5 이상 → [Royal5PlusRunwayStyle]
 * 2. 발신자 Royal 4      → [Royal4RunwayStyle]
 * 3. 수신자 ID = -1 이고 isSendEveryOne = true → [SelectAllRunwayStyle]
 * 4. 그 외              → [NormalRunwayStyle]
 */
object RunwayStyleFactory {

    /**
     * @param giftRoomModel 기프트 양도 정보 (발신자/수신자 포함)
     * @param senderPhoto   Royal 5+ 발신자 사진 페이드인에 사용될 뷰
     */
    fun create(
        giftRoomModel: GiftRoomModel,
        senderPhoto: RoundImageView
    ): IRunwayStyleStrategy {
        val from = giftRoomModel.from
        val to = giftRoomModel.to

        return when {
            // Order matters: the royal checks come first, so a Royal 4 or higher sender who sends
            // to everyone still gets the royal style.
            from.isRoyalLevel5To8 -> Royal5PlusRunwayStyle(senderPhoto)
            from.isRoyalLevel4 -> Royal4RunwayStyle()
            // Both conditions are needed. A null receiver, or a -1 receiver without
            // isSendEveryOne, falls through to NormalRunwayStyle.
            to?.uid == -1L && giftRoomModel.isSendEveryOne -> SelectAllRunwayStyle()
            else -> NormalRunwayStyle()
        }
    }
}
