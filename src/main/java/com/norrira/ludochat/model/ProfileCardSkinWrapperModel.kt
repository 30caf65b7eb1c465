/*
 * Holds a list of profile card skins, empty by default, plus one integer additionalData.
 */
package com.norrira.ludochat.model

data class ProfileCardSkinWrapperModel(
    var additionalData: Int = 0,
    var data: List<ProfileCardSkinModel> = mutableListOf()
)
