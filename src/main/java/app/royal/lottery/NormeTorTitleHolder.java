/*
 * Sets the section title from the model's subType. The values 8 and 9 each select their own string
 * resource, and any other value falls back to a third.
 */
package app.royal.lottery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.shop.bean.NormeTorModel;

import app.util2.ResourceUtils;

public class NormeTorTitleHolder extends RecyclerView.ViewHolder {

    public StrokeTextView titleText;

    public NormeTorTitleHolder(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.stv_title_name);
    }

    public void bind(NormeTorModel model) {
        // Only subType is read. Nothing else in the model affects the title.
        if (model.subType == 8) {
            titleText.setText(ResourceUtils.getString(R.string.G_1400_51));
        } else if (model.subType == 9) {
            titleText.setText(ResourceUtils.getString(R.string.G_1400_53));
        } else {
            titleText.setText(ResourceUtils.getString(R.string.G_1460_0026));
        }
    }

}
