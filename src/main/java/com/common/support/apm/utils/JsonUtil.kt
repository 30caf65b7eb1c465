/*
 * Holds one shared Gson instance built with default GsonBuilder settings.
 */
package com.common.support.apm.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson = GsonBuilder().create()
