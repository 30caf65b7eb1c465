/*
 * Sets up the ludo exchange shop with four tabs for dice, tokens, bubbles and themes, each logging
 * its own skinKey on tap. It replaces the base tab backgrounds with left and right end caps chosen
 * from the root layout's actual layout direction rather than the locale, so the end-cap shapes
 * follow the mirrored layout.
 */
package com.norrira.games.shop.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class FragmentExchangeShopFragment  extends BaseExchangeShopFragment {

    @Override
    public List<ExchangeTab> createTabs() {
        List<ExchangeTab> exchangeTabs = new ArrayList<>();
        // List order is page order, so the theme tab (skin type 4) is last and gets the last-tab
        // end cap even though its skin type number is not the highest.
        exchangeTabs.add(new ExchangeTab(1, R.string.G_1400_220, "Skin_Dice", findViewById(R.id.ll_dice), (ImageView) findViewById(R.id.iv_dice), (TextView) findViewById(R.id.tv_dice), R.drawable.dice_check, R.drawable.dice_uncheck));
        exchangeTabs.add(new ExchangeTab(2, R.string.G_1400_221, "Skin_Token", findViewById(R.id.ll_token), (ImageView) findViewById(R.id.iv_token), (TextView) findViewById(R.id.tv_token), R.drawable.token_check, R.drawable.token_uncheck));
        exchangeTabs.add(new ExchangeTab(3, R.string.G_1400_223, "Skin_Bubble", findViewById(R.id.ll_bubble), (ImageView) findViewById(R.id.iv_bubble), (TextView) findViewById(R.id.tv_bubble), R.drawable.bubble_check, R.drawable.bubble_uncheck));
        exchangeTabs.add(new ExchangeTab(4, R.string.G_1400_222, "Skin_Theme", findViewById(R.id.ll_theme), (ImageView) findViewById(R.id.iv_theme), (TextView) findViewById(R.id.tv_theme), R.drawable.theme_check, R.drawable.theme_uncheck));
        return exchangeTabs;
    }

    @Override
    public int getShopType() {
        return GameTypeConstant.GameType.LUDO.getId();
    }

    @Override
    public void updateTabBackgrounds(ExchangeTab tab) {
        boolean isSystemLTR = rootLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;

        final int maxIndex = tabs.size() - 1;
        for (int i = 0; i < tabs.size(); i++) {
            ExchangeTab t = tabs.get(i);
            final boolean isSelected = t == tab;
            if (i == 0) {
                if (isSystemLTR) {
                    t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_left_check : R.drawable.navigation_left_uncheck);
                } else {
                    t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_right_check : R.drawable.navigation_right_uncheck);
                }
            } else if (i == maxIndex) {
                if (isSystemLTR) {
                    t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_right_check : R.drawable.navigation_right_uncheck);
                } else {
                    t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_left_check : R.drawable.navigation_left_uncheck);
                }
            } else {
                t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_intermediate_check : R.drawable.innavigation_intermediate_uncheck);
            }
        }
    }

    @Override
    public int setView() {
        return R.layout.fragment_skin_fragment_exchange;
    }
}
