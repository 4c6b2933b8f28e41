package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * API server stand-in: goods.getfreegoods answers the newest free goods still in stock.
 */
public class GoodsApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("goods.getfreegoods", r -> {
            JsonArray goods = r.store.table("free_goods");
            for (int i = goods.size() - 1; i >= 0; i--) {
                JsonObject g = goods.get(i).getAsJsonObject();
                if (g.get("stock").getAsInt() > 0) return g;
            }
            throw new ApiServer.ApiError("暂无免费商品");
        });
    }
}
