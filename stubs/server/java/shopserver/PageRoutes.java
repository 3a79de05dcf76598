package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the shop's information pages
 * (privacy policy, terms ...) as HTML, for the app's WebViews: GET ?route=information&information_id=N.
 */
public class PageRoutes implements ShopServer.RouteGroup {

    @Override
    public void addTo(ShopServer s) {
        s.open("information", this::information);
    }

    Object information(Req req) {
        String id = req.str("information_id").trim();
        for (JsonElement e : req.store.seed.getAsJsonArray("information")) {
            JsonObject page = e.getAsJsonObject();
            if (page.get("information_id").getAsString().equals(id)) {
                String title = escape(page.get("title").getAsString());
                return Reply.html(200, "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>\n"
                        + "<body><h1>" + title + "</h1>\n" + page.get("html").getAsString() + "\n</body></html>\n");
            }
        }
        return Reply.html(404, "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>404</title></head>"
                + "<body><p>ページが見つかりません</p></body></html>\n");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
