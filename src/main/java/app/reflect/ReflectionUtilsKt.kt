/*
 * Extensions that wrap an object's class or print it as name@hashCode.
 */
package app.reflect

import kclass.KClassHolder
import naming.nameOf

fun Any.kotlinClassOf(): KClassHolder = KClassHolder(this::class)
fun Any.describeObject(): String = "${nameOf(this::class)}@${this.hashCode()}"
