/*
 * Describes one image for the preview library by its URL, width, height and bounds. It can be
 * written to a Parcel and rebuilt from one, so writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.norrira.ludochat.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.previewlibrary.enitity.IThumbViewInfo

class ImageViewInfo(private var url: String) : IThumbViewInfo {

    private var ivWidth: Int = 0

    private var ivHeight: Int = 0

    companion object CREATOR : Parcelable.Creator<ImageViewInfo> {
        override fun createFromParcel(source: Parcel): ImageViewInfo {
            return ImageViewInfo(source)
        }

        override fun newArray(size: Int): Array<ImageViewInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The videoUrl argument is dropped, and only url is kept.
     */
    constructor(videoUrl: String?, url: String) : this(url)
    /**
     * Reads the fields in the order writeToParcel writes them: url, width, height, then bounds. A
     * null url string throws here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
        ivWidth = parcel.readInt()
        ivHeight = parcel.readInt()
        mBounds = parcel.readParcelable<Rect>(Rect::class.java.classLoader)
    }

    /**
     * This null initializer runs before the Parcel constructor's body, so the bounds read there
     * are kept.
     */
    private var mBounds: Rect? = null

    override fun getUrl(): String = url

    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * Throws if bounds were never set or read from a Parcel.
     */
    override fun getBounds(): Rect = mBounds!!

    override fun getWidth(): Int = ivWidth

    fun setWidth(width: Int) {
        ivWidth = width
    }

    fun getHeight(): Int = ivHeight

    fun setHeight(height: Int) {
        ivHeight = height
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(ivWidth)
        dest.writeInt(ivHeight)
        dest.writeParcelable(mBounds, flags)
    }

    fun setBounds(bounds: Rect?) {
        mBounds = bounds
    }
}
