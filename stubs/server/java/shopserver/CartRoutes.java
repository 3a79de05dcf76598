package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the basket and the addresses
 * of checkout. Adding to the basket (cart/add), the basket priced with a coupon and a delivery
 * type (cart), removing a line (cart/remove), the customer's saved addresses (address,
 * address/add, address/delete), the prefectures (address/zonelist) and the saved cards
 * (pay/cardlist: the shop keeps none). Orders are placed from the basket by {@link OrderRoutes},
 * which this group starts.
 */
public class CartRoutes implements ShopServer.RouteGroup {

    /** A coupon refused by cart or order/add. */
    static final String COUPON_REFUSED = "10001";

    /** The basket totals' titles; the app tells the shipping and coupon rows by them. */
    static final String SHIPPING = "送料";
    static final String COUPON = "クーポン";

    /** A line of a customer's basket: a product with the options chosen. */
    static class Line {
        int cart_id;
        int customer_id;
        Store.Product product;
        int quantity;
        /** product_option_id → value id (a list) or text (engraving); only those filled in. */
        final Map<Integer, String> option = new LinkedHashMap<>();

        /** The price of one with the options' surcharges. */
        int unitPrice() {
            int price = product.current();
            for (Map.Entry<Integer, String> e : option.entrySet()) {
                Store.OptionValue v = value(product, e.getKey(), e.getValue());
                price += v == null ? 0 : v.price;
            }
            return price;
        }

        /** The options as shown: name, the value's name (or the text) and the option's code. */
        List<Map<String, Object>> options() {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, String> e : option.entrySet()) {
                Store.Option o = option(product, e.getKey());
                Store.OptionValue v = value(product, e.getKey(), e.getValue());
                out.add(obj("name", o.name, "value", v == null ? e.getValue() : v.name, "code", o.code));
            }
            return out;
        }

        /** The day the line would arrive if ordered today. */
        LocalDate delivery() {
            return LocalDate.now().plusDays(product.delivery_days);
        }
    }

    /** A delivery address (saved, or written on an order). */
    static class Address {
        int address_id;
        int customer_id;
        String user_name;
        String katakana;
        String telephone;
        String postcode;
        String zone_id;
        String city;
        String address;

        Address copy() {
            Address a = new Address();
            a.customer_id = customer_id;
            a.user_name = user_name;
            a.katakana = katakana;
            a.telephone = telephone;
            a.postcode = postcode;
            a.zone_id = zone_id;
            a.city = city;
            a.address = address;
            return a;
        }

        /** Prefecture, city and street in one line. */
        String text(Store store) {
            return (zoneName(store, zone_id) + " " + city + " " + address).trim().replaceAll("\\s+", " ");
        }
    }

    /** What a set of lines costs with a coupon and a delivery type. */
    static class Quote {
        int subtotal;
        int discount;
        int shipping;
        LocalDate allDelivery;
        String priceLeft = "";

        int total() {
            return subtotal - discount + shipping;
        }

        /** 小計, 送料, クーポン, 合計 as {title, text}. */
        List<Object> totals() {
            List<Object> out = new ArrayList<>();
            out.add(obj("title", "小計", "text", Store.yen(subtotal)));
            out.add(obj("title", SHIPPING, "text", Store.yen(shipping)));
            out.add(obj("title", COUPON, "text", Store.yen(-discount)));
            out.add(obj("title", "合計", "text", Store.yen(total())));
            return out;
        }
    }

    /** Every basket line, oldest first. */
    final List<Line> lines = new ArrayList<>();
    /** Every saved address, oldest first. */
    final List<Address> addresses = new ArrayList<>();

    @Override
    public void addTo(ShopServer s) {
        s.member("cart/add", this::add);
        s.member("cart", this::cart);
        s.member("cart/remove", this::remove);
        s.member("address", this::addressList);
        s.member("address/add", this::addAddress);
        s.member("address/delete", this::deleteAddress);
        s.member("address/zonelist", this::zoneList);
        s.member("pay/cardlist", req -> obj("card_list", new ArrayList<>()));
        new OrderRoutes(this).addTo(s);
    }

    /**
     * Puts quantity (default 1) of a product with the options chosen in option ({"option id":
     * "value id" or text}) in the basket; the same product with the same options adds to its line.
     * A sold-out product is refused; more than the stock may wait in the basket (marked, and
     * refused by order/add). Returns {cart_id}. A share_code is taken and not kept: the stub pays
     * no referral rewards.
     */
    Object add(Req req) {
        Store.Product p = ProductRoutes.product(req);
        int quantity = req.num("quantity", 1);
        if (quantity < 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "quantity が正しくありません");
        }
        if (p.stock <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "「" + p.name + "」は売り切れです");
        }
        Map<Integer, String> chosen = chosen(p, req.str("option").trim());
        Line line = null;
        for (Line l : lines) {
            if (l.customer_id == req.user.id && l.product == p && l.option.equals(chosen)) {
                line = l;
            }
        }
        if (line == null) {
            line = new Line();
            line.cart_id = req.store.nextId();
            line.customer_id = req.user.id;
            line.product = p;
            line.option.putAll(chosen);
            lines.add(line);
        }
        line.quantity += quantity;
        return obj("cart_id", String.valueOf(line.cart_id));
    }

    /**
     * The basket (or only its line cart_id, for buying now) priced with coupon and delivery_type
     * ("default": one parcel, "split": one per delivery day); data is null when it is empty. A
     * coupon that does not apply is refused with code 10001.
     */
    Object cart(Req req) {
        List<Line> mine = chosenLines(req);
        if (mine.isEmpty()) {
            return null;
        }
        Quote q = quote(req.store, mine, req.str("coupon"), req.str("delivery_type"));
        List<Object> products = new ArrayList<>();
        for (Line l : mine) {
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> o : l.options()) {
                options.add(obj("name", o.get("name"), "value", o.get("value")));
            }
            products.add(obj("cart_id", String.valueOf(l.cart_id),
                    "product_id", String.valueOf(l.product.product_id),
                    "name", l.product.name,
                    "thumb", req.img(l.product.images.isEmpty() ? "" : l.product.images.get(0)),
                    "price", Store.yen(l.unitPrice() * l.quantity),
                    "quantity", l.quantity,
                    "stock", l.quantity <= l.product.stock,
                    "delivery", l.delivery().toString(),
                    "option", options));
        }
        return obj("products", products,
                "totals", q.totals(),
                "all_delivery", q.allDelivery.toString(),
                "price_left", q.priceLeft);
    }

    Object remove(Req req) {
        lines.remove(line(req, req.need("cart_id")));
        return "";
    }

    /** The customer's lines, or only the line cart_id when one is given. */
    private List<Line> chosenLines(Req req) {
        String cartId = req.str("cart_id").trim();
        return cartId.isEmpty() ? linesOf(req.user) : List.of(line(req, cartId));
    }

    List<Line> linesOf(Store.Customer c) {
        List<Line> mine = new ArrayList<>();
        for (Line l : lines) {
            if (l.customer_id == c.id) {
                mine.add(l);
            }
        }
        return mine;
    }

    Line line(Req req, String cartId) {
        for (Line l : lines) {
            if (l.customer_id == req.user.id && String.valueOf(l.cart_id).equals(cartId)) {
                return l;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "カートの商品が見つかりません");
    }

    /**
     * Prices lines: the coupon takes its amount off the products it names (all when it names
     * none) once they reach its minimum; shipping is the seed's fee per parcel, free from the
     * seed's amount on.
     */
    static Quote quote(Store store, List<Line> lines, String couponCode, String deliveryType) {
        deliveryType = deliveryType.trim();
        if (!deliveryType.isEmpty() && !deliveryType.equals("default") && !deliveryType.equals("split")) {
            throw new ApiError(ApiError.BAD_REQUEST, "delivery_type が正しくありません");
        }
        Quote q = new Quote();
        Set<LocalDate> days = new LinkedHashSet<>();
        for (Line l : lines) {
            q.subtotal += l.unitPrice() * l.quantity;
            days.add(l.delivery());
            if (q.allDelivery == null || l.delivery().isAfter(q.allDelivery)) {
                q.allDelivery = l.delivery();
            }
        }
        couponCode = couponCode.trim();
        if (!couponCode.isEmpty()) {
            Store.Coupon c = store.coupon(couponCode);
            if (c == null) {
                throw new ApiError(COUPON_REFUSED, "クーポンコードが正しくありません");
            }
            if (c.expired()) {
                throw new ApiError(COUPON_REFUSED, "このクーポンは期限切れです");
            }
            int base = 0;
            for (Line l : lines) {
                if (c.product_ids.isEmpty() || c.product_ids.contains(l.product.product_id)) {
                    base += l.unitPrice() * l.quantity;
                }
            }
            if (base == 0) {
                throw new ApiError(COUPON_REFUSED, "このクーポンはカートの商品には使えません");
            }
            if (base < c.min_amount) {
                throw new ApiError(COUPON_REFUSED, "このクーポンは" + Store.yen(c.min_amount) + "以上のお買い物で使えます");
            }
            q.discount = CatalogRoutes.couponYen(c, base);
        }
        JsonObject shipping = store.seed.getAsJsonObject("shipping");
        int fee = shipping.get("fee").getAsInt();
        int freeFrom = shipping.get("free_from").getAsInt();
        if (q.subtotal < freeFrom) {
            q.shipping = fee * (deliveryType.equals("split") ? days.size() : 1);
            q.priceLeft = "あと" + Store.yen(freeFrom - q.subtotal) + "で送料無料";
        }
        return q;
    }

    /** The options chosen in option (JSON), checked against the product; required ones must be there. */
    static Map<Integer, String> chosen(Store.Product p, String option) {
        Map<Integer, String> out = new LinkedHashMap<>();
        if (!option.isEmpty()) {
            JsonObject json;
            try {
                json = new JsonParser().parse(option).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new ApiError(ApiError.BAD_REQUEST, "option が正しくありません");
            }
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                Store.Option o = null;
                try {
                    o = option(p, Integer.parseInt(e.getKey()));
                } catch (NumberFormatException ignored) {
                    // not an option id
                }
                if (o == null || !e.getValue().isJsonPrimitive()) {
                    throw new ApiError(ApiError.BAD_REQUEST, "option が正しくありません: " + e.getKey());
                }
                String value = e.getValue().getAsString().trim();
                if (value.isEmpty()) {
                    continue;
                }
                if (!o.values.isEmpty() && value(p, o.product_option_id, value) == null) {
                    throw new ApiError(ApiError.BAD_REQUEST, o.name + " が正しくありません: " + value);
                }
                out.put(o.product_option_id, value);
            }
        }
        for (Store.Option o : p.options) {
            if (o.required && !out.containsKey(o.product_option_id)) {
                throw new ApiError(ApiError.BAD_REQUEST, "「" + o.name + "」を選んでください");
            }
        }
        return out;
    }

    static Store.Option option(Store.Product p, int optionId) {
        for (Store.Option o : p.options) {
            if (o.product_option_id == optionId) {
                return o;
            }
        }
        return null;
    }

    /** The value of a list option, or null (also for free text). */
    static Store.OptionValue value(Store.Product p, int optionId, String valueId) {
        Store.Option o = option(p, optionId);
        if (o != null) {
            for (Store.OptionValue v : o.values) {
                if (String.valueOf(v.product_option_value_id).equals(valueId)) {
                    return v;
                }
            }
        }
        return null;
    }

    Object addressList(Req req) {
        List<Object> out = new ArrayList<>();
        for (Address a : addresses) {
            if (a.customer_id == req.user.id) {
                out.add(obj("address_id", String.valueOf(a.address_id),
                        "user_name", a.user_name,
                        "katakana", a.katakana,
                        "telephone", a.telephone,
                        "postcode", a.postcode,
                        "zone_id", a.zone_id,
                        "zone", zoneName(req.store, a.zone_id),
                        "city", a.city,
                        "address", a.address));
            }
        }
        return out;
    }

    /** Saves an address (zone: a zone id or its name); returns its address_id. */
    Object addAddress(Req req) {
        Address a = readAddress(req, "zone");
        save(req.store, a);
        return String.valueOf(a.address_id);
    }

    void save(Store store, Address a) {
        a.address_id = store.nextId();
        addresses.add(a);
    }

    Object deleteAddress(Req req) {
        addresses.remove(ownAddress(req, req.need("address_id")));
        return null;
    }

    Address ownAddress(Req req, String addressId) {
        for (Address a : addresses) {
            if (a.customer_id == req.user.id && String.valueOf(a.address_id).equals(addressId)) {
                return a;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "お届け先が見つかりません");
    }

    Object zoneList(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("zones")) {
            JsonObject z = e.getAsJsonObject();
            out.add(obj("zone_id", z.get("zone_id").getAsString(), "name", z.get("name").getAsString()));
        }
        return out;
    }

    /**
     * The customer's address in the request: user_name, telephone and address are needed;
     * katakana, postcode and city may be empty; the zone field holds a zone id or name (or "").
     */
    static Address readAddress(Req req, String zoneField) {
        Address a = new Address();
        a.customer_id = req.user.id;
        a.user_name = req.need("user_name");
        a.telephone = req.need("telephone");
        a.address = req.need("address");
        a.katakana = req.str("katakana").trim();
        a.postcode = req.str("postcode").trim();
        a.city = req.str("city").trim();
        a.zone_id = zoneId(req.store, req.str(zoneField).trim());
        return a;
    }

    /** The zone id of a zone id or name; "" stays ""; anything else is refused. */
    private static String zoneId(Store store, String zone) {
        if (zone.isEmpty()) {
            return "";
        }
        for (JsonElement e : store.seed.getAsJsonArray("zones")) {
            JsonObject z = e.getAsJsonObject();
            if (zone.equals(z.get("zone_id").getAsString()) || zone.equals(z.get("name").getAsString())) {
                return z.get("zone_id").getAsString();
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "都道府県が正しくありません: " + zone);
    }

    static String zoneName(Store store, String zoneId) {
        for (JsonElement e : store.seed.getAsJsonArray("zones")) {
            JsonObject z = e.getAsJsonObject();
            if (z.get("zone_id").getAsString().equals(zoneId)) {
                return z.get("name").getAsString();
            }
        }
        return "";
    }
}
