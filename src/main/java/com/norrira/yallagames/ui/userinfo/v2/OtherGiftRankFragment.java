/*
 * Shows a player's received gifts on a full-screen page, using the player, a fetched flag and the
 * gift list passed in the fragment arguments. initViews gives those values to a ReceivedGiftView,
 * along with an empty-list message, and hides its sort option. The close button finishes the
 * fragment, and adjustNotch pads the root by the status bar height.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.os.Bundle;
import android.view.View;

import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.ReceivedGiftView;

import java.util.ArrayList;

import app.util2.ResourceUtils;

public class OtherGiftRankFragment extends BaseFragment {

    @Override
    public int setView() {
        return R.layout.fragment_other_gift_rank;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();

        int statusBarHeight = 0;
        // The height comes from the platform status bar dimension; if that resource is missing,
        // the id is 0 and no top padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0){
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        View rl_main = findViewById(R.id.rl_main);
        rl_main.setPadding(0,statusBarHeight,0,0);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The arguments are used without a null check, so this fragment needs a bundle holding
        // these keys.
        Bundle bundle = getArguments();
        Player player = (Player) bundle.getParcelable("player");
        boolean giftFetched = bundle.getBoolean("giftFetched");
        ArrayList giftList = (ArrayList) bundle.getSerializable("giftList");

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ReceivedGiftView giftView = (ReceivedGiftView) findViewById(R.id.gift_view);
        // The fetched flag is set before the list, so the view knows whether the list it receives
        // has already been loaded.
        giftView.setHasReadyData(giftFetched);
        giftView.setReadyData(giftList);
        giftView.setEmptyTips(ResourceUtils.getString(R.string.G_1390_264));
        giftView.setHideSortMode();
        giftView.setPlayer(player);
    }
}
