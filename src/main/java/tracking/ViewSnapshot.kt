package tracking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.util2.AppContextHolder
import java.io.File

/**
 * Draws a share card view into a bitmap of a fixed size and saves such bitmaps to the album.
 */
object ViewSnapshot {

    /**
     * Lays the view out at exactly width x height pixels and draws it into a new bitmap.
     */
    @JvmStatic
    fun capture(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the bitmap as a PNG named fileName into the cache and copies it to the album.
     */
    @JvmStatic
    fun save(bitmap: Bitmap, fileName: String) {
        val context = AppContextHolder.getContext()
        val file = File(context.cacheDir, fileName)
        file.outputStream().buffered().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageSaver.saveFileToAlbum(file, context)
    }
}
