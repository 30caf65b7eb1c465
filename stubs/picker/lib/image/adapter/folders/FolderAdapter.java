/*
 * Stand-in for the picture-selection library's folder list adapter (the library is not served by
 * any registry): one row per folder with its cover and "name (count)"; the folder whose name the
 * title bar shows is marked.
 */
package picker.lib.image.adapter.folders;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.selectPicture.model.FileModel;

import java.util.ArrayList;
import java.util.List;

import picker.lib.image.MentionTextWatcher;
import picker.lib.image.widget.ToolbarView;

public class FolderAdapter extends BaseAdapter {

    private final Activity activity;
    private final ToolbarView toolbar;
    private final List<FileModel> folders = new ArrayList<>();

    public FolderAdapter(Activity activity, ToolbarView toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public void setFolders(List<FileModel> folders) {
        this.folders.clear();
        if (folders != null) {
            this.folders.addAll(folders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public FileModel getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = Math.round(8 * density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView cover = new ImageView(activity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = Math.round(56 * density);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(activity);
            name.setTextColor(Color.BLACK);
            name.setTextSize(15);
            name.setPadding(padding, 0, 0, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        FileModel folder = folders.get(position);
        ImageView cover = (ImageView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        name.setText(folder.getFolderName() + " (" + folder.getCount() + ")");
        MentionTextWatcher.getImageDisplayer().display(activity, folder.getUri(), cover);
        CharSequence title = toolbar == null ? null : ((TextView) toolbar.getView().findViewById(ToolbarView.ID_TITLE)).getText();
        boolean current = title != null && folder.getFolderName() != null && title.toString().startsWith(folder.getFolderName());
        row.setBackgroundColor(current ? Color.rgb(0xE0, 0xF7, 0xF5) : Color.WHITE);
        return row;
    }
}
