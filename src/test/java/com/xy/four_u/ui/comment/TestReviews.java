package com.xy.four_u.ui.comment;

import static org.junit.Assert.assertEquals;

import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.EditComment;
import com.xy.four_u.data.net.repository.EditCommentRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

/**
 * Reviews on the stub shop server, written by the logged-in customer through the app's own
 * review/add (EditCommentRepository.postComment).
 */
public final class TestReviews {

    /**
     * Holds static helpers only.
     */
    private TestReviews() {
    }

    /**
     * Posts a review of a newly bought item (test/order/bought gives the customer a paid order of
     * the product); images are file paths. Returns the review id.
     */
    public static int post(int productId, String text, List<String> images) {
        // Each post first gets its own bought order, so one customer can review the same product
        // many times.
        String orderProductId = TestScreens.call("test/order/bought", SpHelper.getInstance().getToken(),
                "product_id", String.valueOf(productId)).getAsString();
        // The empty observer keeps apiSupervisor observed while its reports are ignored; failure
        // shows in the status checked below.
        EditCommentRepository repository = new EditCommentRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        repository.postComment(productId + "", text, null, orderProductId, images);
        RepositoryRespond<EditComment.DataBean> respond = TestShop.await(repository.postComment);
        // exp serves as the failure message.
        assertEquals(respond.exp, RepositoryRespond.Status.SUCCESS, respond.status);
        return respond.data.getReview_id();
    }
}
