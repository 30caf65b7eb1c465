/*
 * Subclasses TypeToken to capture the full generic type Map<String, Object> at runtime.
 */
package com.norrira.game.base.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonUtils$2 extends TypeToken<Map<String, Object>> {}
