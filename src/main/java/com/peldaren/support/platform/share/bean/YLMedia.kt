/*
 * Common base type for media that is both IMedia and Parcelable.
 */
package com.peldaren.support.platform.share.bean

import android.os.Parcelable

abstract class YLMedia : IMedia, Parcelable
