/*
 * Lets the player type a numeric room id and hands it, parsed as a long, to a registered
 * RoomIdListener. After the base dialog inflates the layout, initViews17 wires the field and the
 * button. A text watcher enables and recolours the search button once at least five characters are
 * present. The click handler trims, validates and parses the text before calling the listener. The
 * field is focused and the soft keyboard is requested on a later pass of the view's message queue.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
public class SearchRoomDialog extends BaseDetailDialog {

    public SearchRoomDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_search_room;
    }

    public EditText roomIdInput;
    public StrokeTextView searchButton;
    public interface RoomIdListener {
        void onRoomId(long roomId);
    }

    /**
     * Receives the parsed id. It may stay null, in which case a valid search only plays the sound
     * and clears the field.
     */
    public RoomIdListener listener;
    public void setListener(RoomIdListener l) {
        listener = l;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        DialogHelper.applyStyle(this);
        initViews17();
    }


    private void initViews17() {
                roomIdInput = findViewById(R.id.et_roomid);
        searchButton = findViewById(R.id.btn_search_room);
        // Starts in the disabled grey state because the field is empty, and the watcher below only
        // updates the button on later edits.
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
                // Five characters is the threshold: "1234" stays grey and disabled, and "12345"
                // switches to the yes look and enables the button. Any character counts toward the
                // length, including spaces.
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
                if (roomIdInput.getText() == null || roomIdInput.getText().toString() == null) {
                    return;
                }
                // remove whitespace, newline chars ...
                String rid = roomIdInput.getText().toString().trim();
                // Whitespace-only input trims to empty and shows the empty-id toast without
                // clearing the field.
                if (TextUtils.isEmpty(rid)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_empty));
                    return;
                }
                // Clearing here also fires the watcher, which greys the button out again. From
                // this point on, the field is left empty whether or not the id parses.
                roomIdInput.setText("");
                // A long has at most 19 digits, so longer text cannot parse. A 19-digit value
                // above Long.MAX_VALUE, or text such as "12a45", still fails in the parse below
                // and lands in the catch. A leading minus parses, so "-12345" reaches the listener
                // as a negative id.
                if (rid.length() > 19) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_error));
                    return;
                }

                try {
                    long roomId = Long.valueOf(rid);
                    if (listener != null) {
                        listener.onRoomId(roomId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(ResourceUtils.getString(R.string.roomid_error));
                }

            }
        });

        // Posted so that focus and the keyboard request happen after the field is attached. The
        // null check covers an activity that is gone by the time the runnable runs.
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
        return ResourceUtils.getString(R.string.G_1480_0035);
    }

    /**
     * Lets the caller empty the field from outside. Does nothing if the views have not been looked
     * up yet.
     */
    public void clearRoomId() {
        if (roomIdInput != null) {
            roomIdInput.setText("");
        }
    }
}
