package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): accounts. Registration, login
 * (issues the token the app sends back in the header {@code token}), the token check, the name
 * checks of the register screen and the shop's mails (auth/sendmail).
 */
public class AuthRoutes implements ShopServer.RouteGroup {

    /** The notification settings a new customer starts with, in the order login returns them. */
    static final String[] NOTIFY = {"price_down", "mail_price_down", "coupon_msg", "mail_coupon_msg", "one_sale", "cart_add"};

    @Override
    public void addTo(ShopServer s) {
        s.open("auth/register", this::register);
        s.open("auth/login", this::login);
        s.open("auth/checktoken", this::checkToken);
        s.open("auth/checkLoginName", this::checkLoginName);
        s.open("auth/checkUserName", this::checkUserName);
        s.open("auth/sendmail", this::sendMail);
    }

    /**
     * telephone is the login name (the register screen asks for an e-mail address; a value with
     * "@" is also the customer's e-mail, else the phone number); password twice; user_name;
     * gender "male"/"female" (default "female").
     */
    Object register(Req req) {
        Store store = req.store;
        String loginName = req.need("telephone");
        String password = password(req);
        if (!password.equals(req.str("repassword"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "パスワードが一致しません");
        }
        String userName = req.need("user_name");
        String gender = req.str("gender").trim();
        if (gender.isEmpty()) {
            gender = "female";
        } else if (!gender.equals("male") && !gender.equals("female")) {
            throw new ApiError(ApiError.BAD_REQUEST, "gender が正しくありません");
        }
        checkFree(store, loginName, userName);

        Store.Customer c = new Store.Customer();
        c.id = store.nextId();
        c.loginName = loginName;
        if (loginName.contains("@")) {
            c.email = loginName;
        } else {
            c.telephone = loginName;
        }
        c.userName = userName;
        c.gender = gender;
        store.setPassword(c, password);
        do {
            c.shareCode = store.randomText(6);
        } while (shareCodeTaken(store, c.shareCode, c));
        for (String key : NOTIFY) {
            c.notify.put(key, "1");
        }
        JsonObject bonus = store.seed.getAsJsonObject("register_points");
        if (bonus != null && bonus.get("points").getAsInt() != 0) {
            c.points.add(new Store.Points(bonus.get("description").getAsString(), bonus.get("points").getAsInt(), Store.now()));
        }
        store.customers.add(c);
        return obj("user_id", c.id, "login_name", c.loginName, "user_name", c.userName);
    }

    /** The password field as typed (not trimmed); it must not be empty. */
    private static String password(Req req) {
        String password = req.str("password");
        if (password.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "パスワードを入力してください");
        }
        return password;
    }

    private static boolean shareCodeTaken(Store store, String code, Store.Customer self) {
        for (Store.Customer c : store.customers) {
            if (c != self && code.equals(c.shareCode)) {
                return true;
            }
        }
        return false;
    }

    private static void checkFree(Store store, String loginName, String userName) {
        if (store.customerByLogin(loginName) != null) {
            throw new ApiError(ApiError.TAKEN, "このメールアドレスは既に登録されています");
        }
        if (store.customerByUserName(userName) != null) {
            throw new ApiError(ApiError.TAKEN, "このユーザー名は既に使われています");
        }
    }

    /** A new token for a right login name and password; the whole profile comes back with it. */
    Object login(Req req) {
        Store store = req.store;
        String loginName = req.need("login_name");
        String password = password(req);
        Store.Customer c = store.customerByLogin(loginName);
        if (c == null || !store.passwordMatches(c, password)) {
            throw new ApiError(ApiError.LOGIN_FAILED, "メールアドレスまたはパスワードが正しくありません");
        }
        return profile(req, c, store.login(c));
    }

    static Map<String, Object> profile(Req req, Store.Customer c, String token) {
        Map<String, Object> m = obj(
                "user_id", c.id,
                "login_name", c.loginName,
                "user_name", c.userName,
                "katakana", c.katakana,
                "email", c.email,
                "telephone", c.telephone,
                "head_img", req.img(c.headImg),
                "token", token,
                "gender", c.gender,
                "customer_share_code", c.shareCode);
        m.putAll(c.notify);
        return m;
    }

    /** Always "00000"; data.valid tells whether the header's token belongs to a customer. */
    Object checkToken(Req req) {
        return obj("valid", req.user != null);
    }

    Object checkLoginName(Req req) {
        if (req.store.customerByLogin(req.need("login_name")) != null) {
            throw new ApiError(ApiError.TAKEN, "このメールアドレスは既に登録されています");
        }
        return "このメールアドレスは使用できます";
    }

    Object checkUserName(Req req) {
        if (req.store.customerByUserName(req.need("user_name")) != null) {
            throw new ApiError(ApiError.TAKEN, "このユーザー名は既に使われています");
        }
        return "このユーザー名は使用できます";
    }

    /**
     * Sends (stores in the outbox) a mail with a fresh six-digit code: for registration, a
     * password reset or an e-mail change, as action says.
     */
    Object sendMail(Req req) {
        String email = req.need("email");
        if (!email.contains("@")) {
            throw new ApiError(ApiError.BAD_REQUEST, "メールアドレスが正しくありません");
        }
        Store store = req.store;
        store.outbox.add(new Store.Mail(email, req.str("action"), req.str("register_name"), store.randomDigits(6), Store.now()));
        return null;
    }
}
