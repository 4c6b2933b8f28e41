package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * API server stand-in: the user's own data (user.info) and the WeChat login post (field wx).
 */
public class UserApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("user.info", r -> profile(r.user()));
        // The WeChat auth answer (JSON) names the account by openid (else unionid, else code); an
        // unknown one gets a new user. Answers the profile with a fresh token.
        s.on("wx.login", r -> {
            JsonObject wx = JsonParser.parseString(r.str("wx", "{}")).getAsJsonObject();
            String openid = null;
            for (String k : new String[]{"openid", "unionid", "code"}) {
                if (openid == null && wx.has(k) && !wx.get(k).isJsonNull()) openid = wx.get(k).getAsString();
            }
            if (openid == null || openid.isEmpty()) throw new ApiServer.ApiError("微信授权失败");
            JsonObject user = r.store.find("users", "openid", openid);
            if (user == null) {
                user = r.store.newUser("", wx.has("nickname") ? wx.get("nickname").getAsString() : "微信用户");
                user.addProperty("openid", openid);
            }
            return AccountApi.loggedIn(r, user);
        });
    }

    /** The user row as the app reads it: every field but the password. */
    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        return p;
    }
}
