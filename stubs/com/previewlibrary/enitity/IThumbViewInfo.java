// Replacement of ZoomPreviewPicture (enitity.IThumbViewInfo), written from the project's calls: an image to preview, with the
// on-screen bounds of its thumbnail.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    int getWidth();
}
