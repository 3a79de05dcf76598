package com.xy.four_u;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SplashRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * What screens opened on their own need from the app's start, and a look at the rows a list
 * shows.
 */
public final class TestScreens {

    private TestScreens() {
    }

    /** Saves the server's sort options the way the splash screen does: every product list reads them. */
    public static void saveCollation() {
        SplashRepository repository = new SplashRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        repository.collation();
        RepositoryRespond<Collation.DataBean> respond = TestShop.await(repository.collation);
        assertEquals(RepositoryRespond.Status.SUCCESS, respond.status);
        SpHelper.getInstance().saveCollation(respond.data);
    }

    /** Waits until the list shows rows (or count is reached), and lays them out. */
    public static void awaitRows(RecyclerView list, int count) {
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count, 10000);
        layOut(list);
    }

    /** The texts of the view with the id in each row the list shows, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The row (a child of the list) whose view with the id shows the text. */
    public static View row(RecyclerView list, int id, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list, id));
    }

    private static void layOut(RecyclerView list) {
        MainLooper.idleUntil(() -> true, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
