/*
 * Shows a vertical list of countries with their area codes and a confirm button, and passes the
 * chosen country to a listener. Tapping a row stores that country and enables the button.
 * Confirming hands the country to the listener and pops the navigator. Each time the view becomes
 * visible, the listener is told, the list highlight is cleared and the button is disabled, so a
 * row must be tapped again. All three constructors chain into the three-argument one, which runs
 * initView once.
 */
package com.norrira.yallagames.ui.view;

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

import app.util2.ViewNavigator;
import app.util2.NationalityRepository;

import app.room.visitor.NationalityAdapter;

/**
 * 通用国家选择界面
 */
public class CommonCountrySelectView extends LinearLayout {
    public Context context;
    public RecyclerView countryRecycler;
    /**
     * Static, so every instance shares one list. Each new view's initView replaces it with a fresh
     * load, and row clicks index into whichever list is current.
     */
    public static List<NationalityData.DataBean> countryList;
    public NationalityAdapter countryAdapter;
    public StrokeTextView confirmButton;
    /**
     * Last tapped country. resetSelection does not clear it, so it keeps the earlier choice until
     * another row is tapped, while the confirm button stays disabled.
     */
    public NationalityData.DataBean selectedCountry;
    public CountrySelectListener countrySelectListener;
    public ViewNavigator controller;

    public CommonCountrySelectView(Context context) {
        this(context, null);
    }

    public CommonCountrySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCountrySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setController(ViewNavigator controller) {
        this.controller = controller;
    }

    public void setOnCountrySelectListener(CountrySelectListener listener) {
        this.countrySelectListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The listener hears about the change before the selection is reset, and it hears about it
        // on both show and hide.
        if (visibility == View.VISIBLE) {
            // 当视图显示时，重置选择状态
            if (countrySelectListener != null) {
                countrySelectListener.onVisibilityChanged(true);
            }
            // 重置列表选择状态
            resetSelection();
        } else {
            if (countrySelectListener != null) {
                countrySelectListener.onVisibilityChanged(false);
            }
        }
    }

    /**
     * 重置选择状态
     */
    public final void resetSelection() {
        if (countryAdapter != null) {
            countryAdapter.clearSelection();
        }
        updateConfirmButton(false);
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 设置方向
        setOrientation(LinearLayout.VERTICAL);

        // 加载布局
        inflate(context, R.layout.dialog_phone_area_code, this);
        countryRecycler = findViewById(R.id.list_country);
        // The same list backs the adapter below, so an adapter position maps straight to a
        // countryList index in the click handler.
        countryList = NationalityRepository.loadCountries();
        confirmButton = findViewById(R.id.bt_area_confirm);
        // 初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The list scrolls top to bottom, one country per row.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countryRecycler.setLayoutManager(layoutManager);

        // 初始化适配器
        countryAdapter = new NationalityAdapter(R.layout.item_list_country, countryList, context);
        countryAdapter.setShowAreaCode(true);
        countryRecycler.setAdapter(countryAdapter);

        // 设置点击监听
        countryAdapter.setItemClickListener(new NationalityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position comes from the adapter, which holds countryList, so the index picks
                // the tapped row's country.
                selectedCountry = countryList.get(position);
                updateConfirmButton(true);
            }
        });

        // 设置确认按钮点击事件
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result is reported only when a country was tapped and a listener is set. The
                // controller is popped either way, as long as one was given.
                if (selectedCountry != null && countrySelectListener != null) {
                    countrySelectListener.onCountrySelected(selectedCountry);
                }
                if (controller != null) {
                    controller.pop();
                }
            }
        });
    }

    /**
     * 更新确认按钮状态
     */
    public final void updateConfirmButton(boolean isEnabled) {
        // Returns early if called before initView has found the button.
        if (confirmButton == null) return;

        // Enabling switches the clickable state together with the background, stroke and text
        // colours. A disabled button therefore both looks grey and ignores taps.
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

    /**
     * 国家选择监听器
     */
    public interface CountrySelectListener {
        void onCountrySelected(NationalityData.DataBean country);
        void onVisibilityChanged(boolean visible);
    }
}
