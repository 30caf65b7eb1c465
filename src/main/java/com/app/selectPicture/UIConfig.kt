/*
 * Carries display settings, grouped by name prefix into title, album, crop, preview and common
 * ones, as ints, drawables, a text size, a gravity, an aspect ratio and a flag. The constructor is
 * private and every property has a private setter, so the nested Builder's build() is the only way
 * to create and fill an instance, copying each Builder field one-to-one into a fresh UIConfig.
 * After build() none of the instance's properties can be reassigned from outside.
 */
package com.app.selectPicture

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.Gravity

class UIConfig private constructor() {
    /**
     * Every Int setting starts at -1 and keeps it unless the matching Builder field was changed
     * before build(); -1 is also the ARGB int of opaque white, so for color fields an explicit
     * white and an untouched default hold the same value.
     */
    var titleBgColor = -1
        private set
    /**
     * build() assigns the Builder's reference, so this config and the Builder point at the same
     * Drawable object; null means none was given.
     */
    var titleBgDrawable: Drawable? = null
        private set
    var titleLeftIcon = -1
        private set
    var titleLeftText = -1
        private set
    var titleRightIcon = -1
        private set
    var titleRightText = -1
        private set
    var title = -1
        private set
    var titleBottom = -1
        private set
    var titleArrowUp: Drawable? = null
        private set
    var titleArrowDown: Drawable? = null
        private set
    var albumTextColor = -1
        private set
    /**
     * The Float text size follows the same convention, holding -1f when never set.
     */
    var albumTextSize = -1f
        private set
    var cropTitleLeftIcon = -1
        private set
    var cropTitleLeftText = -1
        private set
    var cropTitleRightIcon = -1
        private set
    var cropTitleRightText = -1
        private set
    var cropTitle = -1
        private set
    var cropFrameColor = -1
        private set
    var cropGridColor = -1
        private set
    var cropBgColor = -1
        private set
    /**
     * Shared by reference with the Builder like the drawables, and android.graphics.Point has
     * public mutable x and y, so changing that Point after build() changes what this config
     * reports.
     */
    var cropAspectRatio: Point? = null
        private set
    /**
     * Unlike the other Int settings this one defaults to Gravity.CENTER rather than -1.
     */
    var previewTitleGravity = Gravity.CENTER
        private set
    var previewTitleLeftText = -1
        private set
    var previewTitleLeftIcon = -1
        private set
    var previewTitleRightText = -1
        private set
    var previewTitleRightIcon = -1
        private set
    var commonTextColor = -1
        private set
    var isClipPhotoResultOriginalTransparentBackground = false
        private set
    var commonDisableTextColor = -1
        private set
    class Builder {
        @JvmField var titleBgColor = -1
        @JvmField var titleBgDrawable: Drawable? = null
        @JvmField var titleLeftIcon = -1
        @JvmField var titleLeftText = -1
        @JvmField var titleRightIcon = -1
        @JvmField var titleRightText = -1
        @JvmField var title = -1
        @JvmField var titleBottom = -1
        @JvmField var titleArrowUp: Drawable? = null
        @JvmField var titleArrowDown: Drawable? = null
        @JvmField var albumTextColor = -1
        @JvmField var albumTextSize = -1f

        @JvmField var cropTitleLeftIcon = -1
        @JvmField var cropTitleLeftText = -1
        @JvmField var cropTitleRightIcon = -1
        @JvmField var cropTitleRightText = -1
        @JvmField var cropTitle = -1
        @JvmField var cropFrameColor = -1
        @JvmField var cropGridColor = -1
        @JvmField var cropBgColor = -1
        @JvmField var cropAspectRatio: Point? = null


        @JvmField var previewTitleGravity = Gravity.CENTER
        @JvmField var previewTitleLeftText = -1
        @JvmField var previewTitleLeftIcon = -1
        @JvmField var previewTitleRightText = -1
        @JvmField var previewTitleRightIcon = -1
        @JvmField var commonTextColor = -1
        @JvmField var isClipPhotoResultOriginalTransparentBackground = false
        @JvmField var commonDisableTextColor = -1
        /**
         * Each setter writes one field and returns the same Builder so calls can be chained before
         * build().
         */
        fun setCommonDisableTextColor(color: Int): Builder {
            commonDisableTextColor = color
            return this
        }



        fun setCropBgColor(cropBgColor: Int): Builder {
            this.cropBgColor = cropBgColor
            return this
        }

        fun setTitleBgDrawable(titleBgDrawable: Drawable?): Builder {
            this.titleBgDrawable = titleBgDrawable
            return this
        }


        fun setTitleLeftIcon(titleLeftIcon: Int): Builder {
            this.titleLeftIcon = titleLeftIcon
            return this
        }



        fun setCropTitleRightIcon(cropTitleRightIcon: Int): Builder {
            this.cropTitleRightIcon = cropTitleRightIcon
            return this
        }


        fun setTitleBottom(txt: Int): Builder {
            titleBottom = txt
            return this
        }

        /**
         * Both arrows are written together, so passing null for either one clears a value that was
         * set earlier.
         */
        fun setTitleArrows(up: Drawable?, down: Drawable?): Builder {
            titleArrowUp = up
            titleArrowDown = down
            return this
        }

        fun setAlbumTextColor(albumTextColor: Int): Builder {
            this.albumTextColor = albumTextColor
            return this
        }

        fun setAlbumTextSize(albumTextSize: Float): Builder {
            this.albumTextSize = albumTextSize
            return this
        }




        fun setCommonTextColor(commonTextColor: Int): Builder {
            this.commonTextColor = commonTextColor
            return this
        }

        fun setCropFrameColor(cropFrameColor: Int): Builder {
            this.cropFrameColor = cropFrameColor
            return this
        }

        fun setCropTitleLeftIcon(cropTitleLeftIcon: Int): Builder {
            this.cropTitleLeftIcon = cropTitleLeftIcon
            return this
        }

        fun setPreviewTitleLeftIcon(previewTitleLeftIcon: Int): Builder {
            this.previewTitleLeftIcon = previewTitleLeftIcon
            return this
        }

        fun setPreviewTitleRightIcon(previewTitleRightIcon: Int): Builder {
            this.previewTitleRightIcon = previewTitleRightIcon
            return this
        }

        /**
         * Copies every field into a new instance with no validation, so -1, null or out-of-range
         * values pass through unchanged. Calling it twice gives two distinct configs with equal
         * primitive values that share the same Drawable and Point objects.
         */
        fun build(): UIConfig {
            val config = UIConfig()
            config.titleBgColor = titleBgColor
            config.titleBgDrawable = titleBgDrawable
            config.titleLeftIcon = titleLeftIcon
            config.titleLeftText = titleLeftText
            config.titleRightIcon = titleRightIcon
            config.titleRightText = titleRightText
            config.title = title
            config.titleBottom = titleBottom
            config.titleArrowUp = titleArrowUp
            config.titleArrowDown = titleArrowDown
            config.albumTextColor = albumTextColor
            config.albumTextSize = albumTextSize

            config.cropTitleLeftIcon = cropTitleLeftIcon
            config.cropTitleLeftText = cropTitleLeftText
            config.cropTitleRightIcon = cropTitleRightIcon
            config.cropTitleRightText = cropTitleRightText
            config.cropTitle = cropTitle
            config.cropFrameColor = cropFrameColor
            config.cropGridColor = cropGridColor
            config.cropBgColor = cropBgColor
            config.cropAspectRatio = cropAspectRatio

            config.previewTitleGravity = previewTitleGravity
            config.previewTitleLeftText = previewTitleLeftText
            config.previewTitleLeftIcon = previewTitleLeftIcon
            config.previewTitleRightText = previewTitleRightText
            config.previewTitleRightIcon = previewTitleRightIcon

            config.commonTextColor = commonTextColor
            config.isClipPhotoResultOriginalTransparentBackground = isClipPhotoResultOriginalTransparentBackground
            config.commonDisableTextColor = commonDisableTextColor

            return config
        }


    }
}
