package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the home screen's banners
 * (banner) and the app's version info (app/version).
 */
public class HomeRoutes implements ShopServer.RouteGroup {

    @Override
    public void addTo(ShopServer s) {
        s.open("banner", this::banner);
        s.open("app/version", this::version);
    }

    /**
     * The banners of one group (name: "HomePage" for the home carousel, "activity" for
     * promotions) in their sort order; width and height are the sizes the app would like, the
     * placeholder images have one size.
     */
    Object banner(Req req) {
        String group = req.need("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("group").getAsString().equals(group)) {
                found.add(b);
            }
        }
        found.sort((a, b) -> a.get("sort_order").getAsInt() - b.get("sort_order").getAsInt());
        List<Object> out = new ArrayList<>();
        for (JsonObject b : found) {
            out.add(obj("banner_id", b.get("banner_id").getAsString(),
                    "title", b.get("title").getAsString(),
                    "image", req.img(b.get("image").getAsString()),
                    "product_id", b.has("product_id") ? b.get("product_id").getAsString() : "",
                    "link", b.has("link") ? b.get("link").getAsString() : ""));
        }
        return out;
    }

    /** The newest app version: version_code, version_name, force, description. */
    Object version(Req req) {
        return req.store.seed.get("app_version");
    }
}
