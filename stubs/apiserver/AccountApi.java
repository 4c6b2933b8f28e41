package apiserver;

import com.google.gson.JsonObject;

/**
 * API server stand-in: phone accounts. user.register adds a user (mobile, password) and
 * user.login checks the password; both answer the profile with a fresh token.
 */
public class AccountApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("user.register", r -> {
            String mobile = r.str("mobile", "");
            String password = r.str("password", "");
            if (mobile.isEmpty() || password.isEmpty()) throw new ApiServer.ApiError("手机号和密码不能为空");
            if (r.store.find("users", "mobile", mobile) != null) throw new ApiServer.ApiError("该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "");
            user.addProperty("point", "0");
            user.addProperty("grade_name", "普通会员");
            return loggedIn(r, r.store.insert("users", user));
        });
        s.on("user.login", r -> {
            String mobile = r.str("mobile", "");
            JsonObject user = mobile.isEmpty() ? null : r.store.find("users", "mobile", mobile);
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(r.str("password", "")))
                throw new ApiServer.ApiError("手机号或密码错误");
            return loggedIn(r, user);
        });
    }

    static JsonObject loggedIn(ApiServer.Request r, JsonObject user) {
        JsonObject out = UserApi.profile(user);
        out.addProperty("token", r.store.login(user));
        return out;
    }
}
