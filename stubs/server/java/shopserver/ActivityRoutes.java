package shopserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the campaigns. The daily
 * check-in (activity/sign, activity/signhistory) runs in series of {@link #SERIES} days in a row;
 * a finished series lets the customer buy at one yen (activity/auth) until the next check-in
 * starts a new series. A missed day starts over.
 */
public class ActivityRoutes implements ShopServer.RouteGroup {

    /** Days in a row that finish a check-in series. */
    static final int SERIES = 7;

    /** Each customer's current series: the check-in days, oldest first. */
    private final Map<Integer, List<LocalDate>> series = new HashMap<>();

    @Override
    public void addTo(ShopServer s) {
        s.member("activity/sign", this::sign);
        s.member("activity/signhistory", this::signHistory);
        s.member("activity/auth", this::auth);
        s.member("test/signdays", this::testSignDays);
    }

    /**
     * Today's check-in (a second one the same day changes nothing); allow tells whether the
     * series is finished.
     */
    Object sign(Req req) {
        LocalDate today = LocalDate.now();
        List<LocalDate> days = series.computeIfAbsent(req.user.id, id -> new ArrayList<>());
        LocalDate last = days.isEmpty() ? null : days.get(days.size() - 1);
        if (!today.equals(last)) {
            if (last == null || !last.plusDays(1).equals(today) || days.size() >= SERIES) {
                days.clear();
            }
            days.add(today);
        }
        return obj("allow", days.size() >= SERIES);
    }

    /** The days of the series, "1日目" ... "7日目", each with whether it is checked in. */
    Object signHistory(Req req) {
        int done = current(req.user).size();
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < SERIES; i++) {
            out.add(obj("name", (i + 1) + "日目", "sign", i < done));
        }
        return out;
    }

    /** Whether the customer may buy at one yen; if not, text says how many check-ins are missing. */
    Object auth(Req req) {
        int done = current(req.user).size();
        if (done >= SERIES) {
            return obj("allow", true, "text", "");
        }
        return obj("allow", false,
                "text", SERIES + "日連続でチェックインすると1円商品を購入できます（あと" + (SERIES - done) + "日）");
    }

    /**
     * The series as it stands today: empty once a day was missed, or once it was finished
     * before today (the next check-in starts a new one).
     */
    private List<LocalDate> current(Store.Customer c) {
        List<LocalDate> days = series.getOrDefault(c.id, new ArrayList<>());
        if (days.isEmpty()) {
            return days;
        }
        LocalDate today = LocalDate.now();
        LocalDate last = days.get(days.size() - 1);
        if (last.isBefore(today.minusDays(1)) || days.size() >= SERIES && !last.equals(today)) {
            return new ArrayList<>();
        }
        return days;
    }

    /** Tests only: the customer checked in on the given number of days up to yesterday. */
    Object testSignDays(Req req) {
        int n = req.num("days", 0);
        List<LocalDate> days = new ArrayList<>();
        for (int i = n; i >= 1; i--) {
            days.add(LocalDate.now().minusDays(i));
        }
        series.put(req.user.id, days);
        return null;
    }
}
