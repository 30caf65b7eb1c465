/*
 * Exposes a LayoutComponent as a ComponentView, using it as the node and its ComponentBuilder as
 * the builder for every inherited setter.
 */
package com.nortavo.shared.bridge.impl

import app.component.LayoutComponent
import app.core.NoneView
import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.view.ComponentView
import com.nortavo.shared.bridge.inf.IComponentWrapper

/**
 * 组件View代理实现
 */
class ComponentViewImpl(container: LayoutComponent) : BaseViewImpl(), ComponentView {
    var componentContainer : LayoutComponent
    /**
     * Assigned in init from the container's builder. The cast throws if that builder is not a
     * LayoutComponent.ComponentBuilder.
     */
    private var builder : LayoutComponent.ComponentBuilder
    init {
        this.componentContainer = container
        builder = container.builder as LayoutComponent.ComponentBuilder
    }

    override fun getBuilder(): NoneView.Builder<*> = builder

    /**
     * The cast throws if the container's component is not an IComponentWrapper; otherwise its
     * viewComponent is returned.
     */
    override fun getComponent(): IViewComponent {
        return (componentContainer.component as IComponentWrapper).viewComponent
    }

    override fun getNone(): NoneView {
            return componentContainer
        }

}
