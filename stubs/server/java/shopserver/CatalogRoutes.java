package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the catalogue. Sort options
 * (product/collation), categories (product/category) and the product lists (product), with the
 * product card that every list shows.
 */
public class CatalogRoutes implements ShopServer.RouteGroup {

    /** The pseudo-category first in the tab list: every product. */
    static final String ALL_ID = "0";

    @Override
    public void addTo(ShopServer s) {
        s.open("product/collation", this::collation);
        s.open("product/category", this::category);
        s.open("product", this::productList);
    }

    /** {"order":[{key,name}…],"sort":[{key,name}…]}: the keys product lists accept. */
    Object collation(Req req) {
        return req.store.seed.get("collation");
    }

    Object category(Req req) {
        List<Object> out = new ArrayList<>();
        out.add(obj("category_id", ALL_ID, "name", "ALL"));
        for (JsonElement e : req.store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("category_id", c.get("category_id").getAsString(), "name", c.get("name").getAsString()));
        }
        return out;
    }

    /**
     * Products of a category ("" or "0" = all), matching every word of search and having every
     * filter id of filter ("3,7"); sort picks a sale type (a collation sort key), order the
     * ordering (a collation order key); page is 1-based, limit defaults to 20.
     */
    Object productList(Req req) {
        Store store = req.store;
        String category = req.str("category_id").trim();
        int categoryId = category.isEmpty() || category.equals(ALL_ID) ? -1 : req.num("category_id", -1);
        String sort = checkKey(store, "sort", req.str("sort").trim());
        String order = checkKey(store, "order", req.str("order").trim());
        Set<Integer> filters = new LinkedHashSet<>();
        for (String f : req.str("filter").split(",")) {
            if (!f.trim().isEmpty()) {
                try {
                    filters.add(Integer.parseInt(f.trim()));
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_REQUEST, "filter が正しくありません");
                }
            }
        }
        String[] words = req.str("search").trim().toLowerCase(Locale.ROOT).split("\\s+");

        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products) {
            if (categoryId != -1 && !p.category_ids.contains(categoryId)) {
                continue;
            }
            if (!sort.isEmpty() && !sort.equals("all") && !sort.equals(saleType(store, p))) {
                continue;
            }
            if (!p.filter_ids.containsAll(filters) || !matches(p, words)) {
                continue;
            }
            found.add(p);
        }
        return cards(req, found, order);
    }

    /** One page (limit 20 by default) of the products' cards, in the order of a collation order key. */
    static List<Object> cards(Req req, List<Store.Product> found, String order) {
        Comparator<Store.Product> byOrder = ordering(order);
        if (byOrder != null) {
            found.sort(byOrder);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Product p : ReviewRoutes.page(req, found, 20)) {
            out.add(card(req, p));
        }
        return out;
    }

    private static boolean matches(Store.Product p, String[] words) {
        String text = (p.name + " " + p.description).toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!w.isEmpty() && !text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** "" or a key listed under collation.<list>; anything else is refused. */
    static String checkKey(Store store, String list, String key) {
        if (key.isEmpty()) {
            return key;
        }
        for (JsonElement e : store.seed.getAsJsonObject("collation").getAsJsonArray(list)) {
            if (key.equals(e.getAsJsonObject().get("key").getAsString())) {
                return key;
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, list + " が正しくありません: " + key);
    }

    /** The orderings behind the collation order keys; null keeps the seed's order. */
    static Comparator<Store.Product> ordering(String order) {
        switch (order) {
            case "new":
                return Comparator.comparing((Store.Product p) -> p.date_added).reversed();
            case "popular":
                return Comparator.comparingInt((Store.Product p) -> p.viewed).reversed();
            case "price_asc":
                return Comparator.comparingInt(Store.Product::current);
            case "price_desc":
                return Comparator.comparingInt(Store.Product::current).reversed();
            default:
                return null;
        }
    }

    /**
     * The sale type the app switches on: "one" (on sale for ¥1), "discount" (a sale price),
     * "coupon" (a running coupon names the product) or "normal".
     */
    static String saleType(Store store, Store.Product p) {
        if (p.special != null) {
            return p.special == 1 ? "one" : "discount";
        }
        return couponFor(store, p) != null ? "coupon" : "normal";
    }

    /** The first unexpired coupon that names the product, or null. */
    static Store.Coupon couponFor(Store store, Store.Product p) {
        for (Store.Coupon c : store.coupons) {
            if (c.product_ids.contains(p.product_id) && !c.expired()) {
                return c;
            }
        }
        return null;
    }

    /** A coupon's value as a badge: "¥500 OFF" or "10% OFF". */
    static String couponText(Store.Coupon c) {
        return "percent".equals(c.type) ? c.value + "% OFF" : Store.yen(c.value) + " OFF";
    }

    /** The yen the coupon takes off a price (none below the coupon's minimum amount). */
    static int couponYen(Store.Coupon c, int price) {
        if (price < c.min_amount) {
            return 0;
        }
        return "percent".equals(c.type) ? Math.round(price * c.value / 100f) : Math.min(c.value, price);
    }

    static int percentOff(Store.Product p) {
        if (p.special == null || p.price <= 0) {
            return 0;
        }
        return Math.round((p.price - p.special) * 100f / p.price);
    }

    /** How many customers wish for the product. */
    static int wishCount(Store store, Store.Product p) {
        int n = 0;
        for (Store.Customer c : store.customers) {
            if (c.wishes.contains(p.product_id)) {
                n++;
            }
        }
        return n;
    }

    /** The product card of every product list (product, search, wish list, recommendations). */
    static Map<String, Object> card(Req req, Store.Product p) {
        Store store = req.store;
        Store.Coupon coupon = couponFor(store, p);
        return obj(
                "product_id", String.valueOf(p.product_id),
                "name", p.name,
                "thumb", req.img(p.images.isEmpty() ? "" : p.images.get(0)),
                "price", Store.yen(p.price),
                "special", Store.yen(p.special == null && coupon != null ? p.price - couponYen(coupon, p.price) : p.current()),
                "discount", saleType(store, p),
                "label", p.label,
                "review_cnt", ReviewRoutes.count(store, p.product_id),
                "collection_cnt", wishCount(store, p),
                "is_wish", req.user != null && req.user.wishes.contains(p.product_id) ? 1 : 0,
                "purchased", OrderRoutes.purchased(store, req.user, p.product_id) ? 1 : 0,
                "coupon", coupon == null ? "" : couponText(coupon),
                "percent_off", percentOff(p));
    }
}
