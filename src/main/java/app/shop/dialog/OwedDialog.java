/*
 * Shows refund figures for two lists of owed orders, a diamond list and a gold list, switched by
 * two tab headers. When content is inflated, both OwedListView instances start loading at once and
 * each reports an OrderRefund through a callback, which is stored in diamondRefund or goldRefund.
 * updateRefundNumbers copies the coin and diamond figures from the refund belonging to whichever
 * list is visible, so it is called from both callbacks and from each tab click. The diamond tab is
 * styled as selected at first, and selectGoldOnShow switches to the gold tab once the click
 * listeners exist.
 */
package app.shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.OwedResult;
import com.norrira.games.shop.view.OwedListView;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

/**
 * 欠款dialog
 */
public class OwedDialog extends BaseDetailDialog {
    /**
     * When true, onDetailContentInflated clicks the gold tab at its end, so the dialog opens on
     * the gold list.
     */
    public boolean selectGoldOnShow = false;
    public TextView diamondsDeptsTab;
    public TextView coinNumView;
    public TextView diamondNumView;

    public OwedListView diamondsList;
    public OwedListView goldList;
    public TextView goldDeptsTab;
    public View diamondsDeptsLine;
    public View goldDeptsLine;
    public CustomTextView bottomTips;
    /**
     * Last refund reported by each list; these stay null until the list's callback fires, and
     * updateRefundNumbers shows a null refund as "0".
     */
    public OwedResult.OrderRefund diamondRefund;
    public OwedResult.OrderRefund goldRefund;

    public OwedDialog(Context context) {
        super(context);
    }

    public OwedDialog(Context context, boolean selectGoldOnShow) {
        super(context);
        this.selectGoldOnShow=selectGoldOnShow;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_owed;
    }

    @Override
    public int getContentHeight() {
        return 422;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1380_126);
    }


    /**
     * The visibility of diamondsList decides which refund is shown: while it is visible the
     * diamond list's refund is used, otherwise the gold list's. Each figure falls back to "0" when
     * the refund is null or the figure is an empty string; for example, a null goldRefund on the
     * gold tab shows "0" for both numbers.
     */
    public final void updateRefundNumbers() {
        if (ViewUtils.isVisible(diamondsList)) {
            coinNumView.setText(diamondRefund == null || TextUtils.isEmpty(diamondRefund.getGoldRefundNum()) ? "0" : diamondRefund.getGoldRefundNum());
            diamondNumView.setText(diamondRefund == null || TextUtils.isEmpty(diamondRefund.getDiamondRefundNum()) ? "0" : diamondRefund.getDiamondRefundNum());
        } else {
            coinNumView.setText(goldRefund == null || TextUtils.isEmpty(goldRefund.getGoldRefundNum()) ? "0" : goldRefund.getGoldRefundNum());
            diamondNumView.setText(goldRefund == null || TextUtils.isEmpty(goldRefund.getDiamondRefundNum()) ? "0" : goldRefund.getDiamondRefundNum());
        }
    }

    @Override
    public void onDetailContentInflated() {
        diamondsDeptsTab=(TextView)findViewById(R.id.tv_diamonds_depts);
        goldDeptsTab=(TextView)findViewById(R.id.tv_gold_depts);
        coinNumView=(TextView)findViewById(R.id.tv_coin_num);
        diamondNumView =(TextView)findViewById(R.id.tv_diamond_num);
        diamondsList =(OwedListView)findViewById(R.id.owed_list_view_1);
        goldList =(OwedListView)findViewById(R.id.owed_list_view_2);
        diamondsDeptsLine=findViewById(R.id.view_line_diamonds_depts);
        goldDeptsLine=findViewById(R.id.view_line_gold_depts);
        bottomTips=findViewById(R.id.ctv_bottom_tips);
        // A callback stores its refund even while its list is hidden; the stored value appears
        // once that list's tab is clicked, because each click calls updateRefundNumbers.
        diamondsList.setCallBack(new OwedListView.OrderRefundCallback() {
            @Override
            public void onOrderRefund(OwedResult.OrderRefund orderRefund) {
                diamondRefund = orderRefund;
                updateRefundNumbers();
            }
        });
        goldList.setCallBack(new OwedListView.OrderRefundCallback() {
            @Override
            public void onOrderRefund(OwedResult.OrderRefund orderRefund) {
                goldRefund = orderRefund;
                updateRefundNumbers();
            }
        });
        // Both lists load right away rather than on first tab selection, and neither tab handler
        // calls loadData again.
        diamondsList.loadData(true,0);
        goldList.loadData(false,0);


        // Selecting the diamond tab raises its header to 40 dp and lowers the gold header to 36
        // dp. It shows only the diamond list, hides the bottom tips, swaps the text colours and
        // the lines under the headers, then refreshes the figures for the newly visible list.
        diamondsDeptsTab.setOnClickListener(view -> {
                diamondsDeptsTab.setBackgroundResource(R.drawable.depts_title_select);
                diamondsDeptsTab.getLayoutParams().height = ScreenUtils.dpToPxApp(40);
                diamondsDeptsTab.setPadding(0,ScreenUtils.dpToPxApp(9),0,0);
                goldDeptsTab.setBackgroundResource(R.drawable.depts_title_unselect);
                goldDeptsTab.getLayoutParams().height = ScreenUtils.dpToPxApp(36);
                goldDeptsTab.setPadding(0,ScreenUtils.dpToPxApp(9),0,0);
                diamondsList.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
                goldList.setVisibility(View.GONE);
                diamondsDeptsLine.setVisibility(View.INVISIBLE);
                goldDeptsLine.setVisibility(View.VISIBLE);
                diamondsDeptsTab.setTextColor(Color.parseColor("#2A8269"));
                goldDeptsTab.setTextColor(Color.parseColor("#676364"));
                updateRefundNumbers();
        });

        // Initial styling matches the diamond tab's selected look, but the header heights are left
        // as laid out.
        diamondsDeptsTab.setBackgroundResource(R.drawable.depts_title_select);
        diamondsDeptsTab.setPadding(0, ScreenUtils.dpToPxApp(9),0,0);
        goldDeptsTab.setBackgroundResource(R.drawable.depts_title_unselect);
        goldDeptsTab.setPadding(0, ScreenUtils.dpToPxApp(9),0,0);
        diamondsDeptsLine.setVisibility(View.INVISIBLE);
        goldDeptsLine.setVisibility(View.VISIBLE);
        diamondsDeptsTab.setTextColor(Color.parseColor("#2A8269"));
        goldDeptsTab.setTextColor(Color.parseColor("#676364"));
        // Mirrors the diamond tab handler, and also shows bottomTips, which only the gold tab
        // displays.
        goldDeptsTab.setOnClickListener(view -> {
                diamondsDeptsTab.setBackgroundResource(R.drawable.depts_title_unselect);
                diamondsDeptsTab.getLayoutParams().height = ScreenUtils.dpToPxApp(36);
                diamondsDeptsTab.setPadding(0, ScreenUtils.dpToPxApp(9),0,0);
                goldDeptsTab.setBackgroundResource(R.drawable.depts_title_select);
                goldDeptsTab.getLayoutParams().height = ScreenUtils.dpToPxApp(40);
                goldDeptsTab.setPadding(0, ScreenUtils.dpToPxApp(9),0,0);
                diamondsList.setVisibility(View.GONE);
                goldList.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.VISIBLE);
                goldDeptsLine.setVisibility(View.INVISIBLE);
                diamondsDeptsLine.setVisibility(View.VISIBLE);
                diamondsDeptsTab.setTextColor(Color.parseColor("#676364"));
                goldDeptsTab.setTextColor(Color.parseColor("#2A8269"));
                updateRefundNumbers();
        });
        // This must stay after setOnClickListener, because performClick only runs a listener that
        // is already registered.
        if (selectGoldOnShow) {
            goldDeptsTab.performClick();
        }
    }
}
