package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the shop's state, in memory.
 * The catalogue and settings come from seed.json at start; customers, tokens and everything they
 * do live here while the server runs.
 */
public class Store {

    /** A registered customer. */
    public static class Customer {
        public int id;
        public String loginName;
        public String email = "";
        public String telephone = "";
        public String userName;
        public String katakana = "";
        public String gender;
        String passwordHash;
        String salt;
        /** Avatar: an image name served under /img/ (or an absolute URL). */
        public String headImg = "avatar.png";
        public String shareCode;
        /** Notification settings, "1"/"0": price_down, mail_price_down, coupon_msg, ... */
        public final Map<String, String> notify = new LinkedHashMap<>();
        /** Points ledger, oldest first. */
        public final List<Points> points = new ArrayList<>();
        /** Wished product ids. */
        public final Set<Integer> wishes = new LinkedHashSet<>();

        public int pointBalance() {
            int sum = 0;
            for (Points p : points) {
                sum += p.points;
            }
            return sum;
        }
    }

    /** One entry of a customer's points ledger (negative when spent). */
    public static class Points {
        public final String description;
        public final int points;
        public final String dateAdded;

        public Points(String description, int points, String dateAdded) {
            this.description = description;
            this.points = points;
            this.dateAdded = dateAdded;
        }
    }

    /** A mail the shop sent (auth/sendmail), with its code. */
    public static class Mail {
        public final String email;
        public final String action;
        public final String registerName;
        public final String code;
        public final String dateAdded;

        Mail(String email, String action, String registerName, String code, String dateAdded) {
            this.email = email;
            this.action = action;
            this.registerName = registerName;
            this.code = code;
            this.dateAdded = dateAdded;
        }
    }

    /** A product as seeded; stock and viewed change while the server runs. */
    public static class Product {
        public int product_id;
        public String name;
        public String description = "";
        public String attribute = "";
        /** Image names (served under /img/); the first is the thumbnail. */
        public List<String> images = new ArrayList<>();
        /** The product's video: a file name served under /img/, or an absolute URL (a youtu.be link). */
        public String video = "";
        /** List price in yen. */
        public int price;
        /** Sale price in yen, or null; 1 makes it a one-yen ("one") item. */
        public Integer special;
        public String label = "";
        public int delivery_days;
        public int stock;
        public int viewed;
        public String date_added = "";
        public boolean length_contrast;
        public List<Integer> category_ids = new ArrayList<>();
        public List<Integer> filter_ids = new ArrayList<>();
        public List<Option> options = new ArrayList<>();

        /** The price to pay before options. */
        public int current() {
            return special != null ? special : price;
        }
    }

    /** A product option (size, gold colour, engraving ...). */
    public static class Option {
        public int product_option_id;
        public String name;
        public String code;
        public String type;
        public boolean required;
        public List<OptionValue> values = new ArrayList<>();
    }

    public static class OptionValue {
        public int product_option_value_id;
        public String name;
        /** Surcharge in yen. */
        public int price;
    }

    /** A coupon; it names the products it is for (empty = every product). */
    public static class Coupon {
        public String code;
        /** "fixed" (yen off) or "percent". */
        public String type;
        public int value;
        public int min_amount;
        public List<Integer> product_ids = new ArrayList<>();
        public String date_end = "";

        public boolean expired() {
            return !date_end.isEmpty() && date_end.compareTo(LocalDate.now().toString()) < 0;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final Path dir;
    public final JsonObject seed;
    public final List<Product> products;
    public final List<Coupon> coupons;
    public final List<Customer> customers = new ArrayList<>();
    public final Map<String, Customer> tokens = new HashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    /** Product reviews, oldest first (ReviewRoutes). */
    public final List<ReviewRoutes.Review> reviews = new ArrayList<>();
    /** Orders, oldest first (OrderRoutes). */
    public final List<OrderRoutes.Order> orders = new ArrayList<>();
    /** Files stored while running (uploads), served under /img/ by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    Store(Path dir) throws IOException {
        this.dir = dir;
        String text = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
        seed = new JsonParser().parse(text).getAsJsonObject();
        products = seed("products", new TypeToken<List<Product>>() { }.getType());
        coupons = seed("coupons", new TypeToken<List<Coupon>>() { }.getType());
    }

    /** A section of seed.json read as the given type (a class or a TypeToken's type). */
    public <T> T seed(String key, Type type) {
        JsonElement e = seed.get(key);
        if (e == null) {
            throw new IllegalStateException("seed.json has no " + key);
        }
        return ShopServer.GSON.fromJson(e, type);
    }

    /** A fresh id, unique across everything the server creates. */
    public int nextId() {
        return ++lastId;
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public Product product(int id) {
        for (Product p : products) {
            if (p.product_id == id) {
                return p;
            }
        }
        return null;
    }

    /** The coupon with the code (in any case), or null. */
    public Coupon coupon(String code) {
        for (Coupon c : coupons) {
            if (c.code.equalsIgnoreCase(code)) {
                return c;
            }
        }
        return null;
    }

    public Customer customerByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public Customer customerByLogin(String loginName) {
        for (Customer c : customers) {
            if (c.loginName.equalsIgnoreCase(loginName)) {
                return c;
            }
        }
        return null;
    }

    public Customer customerByUserName(String userName) {
        for (Customer c : customers) {
            if (c.userName.equals(userName)) {
                return c;
            }
        }
        return null;
    }

    public void setPassword(Customer c, String password) {
        c.salt = randomText(8);
        c.passwordHash = hash(c.salt, password);
    }

    public boolean passwordMatches(Customer c, String password) {
        return c.passwordHash != null && c.passwordHash.equals(hash(c.salt, password));
    }

    /** Issues a new token for the customer. */
    public String login(Customer c) {
        String token = randomText(32);
        tokens.put(token, c);
        return token;
    }

    /** Random text of upper-case letters and digits. */
    public String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** A random numeric code such as those sent by mail. */
    public String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Yen as the shop writes it: ¥12,800. */
    public static String yen(int amount) {
        return (amount < 0 ? "-¥" : "¥") + String.format("%,d", Math.abs(amount));
    }
}
