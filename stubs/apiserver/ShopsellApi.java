package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * API server stand-in: shop offers (table shopsells). shopsell.selllist answers one page of a
 * category's offers within radius metres of lat/lng, nearest first.
 */
public class ShopsellApi implements ApiServer.Area {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(ApiServer s) {
        s.on("shopsell.selllist", r -> {
            double lat = Double.parseDouble(r.str("lat", "0")), lng = Double.parseDouble(r.str("lng", "0"));
            int radius = r.integer("radius", 5000), cate = r.integer("cate_id", 1);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : r.store.table("shopsells")) {
                JsonObject row = e.getAsJsonObject();
                double d = metres(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
                if (row.get("cate_id").getAsInt() != cate || d > radius) continue;
                JsonObject offer = row.deepCopy();
                offer.addProperty("distance", Math.round(d));
                if (offer.get("img").getAsString().isEmpty()) {
                    offer.addProperty("img", PlaceholderImages.url(r, "shop" + offer.get("id").getAsInt(), offer.get("id").getAsInt()));
                }
                near.add(offer);
            }
            near.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            int from = (Math.max(1, r.integer("page", 1)) - 1) * PAGE_SIZE;
            return near.subList(Math.min(from, near.size()), Math.min(from + PAGE_SIZE, near.size()));
        });
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }
}
