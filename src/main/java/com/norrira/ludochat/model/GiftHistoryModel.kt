/*
 * Declares a GiftConfigModel subclass that isInRecentlyTabGift detects by type.
 */
package com.norrira.ludochat.model

class GiftHistoryModel(propId:Int):GiftConfigModel(propId) {

}
