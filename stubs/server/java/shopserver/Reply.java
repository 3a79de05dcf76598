package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): a reply when a handler needs
 * more than plain data: extra top-level keys next to code/msg/data, or an HTML page.
 */
public class Reply {

    final String code;
    final String msg;
    final Object data;
    final Map<String, Object> extra = new LinkedHashMap<>();
    String html;
    int status = 200;

    Reply(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** {"code":"00000","msg":"success","data":data}. */
    public static Reply ok(Object data) {
        return new Reply("00000", "success", data);
    }

    /** An HTML page (text/html) instead of the JSON envelope. */
    public static Reply html(int status, String page) {
        Reply r = new Reply("00000", "", null);
        r.status = status;
        r.html = page;
        return r;
    }

    /** Adds a top-level key next to code, msg and data. */
    public Reply with(String key, Object value) {
        extra.put(key, value);
        return this;
    }
}
