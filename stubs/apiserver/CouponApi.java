package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * API server stand-in: the coupon tabs' lists (Taobao, JD, nearby shops) and the order of a free
 * good. Seed: seed/coupons.json.
 */
public class CouponApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("coupon.taobaolist", r -> r.store.table("taobao_coupons"));
        s.on("coupon.jdlist", r -> r.store.table("jd_coupons"));
        // Shops within radius metres of lat/lng, nearest first.
        s.on("coupon.nearlist", r -> {
            double lat = Double.parseDouble(r.str("lat", "0"));
            double lng = Double.parseDouble(r.str("lng", "0"));
            int radius = r.integer("radius", 5000);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : r.store.table("near_shops")) {
                JsonObject shop = e.getAsJsonObject();
                double d = distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
                if (d <= radius) {
                    JsonObject row = shop.deepCopy();
                    row.addProperty("distance", Math.round(d));
                    near.add(row);
                }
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

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
