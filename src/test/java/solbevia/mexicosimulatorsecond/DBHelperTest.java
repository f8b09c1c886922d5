/*
 * Runs every part that reads the database twice, first on emptied tables and then with every table
 * filled from the value 1, and passes if no query throws. Event ids are stepped through their
 * whole range so each branch's query runs, and the adviser and news are drawn many times so their
 * random branches come up.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    /** Every query of the game's parts runs, with every column it reads, empty or with a row. */
    @Test
    public void everyReaderRunsOnEmptyAndStoredTables() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One table per statement in DBHelper's list.
        assertEquals(36, Tables.names(activity).size());
        String cities = activity.getString(R.string.cities);
        BigDecimal population = new BigDecimal("121000000");
        for (int pass = 0; pass < 2; pass++) {
            Tables.clear(RuntimeEnvironment.getApplication());
            if (pass == 1)
                Tables.fill(activity, 1);
            new PremiumShop(activity);
            Manifestation manifestation = new Manifestation(activity, activity, 1000, cities);
            // Ids 0 to 47 for protests and 0 to 16 for strikes, each checked by GetEvent against
            // the current tables.
            for (manifestation.id = 0; manifestation.id < 48; manifestation.id++)
                manifestation.GetEvent();
            Zabastovka zabastovka = new Zabastovka(activity, activity, 1000, cities);
            for (zabastovka.id = 0; zabastovka.id < 17; zabastovka.id++)
                zabastovka.GetEvent();
            Adviser adviser = new Adviser(population, activity, activity);
            for (int i = 0; i < 3000; i++)
                adviser.SearchId();
            new PopularityDrop(activity, population).UpdatePopularity();
            for (int i = 0; i < 300; i++)
                new MainNews(activity, cities, 121000000, 2, 1).getNews();
        }
    }
}
