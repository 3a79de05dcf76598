package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): product reviews. A product's
 * reviews (review), writing and rewriting one's review of a bought item (review/add, with photos),
 * likes (review/addliked, review/delliked), deleting one's review or one of its photos
 * (review/del, review/delimage), one review (review/details) and its author's other reviews
 * (review/history). The reviews live in {@link Store#reviews}; product cards count them.
 */
public class ReviewRoutes implements ShopServer.RouteGroup {

    /** A customer's review of a bought item (one per order product). */
    public static class Review {
        public int review_id;
        public int product_id;
        public int customer_id;
        public String order_product_id;
        public String text;
        public String date_added;
        /** How often the review was opened (review/details). */
        public int viewed;
        /** Ids of the customers who like it. */
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final List<Photo> photos = new ArrayList<>();
    }

    /** A photo of a review: a file served under /img/. */
    public static class Photo {
        public final int review_image_id;
        public final String file;

        Photo(int review_image_id, String file) {
            this.review_image_id = review_image_id;
            this.file = file;
        }
    }

    @Override
    public void addTo(ShopServer s) {
        s.open("review", this::list);
        s.member("review/add", this::add);
        s.member("review/addliked", this::addLiked);
        s.member("review/delliked", this::delLiked);
        s.member("review/del", this::delete);
        s.member("review/delimage", this::deleteImage);
        s.open("review/details", this::details);
        s.open("review/history", this::history);
    }

    /** How many reviews the product has. */
    static int count(Store store, int productId) {
        int n = 0;
        for (Review r : store.reviews) {
            if (r.product_id == productId) {
                n++;
            }
        }
        return n;
    }

    /**
     * A page of the product's reviews, newest first (page 1-based, limit 10 by default):
     * {list:[…], review_cnt, rating}. Reviews carry no score here, so rating stays 0.
     */
    Object list(Req req) {
        Store.Product p = ProductRoutes.product(req);
        List<Review> found = new ArrayList<>();
        for (Review r : req.store.reviews) {
            if (r.product_id == p.product_id) {
                found.add(0, r);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Review r : page(req, found, 10)) {
            rows.add(row(req, r));
        }
        return obj("list", rows, "review_cnt", found.size(), "rating", 0f);
    }

    private static Map<String, Object> row(Req req, Review r) {
        Store.Customer author = customer(req.store, r.customer_id);
        return obj("review_id", r.review_id,
                "customer_id", r.customer_id,
                "order_product_id", r.order_product_id,
                "author", author.userName,
                "customer_img", req.img(author.headImg),
                "date_added", r.date_added,
                "text", r.text,
                "review_by_me", req.user != null && req.user.id == r.customer_id ? 1 : 0,
                "liked_cnt", r.likes.size(),
                "liked_by_me", req.user != null && r.likes.contains(req.user.id) ? 1 : 0,
                "images", photos(req, r));
    }

    static List<Object> photos(Req req, Review r) {
        List<Object> out = new ArrayList<>();
        for (Photo photo : r.photos) {
            String url = req.img(photo.file);
            out.add(obj("review_image_id", photo.review_image_id, "image", url, "thumb", url));
        }
        return out;
    }

    /**
     * Writes the customer's review of a bought item (product_id, order_product_id, text; photos in
     * image[]), or rewrites it when that item has one already: the text is replaced and
     * new photos are added. The item is one of the customer's paid order items of the product;
     * without order_product_id, the one OrderRoutes.bought puts first (not yet reviewed, newest).
     * Returns {review_id, coupon}; the shop gives no coupon for reviews (coupon 0).
     */
    Object add(Req req) {
        Store store = req.store;
        Store.Product p = ProductRoutes.product(req);
        List<OrderRoutes.Item> bought = OrderRoutes.bought(store, req.user, p.product_id,
                req.str("order_product_id").trim());
        if (bought.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, "ご購入いただいた商品のみレビューを書けます");
        }
        String orderProductId = String.valueOf(bought.get(0).order_product_id);
        String text = req.need("text");
        List<Req.Part> files = req.files("image[]");
        for (Req.Part part : files) {
            if (part.bytes.length == 0 || !part.contentType.toLowerCase(Locale.ROOT).startsWith("image/")) {
                throw new ApiError(ApiError.BAD_REQUEST, "画像を選んでください: " + part.filename);
            }
        }
        Review review = null;
        for (Review r : store.reviews) {
            if (r.customer_id == req.user.id && r.order_product_id.equals(orderProductId)) {
                review = r;
            }
        }
        if (review == null) {
            review = new Review();
            review.review_id = store.nextId();
            review.product_id = p.product_id;
            review.customer_id = req.user.id;
            review.order_product_id = orderProductId;
            store.reviews.add(review);
        }
        review.text = text;
        review.date_added = Store.now();
        for (Req.Part part : files) {
            int id = store.nextId();
            String file = "review_" + id + (part.contentType.toLowerCase(Locale.ROOT).contains("png") ? ".png" : ".jpg");
            store.files.put(file, part.bytes);
            review.photos.add(new Photo(id, file));
        }
        return obj("review_id", review.review_id, "coupon", 0);
    }

    /** Likes a review; liking it twice is refused. */
    Object addLiked(Req req) {
        Review r = review(req.store, req.num("review_id", -1));
        if (!r.likes.add(req.user.id)) {
            throw new ApiError(ApiError.BAD_REQUEST, "すでに「いいね」しています");
        }
        return obj("liked_cnt", r.likes.size());
    }

    /** Takes one's like back; refused when there is none. */
    Object delLiked(Req req) {
        Review r = review(req.store, req.num("review_id", -1));
        if (!r.likes.remove(req.user.id)) {
            throw new ApiError(ApiError.BAD_REQUEST, "「いいね」していません");
        }
        return obj("liked_cnt", r.likes.size());
    }

    /** Deletes one's own review with its photos. */
    Object delete(Req req) {
        Review r = own(req, review(req.store, req.num("review_id", -1)));
        for (Photo photo : r.photos) {
            req.store.files.remove(photo.file);
        }
        req.store.reviews.remove(r);
        return null;
    }

    /** Deletes a photo of one's own review. */
    Object deleteImage(Req req) {
        int id = req.num("review_image_id", -1);
        for (Review r : req.store.reviews) {
            for (Photo photo : r.photos) {
                if (photo.review_image_id == id) {
                    own(req, r);
                    r.photos.remove(photo);
                    req.store.files.remove(photo.file);
                    return null;
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "画像が見つかりません");
    }

    /** One review, counted as viewed: author_img, author, date_added, text, product_name, viewed, images. */
    Object details(Req req) {
        Review r = review(req.store, req.num("review_id", -1));
        r.viewed++;
        Store.Customer author = customer(req.store, r.customer_id);
        Store.Product p = req.store.product(r.product_id);
        return obj("author_img", req.img(author.headImg),
                "author", author.userName,
                "date_added", r.date_added,
                "text", r.text,
                "product_name", p == null ? "" : p.name,
                "viewed", r.viewed,
                "images", photos(req, r));
    }

    /**
     * The other reviews of an author, newest first: the customer customer_id, or else the author of
     * review_id; review_id itself is left out. Page 1-based, limit 10 by default.
     */
    Object history(Req req) {
        Store store = req.store;
        int reviewId = req.num("review_id", -1);
        Store.Customer author = customer(store, req.num("customer_id", -1));
        if (author == null) {
            author = customer(store, review(store, reviewId).customer_id);
        }
        List<Review> found = new ArrayList<>();
        for (Review r : store.reviews) {
            if (r.customer_id == author.id && r.review_id != reviewId) {
                found.add(0, r);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Review r : page(req, found, 10)) {
            Store.Product p = store.product(r.product_id);
            out.add(obj("product_id", String.valueOf(r.product_id),
                    "name", p == null ? "" : p.name,
                    "image", p == null || p.images.isEmpty() ? "" : req.img(p.images.get(0)),
                    "text", r.text,
                    "date_added", r.date_added));
        }
        return out;
    }

    /** The page asked for by page (1-based) and limit (dflt when absent or below 1). */
    static <T> List<T> page(Req req, List<T> all, int dflt) {
        int page = Math.max(1, req.num("page", 1));
        int limit = req.num("limit", dflt);
        if (limit < 1) {
            limit = dflt;
        }
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static Review review(Store store, int id) {
        for (Review r : store.reviews) {
            if (r.review_id == id) {
                return r;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "レビューが見つかりません");
    }

    private static Review own(Req req, Review r) {
        if (r.customer_id != req.user.id) {
            throw new ApiError(ApiError.NOT_FOUND, "レビューが見つかりません");
        }
        return r;
    }

    private static Store.Customer customer(Store store, int id) {
        for (Store.Customer c : store.customers) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }
}
