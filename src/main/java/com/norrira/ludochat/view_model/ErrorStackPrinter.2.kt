package com.norrira.ludochat.view_model

/** 将异常堆栈打印封装为可执行闭包。 */
internal class ErrorStackPrinter(private val throwable: Throwable) : () -> Unit {
  fun printStack() {
    throwable.printStackTrace()
  }
  /**
   * Lets this object be passed wherever a () -> Unit block is expected.
   */
  override fun invoke() {
    printStack()
  }
}
