/*
 * Checks that PremiumShop seeds premiumshop with a single row of zero counters when the table is
 * empty. When a row is already stored, it loads that row's four counters into its fields and adds
 * no rows.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumShopTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Tables.clear(context);
    }

    @Test
    public void aFreshDatabaseGetsTheZeroRowOnce() {
        new PremiumShop(context);
        // A second construction must find the seeded row and insert nothing more.
        new PremiumShop(context);
        assertEquals(1, Tables.count(context, "premiumshop"));
        Cursor c = Tables.db(context).query("premiumshop", null, null, null, null, null, null);
        c.moveToFirst();
        for (String column : new String[]{"warshop", "disastershop", "buntyshop", "ratingshop"})
            assertEquals(0, c.getInt(c.getColumnIndex(column)));
        c.close();
    }

    @Test
    public void aStoredRowIsReadBack() {
        // Each shop column gets a distinct value, so a swapped column would fail its own
        // assertion.
        Tables.row(context, "premiumshop", 0, "warshop", 1, "disastershop", 2, "buntyshop", 3, "ratingshop", 4);
        PremiumShop shop = new PremiumShop(context);
        assertEquals(1, shop.m_warshop);
        assertEquals(2, shop.m_disastershop);
        assertEquals(3, shop.m_buntyshop);
        assertEquals(4, shop.m_ratingshop);
        // Reading an existing row leaves the table at one row.
        assertEquals(1, Tables.count(context, "premiumshop"));
    }
}
