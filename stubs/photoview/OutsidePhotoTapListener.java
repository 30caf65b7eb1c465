/*
 * Stand-in for the PhotoView library's outside-tap listener (the library is not on Maven Central):
 * told of a single tap that missed the shown photo.
 */
package photoview;

import android.widget.ImageView;

public interface OutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
