package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the support form's inquiry
 * types (consult/typelist) and inquiries (consult/add), and the app's update, the APK that
 * ApkDownLoadService fetches from /mese.apk.
 *
 * <p>stubs/server/mese.apk is a placeholder build with no code, made with aapt from a manifest
 * for package com.xy.four_u, versionCode 2, versionName 1.1.0 (hasCode="false"), unsigned:
 * {@code aapt package -M AndroidManifest.xml -I framework-res.apk -F mese.apk}. The seed's
 * app_version says version 1, the app's own; test/app/version announces a newer one.
 */
public class SupportRoutes implements ShopServer.RouteGroup {

    /** The inquiries received, oldest first. */
    private final List<Map<String, Object>> consults = new ArrayList<>();

    @Override
    public void addTo(ShopServer s) {
        s.open("consult/typelist", this::typeList);
        s.open("consult/add", this::add);
        s.open("test/consult/list", req -> consults);
        s.open("test/app/version", this::setVersion);
        Path apk = s.store.dir.resolve("mese.apk");
        s.download("/mese.apk", "application/vnd.android.package-archive",
                () -> Files.isRegularFile(apk) ? Files.readAllBytes(apk) : null);
    }

    /** The kinds of inquiry, in the seed's order: type_id, name. */
    Object typeList(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("support_types")) {
            JsonObject t = e.getAsJsonObject();
            out.add(obj("type_id", t.get("type_id").getAsString(), "name", t.get("name").getAsString()));
        }
        return out;
    }

    /**
     * An inquiry from the support form (open to guests; a logged-in customer's id is kept with
     * it). Every field is needed and the type must be one of consult/typelist's.
     */
    Object add(Req req) {
        String userName = req.need("user_name");
        String email = req.need("email");
        String telephone = req.need("telephone");
        String typeId = req.need("type_id");
        String content = req.need("content");
        String typeName = null;
        for (JsonElement e : req.store.seed.getAsJsonArray("support_types")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type_id").getAsString().equals(typeId)) {
                typeName = t.get("name").getAsString();
            }
        }
        if (typeName == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "お問い合わせの種類が正しくありません");
        }
        int id = req.store.nextId();
        consults.add(obj("consult_id", id,
                "customer_id", req.user == null ? 0 : req.user.id,
                "user_name", userName,
                "email", email,
                "telephone", telephone,
                "type_id", typeId,
                "type", typeName,
                "content", content,
                "date_added", Store.now()));
        return obj("consult_id", id);
    }

    /** Tests: announces another newest version (version_code, version_name) through app/version. */
    Object setVersion(Req req) {
        JsonObject version = req.store.seed.getAsJsonObject("app_version");
        version.addProperty("version_code", req.num("version_code", 1));
        version.addProperty("version_name", req.need("version_name"));
        return version;
    }
}
