package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): browsing beside the category
 * lists. The search screen's filter groups (product/filter), the search itself and the discount
 * and coupon lists (product/search), the one-yen products (product/onesale) and the customer's
 * wish list (wishlist).
 */
public class BrowseRoutes implements ShopServer.RouteGroup {

    private final CatalogRoutes catalog = new CatalogRoutes();

    @Override
    public void addTo(ShopServer s) {
        s.open("product/filter", this::filter);
        // the same fields and matching as the category lists (product)
        s.open("product/search", catalog::productList);
        s.open("product/onesale", this::oneSale);
        s.member("wishlist", this::wishList);
    }

    /** [{filter_group_id, filter_group_name, filter_list:[{filter_id, filter_name}]}]. */
    Object filter(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("filters")) {
            JsonObject group = e.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement f : group.getAsJsonArray("filter_list")) {
                JsonObject item = f.getAsJsonObject();
                items.add(obj("filter_id", item.get("filter_id").getAsString(),
                        "filter_name", item.get("filter_name").getAsString()));
            }
            out.add(obj("filter_group_id", group.get("filter_group_id").getAsString(),
                    "filter_group_name", group.get("filter_group_name").getAsString(),
                    "filter_list", items));
        }
        return out;
    }

    /** One page (20 cards) of the products on sale for ¥1, in the order of a collation key. */
    Object oneSale(Req req) {
        String order = CatalogRoutes.checkKey(req.store, "order", req.str("order").trim());
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : req.store.products) {
            if ("one".equals(CatalogRoutes.saleType(req.store, p))) {
                found.add(p);
            }
        }
        return CatalogRoutes.cards(req, found, order);
    }

    /** {"products":[card…]}: the customer's wishes, the latest first. */
    Object wishList(Req req) {
        List<Object> products = new ArrayList<>();
        for (Integer id : req.user.wishes) {
            Store.Product p = req.store.product(id);
            if (p != null) {
                products.add(0, CatalogRoutes.card(req, p));
            }
        }
        return obj("products", products);
    }
}
