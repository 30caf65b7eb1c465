/*
 * A plain holder for an activity entry's id, image, title, link and type.
 */
package com.norrira.ludochat.view

class GeneralActive(val id: String,
                    val imageUrl: String,
                    val title: String,
                    val activityUrl: String,
                    type: Int) : BaseActive(type)
