/*
 * A lucky star entry holding an id, image URL, title and activity URL, built on BaseActive(1).
 */
package com.norrira.ludochat.view

class LuckyStar(val id:String, val imageUrl:String, val title:String, val activityurl:String):BaseActive(1)
