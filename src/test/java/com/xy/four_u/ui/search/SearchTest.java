/*
 * Runs the search screen against the test server: it waits for the two filter groups, checks one
 * stone filter, enters a keyword and follows the started SearchListActivity to its product list.
 * The helper search makes this whole trip on a newly built SearchActivity each time it is called.
 * The test then compares the listed product names, and the two prices on one card.
 */
package com.xy.four_u.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.ui.search.list.SearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The search screen: the server's filter groups, a keyword, and the result list (product/search).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestScreens.saveCollation();
    }

    /** Checks the filter, types the keyword, taps search and returns the result list. */
    private RecyclerView search(String keyword, String filter) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView groups = search.findViewById(R.id.rv_product_filter);
        // Waits until both groups have loaded; the titles are then compared as an ordered list, so
        // an extra group or a reordered group fails.
        TestScreens.awaitRows(groups, 2);
        assertEquals(Arrays.asList("素材", "石"), TestScreens.texts(groups, R.id.tv_type_filter));
        // A group's filters sit in a RecyclerView nested in that group's row; the filter whose
        // tv_filter_search text equals filter is clicked.
        RecyclerView stones = TestScreens.row(groups, R.id.tv_type_filter, "石").findViewById(R.id.rv_filter_item);
        TestScreens.row(stones, R.id.tv_filter_search, filter).performClick();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);

        // Calls the search button's handler directly with a null View instead of clicking a view.
        search.onSearch(null);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), next.getComponent().getClassName());
        // The list screen is built from the intent the search started, and its first product row
        // is awaited before the list is returned.
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, next).setup().get();
        RecyclerView products = list.findViewById(R.id.rv_product_list);
        TestScreens.awaitRows(products, 1);
        return products;
    }

    private List<String> names(RecyclerView products) {
        return TestScreens.texts(products, R.id.tv_product_name);
    }

    @Test
    public void keywordAndFilterFindOnlyTheMatchingProductsAndAnEmptyKeywordListsTheFilters() {
        // of the two diamond pieces only one is a ring
        assertEquals(Arrays.asList("プラチナ ダイヤモンドリング"), names(search("リング", "ダイヤモンド")));
        // An empty keyword with the same filter must list both diamond pieces, in this order.
        assertEquals(Arrays.asList("プラチナ ダイヤモンドリング", "ダイヤモンドペンダント"), names(search("", "ダイヤモンド")));
        // the one-yen card: ¥1 to pay, the list price struck through
        View oneYen = TestScreens.row(search("パール", "パール"), R.id.tv_product_name, "パールネックレス");
        assertEquals("¥1", TestScreens.text(oneYen, R.id.tv_price));
        assertEquals("¥18,000", TestScreens.text(oneYen, R.id.tv_price_real));
    }
}
