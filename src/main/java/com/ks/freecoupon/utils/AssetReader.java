/*
 * Reads a whole file from the app's assets into one string, one line at a time.
 */
package com.ks.freecoupon.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAssetFile(Context context, String fileName) {
        StringBuilder returnString = new StringBuilder();
        BufferedReader input = null;
        try {
            AssetManager assetManager = context.getAssets();
            input = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line = null;
            // readLine drops line terminators and nothing is appended in their place, so a file
            // holding "a", a newline and "b" comes back as "ab".
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing asset, the trace is printed and whatever was
            // read so far is returned; that is an empty string if open itself failed.
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnString.toString();
    }
}
