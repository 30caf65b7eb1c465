package com.nortavo.client.share.base

import com.nortavo.client.share.view.IView

/**
 * Exposes the IView that backs a component.
 */
interface IViewComponent {
    val iView: IView
}
