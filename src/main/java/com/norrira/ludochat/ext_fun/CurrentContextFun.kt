/*
 * Resolves a Context from the top activity, falling back to the app context, and reads colours,
 * strings and drawables through it. Property reads and continuation resumes are wrapped so that
 * debug builds swallow their throws; other helpers build weak references and identity tags.
 */
package com.norrira.ludochat.ext_fun

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.game.ServiceRegistry
import app.state.ActivityStack
import app.util2.AppContextHolder
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty0
import kotlinx.coroutines.isActive

// 优先取栈顶Activity，否则取应用Context
val currentContext: Context
    get() = ActivityStack.getInstance().peek().takeIf { !it.isNull } ?: AppContextHolder.getContext()
fun getColor(@ColorRes color: Int) = ContextCompat.getColor(currentContext, color)

fun getContext4() = currentContext
val currentFragment get() = ServiceRegistry.getInstance().preferences.visibleFragment

fun topFragment() = currentFragment

val Any?.isNull get() = this == null
/**
 * 任务描述：获取Drawable
 * */

fun getMirroredDrawable(@DrawableRes drawableRes: Int, isRtl: Boolean = false) =
    ContextCompat.getDrawable(
        currentContext,
        drawableRes
    )!!.apply {
        // With the default isRtl of false the drawable is never flipped, even under a
        // right-to-left layout direction.
        isAutoMirrored = isRtl
    }

fun getString(strId: Int): String = currentContext.getString(strId)

fun <T> KProperty0<T>.safeProperty(): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { _, _ ->
        (if (isDebugBuild()) {
            runCatching { get() }
        } else {
            Result.success(get())
        }).getOrNull() as T
    }

fun <T> Continuation<T>.resumeIfActive(value: T) {
    // When the coroutine's job is no longer active, the value is dropped and nothing is resumed.
    if (context.isActive) {
        if (isDebugBuild()) {
            runCatching { resumeWith(Result.success(value)) }
        } else {
            resumeWith(Result.success(value))
        }
    }
}

fun <T> T.weakRef(): WeakReference<T> = WeakReference(this)
fun Any.describeObject(): String {
    val locator = this::class.simpleName ?: this::class.java.name.substringAfterLast('.')
    // For example, a Foo with identity hash 0x1a2b gives "Foo@1a2b"; an anonymous class, which has
    // no simple name, uses its Java name after the last dot.
    return "$locator@${Integer.toHexString(System.identityHashCode(this))}"
}
