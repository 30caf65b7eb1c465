/*
 * Turns a view name into a fresh instance of the shared page or view it names, for a caller that
 * knows the name only as a string. Each key is the last segment of the class's package under
 * sharedUI, then a slash, then the class name. So "groupchat/GroupChatPage" yields a GroupChatPage
 * and "collection/ThemeCardItem" a ThemeCardItem. The lookup keeps no state, and every hit runs a
 * no-argument constructor. Any name not spelled exactly as a key gives null, which the caller has
 * to handle.
 */
package com.nortavo.shared.sharedUI

import app.core.LoginView2
import com.nortavo.shared.sharedUI.base.DialogBgView
import com.nortavo.shared.sharedUI.collection.AlbumCardDetailView
import com.nortavo.shared.sharedUI.collection.CardStarBoxItemView
import com.nortavo.shared.sharedUI.collection.CardStarDialogView
import com.nortavo.shared.sharedUI.collection.CardStarPopView
import com.nortavo.shared.sharedUI.collection.CardStarPreviewItemView
import com.nortavo.shared.sharedUI.collection.CollectionDialogView
import com.nortavo.shared.sharedUI.collection.CollectionMainPage
import com.nortavo.shared.sharedUI.collection.CollectionRuleDialogView
import com.nortavo.shared.sharedUI.collection.ConvertRewardDialogView
import com.nortavo.shared.sharedUI.collection.ItemCollectRewardView
import com.nortavo.shared.sharedUI.collection.ItemThemeView
import com.nortavo.shared.sharedUI.collection.ItemThemeViewAndDivider
import com.nortavo.shared.sharedUI.collection.ItemThemeViewDivider
import com.nortavo.shared.sharedUI.collection.ItemThemeViewSpacer
import com.nortavo.shared.sharedUI.collection.Round2PreViewDialogView
import com.nortavo.shared.sharedUI.collection.SendOrAskCardList
import com.nortavo.shared.sharedUI.collection.SendOrAskCardListItem
import com.nortavo.shared.sharedUI.collection.SendSureView
import com.nortavo.shared.sharedUI.collection.TestPopView
import com.nortavo.shared.sharedUI.collection.ThemeCardCell
import com.nortavo.shared.sharedUI.collection.ThemeCardItem
import com.nortavo.shared.sharedUI.collection.ThemeDialogView
import com.nortavo.shared.sharedUI.component.ChatMsgView
import com.nortavo.shared.sharedUI.component.HeadView
import com.nortavo.shared.sharedUI.component.UserListItemView
import com.nortavo.shared.sharedUI.component.UserListView
import com.nortavo.shared.sharedUI.gamehub.FeaturedGameView
import com.nortavo.shared.sharedUI.gamehub.GameHubView
import com.nortavo.shared.sharedUI.gamehub.LimitedGameView
import com.nortavo.shared.sharedUI.groupchat.CreateGroupView
import com.nortavo.shared.sharedUI.groupchat.GroupAvatar1View
import com.nortavo.shared.sharedUI.groupchat.GroupAvatar2View
import com.nortavo.shared.sharedUI.groupchat.GroupAvatar3View
import com.nortavo.shared.sharedUI.groupchat.GroupAvatar4View
import com.nortavo.shared.sharedUI.groupchat.GroupAvatar5View
import com.nortavo.shared.sharedUI.groupchat.GroupAvatarView
import com.nortavo.shared.sharedUI.groupchat.GroupChangeNameView
import com.nortavo.shared.sharedUI.groupchat.GroupChatInfoView
import com.nortavo.shared.sharedUI.groupchat.GroupChatMemberItemView
import com.nortavo.shared.sharedUI.groupchat.GroupChatMsgImage
import com.nortavo.shared.sharedUI.groupchat.GroupChatMsgSystem
import com.nortavo.shared.sharedUI.groupchat.GroupChatMsgText
import com.nortavo.shared.sharedUI.groupchat.GroupChatMsgTextAnd
import com.nortavo.shared.sharedUI.groupchat.GroupChatMsgUnknown
import com.nortavo.shared.sharedUI.groupchat.GroupChatPage
import com.nortavo.shared.sharedUI.groupchat.GroupChatTipsView
import com.nortavo.shared.sharedUI.groupchat.GroupDisbandView
import com.nortavo.shared.sharedUI.groupchat.GroupInfoMemberActionsView
import com.nortavo.shared.sharedUI.groupchat.GroupInfoOwnerActionsView
import com.nortavo.shared.sharedUI.groupchat.SearchFriendsOrGroupChatView
import com.nortavo.shared.sharedUI.groupchat.SelectedAvatarItemView

/**
 * A stateless singleton: nothing is cached or registered, so two lookups of the same name return
 * two separate objects. A new shared view can be reached by name only after a branch for it, and
 * its import, are added here; until then its name falls through to null.
 */
object PageStrategy {

    /**
     * Returns a new page on every call. A view name ("group/Name") with no page returns null.
     */
    fun getSelvoToPage(viewName: String): LoginView2? {
        // Matching is exact string equality, including case and spacing.
        // "groupchat/groupchatpage", "GroupChatPage" without its folder, and a name with a
        // trailing space all fall to the else branch and return null. Branches are tried from the
        // top and the first equal key wins, so a key written twice would make the later branch
        // unreachable. The keys here are all distinct, so their order has no effect. The result is
        // typed only as LoginView2, so a caller that needs the concrete class must cast it.
        return when (viewName) {
            "groupchat/GroupChatPage" -> GroupChatPage()
            "collection/SendSureView" -> SendSureView()
            "gamehub/FeaturedGameView" -> FeaturedGameView()
            "collection/TestPopView" -> TestPopView()
            "component/UserListView" -> UserListView()
            "base/DialogBgView" -> DialogBgView()
            "gamehub/GameHubView" -> GameHubView()
            "gamehub/LimitedGameView" -> LimitedGameView()
            "component/ChatMsgView" -> ChatMsgView()
            "component/HeadView" -> HeadView()
            "component/UserListItemView" -> UserListItemView()
            "collection/AlbumCardDetailView" -> AlbumCardDetailView()
            "collection/CardStarBoxItemView" -> CardStarBoxItemView()
            "collection/CardStarDialogView" -> CardStarDialogView()
            "collection/CardStarPopView" -> CardStarPopView()
            "collection/CardStarPreviewItemView" -> CardStarPreviewItemView()
            "collection/CollectionDialogView" -> CollectionDialogView()
            "collection/CollectionMainPage" -> CollectionMainPage()
            "collection/CollectionRuleDialogView" -> CollectionRuleDialogView()
            "collection/ConvertRewardDialogView" -> ConvertRewardDialogView()
            "collection/ItemCollectRewardView" -> ItemCollectRewardView()
            "collection/ItemThemeView" -> ItemThemeView()
            "collection/ItemThemeViewAndDivider" -> ItemThemeViewAndDivider()
            "collection/ItemThemeViewDivider" -> ItemThemeViewDivider()
            "collection/ItemThemeViewSpacer" -> ItemThemeViewSpacer()
            "collection/Round2PreViewDialogView" -> Round2PreViewDialogView()
            "collection/SendOrAskCardList" -> SendOrAskCardList()
            "collection/SendOrAskCardListItem" -> SendOrAskCardListItem()
            "collection/ThemeCardCell" -> ThemeCardCell()
            "collection/ThemeCardItem" -> ThemeCardItem()
            "collection/ThemeDialogView" -> ThemeDialogView()
            "groupchat/CreateGroupView" -> CreateGroupView()
            "groupchat/GroupAvatar1View" -> GroupAvatar1View()
            "groupchat/GroupAvatar2View" -> GroupAvatar2View()
            "groupchat/GroupAvatar3View" -> GroupAvatar3View()
            "groupchat/GroupAvatar4View" -> GroupAvatar4View()
            "groupchat/GroupAvatar5View" -> GroupAvatar5View()
            "groupchat/GroupAvatarView" -> GroupAvatarView()
            "groupchat/GroupChangeNameView" -> GroupChangeNameView()
            "groupchat/GroupChatInfoView" -> GroupChatInfoView()
            "groupchat/GroupChatMemberItemView" -> GroupChatMemberItemView()
            "groupchat/GroupChatMsgImage" -> GroupChatMsgImage()
            "groupchat/GroupChatMsgSystem" -> GroupChatMsgSystem()
            "groupchat/GroupChatMsgText" -> GroupChatMsgText()
            "groupchat/GroupChatMsgTextAnd" -> GroupChatMsgTextAnd()
            "groupchat/GroupChatMsgUnknown" -> GroupChatMsgUnknown()
            "groupchat/GroupChatTipsView" -> GroupChatTipsView()
            "groupchat/GroupDisbandView" -> GroupDisbandView()
            "groupchat/GroupInfoMemberActionsView" -> GroupInfoMemberActionsView()
            "groupchat/GroupInfoOwnerActionsView" -> GroupInfoOwnerActionsView()
            "groupchat/SearchFriendsOrGroupChatView" -> SearchFriendsOrGroupChatView()
            "groupchat/SelectedAvatarItemView" -> SelectedAvatarItemView()
            else -> null
        }
    }

}
