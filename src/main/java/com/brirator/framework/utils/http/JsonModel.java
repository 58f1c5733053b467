/*
 * The Gson target for a server reply. code defaults to -1, so a reply without a code counts as
 * failure, and only code 0 succeeds.
 */
package com.brirator.framework.utils.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The server's reply: {"code":0,"msg":"...","data":{...}}, read with Gson. */
public class JsonModel {
    private int code = -1;
    private JsonElement data;

    public static JsonObject genRequestJsonObject() {
        return new JsonObject();
    }

    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * Throws when data is absent (NullPointerException) or is not an object, so call this only on
     * a reply known to carry an object.
     */
    public JsonObject getDataAsJsonObject() {
        return data.getAsJsonObject();
    }
}
