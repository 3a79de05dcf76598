package shopserver;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.obj;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): the logged-in customer's
 * account. Points: the balance and the ledger (account/points).
 */
public class AccountRoutes implements ShopServer.RouteGroup {

    @Override
    public void addTo(ShopServer s) {
        s.member("account/points", this::points);
    }

    /**
     * One page of the points ledger, newest first (action "add": points earned, "use": points
     * spent, else all); the balance comes as the top-level key "points".
     */
    Object points(Req req) {
        Store.Customer c = req.user;
        String action = req.str("action");
        List<Store.Points> ledger = new ArrayList<>();
        for (int i = c.points.size() - 1; i >= 0; i--) {
            Store.Points p = c.points.get(i);
            if (action.equals("add") && p.points < 0 || action.equals("use") && p.points > 0) {
                continue;
            }
            ledger.add(p);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Points p : ReviewRoutes.page(req, ledger, 10)) {
            out.add(obj("description", p.description, "points", p.points, "date_added", p.dateAdded));
        }
        return Reply.ok(out).with("points", c.pointBalance());
    }
}
