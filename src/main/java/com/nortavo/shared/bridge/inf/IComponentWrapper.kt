/*
 * Exposes the IViewComponent that a wrapper object holds.
 */
package com.nortavo.shared.bridge.inf

import com.nortavo.client.share.base.IViewComponent

interface IComponentWrapper {
    val viewComponent: IViewComponent
}
