package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * API server stand-in: shopsell.selllist pages (page from 1, 10 a page) the offers of category
 * cate_id within radius metres of lat/lng (no distance filter when both are 0, i.e. unknown).
 */
public class ShopsellApi implements ApiServer.Area {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(ApiServer s) {
        s.on("shopsell.selllist", r -> {
            double lat = Double.parseDouble(r.str("lat", "0"));
            double lng = Double.parseDouble(r.str("lng", "0"));
            int radius = r.integer("radius", 5000);
            JsonArray found = new JsonArray();
            for (JsonElement e : r.store.table("shopsells")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("cate_id").getAsInt() != r.integer("cate_id", 0)) continue;
                if ((lat != 0 || lng != 0)
                        && metres(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble()) > radius) continue;
                found.add(o);
            }
            JsonArray page = new JsonArray();
            int from = (Math.max(r.integer("page", 1), 1) - 1) * PAGE_SIZE;
            for (int i = from; i < found.size() && i < from + PAGE_SIZE; i++) page.add(found.get(i));
            return page;
        });
    }

    /** Great-circle distance. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
