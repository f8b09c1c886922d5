/*
 * Checks the adviser against real tables under Robolectric: each test starts from emptied tables,
 * builds MainActivity and drives its own Adviser, reading the chosen advice id from the private id
 * field. Which cases apply is found by drawing SearchId 5000 times and collecting every id it
 * lands on, then changing a table row and drawing again.
 */
package solbevia.mexicosimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdviserTest {
    private MainActivity activity;
    private Adviser adviser;

    @Before
    public void setUp() {
        Tables.clear(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Its own Adviser, so id moves only when the test calls SearchId.
        adviser = new Adviser(new BigDecimal("121000000"), activity, activity);
    }

    private int id() throws Exception {
        // The field is looked up by a string name, so renaming it in Adviser breaks these tests at
        // run time, not at compile time.
        Field field = Adviser.class.getDeclaredField("id");
        field.setAccessible(true);
        return field.getInt(adviser);
    }

    /** The ids that SearchId settles on over many draws: those whose advice applies. */
    private Set<Integer> applying() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 5000; i++) {
            adviser.SearchId();
            ids.add(id());
        }
        return ids;
    }

    @Test
    public void adviceThatAppliesIsShownAndOpensItsMinistry() throws Exception {
        // Case 0 applies while fewer houses stand than the population needs (none on a fresh game).
        int id;
        // Keeps drawing until case 0 comes up; if it could never apply, the loop would not end.
        do {
            adviser.SearchId();
            id = id();
        } while (id != 0);
        adviser.GetDialogAdvice();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.adviser1), ((TextView) dialog.findViewById(R.id.textView230)).getText().toString());
        // Robolectric records the started intent instead of launching it, so the target class is
        // read from the intent and then built to check its title.
        dialog.findViewById(R.id.button22).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Housing.class.getName(), intent.getComponent().getClassName());
        Activity housing = Robolectric.buildActivity(Housing.class, intent).setup().get();
        assertEquals(activity.getString(R.string.title_housing), housing.getTitle().toString());
    }

    @Test
    public void adviceThatDoesNotApplyShowsNothing() throws Exception {
        Tables.row(activity, "housingsecond", 1000000);
        Set<Integer> ids = applying();
        assertFalse(ids.contains(0));
        // -1 still comes up; the rest of the test shows that GetDialogAdvice on -1 opens no
        // dialog.
        assertTrue(ids.contains(-1));

        Field field = Adviser.class.getDeclaredField("id");
        field.setAccessible(true);
        field.setInt(adviser, -1);
        adviser.GetDialogAdvice();
        // Holds only because building MainActivity in setUp opens no dialog of its own.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ecologyAdviceFollowsTheEcologyFigures() throws Exception {
        // Defaults: low staff, half the ideal salary and middling ratings; cases 10 to 14 apply.
        Set<Integer> ids = applying();
        for (int id = 10; id <= 14; id++)
            assertTrue("case " + id, ids.contains(id));

        // Full staff, ideal salary and top ratings: none applies.
        Tables.row(activity, "ecologyrating", 5, "sotrudniky", 100000, "salary", 10000);
        ids = applying();
        // Ids 10 to 17 are checked now, three more than were found with the defaults.
        for (int id = 10; id <= 17; id++)
            assertFalse("case " + id, ids.contains(id));
    }
}
