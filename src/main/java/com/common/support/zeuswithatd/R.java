package com.common.support.zeuswithatd;

public final class R {

    private R() {
    }

}
