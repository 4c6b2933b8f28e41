package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * API server stand-in: the lottery. Prizes (table gifts), draws for logged-in users recorded in
 * lottery_logs, at most {@link #DRAWS_PER_DAY} a day each, the winners' list and a user's records.
 */
public class LotteryApi implements ApiServer.Area {
    static final int DRAWS_PER_DAY = 3;
    private final Random random = new Random();

    @Override
    public void register(ApiServer s) {
        s.on("user.getgiftlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.table("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("image_path", PlaceholderImages.url(r, "gift" + g.get("id").getAsInt(), g.get("id").getAsInt()));
                out.add(g);
            }
            return out;
        });
        // Answers the id of the prize drawn.
        s.on("user.getlotterygift", r -> {
            if (r.str("token", "").isEmpty()) throw new ApiServer.ApiError("请先登录");
            JsonObject user = r.user();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> mine = logsOf(r.store, user.get("id").getAsInt());
            long drawnToday = mine.stream().filter(l -> l.get("time").getAsString().startsWith(today)).count();
            if (drawnToday >= DRAWS_PER_DAY) throw new ApiServer.ApiError("今日抽奖次数已用完");
            JsonArray gifts = r.store.table("gifts");
            if (gifts.size() == 0) throw new ApiServer.ApiError("暂无奖品");
            JsonObject gift = gifts.get(random.nextInt(gifts.size())).getAsJsonObject();
            JsonObject log = new JsonObject();
            log.addProperty("user_id", user.get("id").getAsInt());
            log.addProperty("user_name", user.get("nickname").getAsString());
            log.addProperty("gift_id", gift.get("id").getAsInt());
            log.addProperty("gift_name", gift.get("name").getAsString());
            log.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.store.insert("lottery_logs", log);
            return gift.get("id").getAsInt();
        });
        // Winners, newest first; page_no counts from 0.
        s.on("user.getlotterylogs", r -> {
            List<JsonObject> all = logsOf(r.store, -1);
            int size = Math.max(1, r.integer("page_size", 20));
            int from = Math.max(0, r.integer("page_no", 0)) * size;
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        });
        s.on("user.getmylotterylogs", r -> logsOf(r.store, r.user().get("id").getAsInt()));
    }

    /** The logs of one user (all when userId is -1), newest first. */
    private static List<JsonObject> logsOf(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("lottery_logs")) {
            JsonObject l = e.getAsJsonObject();
            if (userId == -1 || l.get("user_id").getAsInt() == userId) out.add(0, l);
        }
        return out;
    }
}
