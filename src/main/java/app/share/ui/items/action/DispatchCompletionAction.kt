/*
 * When invoked, hands the fragment and the action's completion function ID to
 * Logger2.invokeFunction.
 */
package app.share.ui.items.action

import dispatch.Logger2
import com.peldaren.support.platform.base.bean.Action

class DispatchCompletionAction(
    private val fragment: LoginView2,
    private val action: Action
) : () -> Unit {
    override fun invoke() {
        Logger2.invokeFunction(fragment, action.completion.functionID)
    }
}
