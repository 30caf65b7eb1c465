package com.norrira.games.shop.bean;

/**
 * One entry of the unique id price filter list that the server returns.
 */
public class UniqueIdPriceRange {
}
