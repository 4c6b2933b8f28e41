// Stand-in for the in-house library's JSON reader (lib.base.core.util.JsonUtil): reads one field of
// a JSON object text, giving the default when the text does not parse or the field is absent/null.
package lib.base.core.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    private static JSONObject parse(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? null : object;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean getBoolean(String json, String key, boolean def) {
        JSONObject object = parse(json, key);
        return object == null ? def : object.optBoolean(key, def);
    }

    public static int getInt(String json, String key, int def) {
        JSONObject object = parse(json, key);
        return object == null ? def : object.optInt(key, def);
    }

    /** An object or array value comes back as its JSON text. */
    public static String getString(String json, String key, String def) {
        JSONObject object = parse(json, key);
        return object == null ? def : object.opt(key).toString();
    }

    public static String[] getStringArray(String json, String key, String[] def) {
        JSONObject object = parse(json, key);
        JSONArray array = object == null ? null : object.optJSONArray(key);
        if (array == null) {
            return def;
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        return values;
    }
}
