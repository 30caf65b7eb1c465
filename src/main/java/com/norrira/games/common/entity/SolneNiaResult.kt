/*
 * Mutable holder pairing an optional card-pack response with an optional list of rewards.
 */
package com.norrira.games.common.entity

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse

data class SolneNiaResult(
    var packResults: GrantAndOpenCardPackResponse? = null,
    var rewards: List<SolneNiaReceive>? = null,
)
