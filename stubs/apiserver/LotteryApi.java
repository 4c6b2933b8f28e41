package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * API server stand-in: the lottery. user.getlotterygift spends the user's points on one draw over
 * the gifts table (weighted by "rate"), logs it and answers the gift id; user.getlotterylogs pages
 * the winners, newest first (page_no from 0).
 */
public class LotteryApi implements ApiServer.Area {
    static final int DRAW_COST = 10;
    private final Random random = new Random();

    @Override
    public void register(ApiServer s) {
        s.on("user.getlotterygift", r -> {
            JsonObject user = r.user();
            int point = user.get("point").getAsInt();
            if (point < DRAW_COST) throw new ApiServer.ApiError("积分不足");
            JsonArray gifts = r.store.table("gifts");
            int total = 0;
            for (JsonElement g : gifts) total += g.getAsJsonObject().get("rate").getAsInt();
            if (total == 0) throw new ApiServer.ApiError("奖品已抽完");
            int pick = random.nextInt(total);
            JsonObject gift = null;
            for (JsonElement g : gifts) {
                gift = g.getAsJsonObject();
                pick -= gift.get("rate").getAsInt();
                if (pick < 0) break;
            }
            user.addProperty("point", String.valueOf(point - DRAW_COST));
            JsonObject log = new JsonObject();
            log.addProperty("user_id", user.get("id").getAsInt());
            log.addProperty("user_name", user.get("nickname").getAsString());
            log.addProperty("gift_id", gift.get("id").getAsInt());
            log.addProperty("gift_name", gift.get("name").getAsString());
            r.store.insert("lottery_logs", log);
            return gift.get("id").getAsInt();
        });
        s.on("user.getlotterylogs", r -> {
            JsonArray logs = r.store.table("lottery_logs");
            int size = r.integer("page_size", 20);
            int from = logs.size() - 1 - r.integer("page_no", 0) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i >= 0 && i > from - size; i--) page.add(logs.get(i));
            return page;
        });
    }
}
