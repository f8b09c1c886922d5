/*
 * Each pass advances Robolectric's main looper by one second, which runs exactly one day tick,
 * then prints one line of the screen's four texts and every dialog not yet printed. Pass 0 prints
 * the opening screen before any tick, so days plus one lines appear.
 */
package solbevia.mexicosimulatorsecond;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The README's start command: launches MainActivity under Robolectric, lets -Ddays game days
 * (60 by default) pass and prints what the main screen and each dialog that opened show.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    @Test
    public void play() {
        // Reads the system property; when it is absent or not a number, 60 is used.
        int days = Integer.getInteger("days", 60);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int shown = 0;
        for (int day = 0; day <= days; day++) {
            if (day > 0)
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println(text(activity, R.id.textDate) + " | budget " + text(activity, R.id.textBudget)
                    + " | rating " + text(activity, R.id.textRating) + " | " + text(activity, R.id.textNews));
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // getShownDialogs keeps every dialog shown so far, so shown marks how many were
            // already printed.
            for (; shown < dialogs.size(); shown++) {
                StringBuilder sb = new StringBuilder("    dialog:");
                collect(dialogs.get(shown).getWindow().getDecorView(), sb);
                System.out.println(sb);
            }
        }
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text in layout order; a Button
     * is a TextView, so its label is included too.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView)
            sb.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), sb);
    }
}
