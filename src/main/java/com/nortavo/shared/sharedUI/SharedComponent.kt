package com.nortavo.shared.sharedUI

import app.core.NoneProvider
import app.core.NoneView
import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.common.component.CPChatMsgView
import com.nortavo.client.share.common.component.CPHeadView
import com.nortavo.client.share.common.component.CPUserListView
import com.nortavo.client.share.module.groupchat.view.GroupAvatar
import com.nortavo.shared.bridge.inf.IComponentWrapper
import com.nortavo.shared.bridge.translate2None

/**
 * Lets a layout host the shared components: each wrapper builds its component once and hands the
 * layout the root of the component's view.
 */
object SharedComponent {

    abstract class Wrapper(final override val viewComponent: IViewComponent) : NoneProvider, IComponentWrapper {
        override val none: NoneView
            get() = translate2None(viewComponent.iView)!!
    }

    class GroupAvatarWrapper : Wrapper(GroupAvatar())

    class CPHeadViewWrapper : Wrapper(CPHeadView())

    class CPUserListViewWrapper : Wrapper(CPUserListView())

    class CPChatMsgViewWrapper : Wrapper(CPChatMsgView())
}
