package apiserver;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Random;

/**
 * API server stand-in: the personal info screens — profile field update, avatar upload (base64
 * image, served under /download/), verification codes for a phone, and the delivery address.
 */
public class PersonInfoApi implements ApiServer.Area {
    private final Random random = new Random();

    @Override
    public void register(ApiServer s) {
        s.on("user.update", r -> {
            JsonObject user = r.user();
            String type = r.str("type", "");
            String value = r.str("value", "").trim();
            if (!type.equals("nickname")) throw new ApiServer.ApiError("不支持修改该信息");
            if (value.isEmpty()) throw new ApiServer.ApiError("内容不能为空");
            user.addProperty(type, value);
            return UserApi.profile(user);
        });
        s.on("user.avatar", r -> {
            JsonObject user = r.user();
            byte[] image = Base64.getMimeDecoder().decode(r.str("avatar", ""));
            if (image.length == 0) throw new ApiServer.ApiError("请选择头像");
            String name = "avatar_" + user.get("id").getAsString() + "_" + r.store.files.size() + ".jpg";
            r.store.files.put(name, image);
            user.addProperty("avatar", r.baseUrl + "download/" + name);
            return UserApi.profile(user);
        });
        // The code would go out by SMS; here it is only kept (table sms_codes) for the phone.
        s.on("user.sendcode", r -> {
            String mobile = r.str("mobile", "");
            if (!mobile.matches("1\\d{10}")) throw new ApiServer.ApiError("手机号格式不正确");
            JsonObject row = r.store.find("sms_codes", "mobile", mobile);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("mobile", mobile);
                r.store.insert("sms_codes", row);
            }
            row.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
            // Stands in for the SMS.
            System.out.println("SMS to " + mobile + ": code " + row.get("code").getAsString());
            return null;
        });
        s.on("user.getaddress", r -> {
            JsonObject row = r.store.find("addresses", "user_id", r.user().get("id").getAsInt());
            return row == null ? new JsonObject() : row;
        });
        s.on("user.setaddress", r -> {
            int userId = r.user().get("id").getAsInt();
            String[] fields = {"linkman", "phone", "city", "address"};
            for (String field : fields) {
                if (r.str(field, "").trim().isEmpty()) throw new ApiServer.ApiError("请填写完整的收货信息");
            }
            JsonObject sms = r.store.find("sms_codes", "mobile", r.str("phone", ""));
            if (sms == null || !sms.get("code").getAsString().equals(r.str("code", ""))) {
                throw new ApiServer.ApiError("验证码错误");
            }
            r.store.table("sms_codes").remove(sms);
            JsonObject row = r.store.find("addresses", "user_id", userId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user_id", userId);
                r.store.insert("addresses", row);
            }
            for (String field : fields) row.addProperty(field, r.str(field, "").trim());
            return row;
        });
    }
}
