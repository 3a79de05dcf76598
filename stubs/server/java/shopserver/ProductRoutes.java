package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the product page. A product's
 * details (product/details), its price with chosen options (product/price), and the products
 * bought together (product/samebuy) and browsed together (product/browselist) with it.
 */
public class ProductRoutes implements ShopServer.RouteGroup {

    /** Who counts as watching: customers who opened the product within this many minutes. */
    static final long WATCH_MINUTES = 30;

    /** product id → (customer id → when the customer last opened its page, epoch ms). */
    private final Map<Integer, Map<Integer, Long>> views = new HashMap<>();

    @Override
    public void addTo(ShopServer s) {
        s.open("product/details", this::details);
        s.open("product/price", this::price);
        s.open("product/samebuy", this::sameBuy);
        s.open("product/browselist", this::browseList);
    }

    /**
     * The product page; opening it counts as a view (and, for a customer, as browsing it). Prices
     * are the list price as "¥12,800"; coupon is the yen a running coupon takes off ("0" without
     * one); share_url carries the sharing customer's share code.
     */
    Object details(Req req) {
        Store store = req.store;
        Store.Product p = product(req);
        p.viewed++;
        long now = System.currentTimeMillis();
        Map<Integer, Long> viewers = views.computeIfAbsent(p.product_id, k -> new LinkedHashMap<>());
        if (req.user != null) {
            viewers.put(req.user.id, now);
        }
        int watching = 0;
        for (long at : viewers.values()) {
            if (now - at <= WATCH_MINUTES * 60 * 1000) {
                watching++;
            }
        }
        Store.Coupon coupon = CatalogRoutes.couponFor(store, p);
        int couponYen = coupon == null ? 0 : CatalogRoutes.couponYen(coupon, p.current());
        List<Object> images = new ArrayList<>();
        for (String image : p.images) {
            String url = req.img(image);
            images.add(obj("type", 0, "thumb", url, "popup", url, "play", ""));
        }
        List<Object> options = new ArrayList<>();
        for (Store.Option o : p.options) {
            List<Object> values = new ArrayList<>();
            for (Store.OptionValue v : o.values) {
                values.add(obj("product_option_value_id", String.valueOf(v.product_option_value_id), "name", v.name));
            }
            options.add(obj("product_option_id", String.valueOf(o.product_option_id),
                    "name", o.name,
                    "code", o.code,
                    "type", o.type,
                    "display", "1",
                    "product_option_value", values));
        }
        String shareUrl = req.url("/product?product_id=" + p.product_id
                + (req.user == null ? "" : "&share_code=" + req.user.shareCode));
        return obj("product_id", p.product_id,
                "name", p.name,
                "price", Store.yen(p.price),
                "thumb", req.img(p.images.isEmpty() ? "" : p.images.get(0)),
                "purchased", OrderRoutes.purchased(store, req.user, p.product_id) ? 1 : 0,
                "watching", watching,
                "wish_cnt", CatalogRoutes.wishCount(store, p),
                "wish_by_me", req.user != null && req.user.wishes.contains(p.product_id) ? "1" : "0",
                "buy", p.stock > 0 ? 1 : 0,
                "percent_off", CatalogRoutes.percentOff(p),
                "coupon", String.valueOf(couponYen),
                "delivery_date", deliveryDate(p),
                "description", p.description,
                "attribute", p.attribute,
                "share_url", shareUrl,
                "video", req.img(p.video),
                "video_img", p.video.isEmpty() || p.images.isEmpty() ? "" : req.img(p.images.get(0)),
                "length_contrast", p.length_contrast,
                "images", images,
                "options", options);
    }

    /**
     * The price with the options chosen in option ({"product_option_id":"product_option_value_id"
     * or engraving text}; "" for none): each chosen value adds its surcharge. special is the price
     * to pay without the yen sign ("13,300", the page adds 円); price is the list price struck
     * through on a sale ("¥14,300"), "" when there is no sale.
     */
    Object price(Req req) {
        Store.Product p = product(req);
        int extra = surcharge(p, req.str("option").trim());
        return obj("price", p.special == null ? "" : Store.yen(p.price + extra),
                "special", String.format("%,d", p.current() + extra),
                "delivery_date", deliveryDate(p));
    }

    private static int surcharge(Store.Product p, String option) {
        if (option.isEmpty()) {
            return 0;
        }
        JsonObject chosen;
        try {
            chosen = new JsonParser().parse(option).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "option が正しくありません");
        }
        int extra = 0;
        for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
            Store.Option o = null;
            for (Store.Option candidate : p.options) {
                if (String.valueOf(candidate.product_option_id).equals(e.getKey())) {
                    o = candidate;
                }
            }
            if (o == null || !e.getValue().isJsonPrimitive()) {
                throw new ApiError(ApiError.BAD_REQUEST, "option が正しくありません: " + e.getKey());
            }
            String value = e.getValue().getAsString();
            if (o.values.isEmpty() || value.isEmpty()) {
                continue; // free text (engraving), or nothing chosen
            }
            Store.OptionValue match = null;
            for (Store.OptionValue v : o.values) {
                if (String.valueOf(v.product_option_value_id).equals(value)) {
                    match = v;
                }
            }
            if (match == null) {
                throw new ApiError(ApiError.BAD_REQUEST, o.name + " が正しくありません: " + value);
            }
            extra += match.price;
        }
        return extra;
    }

    /** Products bought (in paid orders) by the buyers of this one, most shared first. */
    Object sameBuy(Req req) {
        Store.Product p = product(req);
        Map<Integer, Set<Integer>> bought = new HashMap<>();
        for (OrderRoutes.Order o : req.store.orders) {
            for (OrderRoutes.Item i : o.items) {
                if (o.paid_at != null) {
                    bought.computeIfAbsent(o.customer_id, k -> new LinkedHashSet<>()).add(i.product_id);
                }
            }
        }
        return cards(req, together(req.store, p.product_id, bought));
    }

    /** Products opened by the customers who opened this one, most shared first. */
    Object browseList(Req req) {
        Store.Product p = product(req);
        Map<Integer, Set<Integer>> browsed = new HashMap<>();
        for (Map.Entry<Integer, Map<Integer, Long>> e : views.entrySet()) {
            for (int customer : e.getValue().keySet()) {
                browsed.computeIfAbsent(customer, k -> new LinkedHashSet<>()).add(e.getKey());
            }
        }
        return cards(req, together(req.store, p.product_id, browsed));
    }

    /**
     * The other products in the sets that hold productId, by how many of those sets hold them,
     * then by views.
     */
    private static List<Store.Product> together(Store store, int productId, Map<Integer, Set<Integer>> byCustomer) {
        Map<Integer, Integer> shared = new HashMap<>();
        for (Set<Integer> products : byCustomer.values()) {
            if (products.contains(productId)) {
                for (int other : products) {
                    if (other != productId) {
                        shared.merge(other, 1, Integer::sum);
                    }
                }
            }
        }
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (shared.containsKey(p.product_id)) {
                found.add(p);
            }
        }
        found.sort((a, b) -> shared.get(a.product_id).equals(shared.get(b.product_id))
                ? b.viewed - a.viewed : shared.get(b.product_id) - shared.get(a.product_id));
        return found;
    }

    private static List<Object> cards(Req req, List<Store.Product> found) {
        List<Object> out = new ArrayList<>();
        for (Store.Product p : ReviewRoutes.page(req, found, 20)) {
            out.add(CatalogRoutes.card(req, p));
        }
        return out;
    }

    /** The day the product would ship if ordered today. */
    private static String deliveryDate(Store.Product p) {
        return LocalDate.now().plusDays(p.delivery_days).toString();
    }

    /** The product product_id; ApiError NOT_FOUND when there is none. */
    static Store.Product product(Req req) {
        Store.Product p = req.store.product(req.num("product_id", -1));
        if (p == null) {
            throw new ApiError(ApiError.NOT_FOUND, "商品が見つかりません");
        }
        return p;
    }
}
