/*
 * Stand-in for the PhotoView library's photo tap listener (the library is not on Maven Central):
 * told where in the shown photo a single tap landed, as fractions of its width and height.
 */
package photoview;

import android.widget.ImageView;

public interface PhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
