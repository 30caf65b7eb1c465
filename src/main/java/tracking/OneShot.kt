/*
 * Hands content out through consume() once; content itself stays directly readable.
 */
package tracking

/**
 * 一次性事件包装：consume() 仅在首次调用时返回 content，之后返回 null。
 */
open class OneShot<out T>(val content: T) {
    private var consumed = false
    fun consume(): T? = if (consumed) null else { consumed = true; content }
}
