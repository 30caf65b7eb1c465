/*
 * Sets up the jackaroo exchange shop with two tabs, poker (skin type 9) first and board (skin type
 * 8) second. Each tab logs its skinKey on tap. It uses the jackaroo game type id and keeps the
 * base class's locale-based tab backgrounds.
 */
package com.norrira.games.shop.exchange;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class JackarooExchangeShopFragment extends BaseExchangeShopFragment {

    @Override
    public List<ExchangeTab> createTabs() {
        List<ExchangeTab> exchangeTabs = new ArrayList<>();
        exchangeTabs.add(new ExchangeTab(9, R.string.G_1520_0263, "Skin_Poker", findViewById(R.id.ll_poker), (ImageView) findViewById(R.id.iv_poker), (TextView) findViewById(R.id.tv_poker), R.drawable.poker_checked, R.drawable.poker_unchecked));
        exchangeTabs.add(new ExchangeTab(8, R.string.G_1520_0264, "Skin_Board", findViewById(R.id.ll_board), (ImageView) findViewById(R.id.iv_board), (TextView) findViewById(R.id.tv_board),     R.drawable.board_checked, R.drawable.board_unchecked));
        return exchangeTabs;
    }

    @Override
    public int getShopType() {
        return GameTypeConstant.GameType.JACKAROO.getId();
    }

    @Override
    public int setView() {
        return R.layout.fragment_jackaroo_fragment_exchange;
    }
}
