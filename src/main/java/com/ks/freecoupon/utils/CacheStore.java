/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, that holds single values and
 * string lists. A list under key k is stored flat: k_size holds a count and k_0 to k_(n-1) hold
 * the items. loadStringList, saveStringList, removeList and removeListItem all depend on that
 * layout. Single values go through putValue and getValue, which pick the typed accessor from the
 * runtime class. Writes use apply(), which updates the in-memory map at once and writes to disk in
 * the background, so a load that follows a save already sees the new data.
 */
package com.ks.freecoupon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class CacheStore {

    /**
     * Every method opens this same file, so clear() wipes the single values and the lists alike.
     */
    public static final String PREF_NAME = "FreeCoupon_cache";

    public static List<String> loadStringList(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        List<String> arrayToReturn = new ArrayList<>();

        // A missing size reads as 0 and gives an empty list; null slots are skipped, so size 3
        // with k_1 removed yields [k_0, k_2].
        int size = prefs.getInt(key + "_size", 0);

        for (int i = 0; i < size; i++) {
            if (prefs.getString(key + "_" + i, null) != null) {
                arrayToReturn.add(prefs.getString(key + "_" + i, null));
            }
        }

        return arrayToReturn;

    }

    /**
     * The type is chosen by defaultValue's simple class name, and defaultValue is returned when the
     * key is absent. A null defaultValue throws; any other type returns null.
     */
    public static Object getValue(Context context, String key, Object defaultValue) {
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return prefs.getString(key, (String) defaultValue);
        }
        else if ("Integer".equals(type)) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        else if ("Boolean".equals(type)) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        else if ("Float".equals(type)) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        else if ("Long".equals(type)) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static void clear(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This removes every key in the file, including each list's _size entry.
        editor.clear();
        editor.apply();
    }

    public static void removeList(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Only the indexed item keys are removed; k_size keeps its old count, and later loads skip
        // the missing slots.
        int size = prefs.getInt(key + "_size", 0);

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                editor.remove(key + "_" + i);
            }
            editor.apply();
        }
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();

    }

    public static void removeListItem(Context context, String listName, String itemName) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int size = prefs.getInt(listName + "_size", 0);

        if (size > 0) {
            List<String> currentList = loadStringList(context, listName);

            // Each index here matches its stored slot only while the list has no gaps; every entry
            // equal to itemName is removed, duplicates included.
            for (int i = 0; i < currentList.size(); i++) {
                if (currentList.get(i).equals(itemName)) {
                    editor.remove(listName + "_" + i);
                    editor.apply();
                }
            }

            // The reload skips the removed slots and gives a compacted list. removeList then
            // clears the old slots, and saveStringList, finding none left, rewrites from index 0.
            // For example, [a,b,c] minus b becomes k_0=a, k_1=c, k_size=2.
            List<String> updatedList = loadStringList(context, listName);
            removeList(context, listName);
            saveStringList(context, listName, updatedList);
        }
    }

    /**
     * This appends rather than replaces: surviving items are packed to the front and list follows
     * them. For example, stored [a, missing, c] plus [d] gives k_0=a, k_1=c, k_2=d, k_size=3.
     */
    public static void saveStringList(Context context, String key, List<String> list) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        List<String> existingList = new ArrayList<>();

        int existingListSize = prefs.getInt(key + "_size", 0);

        for (int i = 0; i < existingListSize; i++) {
            if (prefs.getString(key + "_" + i, null) != null) {
                existingList.add(prefs.getString(key + "_" + i, null));
            }
        }

        for (int i = 0; i < existingList.size(); i++) {
            editor.remove(key + "_" + i);
            editor.putString(key + "_" + i, existingList.get(i));
        }
        editor.putInt(key + "_size", list.size() + existingList.size());
        // Slots start after the packed existing items, so index i takes list item i minus
        // existingList.size().
        for (int i = existingList.size(); i < list.size() + existingList.size(); i++) {
            editor.remove(key + "_" + i);
            editor.putString(key + "_" + i, list.get(i - existingList.size()));
        }
        editor.apply();
    }

    /**
     * Unsupported types write nothing, though apply() still runs. A null value throws.
     */
    public static void putValue(Context context, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        }
        else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        }
        else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        }
        else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        }
        else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }

        editor.apply();
    }


}
