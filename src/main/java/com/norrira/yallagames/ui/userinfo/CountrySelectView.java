/*
 * A country picker for a dialog: it inflates a layout holding a list of nationalities and a
 * confirm button. Tapping a row records that entry and enables the button. Confirming passes the
 * entry to the dialog's UserInfoView screen, or dismisses the dialog if that screen is absent.
 * Showing or hiding the view swaps the dialog header between the country and user-info titles, so
 * setDialog must be called before either.
 */
package com.norrira.yallagames.ui.userinfo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.core.util.ResourceHelper;
import com.norrira.games.core.util.NationalityLookup;
import com.norrira.yallagames.StringDecoder;
import com.norrira.yallagames.adapter.AreaAdapter;
import com.norrira.ludochat.R;

import java.util.List;

/**
 * 国籍
 */
public class CountrySelectView extends LinearLayout {
    /**
     * Stays disabled and gray until a row is tapped; updateConfirmButton switches its state and
     * look.
     */
    private StrokeTextView confirmButton;
    private RecyclerView recyclerView;
    private Context context;
    private AreaAdapter adapter;
    /**
     * Set by the row click handler and read when confirm is pressed.
     */
    private NationalityData.DataBean selectedCountry;
    /**
     * Static, so one list is shared by every instance and is replaced each time any instance runs
     * initView.
     */
    private static List<NationalityData.DataBean> nationalities;
    /**
     * Must be set through setDialog before setVisibility or a confirm click, because both
     * dereference it.
     */
    private CountryDialog dialog;

    /**
     * Delegates down the chain to the three-argument constructor, which does all the setup.
     */
    public CountrySelectView(Context context) {
        this(context, null);
    }

    /**
     * 更新确认按钮状态
     *
     * @param b 是否激活按钮
     */
    private void updateConfirmButton(boolean b) {
        // Guards calls made before initView has found the button.
        if (confirmButton == null) {
            return;
        }
        if (b) {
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
     * 重置选择状态（清除选中项）
     */
    private void resetSelection() {
        if (adapter != null) {
            adapter.clearSelection();
        }
        // Disabling the button means a row must be tapped again before the next confirm can act.
        updateConfirmButton(false);
    }

    /**
     * 初始化
     */
    private void initView() {
        setOrientation(VERTICAL);
        inflate(context, R.layout.common_area_select_view, this);
        recyclerView = findViewById(R.id.recycle_view);
        // Loaded before the adapter is built, because the same list backs both the rows and the
        // click lookup.
        nationalities = NationalityLookup.getNationalityList();
        confirmButton = findViewById(R.id.confirm_button);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        adapter = new AreaAdapter(R.layout.item_common_area_select_view, nationalities, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter is built over this same list, so position 3 maps to the fourth
                // nationality.
                selectedCountry = nationalities.get(position);
                updateConfirmButton(true); // 更新按钮状态为激活
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts once a row has been tapped since this view was created.
                if (selectedCountry != null) {
                    dialog.getNavigator().flush();

                    // The lookup runs after the navigator flush, so it sees the navigator's state
                    // after that call.
                    UserInfoView userInfoView = dialog.getNavigator().findScreen(UserInfoView.class);

                    // When the screen exists, the dialog stays open and UserInfoView receives the
                    // entry.
                    if (userInfoView != null) {
                        // 将选中的国籍信息传递给UserInfoView
                        userInfoView.setCountryData(selectedCountry);
                    } else {
                        // 找不到UserInfoView时关闭对话框
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    public void setDialog(CountryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both take the else branch and restore the user-info header.
        if (visibility == View.VISIBLE) {
            // 显示时调整标题栏
            dialog.header.setStartIconVisibility(View.VISIBLE);
            dialog.header.setEndIconVisibility(View.GONE);
            dialog.header.setTitleText(ResourceHelper.getString(R.string.country));
            // Clears the previous highlight and disables confirm each time the view is shown.
            resetSelection(); // 显示时重置选中状态
        } else {
            // 隐藏时切换回用户信息标题栏
            dialog.header.setStartIconVisibility(View.GONE);
            dialog.header.setEndIconVisibility(View.VISIBLE);
            dialog.header.setTitleText(ResourceHelper.getString(R.string.user_info));
        }
    }

    public CountrySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountrySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initView, which uses it to inflate the layout and to build the layout
        // manager and adapter.
        this.context = context;
        initView();
    }
}
