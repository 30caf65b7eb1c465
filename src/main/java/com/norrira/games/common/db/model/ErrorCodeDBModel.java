/*
 * Plain holder pairing an error code and its scope with a Translation.
 */
package com.norrira.games.common.db.model;

import androidx.annotation.NonNull;

public class ErrorCodeDBModel {

    @NonNull
    public String code = "";//errorCode

    public Integer scope = 0;//scope

    public Translation translation;

}
