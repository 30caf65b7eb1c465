/*
 * Fills a detail dialog for one SolneNiaItem. The layout id comes from contentDetailResourceId and
 * the title from a string resource. onDetailContentInflated writes a tip text, the item's start
 * day and its Arabic or English name into views from that layout. Dates are shown in the fixed
 * GMT+3 zone, with a zone label whose side follows the locale.
 */
package com.norrira.games.shop.bean;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.games.common.base.FragmentHelper;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.view.CustomTextView;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 皇室礼包彈框
 */
public class RoyalGiftPreviewDialog extends BaseDetailDialog {

    private SolneNiaItem mSolneNiaItem;

    /**
     * The item is not checked here; onDetailContentInflated reads it directly, so a null item
     * fails there.
     */
    public RoyalGiftPreviewDialog(Context context, SolneNiaItem mSolneNiaItem) {
        super(context);
        this.mSolneNiaItem = mSolneNiaItem;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royall_gift_pre_view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Formats a millisecond time in GMT+3 whatever the device zone. Arabic locales get the label
     * before the date, others after it. A new SimpleDateFormat is built on each call.
     */
    public String getFormatDay(long time, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        if (LocaleUtils.isArabic()) {
            return "(GMT+3) " + dateFormat.format(new Date(time));
        } else {
            return dateFormat.format(new Date(time)) + " (GMT+3)";
        }
    }

    @Deprecated
    @Override
    public void onChildChange(Fragment fragment, boolean attached) {
        FragmentHelper.attachFragment(this, fragment, attached);
    }

    @Override
    public void onDetailContentInflated() {
        TextView title_tips = (CustomTextView) findViewById(R.id.ctv_title_tips);
        TextView title_tips_time = (CustomTextView) findViewById(R.id.ctv_title_tips_time);

        // Removes the xxx placeholder from the resource text instead of filling it.
        title_tips.setText(ResourceUtils.getString(R.string.G_1400_204).replace("xxx", ""));
        // Scaled by 1000 because Date takes milliseconds. In SimpleDateFormat, three y letters
        // still print the full year; only exactly two truncate it.
        String form = getFormatDay(mSolneNiaItem.getStartTime() * 1000L, "dd-MM-yyy");
        if (form == null) {
            title_tips_time.setText("");
        } else {
            title_tips_time.setText(form);
        }

        TextView ctv_name = (CustomTextView) findViewById(R.id.ctv_name);
        String content;
        if (LocaleUtils.isArabic()) {
            content = mSolneNiaItem.getArName();
        } else {
            content = mSolneNiaItem.getEnName();
        }
        // Falls back to empty text when the name for the current locale is null.
        if (content != null) {
            ctv_name.setText(content);
        } else {
            ctv_name.setText("");
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_96);
    }
}
