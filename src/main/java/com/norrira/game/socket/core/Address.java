/*
 * Declares a Retrofit GET call that returns the hall server info as a HallServerInfo.
 */
package com.norrira.game.socket.core;

import com.norrira.game.socket.core.entity.HallServerInfo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Address {
    
    @GET("/YallaGame/V2/AccountRelation/GetServiceModel")
    Call<HallServerInfo> getHallAddress();

}
