/*
 * Robolectric tests of the review flow that starts from the order list. A ContentProvider
 * registered under the MediaStore authority answers the album's queries, and test endpoints add
 * bought items to a newly logged-in user's orders. Each screen is built from the intent the
 * previous one started, because Robolectric records started activities instead of opening them.
 * The first test adds an album photo and text and checks the posted review on the detail screen.
 * The second checks, by reading back from the server, that rewriting a review changes only the
 * item it belongs to.
 */
package com.xy.four_u.ui.comment.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.comment.detail.CommentDetailActivity;
import com.xy.four_u.ui.order.list.OrderListActivity;
import com.xy.four_u.ui.photo.wall.PhotoWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Reviewing a bought item from the orders: a photo from the album (PhotoWallActivity), the text,
 * and the review shown in CommentDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCommentTest {

    /** The device's album as MediaStore tells it: one picture file. */
    public static class Album extends ContentProvider {
        /**
         * Set before the provider is registered; every query answers with this one path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri, projection and filters are ignored; every query gets one row holding only
            // the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aReviewWithAPhotoFromTheAlbumIsPostedAndShown() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "ring.png");
        // Copied into the app's external files directory, so the path the album reports points to
        // a real file.
        Files.copy(new File("stubs/server/img/ring_gold.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Album.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        // Granted in advance so no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestShop.loginNewUser();
        // Adds product 1 to the new user's orders through a test endpoint.
        TestScreens.call("test/order/bought", SpHelper.getInstance().getToken(), "product_id", "1");

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        TestScreens.awaitRows(list, 1);
        // Each order row holds its own product list; this is the first product of the first order.
        View item = ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_product_list)).getChildAt(0);
        item.findViewById(R.id.tv_edit_comment).performClick();
        ShadowActivity.IntentForResult toEdit = shadowOf(orders).getNextStartedActivityForResult();
        // Must match the request code OrderListActivity uses when it starts the review editor.
        assertEquals(902, toEdit.requestCode);
        EditCommentActivity edit = Robolectric.buildActivity(EditCommentActivity.class, toEdit.intent).setup().get();
        View page = edit.getWindow().getDecorView();
        // Waits until the product has loaded into the editor before touching it.
        MainLooper.idleUntil(() -> text(page, R.id.tv_product_name).equals("18K ゴールドリング"), 10000);
        // size and gold colour, as bought
        assertEquals(2, ((TableLayout) edit.findViewById(R.id.tl_option)).getChildCount());

        // the album, through the add-photo cell
        RecyclerView images = edit.findViewById(R.id.rv_image);
        TestScreens.awaitRows(images, 1);
        // Before any photo is added, the only row is the add-photo cell. Tapping it opens a dialog
        // whose image-wall choice starts the album.
        images.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_image_wall).performClick();
        ShadowActivity.IntentForResult toAlbum = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PhotoWallActivity.class.getName(), toAlbum.intent.getComponent().getClassName());
        assertEquals(901, toAlbum.requestCode);
        PhotoWallActivity album = Robolectric.buildActivity(PhotoWallActivity.class, toAlbum.intent).setup().get();
        RecyclerView photos = album.findViewById(R.id.rv_photo);
        TestScreens.awaitRows(photos, 1);
        photos.getChildAt(0).performClick();
        // Picking a photo finishes the album and returns the photo's path as its result.
        assertTrue(album.isFinishing());
        assertEquals(picture.getAbsolutePath(), shadowOf(album).getResultIntent().getStringExtra("image_path"));
        // Robolectric does not pass results between activities, so the album's result is delivered
        // to the editor here by hand.
        shadowOf(edit).receiveResult(toAlbum.intent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // The extra row shows the picked photo was added.
        TestScreens.awaitRows(images, 2);

        ((EditText) edit.findViewById(R.id.et_text_comment)).setText("サイズがぴったりでした");
        edit.findViewById(R.id.tv_submit).performClick();
        // Submitting ends by starting the detail screen for a result, so waiting for that intent
        // means waiting for the submit to complete.
        MainLooper.idleUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult toDetail = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CommentDetailActivity.class.getName(), toDetail.intent.getComponent().getClassName());
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, toDetail.intent).setup().get();
        View shown = detail.getWindow().getDecorView();
        MainLooper.idleUntil(() -> text(shown, R.id.tv_text).equals("サイズがぴったりでした"), 10000);
        assertEquals("18K ゴールドリング", text(shown, R.id.tv_product_name));
        // The detail screen shows one image: the album photo.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_comment_image)).getAdapter().getItemCount());
    }

    /** A review of an item without options is rewritten on that item, not on another one bought. */
    @Test
    public void aReviewOfAnItemWithoutOptionsIsRewrittenOnThatItem() {
        TestShop.loginNewUser();
        String token = SpHelper.getInstance().getToken();
        // Each call buys product 5 again and returns the new bought line's order_product_id; only
        // the first purchase gets a review through the API.
        String reviewed = TestScreens.call("test/order/bought", token, "product_id", "5").getAsString();
        TestScreens.call("review/add", token, "product_id", "5", "order_product_id", reviewed, "text", "はじめの感想");
        String later = TestScreens.call("test/order/bought", token, "product_id", "5").getAsString();

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // Two rows, one per purchase.
        TestScreens.awaitRows(list, 2);
        // the older order, below the later one
        ((RecyclerView) list.getChildAt(1).findViewById(R.id.rv_product_list)).getChildAt(0)
                .findViewById(R.id.tv_edit_comment).performClick();
        EditCommentActivity edit = Robolectric.buildActivity(EditCommentActivity.class,
                shadowOf(orders).getNextStartedActivityForResult().intent).setup().get();
        View page = edit.getWindow().getDecorView();
        // The editor loads that line's existing review, so the text must appear before it is
        // changed.
        MainLooper.idleUntil(() -> text(page, R.id.et_text_comment).equals("はじめの感想"), 10000);
        ((EditText) edit.findViewById(R.id.et_text_comment)).setText("書き直した感想");
        edit.findViewById(R.id.tv_submit).performClick();
        // Waiting until the detail screen is started confirms the rewrite was submitted before the
        // server is read.
        MainLooper.idleUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null, 10000);

        assertEquals("書き直した感想", review(token, reviewed));
        // The later purchase of the same product must not receive the rewritten text.
        assertEquals("", review(token, later));
    }

    /** The customer's review of a bought item of product 5, as the server keeps it. */
    private static String review(String token, String orderProductId) {
        // Reads the first element of the server's answer for that bought line and returns its
        // review_content as text.
        return TestScreens.call("order/product", token, "product_id", "5", "order_product_id", orderProductId)
                .getAsJsonArray().get(0).getAsJsonObject().get("review_content").getAsString();
    }
}
