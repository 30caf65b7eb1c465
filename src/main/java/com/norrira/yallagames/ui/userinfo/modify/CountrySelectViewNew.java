/*
 * Shows the country list in a vertical RecyclerView and lets the user confirm one pick. Tapping a
 * row stores that country and enables the confirm button. Confirming hands the country to the
 * owning dialog's listener and closes the dialog unless it is set to stay open. The view also
 * drives the dialog header: becoming visible switches it to a back icon and the country title and
 * clears the highlight, and hiding restores the close icon and the user-info title, so setDialog
 * must be called before its visibility changes.
 */
package com.norrira.yallagames.ui.userinfo.modify;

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

import java.util.List;

import app.room.visitor.NationalityAdapter;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;

public class CountrySelectViewNew extends LinearLayout {
    public CountrySelectDialog dialog;
    public RecyclerView countryRecyclerView;

    /**
     * Static, so it is shared by all instances and replaced each time any instance runs initView;
     * row positions from the adapter index into it.
     */
    public static List<NationalityData.DataBean> countryList;
    public NationalityAdapter adapter;
    public NationalityData.DataBean selectedCountry;
    public Context context;
    public StrokeTextView confirmButton;

    public CountrySelectViewNew(Context context) {
        this(context, null);
    }

    public CountrySelectViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountrySelectViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Switches the confirm button between an enabled style with fixed stroke and text colours and
     * a disabled gray style; does nothing before the button has been found in the layout.
     */
    public final void updateConfirmButtonState(boolean isEnabled) {
        if (confirmButton == null) {
            return;
        }
        if (isEnabled) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.bn_yes_big);
            confirmButton.setStrokeColor(Color.parseColor("#fff08b"));
            confirmButton.setTextColor(Color.parseColor("#ab6e0f"));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            confirmButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }

    public final void initView() {
        setOrientation(VERTICAL);
        inflate(context, R.layout.dialog_phone_area_code, this);

        countryRecyclerView = findViewById(R.id.list_country);
        countryList = NationalityRepository.loadCountries();
        confirmButton = findViewById(R.id.bt_area_confirm);

        // 使用 Linear布局管理器（列表）
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countryRecyclerView.setLayoutManager(layoutManager);

        adapter = new NationalityAdapter(R.layout.item_list_country, countryList, context);
        countryRecyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new NationalityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only records the pick; nothing is reported until the confirm button is pressed.
                selectedCountry = countryList.get(position);
                updateConfirmButtonState(true);
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pick or no listener the click does nothing, and the dialog stays open.
                if (selectedCountry != null && dialog.getListener() != null) {
                    dialog.getListener().onCountrySelected(selectedCountry);
                    if (!dialog.isKeepOpen()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Clears the adapter's highlight and disables confirm, so a fresh showing starts with the
     * confirm button off.
     */
    public final void clearSelection() {
        if (adapter != null) {
            adapter.clearSelection();
        }
        updateConfirmButtonState(false);
    }

    public void setDialog(CountrySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            dialog.header.setStartIconVisibility(View.VISIBLE);
            dialog.header.setEndIconVisibility(View.GONE);
            dialog.header.setTitleText(ResourceUtils.getString(R.string.country));
            // Runs each time the view becomes visible, so confirm stays disabled until a row is
            // tapped again.
            clearSelection();
        } else {
            dialog.header.setStartIconVisibility(View.GONE);
            dialog.header.setEndIconVisibility(View.VISIBLE);
            dialog.header.setTitleText(ResourceUtils.getString(R.string.user_info));
        }
    }
}
