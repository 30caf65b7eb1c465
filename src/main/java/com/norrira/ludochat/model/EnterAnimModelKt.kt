/*
 * Treats an enter animation as the default one only when shopLvType is 3 and shopTypeExtend is 0.
 */
@file:JvmName("EnterAnimModelKt")

package com.norrira.ludochat.model

fun EnterAnimModel.isDefaultEnterAnim(): Boolean {
    return shopLvType == 3 && shopTypeExtend == 0
}
