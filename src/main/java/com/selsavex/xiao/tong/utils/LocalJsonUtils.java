/*
 * Reads a JSON file bundled as an asset into a string, and turns such a string into an object of a
 * given class with Gson. Callers pass the string from getJson straight to JsonToObject.
 */
package com.selsavex.xiao.tong.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the JSON files bundled in the assets and turns them into beans.
 */
public class LocalJsonUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the asset stream even when a read fails.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line breaks; JSON allows no raw line break inside a string,
                // so joining the lines keeps the text valid.
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset fails loudly, with the file name in the message.
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
        return builder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
