package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * API server stand-in: goods.getfreegoods answers the newest free goods still in stock, with
 * placeholder pictures.
 */
public class GoodsApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("goods.getfreegoods", r -> {
            JsonArray goods = r.store.table("free_goods");
            for (int i = goods.size() - 1; i >= 0; i--) {
                JsonObject g = goods.get(i).getAsJsonObject();
                if (g.get("stock").getAsInt() <= 0) continue;
                // Each empty picture of the seed is a placeholder.
                JsonObject copy = g.deepCopy();
                JsonArray pictures = copy.getAsJsonArray("img_list");
                for (int k = 0; k < pictures.size(); k++) {
                    if (pictures.get(k).getAsString().isEmpty()) {
                        pictures.set(k, new JsonPrimitive(PlaceholderImages.url(r, "goods" + g.get("id").getAsInt() + "_" + k, 10 * i + k)));
                    }
                }
                return copy;
            }
            throw new ApiServer.ApiError("暂无免费商品");
        });
    }
}
