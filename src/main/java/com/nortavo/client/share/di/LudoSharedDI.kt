/*
 * Wires the shared client layer by hand through file-level state: one set of data sources feeding
 * a single CollectionRepository, coroutine dispatchers, the platform logger, feature modules and a
 * lazily opened group-chat database. The factory functions build a new view model, model or use
 * case on every call, and those that take a repository all get the same shared instance.
 * File-level initializers run top to bottom when any of these properties is first touched, so a
 * property must be declared above any initializer that reads it.
 */
package com.nortavo.client.share.di

import com.nortavo.client.share.ILudoPlatform
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.database.GroupChatDB
import com.nortavo.client.share.database.appDatabase
import com.nortavo.client.share.module.collection.CollectionModule
import com.nortavo.client.share.module.collection.albumcarddetail.model.CardDetailModel
import com.nortavo.client.share.module.collection.dialog.packet.OpenPacketUseCase
import com.nortavo.client.share.module.collection.dialog.packet.OpenPacketViewModel
import com.nortavo.client.share.module.collection.dialog.packet.PacketInfoUseCase
import com.nortavo.client.share.module.collection.dialog.send.CollectionSendListViewModel
import com.nortavo.client.share.module.collection.dialog.star.CarStarDialogViewModel
import com.nortavo.client.share.module.collection.dialog.theme.dialog.ThemeDialogViewModel
import com.nortavo.client.share.module.collection.main.CollectionConfigUseCase
import com.nortavo.client.share.module.collection.main.CollectionInfoUseCase
import com.nortavo.client.share.module.collection.main.viewModel.CollectionViewModel
import com.nortavo.client.share.module.gamehub.GameHubModule
import com.nortavo.client.share.module.gamehub.model.GameHubModel
import com.nortavo.client.share.module.groupchat.GroupChatModule
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatTipsViewModel
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatViewModel
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.SearchFriendsViewModel
import com.nortavo.client.share.module.groupchat.groupInfo.ChangeNameViewModel
import com.nortavo.client.share.module.groupchat.groupInfo.GroupDisbandViewModel
import com.nortavo.client.share.module.groupchat.groupInfo.GroupInfoViewModel
import com.nortavo.client.share.module.groupchat.viewModel.CreateGroupViewModel
import com.nortavo.client.share.repository.CollectionRepository
import com.nortavo.client.share.repository.local.CacheDataSource
import com.nortavo.client.share.repository.local.FakeDataSource
import com.nortavo.client.share.repository.remote.ApiDataSource
import com.nortavo.client.share.usecase.GetFriendListUseCase
import kotlinx.coroutines.Dispatchers

//region datasource
var fakeDataSource: FakeDataSource = FakeDataSource()
var cacheDataSource: CacheDataSource = CacheDataSource()
var apiDataSource: ApiDataSource = ApiDataSource()
/**
 * Captures the data-source objects at initialization, so reassigning apiDataSource or
 * cacheDataSource later does not change what this repository uses.
 */
var repository: CollectionRepository = CollectionRepository(apiDataSource, cacheDataSource)

//endregion

//region cor

var IO = Dispatchers.IO

var main = Dispatchers.Main

/**
 * Declared above collectionModule because that initializer calls openPacketUseCase, which reads
 * mainImmediate and repository while the file is still initializing.
 */
var mainImmediate = Dispatchers.Main.immediate

/**
 * A getter, so every access re-reads LudoShareUnit.platformImpl rather than caching it.
 */
val ludoPlatform: ILudoPlatform
    get() = LudoShareUnit.platformImpl

/**
 * Unlike ludoPlatform, evaluated once during initialization, so platformImpl must already be set
 * before any property here is first read.
 */
val logger = ludoPlatform.getLogger()

//endregion

//region module
var collectionModule = CollectionModule(openPacketUseCase(), packetInfoUseCase())
/**
 * Created eagerly at initialization and kept for the process unless reassigned.
 */
var groupChatModule = GroupChatModule()
var gameHubModule = GameHubModule()
//endregion

val groupChatDB by lazy {
    // appDatabase is read only on the first access to groupChatDB; the default lazy mode
    // synchronizes that first access, and later reads return the same instance.
    GroupChatDB(appDatabase)
}
//region collection

fun carStarDialogViewModel(): CarStarDialogViewModel {
    return CarStarDialogViewModel(data = repository)
}

fun cardDetailModel() = CardDetailModel(data = repository)

fun changeGroupNameViewModel() = ChangeNameViewModel()

fun collectionConfigUseCase(): CollectionConfigUseCase {
    return CollectionConfigUseCase(repository)
}

fun collectionInfoUseCase(): CollectionInfoUseCase {
    return CollectionInfoUseCase(repository)
}

fun collectionSendListViewModel(): CollectionSendListViewModel {
    return CollectionSendListViewModel(repository)
}

fun collectionViewModel(): CollectionViewModel {
    // Each call builds a fresh CollectionInfoUseCase, but it is bound to the same shared
    // repository as the view model.
    return CollectionViewModel(
        repository,
        collectionInfoUseCase(),
    )
}

fun createGameHubModel(): GameHubModel {
    return GameHubModel(
        repository
    )
}

fun createGroupInfoViewModel(): GroupInfoViewModel {
    return GroupInfoViewModel()
}

fun createGroupViewModel(
    type: CPUserListItemType,
    users: List<UserModel>
): CreateGroupViewModel {
    // Each view model gets its own new GetFriendListUseCase; type and users are passed through
    // unchanged.
    return CreateGroupViewModel(getFriendListUseCase(), type, users)
}

fun disbandGroupViewModel() = GroupDisbandViewModel()

fun getFriendListUseCase() = GetFriendListUseCase()

fun groupChatTipsViewModel(): GroupChatTipsViewModel {
    return GroupChatTipsViewModel()
}

fun groupChatViewModel(groupId: Long): GroupChatViewModel {
    return GroupChatViewModel(groupId)
}

fun openPacketUseCase(): OpenPacketUseCase {
    // Given Main.immediate, so work dispatched to that context can run at once when the caller is
    // already on the main thread.
    return OpenPacketUseCase(mainImmediate, repository)
}

fun openPacketViewModel(): OpenPacketViewModel {
    return OpenPacketViewModel()
}

fun packetInfoUseCase(): PacketInfoUseCase {
    return PacketInfoUseCase()
}

fun searchFriendsViewModel(): SearchFriendsViewModel {
    return SearchFriendsViewModel(data = repository)
}

fun themeDialogViewModel(): ThemeDialogViewModel {
    return ThemeDialogViewModel(
        repository
    )
}
//endregion
