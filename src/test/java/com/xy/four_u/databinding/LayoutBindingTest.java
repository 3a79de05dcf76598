/*
 * Inflates every file under src/main/res/layout through its generated ViewBinding class, which is
 * looked up by reflection from the file name. Failures are collected rather than stopping at the
 * first one, then joined into a single assertion message. Afterwards the number of layouts is
 * pinned, and two views that are looked up outside the bindings are checked by id and type.
 */
package com.xy.four_u.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every layout is inflated through its binding class, whose bind() throws "Missing required
     * view" for an id that is absent and a ClassCastException for a view of the wrong type. The
     * two views that adapters look up outside the bindings are checked as well.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // A relative path, resolved against the working directory, so the test has to run from the
        // module root to find the folder.
        String[] layouts = new File("src/main/res/layout").list();
        // File.list() promises no order, and sorting makes failures appear in file-name order.
        Arrays.sort(layouts);
        List<String> failures = new ArrayList<>();
        for (String file : layouts) {
            // Strips the ".xml" suffix, so layout_item_list_promotion.xml becomes
            // layout_item_list_promotion.
            String layout = file.substring(0, file.length() - ".xml".length());
            try {
                // The lookup uses this test's own package, com.xy.four_u.databinding, which is
                // where the binding classes are generated.
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + bindingName(layout));
                // The static inflate(LayoutInflater) is invoked with a null receiver. Any
                // exception thrown inside it arrives wrapped in an InvocationTargetException, and
                // its cause is recorded.
                ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (b.getRoot() == null) {
                    failures.add(layout + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(layout + ": " + e.getCause());
            } catch (ClassNotFoundException e) {
                failures.add(layout + ": no binding class " + e.getMessage());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Pinning the count makes the test fail whenever a layout is added or removed until the
        // number is updated.
        assertEquals(135, layouts.length);

        View male = LayoutItemOneBuyProductListMaleBinding.inflate(inflater).getRoot();
        assertTrue(male.findViewById(R.id.tv_coupon) instanceof TextView);
        View promotion = LayoutItemListPromotionBinding.inflate(inflater).getRoot();
        assertTrue(promotion.findViewById(R.id.ig_promotion) instanceof ImageView);
    }

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // layout_item_list_promotion splits into parts that are capitalised and joined as
        // LayoutItemListPromotion, and then "Binding" is appended.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
