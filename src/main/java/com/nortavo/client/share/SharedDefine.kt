package com.nortavo.client.share

import com.nortavo.client.share.view.IView

//其余文件顶层方法
fun createView(viewName: String): IView? = LudoShareUnit.operator.createView(viewName)
