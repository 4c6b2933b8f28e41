package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The API server stand-in's in-memory data: named tables of JSON rows (seeded from every
 * stubs/apiserver/seed/*.json, each file {"table": [rows], ...}; tables of several files are
 * joined), tokens of logged-in users, and files served under /download/. Rows have a numeric "id".
 */
public final class Store {
    /** How long a token stays valid. */
    public static final long TOKEN_MILLIS = 7L * 24 * 3600 * 1000;

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {userId, expiresAt}
    public final Map<String, byte[]> files = new HashMap<>();

    public Store() {
        reset();
    }

    /** Back to the seed data: tables reloaded, tokens and files dropped. */
    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        files.clear();
        File[] seeds = new File(System.getProperty("apiserver.seed", "stubs/apiserver/seed")).listFiles();
        if (seeds == null) return;
        Arrays.sort(seeds);
        for (File f : seeds) {
            if (!f.getName().endsWith(".json")) continue;
            try {
                String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                    table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of the table whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).isJsonPrimitive() && row.get(field).getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** A new token for the user, valid for TOKEN_MILLIS. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{user.get("id").getAsInt(), System.currentTimeMillis() + TOKEN_MILLIS});
        return token;
    }

    /** The user of a known, unexpired token, or null. */
    public synchronized JsonObject userByToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if ((Long) t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return find("users", "id", t[0]);
    }

    /** Ends a token at once, as when it runs out. */
    public synchronized void expire(String token) {
        tokens.remove(token);
    }

    /** A new user with the starting profile (0 points, no coupons). */
    public synchronized JsonObject newUser(String mobile, String nickname) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", nickname);
        u.addProperty("avatar", "");
        u.addProperty("point", "0");
        u.addProperty("grade_name", "普通会员");
        u.addProperty("coupon", 0);
        return insert("users", u);
    }

    /** For tests: a new user already logged in; returns its token. */
    public synchronized String loggedInUser(String mobile, String nickname) {
        return login(newUser(mobile, nickname));
    }
}
