/*
 * Holds one page of record items and a flag saying whether another page follows. list is null
 * until assigned.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class NormeTorRecordData {


    public boolean hasNextPage;

    public List<NormeTorRecordItem> list;
}
