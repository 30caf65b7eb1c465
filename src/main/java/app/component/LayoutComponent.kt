/*
 * Hosts a separately fetched component inside a FrameLayout of the given width and height.
 * ComponentBuilder keeps the component class name in a DirtyProperty. setupBuilder registers a
 * runIfReady callback on that property; when the callback runs, it resolves the name through
 * AppGlobals.componentFetcher, keeps the result in component and adds the result's view to this
 * layout.
 */
package app.component

import android.widget.FrameLayout
import app.core.AppGlobals
import app.core.NoneProvider
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty

class LayoutComponent(
    override val width: Number,
    override val height: Number,
    componentClass : String
) : SizedLayout<FrameLayout>(width, height) {

    override fun createBuilder(): NoneView.Builder<*> {
        return ComponentBuilder()
    }

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        // Both casts throw ClassCastException if uiView is not a FrameLayout or the builder is not
        // the ComponentBuilder that createBuilder returns.
        val layout = uiView as FrameLayout
        val componentBuilder = builder as ComponentBuilder

        componentBuilder.componentClass.runIfReady {
            attachComponentView(this@LayoutComponent, componentBuilder, layout)
        }

    }

    override val view2: FrameLayout get() {
        return FrameLayout(context)
    }

    var component: NoneProvider? = null

    companion object {
        fun attachComponentView(layoutComponent: LayoutComponent, componentBuilder : ComponentBuilder, layout: FrameLayout) {
            layoutComponent.component = AppGlobals.componentFetcher.fetchComponent(componentBuilder.componentClass.value)
            // A null fetch result or a null none adds no child, leaving the layout empty.
            layoutComponent.component?.none?.run {
                layout.addView(uiView)
            }
        }
    }

    class ComponentBuilder(override val id: String = "") : SizedLayout.Builder<ComponentBuilder>(id) {
        val componentClass = DirtyProperty("")
        fun withComponentClass(componentClass: String): ComponentBuilder {
            this.componentClass.value = componentClass
            return this
        }
    }

}
