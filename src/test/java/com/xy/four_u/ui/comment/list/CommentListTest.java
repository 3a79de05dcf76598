/*
 * Checks the paged review list of one product against the shop server. Eleven reviews from two
 * customers are posted, the first page of ten and a second page from the load-more footer are
 * read, the other customer's review is liked, and one of the logged-in customer's own reviews is
 * deleted. Assertions read both the RecyclerView rows and the CommentListViewModel's commentList
 * of the same activity, so what is shown and what is held can be compared after each step.
 */
package com.xy.four_u.ui.comment.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.ui.comment.TestReviews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * All reviews of a product (CommentListActivity) against the stub shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListTest {

    /**
     * Every review in the test is posted to, and listed for, this one product id.
     */
    private static final int PRODUCT = 7;

    /**
     * Reduces rows to their texts so a contains check can find one review whatever its position.
     */
    private static List<String> texts(List<CommentList.DataBean.ListBean> rows) {
        List<String> out = new ArrayList<>();
        for (CommentList.DataBean.ListBean row : rows) {
            out.add(row.getText());
        }
        return out;
    }

    @Test
    public void reviewsPageALikeIsCountedAndOnesOwnReviewIsDeleted() {
        // ten reviews of one's own, then the newest one by somebody else
        String me = TestShop.loginNewUser();
        // Ten posts fill exactly one page, as the first load is awaited at ten rows; the eleventh
        // review then pushes the oldest, "自分のレビュー 1", onto the second page.
        for (int i = 1; i <= 10; i++) {
            TestReviews.post(PRODUCT, "自分のレビュー " + i, null);
        }
        // A second new customer writes the newest review, which must not count as one's own for
        // the first customer.
        TestShop.loginNewUser();
        TestReviews.post(PRODUCT, "ほかの人のレビュー", null);
        // Logging back in as the first customer decides which rows count as one's own once the
        // list loads.
        TestShop.login(me, "secret");

        CommentProduct product = new CommentProduct(PRODUCT, "ゴールドフープピアス", "¥9,800", "", "", false);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class,
                new Intent().putExtra("product", product)).setup().get();
        // ViewModelProvider over the same activity returns the instance the screen already uses,
        // so its commentList reflects the shown list.
        CommentListViewModel viewModel = new ViewModelProvider(activity).get(CommentListViewModel.class);
        RecyclerView list = activity.findViewById(R.id.rv_comment_list);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10, 10000);
        // Newest first, so the other customer's later review is at index 0.
        assertEquals("ほかの人のレビュー", viewModel.commentList.getValue().get(0).getText());

        // the next page, through the list's footer
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_comment_list)).autoLoadMore();
        MainLooper.idleUntil(() -> {
            // Each round moves the main looper's clock by 100 ms so delayed work posted by the
            // refresh layout can run; idling alone would not advance the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() > 10;
        }, 10000);
        // The oldest review showing up proves the second page was appended to the first.
        assertTrue(texts(viewModel.commentList.getValue()).contains("自分のレビュー 1"));

        // a like on the other customer's review counts once the server agrees
        MainLooper.idleUntil(() -> list.getChildCount() > 1, 10000);
        // Row 0 is the other customer's review, so its edit and delete controls ll_comment_op stay
        // hidden.
        View other = list.getChildAt(0);
        assertEquals(View.GONE, other.findViewById(R.id.ll_comment_op).getVisibility());
        other.findViewById(R.id.v_like).performClick();
        // The count is re-read through list.getChildAt(0) on each round because the row may be
        // rebound to another view when the server's answer updates the list.
        MainLooper.idleUntil(() -> ((TextView) list.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString().equals("1"), 10000);
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_like)).isChecked());

        // one's own newest review is deleted; the first page comes again from the server
        View mine = list.getChildAt(1);
        // Row 1 is the newest of one's own reviews, "自分のレビュー 10", and its controls are visible.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_comment_op).getVisibility());
        mine.findViewById(R.id.ig_delete).performClick();
        // The delete goes through only after the confirm dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        MainLooper.idleUntil(() -> !texts(viewModel.commentList.getValue()).contains("自分のレビュー 10"), 10000);
        List<CommentList.DataBean.ListBean> rows = viewModel.commentList.getValue();
        // Still ten rows: after the delete, nine own reviews plus the other customer's one make
        // exactly one full page.
        assertEquals(10, rows.size());
        assertEquals("ほかの人のレビュー", rows.get(0).getText());
        // The like survives the reload, so the server recorded it; liked_by_me is 1 for the
        // current customer.
        assertEquals(1, rows.get(0).getLiked_cnt());
        assertEquals(1, rows.get(0).getLiked_by_me());
        assertEquals("自分のレビュー 9", rows.get(1).getText());
    }
}
