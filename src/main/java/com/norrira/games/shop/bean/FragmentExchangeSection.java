/*
 * List entry for a sectioned adapter: the two-argument constructor makes a header with the given
 * text, and the other wraps one FragmentExchange as an item.
 */
package com.norrira.games.shop.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FragmentExchangeSection extends SectionEntity<FragmentExchange> {

    public FragmentExchangeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FragmentExchangeSection(FragmentExchange t) {
        super(t);
    }
}
