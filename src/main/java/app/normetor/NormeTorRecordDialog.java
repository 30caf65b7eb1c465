/*
 * Shows a detail dialog with the coin balance and expiring coins passed to the constructor, plus
 * two tabs that switch between a record list and a lottery flow list. Inflation fills in the
 * texts, wires the tabs and starts the first page load of both lists. Dismissing the dialog
 * cancels their pending loads.
 */
package app.normetor;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.example.shop.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.view.NormeTorLotterFlowListView;
import com.norrira.games.shop.view.NormeTorRecordListView;

import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

public class NormeTorRecordDialog extends BaseDetailDialog {

    public NormeTorRecordListView recordListView;
    public NormeTorLotterFlowListView lotteryFlowListView;


    public CustomTextView recordTabOne;
    public CustomTextView recordTabTwo;

    public CustomTextView expireTimeView;
    /**
     * Both values are read only in onDetailContentInflated, so changing them later does not update
     * the text.
     */
    public long coins;
    public long expireCoins;
    
    public NormeTorRecordDialog(Context context, long coins,long expireCoins) {
        super(context);
        this.coins = coins;
        this.expireCoins = expireCoins;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royal_store_record;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_74);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null checks cover a dismiss before the content was inflated, when neither list has
        // been looked up yet.
        if (recordListView != null) {
            recordListView.cancelRequest();
        }
        
        if (lotteryFlowListView != null){
            lotteryFlowListView.cancelLoading();
        }
    }

    @Override
    public int getContentHeight() {
        return 454;
    }

    /**
     * Each tab gives itself the selected background and color, resets the other tab, and shows
     * only its own list. The handlers read the list fields at click time, so they work even though
     * this runs before the list views are looked up.
     */
    public final void bindTabListeners() {
        recordTabOne.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recordTabOne.setBackgroundResource(R.drawable.dialog_royal_store_title_select);
                        recordTabOne.setTextColor(
                                Color.parseColor("#429B82"));
                        recordTabTwo.setBackgroundResource(
                                R.drawable.dialog_royal_store_title_unselect);
                        recordTabTwo.setTextColor(
                                Color.parseColor("#666263"));
                        recordListView.setVisibility(View.VISIBLE);
                        lotteryFlowListView.setVisibility(View.GONE);
                    }
                });

        recordTabTwo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        recordTabTwo.setBackgroundResource(
                                R.drawable.dialog_royal_store_title_select);
                        recordTabTwo.setTextColor(
                                Color.parseColor("#429B82"));
                        recordTabOne.setBackgroundResource(
                                R.drawable.dialog_royal_store_title_unselect);
                        recordTabOne.setTextColor(
                                Color.parseColor("#666263"));

                        recordListView.setVisibility(View.GONE);
                        lotteryFlowListView.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Colors only the first occurrence of key, and sets the text without a span if key does not
     * occur. Matching is case sensitive. For example, content "Read the rules" with key "rules" is
     * colored from index 9 to 14. The inclusive flags make text inserted at either edge of the
     * span take the color too.
     */
    public final void highlightText(CustomTextView customTextView, String content, String key) {
        SpannableString tips = new SpannableString(content);
        ForegroundColorSpan tipsColor = new ForegroundColorSpan(Color.parseColor("#FF9000"));
        if (content.indexOf(key) >= 0) {
            tips.setSpan(tipsColor, content.indexOf(key),
                    content.indexOf(key) + key.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        customTextView.setText(tips);
    }
    
    @Override
    public void onDetailContentInflated() {

        CustomTextView tv_coin = (CustomTextView) findViewById(R.id.ctv_coins);
        tv_coin.setText(String.valueOf(coins));
        CustomTextView tv_expire_coin = (CustomTextView) findViewById(R.id.ctv_expire_coin);
        tv_expire_coin.setText(String.valueOf(expireCoins));
        CustomTextView tv_up_tips = (CustomTextView) findViewById(R.id.ctv_bottom_tips);
        // The key is lowercased before matching, so it is found only where the content uses the
        // lowercase form.
        highlightText(tv_up_tips,ResourceUtils.getString(R.string.G_1400_80),ResourceUtils.getString(R.string.G_1400_178).toLowerCase());

        recordTabOne = (CustomTextView) findViewById(R.id.stort_record_title_one);
        recordTabTwo = (CustomTextView) findViewById(R.id.stort_record_title_two);
        expireTimeView = findViewById(R.id.ctv_time_end);

        // Replaces the DD/MM/YYYY placeholder with 31/12/ followed by the current server-clock
        // year, formatted in the default zone.
        expireTimeView.setText(ResourceUtils.getString(R.string.G_1492_0117).replace("DD/MM/YYYY","31/12/"+ServerTimeUtils.formatDefaultZone(ServerTimeUtils.currentServerTimeMillis(),"yyyy")));

        // Must follow the tab lookups above, since the listeners are set on those views.
        bindTabListeners();
        recordListView = (NormeTorRecordListView) findViewById(R.id.rl_store_list_view_one);
        // Both lists request page 0 right away, not on the first tab click.
        recordListView.loadPage(0);
        // Lets the list ask whether the dialog is still showing; the answer is read from isShowing
        // on each call.
        recordListView.setDialogVisibilityListener(new NormeTorRecordListView.DialogVisibilityListener() {
            @Override
            public boolean isDialogVisible() {
                return NormeTorRecordDialog.this.isShowing();
            }
        });

        lotteryFlowListView = (NormeTorLotterFlowListView) findViewById(R.id.rl_store_list_view_two);
        lotteryFlowListView.loadRecords(0);
        lotteryFlowListView.setDialogVisibilityListener(new NormeTorLotterFlowListView.DialogVisibilityListener() {
            @Override
            public boolean isDialogVisible() {
                return NormeTorRecordDialog.this.isShowing();
            }
        });
    }
}
