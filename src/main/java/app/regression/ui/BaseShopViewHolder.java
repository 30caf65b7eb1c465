/*
 * Base RecyclerView holder for regression shop rows. It keeps the list the adapter's positions
 * refer to, the row's business type and a context, and binds a row by looking up the item at its
 * position. The default bindData makes the whole row clickable. A click collects copies of every
 * listable item that shares the clicked item's business type, then opens RegressionShopDialog on
 * that list at the clicked item's index. Subclasses override bindData to fill their own views, and
 * call this version when they want the row click.
 */
package app.regression.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.entity.RegressionShopData;

import java.util.ArrayList;
import java.util.List;

import app.util2.DeviceInfo2;

import tracking.EventReporter;
import tracking.SoundManager;

import app.signin.RegressionShopDialog;

public class BaseShopViewHolder extends RecyclerView.ViewHolder {
    public int businessType;
    /**
     * Positions passed to bindPosition index straight into this list, and collectAndFindIndex
     * scans all of it.
     */
    public List<RegressionShopData> items;
    public Context context;
    /**
     * Hides ViewHolder's own itemView field with the same value, so subclasses reading itemView
     * get this one.
     */
    public View itemView;
    public BaseShopViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.businessType = businessType;
        this.items = items;
        this.context = context;
    }

    /**
     * 收集与 businessType 相同分类（同一栏）的条目到 list，并找到目标条目在其中的位置
     *
     * @return 目标位置，-1 表示未在这一栏找到目标
     */
    public int collectAndFindIndex(List<RegressionShopData> list, int businessType, int exchangeID) {
        int index = -1;

        // A null or empty list returns -1 and leaves the caller's list untouched.
        if (items == null || items.isEmpty()) {
            return index;
        }

        int count = items.size();

        // Counts only the entries added to list, so the returned index is a position in list, not
        // in items. For example, items [A(bt1), B(bt2), C(bt1)] searched for C with bt1 gives list
        // [A, C] and index 1, although C is at items index 2.
        int targetPosition = 0;
        for(int i = 0; i < count; i++) {
            RegressionShopData data = items.get(i);
            if (data.getBusinessType() == businessType) {
                if (!data.isDivider() && data.getType() != 1000 ) {
                    list.add(data.copy());

                    // If several entries share the ID, the last one wins because index is
                    // overwritten.
                    if (data.getId() == exchangeID) {
                        index = targetPosition;
                    }

                    targetPosition++;
                }
            }
        }

        return index;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    public final void bindPosition(int position) {
        RegressionShopData data = items.get(position);
        bindData(data);
    }

    public void bindData(RegressionShopData data) {
        // A new listener is built on every bind, and the dialog field lives inside it, so the
        // one-dialog guard covers taps on this binding only.
        itemView.setOnClickListener(new View.OnClickListener() {
            public RegressionShopDialog dialog;
            @Override
            public void onClick(View v) {
                // The sound plays before the checks, so taps that are then ignored still click.
                SoundManager.playClick();

                if (DeviceInfo2.isWithinInterval(1000L)) { // 防抖
                    return;
                }

                if (dialog != null && dialog.isShowing()) {
                    return; // 不允许打开两个dialog
                }

                ArrayList<RegressionShopData> packTypes = new ArrayList<>();
                int targetIndex = collectAndFindIndex(packTypes, data.getBusinessType(), data.getId());

                // Dividers, type 1000 entries or an ID not found in the section give -1, and no
                // dialog opens.
                if (targetIndex < 0) {
                    return;
                }

                if (!data.isExchanged() && !data.isOwned()) {
                    // 未在背包
                    EventReporter.trackEventType1(10074, String.valueOf(data.getSourceId()));
                }

                dialog = new RegressionShopDialog(context, packTypes, targetIndex, false);
                // Clearing the reference on dismiss lets the next tap open a fresh dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialog = null;
                    }
                });
                dialog.show();
            }
        });
    }

}
