/*
 * Opens a full-screen preview of a chat picture when its thumbnail is tapped, with double taps
 * filtered by the base class. It builds the preview URL from the picture's stored URL and size,
 * records the thumbnail's on-screen bounds in the image info, and launches the preview activity
 * from the adapter's room fragment with the sender's pretty id in a bundle.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import app.util2.LocaleUtils
import ui.DoubleClickGuard

// 图片点击监听
class PictureClickListener(private val pictureMessage: RoomChatModel.PictureMessage, private val imageView: ImageView, private val item: RoomChatModel, private val adapter: RoomChatAdapter) : DoubleClickGuard() {

    override fun onNoDoubleClick(v: View?) {
        val bigImage =
                pictureMessage.imageurl.toOssUrlWithGif(
                        supportGif = true,
                        width = pictureMessage.picwidth,
                        height = pictureMessage.picheight
                )
        //获取第一张图片的坐标位置，这里是相对屏幕左上角的位置
        val innerBounds = Rect()
        // The rect covers only the visible part of the thumbnail, in screen coordinates.
        imageView.getGlobalVisibleRect(innerBounds)
        val imageInfo = ImageViewInfo(bigImage)
        imageInfo.setBounds(innerBounds)
        imageInfo.width = pictureMessage.picwidth
        imageInfo.setHeight(pictureMessage.picheight)
        val bundle = Bundle()
        // A null sender or null pretty id sends 0 as userIdx; the elvis branch runs only in that
        // null case.
        item.from?.prettyId?.let {
            bundle.putLong("userIdx", it.toLong())
        } ?: kotlin.run {
            bundle.putLong("userIdx", 0)
        }
        // Only this one image is shown, so the index is 0 and no indicator is used; page direction
        // follows the Arabic locale check.
        GPreviewBuilder.from(adapter.liveRoomFragment)
                .to(PreviewImageActivity::class.java, bundle)
                .setUserFragment(PreviewImageFragment::class.java)
                .setSingleData(imageInfo)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true)
                .setIsScale(false)
                .setFullscreen(true)
                .setRtl(LocaleUtils.isArabic())
                .setType(GPreviewBuilder.IndicatorType.None)
                .start()
    }

}
