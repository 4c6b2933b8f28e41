package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * API server stand-in: the methods behind the rows of the Mine page — feedback, the user's
 * coupons, the score goods (placeholder pictures) and the user's invite link.
 */
public class MineRowsApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        // Kept with the user when the token is known; an empty text is refused.
        s.on("user.feedback", r -> {
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new ApiServer.ApiError("反馈内容不能为空");
            JsonObject user = r.store.userByToken(r.str("token", null));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user == null ? 0 : user.get("id").getAsInt());
            row.addProperty("content", content);
            return r.store.insert("feedbacks", row);
        });
        s.on("user.coupons", r -> {
            int userId = r.user().get("id").getAsInt();
            JsonArray mine = new JsonArray();
            for (JsonElement e : r.store.table("coupons")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == userId) mine.add(e);
            }
            return mine;
        });
        s.on("goods.scoregoods", r -> CouponApi.withPictures(r, "score_goods", "score", null, "img"));
        s.on("user.invite", r -> r.baseUrl + "reg?invite_code=" + r.user().get("id").getAsString());
    }
}
