/*
 * Shares one Gson instance built with GsonBuilder's default settings.
 */
package app.util7

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    val gson: Gson = GsonBuilder().create()
}
