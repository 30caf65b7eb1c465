/*
 * ApiResult subtype whose getData returns the bannerState field.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.ApiResult;

public class EventBannerStateRes<T> extends ApiResult<T> {
    public T bannerState;

    @Override
    public T getData() {
        return bannerState;
    }
}
