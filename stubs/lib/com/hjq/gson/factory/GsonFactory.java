package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Stand-in for hjq GsonFactory (not served by the registry): the app-wide Gson and the callback
 * for type mismatches.
 */
public final class GsonFactory {
    private static volatile Gson gson;
    private static JsonCallback jsonCallback;

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
            }
        }
        return gson;
    }

    public static void setJsonCallback(JsonCallback callback) {
        jsonCallback = callback;
    }

}
