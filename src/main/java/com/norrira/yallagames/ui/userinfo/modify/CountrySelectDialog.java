/*
 * Hosts the country picker inside a detail dialog. Once the content layout is inflated, the picker
 * view is linked back to the dialog and registered with a navigator, and open() shows the dialog
 * and pushes that view. Both header icons step the navigator back and close the dialog when
 * nothing is left to pop. The chosen country reaches callers through the listener, and keepOpen
 * decides whether confirming also closes the dialog.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import android.content.Context;
import android.view.View;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import app.util2.ViewNavigator;

import tracking.SoundManager;

public class CountrySelectDialog extends BaseDetailDialog {
    public ViewNavigator navigator = new ViewNavigator();
    public OnCountrySelectListener listener;
    /**
     * Read by the picker's confirm button; when true, the dialog stays up after the listener is
     * told of the selection.
     */
    public boolean keepOpen;

    public CountrySelectDialog(Context context) {
        super(context);
    }

    public OnCountrySelectListener getListener() {
        return listener;
    }

    public boolean isKeepOpen() {
        return keepOpen;
    }

    public void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    public void open() {
        show();
        navigator.push(CountrySelectViewNew.class);
        // Without a header there is no close icon, so the dialog is made cancellable by back press
        // and by a touch outside it instead.
        if (header == null) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            return;
        }
        header.setEndIconResource(R.drawable.close_click);
        header.setEndIconVisibility(View.VISIBLE);
        header.setStartIconVisibility(View.GONE);
    }

    public void setListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetailContentInflated() {
        CountrySelectViewNew countrySelectView = findViewById(R.id.country_select_view);
        countrySelectView.setDialog(this);
        navigator.registerView(countrySelectView);

        header.setStartIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClosePanel();
                // A null pop means no pushed view was left to go back to, so the whole dialog
                // closes.
                if (navigator.pop() == null) {
                    dismiss();
                }
            }
        });
        header.setEndIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                if (navigator.pop() == null) {
                    dismiss();
                }
            }
        });

        header.setTitleText(ResourceUtils.getString(R.string.user_info));
        header.setStartIconResource(R.drawable.btn_return);
        header.setStartIconVisibility(View.GONE);

    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_country_select;
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    @Override
    public String titleName() {
        return null;
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(NationalityData.DataBean country);
    }
}
