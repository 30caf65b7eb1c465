/*
 * Subclasses TypeToken to capture the full generic type List<Object> at runtime.
 */
package com.norrira.game.base.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GsonUtils$1 extends TypeToken<List<Object>> {}
