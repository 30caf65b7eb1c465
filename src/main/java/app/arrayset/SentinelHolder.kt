/*
 * Holds one shared sentinel object, distinct by identity from any other value.
 */
package app.arrayset

object SentinelHolder {

    val sentinel = Any()

}
