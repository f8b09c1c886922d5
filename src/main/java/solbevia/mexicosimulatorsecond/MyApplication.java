package solbevia.mexicosimulatorsecond;

import android.app.Application;

/**
 * The game's application. Its constants scale the staff, social and labour budgets down to the
 * daily cost units that PopularityDrop adds to the departments' rated spending; at a population of
 * 121000000 with the default figures these terms add about 54000 to AllCost, which keeps the daily
 * popularity drop near 0.03, inside its clamps.
 */
public class MyApplication extends Application {
    /**
     * Changing any of these shifts PopularityDrop's AllCost and therefore the daily rating drop.
     */
    public static final int CostForDay = 10000;
    public static final int CostForBaby = 50000;
    public static final int CostForPensiyaMROT = 200000;
    public static final int CostForSocPolPensiya = 10000;
    public static final int CostWorkForDlitelnostPosobiya = 500000;
    public static final int CostWorkForProdolzhytelnost = 50000;
}
