/*
 * Collects the layout path strings used to create views, with one nested object per feature
 * folder. Each value is the folder name, a slash and the layout name. Each constant is that layout
 * name in upper snake case, so collection/Round2PreViewDialogView becomes
 * ROUND2_PRE_VIEW_DIALOG_VIEW. The binding classes pass the same paths as string literals rather
 * than these constants, so renaming a layout means changing both places.
 */
package com.nortavo.client.share.gen

/**
 * 配置文件路径，用于创建对应的视图
 */
object Route {
	/**
	 * The object name is the folder name with its first letter capitalised, so base becomes Base.
	 * The same rule produces Gamehub and Groupchat below.
	 */
	object Base {
		// dialog背景
		const val DIALOG_BG_VIEW : String = "base/DialogBgView"
	}
	/**
	 * Within each object the constants run in alphabetical order of their names, so the card star
	 * entries sit together because of their shared prefix. ALBUM_CARD_DETAIL_VIEW is the path that
	 * AlbumCardDetailViewBinding creates.
	 */
	object Collection {
		// 集册-卡册详情弹框
		const val ALBUM_CARD_DETAIL_VIEW : String = "collection/AlbumCardDetailView"
		// 集星-星级单元格
		const val CARD_STAR_BOX_ITEM_VIEW : String = "collection/CardStarBoxItemView"
		// 集星-集星弹框
		const val CARD_STAR_DIALOG_VIEW : String = "collection/CardStarDialogView"
		// 集星-启动集星动画弹框
		const val CARD_STAR_POP_VIEW : String = "collection/CardStarPopView"
		// 集星-集星箱子预览单元格
		const val CARD_STAR_PREVIEW_ITEM_VIEW : String = "collection/CardStarPreviewItemView"
		// 集册-集册弹框
		const val COLLECTION_DIALOG_VIEW : String = "collection/CollectionDialogView"
		// 集册主页
		const val COLLECTION_MAIN_PAGE : String = "collection/CollectionMainPage"
		// 集册-规则弹框
		const val COLLECTION_RULE_DIALOG_VIEW : String = "collection/CollectionRuleDialogView"
		// 集卡-兑换弹框
		const val CONVERT_REWARD_DIALOG_VIEW : String = "collection/ConvertRewardDialogView"
		// 集册单元格
		const val ITEM_COLLECT_REWARD_VIEW : String = "collection/ItemCollectRewardView"
		// 主题集卡子项单元格
		const val ITEM_THEME_VIEW : String = "collection/ItemThemeView"
		// 主题-和主题卡组item单元格,item分割线
		const val ITEM_THEME_VIEW_AND_DIVIDER : String = "collection/ItemThemeViewAndDivider"
		// 主题-卡牌子项分割线
		const val ITEM_THEME_VIEW_DIVIDER : String = "collection/ItemThemeViewDivider"
		// 主题-主题item分割线
		const val ITEM_THEME_VIEW_SPACER : String = "collection/ItemThemeViewSpacer"
		// 集卡-预览弹框
		const val ROUND2_PRE_VIEW_DIALOG_VIEW : String = "collection/Round2PreViewDialogView"
		// 集卡-发起赠送集卡
		const val SEND_OR_ASK_CARD_LIST : String = "collection/SendOrAskCardList"
		// 选择发送卡组单元格
		const val SEND_OR_ASK_CARD_LIST_ITEM : String = "collection/SendOrAskCardListItem"
		// 集卡-确定赠送礼物弹框
		const val SEND_SURE_VIEW : String = "collection/SendSureView"
		// 集卡-测试弹框
		const val TEST_POP_VIEW : String = "collection/TestPopView"
		// 集卡-主题集卡的卡组单元格
		const val THEME_CARD_CELL : String = "collection/ThemeCardCell"
		// 集卡-主题底板
		const val THEME_CARD_ITEM : String = "collection/ThemeCardItem"
		// 集卡-集卡主题界面
		const val THEME_DIALOG_VIEW : String = "collection/ThemeDialogView"
	}
	object Component {
		// 动态展示群聊聊天记录单元格
		const val CHAT_MSG_VIEW : String = "component/ChatMsgView"
		// 玩家头像单元格
		const val HEAD_VIEW : String = "component/HeadView"
		// 对局内玩家信息单元格
		const val USER_LIST_ITEM_VIEW : String = "component/UserListItemView"
		// 对局内玩家列表弹窗
		const val USER_LIST_VIEW : String = "component/UserListView"
	}
	/**
	 * All three entries are under gamehub/. The folder is one lowercase word, which is why the
	 * object is Gamehub and not GameHub.
	 */
	object Gamehub {
		// 独家游戏-单元格
		const val FEATURED_GAME_VIEW : String = "gamehub/FeaturedGameView"
		// 游戏中心
		const val GAME_HUB_VIEW : String = "gamehub/GameHubView"
		// 限时游戏-单元格
		const val LIMITED_GAME_VIEW : String = "gamehub/LimitedGameView"
	}
	/**
	 * Digits sort before the underscore, so GROUP_AVATAR1_VIEW through GROUP_AVATAR5_VIEW come
	 * before the unnumbered GROUP_AVATAR_VIEW. The TEXT_AND suffix in GROUP_CHAT_MSG_TEXT_AND
	 * comes straight from the layout name GroupChatMsgTextAnd.
	 */
	object Groupchat {
		// 创建群聊
		const val CREATE_GROUP_VIEW : String = "groupchat/CreateGroupView"
		// 自定义单头像
		const val GROUP_AVATAR1_VIEW : String = "groupchat/GroupAvatar1View"
		// 自定义双头像
		const val GROUP_AVATAR2_VIEW : String = "groupchat/GroupAvatar2View"
		// 自定义3头像
		const val GROUP_AVATAR3_VIEW : String = "groupchat/GroupAvatar3View"
		// 自定义4头像
		const val GROUP_AVATAR4_VIEW : String = "groupchat/GroupAvatar4View"
		// 自定义5头像
		const val GROUP_AVATAR5_VIEW : String = "groupchat/GroupAvatar5View"
		// 自定义6-9头像
		const val GROUP_AVATAR_VIEW : String = "groupchat/GroupAvatarView"
		// 改群昵称
		const val GROUP_CHANGE_NAME_VIEW : String = "groupchat/GroupChangeNameView"
		// 群详情
		const val GROUP_CHAT_INFO_VIEW : String = "groupchat/GroupChatInfoView"
		// 群成员单元格
		const val GROUP_CHAT_MEMBER_ITEM_VIEW : String = "groupchat/GroupChatMemberItemView"
		// 群聊消息单元格-图片
		const val GROUP_CHAT_MSG_IMAGE : String = "groupchat/GroupChatMsgImage"
		// 群聊消息单元格-系统
		const val GROUP_CHAT_MSG_SYSTEM : String = "groupchat/GroupChatMsgSystem"
		// 群聊-消息单元格-文本
		const val GROUP_CHAT_MSG_TEXT : String = "groupchat/GroupChatMsgText"
		// 群聊消息单元格-图文混合
		const val GROUP_CHAT_MSG_TEXT_AND : String = "groupchat/GroupChatMsgTextAnd"
		// 群聊消息单元格-其它消息
		const val GROUP_CHAT_MSG_UNKNOWN : String = "groupchat/GroupChatMsgUnknown"
		// 群聊-聊天主页面
		const val GROUP_CHAT_PAGE : String = "groupchat/GroupChatPage"
		// 群聊-群提示
		const val GROUP_CHAT_TIPS_VIEW : String = "groupchat/GroupChatTipsView"
		// 群解散弹框
		const val GROUP_DISBAND_VIEW : String = "groupchat/GroupDisbandView"
		// 群详情-点击群成员弹出的按钮
		const val GROUP_INFO_MEMBER_ACTIONS_VIEW : String = "groupchat/GroupInfoMemberActionsView"
		// 群详情-点加号弹出的按钮
		const val GROUP_INFO_OWNER_ACTIONS_VIEW : String = "groupchat/GroupInfoOwnerActionsView"
		// 从好友中搜索
		const val SEARCH_FRIENDS_OR_GROUP_CHAT_VIEW : String = "groupchat/SearchFriendsOrGroupChatView"
		// 创建群-选择头像单元格
		const val SELECTED_AVATAR_ITEM_VIEW : String = "groupchat/SelectedAvatarItemView"

	}
}
