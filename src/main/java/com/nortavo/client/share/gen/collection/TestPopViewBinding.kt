/*
 * Wraps the "collection/TestPopView" layout, delegating IView calls to its root and resolving
 * three children by id at construction, each with !!, so a missing id throws NullPointerException.
 */
package com.nortavo.client.share.gen.collection

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.FrameLayout

/** Auto-generated View instance. */
class TestPopViewBinding(root: IView) : IView by root {
    constructor() : this(createView("collection/TestPopView")!!)
    val root: IView = root

    val flMain: FrameLayout = findViewById("fl_main")!!
    val ivImage: ImageView = findViewById("iv_image")!!
    val headComponent: ComponentView = findViewById("head_component")!!

}
