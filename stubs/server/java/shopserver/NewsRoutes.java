package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the shop's notices, seeded
 * under "news". The message list (news, type "default": every notice), the coupon messages (type
 * "discount": the coupon notices) and one article (news/details).
 */
public class NewsRoutes implements ShopServer.RouteGroup {

    @Override
    public void addTo(ShopServer s) {
        s.open("news", this::news);
        s.open("news/details", this::details);
    }

    /** One page (limit defaults to 10) of the notices of a type, the newest first. */
    Object news(Req req) {
        String type = req.need("type");
        if (!type.equals("default") && !type.equals("discount")) {
            throw new ApiError(ApiError.BAD_REQUEST, "type が正しくありません: " + type);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            String kind = n.get("type").getAsString();
            if (type.equals("default") || kind.equals("coupon") || kind.equals("coupon_product")) {
                found.add(n);
            }
        }
        found.sort((a, b) -> b.get("date_added").getAsString().compareTo(a.get("date_added").getAsString()));
        List<Object> out = new ArrayList<>();
        for (JsonObject n : ReviewRoutes.page(req, found, 10)) {
            out.add(item(req, n));
        }
        return out;
    }

    /** A notice of the list; a coupon notice tells its coupon's products, minimum and state. */
    private static Object item(Req req, JsonObject n) {
        String code = text(n, "coupon_code");
        String target = "";
        String minAmount = "";
        String status = "";
        Store.Coupon coupon = code.isEmpty() ? null : req.store.coupon(code);
        if (coupon != null) {
            List<String> names = new ArrayList<>();
            for (int id : coupon.product_ids) {
                Store.Product p = req.store.product(id);
                if (p != null) {
                    names.add(p.name);
                }
            }
            // "" = every product (the app then shows its own text)
            target = String.join("、", names);
            minAmount = Store.yen(coupon.min_amount) + "以上";
            if (coupon.expired()) {
                status = "期限切れ";
            }
        }
        return obj("notice_id", n.get("notice_id").getAsString(),
                "type", n.get("type").getAsString(),
                "title", n.get("title").getAsString(),
                "introduction", text(n, "introduction"),
                "image", req.img(text(n, "image")),
                "date_added", n.get("date_added").getAsString(),
                "coupon_code", code,
                "target_product", target,
                "min_amount", minAmount,
                "coupon_status", status);
    }

    /** {notice_id, title, date_added, content (HTML)}. */
    Object details(Req req) {
        String id = req.need("notice_id");
        for (JsonElement e : req.store.seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("notice_id").getAsString().equals(id)) {
                return obj("notice_id", id,
                        "title", n.get("title").getAsString(),
                        "date_added", n.get("date_added").getAsString(),
                        "content", text(n, "content"));
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "お知らせが見つかりません");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
