/*
 * Wraps an already-loaded File in a Glide resource holding that same File.
 */
package app.file.loader;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileFetcher extends SimpleResource<File> {

    public FileFetcher(File data) {
        super(data);
    }

}
