/*
 * Stand-in for the picture-selection library's title bar (the library is not served by any
 * registry): a back button (id 1010), the title (1012) with the folder arrow (1013) and the select
 * button (1011), put on top of the activity's layout. It also carries the look of the folder list
 * that it opens.
 */
package picker.lib.image.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.selectPicture.UIConfig;

import picker.res.select.picture.R;

public class ToolbarView {

    public static final int ID_BACK = 1010;
    public static final int ID_SELECT = 1011;
    public static final int ID_TITLE = 1012;
    public static final int ID_ARROW = 1013;

    public interface OnToolbarClickListener {
        void onClick(View v, int id);
    }

    private final LinearLayout bar;
    private final TextView titleView;
    private final TextView arrowView;
    private final TextView selectButton;
    private OnToolbarClickListener listener;

    /** The look of the album list that the bar opens (unset values are -1). */
    public UIConfig albumConfig = new UIConfig.Builder().build();

    public ToolbarView(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        int padding = Math.round(12 * density);
        bar.setPadding(padding, 0, padding, 0);

        TextView back = button(activity, activity.getString(R.string.select_picture_string_back), ID_BACK);
        titleView = button(activity, "", ID_TITLE);
        titleView.setGravity(Gravity.CENTER);
        arrowView = button(activity, "", ID_ARROW);
        selectButton = button(activity, activity.getString(R.string.select_picture_string_done), ID_SELECT);
        selectButton.setTextColor(Color.rgb(0x00, 0xD8, 0xC9));

        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        bar.addView(titleView, titleParams);
        bar.addView(arrowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(selectButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setArrowState(false);

        // The bar goes first into a vertical root layout, else on top of the content.
        int height = Math.round(48 * density);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
            ((LinearLayout) root).addView(bar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
    }

    private TextView button(Activity activity, String text, final int id) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setId(id);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, id);
            }
        });
        return view;
    }

    public void setOnToolbarClickListener(OnToolbarClickListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return bar;
    }

    public TextView getSelectButton() {
        return selectButton;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The arrow points up while the folder list is open, down while it is closed. */
    public void setArrowState(boolean open) {
        arrowView.setText(open ? "\u25B2" : "\u25BC");
    }

    public void enableView(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public void disableView(View view) {
        view.setEnabled(false);
        view.setAlpha(0.4f);
    }

    /** Gives a folder list label the configured album text size. */
    public void applyTextStyle(TextView textView) {
        if (albumConfig.getAlbumTextSize() > 0) {
            textView.setTextSize(albumConfig.getAlbumTextSize());
        }
    }
}
