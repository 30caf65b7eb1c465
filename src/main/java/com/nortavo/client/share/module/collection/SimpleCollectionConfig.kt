/*
 * Holds a collection season's id, start and end times, and version.
 */
package com.nortavo.client.share.module.collection

data class SimpleCollectionConfig(
    val seasonId: Long,
    val startTime: Long,
    val endTime: Long,
    val version: Long
)
