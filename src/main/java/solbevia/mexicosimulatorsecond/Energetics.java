package solbevia.mexicosimulatorsecond;

import android.app.Activity;

/**
 * The ministry's screen that the adviser's button opens; its title names the ministry.
 */
public class Energetics extends Activity {
}
