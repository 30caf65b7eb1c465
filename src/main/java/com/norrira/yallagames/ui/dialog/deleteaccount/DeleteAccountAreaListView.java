/*
 * A country picker page for the delete-account dialog: it fills a vertical list with the
 * nationalities from NationalityRepository and enables the confirm button once one is tapped.
 * Confirm writes the chosen country into the phone input of the SMS confirm page, which it finds
 * through the dialog's controller, then pops back. Showing the page puts a back icon and the
 * country title in the shared dialog header and resets the selection; hiding it restores the
 * delete-account title. setDialog must be called before the page is shown or confirmed, because
 * both paths use the dialog field directly.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.NationalityRepository;

import app.room.visitor.NationalityAdapter;

public class DeleteAccountAreaListView extends LinearLayout {
    public List<NationalityData.DataBean> areas = new ArrayList<>();
    public RecyclerView countryList;
    public StrokeTextView confirmButton;
    public NationalityAdapter adapter;
    public DeleteAccountDialog dialog;
    public Context context;
    /**
     * Set only by a list tap; confirm passes it on only when it is non-null, and clearSelection
     * leaves it unchanged.
     */
    public NationalityData.DataBean selectedArea;

    public DeleteAccountAreaListView(Context context) {
        this(context, null);
    }

    public DeleteAccountAreaListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountAreaListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * 更新确认按钮的启用/禁用状态
     */
    public final void updateConfirmButton(boolean enabled) {
        // If the button view was not found in the inflated layout, the call does nothing.
        if (confirmButton == null) return;
        
        if (enabled) {
            // 启用状态：恢复正常背景和文字颜色，更新边框为 #fff08b
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.bn_yes_big);
            confirmButton.setStrokeColor(Color.parseColor("#fff08b"));
            confirmButton.setTextColor(Color.parseColor("#ab6e0f"));
        } else {
            // 禁用状态：设置灰色边框、文字和背景
            confirmButton.setEnabled(false);
            confirmButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            confirmButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.dialog_phone_area_code, this);
        // The adapter below gets this same list, so a click position indexes the exact list the
        // adapter shows.
        areas = NationalityRepository.loadCountries();
        NationalityRepository.loadCountries();
        countryList = findViewById(R.id.list_country);
        confirmButton = findViewById(R.id.bt_area_confirm);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedArea != null) {
                    // The country can only be applied through the SMS page's phone input; if that
                    // page is not registered with the controller, the whole dialog closes instead
                    // of popping.
                    DeleteAccountSmsConfirmView smsConfirmView = dialog.getController().findRegisteredView(DeleteAccountSmsConfirmView.class);
                    if (smsConfirmView == null) {
                        dialog.dismiss();
                        return;
                    }
                    smsConfirmView.phoneInputView.setCountry(selectedArea);
                }
                // Pops whether or not a country was chosen, so confirming with no selection just
                // returns to the previous page.
                dialog.getController().pop();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        countryList.setLayoutManager(linearLayoutManager);


        adapter = new NationalityAdapter(R.layout.item_list_country, areas, context.getApplicationContext());
        // Rows show the dialling area code as well as the country.
        adapter.setShowAreaCode(true);
        countryList.setAdapter(adapter);
        adapter.setItemClickListener(new NationalityAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                if (areas == null) {
                    return;
                }
                // Stores the tapped entry and enables confirm; the adapter's own highlight is
                // reset separately by clearSelection.
                selectedArea = areas.get(position);
                updateConfirmButton(true);
            }
        });

    }

    public void setDialog(DeleteAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The header belongs to the dialog and is shared by its pages, so this page rewrites title
        // and icons each time its visibility changes.
        if (visibility == VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.country));
            dialog.header.setStartIconVisibility(VISIBLE);
            dialog.header.setEndIconVisibility(GONE);

            dialog.header.setStartIconResource(R.drawable.btn_return);
            dialog.header.setStartIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header back icon pops without touching the selection, unlike the confirm
                    // button.
                    dialog.getController().pop();
                }
            });
            // Every time the page is shown, the adapter highlight is cleared and confirm is
            // disabled, so the user has to pick again.
            clearSelection();
        } else {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.delete_account));
            dialog.header.setStartIconVisibility(GONE);
            dialog.header.setEndIconVisibility(VISIBLE);
        }
    }

    /**
     * 清除选中状态，恢复选择页到默认状态
     */
    public final void clearSelection() {
        // Only the adapter's highlight and the button state are reset here.
        if (adapter != null) {
            adapter.clearSelection();
        }
        updateConfirmButton(false);
    }

}
