/*
 * Routes announcement-editing intents from the base view model to three private handlers: loading
 * the content, submitting, and adding picked images. Image selection changes the UI by handing
 * updateState a copy of the current AnnounceModifyState. Submitting stores the moment of the
 * submission in lastModifyTime.
 */
package com.norrira.ludochat.view_model

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.os.SystemClock
import kotlinx.coroutines.FlowPreview

@OptIn(FlowPreview::class)
class AnnoModifyViewModel(
    application: Application,
) : BaseViewModel<AnnounceModifyIntent, AnnounceModifyState>(application) {
    /** 上次修改时间 */
    var lastModifyTime: Long = 0L

    /** 公告最大图片数量 */
    val MAX_IMAGE_COUNT = 9

    /** 公告最大文字数量 */
    val MAX_TXT_COUNT = 2500

    override fun createInitialState(): AnnounceModifyState = AnnounceModifyState()

    override suspend fun handleIntent(intent: AnnounceModifyIntent) {
        when (intent) {
            is AnnounceModifyIntent.LoadModifyContent -> loadModifyContent()
            is AnnounceModifyIntent.SubmitAnnounce -> submitAnnounce(
                intent.txt,
                intent.btn,
                intent.images,
                intent.extraMap,
                intent.callback
            )

            is AnnounceModifyIntent.SelectImageData -> selectImageData(intent.uris)
        }
    }

    /** 修改公告 */
    private fun submitAnnounce(
        txt: String,
        btn: String,
        images: MutableList<Uri>,
        extraMap: MutableMap<String, String>,
        callback: (Boolean) -> Unit
    ) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so later comparisons
        // against this stamp stay valid; the initial 0L marks that no submission has happened in
        // this instance.
        lastModifyTime = SystemClock.elapsedRealtime()
    }

    /** 处理选择图片数据 */
    private fun selectImageData(uris: List<Uri>) {
        updateState {
            // New URIs go after the existing ones in pick order, and a URI picked twice appears
            // twice.
            copy(uiImages = uiImages + uris.toMutableList())
        }
    }

    /** 加载修改内容详情 */
    @SuppressLint("DefaultLocale")
    private fun loadModifyContent() {
    }
}
