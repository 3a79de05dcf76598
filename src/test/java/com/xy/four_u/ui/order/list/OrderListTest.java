/*
 * Robolectric tests open OrderListActivity against the stub shop and change the first order's
 * address through EditAddressActivity. Each test first logs in a new user, who then gets a paid
 * order from test/order/bought, so the list has a row before the activity is set up.
 * saveFirstAddress does the shared steps: it taps the row's edit icon, starts the page from the
 * captured intent, fills in and saves the form, and waits for the page to finish. The tests then
 * read account/order to check what the server stored.
 */
package com.xy.four_u.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.address.EditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The orders (OrderListActivity): an order's address is changed in EditAddressActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void anOrdersAddressIsEdited() {
        TestShop.loginNewUser();
        String token = SpHelper.getInstance().getToken();
        String orderProductId = TestScreens.call("test/order/bought", token, "product_id", "3").getAsString();
        // The flag is set before the list opens, so the check on the next line shows that opening
        // the list clears it.
        SpHelper.getInstance().saveHasOrderMessage(true);

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertFalse(SpHelper.getInstance().getHasOrderMessage());
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        EditAddressActivity page = saveFirstAddress(orders, "札幌市中央区 7-8-9");

        // Robolectric does not pass a finished activity's result back on its own, so the page's
        // result is handed to the list by hand before it reloads.
        shadowOf(orders).receiveResult(page.getIntent(), Activity.RESULT_OK, shadowOf(page).getResultIntent());
        TestScreens.awaitRows(list, 1);
        assertEquals("お届け先：鈴木 次郎 080-2222-3333\n札幌市中央区 7-8-9", text(list.getChildAt(0), R.id.tv_address));
        // A new user has only the one paid order, so index 0 is that order.
        JsonObject order = TestScreens.call("account/order", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(orderProductId, order.getAsJsonArray("products").get(0).getAsJsonObject().get("order_product_id").getAsString());
        assertEquals("鈴木 次郎", order.get("user_name").getAsString());
        assertEquals("北海道 札幌市中央区 7-8-9", order.get("address").getAsString());
    }

    /** The form has no zone to pick, so an edit keeps the address's zone. */
    @Test
    public void anEditKeepsTheAddressesZone() {
        TestShop.loginNewUser();
        String token = SpHelper.getInstance().getToken();
        TestScreens.call("test/order/bought", token, "product_id", "3");
        // account/order lists only paid orders, newest first; here there is only one.
        String orderId = TestScreens.call("account/order", token).getAsJsonArray().get(0).getAsJsonObject()
                .get("order_id").getAsString();
        // sent to Tokyo, the second zone of the list
        TestScreens.call("order/editaddress", token, "order_id", orderId, "user_name", "鈴木 次郎",
                "telephone", "080-2222-3333", "zone_id", "13", "address", "新宿区 1-2-3");

        // The form sets only name, phone and street, so the 東京都 zone set through the API above
        // should still lead the stored address.
        saveFirstAddress(Robolectric.buildActivity(OrderListActivity.class).setup().get(), "渋谷区 4-5-6");
        JsonObject order = TestScreens.call("account/order", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("東京都 渋谷区 4-5-6", order.get("address").getAsString());
    }

    /** The first order's address page, opened from the orders and saved with the address given. */
    private static EditAddressActivity saveFirstAddress(OrderListActivity orders, String address) {
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        TestScreens.awaitRows(list, 1);
        list.getChildAt(0).findViewById(R.id.ig_edit_address).performClick();

        ShadowActivity.IntentForResult edit = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(EditAddressActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The intent passed back in the first test has to match this started-for-result entry.
        assertEquals(905, edit.requestCode);
        EditAddressActivity page = Robolectric.buildActivity(EditAddressActivity.class, edit.intent).setup().get();
        // Waits up to 10000 for the form to show before typing into its fields.
        MainLooper.idleUntil(() -> page.findViewById(R.id.ns_main).getVisibility() == View.VISIBLE, 10000);
        ((EditText) page.findViewById(R.id.et_user_name)).setText("鈴木 次郎");
        ((EditText) page.findViewById(R.id.et_mobile)).setText("080-2222-3333");
        ((EditText) page.findViewById(R.id.et_address)).setText(address);
        page.findViewById(R.id.tv_ensure).performClick();
        // Saving ends with the page finishing, so the test idles until then before it checks the
        // result code.
        MainLooper.idleUntil(page::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page is returned so that a caller can pass its intent and result back to the list.
        return page;
    }
}
