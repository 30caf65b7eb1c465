/*
 * Supplies one shared, lazily built Gson with lenient adapters for String, Int, Long, Double and
 * Boolean, plus helpers that parse JSON without throwing. getGson and getCachedGson return the
 * same lazy instance. createGson registers the adapters and turns on pretty printing when
 * LogFacade reports that logging is on. Each adapter maps a token of the wrong kind to a default:
 * null becomes an empty string, 0 or false, and numbers, booleans and numeric strings are
 * converted across types. fromJson2 returns null on any error, and fromJsonList returns an empty
 * or partial list.
 */
package com.norrira.ludochat.utils

import app.config2.LogFacade
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

object GsonProvider {

    fun getGson(): Gson {
        return getCachedGson()
    }

    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first calls still build only
     * one Gson.
     */
    private val gsonHolder = lazy {
        createGson()
    }

    private fun createGson(): Gson {
        return run {
            val gsonBuilder = GsonBuilder()
            // The lenient adapters are registered in every build, so release parses as debug does.
            registerAdapters(gsonBuilder)
            if (LogFacade.isLoggable()) {
                gsonBuilder.setPrettyPrinting()
            }
            gsonBuilder.create()
        }
    }


    private fun registerAdapters(builder: GsonBuilder): GsonBuilder {
        // Int, Long, Double and Boolean are registered by their primitive class. Their adapters
        // therefore apply where Gson sees the primitive type, such as a non-null Kotlin Int field.
        return builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(String::class.java, StringTypeAdapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerTypeAdapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())

    }

    class StringTypeAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter?, value: String?) {
            // A null String is written as an empty JSON string, so this adapter never emits null.
            out?.value(value ?: "")
        }

        override fun read(`in`: JsonReader?): String {
            // Booleans and numbers come back as text: true gives "true", and 12.50 gives "12.50"
            // because nextString keeps the number's literal form.
            val peek = `in`?.peek()
            return when (peek) {
                JsonToken.BOOLEAN -> {
                    `in`!!.nextBoolean().toString()
                }

                JsonToken.NUMBER -> {
                    `in`!!.nextString()
                }

                JsonToken.STRING -> {
                    `in`!!.nextString()
                }

                JsonToken.NULL -> {
                    `in`!!.nextNull()
                    ""
                }

                else -> {
                    // Objects and arrays are consumed with skipValue so the reader stays in step,
                    // and they read as an empty string.
                    `in`?.skipValue()
                    ""
                }
            }
        }

    }

    class IntegerTypeAdapter : TypeAdapter<Int>() {
        override fun write(out: JsonWriter?, value: Int?) {
            out?.value(value ?: 0)
        }

        override fun read(`in`: JsonReader?): Int {
            val peek = `in`?.peek()
            return when (peek) {
                JsonToken.BOOLEAN -> {
                    if (`in`!!.nextBoolean()) 1 else 0
                }
                JsonToken.NUMBER -> {
                    // nextInt accepts only whole numbers in Int range. A value such as 1.5 makes
                    // it throw, and that exception propagates out of read.
                    `in`!!.nextInt()
                }

                JsonToken.STRING -> {
                    try {
                        // A non-numeric string such as "abc" becomes 0, while "42" gives 42.
                        `in`!!.nextString().toInt()
                    } catch (e: Exception) {
                        0
                    }
                }

                JsonToken.NULL -> {
                    `in`!!.nextNull()
                    0
                }

                else -> {
                    0
                }
            }
        }
    }

    class LongTypeAdapter : TypeAdapter<Long>() {
        override fun write(out: JsonWriter?, value: Long?) {
            out?.value(value ?: 0L)
        }

        override fun read(`in`: JsonReader?): Long {
            val peek = `in`?.peek()
            return when (peek) {
                JsonToken.BOOLEAN -> {
                    if (`in`!!.nextBoolean()) 1L else 0L
                }
                JsonToken.NUMBER -> {
                    `in`!!.nextLong()
                }

                JsonToken.STRING -> {
                    try {
                        // Unparseable strings give 0, which is widened to Long.
                        `in`!!.nextString().toLong()
                    } catch (e: Exception) {
                        0
                    }
                }

                JsonToken.NULL -> {
                    `in`!!.nextNull()
                    0L
                }

                else -> {
                    0L
                }
            }
        }
    }

    class BooleanTypeAdapter : TypeAdapter<Boolean>() {


        override fun write(out: JsonWriter?, value: Boolean?) {
            out?.value(value ?: false)
        }

        override fun read(`in`: JsonReader?): Boolean {
            val peek = `in`?.peek()
            return when (peek) {
                JsonToken.BOOLEAN -> {
                    `in`!!.nextBoolean()
                }
                JsonToken.NUMBER -> {
                    // Only a number equal to 1 reads as true, so 0, 2 and -1 all read as false.
                    `in`!!.nextLong() == 1L
                }

                JsonToken.STRING -> {
                    // The strings "1" and "true" in any letter case read as true. Others, such as
                    // "yes" or "0", read as false.
                    `in`!!.nextString().let { it == "1" || it.equals("true", true) }
                }

                JsonToken.NULL -> {
                    `in`!!.nextNull()
                    false
                }

                else -> {
                    false
                }
            }
        }

    }

    /**
     * Returns the same instance as getGson and creates it on first use.
     */
    fun getCachedGson(): Gson {
        return gsonHolder.value
    }

    fun <T> fromJson2(json: String, clazz: Class<T>): T? {
        try {
            val gson = getGson()
            // Any parse or type error is printed and turned into a null result.
            return gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> fromJsonList(json: String, clazz: Class<T>): MutableList<T> {
        val result = ArrayList<T>()
        try {
            // The whole text must be a JSON array. Anything else throws, and the empty list is
            // returned.
            val jsonArray = JsonParser().parse(json).asJsonArray
            val gson = getGson()
            for (obj in jsonArray) {
                // Each element is decoded on its own. An error partway through ends the loop and
                // keeps the earlier elements, so a bad third element leaves two in the list.
                val t = gson.fromJson(obj, clazz)
                result.add(t)
            }
        } catch (ex: Throwable) {
        }
        return result
    }

    class DoubleTypeAdapter : TypeAdapter<Double>() {

        override fun write(out: JsonWriter?, value: Double?) {
            out?.value(value ?: 0.0)
        }

        override fun read(`in`: JsonReader?): Double {
            val peek = `in`?.peek()
            return when (peek) {
                JsonToken.BOOLEAN -> {
                    if (`in`!!.nextBoolean()) 1.0 else 0.0
                }
                JsonToken.NUMBER -> {
                    `in`!!.nextDouble()
                }

                JsonToken.STRING -> {
                    try {
                        // Text such as "3.5" parses to 3.5, and unparseable text gives 0.0.
                        `in`!!.nextString().toDouble()


                    } catch (e: Exception) {
                        0.0
                    }
                }

                JsonToken.NULL -> {
                    `in`!!.nextNull()
                    0.0
                }

                else -> {
                    0.0
                }
            }
        }
    }
}
