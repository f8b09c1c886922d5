/*
 * Tests the strike event, where a Zabastovka is built from the activity, a population and the
 * comma-separated city list, and its id picks a department. GetEvent tells whether that department
 * strikes. GetString and ShowDialog then show a dialog with a city-filled message and a striker
 * count, and set the cost in m_MONEY. Each test empties the tables and launches MainActivity
 * first, so departments start with no stored rows.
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

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZabastovkaTest {
    private MainActivity activity;
    private String cities;

    @Before
    public void setUp() {
        Tables.clear(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cities = activity.getString(R.string.cities);
    }

    private Zabastovka strike(int id) {
        Zabastovka zabastovka = new Zabastovka(activity, activity, 1000, cities);
        // The id is set directly so each test can pick the department to check.
        zabastovka.id = id;
        return zabastovka;
    }

    @Test
    public void aDepartmentUnderItsSumStrikesWithCityAndStrikers() {
        Zabastovka zabastovka = strike(2);
        // With empty tables department 2 falls below its sum and strikes.
        assertTrue(zabastovka.GetEvent());
        zabastovka.GetString();
        zabastovka.ShowDialog();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.textView232)).getText().toString();
        String format = activity.getResources().getStringArray(R.array.zabastovka)[2];
        List<String> names = Arrays.asList(cities.split(","));
        // The city is cut out by skipping the format's text before "%s" and dropping the text
        // after it; for "Strike in %s!" that skips 10 characters and drops the last 1.
        String city = text.substring(format.indexOf("%s"), text.length() - (format.length() - format.indexOf("%s") - 2));
        assertTrue(names.contains(city));
        assertEquals(String.format(format, city), text);

        String strikers = ((TextView) dialog.findViewById(R.id.textView234)).getText().toString();
        // Formatting the label with an empty argument gives the prefix before the number; the
        // commas are group separators and are stripped before parsing.
        String label = activity.getString(R.string.dialogzabastovka2, "");
        int count = Integer.parseInt(strikers.substring(label.length()).replace(",", ""));
        assertTrue(count >= 1000 && count <= 334332);
        assertTrue(zabastovka.m_MONEY >= 500 && zabastovka.m_MONEY < 10500);

        dialog.findViewById(R.id.imageView_close).performClick();
        assertFalse(dialog.isShowing());

        // Without calling GetEvent first, a population of 215,000,000 must lift the cost above the
        // range seen for 1000 people.
        Zabastovka large = new Zabastovka(activity, activity, 215000000, cities);
        large.ShowDialog();
        assertTrue(large.m_MONEY > 10500);
    }

    @Test
    public void aDepartmentAtItsSumDoesNotStrike() {
        Tables.row(activity, "police", 5);
        // Police at 5 in every column does not strike, but dropping the crime column to 4.5 makes
        // it strike.
        assertFalse(strike(0).GetEvent());
        Tables.row(activity, "police", 5, "crime", 4.5);
        assertTrue(strike(0).GetEvent());

        Tables.row(activity, "taxes", 0);
        assertFalse(strike(1).GetEvent());
        Tables.row(activity, "taxes", 0, "les", 1);
        assertTrue(strike(1).GetEvent());

        // Housing reads its water rating from its own table.
        Tables.row(activity, "housingrating", 5);
        assertFalse(strike(6).GetEvent());
        // Department 14 is satisfied by a workrating row of all fives.
        Tables.row(activity, "workrating", 5);
        assertFalse(strike(14).GetEvent());

        // Ids outside 0 to 16 never report a strike.
        assertFalse(strike(-1).GetEvent());
        assertFalse(strike(17).GetEvent());
    }

    @Test
    public void everyDepartmentHasItsTextAndNoEventFallsBackToSport() {
        String[] texts = activity.getResources().getStringArray(R.array.zabastovka);
        // One text per department, indexes 0 to 16.
        assertEquals(17, texts.length);
        Zabastovka zabastovka = strike(-1);
        zabastovka.GetString();
        zabastovka.ShowDialog();
        String text = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView232)).getText().toString();
        // The sport text at index 8 is the fallback; only the parts around "%s" are compared
        // because the city varies.
        String sport = texts[8];
        assertTrue(text.startsWith(sport.substring(0, sport.indexOf("%s"))));
        assertTrue(text.endsWith(sport.substring(sport.indexOf("%s") + 2)));
    }
}
