/*
 * Request fields for a uuid call; when Gson is set to honour @Expose, these are serialised under
 * the names given.
 */
package com.hihonor.cloudclient.agtservice.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hihonor.baselib.BaseReq;

public class UuidReq extends BaseReq {
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("packageName")
    public String packageName;
    @Expose
    @SerializedName("uuid")
    public String uuid;
}
