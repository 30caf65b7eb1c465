/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.norrira.games.cart.vip.data;

public class VipBuyInfo {

}
