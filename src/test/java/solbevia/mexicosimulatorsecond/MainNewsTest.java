/*
 * Builds MainNews objects directly for chosen dates and table contents and collects the headlines
 * they produce. Because a headline is picked at random, each check draws 400 news items for one
 * date and tests which strings are in the resulting set.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainNewsTest {
    private Activity activity;
    private String cities;

    @Before
    public void setUp() {
        Tables.clear(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cities = activity.getString(R.string.cities);
    }

    /**
     * A fresh MainNews each time, so every draw reads the tables as they stand.
     */
    private Set<String> headlines(int day, int month) {
        Set<String> news = new HashSet<>();
        for (int i = 0; i < 400; i++)
            news.add(new MainNews(activity, cities, 121000000, day, month).getNews());
        return news;
    }

    @Test
    public void aHolidayDateGivesItsHolidayText() {
        // Keys are day.month with the month counted from 1: 6 January and 1 June differ.
        assertEquals(activity.getString(R.string.news24), new MainNews(activity, cities, 121000000, 6, 1).getNews());
        assertEquals(activity.getString(R.string.news50), new MainNews(activity, cities, 121000000, 1, 6).getNews());
    }

    @Test
    public void economyHeadlinesFollowThePoliceAndTaxesRows() {
        // Empty tables: police defaults give 47.5% and taxes 114%.
        Set<String> news = headlines(2, 1);
        assertTrue(news.contains(activity.getString(R.string.news19)));
        assertTrue(news.contains(activity.getString(R.string.news21)));
        // At the defaults the opposite headlines, news18 and news20, never appear.
        assertFalse(news.contains(activity.getString(R.string.news18)));
        assertFalse(news.contains(activity.getString(R.string.news20)));

        // A police sum of exactly 20 reads as 50%; low taxes read as under half.
        Tables.row(activity, "police", 2.5);
        Tables.row(activity, "taxes", 1);
        news = headlines(2, 1);
        assertTrue(news.contains(activity.getString(R.string.news18)));
        assertTrue(news.contains(activity.getString(R.string.news20)));
        assertFalse(news.contains(activity.getString(R.string.news19)));
        assertFalse(news.contains(activity.getString(R.string.news21)));
    }

    @Test
    public void generalHeadlinesAreWholeAndAMatchHasTwoTeams() {
        String match = activity.getString(R.string.news5) + " «";
        boolean sawMatch = false, sawCity = false;
        for (String news : headlines(3, 2)) {
            assertFalse(news.isEmpty());
            if (news.startsWith(match)) {
                sawMatch = true;
                // Splitting on « or » puts the first team at index 1 and the second at index 3.
                String[] teams = news.split("«|»");
                assertNotEquals(teams[1], teams[3]);
            }
            if (news.startsWith(activity.getString(R.string.news16))) {
                sawCity = true;
                // The city is what lies between the news16 prefix and the news17 suffix.
                String city = news.substring(activity.getString(R.string.news16).length(), news.length() - activity.getString(R.string.news17).length());
                assertTrue(Arrays.asList(cities.split(",")).contains(city));
            }
        }
        // Both kinds must appear within 400 draws for 3 February.
        assertTrue(sawMatch && sawCity);
    }
}
