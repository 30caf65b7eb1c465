/*
 * Decodes a File source into a Glide resource that holds the same File, so files pass through this
 * decoding step unchanged.
 */
package app.file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        // No check is made on the file or options; every input is claimed.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the resource wraps the input file itself.
        return new FileFetcher(file);
    }
}
