/*
 * Supplies translated strings by id, a pattern string and the right-to-left flag.
 */
package app.listener

interface TranslationProvider {
    fun translateLang(id: String): String
    fun translatePattern(): String
    fun isRTL(): Boolean
}
