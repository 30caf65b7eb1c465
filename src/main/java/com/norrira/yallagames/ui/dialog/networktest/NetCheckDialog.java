/*
 * Runs a four-step network check inside a detail dialog. When its content is inflated, it finds
 * the four step views, gives each one this dialog and registers it with one shared ViewNavigator,
 * then pushes step one. The steps move between each other only through that navigator, which they
 * reach through the dialog. Touch dispatch also hides the soft keyboard when a tap lands outside
 * the focused EditText.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import app.session.UserManager;
import app.util2.ResourceUtils;
import app.util2.ViewNavigator;

public class NetCheckDialog extends  BaseDetailDialog{


    /**
     * Shared by all four step views through getViewController, so pushes and pops from any step
     * act on one stack.
     */
    public ViewNavigator viewController;
    public Context context;
    public String userId;
    public NetCheckDialog(Context context) {
        super(context);
        viewController = new ViewNavigator();
        this.context = context;
    }
    public NetCheckDialog(Context context, String userId) {
        super(context);
        viewController = new ViewNavigator();
        this.context = context;
        this.userId = userId;
    }
    public ViewNavigator getViewController() {
        return viewController;
    }

    /**
     * Returns true only when the view is an EditText and the raw touch point lies outside its
     * on-screen box; any other view gives false. Example: an EditText at (100,200) sized 300x50
     * gives right 400 and bottom 250, so a touch at (450,220) returns true. Because the
     * comparisons are strict, a touch exactly on an edge counts as outside.
     */
    public final boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)){
            int[] location = {0, 0};
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // 点击的是输入框区域，保留点击EditText的事件
            return !((event.getRawX() > left) && (event.getRawX() < right)
                    && (event.getRawY() > top) && (event.getRawY() < bottom));
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Acts only on ACTION_DOWN, and every path still calls super, so the tap reaches its
        // target after focus is cleared and the keyboard is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v == null){
                return super.dispatchTouchEvent(event);
            }
            if (isTouchOutside(v, event)) {
                v.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetailContentInflated() {
        NetCheckStepOneView checkStepOneView = findViewById(R.id.net_check_1);
        NetCheckStepTwoView checkStepTwoView = findViewById(R.id.net_check_2);
        // A null or empty userId falls back to the logged-in user's pretty id, turned into a
        // string.
        checkStepTwoView.setReportUserId(TextUtils.isEmpty(userId) ? String.valueOf(UserManager.getInstance().getBasicInfo().getPrettyId()) : userId);
        NetCheckStepThreeView checkStepThreeView = findViewById(R.id.net_check_3);
        NetCheckStepFourView checkStepFourView = findViewById(R.id.net_check_4);
        // Each step must get the dialog before any button is clicked, since its getViewController
        // returns null until then.
        checkStepOneView.setDialog(this);
        checkStepTwoView.setDialog(this);
        checkStepThreeView.setDialog(this);
        checkStepFourView.setDialog(this);

        viewController.registerView(checkStepOneView);
        viewController.registerView(checkStepTwoView);
        viewController.registerView(checkStepThreeView);
        viewController.registerView(checkStepFourView);
        // Registration comes first because push and findRegisteredView look views up by class.
        viewController.push(NetCheckStepOneView.class);
    }
    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.network_test);
    }
    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_net_check;
    }
}
