package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * API server stand-in: the coupon tabs' lists (Taobao, JD, nearby shops; pictures are plain
 * placeholders) and the order of a free good. Seed: seed/coupons.json.
 */
public class CouponApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("coupon.taobaolist", r -> withPictures(r, "taobao_coupons", "tb", null, "pict_url"));
        s.on("coupon.jdlist", r -> withPictures(r, "jd_coupons", "jd", "imageInfo", "whiteImage"));
        // Shops within radius metres of lat/lng, nearest first.
        s.on("coupon.nearlist", r -> {
            double lat = Double.parseDouble(r.str("lat", "0")), lng = Double.parseDouble(r.str("lng", "0"));
            int radius = r.integer("radius", 5000);
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject shop : withPictures(r, "near_shops", "near", null, "img")) {
                double d = ShopsellApi.metres(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
                if (d > radius) continue;
                shop.addProperty("distance", Math.round(d));
                near.add(shop);
            }
            near.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            return near;
        });
        // One free good for the user, sent to their saved address; refused when out of stock.
        s.on("goods.order", r -> {
            JsonObject user = r.user();
            JsonObject goods = r.store.find("free_goods", "id", r.str("goods_id", ""));
            if (goods == null) throw new ApiServer.ApiError("商品不存在");
            JsonObject address = r.store.find("addresses", "user_id", user.get("id").getAsString());
            if (address == null) throw new ApiServer.ApiError("请先填写收货地址");
            int stock = goods.get("stock").getAsInt();
            if (stock <= 0) throw new ApiServer.ApiError("库存不足，下次早点来哦");
            goods.addProperty("stock", stock - 1);
            JsonObject order = new JsonObject();
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("goods_id", goods.get("id").getAsInt());
            order.addProperty("address_id", address.get("id").getAsInt());
            return r.store.insert("orders", order);
        });
    }

    /** Copies of the table's rows, an empty picture field (inside object `in` if given) set to a placeholder. */
    static List<JsonObject> withPictures(ApiServer.Request r, String table, String prefix, String in, String field) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.store.table(table)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject holder = in == null ? row : row.getAsJsonObject(in);
            int id = row.get("id").getAsInt();
            if (holder.get(field).getAsString().isEmpty()) {
                holder.addProperty(field, PlaceholderImages.url(r, prefix + id, id));
            }
            rows.add(row);
        }
        return rows;
    }
}
