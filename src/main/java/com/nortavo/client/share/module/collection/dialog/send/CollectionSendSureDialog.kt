/*
 * Shows a confirmation dialog for sending a collection card to one friend, or asking one for it.
 * The dialog is drawn entirely from its constructor arguments in onCreated. The send button checks
 * friendship again at tap time. For a friend it calls sendCardMsg and acts on the result code; for
 * anyone else it closes with a toast naming that person. Outside taps never close the dialog, so
 * it ends only through the close icon, a successful send, or the non-friend path.
 */
package com.nortavo.client.share.module.collection.dialog.send

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.collectionSendListViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.collection.SendSureViewBinding
import com.nortavo.client.share.module.collection.configCardNameStrokeColor
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.module.collection.dialog.send.data.FriendsNative
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * onComplete receives true after a result code of 0 and false when the target is not a friend; a
 * nonzero result code leaves it uncalled.
 */
class CollectionSendSureDialog(page: IPage?, val isSend: Boolean, val userData: Friends, val cardInfo: CollectionCardInfo,
                               val onComplete: ((success: Boolean) -> Unit)? = null
) : AbsMVMDialog<SendSureViewBinding, CollectionSendListState, CollectionSendListViewModel>(page) {

    /**
     * The binding is built lazily on first access, which in practice happens in onCreated.
     */
    override val binding: SendSureViewBinding by lazy { SendSureViewBinding() }
    /**
     * The view model comes from the DI provider as soon as the dialog is constructed.
     */
    override val viewModel: CollectionSendListViewModel = collectionSendListViewModel()


    override fun updateUI(state: CollectionSendListState) {

    }

    override fun onDestroyed() {
    }

    /**
     * Returning false means an outside tap does nothing; only ivClose or a send outcome calls
     * dismiss.
     */
    override fun dismissOnTouchOutSide(): Boolean {
        return false
    }

    override fun onCreated() {
        binding.tvPageTitle.setText(ludoPlatform.translateLanguage("G_1510_0047"))
        binding.tvSendText.setText(ludoPlatform.translateLanguage("G_1510_0015"))
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.sendBtnView.setOnClickListener {
            playClickAudio()
            // Friendship is checked when the button is tapped, not when the dialog opens, so a
            // change in between is respected.
            if (ludoPlatform.isFriend(userData.idx)) {
                // isSend is passed on unchanged, so the same call serves both sending and asking.
                ludoPlatform.sendCardMsg(userData, cardInfo, isSend) { rc, tips ->
                    // 0 means the card message was sent successfully
                    if (rc == 0) {
                        ludoPlatform.reportAnalyticsEvent(
                            10486, AnalyzerType.Click, buildJsonObject {
                                // The payload is "cardId;idx"; for example, card 7 sent to user 42
                                // gives "7;42".
                                put("returnValue", "${cardInfo.cardId};${userData.idx}")
                            }.toString(), null
                        )
                        // On success the dialog closes first, then the toast shows and the caller
                        // is told true.
                        dismiss()
                        ludoPlatform.toast(ludoPlatform.translateLanguage("G_1510_0243"))
                        onComplete?.invoke(true)
                    } else {
                        // On failure the dialog stays open and shows the tips returned with the
                        // code, so the user can tap again.
                        ludoPlatform.toast(tips)
                    }

                }
            } else {
                dismiss()
                ludoPlatform.toast(
                    ludoPlatform.translateLanguage("G_1510_0050")
                        .replace("XX", userData.nickName)
                )
                onComplete?.invoke(false)
            }
        }

        // A null card name is shown as an empty string.
        binding.tvCardName.setText(cardInfo.cardName ?: "")
        binding.tvCardName.configCardNameStrokeColor(cardInfo.themeColorTag, true)

        // A null image becomes an empty URL, and "shared_card_loading" is the placeholder
        // resource.
        binding.ivCardContent.setUrl(cardInfo.cardImage ?: "", "shared_card_loading")
        binding.ivUserAvatar.setUrl(userData.faceUrl, "shared_default_photo")

        // FriendsNative wraps the friend together with fixed display values; it is serialized to
        // JSON and handed to the name view through setParam.
        val friendsNative = FriendsNative(userData, 12, "#548172", 1, 1)
        binding.tvTargetName.setParam(Json.encodeToString(friendsNative))

        binding.tipPageTitle.setText(
            ludoPlatform.translateLanguage("G_1510_0049").replace(
                "XX",
                userData.nickName
            )
        )
        binding.ivTextBg.setSrc(cardInfo.nameTagRes)
        // The star resource name is built from starLevel; starLevel 3 gives "shared_theme_star_3",
        // or "shared_theme_star_gray_3" when isSend is false.
        if (isSend) {
            binding.ivStars.setSrc("shared_theme_star_${cardInfo.starLevel}")
        } else {
            binding.ivStars.setSrc("shared_theme_star_gray_${cardInfo.starLevel}")
        }

        // getFrame can return null, and that case is handled by the check below.
        val frameRes = ludoPlatform.getFrame(userData.frameId)
        // No usable frame: fall back to the default face background
        if (frameRes == null || userData.frameId == -9L || userData.frameId == 0L) {
            binding.svgaUserFrame.setVisible(false)
            binding.ivUserFrame.setVisible(true)
            // The URL is cleared before the local resource is set, so the frame view keeps only
            // the default background.
            binding.ivUserFrame.setUrl("")
            binding.ivUserFrame.setSrc("shared_face_bg")
        } else {
            // Animated frames play in the SVGA view and static frames use the image view; every
            // branch shows exactly one of the two.
            if (frameRes.isAnim) {
                binding.ivUserFrame.setVisible(false)
                binding.svgaUserFrame.setVisible(true)
                binding.svgaUserFrame.playUrl(frameRes.url)
            } else {
                binding.ivUserFrame.setVisible(true)
                binding.svgaUserFrame.setVisible(false)
                // If a static frame has no staticUrl, the view falls back to "shared_face_bg".
                if (frameRes.staticUrl.isNotEmpty()) {
                    binding.ivUserFrame.setSrc("")
                    binding.ivUserFrame.setUrl(frameRes.staticUrl, "shared_face_bg")
                } else {
                    binding.ivUserFrame.setSrc("shared_face_bg")
                    binding.ivUserFrame.setUrl("")
                }
            }
        }
    }

}
