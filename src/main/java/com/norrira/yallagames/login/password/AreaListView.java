/*
 * Shows a vertical list of areas for the user to pick one from. Tapping an item stores it and
 * enables the confirm button. Confirming passes the chosen area to the login, sign-up,
 * find-password and set-password views and to the user session, then switches the dialog back to
 * the login view. Each time the view is made visible, it sets the dialog header title and resets
 * the selection. setDialog must be called before the view is shown or confirm is tapped, because
 * both paths use the dialog directly.
 */
package com.norrira.yallagames.login.password;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.utils.helper.NationalityLookup;
import com.norrira.games.utils.helper.ResourceHelper;
import app.session.UserManager;
import com.norrira.ludochat.R;
import com.norrira.yallagames.StringDecoder;
import com.norrira.yallagames.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaListView extends LinearLayout {

    private RecyclerView recyclerView;
    private StrokeTextView confirmButton;
    private AreaAdapter adapter;
    private List<NationalityData.DataBean> areaList = new ArrayList<>();
    private Context context;
    private LoginDialog dialog;
    /**
     * The last area the user tapped. It is written by the item click listener and read by the
     * confirm handler.
     */
    private NationalityData.DataBean selectedArea;

    public AreaListView(Context context) {
        this(context, null);
    }

    public AreaListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AreaListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Switches the confirm button between its active look and its gray look. It does nothing if
     * the button has not been found yet.
     */
    private void setConfirmEnabled(boolean enabled) {
        if(confirmButton == null) return;

        if (enabled) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.bn_yes_big);
            confirmButton.setStrokeColor(Color.parseColor(StringDecoder.decode("")));
            confirmButton.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            confirmButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }

    /**
     * Clears the adapter's highlight and disables confirm, so the user must tap an area again
     * after the view is reopened.
     */
    private void resetSelection() {
        if (adapter != null) {
            adapter.clearSelection();
        }
        setConfirmEnabled(false);
    }

    /**
     * Inflates the layout into this view and loads the area list. It then wires the confirm click
     * and item click listeners; the item listener shares the same list as the adapter.
     */
    private void initView() {
        setOrientation(VERTICAL);

        inflate(context, 2131558541, this);
        areaList = NationalityLookup.getAreas();

        NationalityLookup.getAreas();

        recyclerView = (RecyclerView) findViewById(R.id.areaRecycle);
        confirmButton = (StrokeTextView) findViewById(R.id.confirm_button);

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no area picked, none of the views are updated, but the user is still sent
                // back to the login view.
                if (selectedArea != null) {
                    LoginView loginView = dialog.getViewManager().findView(LoginView.class);
                    // If no login view is found, the dialog is closed and no area is stored
                    // anywhere.
                    if(loginView == null){
                        dialog.dismiss();
                        return;
                    }
                    loginView.setArea(selectedArea);

                    SignUpView signUpView = dialog.getViewManager().findView(SignUpView.class);
                    signUpView.setArea(selectedArea);

                    FindPasswordView forgetPasswordView = dialog.getViewManager().findView(FindPasswordView.class);
                    forgetPasswordView.setArea(selectedArea);

                    SetPasswordView setPasswordView = dialog.getViewManager().findRegisteredView(SetPasswordView.class);
                    // The set-password view takes the area code and the area id as two separate
                    // values, not the whole entry.
                    setPasswordView.setAreaCode(selectedArea.getAreaCode());
                    setPasswordView.setCountryId(selectedArea.getId());


                    // Saves the id in the shared user session so that it is kept beyond this
                    // dialog.
                    UserManager.getInstance().setAreaId(selectedArea.getId());
                }
                dialog.getViewManager().showLoginView();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list instance as areaList, so a clicked position indexes the
        // entry that was displayed.
        adapter = new AreaAdapter(2131558689, areaList, context.getApplicationContext());

        adapter.setSingleSelect(true); // 设置单选模式
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(areaList == null) return;
                // Example: a tap on the third row gives position 2, so areaList.get(2) becomes the
                // selection.
                selectedArea = areaList.get(position);
                setConfirmEnabled(true);
            }
        });
    }

    /**
     * Must be called before the view is shown or clicked; setVisibility and the confirm handler
     * use dialog without a null check.
     */
    public void setDialog(LoginDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Runs on every show, so a previous highlight is cleared and the header reads the country
        // title each time.
        if(visibility == VISIBLE){
            dialog.header.setTitleText(ResourceHelper.getString(R.string.country));
            resetSelection();
        }
    }
}
