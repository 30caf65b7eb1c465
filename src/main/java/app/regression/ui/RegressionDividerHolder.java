/*
 * Holder for shop divider rows; it shows the inflated divider layout as is and binds no data to
 * it.
 */
package app.regression.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrira.games.events.entity.RegressionShopData;

import java.util.List;

public class RegressionDividerHolder extends BaseShopViewHolder {

    public RegressionDividerHolder(@NonNull View itemView, int type, List<RegressionShopData> items, Context context) {
        super(itemView, type, items, context);
    }


    /**
     * Left empty because a divider row takes nothing from its RegressionShopData.
     */
    @Override
    public void bindData(RegressionShopData regressionShopData) {

    }
}
