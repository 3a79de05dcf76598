package shopserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the logged-in customer's
 * profile. Name, password and e-mail (account/edit), the avatar (account/uploadImg), closing the
 * account (account/logoff) and the six notification settings (push/setting, push/reset). For
 * tests: the mails sent to an address (test/outbox) and a points entry (test/points).
 */
public class ProfileRoutes implements ShopServer.RouteGroup {

    /** Avatars uploaded so far: each gets a new file name, so no cached copy is shown. */
    private int uploads;

    @Override
    public void addTo(ShopServer s) {
        s.member("account/edit", this::edit);
        s.member("account/uploadImg", this::uploadImg);
        s.member("account/logoff", this::logoff);
        s.member("push/setting", this::pushSetting);
        s.member("push/reset", this::pushReset);
        s.open("test/outbox", this::outbox);
        s.member("test/points", this::addPoints);
    }

    /**
     * Changes what is filled in: user_name; password (equal to repassword); email (with the code
     * last mailed to that address). Nothing changes when one of them is refused.
     */
    Object edit(Req req) {
        Store store = req.store;
        Store.Customer c = req.user;
        String userName = req.str("user_name").trim();
        String password = req.str("password");
        String email = req.str("email").trim();
        if (!userName.isEmpty() && !userName.equals(c.userName) && store.customerByUserName(userName) != null) {
            throw new ApiError(ApiError.TAKEN, "このユーザー名は既に使われています");
        }
        if (!password.isEmpty() && !password.equals(req.str("repassword"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "パスワードが一致しません");
        }
        boolean newEmail = !email.isEmpty() && !email.equalsIgnoreCase(c.email);
        if (newEmail) {
            if (!email.contains("@")) {
                throw new ApiError(ApiError.BAD_REQUEST, "メールアドレスが正しくありません");
            }
            Store.Customer other = store.customerByLogin(email);
            if (other != null && other != c) {
                throw new ApiError(ApiError.TAKEN, "このメールアドレスは既に登録されています");
            }
            Store.Mail mail = lastMail(store, email);
            if (mail == null || !mail.code.equals(req.str("code").trim())) {
                throw new ApiError(ApiError.BAD_REQUEST, "確認コードが正しくありません");
            }
        }
        if (userName.isEmpty() && password.isEmpty() && !newEmail) {
            throw new ApiError(ApiError.BAD_REQUEST, "変更する項目を入力してください");
        }
        if (!userName.isEmpty()) {
            c.userName = userName;
        }
        if (!password.isEmpty()) {
            store.setPassword(c, password);
        }
        if (newEmail) {
            if (c.loginName.equalsIgnoreCase(c.email)) {
                c.loginName = email;
            }
            c.email = email;
        }
        return "会員情報を更新しました";
    }

    private static Store.Mail lastMail(Store store, String email) {
        for (int i = store.outbox.size() - 1; i >= 0; i--) {
            if (store.outbox.get(i).email.equalsIgnoreCase(email)) {
                return store.outbox.get(i);
            }
        }
        return null;
    }

    /**
     * head_img: a JPEG or PNG in Base64 (a "data:...;base64," prefix is allowed). Stored under a
     * new name; the reply is its URL.
     */
    Object uploadImg(Req req) {
        String text = req.need("head_img");
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            text = text.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "画像が正しくありません");
        }
        String ext;
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 && (bytes[2] & 0xff) == 0xff) {
            ext = "jpg";
        } else if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            ext = "png";
        } else {
            throw new ApiError(ApiError.BAD_REQUEST, "画像が正しくありません");
        }
        Store.Customer c = req.user;
        String name = "avatar_" + c.id + "_" + (++uploads) + "." + ext;
        req.store.files.put(name, bytes);
        c.headImg = name;
        return req.img(name);
    }

    /** Closes the account: every token of the customer stops working and the login is refused. */
    Object logoff(Req req) {
        Store.Customer c = req.user;
        req.store.tokens.values().removeIf(owner -> owner == c);
        req.store.customers.remove(c);
        return null;
    }

    /** The six notification settings, "1"/"0", under the names login uses. */
    Object pushSetting(Req req) {
        Map<String, Object> m = obj();
        for (String key : AuthRoutes.NOTIFY) {
            m.put(key, req.user.notify.getOrDefault(key, "1"));
        }
        return m;
    }

    /** All six settings at once, each "1" or "0". */
    Object pushReset(Req req) {
        Map<String, String> flags = new LinkedHashMap<>();
        for (String key : AuthRoutes.NOTIFY) {
            String v = req.str(key).trim();
            if (!v.equals("1") && !v.equals("0")) {
                throw new ApiError(ApiError.BAD_REQUEST, key + " が正しくありません");
            }
            flags.put(key, v);
        }
        req.user.notify.putAll(flags);
        return null;
    }

    /** For tests: the mails sent to email, oldest first. */
    Object outbox(Req req) {
        String email = req.need("email");
        List<Object> out = new ArrayList<>();
        for (Store.Mail m : req.store.outbox) {
            if (m.email.equalsIgnoreCase(email)) {
                out.add(obj("email", m.email, "action", m.action, "register_name", m.registerName,
                        "code", m.code, "date_added", m.dateAdded));
            }
        }
        return out;
    }

    /** For tests: a points entry (description, points) in the customer's ledger. */
    Object addPoints(Req req) {
        req.user.points.add(new Store.Points(req.need("description"), req.num("points", 0), Store.now()));
        return req.user.pointBalance();
    }
}
