package shopserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): adding products to and
 * removing them from the customer's wish list (Store.Customer.wishes, which the product cards'
 * is_wish and collection_cnt count).
 */
public class WishRoutes implements ShopServer.RouteGroup {

    @Override
    public void addTo(ShopServer s) {
        s.member("wishlist/add", req -> change(req, true));
        s.member("wishlist/remove", req -> change(req, false));
    }

    /**
     * product_id: one id or several, comma-separated, each a product of the shop. A product
     * already wished (or not wished, for remove) is left as it is. Returns the wished ids.
     */
    Object change(Req req, boolean add) {
        List<Integer> ids = new ArrayList<>();
        for (String s : req.need("product_id").split(",")) {
            int id;
            try {
                id = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.BAD_REQUEST, "product_id が正しくありません");
            }
            if (req.store.product(id) == null) {
                throw new ApiError(ApiError.NOT_FOUND, "商品が見つかりません");
            }
            ids.add(id);
        }
        for (int id : ids) {
            if (add) {
                req.user.wishes.add(id);
            } else {
                req.user.wishes.remove(id);
            }
        }
        List<String> out = new ArrayList<>();
        for (int id : req.user.wishes) {
            out.add(String.valueOf(id));
        }
        return out;
    }
}
