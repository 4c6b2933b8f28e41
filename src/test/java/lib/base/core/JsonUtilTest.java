package lib.base.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.base.core.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {
    private static final String RESPONSE =
            "{\"status\":true,\"msg\":null,\"data\":{\"id\":7,\"img_list\":[\"a.png\",\"b.png\"]},\"list\":[{\"n\":1}]}";

    @Test
    public void objectAndArrayValuesComeBackAsJsonText() {
        String data = JsonUtil.getString(RESPONSE, "data", "");
        assertEquals(7, JsonUtil.getInt(data, "id", 0));
        assertArrayEquals(new String[]{"a.png", "b.png"}, JsonUtil.getStringArray(data, "img_list", null));
        assertEquals("[{\"n\":1}]", JsonUtil.getString(RESPONSE, "list", ""));
        assertTrue(JsonUtil.getBoolean(RESPONSE, "status", false));
    }

    @Test
    public void missingNullOrUnparsableGiveTheDefault() {
        assertEquals("", JsonUtil.getString(RESPONSE, "msg", ""));
        assertEquals("d", JsonUtil.getString("<html>502</html>", "msg", "d"));
        assertFalse(JsonUtil.getBoolean("", "status", false));
        assertEquals(3, JsonUtil.getInt(RESPONSE, "stock", 3));
        assertNull(JsonUtil.getStringArray(RESPONSE, "img_list", null));
    }
}
