/*
 * A public holder for one GrantAndOpenCardPackResponse that is null until assigned.
 */
package com.norrira.games.shop.bean;

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;

public class ShopPackResults {
    public GrantAndOpenCardPackResponse packResults;
}
