/*
 * Checks through Robolectric that the coefficient from PopularityDrop shrinks as the game tables
 * record more spending, and that it stays between 0.005 and 0.05. Each test starts from emptied
 * tables. Tables.row then swaps in one row per table and the coefficient is read again.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class PopularityDropTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Tables.clear(context);
    }

    private float koff() {
        // A fresh drop for 121,000,000 people is built on every call, so each reading reflects
        // only the rows stored at that moment.
        PopularityDrop drop = new PopularityDrop(context, new BigDecimal("121000000"));
        drop.UpdatePopularity();
        return drop.GetCurrentKoffForRating();
    }

    @Test
    public void moreSpendingMeansASmallerDailyDrop() {
        float empty = koff();
        // With every table empty, the value must lie strictly inside the clamps asserted in the
        // last test.
        assertTrue(empty > 0.005f && empty < 0.05f);

        Tables.row(context, "police", 5);
        float police = koff();
        assertTrue(police < empty);

        // Embassies add 500 each to foreign affairs.
        Tables.row(context, "forreignaffairssecond", "0,0,0");
        float closed = koff();
        Tables.row(context, "forreignaffairssecond", "1,1,1");
        assertTrue(koff() < closed);
    }

    @Test
    public void minimumWageAndPensionCostMoreForALargerPopulation() {
        // Twice the population used by koff; the same drop object is updated again after the wage
        // row changes.
        PopularityDrop drop = new PopularityDrop(context, new BigDecimal("242000000"));
        Tables.row(context, "family", 0);
        drop.UpdatePopularity();
        float unpaid = drop.GetCurrentKoffForRating();
        // Every family column is 0 except the minimum wage and pension, so only those two payments
        // differ from the unpaid reading.
        Tables.row(context, "family", 0, "mrot", 2800, "minpensiya", 2500);
        drop.UpdatePopularity();
        assertTrue(drop.GetCurrentKoffForRating() < unpaid);
    }

    @Test
    public void theDropStaysWithinItsClamps() {
        // Before UpdatePopularity runs, the coefficient already reads as the upper clamp 0.05.
        assertEquals(0.05f, new PopularityDrop(context, new BigDecimal("121000000")).GetCurrentKoffForRating(), 0f);

        // All tables except premiumshop get one all-zero row, which still leaves the drop at its
        // upper clamp.
        Tables.fill(context, 0);
        assertEquals(0.05f, koff(), 0f);

        // Police columns at 0 with crime at 1000 push the result down to the lower clamp 0.005.
        Tables.row(context, "police", 0, "crime", 1000);
        assertEquals(0.005f, koff(), 0f);
    }
}
