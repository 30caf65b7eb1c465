/*
 * Loads an image into a Bitmap from a content uri or a file path, optionally refusing it by byte
 * size, shrinking it to fit one target dimension and turning it upright by its EXIF orientation.
 * decodeScaled reads the bounds in a first pass, reopens the source for the full decode and
 * scales. It then hands the result to rotateByExif, which opens a descriptor for a uri, asks
 * readExifRotation for the angle and passes a nonzero angle to rotateBitmap.
 */
package tracking;

import androidx.exifinterface.media.ExifInterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.util2.AppContextHolder;
import app.util2.Logger2;

public class BitmapDecoder {
    /**
     * Any exception, including a failed open, is printed and ends in null; a zero dstWidth or
     * dstHeight skips the bounds pass and scaling and decodes at full size.
     */
    public static Bitmap decodeScaled(Uri imageUri, String srcImgPath, int dstWidth, int dstHeight, long maxSize) {
        InputStream in = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Logger2.info("luzhi", "Uri............" + imageUri);
                if (imageUri == null) {
                    in = new FileInputStream(srcImgPath);
                } else {
                    in = AppContextHolder.getContext().getContentResolver().openInputStream(imageUri);
                }
            } else {
                in = new FileInputStream(srcImgPath);
            }
            // For a FileInputStream on a regular file, available() is the remaining size, so with
            // maxSize 2000000 a 3000000-byte file returns null before any decoding.
            if (maxSize > 0 && in != null && in.available() > maxSize) {
                return null;
            }
            if (dstWidth != 0 && dstHeight != 0) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels but
                // consumes the stream, which is why the stream is closed and reopened below.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
                final int rawOriWidth = options.outHeight;
                final int rawOriHeight = options.outWidth;

                // The two swaps cancel, so oriWidth ends up as outWidth and oriHeight as
                // outHeight.
                int oriWidth = rawOriHeight;
                int oriHeight = rawOriWidth;
                in.close(); // 关闭流
                if (imageUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    in = AppContextHolder.getContext().getContentResolver().openInputStream(imageUri);
                } else {
                    in = new FileInputStream(srcImgPath);
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                // Width is checked first and height only when width fits; e.g. 4000x3000 with a
                // 1000x1000 target gives ratio 0.25 and a 1000x750 copy, while an image within
                // both bounds keeps its decoded size.
                if (oriWidth > dstWidth) {
                    float ratio = dstWidth / (float) oriWidth;
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, (int) (ratio * oriHeight), true);
                    bitmap.recycle();
                    return rotateByExif(imageUri, srcImgPath, newBitmap);
                } else if (oriHeight > dstHeight) {
                    float ratio = dstHeight / (float) oriHeight;
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int) (ratio * oriWidth), dstHeight, true);
                    bitmap.recycle();
                    return rotateByExif(imageUri, srcImgPath, newBitmap);
                } else {
                    return rotateByExif(imageUri, srcImgPath, bitmap);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, new BitmapFactory.Options());
                return rotateByExif(imageUri, srcImgPath, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Bitmap rotateByExif(Uri imageUri, String srcImgPath, final Bitmap bitmap) throws FileNotFoundException {
        FileDescriptor fileDescriptor = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        // a plain file path has no uri to open a descriptor from
        if (imageUri != null) {
            parcelFileDescriptor = AppContextHolder.getContext().getContentResolver().openFileDescriptor(imageUri, "r");
            fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        }
        // Before Q a uri still opens a descriptor, but readExifRotation reads from the path up to
        // P.
        final int rotation = readExifRotation(srcImgPath, fileDescriptor);
        // The descriptor is closed once the tag is read; a FileNotFoundException from opening it
        // propagates, and decodeScaled's catch turns it into null.
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (rotation > 0)
            return rotateBitmap(rotation, bitmap);
        return bitmap;
    }

    // maps the EXIF orientation tag to a clockwise rotation in degrees
    public static int readExifRotation(String path, FileDescriptor fileDescriptor) {
        try {
            ExifInterface exifReader;
            // Up to P, or when no descriptor is given, the tag is read from the path, and
            // otherwise from the uri's descriptor.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P || fileDescriptor == null) {
                exifReader = new ExifInterface(path);
            } else {
                exifReader = new ExifInterface(fileDescriptor);
            }
            // A missing tag defaults to 1; 1 and every value besides 3, 6 and 8, including the
            // mirrored ones, fall through to 0, as does a read failure.
            final int orientationTag = exifReader.getAttributeInt("Orientation", 1);
            if (orientationTag == 3) {
                return 180;
            }
            if (orientationTag == 6) {
                return 90;
            }
            if (orientationTag == 8) {
                return 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A 90 or 270 rotation swaps width and height in the new bitmap; filtering is on, and on
        // an exception null is returned.
        matrix.postRotate(angle);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch(Exception e) {
            return null;
        }
    }

}
