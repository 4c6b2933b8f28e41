/*
 * Checks CacheStore's list and value storage. Saving a list under a key appends to what is stored
 * there, and removing an item drops every copy of it. An unknown key gives an empty list. Values
 * come back typed by their default until clear wipes them.
 */
package com.ks.freecoupon.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsAppendAndCompactWhenAnItemIsRemoved() {
        CacheStore.saveStringList(context, "history", Arrays.asList("a", "b"));
        CacheStore.saveStringList(context, "history", Arrays.asList("c", "b"));
        // Worked case: [a, b] followed by [c, b] gives [a, b, c, b], with duplicates kept.
        assertEquals(Arrays.asList("a", "b", "c", "b"), CacheStore.loadStringList(context, "history"));

        CacheStore.removeListItem(context, "history", "b");
        // Both copies of b go, and the rest keep their order.
        assertEquals(Arrays.asList("a", "c"), CacheStore.loadStringList(context, "history"));
        assertEquals(Collections.emptyList(), CacheStore.loadStringList(context, "unknown"));
    }

    @Test
    public void valuesAreTypedByTheirDefaultAndClearedTogether() {
        CacheStore.putValue(context, "token", "t1");
        CacheStore.putValue(context, "isLogin", true);
        assertEquals("t1", CacheStore.getValue(context, "token", ""));
        assertEquals(true, CacheStore.getValue(context, "isLogin", false));
        // A key never stored gives back its default, here 7.
        assertEquals(7, CacheStore.getValue(context, "missing", 7));

        CacheStore.clear(context);
        // clear removed the token, so the empty default comes back.
        assertEquals("", CacheStore.getValue(context, "token", ""));
    }
}
