/*
 * Binds one list row, which holds a pair of medals, to two MedalItemView cells and handles their
 * clicks. Each cell's add action is debounced to 500 ms and asks the MedalPresenter to wear that
 * medal. Plain cell taps act only in edit mode. A medal not in edit opens a detail dialog over the
 * flat medals list. A wearable one whose add control is showing routes the tap to that control;
 * otherwise toasts say why it cannot be worn.
 */
package app.medal;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.entity.Medal;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.medal.MedalDetailDialog;
import com.norrira.yallagames.ui.medal.MedalDetailDialog2;
import com.norrira.yallagames.ui.medal.MedalDetailFragment;
import com.norrira.yallagames.ui.medal.MedalItemView;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class MedalViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public Context context;

    public List<MedalPair> pairs;
    public int position;
    public MedalPresenter listener;
    /**
     * Flat list of all medals, expected in the same order as pairs, so the medals of row r sit at
     * 2r and 2r + 1. The detail dialogs receive this list together with that index.
     */
    public List<Medal> medals;

    /**
     * bind reads this when setting up the cells, and the cell listeners read it again at click
     * time, so it should be set before bind.
     */
    public boolean editMode;


    public MedalViewHolder(Context context, List<MedalPair> pairs, List<Medal> medals, @NonNull View itemView, int position ,MedalPresenter listener) {
        super(itemView);

        this.position = position;
        this.itemView = itemView;
        this.context = context;
        this.pairs = pairs;
        this.listener = listener;
        this.medals = medals;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The listeners capture this position argument and this pair, not the position field. bind
     * sets new listeners on every call, so rebinding for another row points them at that row.
     */
    public void bind(int position) {
        MedalPair pair = pairs.get(position);
        MedalItemView view1 = itemView.findViewById(R.id.medal_item_view_1);
        MedalItemView view2 = itemView.findViewById(R.id.medal_item_view_2);

        view1.setMedal(pair.getFirst(), editMode);
        view2.setMedal(pair.getSecond(), editMode);

        view1.setOnMedalAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick(500L) filters out taps that follow an earlier one too closely, so
                // repeated taps do not send duplicate wear requests; with a null listener, a tap
                // only plays the sound.
                if (!ViewUtils.isFastClick(500L)) {
                    SoundManager.playClick();
                    if (listener != null) {
                        listener.wearMedal(pair.getFirst());
                    }
                }
            }
        });

        view2.setOnMedalAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ViewUtils.isFastClick(500L)) {
                    SoundManager.playClick();
                    if (listener != null) {
                        listener.wearMedal(pair.getSecond());
                    }
                }
            }
        });

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode a cell tap does nothing.
                if (editMode) {
                    Medal medal = pair.getFirst();
                    SoundManager.playClick();
                    // A medal not in edit opens its detail. Type 2 uses MedalDetailDialog, after
                    // the visible fragment runs syncMedalData if it is a MedalDetailFragment, and
                    // every other type uses MedalDetailDialog2.
                    if (!medal.isInEdit()) {
                        // Flat index of the left cell: row 3 gives 6.
                        int index = position * 2;
                        if (medal.getFType() == 2) {
                            Fragment baseFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (baseFragment instanceof MedalDetailFragment) {
                                ((MedalDetailFragment) baseFragment).syncMedalData();
                            }
                            new MedalDetailDialog(view.getContext(), index, medals).show();
                        } else {
                            new MedalDetailDialog2(view.getContext(), index, medals).show();
                        }
                        return;
                    }
                    // For a wearable medal, the tap goes to the cell's add control when that
                    // control is visible, and handling stops there.
                    if (medal.isShowMedalCanWear() && view1.isAddVisible()) {
                        view1.clickAdd();
                        return;
                    }
                    // The two checks are independent: a medal that is not wearable and already
                    // worn shows both toasts, and a wearable, unworn medal with its add control
                    // hidden shows neither.
                    if (!medal.isShowMedalCanWear()) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.only_golden_badge_can_wear));
                    }
                    if (medal.isFIsWear()) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.you_have_worn_badge));
                    }
                }
            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    Medal medal = pair.getSecond();
                    SoundManager.playClick();
                    if (!medal.isInEdit()) {
                        // Flat index of the right cell: row 3 gives 7.
                        int index = position * 2 + 1;
                        if (medal.getFType() == 2) {
                            Fragment baseFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (baseFragment instanceof MedalDetailFragment) {
                                ((MedalDetailFragment) baseFragment).syncMedalData();
                            }
                            new MedalDetailDialog(view.getContext(), index, medals).show();
                        } else {
                            new MedalDetailDialog2(view.getContext(), index, medals).show();
                        }
                        return;
                    }
                    if (medal.isShowMedalCanWear() && view2.isAddVisible()) {
                        view2.clickAdd();
                        return;
                    }
                    if (!medal.isShowMedalCanWear()) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.only_golden_badge_can_wear));
                    }
                    if (medal.isFIsWear()) {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.you_have_worn_badge));
                    }
                }
            }
        });
    }
}
