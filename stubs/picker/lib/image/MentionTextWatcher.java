/*
 * Stand-in for the picture-selection library's global settings (the library is not served by any
 * registry): how it shows a message and a picture, whether sizes are shown, and its background
 * work, which can be cancelled by tag.
 */
package picker.lib.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tracking.ToastUtil;

public class MentionTextWatcher {

    public interface Toaster {
        void show(String text);
    }

    public interface ImageDisplayer {
        void display(Context context, Uri uri, ImageView imageView);
    }

    private static final MentionTextWatcher INSTANCE = new MentionTextWatcher();

    private static Toaster toaster = ToastUtil::showShort;
    private static ImageDisplayer imageDisplayer = (context, uri, imageView) ->
            Glide.with(context).load(uri).centerCrop().into(imageView);
    private static boolean showSize = false;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, List<Future<?>>> tasks = new HashMap<>();

    public static MentionTextWatcher getInstance() {
        return INSTANCE;
    }

    public static Toaster getToaster() {
        return toaster;
    }

    public static ImageDisplayer getImageDisplayer() {
        return imageDisplayer;
    }

    public static boolean isShowSize() {
        return showSize;
    }

    /** Runs the task in the background under the tag. */
    public synchronized void submit(String tag, Runnable task) {
        List<Future<?>> list = tasks.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(tag, list);
        }
        list.add(executor.submit(task));
    }

    /** Stops the tasks started under the tag that have not finished. */
    public synchronized void cancel(String tag) {
        List<Future<?>> list = tasks.remove(tag);
        if (list == null) {
            return;
        }
        for (Future<?> future : list) {
            future.cancel(true);
        }
    }
}
