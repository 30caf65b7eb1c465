/*
 * Binds a section header row. For item types -1 through -8 it puts the item's name in the title
 * view; any other type leaves the view unchanged. It does not call super.bindData, so no click
 * listener is set here.
 */
package app.regression.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionShopData;

import java.util.List;

public class SectionTitleViewHolder extends BaseShopViewHolder {

    public SectionTitleViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
        super(itemView, businessType, items, context);
    }

    @Override
    public void bindData(RegressionShopData data) {
        switch (data.getType()) {
            case -8:
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                title.setText(data.getName());
                break;
        }
    }
}
