package com.squareup.okhttp;

import java.io.IOException;

public interface OooO0O0_2 {
    OooO0o_2 request();

    /**
     * Declares IOException, so callers must handle or propagate it.
     */
    OooO_2 OooO00o(OooO0o_2 request) throws IOException;

    OooO00o_2 connection();
}
