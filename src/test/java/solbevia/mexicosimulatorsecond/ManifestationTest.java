/*
 * Tests protests one case at a time: a Manifestation is given an id directly, GetEvent says
 * whether that case's threshold is passed on the current tables, GetString and ShowDialog build
 * the dialog, and m_MONEY holds the loss it drew. Tables are set with single rows so each
 * threshold can be tried on both sides.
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

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManifestationTest {
    private MainActivity activity;
    private String cities;

    @Before
    public void setUp() {
        Tables.clear(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cities = activity.getString(R.string.cities);
    }

    /**
     * A new Manifestation per call, reading the tables as they stand after the last Tables.row.
     */
    private boolean fires(int id) {
        Manifestation manifestation = new Manifestation(activity, activity, 1000, cities);
        manifestation.id = id;
        return manifestation.GetEvent();
    }

    @Test
    public void aProtestPastItsThresholdShowsCityCrowdAndLoss() {
        Manifestation manifestation = new Manifestation(activity, activity, 1000, cities);
        manifestation.id = 0;
        // On emptied tables the police defaults keep case 0 quiet; a police row of 1 sets it off.
        assertFalse(manifestation.GetEvent());

        Tables.row(activity, "police", 1);
        assertTrue(manifestation.GetEvent());
        manifestation.GetString();
        manifestation.ShowDialog();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.textView232)).getText().toString();
        String start = activity.getString(R.string.manifestation);
        // The city sits between the manifestation prefix and the manifestation3 text.
        String city = text.substring(start.length(), text.indexOf(activity.getString(R.string.manifestation3)));
        List<String> names = Arrays.asList(cities.split(","));
        assertTrue(names.contains(city));
        assertTrue(text.endsWith(activity.getString(R.string.manifestation2)));
        // At an income of 1000 the loss falls from 500 up to but not including 10500.
        assertTrue(manifestation.m_MONEY >= 500 && manifestation.m_MONEY < 10500);
        // Shown with a minus sign and thousands grouping, so 1500 reads -1,500.
        assertEquals("-" + new DecimalFormat("#,###").format(manifestation.m_MONEY),
                ((TextView) dialog.findViewById(R.id.textView234)).getText().toString());

        dialog.findViewById(R.id.imageView_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thresholdsHoldAtTheirLimitAndFireAcrossIt() {
        // Every police column at 2.375 is the limit and holds; 2.3 is just past it and fires.
        Tables.row(activity, "police", 2.375);
        assertFalse(fires(0));
        Tables.row(activity, "police", 2.3);
        assertTrue(fires(0));

        // Most checks from here set one row and try a case on each side of its limit by changing a
        // single figure.
        Tables.row(activity, "taxes", 0, "prybylfactory", 545);
        assertFalse(fires(9));
        Tables.row(activity, "taxes", 0, "prybylfactory", 546);
        assertTrue(fires(9));

        Tables.row(activity, "policeoffice", 1000000, "levelalcogol", 0.2);
        assertFalse(fires(8));
        assertFalse(fires(1));
        // Cases 1 and 8 both need the higher levelalcogol together with numberpolice at 392999; at
        // 0.2 neither fires.
        Tables.row(activity, "policeoffice", 1000000, "levelalcogol", 0.3, "numberpolice", 392999);
        assertTrue(fires(8));
        assertTrue(fires(1));

        Tables.row(activity, "family", 1000000, "ageman", 65, "agewoman", 66);
        assertFalse(fires(28));
        assertTrue(fires(29));

        Tables.row(activity, "workrating", 5, "razmerposob", 1800, "dlitelposob", 89, "prodolzhytelnost", 40);
        assertFalse(fires(39));
        assertTrue(fires(40));
        assertFalse(fires(41));
        // -1 is the no-event id and never fires.
        assertFalse(fires(-1));
    }

    @Test
    public void theLossComesFromTheDailyIncome() {
        // At an income of 0.5 the loss comes out at exactly 1000.
        Manifestation small = new Manifestation(activity, activity, 0.5, cities);
        small.id = 0;
        small.GetString();
        small.ShowDialog();
        assertEquals(1000, small.m_MONEY);

        Manifestation fractional = new Manifestation(activity, activity, 3.7, cities);
        // 200 draws because the loss is random; at an income of 3.7 each stays from 500 to below
        // 530.
        for (int i = 0; i < 200; i++) {
            fractional.ShowDialog();
            assertTrue(fractional.m_MONEY >= 500 && fractional.m_MONEY < 530);
        }

        Manifestation large = new Manifestation(activity, activity, 215000000, cities);
        large.ShowDialog();
        // A very large income pushes the loss past the 10500 ceiling seen at an income of 1000.
        assertTrue(large.m_MONEY > 10500);
    }

    @Test
    public void theRollPicksAnEventWithAStringOrNone() {
        Manifestation manifestation = new Manifestation(activity, activity, 1000, cities);
        boolean sawEvent = false, sawNone = false;
        for (int i = 0; i < 3000; i++) {
            manifestation.GetProbability();
            // Each roll leaves id between -1 and 47, and both -1 and some event must show up in
            // 3000 rolls.
            assertTrue(manifestation.id >= -1 && manifestation.id < 48);
            sawNone |= manifestation.id == -1;
            sawEvent |= manifestation.id >= 0;
        }
        assertTrue(sawEvent && sawNone);
        for (int id = 0; id < 48; id++) {
            manifestation.id = id;
            manifestation.GetString();
            manifestation.ShowDialog();
            String text = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView232)).getText().toString();
            // Case id uses the string resource manifestation plus id + 3, so case 0 shows
            // manifestation3 and case 47 shows manifestation50.
            int key = activity.getResources().getIdentifier("manifestation" + (id + 3), "string", activity.getPackageName());
            assertTrue(text.contains(activity.getString(key)));
        }
    }
}
