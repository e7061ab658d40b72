/*
 * Holds one shared Gson and one JsonParser instance so callers reuse them instead of creating new
 * ones.
 */
package com.eltavo.discount.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public final class JsonUtils {
    public static final Gson gson = new Gson();
    public static final JsonParser jsonParser = new JsonParser();

    public static final Gson getGson() {

        return gson;
    }

}
