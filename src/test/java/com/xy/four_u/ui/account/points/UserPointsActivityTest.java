/*
 * Seeds a new account with eleven point entries on top of the sign-up bonus, opens
 * UserPointsActivity from the side menu and pages through it with onLoadMore. The adapter's item
 * count shows what each page added, and the view model's page and noMore show when loading stops.
 * row() binds a chosen position in a new holder so its texts can be read.
 */
package com.xy.four_u.ui.account.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The points history, opened from the side menu: the balance, ten rows a page, newest first,
 * until a page comes back empty.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class UserPointsActivityTest {

    @Test
    public void historyPages() {
        TestShop.loginNewUser();
        // the sign-up bonus (100) and eleven more entries
        for (int i = 1; i <= 11; i++) {
            // Entry i is worth i points, so the balance becomes 100 + (1 + … + 11) = 100 + 66 =
            // 166.
            TestScreens.call("test/points", SpHelper.getInstance().getToken(), "description", "entry " + i, "points", String.valueOf(i));
        }
        MainActivity main = TestScreens.home();
        main.findViewById(R.id.tv_user_points).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPointsActivity.class.getName(), intent.getComponent().getClassName());
        UserPointsActivity points = Robolectric.buildActivity(UserPointsActivity.class, intent).setup().get();
        RecyclerView list = points.findViewById(R.id.rv_user_points);
        SmartRefreshLayout more = points.findViewById(R.id.srl_user_points);
        // ViewModelProviders.of(points) is scoped to this activity, so this is the same ViewModel
        // the screen uses.
        UserPointsViewModel viewModel = ViewModelProviders.of(points).get(UserPointsViewModel.class);

        // Twelve entries exist, but the first page holds only ten of them.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10, 10000);
        assertEquals("166pt", ((TextView) points.findViewById(R.id.tv_user_points)).getText().toString());

        // Called directly rather than through a swipe, because the activity is the load-more
        // listener.
        points.onLoadMore(more);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12, 10000);
        // Newest first: entry 11 was added last, so it heads the list.
        assertEquals("entry 11", row(list, 0, R.id.tv_description));
        assertEquals(2, viewModel.page);

        // the third page is empty: no more rows, the page stays
        points.onLoadMore(more);
        // Waits for noMore instead of the item count, because an empty page leaves the count
        // unchanged.
        MainLooper.idleUntil(() -> Boolean.TRUE.equals(viewModel.noMore.getValue()), 10000);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(2, viewModel.page);
        // The last row is the oldest entry, which is the 100-point sign-up bonus.
        assertEquals("100", row(list, 11, R.id.tv_points));
    }

    /** A text of the row the adapter binds at position. */
    private static String row(RecyclerView list, int position, int id) {
        // The unchecked cast, covered by the class-level SuppressWarnings, lets createViewHolder
        // and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A new holder is created and bound for the position, so rows that are not laid out as
        // children can be read too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
