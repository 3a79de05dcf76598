/*
 * Walks the checkout from the basket or the product page through PurchaseInfoCollectActivity to
 * PurchaseEnsureActivity and its order button. The helpers chain in order: basketWith logs in a
 * new customer and fills the basket on the server, and checkOut taps through to the form, fills a
 * new address and picks a delivery time. infoCollect waits for the form's data, and toEnsure
 * chooses Alipay and opens the confirmation. PayTask.setPaid is static shared state, so the test
 * that turns it on resets it in a finally block. The three tests cover an unpaid payment, a paid
 * one that reaches the completion screen and the order list, and a basket over the stock.
 */
package com.xy.four_u.ui.purchase.ensure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.basket.BasketActivity;
import com.xy.four_u.ui.order.list.OrderListActivity;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.ui.purchase.complete.PurchaseCompleteActivity;
import com.xy.four_u.ui.purchase.info_collect.PurchaseInfoCollectActivity;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Checking out: the address and delivery time, the confirmation, and the payment (Alipay's
 * stand-in answers unpaid unless the test makes it pay); a short stock refuses the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseEnsureTest {

    private static View content(Activity activity) {
        // The layout's root, used as the scope for label lookups with TestScreens.withText.
        return activity.findViewById(android.R.id.content);
    }

    /** The basket of a new customer holding quantity of a product without options. */
    private static BasketActivity basketWith(String productId, String quantity) {
        TestShop.loginNewUser();
        // The cart is filled through the server's cart/add with the new customer's token, so the
        // basket screen loads it when it starts.
        TestScreens.call("cart/add", SpHelper.getInstance().getToken(), "product_id", productId, "quantity", quantity);
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class).setup().get();
        // Waits for the basket's single line before callers read it.
        TestScreens.awaitRows(basket.findViewById(R.id.rv_product_list), 1);
        return basket;
    }

    /** The checkout form, once its addresses and zones have loaded. */
    private static PurchaseInfoCollectActivity infoCollect(Intent intent) {
        PurchaseInfoCollectActivity info = Robolectric.buildActivity(PurchaseInfoCollectActivity.class, intent).setup().get();
        RecyclerView addresses = info.findViewById(R.id.rv_address);
        // The address list is hidden until the form has loaded, so its visibility is awaited
        // before its rows.
        MainLooper.idleUntil(() -> addresses.getVisibility() == View.VISIBLE, 10000);
        TestScreens.awaitRows(addresses, 1);
        return info;
    }

    /** Goes on with Alipay to the confirmation (request 903), once it shows the basket. */
    private static PurchaseEnsureActivity toEnsure(PurchaseInfoCollectActivity info) {
        // Alipay is selected before 次へ, so the later order runs through PayTask, whose paid flag
        // the tests control.
        info.findViewById(R.id.rb_alipay).performClick();
        TestScreens.withText(content(info), "次へ").performClick();
        ShadowActivity.IntentForResult next = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PurchaseEnsureActivity.class.getName(), next.intent.getComponent().getClassName());
        // The form starts the confirmation for a result with request code 903, which the product
        // page's buy-now uses too.
        assertEquals(903, next.requestCode);
        // Robolectric records the same start as a plain started activity as well; taking it here
        // empties that queue, so later getNextStartedActivity calls on the form see only newer
        // starts.
        assertEquals(next.intent, shadowOf(info).getNextStartedActivity());
        PurchaseEnsureActivity ensure = Robolectric.buildActivity(PurchaseEnsureActivity.class, next.intent).setup().get();
        // ll_basket becomes visible once the confirmation has its order data, and the product rows
        // are awaited after that.
        MainLooper.idleUntil(() -> ensure.findViewById(R.id.ll_basket).getVisibility() == View.VISIBLE, 10000);
        TestScreens.awaitRows(ensure.findViewById(R.id.rv_product_list), 1);
        return ensure;
    }

    /** From the basket through a new address (saved too) to the confirmation. */
    private static PurchaseEnsureActivity checkOut(BasketActivity basket) {
        basket.findViewById(R.id.tv_to_purchase).performClick();
        PurchaseInfoCollectActivity info = infoCollect(shadowOf(basket).getNextStartedActivity());
        View address = ((RecyclerView) info.findViewById(R.id.rv_address)).getChildAt(0);
        // A customer with no saved address starts on the new-address form, already checked.
        assertTrue(((CheckBox) address.findViewById(R.id.cb_new_address)).isChecked());
        ((EditText) address.findViewById(R.id.et_user_name)).setText("山田 花子");
        ((EditText) address.findViewById(R.id.et_mobile)).setText("090-1234-5678");
        ((EditText) address.findViewById(R.id.et_address)).setText("渋谷区神南 1-2-3");
        // Ticking save-address is why the address later shows up in the server's address list.
        address.findViewById(R.id.cb_save_address).performClick();

        RecyclerView delivery = info.findViewById(R.id.rv_product_delivery);
        TestScreens.awaitRows(delivery, 1);
        // Each delivery row opens a SingleChoiceDialog of times.
        delivery.getChildAt(0).findViewById(R.id.tv_deliver_time).performClick();
        SingleChoiceDialog times = (SingleChoiceDialog) ShadowDialog.getLatestDialog();
        // Item 1 is chosen, and after submit the row must read 午前中.
        times.setCurrentItem(1);
        times.findViewById(R.id.tv_submit).performClick();
        assertEquals("午前中", text(delivery.getChildAt(0), R.id.tv_deliver_time));
        return toEnsure(info);
    }

    @Test
    public void checkoutWithANewAddressReachesTheConfirmationAndAnUnpaidPaymentStaysThere() {
        // One piece of product 8, which stays within its stock.
        PurchaseEnsureActivity ensure = checkOut(basketWith("8", "1"));
        String token = SpHelper.getInstance().getToken();
        assertEquals("收货人：山田 花子", text(ensure.getWindow().getDecorView(), R.id.tv_user_name));
        // Only the chosen slot after the last space is checked; the part before it is not.
        assertTrue(text(ensure.getWindow().getDecorView(), R.id.tv_deliver_time).endsWith(" 午前中"));
        assertEquals("パールピアス", text(((RecyclerView) ensure.findViewById(R.id.rv_product_list)).getChildAt(0), R.id.tv_product_name));

        TestScreens.withText(content(ensure), "注文を確定する").performClick();

        // Alipay's stand-in answers unpaid: the screen says so and stays
        MainLooper.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The screen stays open, starts nothing and keeps the pay button clickable, so the payment
        // can be tried again.
        assertFalse(ensure.isFinishing());
        assertNull(shadowOf(ensure).getNextStartedActivity());
        assertTrue(ensure.findViewById(R.id.tv_card_pay).isClickable());
        // the order waits for its payment, so it is not among the orders; the address was kept
        assertEquals(0, TestScreens.call("account/order", token).getAsJsonArray().size());
        // One saved entry, carrying the name typed into the form.
        JsonArray addresses = TestScreens.call("address", token).getAsJsonArray();
        assertEquals(1, addresses.size());
        assertEquals("山田 花子", addresses.get(0).getAsJsonObject().get("user_name").getAsString());
    }

    /**
     * Alipay reports paid only because the test says so, and the shop learns it from the test's
     * call for Alipay's notice; the app's reply to order/add waits on the main looper meanwhile.
     */
    private static String paidOnTheServer(String token) {
        // Polls for up to ten seconds from this moment.
        long end = System.currentTimeMillis() + 10000;
        JsonElement orderNo;
        // test/order/paid answers JSON null until there is an order to mark paid; each round asks
        // again, so the loop ends once the order sent by 注文を確定する reaches the server.
        while ((orderNo = TestScreens.call("test/order/paid", token)).isJsonNull()) {
            // Past the deadline the assertion fails with "no order placed" instead of looping
            // forever.
            assertTrue("no order placed", System.currentTimeMillis() < end);
            try {
                // Sleeps on this thread without idling the main looper, so the app's reply to
                // order/add stays queued there until polling ends.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure that carries the cause.
                throw new AssertionError(e);
            }
        }
        return orderNo.getAsString();
    }

    @Test
    public void buyingNowWithASavedAddressAndAPaidPaymentCompletesAndListsTheOrder() {
        TestShop.loginNewUser();
        String token = SpHelper.getInstance().getToken();
        // The address is saved through the server before the product page opens, so the form
        // starts with it already selected.
        TestScreens.call("address/add", token, "user_name", "佐藤 一郎", "telephone", "03-1111-2222",
                "zone", "東京都", "city", "新宿区", "address", "西新宿 4-5-6");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("product_id", "7")).setup().get();
        MainLooper.idleUntil(() -> product.findViewById(R.id.layout_main).getVisibility() == View.VISIBLE, 10000);
        // setPaid(true) makes PayTask report paid for every payment until it is reset; the finally
        // block puts it back to false so later tests see unpaid again.
        PayTask.setPaid(true);
        try {
            product.findViewById(R.id.tv_fast_buy).performClick();
            // Buy-now starts the form only after some work, so peeking waits without taking the
            // start, which the next line then takes.
            MainLooper.idleUntil(() -> shadowOf(product).peekNextStartedActivityForResult() != null, 10000);
            ShadowActivity.IntentForResult buy = shadowOf(product).getNextStartedActivityForResult();
            assertEquals(903, buy.requestCode);
            // The same double recording as in toEnsure, emptied here so the later checks read
            // newer starts.
            assertEquals(buy.intent, shadowOf(product).getNextStartedActivity());
            PurchaseInfoCollectActivity info = infoCollect(buy.intent);
            View saved = ((RecyclerView) info.findViewById(R.id.rv_address)).getChildAt(0);
            assertEquals("佐藤 一郎", text(saved, R.id.tv_user_name));
            // The saved address is shown as zone, city and street joined by single spaces.
            assertEquals("東京都 新宿区 西新宿 4-5-6", text(saved, R.id.tv_address));
            assertTrue(((CheckBox) saved.findViewById(R.id.cb_old_address)).isChecked());
            PurchaseEnsureActivity ensure = toEnsure(info);

            TestScreens.withText(content(ensure), "注文を確定する").performClick();
            // Must run before the main looper is idled again; see paidOnTheServer.
            String orderNo = paidOnTheServer(token);

            // Idling now lets the queued order/add reply run, after which the confirmation starts
            // the completion screen.
            MainLooper.idleUntil(() -> shadowOf(ensure).peekNextStartedActivity() != null, 10000);
            Intent done = shadowOf(ensure).getNextStartedActivity();
            assertEquals(PurchaseCompleteActivity.class.getName(), done.getComponent().getClassName());
            // The confirmation also sets RESULT_OK for whatever started it with request 903.
            assertEquals(Activity.RESULT_OK, shadowOf(ensure).getResultCode());
            PurchaseCompleteActivity complete = Robolectric.buildActivity(PurchaseCompleteActivity.class, done).setup().get();
            // The number shown must be the one the server reported as paid, after the prefix.
            assertEquals("订单号码：" + orderNo, text(complete.getWindow().getDecorView(), R.id.tv_order_number));

            // Tapping the order number opens the order list.
            complete.findViewById(R.id.tv_order_number).performClick();
            Intent toOrders = shadowOf(complete).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), toOrders.getComponent().getClassName());
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, toOrders).setup().get();
            RecyclerView list = orders.findViewById(R.id.rv_order_list);
            TestScreens.awaitRows(list, 1);
            View order = list.getChildAt(0);
            // The new order heads the list with the same number.
            assertEquals("注文番号：" + orderNo, text(order, R.id.tv_number_order));
            assertEquals("ゴールドフープピアス", text(((RecyclerView) order.findViewById(R.id.rv_product_list)).getChildAt(0), R.id.tv_product_name));
        } finally {
            // Resets even when an assertion above has failed.
            PayTask.setPaid(false);
        }
    }

    @Test
    public void shortStockShowsItsNoticeAndLeadsBackToTheBasket() {
        // five pendants are in stock
        BasketActivity basket = basketWith("6", "6");
        View line = ((RecyclerView) basket.findViewById(R.id.rv_product_list)).getChildAt(0);
        // The basket marks the line as short with tv_product_empty before checkout starts.
        assertEquals(View.VISIBLE, line.findViewById(R.id.tv_product_empty).getVisibility());
        PurchaseEnsureActivity ensure = checkOut(basket);

        TestScreens.withText(content(ensure), "注文を確定する").performClick();

        // Waits for a dialog of this class, because the delivery-time dialog shown earlier stays
        // the latest one until the notice appears.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof EjectNotifyDialog, 10000);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The message names the product and the count left, 5.
        assertEquals("「ダイヤモンドペンダント」の在庫が足りません（残り5点）", text(notice.getWindow().getDecorView(), R.id.msg));
        notice.findViewById(R.id.positive).performClick();
        // Confirming the notice starts the basket and finishes the confirmation screen.
        Intent back = shadowOf(ensure).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(ensure.isFinishing());
    }
}
