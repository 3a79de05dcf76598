package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): orders. Placing an order from
 * the basket (order/add, code 30001 when the stock is short), asking whether it is paid
 * (pay/cardconfirm), the customer's orders (account/order), changing an order's address
 * (order/editaddress) and the bought items to review (order/product). The orders live in
 * {@link Store#orders}: product pages tell from them what a customer bought, reviews need them.
 *
 * <p>Alipay tells the shop that an order is paid; no Alipay can be reached here, so a test does
 * it (test/order/paid). Only paid orders count as bought and are listed. test/order/bought gives
 * the customer a paid order of a product as if bought earlier (stock untouched), for tests of
 * reviews.
 */
public class OrderRoutes implements ShopServer.RouteGroup {

    /** An order: the address and items as ordered. */
    public static class Order {
        int order_id;
        String order_no;
        int customer_id;
        String date_added;
        String payment_method;
        /** When the payment was confirmed; null while unpaid. */
        String paid_at;
        CartRoutes.Address address;
        final List<Item> items = new ArrayList<>();
        List<Object> totals;
        String alipay_sign = "";
    }

    /** An ordered product, as it was when ordered. */
    public static class Item {
        int order_product_id;
        int product_id;
        String name;
        String image;
        int price;
        int quantity;
        List<Map<String, Object>> option;
        String delivery;
        String delivery_time;
    }

    private static final String NO_TIME = "未指定";

    private final CartRoutes cart;

    OrderRoutes(CartRoutes cart) {
        this.cart = cart;
    }

    @Override
    public void addTo(ShopServer s) {
        s.member("order/add", this::add);
        s.member("pay/cardconfirm", this::confirm);
        s.member("account/order", this::list);
        s.member("order/editaddress", this::editAddress);
        s.member("order/product", this::products);
        s.member("test/order/paid", this::testPaid);
        s.member("test/order/bought", this::testBought);
    }

    /**
     * Orders the basket, or its line cart_id when direct_buy is 1. The address is the saved one
     * address_id, or the one in the request (user_name, telephone, address, ...; saved too when
     * save_address is "1"). delivery_period is {"all": time} or {cart_id: time, ...}. Paid by
     * payment_method "alipay" (the reply's alipay_sign is handed to Alipay) or "wechat". The
     * stock is taken when the order is placed; the ordered lines leave the basket.
     */
    Object add(Req req) {
        Store store = req.store;
        String method = req.need("payment_method");
        if (!method.equals("alipay") && !method.equals("wechat")) {
            throw new ApiError(ApiError.BAD_REQUEST, "payment_method が正しくありません");
        }
        List<CartRoutes.Line> lines = req.num("direct_buy", 0) == 1
                ? List.of(cart.line(req, req.need("cart_id"))) : cart.linesOf(req.user);
        if (lines.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "カートに商品がありません");
        }
        String addressId = req.str("address_id").trim();
        CartRoutes.Address to = addressId.isEmpty()
                ? CartRoutes.readAddress(req, "zone_id") : cart.ownAddress(req, addressId).copy();
        CartRoutes.Quote quote = CartRoutes.quote(store, lines, req.str("coupon"), req.str("delivery_type"));
        for (CartRoutes.Line l : lines) {
            if (l.quantity > l.product.stock) {
                throw new ApiError(ApiError.OUT_OF_STOCK, "「" + l.product.name + "」の在庫が足りません（残り"
                        + Math.max(0, l.product.stock) + "点）");
            }
        }
        JsonObject times = periods(req.str("delivery_period").trim());

        Order o = newOrder(store, req.user, method, to);
        for (CartRoutes.Line l : lines) {
            JsonElement time = times.has("all") ? times.get("all") : times.get(String.valueOf(l.cart_id));
            o.items.add(item(store, l, time == null || time.isJsonNull() ? NO_TIME : time.getAsString()));
            l.product.stock -= l.quantity;
        }
        o.totals = quote.totals();
        if (method.equals("alipay")) {
            o.alipay_sign = "app_id=4u-stub&out_trade_no=" + o.order_no + "&total_amount=" + quote.total()
                    + "&sign=" + store.randomText(24);
        }
        if ("1".equals(req.str("save_address")) && addressId.isEmpty()) {
            cart.save(store, to.copy());
        }
        cart.lines.removeAll(lines);
        store.orders.add(o);
        return obj("order_id", o.order_id, "order_no", o.order_no, "alipay_sign", o.alipay_sign);
    }

    private static JsonObject periods(String text) {
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "delivery_period が正しくありません");
        }
    }

    private static Order newOrder(Store store, Store.Customer c, String method, CartRoutes.Address to) {
        Order o = new Order();
        o.order_id = store.nextId();
        o.order_no = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + o.order_id;
        o.customer_id = c.id;
        o.date_added = Store.now();
        o.payment_method = method;
        o.address = to;
        return o;
    }

    private static Item item(Store store, CartRoutes.Line l, String time) {
        Item i = new Item();
        i.order_product_id = store.nextId();
        i.product_id = l.product.product_id;
        i.name = l.product.name;
        i.image = l.product.images.isEmpty() ? "" : l.product.images.get(0);
        i.price = l.unitPrice();
        i.quantity = l.quantity;
        i.option = l.options();
        i.delivery = l.delivery().toString();
        i.delivery_time = time;
        return i;
    }

    /**
     * Whether the order is paid: {order_id, pay_status, cart (whether the basket still holds
     * something), msg}.
     */
    Object confirm(Req req) {
        Order o = own(req);
        return obj("order_id", String.valueOf(o.order_id),
                "pay_status", o.paid_at != null,
                "cart", !cart.linesOf(req.user).isEmpty(),
                "msg", o.paid_at != null ? "お支払いを確認しました" : "お支払いを確認できませんでした");
    }

    /** The customer's paid orders, newest first; page is 1-based, limit 10 by default. */
    Object list(Req req) {
        List<Order> mine = new ArrayList<>();
        for (Order o : req.store.orders) {
            if (o.customer_id == req.user.id && o.paid_at != null) {
                mine.add(0, o);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Order o : ReviewRoutes.page(req, mine, 10)) {
            List<Object> products = new ArrayList<>();
            for (Item i : o.items) {
                List<Object> options = new ArrayList<>();
                for (Map<String, Object> op : i.option) {
                    options.add(obj("name", op.get("name"), "value", op.get("value")));
                }
                products.add(obj("order_product_id", String.valueOf(i.order_product_id),
                        "product_id", String.valueOf(i.product_id),
                        "name", i.name,
                        "image", req.img(i.image),
                        "price", Store.yen(i.price * i.quantity),
                        "option", options,
                        "progress", List.of(
                                obj("status", "ご注文受付", "date", o.date_added, "extra", ""),
                                obj("status", "お支払い確認", "date", o.paid_at, "extra", label(o.payment_method)),
                                obj("status", "お届け予定", "date", i.delivery, "extra", i.delivery_time))));
            }
            out.add(obj("order_id", o.order_id,
                    "order_no", o.order_no,
                    "date_added", o.date_added,
                    "payment_method", label(o.payment_method),
                    "user_name", o.address.user_name,
                    "telephone", o.address.telephone,
                    "address", o.address.text(req.store),
                    "zone_id", o.address.zone_id,
                    "totals", o.totals,
                    // the stub shop ships nothing, so no parcel has a tracking number
                    "shipping", new ArrayList<>(),
                    "products", products));
        }
        return out;
    }

    private static String label(String method) {
        return method.equals("alipay") ? "Alipay" : "WeChat Pay";
    }

    /** Sends the order to another address (user_name, telephone, address, zone_id, ...). */
    Object editAddress(Req req) {
        Order o = own(req);
        o.address = CartRoutes.readAddress(req, "zone_id");
        return null;
    }

    /**
     * The customer's bought items of product_id (only order_product_id when given), those not
     * reviewed first, then newest first; each with the customer's review of it (text, photos).
     */
    Object products(Req req) {
        Store store = req.store;
        List<Object> out = new ArrayList<>();
        for (Item i : bought(store, req.user, req.num("product_id", -1), req.str("order_product_id").trim())) {
            ReviewRoutes.Review r = review(store, req.user, i);
            out.add(obj("order_product_id", String.valueOf(i.order_product_id),
                    "product_id", String.valueOf(i.product_id),
                    "name", i.name,
                    "image", req.img(i.image),
                    "price", Store.yen(i.price),
                    "review_content", r == null ? "" : r.text,
                    "option", i.option,
                    "images", r == null ? new ArrayList<>() : ReviewRoutes.photos(req, r)));
        }
        return out;
    }

    /**
     * Marks the customer's latest order paid, as Alipay's notice would; returns its order_no, or
     * null when the customer has no order.
     */
    Object testPaid(Req req) {
        Order o = null;
        for (Order candidate : req.store.orders) {
            if (candidate.customer_id == req.user.id) {
                o = candidate;
            }
        }
        if (o == null) {
            return null;
        }
        if (o.paid_at == null) {
            o.paid_at = Store.now();
        }
        return o.order_no;
    }

    /** A paid order of one product_id with its first choice of each list option; returns the item's id. */
    Object testBought(Req req) {
        Store store = req.store;
        Store.Product p = ProductRoutes.product(req);
        CartRoutes.Line l = new CartRoutes.Line();
        l.product = p;
        l.quantity = 1;
        for (Store.Option op : p.options) {
            if (!op.values.isEmpty()) {
                l.option.put(op.product_option_id, String.valueOf(op.values.get(0).product_option_value_id));
            }
        }
        CartRoutes.Address to = new CartRoutes.Address();
        to.customer_id = req.user.id;
        to.user_name = req.user.userName;
        to.telephone = req.user.telephone;
        to.address = "";
        to.zone_id = "";
        to.city = "";
        Order o = newOrder(store, req.user, "alipay", to);
        Item i = item(store, l, NO_TIME);
        o.items.add(i);
        CartRoutes.Quote quote = CartRoutes.quote(store, List.of(l), "", "default");
        o.totals = quote.totals();
        o.paid_at = o.date_added;
        store.orders.add(o);
        return String.valueOf(i.order_product_id);
    }

    private static Order own(Req req) {
        int id = req.num("order_id", -1);
        for (Order o : req.store.orders) {
            if (o.order_id == id && o.customer_id == req.user.id) {
                return o;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "注文が見つかりません");
    }

    /**
     * The customer's items of a product from paid orders (only orderProductId, unless it is
     * empty): those without the customer's review first, newest first within each.
     */
    static List<Item> bought(Store store, Store.Customer c, int productId, String orderProductId) {
        List<Item> open = new ArrayList<>();
        List<Item> reviewed = new ArrayList<>();
        if (c == null) {
            return open;
        }
        for (Order o : store.orders) {
            if (o.customer_id != c.id || o.paid_at == null) {
                continue;
            }
            for (Item i : o.items) {
                if (i.product_id == productId
                        && (orderProductId.isEmpty() || orderProductId.equals(String.valueOf(i.order_product_id)))) {
                    (review(store, c, i) == null ? open : reviewed).add(0, i);
                }
            }
        }
        open.addAll(reviewed);
        return open;
    }

    /** Whether the customer has paid for the product. */
    static boolean purchased(Store store, Store.Customer c, int productId) {
        return !bought(store, c, productId, "").isEmpty();
    }

    private static ReviewRoutes.Review review(Store store, Store.Customer c, Item i) {
        for (ReviewRoutes.Review r : store.reviews) {
            if (r.customer_id == c.id && r.order_product_id.equals(String.valueOf(i.order_product_id))) {
                return r;
            }
        }
        return null;
    }
}
