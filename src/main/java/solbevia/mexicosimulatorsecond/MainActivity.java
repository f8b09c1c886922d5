/*
 * Runs the game loop: a Runnable on the main-thread Handler adds one day to m_Date, calls PlayDay
 * and posts itself again a second later, until onDestroy removes it. PlayDay adds the daily income
 * to the budget, then lets the news, adviser, protest and strike events and popularity drop act in
 * turn, each event taking its loss from budget and rating, and finally refreshes the figures on
 * screen. The helper objects are built once in onCreate and reused every day.
 */
package solbevia.mexicosimulatorsecond;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * The main screen: moves the game on one day per second from 1 January and shows the date, the
 * budget, the rating and the day's news. Advice, protests and strikes open their own dialogs.
 */
public class MainActivity extends Activity {
    private final BigDecimal m_POPULATION = new BigDecimal("121000000");
    /**
     * Main looper, so the daily work runs on the UI thread and may touch the views.
     */
    private final Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Drops the fraction and groups thousands: 1001000.0 prints as 1,001,000.
     */
    private final DecimalFormat df = new DecimalFormat("#,###");
    private final DecimalFormat dfRating = new DecimalFormat("0.00");
    private Calendar m_Date;
    private String m_Cities;
    private double m_Budget = 1000000;
    /**
     * Handed by value to Manifestation and Zabastovka at construction, so a later change here does
     * not reach them.
     */
    private double m_Income = 1000;
    private float m_Rating = 50;
    private Adviser m_Adviser;
    private Manifestation m_Manifestation;
    private Zabastovka m_Zabastovka;
    private PopularityDrop m_PopularityDrop;

    private final Runnable m_NextDay = new Runnable() {
        @Override
        public void run() {
            // Calendar.add carries over month and year, so 31 January becomes 1 February.
            m_Date.add(Calendar.DAY_OF_MONTH, 1);
            PlayDay();
            m_Handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new PremiumShop(this);
        m_Cities = getResources().getString(R.string.cities);
        m_Adviser = new Adviser(m_POPULATION, this, this);
        m_Manifestation = new Manifestation(this, this, m_Income, m_Cities);
        m_Zabastovka = new Zabastovka(this, this, m_Income, m_Cities);
        m_PopularityDrop = new PopularityDrop(this, m_POPULATION);

        m_Date = Calendar.getInstance();
        // Only the date fields change; the time of day stays that of the call.
        m_Date.set(m_Date.get(Calendar.YEAR), Calendar.JANUARY, 1);
        ShowScreen();
        m_Handler.postDelayed(m_NextDay, 1000);
    }

    @Override
    protected void onDestroy() {
        // Without this the pending tick would keep running after the screen is gone.
        m_Handler.removeCallbacks(m_NextDay);
        super.onDestroy();
    }

    private void PlayDay() {
        m_Budget += m_Income;
        int day = m_Date.get(Calendar.DAY_OF_MONTH);
        // Calendar counts months from 0, so January is passed on as 1.
        int month = m_Date.get(Calendar.MONTH) + 1;
        ((TextView) findViewById(R.id.textNews)).setText(new MainNews(this, m_Cities, m_POPULATION.intValue(), day, month).getNews());

        if (m_Adviser.GetProbability()) {
            m_Adviser.SearchId();
            m_Adviser.GetDialogAdvice();
        }

        m_Manifestation.GetProbability();
        if (m_Manifestation.GetEvent()) {
            m_Manifestation.GetString();
            m_Manifestation.ShowDialog();
            // m_MONEY is read only after ShowDialog, which draws it.
            m_Budget -= m_Manifestation.m_MONEY;
            m_Rating -= m_Manifestation.GetPopularity();
        }

        m_Zabastovka.GetProbability();
        if (m_Zabastovka.GetEvent()) {
            m_Zabastovka.GetString();
            m_Zabastovka.ShowDialog();
            m_Budget -= m_Zabastovka.m_MONEY;
            m_Rating -= m_Zabastovka.GetPopularity();
        }

        m_PopularityDrop.UpdatePopularity();
        // Taken every day, event or not; on empty tables it is 0.03, which takes the rating from
        // 50.00 to 49.97 on the first day.
        m_Rating -= m_PopularityDrop.GetCurrentKoffForRating();
        ShowScreen();
    }

    private void ShowScreen() {
        ((TextView) findViewById(R.id.textDate)).setText(m_Date.get(Calendar.DAY_OF_MONTH) + "." + (m_Date.get(Calendar.MONTH) + 1) + "." + m_Date.get(Calendar.YEAR));
        ((TextView) findViewById(R.id.textBudget)).setText(df.format(m_Budget));
        ((TextView) findViewById(R.id.textRating)).setText(dfRating.format(m_Rating));
    }
}
