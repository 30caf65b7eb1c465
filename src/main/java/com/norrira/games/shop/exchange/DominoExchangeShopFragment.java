/*
 * Sets up the domino exchange shop with two tabs, card backs (skin type 6) first and domino themes
 * (skin type 5) second. Both tabs have a null skinKey, so tapping them logs no analytics event. It
 * uses the domino game type id and keeps the base class's locale-based tab backgrounds.
 */
package com.norrira.games.shop.exchange;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class DominoExchangeShopFragment extends BaseExchangeShopFragment {

    @Override
    public List<ExchangeTab> createTabs() {
        List<ExchangeTab> exchangeTabs = new ArrayList<>();

        ExchangeTab tab = new ExchangeTab(6, R.string.G_1520_0261, null, findViewById(R.id.ll_card_back), (ImageView) findViewById(R.id.iv_card_back), (TextView) findViewById(R.id.tv_card_back), R.drawable.domino_card_back_ic_check, R.drawable.domino_card_back_ic_uncheck);

        exchangeTabs.add(tab);


        tab = new ExchangeTab(5, R.string.G_1520_0262, null,
                findViewById(R.id.ll_domino_theme), (ImageView)
                findViewById(R.id.iv_domino_theme), (TextView) findViewById(R.id.tv_domino_theme),
                R.drawable.domino_skin_ic_check, R.drawable.domino_skin_ic_uncheck);
        exchangeTabs.add(tab);


        return exchangeTabs;
    }

    @Override
    public int getShopType() {
        return GameTypeConstant.GameType.DOMINO.getId();
    }

    @Override
    public int setView() {
        return R.layout.fragment_domino_fragment_exchange;
    }
}
