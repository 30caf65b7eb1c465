/*
 * Contract for banner items that expose an image URL.
 */
package com.norrira.games.common.entity;

public interface BaseBanner {
  String getImageUrl();
}
