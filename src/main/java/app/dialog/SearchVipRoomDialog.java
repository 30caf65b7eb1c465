/*
 * Asks for a numeric room id, parses it as a long and hands it to a VipRoomIdListener, while
 * keeping the window height fitted to the space above the soft keyboard. After inflation,
 * initViews18 wires a text watcher, a click handler and a deferred keyboard request. Then a global
 * layout listener on the decor view feeds the activity's visible frame height into resizeWindow on
 * every layout pass. The watcher wipes a field holding only "0" and enables the button at five
 * characters. The click handler clears the field once the trimmed text is non-empty, so a rejected
 * id has to be typed again.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.ResourceUtils;
import app.util2.DialogHelper;

import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * 输入房间号搜索弹框
 *
 */
public class SearchVipRoomDialog extends BaseDetailDialog {

    public SearchVipRoomDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_search_vip_room;
    }

    public EditText roomIdInput;
    public StrokeTextView searchButton;
    public interface VipRoomIdListener {
        void onVipRoomId(long roomId);
    }

    /**
     * May be null, in which case a valid search only plays the sound and clears the field.
     */
    public VipRoomIdListener listener;
    public void setListener(VipRoomIdListener l) {
        listener = l;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        DialogHelper.applyStyle(this);
        initViews18();

        // Shrink the dialog to the visible area while the keyboard is shown
        final View decorView = getWindow().getDecorView();
        // Runs on every layout of the dialog window, including the layouts caused by the keyboard
        // and by resizeWindow itself.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Display display = ((WindowManager) mActivity
                                .getApplication()
                                .getSystemService(Context.WINDOW_SERVICE))
                                .getDefaultDisplay();
                        Point outPoint = new Point();
                        display.getRealSize(outPoint);
                        int screenHeight = outPoint.y;

                        Rect rect = new Rect();
                        mActivity.getWindow().getDecorView()
                                .getWindowVisibleDisplayFrame(rect);
                        // Holds the visible frame height of the activity, meaning the space not
                        // covered by the keyboard or system bars, not the keyboard's own height.
                        int keyboardHeight = rect.bottom - rect.top;
                        int dialogHeight = decorView.getHeight();

                        Rect rect2 = new Rect();
                        decorView.getGlobalVisibleRect(rect2);
                        // True whenever the visible frame is shorter than the real screen, for
                        // example 1500px against 2400px. System bars alone can also make it true.
                        boolean show = keyboardHeight < screenHeight;
                        resizeWindow(show, keyboardHeight);
                    }
                });
    }

    /**
     * defaultHeight is 350dp in pixels, for example 1050px at density 3. A shown keyboard with a
     * 900px frame shrinks the window to 900px, while a 1500px frame or no keyboard restores
     * 1050px. A width of -1 is MATCH_PARENT. Skipping setLayout when the height already matches
     * keeps each layout pass from requesting another one.
     */
    private void resizeWindow(boolean show, int keyboardHeight) {
        int defaultHeight =
                (int) (350 * mActivity.getResources().getDisplayMetrics().density);
        if (show && keyboardHeight < defaultHeight) {
            if (getWindow().getAttributes().height != keyboardHeight) {
                getWindow().setLayout(-1, keyboardHeight);
            }
        } else {
            if (getWindow().getAttributes().height != defaultHeight) {
                getWindow().setLayout(-1, defaultHeight);
            }
        }
    }

    private void initViews18() {
                roomIdInput = findViewById(R.id.et_roomid);
        searchButton = findViewById(R.id.btn_search_room);
        // Disabled at the start because the field is empty.
        searchButton.setEnabled(false);
        searchButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
        searchButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
        searchButton.setBackgroundResource(R.drawable.btn_gray_big);
        roomIdInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }

                // Compares against the whole text, so only a field holding exactly "0", such as a
                // zero typed into an empty field, is wiped. Pasted text like "05" is not caught.
                // The setText call fires this watcher again with empty text.
                if (TextUtils.equals("0", s.toString())) {
                    roomIdInput.setText("");
                }

                // "1234" keeps the button grey and disabled, and "12345" enables it with the yes
                // style. Spaces count toward the length.
                if (s.length() < 5) {
                    // <5位 不可以查找
                    searchButton.setEnabled(false);
                    searchButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
                    searchButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
                    searchButton.setBackgroundResource(R.drawable.btn_gray_big);
                } else {
                    // >=5位 可以查找
                    searchButton.setEnabled(true);
                    searchButton.setStrokeColor(mActivity.getResources().getColor(R.color.yes_stroke_color));
                    searchButton.setTextColor(mActivity.getResources().getColor(R.color.yes_solid_color));
                    searchButton.setBackgroundResource(R.drawable.bn_yes_big);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing here
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // remove whitespace, newline chars ...
                String rid = roomIdInput.getText().toString().trim();
                // Whitespace-only input trims to empty and shows the empty-id toast while leaving
                // the field as it is.
                if (TextUtils.isEmpty(rid)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_empty));
                    return;
                }
                // Clearing also re-runs the watcher, which disables the button. From here on, the
                // field stays empty whether or not the id is accepted.
                roomIdInput.setText("");

                // A long has at most 19 digits, so longer text is rejected before parsing.
                if (rid.length() > 19) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_error));
                    return;
                }

                // Non-digit text, or a 19-digit value above Long.MAX_VALUE, throws here and shows
                // the error toast. A leading minus parses, so "-12345" reaches the listener as a
                // negative id.
                try {
                    long roomId = Long.valueOf(rid);
                    if (listener != null) {
                        listener.onVipRoomId(roomId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_error));
                }

            }
        });

        // Posted so that focus and the keyboard request happen after the field is attached.
        // Skipped if the activity is gone by then.
        roomIdInput.post(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null){
                    return ;
                }
                roomIdInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(roomIdInput, 0);
            }
        });
    }



    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.search_room);
    }

}
