package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * API server stand-in: the update check (app.version) answers the newest row of the app_versions
 * table (XUpdate's field names) with a DownloadUrl on this server, whose package is served under
 * /download/.
 */
public class UpdateApi implements ApiServer.Area {
    @Override
    public void register(ApiServer s) {
        s.on("app.version", r -> {
            JsonObject newest = null;
            for (JsonElement e : r.store.table("app_versions")) {
                JsonObject v = e.getAsJsonObject();
                if (newest == null || v.get("VersionCode").getAsInt() > newest.get("VersionCode").getAsInt()) newest = v;
            }
            if (newest == null) throw new ApiServer.ApiError("暂无版本信息");
            String apk = "freecoupon-" + newest.get("VersionName").getAsString() + ".apk";
            r.store.files.put(apk, ("package " + newest.get("VersionCode").getAsInt()).getBytes(StandardCharsets.UTF_8));
            JsonObject out = newest.deepCopy();
            out.addProperty("DownloadUrl", r.baseUrl + "download/" + apk);
            return out;
        });
    }
}
