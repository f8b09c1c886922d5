/*
 * Builds MainActivity under Robolectric and moves its clock with ShadowLooper, one second per game
 * day, checking the date, budget, rating and news on screen. The second test fills the tables so
 * that events can fire and waits for three event dialogs.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Tables.clear(RuntimeEnvironment.getApplication());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Removes the grouping commas so "1,001,000" parses as 1001000.0.
     */
    private static double number(MainActivity activity, int id) {
        return Double.parseDouble(text(activity, id).replace(",", ""));
    }

    @Test
    public void aDayPassesOnTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(1, Tables.count(activity, "premiumshop"));
        assertEquals("1.1." + year, text(activity, R.id.textDate));
        assertEquals("1,000,000", text(activity, R.id.textBudget));
        assertEquals("50.00", text(activity, R.id.textRating));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("2.1." + year, text(activity, R.id.textDate));
        assertFalse(text(activity, R.id.textNews).isEmpty());
        // Only a strike (1 in 300) can fire on the empty tables; without one the day is plain.
        if (ShadowDialog.getShownDialogs().isEmpty()) {
            // 1,000,000 plus one day's income of 1000, and the rating 50 less that day's drop of
            // 0.03.
            assertEquals("1,001,000", text(activity, R.id.textBudget));
            assertEquals("49.97", text(activity, R.id.textRating));
        }

        // The news follows the game's date: 6 January is Three Kings' Day.
        for (int day = 3; day <= 6; day++)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Four more ticks, days 3 to 6, moved the date from 2 to 6 January.
        assertEquals("6.1." + year, text(activity, R.id.textDate));
        assertEquals(activity.getString(R.string.news24), text(activity, R.id.textNews));
    }

    @Test
    public void protestsAndStrikesCostMoneyAndRating() {
        Tables.fill(RuntimeEnvironment.getApplication(), 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A separate PopularityDrop on the same filled tables gives the daily drop the activity
        // also applies.
        PopularityDrop drop = new PopularityDrop(activity, new BigDecimal("121000000"));
        drop.UpdatePopularity();
        int days = 0, events = 0;
        while (events < 3 && days < 3000) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            days++;
            // Recounted from zero each time, since the shown list keeps every dialog so far; only
            // event dialogs have textView232.
            events = 0;
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.findViewById(R.id.textView232) != null)
                    events++;
        }
        assertEquals(3, events);
        // Allows at most the income of the elapsed days less 1500, that is at least 500 lost per
        // event.
        assertTrue(number(activity, R.id.textBudget) <= 1000000 + 1000.0 * days - 1500);
        // The rating must fall by more than the daily drops alone, with 0.01 to spare, so the
        // events' rating losses show.
        assertTrue(number(activity, R.id.textRating) < 50 - days * drop.GetCurrentKoffForRating() - 0.01);
    }
}
