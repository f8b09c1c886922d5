/*
 * Picks one of 70 advice messages at random, checks it against the state saved in the app's SQLite
 * tables, and shows it in a dialog whose button opens the related screen. A caller can gate the
 * work with GetProbability, then calls SearchId, which draws an id and asks GetAdvice whether that
 * advice applies. GetAdvice runs the loader for the id's topic (GetDataHousing, GetDataEcology,
 * GetDataGSCHS, GetDataForStat, GetDataSport or InitDBDataWAR), and each loader writes into the
 * shared fields before the formula reads them. SearchId leaves the id in place or sets it to -1,
 * and GetDialogAdvice then reads that id, so the two calls must come in that order. Fields keep
 * the values of the last load, so a table with no row leaves earlier or default values in use.
 */
package solbevia.mexicosimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * An instance holds the population, the context and the activity for its whole life, and every
 * advice check scales its targets by that one population. The fields below act as a cache that the
 * loaders refresh. The random generator is static, so all instances share it.
 */
public class Adviser {
    /**
     * Filled by GetDataHousing from the first housingsecond row. GetAdvice cases 0 to 2 compare
     * each count against a target scaled by population. On a fresh instance the zeros stay in
     * force while that table has no row.
     */
    private int m_AMOUNT_doma = 0;
    private int m_AMOUNT_mnogoetazhka = 0;
    private int m_AMOUNT_capremont = 0;
    /**
     * The staff count and salary are replaced by GetDataGSCHS when emergsitrating has a row. The
     * salary ideal is fixed, so the salary share in cases 20 to 28 is m_Salary_GSCHS × 100 / 8000.
     * For example, 4000 gives 50, and nothing caps that share at 100.
     */
    private int m_AmountSotrudnikov_GSCHS = 70000;
    private int m_Salary_GSCHS = 4000;
    private int m_Salary_Ideal_GSCHS = 8000;
    /**
     * Set by GetDataGSCHS to population / 615. It stays 0 until that call, and cases 20 to 28
     * divide by it only after making the call.
     */
    private int m_AmountSotrudnikov_Ideal_GSCHS;
    /**
     * Replaced by GetDataEcology from the sotrudniky and salary columns. The salary ideal of 7600
     * is a constant, so the default 3800 always counts as 50 percent until a row says otherwise.
     */
    private int m_AmountSotrudnikov_Ecology = 7000;
    private int m_Salary_Ecology = 3800;
    private int m_Salary_Ideal_Ecology = 7600;
    /**
     * Set by GetDataEcology to population / 2000. Cases 10 to 17 read it only after that call, so
     * it is never read at its initial 0 there.
     */
    private int m_AmountSotrudnikov_Ideal_Ecology;
    /**
     * Nine ratings that cases 10 to 17 sum and scale by 100 / 45. The defaults add up to 21.5,
     * which gives 47.78. GetDataEcology overwrites all nine when ecologyrating has a row.
     */
    private float m_Rating_vidchody = 2;
    private float m_Rating_licenziya = 2.5f;
    private float m_Rating_zabrudnenyaair = 2.5f;
    private float m_Rating_roslyny = 3;
    private float m_Rating_tvaryny = 3;
    private float m_Rating_zapovidnyky = 2;
    private float m_Rating_vidtvorenyavody = 2.5f;
    private float m_Rating_rozvytokvody = 2;
    private float m_Rating_nadry = 2;
    /**
     * Seven ratings that cases 20 to 28 sum, scale by 100 / 35 and then divide by 12.5. The
     * defaults add up to 17.5, which gives 50 and then 4 points of the score.
     */
    private float m_Rating_spasatelnipodr = 3;
    private float m_Rating_inzhpodr = 2.5f;
    private float m_Rating_chimpodr = 2;
    private float m_Rating_piropodr = 2.5f;
    private float m_Rating_pozharpodr = 3;
    private float m_Rating_svyaz = 2.5f;
    private float m_Rating_matobespech = 2;
    /**
     * Five counts replaced from emergencbuild by GetDataGSCHS. Each is taken as a percentage of
     * its fixed ideal below and capped at 100, then divided by 12.5, so each adds at most 8 to the
     * score. With the defaults, 35000 of 260000 gives 13.46.
     */
    private int m_AMOUNT_pozharninstr = 35000;
    private int m_AMOUNT_pozharncar = 6500;
    private int m_AMOUNT_pozharka = 2000;
    private int m_AMOUNT_inspecciyamchs = 15;
    private int m_AMOUNT_shtabmchs = 3;
    /**
     * Unlike most targets in this class, these ideals are constants and do not scale with
     * m_POPULATION. A larger population therefore does not raise the bar for these five counts.
     */
    private int m_AMOUNT_Ideal_pozharninstr = 260000;
    private int m_AMOUNT_Ideal_pozharncar = 47200;
    private int m_AMOUNT_Ideal_pozharka = 15800;
    private int m_AMOUNT_Ideal_inspecciyamchs = 106;
    private int m_AMOUNT_Ideal_shtabmchs = 36;
    /**
     * Per-person rates for cases 42 to 47. The population times the rate, cut to an int, gives the
     * base count that the police score then shrinks. At 121000000 people, 0.0005 gives 60500 and
     * 0.000008 gives 968.
     */
    private float m_HooliganismProcent = 0.0005f;
    private float m_UgonyProcent = 0.00028f;
    private float m_GrabezhyProcent = 0.005f;
    private float m_WillfulKillingProcent = 0.00005f;
    private float m_TyazhkiProcent = 0.000008f;
    private float m_AmountAvariiProcent = 0.0006f;
    /**
     * Multipliers for cases 46, 44, 45 and 42 in that order. GetDataForStat replaces all four
     * before any of those cases reads them, so these starting values never reach a check. With no
     * currentpolicecomm row they become 0.95, 0.92, 1 and 1.
     */
    private float m_POLICE_COMMANDER_TYAZHKI_RESULT = 5f;
    private float m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8f;
    private float m_POLICE_COMMANDER_UBYISTVA_RESULT = 0f;
    private float m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0f;
    /**
     * Eight ratings read from the police table by GetDataForStat. Cases 42 to 47 turn their sum
     * into a base score of 25 - (40 - sum) × 0.625. A sum of 40 gives 25, and the default sum of
     * 19 gives 11.875.
     */
    private float m_Rating_Crime = 1.5f;
    private float m_Rating_Patrol = 3;
    private float m_Rating_PreTrial = 2.5f;
    private float m_Rating_Security = 3;
    private float m_Rating_Special = 2.5f;
    private float m_Rating_SpecialPurpose = 2;
    private float m_Rating_President = 2.5f;
    private float m_Rating_Proprietary = 2;
    /**
     * Police office figures replaced by GetDataForStat from policeoffice when a row exists.
     * Otherwise these defaults, or the values from an earlier load on the same instance, remain.
     */
    private int m_numberPolice = 393000;
    private int m_numberGuard = 0;
    private int m_salaryPolice = 3800;
    private int m_salaryGuard = 0;
    /**
     * The constructor reads the default m_numberOtdel and m_numberPolice to set m_idealShtab and
     * m_idealOtdel. Loading new values into these two fields later does not move those ideals.
     */
    private int m_numberShtab = 8;
    private int m_numberOtdel = 4500;
    private int m_numberCamera = 3000;
    private int m_speedMagistral = 130;
    private int m_speedCity = 60;
    /**
     * Targets for the police score. m_idealShtab, m_idealOtdel and m_idealCamera are set once in
     * the constructor, and the rest are constants. m_idealAlcogol is 0, so in case 47 a positive
     * alcohol level divides to infinity and is capped to 20. A level of 0 gives NaN, and NaN makes
     * that case return false.
     */
    private float m_idealShtab,m_idealOtdel,m_idealCamera,m_idealSalary = 30000, m_idealAmount = 230, m_idealSpeedMagistral = 120, m_idealSpeedCity = 60, m_idealAlcogol = 0;
    /**
     * A value of 1 adds 7.5 to the police score and 2 adds 15. Any other value, including the
     * default 0, adds nothing.
     */
    private int m_levelPreparedness = 0;
    private float m_levelAlcogol = 0.2f;
    /**
     * Each facility count as a percentage of its population-scaled ideal, capped at 100. Only
     * GetDataSport sets these, and every sport case calls it first, so the initial 0 is never read
     * by a check.
     */
    private float Procentspeedway,Procentstadium,Procentshootingrange,Procentrink,Procentpalacesports,Procentpool,Procentbasketballarena,Procentchessclub,Procentcycling,Procentracecourse;
    /**
     * Sport ratings that each sport case turns into a percentage as rating × 100 / 5, capped at
     * 100. For example, the default 2 gives 40. GetDataSport overwrites them when sportrating has
     * a row.
     */
    private float m_Rating_football = 2,m_Rating_tenis = 2,m_Rating_hockey = 1.5f,m_Rating_basketball = 2.5f,m_Rating_biatlon = 2,m_Rating_karate = 2.5f,m_Rating_legkaatletyka = 3.5f,m_Rating_chess = 2,m_Rating_ganball = 2,m_Rating_voleyball = 3,m_Rating_box = 3.5f,m_Rating_swimming = 2.5f,m_Rating_automoto = 3,m_Rating_bilyard = 2.5f,m_Rating_velosport = 2.5f,m_Rating_golf = 2,m_Rating_cybersport = 2,m_Rating_nasttenis = 2.5f,m_Rating_parussport = 3,m_Rating_regby = 2;
    /**
     * Index of the chosen advice, from 0 to 69, or -1 once SearchId finds that the advice does not
     * apply. It starts at 0, so calling GetDialogAdvice before any SearchId shows the first
     * message.
     */
    private int id;
    private Context m_Context;
    private Activity m_Activity;
    /**
     * Static, so every Adviser draws ids and probabilities from the same generator sequence.
     */
    private static final Random rand = new Random();
    /**
     * Every target in this class scales from this value. When it is a whole number, the HALF_UP
     * quotients taken from it are whole numbers too, because BigDecimal.divide with a rounding
     * mode keeps the dividend's scale.
     */
    private BigDecimal m_POPULATION;

    /**
     * Runs after the field initializers, so the ideals computed here come from the default counts,
     * not from anything in the database.
     */
    public Adviser(BigDecimal population, Context context, Activity activity) {
        m_POPULATION = population;
        m_Context = context;
        m_Activity = activity;
        // Both divisions are int divisions before widening to float: 4500 / 100 = 45 and 393000 /
        // 100 = 3930. Case 42 and the cases after it divide m_numberShtab and m_numberOtdel by
        // these.
        m_idealShtab = m_numberOtdel / 100;
        m_idealOtdel = m_numberPolice / 100;
        // One camera per 1000 residents, rounded half up. For example, 121000000 gives 121000. A
        // population under 500 gives 0, and the camera ratio in the police checks then divides by
        // zero.
        m_idealCamera = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("1000"), RoundingMode.HALF_UP).toString());
    }

    /**
     * nextInt(5000) yields 0 to 4999, and only the 10 values below 10 succeed. That is a 1 in 500
     * chance per call, whatever the game state.
     */
    public boolean GetProbability() {
        if(rand.nextInt(5000) < 10) {
            return true;
        }
        return false;
    }

    /**
     * Draws an id from 0 to 69, each equally likely, and keeps it only if GetAdvice says that
     * advice applies now. Otherwise it stores -1, so one call shows at most one message and may
     * show none. GetAdvice can query several tables, and this call waits for them. Exceptions from
     * those checks are not caught here.
     */
    public void SearchId() {
        id = rand.nextInt(70);
        boolean isAdvice = GetAdvice();
        if(!isAdvice) {
            id = -1;
        }
    }

    /**
     * Does nothing when id is -1. Otherwise it shows the string adviserN, where N is id + 1, and
     * wires the button to start the screen tied to that id. The click handlers only start an
     * activity and do not dismiss the dialog.
     */
    public void GetDialogAdvice() {
        if(id != -1) {
            Dialog dialog = new Dialog(m_Context);
            // The title feature must be requested before setContentView, which this method calls
            // only after the switch.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The view is inflated with no parent, so the root's layout width is not applied. The
            // minimum width set below sizes the content instead.
            LinearLayout view = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.dialogadviser, null, false);
            Rect displayRectangle = new Rect();
            // Measured on the host activity's decor view. The visible frame excludes areas covered
            // by system bars, so the width follows the usable screen area.
            Window window= m_Activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // 60 percent of the visible width, truncated. For example, 1080 px gives 648.
            int width = (int)(displayRectangle.width() * 0.6f);
            view.setMinimumWidth(width);
            TextView textView = view.findViewById(R.id.textView230);
            Button button = view.findViewById(R.id.button22);
            // Ids 0 to 2 open Housing, 3 to 8 Army, 9 Culture, 10 to 18 Ecology, 19 Education, 20
            // to 28 EmergencySituations, 29 and 30 Energetics, 31 to 33 ForeignAffairs, 34 Health,
            // 35 to 39 Infrastructure, 40 Justice, 41 NationalBank, 42 to 47 PoliceOffice, 48
            // SecurityService, 49 to 68 Sport and 69 Trade. GetAdvice decides each id with the
            // case of the same number, so adding a message needs a case in both switches and a
            // larger bound in SearchId.
            switch(id) {
                case 0: {
                    String str = m_Context.getResources().getString(R.string.adviser1);
                    textView.setText(str);
                    // The dialog is shown only when m_Context is an Activity, because of the cast
                    // near the end. So this handler only ever starts a screen from an Activity
                    // context and needs no new-task flag.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                }
                // The string index runs one ahead of the id: id 1 uses adviser2. GetAdvice shows
                // it only while m_AMOUNT_mnogoetazhka is below its population target.
                case 1: {
                    String str = m_Context.getResources().getString(R.string.adviser2);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                }
                // Offered only while m_AMOUNT_capremont is below a target of 86000 per 121000000
                // people.
                case 2: {
                    String str = m_Context.getResources().getString(R.string.adviser3);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                }
                // Ids 3 to 8 all open Army. GetAdvice offers each one only while its own
                // armythirdnew column is below 5, or when that table has no row.
                case 3: {
                    String str = m_Context.getResources().getString(R.string.adviser4);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                case 4: {
                    String str = m_Context.getResources().getString(R.string.adviser5);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                case 5: {
                    String str = m_Context.getResources().getString(R.string.adviser6);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                case 6: {
                    String str = m_Context.getResources().getString(R.string.adviser7);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                case 7: {
                    String str = m_Context.getResources().getString(R.string.adviser8);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                case 8: {
                    String str = m_Context.getResources().getString(R.string.adviser9);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                }
                // Offered when the culture score in GetAdvice stays above 10. The default state
                // gives 53.4 at 121000000 people.
                case 9: {
                    String str = m_Context.getResources().getString(R.string.adviser10);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Culture.class));
                        }
                    });
                    break;
                }
                // Ids 10 to 18 all open Ecology. GetAdvice decides ids 10 to 17 from the ecology
                // staff, salary and nine ratings.
                case 10: {
                    String str = m_Context.getResources().getString(R.string.adviser11);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 11: {
                    String str = m_Context.getResources().getString(R.string.adviser12);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 12: {
                    String str = m_Context.getResources().getString(R.string.adviser13);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 13: {
                    String str = m_Context.getResources().getString(R.string.adviser14);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 14: {
                    String str = m_Context.getResources().getString(R.string.adviser15);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 15: {
                    String str = m_Context.getResources().getString(R.string.adviser16);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 16: {
                    String str = m_Context.getResources().getString(R.string.adviser17);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                case 17: {
                    String str = m_Context.getResources().getString(R.string.adviser18);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                // GetAdvice has no case for id 18, so SearchId always sets -1 for it before this
                // dialog is built.
                case 18: {
                    String str = m_Context.getResources().getString(R.string.adviser19);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                }
                // Offered while the education score stays above 10.
                case 19: {
                    String str = m_Context.getResources().getString(R.string.adviser20);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Education.class));
                        }
                    });
                    break;
                }
                // Ids 20 to 28 share one score computed from GetDataGSCHS data and differ only in
                // the multiplier GetAdvice applies.
                case 20: {
                    String str = m_Context.getResources().getString(R.string.adviser21);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 21: {
                    String str = m_Context.getResources().getString(R.string.adviser22);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 22: {
                    String str = m_Context.getResources().getString(R.string.adviser23);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 23: {
                    String str = m_Context.getResources().getString(R.string.adviser24);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 24: {
                    String str = m_Context.getResources().getString(R.string.adviser25);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 25: {
                    String str = m_Context.getResources().getString(R.string.adviser26);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 26: {
                    String str = m_Context.getResources().getString(R.string.adviser27);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 27: {
                    String str = m_Context.getResources().getString(R.string.adviser28);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                case 28: {
                    String str = m_Context.getResources().getString(R.string.adviser29);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                }
                // Offered while the seven energyrating columns sum to less than 35.
                case 29: {
                    String str = m_Context.getResources().getString(R.string.adviser30);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                }
                // Offered until the energy staff reaches its population ideal and the salary
                // reaches 8200.
                case 30: {
                    String str = m_Context.getResources().getString(R.string.adviser31);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                }
                // Ids 31 to 33 are checked in GetAdvice only while InitDBDataWAR finds a 0 in
                // statuswar.
                case 31: {
                    String str = m_Context.getResources().getString(R.string.adviser32);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                }
                case 32: {
                    String str = m_Context.getResources().getString(R.string.adviser33);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                }
                case 33: {
                    String str = m_Context.getResources().getString(R.string.adviser34);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                }
                // Offered while the health score stays above 10.
                case 34: {
                    String str = m_Context.getResources().getString(R.string.adviser35);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Health.class));
                        }
                    });
                    break;
                }
                // GetAdvice returns true for ids 35 to 39 without reading data, so each of these
                // has a flat 1 in 70 chance per SearchId.
                case 35: {
                    String str = m_Context.getResources().getString(R.string.adviser36);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                }
                case 36: {
                    String str = m_Context.getResources().getString(R.string.adviser37);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                }
                case 37: {
                    String str = m_Context.getResources().getString(R.string.adviser38);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                }
                case 38: {
                    String str = m_Context.getResources().getString(R.string.adviser39);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                }
                case 39: {
                    String str = m_Context.getResources().getString(R.string.adviser40);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                }
                // Offered while the justice score stays above 10.
                case 40: {
                    String str = m_Context.getResources().getString(R.string.adviser41);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Justice.class));
                        }
                    });
                    break;
                }
                // Always applies, like ids 35 to 39.
                case 41: {
                    String str = m_Context.getResources().getString(R.string.adviser42);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, NationalBank.class));
                        }
                    });
                    break;
                }
                // Ids 42 to 47 share the police score from GetDataForStat data. Each then scales a
                // different per-person rate.
                case 42: {
                    String str = m_Context.getResources().getString(R.string.adviser43);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                case 43: {
                    String str = m_Context.getResources().getString(R.string.adviser44);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                case 44: {
                    String str = m_Context.getResources().getString(R.string.adviser45);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                case 45: {
                    String str = m_Context.getResources().getString(R.string.adviser46);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                case 46: {
                    String str = m_Context.getResources().getString(R.string.adviser47);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                case 47: {
                    String str = m_Context.getResources().getString(R.string.adviser48);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                }
                // Offered while any of six status columns in securitysecond is 0.
                case 48: {
                    String str = m_Context.getResources().getString(R.string.adviser49);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, SecurityService.class));
                        }
                    });
                    break;
                }
                // Ids 49 to 68 all open Sport. Each is offered while its mixed facility and rating
                // percentage stays at 90 or below.
                case 49: {
                    String str = m_Context.getResources().getString(R.string.adviser50);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 50: {
                    String str = m_Context.getResources().getString(R.string.adviser51);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 51: {
                    String str = m_Context.getResources().getString(R.string.adviser52);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 52: {
                    String str = m_Context.getResources().getString(R.string.adviser53);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 53: {
                    String str = m_Context.getResources().getString(R.string.adviser54);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 54: {
                    String str = m_Context.getResources().getString(R.string.adviser55);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 55: {
                    String str = m_Context.getResources().getString(R.string.adviser56);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 56: {
                    String str = m_Context.getResources().getString(R.string.adviser57);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 57: {
                    String str = m_Context.getResources().getString(R.string.adviser58);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 58: {
                    String str = m_Context.getResources().getString(R.string.adviser59);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 59: {
                    String str = m_Context.getResources().getString(R.string.adviser60);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 60: {
                    String str = m_Context.getResources().getString(R.string.adviser61);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 61: {
                    String str = m_Context.getResources().getString(R.string.adviser62);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 62: {
                    String str = m_Context.getResources().getString(R.string.adviser63);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 63: {
                    String str = m_Context.getResources().getString(R.string.adviser64);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 64: {
                    String str = m_Context.getResources().getString(R.string.adviser65);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 65: {
                    String str = m_Context.getResources().getString(R.string.adviser66);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 66: {
                    String str = m_Context.getResources().getString(R.string.adviser67);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 67: {
                    String str = m_Context.getResources().getString(R.string.adviser68);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                case 68: {
                    String str = m_Context.getResources().getString(R.string.adviser69);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                }
                // The last id that nextInt(70) can return. GetAdvice returns true for it
                // unconditionally.
                case 69: {
                    String str = m_Context.getResources().getString(R.string.adviser70);
                    textView.setText(str);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Trade.class));
                        }
                    });
                    break;
                }
            }
            // A transparent window background replaces the default dialog frame, so the inflated
            // layout's own background is what shows.
            Drawable d = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(d);
            dialog.setContentView(view);
            // The cast assumes m_Context is an Activity. If it is not, the ClassCastException
            // lands in the empty catch and no dialog appears. Showing a window on a finishing
            // activity fails to attach it, so that case is skipped, and any other exception from
            // show is also swallowed.
            try {
                if(!((Activity) m_Context).isFinishing())
                {
                    dialog.show();
                }
            }
            catch(Exception e) {}
        }
    }

    // Checks whether the advice selected by id applies to the current game state.
    private boolean GetAdvice() {
        // Each case loads what it needs, computes a shortfall or a score, and returns true when
        // that crosses its threshold. A break falls through to return false. The loaders write
        // into shared fields, so values from an earlier call stay in place when a table has no
        // row.
        switch(id) {
            case 0: {
                GetDataHousing();
                // Target houses = population × 100000 / 121000000, rounded half up. At
                // 121000000 residents the target is 100000. The advice applies while the built
                // count is below that target.
                BigDecimal data = m_POPULATION.multiply(new BigDecimal("100000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                data = data.subtract(new BigDecimal(String.valueOf(m_AMOUNT_doma)));
                // A count equal to the target leaves exactly 0, so the advice does not apply. The
                // clamp only keeps data non-negative, and the decision is the same as testing the
                // raw difference for a positive value.
                if(data.compareTo(BigDecimal.ZERO) < 0) {
                    data = BigDecimal.ZERO;
                }
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 1: {
                GetDataHousing();
                // Target of 45000 per 121000000 people, rounded half up. At 60500000 people that
                // is 22500, so the advice applies while m_AMOUNT_mnogoetazhka is 22499 or less.
                BigDecimal data = m_POPULATION.multiply(new BigDecimal("45000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                data = data.subtract(new BigDecimal(String.valueOf(m_AMOUNT_mnogoetazhka)));
                if(data.compareTo(BigDecimal.ZERO) < 0) {
                    data = BigDecimal.ZERO;
                }
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 2: {
                GetDataHousing();
                // Target of 86000 per 121000000 people. At 60500000 people the target is 43000,
                // and the advice applies while m_AMOUNT_capremont is below that.
                BigDecimal data = m_POPULATION.multiply(new BigDecimal("86000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                data = data.subtract(new BigDecimal(String.valueOf(m_AMOUNT_capremont)));
                if(data.compareTo(BigDecimal.ZERO) < 0) {
                    data = BigDecimal.ZERO;
                }

                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 3: {
                // Only the first row of armythirdnew is read. With a null cursor or no row, temp
                // stays 0 and the advice applies. With a row, it applies while amountgroundtroops
                // is below 5.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amountgroundtroops"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 4: {
                // Same first-row read as case 3, here on amountaviation. A missing row or a value
                // under 5 makes the advice apply.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amountaviation"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 5: {
                // Same pattern on amountpvo, with the same threshold of 5 and the same default of
                // 0.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amountpvo"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 6: {
                // Same pattern on amountsso.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amountsso"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 7: {
                // Same pattern on amountvms.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amountvms"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 8: {
                // Same pattern on amounthybrid, the last of the six armythirdnew checks.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("armythirdnew", null, null, null, null, null, null);
                int temp = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp = c.getInt(c.getColumnIndex("amounthybrid"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                if(temp < 5) {
                    return true;
                }
                break;
            }
            case 9: {
                // Rating defaults used when culturerating has no row. They sum to 16, which scales
                // by 100 / 35 to 45.71.
                float Theatre = 2.0f;
                float Cinema = 2.5f;
                float Library = 2.5f;
                float Museum = 2.5f;
                float SMI = 3.0f;
                float Izdaniye = 2.0f;
                float TvorSouz = 1.5f;
                float result = 0;
                // Facility counts used when culturesecond has no row. At 121000000 people each is
                // about half its ideal, or just over half for izdatelstva.
                int teater = 250, cinema = 1300, library = 45000, museum = 800, izdatelstva = 4300;

                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("culturerating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            Theatre = c.getFloat(c.getColumnIndex("theatre"));
                            Cinema = c.getFloat(c.getColumnIndex("cinema"));
                            TvorSouz = c.getFloat(c.getColumnIndex("tvorsouz"));
                            Library = c.getFloat(c.getColumnIndex("library"));
                            Museum = c.getFloat(c.getColumnIndex("museum"));
                            SMI = c.getFloat(c.getColumnIndex("smi"));
                            Izdaniye = c.getFloat(c.getColumnIndex("izdaniye"));
                        }
                    }
                }

                if (c != null) {
                    c.close();
                }
                float sumResult = Theatre + Cinema + TvorSouz + Library + Museum + SMI + Izdaniye;
                result = sumResult * 100 / 35.0f;

                db = DBHelper.getInstance(m_Context).getWritableDatabase();
                c = db.query("culturesecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            library = c.getInt(c.getColumnIndex("amountlibrary"));
                            izdatelstva = c.getInt(c.getColumnIndex("amountizdatelstva"));
                            museum = c.getInt(c.getColumnIndex("amountmuseum"));
                            cinema = c.getInt(c.getColumnIndex("amountcinema"));
                            teater = c.getInt(c.getColumnIndex("amountteater"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Subtracts from 200 the rating part over 1.5, plus 30 × count / ideal for each
                // facility, plus 40. Each ideal is population × k / 121000000, with k = 90000,
                // 8000, 1600, 2600 or 500. At 121000000 people with the defaults the bracket is
                // 30.48 + 15 + 16.13 + 15 + 15 + 15 + 40 = 146.6, so result is 53.4. Count terms
                // are not capped, so a surplus of one facility can offset a shortfall of another.
                result = 200 - (result/1.5f + 30.0f*library/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("90000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 30.0f*izdatelstva/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("8000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 30.0f*museum/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1600")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 30.0f*cinema/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2600")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 30.0f*teater/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("500")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 40);

                // Clamping to 1..200 does not change the outcome of the test below. The advice is
                // withheld only when the bracket reaches 190 or more.
                if(result < 1) {
                    result = 1;
                }
                else if(result > 200) {
                    result = 200;
                }
                if(result > 10) {
                    return true;
                }
                break;
            }
            case 10: {
                GetDataEcology();
                // Staff and salary are each a percentage of their ideal, capped at 100. The ideal
                // staff count is population / 2000, set in GetDataEcology. A population under 1000
                // makes that ideal 0.
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                // With the defaults at 121000000 people: staff 7000 of 60500 gives 11.57, salary
                // gives 50, and the rating sum gives 47.78. R = 2.89 + 25 + 11.94 = 39.83, and
                // (101 - 39.83) × 2.6 / 50 = 3.18, which is above 0.8. The advice stops applying
                // only when R reaches about 85.6 of the possible 100.
                float Result = needSotrydnik/4.0f + needSalary/2.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/4.0f;
                Result = (101 - Result) * 2.6f/50.0f;
                if(Result > 0.8f) {
                    return true;
                }
                break;
            }
            case 11: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                // Same inputs as case 10, but weighted 1/4, 1/4 and 1/2 on staff, salary and
                // ratings. The defaults give R = 2.89 + 12.5 + 23.89 = 39.28.
                float Result = needSotrydnik/4.0f + needSalary/4.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/2.0f;
                // (101 - R) × 6 / 50 > 1 holds while R is below about 92.7. The default 39.28
                // gives 7.33, so the advice applies.
                Result = (101 - Result) * 6.0f/50.0f;
                if(Result > 1.0f) {
                    return true;
                }
                break;
            }
            case 12: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                // Identical to case 10 in weights and threshold, so with the same state both ids
                // give the same answer.
                float Result = needSotrydnik/4.0f + needSalary/2.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/4.0f;
                Result = (101 - Result) * 2.6f/50.0f;
                if(Result > 0.8f) {
                    return true;
                }
                break;
            }
            case 13: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                // Equal thirds. The defaults give 3.86 + 16.67 + 15.93 = 36.45, and (101 - 36.45)
                // × 8.7 / 50 = 11.23, which exceeds 1.5. The advice is withheld only once R
                // reaches about 92.4.
                float Result = needSotrydnik/3.0f + needSalary/3.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/3.0f;
                Result = (101 - Result) * 8.7f/50.0f;
                if(Result > 1.5f) {
                    return true;
                }
                break;
            }
            case 14: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                float Result = needSotrydnik/4.0f + needSalary/4.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/2.0f;
                // Unlike cases 10 to 13, R itself is compared, with the weights of case 11. The
                // defaults give 39.28, below 50, so the advice applies.
                if(Result < 50) {
                    return true;
                }
                break;
            }
            case 15: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                float Result = needSotrydnik/4.0f + needSalary/4.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/2.0f;
                // Same R as case 14 with a lower bar of 30. The default 39.28 does not qualify, so
                // this id needs a worse ecology state.
                if(Result < 30) {
                    return true;
                }
                break;
            }
            case 16: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                float Result = needSotrydnik/3.0f + needSalary/3.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/3.0f;
                // Thirds as in case 13. The default R of 36.45 is not below 30.
                if(Result < 30) {
                    return true;
                }
                break;
            }
            case 17: {
                GetDataEcology();
                float needSotrydnik = m_AmountSotrudnikov_Ecology * 100.0f/m_AmountSotrudnikov_Ideal_Ecology;
                if(needSotrydnik > 100) {
                    needSotrydnik = 100;
                }

                float needSalary = m_Salary_Ecology * 100.0f/m_Salary_Ideal_Ecology;
                if(needSalary > 100) {
                    needSalary = 100;
                }
                // Weights of 1/2, 1/4 and 1/4. The defaults give 5.79 + 12.5 + 11.94 = 30.23, just
                // above 30, so the advice is withheld. A staff share below about 11.1 percent of
                // the ideal would tip it.
                float Result = needSotrydnik/2.0f + needSalary/4.0f;
                Result += (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100/45.0f/4.0f;
                if(Result < 30) {
                    return true;
                }
                break;
            }
            case 19: {
                float VNZ = 2.5f;
                float Seredne = 2.0f;
                float Zagalne = 2.5f;
                float Doshkolne = 2.5f;
                float Stypendii = 1.0f;
                float Books = 2.0f;
                float Vneshkolnoe = 2.0f;
                float result = 0;
                // Facility counts used when educationsecond has no row. The rating defaults above
                // sum to 14.5.
                int detsad = 8000, school = 11500, licej = 1400, suvorovskoe = 2, vuz = 230;

                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("educationrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            VNZ = c.getFloat(c.getColumnIndex("vnz"));
                            Seredne = c.getFloat(c.getColumnIndex("seredne"));
                            Zagalne = c.getFloat(c.getColumnIndex("zagalne"));
                            Doshkolne = c.getFloat(c.getColumnIndex("doshkolne"));
                            Stypendii = c.getFloat(c.getColumnIndex("stypendii"));
                            Books = c.getFloat(c.getColumnIndex("books"));
                            Vneshkolnoe = c.getFloat(c.getColumnIndex("vneshkolnoe"));
                        }
                    }
                }

                if (c != null) {
                    c.close();
                }

                db = DBHelper.getInstance(m_Context).getWritableDatabase();
                c = db.query("educationsecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            detsad = c.getInt(c.getColumnIndex("amountdetsad"));
                            school = c.getInt(c.getColumnIndex("amountschool"));
                            licej = c.getInt(c.getColumnIndex("amountlicej"));
                            suvorovskoe = c.getInt(c.getColumnIndex("amountsuvorovskoe"));
                            vuz = c.getInt(c.getColumnIndex("amountvuz"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                result = VNZ + Seredne + Zagalne + Doshkolne + Stypendii + Books + Vneshkolnoe;
                result = result * 100 / 35.0f;
                // At 121000000 people: 41.43 / 1.5 = 27.62, the five count terms give 20, 23,
                // 31.11, 8 and 23, and 20 is added. The bracket is 152.73, so result is 47.27 and
                // the advice applies. For a whole-number population under 6050000, the
                // amountsuvorovskoe ideal rounds to 0. The quotient then becomes infinite or NaN,
                // and in both cases the > 10 test fails.
                result = 200 - (result/1.5f + 40.f*detsad/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("16000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 40.0f*school/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("20000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 40.0f*licej/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1800")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 40.0f*suvorovskoe/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("10")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 40.0f*vuz/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20);

                if(result < 1) {
                    result = 1;
                }
                else if(result > 200) {
                    result = 200;
                }
                if(result > 10) {
                    return true;
                }
                break;
            }
            case 20: {
                GetDataGSCHS();
                // Each building count is a percentage of its fixed ideal, capped at 100, so each
                // of the five adds at most 8 after dividing by 12.5.
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                // The rating part adds sum × 100 / 35 / 12.5. Salary and staff add their
                // percentages / 12.5 with no cap. Defaults at 121000000 people give buildings
                // 4.99, ratings 4, salary 4 and staff 2.85 (70000 of 196748), for a total of
                // 15.83.
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // With the defaults, (101 - 15.83) × 18500 / 50 = 31513. The value turns negative
                // only if the score exceeds 101, which the capped parts alone cannot reach.
                result = (101 - result) * 18500.0f/50.0f;
                // Scales by population / 121000000 and rounds half up at the product's scale. At
                // 121000000 people the default gives 31513, which is positive. The multiplier
                // changes only the size, so among cases 20 to 28 the answers differ only where a
                // small value rounds to 0.
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 21: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Same score as case 20 with multiplier 47508. The decision matches case 20 except
                // for rounding near 0.
                result = (101 - result) * 47508.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 22: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 30. With the defaults, (101 - 15.83) × 30 / 50 = 51.1, which is
                // positive.
                result = (101 - result) * 30.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 23: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // The smallest multiplier, 2. The defaults give 3.41 before scaling, so only a
                // tiny population or a score near 101 rounds data to 0.
                result = (101 - result) * 2.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 24: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 28. The defaults give 47.7 before scaling.
                result = (101 - result) * 28.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 25: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 120. The defaults give 204.4 before scaling.
                result = (101 - result) * 120.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 26: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 35700. The sign, and so the decision, still depends only on whether
                // the score stays below 101.
                result = (101 - result) * 35700.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 27: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 87. The defaults give 148.2 before scaling.
                result = (101 - result) * 87.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 28: {
                GetDataGSCHS();
                float Pozharninstr = m_AMOUNT_pozharninstr * 100.0f/m_AMOUNT_Ideal_pozharninstr;
                if(Pozharninstr > 100.0f) {
                    Pozharninstr = 100.0f;
                }

                float Pozharncar = m_AMOUNT_pozharncar * 100.0f/m_AMOUNT_Ideal_pozharncar;
                if(Pozharncar > 100.0f) {
                    Pozharncar = 100.0f;
                }
                float Pozharka = m_AMOUNT_pozharka * 100.0f/m_AMOUNT_Ideal_pozharka;
                if(Pozharka > 100.0f) {
                    Pozharka = 100.0f;
                }
                float Inspecciyamchs = m_AMOUNT_inspecciyamchs * 100.0f/m_AMOUNT_Ideal_inspecciyamchs;
                if(Inspecciyamchs > 100.0f) {
                    Inspecciyamchs = 100.0f;
                }
                float Shtabmchs = m_AMOUNT_shtabmchs * 100.0f/m_AMOUNT_Ideal_shtabmchs;
                if(Shtabmchs > 100.0f) {
                    Shtabmchs = 100.0f;
                }

                float result = Pozharninstr/12.5f + Pozharncar/12.5f + Pozharka/12.5f + Inspecciyamchs/12.5f + Shtabmchs/12.5f;
                result = result + (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech)*100 /35.0f/12.5f + m_Salary_GSCHS * 100.0f/m_Salary_Ideal_GSCHS/12.5f + m_AmountSotrudnikov_GSCHS * 100.0f/m_AmountSotrudnikov_Ideal_GSCHS/12.5f;
                // Multiplier 12. The defaults give 20.4 before scaling.
                result = (101 - result) * 12.0f/50.0f;
                BigDecimal data = m_POPULATION.multiply(new BigDecimal(Float.toString(result))).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP);
                if(data.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            }
            case 29: {
                float AES = 3.0f;
                float TES = 3.0f;
                float GES = 2.5f;
                float SES = 2.5f;
                float VES = 2.0f;
                float SecurityBuild = 2.5f;
                float SecurityProisv = 2.0f;
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("energyrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            AES = c.getFloat(c.getColumnIndex("aes"));
                            GES = c.getFloat(c.getColumnIndex("ges"));
                            TES = c.getFloat(c.getColumnIndex("tes"));
                            SES = c.getFloat(c.getColumnIndex("ses"));
                            VES = c.getFloat(c.getColumnIndex("ves"));
                            SecurityProisv = c.getFloat(c.getColumnIndex("securityproizvodstvo"));
                            SecurityBuild = c.getFloat(c.getColumnIndex("securityobjest"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // The defaults sum to 17.5, which scales to 50. The advice applies until the seven
                // energyrating columns add up to 35 or more.
                float res = AES + GES + TES + SES + VES + SecurityProisv + SecurityBuild;
                res = res*100/35.0f;
                if(res < 100) {
                    return true;
                }
                break;
            }
            case 30: {
                int temp1 = 20000, temp2 = 4100;
                // The ideal staff count is population / 2000, rounded half up, for example 60500 at
                // 121000000. A population under 1000 makes it 0.
                int idealSotrudniki = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString());
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("energyrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            temp1 = c.getInt(c.getColumnIndex("sotrudniky"));
                            temp2 = c.getInt(c.getColumnIndex("salary"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // Staff and salary each give up to 50 points. Defaults at 121000000 people give
                // 20000 × 50 / 60500 = 16.53 and 4100 × 50 / 8200 = 25, so 41.53 together. The
                // advice lapses only when both reach their caps. Below 1000 people the ideal is 0:
                // a positive staff count becomes infinite and is capped to 50, while a zero count
                // gives NaN, which fails the sum test.
                float res1 = temp1 * 50.0f/idealSotrudniki;
                float res2 = temp2 * 50.0f/8200;
                if(res1 > 50) {
                    res1 = 50;
                }
                if(res2 > 50) {
                    res2 = 50;
                }
                if((res1 + res2) < 100) {
                    return true;
                }
                break;
            }
            case 31: {
                // These checks run only if InitDBDataWAR finds a 0 in statuswar. Otherwise the
                // case breaks and returns false, whatever statusposolstva holds.
                boolean init = InitDBDataWAR();
                if(init) {
                    SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                    Cursor c = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    // Default list of 26 flags, used when forreignaffairssecond has no row. The
                    // advice applies if any token parses to 0, and a null column skips the loop
                    // and yields false. A token that is not an integer throws
                    // NumberFormatException, which nothing in this class catches, so it reaches
                    // the caller of SearchId.
                    String results = "1,1,1,1,1,0,1,0,1,0,1,0,0,0,0,0,1,0,0,0,1,0,0,1,1,0";
                    if (c != null) {
                        if (c.moveToFirst()) {
                            results = c.getString(c.getColumnIndex("statusposolstva"));
                        }
                    }
                    if (c != null) {
                        c.close();
                    }

                    if(results != null) {
                        String[] resultss = results.split(",");
                        for(String s : resultss) {
                            if(Integer.parseInt(s) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            }
            case 32: {
                boolean init = InitDBDataWAR();
                if(init) {
                    SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                    Cursor c = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    // Same default list and the same any-zero test as case 31, applied to
                    // tradecontract.
                    String results = "1,1,1,1,1,0,1,0,1,0,1,0,0,0,0,0,1,0,0,0,1,0,0,1,1,0";
                    if (c != null) {
                        if (c.moveToFirst()) {
                            results = c.getString(c.getColumnIndex("tradecontract"));
                        }
                    }
                    if (c != null) {
                        c.close();
                    }

                    if(results != null) {
                        String[] resultss = results.split(",");
                        for(String s : resultss) {
                            if(Integer.parseInt(s) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            }
            case 33: {
                boolean init = InitDBDataWAR();
                if(init) {
                    SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                    Cursor c = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    // Here the default is all zeros, so with no row the advice applies whenever
                    // InitDBDataWAR lets the case run.
                    String results = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                    if (c != null) {
                        if (c.moveToFirst()) {
                            results = c.getString(c.getColumnIndex("warcontract"));
                        }
                    }
                    if (c != null) {
                        c.close();
                    }
                    if(results != null) {
                        String[] resultss = results.split(",");
                        for(String s : resultss) {
                            if(Integer.parseInt(s) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            }
            case 34: {
                float Liky = 1.5f;
                float Poliklinika = 2.5f;
                float Bolnitsa = 2.0f;
                float Sanatorii = 2.0f;
                float Vakcyny = 2.5f;
                float Rak = 2.0f;
                float Tuberkuloz = 2.5f;
                float Tools = 2.5f;
                float sumResult = 0, result = 0;
                int clinic = 560, dispanser = 180, poliklinika = 1300, rodildom = 160, sanatorii = 90;

                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("healthrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            Liky = c.getFloat(c.getColumnIndex("liky"));
                            Poliklinika = c.getFloat(c.getColumnIndex("poliklinika"));
                            Bolnitsa = c.getFloat(c.getColumnIndex("bolnitsa"));
                            Sanatorii = c.getFloat(c.getColumnIndex("sanatorii"));
                            Vakcyny = c.getFloat(c.getColumnIndex("vakcyny"));
                            Rak = c.getFloat(c.getColumnIndex("rak"));
                            Tuberkuloz = c.getFloat(c.getColumnIndex("tuberkuloz"));
                            Tools = c.getFloat(c.getColumnIndex("tools"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                sumResult = Liky + Poliklinika + Bolnitsa + Sanatorii + Vakcyny + Rak + Tuberkuloz + Tools;
                // Eight ratings scaled by 100 / 40. The defaults sum to 17.5, which gives 43.75
                // and then 17.5 after dividing by 2.5.
                result = sumResult * 100/40.0f;

                db = DBHelper.getInstance(m_Context).getWritableDatabase();
                c = db.query("healthsecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            clinic = c.getInt(c.getColumnIndex("amountclinic"));
                            dispanser = c.getInt(c.getColumnIndex("amountdispanser"));
                            poliklinika = c.getInt(c.getColumnIndex("amountpolikliniki"));
                            rodildom = c.getInt(c.getColumnIndex("amountrodildom"));
                            sanatorii = c.getInt(c.getColumnIndex("amountsanatorii"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // Each count adds 20 × count / ideal, with ideals of population × 1000, 300, 2000,
                // 300 or 200 / 121000000. At 121000000 people the defaults give 11.2, 12, 13,
                // 10.67 and 9. With the constant 60 the bracket is 133.37, so result is 66.63 and
                // the advice applies.
                result = 200 - (result/2.5f + 20.0f*clinic/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*dispanser/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("300")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*poliklinika/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*rodildom/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("300")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*sanatorii/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("200")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 60);
                if(result < 1) {
                    result = 1;
                }
                else if(result > 200) {
                    result = 200;
                }
                if(result > 10) {
                    return true;
                }
                break;
            }
            // Ids 35 to 39 return true without reading any data.
            case 35: {
                return true;
            }
            case 36: {
                return true;
            }
            case 37: {
                return true;
            }
            case 38: {
                return true;
            }
            case 39: {
                return true;
            }
            case 40: {
                float Sud = 2.5f;
                float Turma = 2.5f;
                float Notariat = 3f;
                float Procuratura = 2f;
                float Pravgram = 2f;
                float Control = 2f;
                float Otchet = 2.5f;
                float Freehelp = 1.0f;
                float sumResult = 0, result = 0;
                int sud = 680, turma = 230, prokuratura = 1500, centrperep = 8, bezoplatna = 110;

                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("justicerating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            Sud = c.getFloat(c.getColumnIndex("sud"));
                            Turma = c.getFloat(c.getColumnIndex("turma"));
                            Notariat = c.getFloat(c.getColumnIndex("notariat"));
                            Procuratura = c.getFloat(c.getColumnIndex("procuratura"));
                            Pravgram = c.getFloat(c.getColumnIndex("pravgram"));
                            Control = c.getFloat(c.getColumnIndex("control"));
                            Otchet = c.getFloat(c.getColumnIndex("otchet"));
                            Freehelp = c.getFloat(c.getColumnIndex("freehelp"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                sumResult = Sud + Turma + Notariat + Procuratura + Pravgram + Control + Otchet + Freehelp;
                // The defaults sum to 17.5, which scales to 50 and contributes 16.67 after
                // dividing by 3.
                result = sumResult * 100/35.0f;

                db = DBHelper.getInstance(m_Context).getWritableDatabase();
                c = db.query("justicesecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            sud = c.getInt(c.getColumnIndex("amountsud"));
                            turma = c.getInt(c.getColumnIndex("amountturma"));
                            prokuratura = c.getInt(c.getColumnIndex("amountprokuratura"));
                            centrperep = c.getInt(c.getColumnIndex("amountcentrperep"));
                            bezoplatna = c.getInt(c.getColumnIndex("amountbezoplatna"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // At 121000000 people the default counts give 13.6, 11.5, 10, 8 and 11 against
                // ideals of 1000, 400, 3000, 20 and 200. With 60 added the bracket is 130.77, so
                // result is 69.23.
                result = 200 - (result/3.0f + 20.0f*sud/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*turma/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*prokuratura/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("3000")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*centrperep/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("20")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 20.0f*bezoplatna/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("200")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString()) + 60);
                if(result < 1) {
                    result = 1;
                }
                else if(result > 200) {
                    result = 200;
                }
                if(result > 10) {
                    return true;
                }
                break;
            }
            case 41: {
                return true;
            }
            case 42: {
                // GetDataForStat must run first. It reloads the police ratings, the office figures
                // and the four multipliers used below.
                GetDataForStat();
                float temp = 0;
                // res is the population in units of 100000, so temp is police per 100000 people.
                // At 121000000 people that is 393000 / 1210 = 324.79, truncated to 324.
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                // A rating sum of 40 gives 25, and the default 19 gives 25 - 21 × 0.625 = 11.875.
                // A sum below 0 would make the base negative.
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                // popul × 25 is int arithmetic before the float divide. 324 × 25 / 230 = 35.2,
                // which is capped to 25.
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                // 3800 × 15 / 30000 = 1.9. A salary of 30000 or more earns the full 15.
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                // m_idealShtab is 45 from the constructor, so 8 × 5 / 45 = 0.89.
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                // 4500 × 5 / 3930 = 5.73, which is capped to 5.
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                // 3000 × 10 / 121000 = 0.25 at 121000000 people. The default score totals 44.91.
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                // Population × 0.0005, cut to int, is 60500 at 121000000 people. Float.toString
                // gives 5.0E-4, a form that the BigDecimal constructor accepts.
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_HooliganismProcent))).toString());
                // 60500 × (100 - 44.91) / 50 = 66659. A score above 100 makes this negative, and
                // the advice is withheld.
                result = amount*(100 - result)/50;
                // The multiplier is (100 - hulihanstv) / 100, which is 1 with no currentpolicecomm
                // row. A stored 100 makes it 0, and this advice then never applies.
                result *= m_POLICE_COMMANDER_HULIHANSTVA_RESULT;
                // The cast truncates, so a result between 0 and 1 counts as 0 and the advice does
                // not apply.
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 43 : {
                GetDataForStat();
                float temp = 0;
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                // Same score as case 42. The rate 0.00028 gives 33880 at 121000000 people, and no
                // multiplier follows.
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_UgonyProcent))).toString());
                result = amount*(100 - result)/50;
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 44 : {
                GetDataForStat();
                float temp = 0;
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_GrabezhyProcent))).toString());
                // kradizhok defaults to 8, which gives a multiplier of 0.92. The default score
                // then yields 60500 × 10 × 55.09 / 50 × 0.92, well above 0.
                result = amount*(100 - result)/50 * m_POLICE_COMMANDER_KRADIZHKY_RESULT;
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 45 : {
                GetDataForStat();
                float temp = 0;
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_WillfulKillingProcent))).toString());
                // umysnychvbyvstv defaults to 0, which gives a multiplier of 1. The base at
                // 121000000 people is 6050.
                result = amount*(100 - result)/50 * m_POLICE_COMMANDER_UBYISTVA_RESULT;
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 46 : {
                GetDataForStat();
                float temp = 0;
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_TyazhkiProcent))).toString());
                // tyazhkizlochyny defaults to 5, which gives 0.95. The base at 121000000 people is
                // 968, so 968 × 55.09 / 50 × 0.95 = 1013.
                result = amount*(100 - result)/50 * m_POLICE_COMMANDER_TYAZHKI_RESULT;
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 47 : {
                GetDataForStat();
                float temp = 0;
                BigDecimal res = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                temp = m_numberPolice / Float.parseFloat(res.toString());
                int popul = (int)temp;
                temp = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                float result = 25 - (40 - temp) * 0.625f;
                if(m_levelPreparedness == 1) {
                    result += 7.5f;
                }
                else if(m_levelPreparedness == 2) {
                    result += 15.0f;
                }
                temp = popul*25/m_idealAmount;
                if(temp > 25) {
                    temp = 25;
                }
                result += temp;
                temp = m_salaryPolice*15/m_idealSalary;
                if(temp > 15) {
                    temp = 15;
                }
                result += temp;
                temp = m_numberShtab*5/m_idealShtab;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberOtdel*5/m_idealOtdel;
                if(temp > 5) {
                    temp = 5;
                }
                result += temp;
                temp = m_numberCamera*10/m_idealCamera;
                if(temp > 10) {
                    temp = 10;
                }
                result += temp;
                int amount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_AmountAvariiProcent))).toString());
                // The rate 0.0006 gives 72600 at 121000000 people, so 72600 × 55.09 / 50 = 79991
                // before the traffic factor.
                result = amount*(100 - result)/50;
                temp = m_levelAlcogol*20.0f/m_idealAlcogol;
                if(temp > 20.0f) {
                    temp = 20.0f;
                }
                // m_speedMagistral × 10 is int arithmetic: 1300 / 120 = 10.83, capped to 10. The
                // city term gives 600 / 60 = 10.
                float temp1 = m_speedMagistral*10/m_idealSpeedMagistral;
                if(temp1 > 10.0f) {
                    temp1 = 10.0f;
                }
                float temp2 = m_speedCity*10/m_idealSpeedCity;
                if(temp2 > 10.0f) {
                    temp2 = 10.0f;
                }
                // With a positive alcohol level the sum is 20 + 10 + 10 = 40, and dividing by 100
                // gives 0.4. So 79991 × 0.4 = 31996, and the advice applies.
                temp = temp + temp1 + temp2;
                temp /= 100.0f;
                result *= temp;
                if((int)result > 0) {
                    return true;
                }
                break;
            }
            case 48: {
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor c = db.query("securitysecond", null, null, null, null, null, null);
                int shabaab = 0, nusra = 0, taliban = 0, bokoharam = 0, alqaeda = 0, igil = 0;
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            shabaab = c.getInt(c.getColumnIndex("shabaabstatus"));
                            nusra = c.getInt(c.getColumnIndex("nusrastatus"));
                            taliban = c.getInt(c.getColumnIndex("talibanstatus"));
                            bokoharam = c.getInt(c.getColumnIndex("bokoharamstatus"));
                            alqaeda = c.getInt(c.getColumnIndex("alqaedastatus"));
                            igil = c.getInt(c.getColumnIndex("igilstatus"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // The defaults are 0, so a missing row or cursor makes the advice apply. It lapses
                // only when all six status columns are nonzero.
                if(shabaab == 0 || nusra == 0 || taliban == 0 || bokoharam == 0 || alqaeda == 0 || igil == 0) {
                    return true;
                }
                break;
            }
            case 49: {
                // GetDataSport refreshes every sport rating and facility percentage, though each
                // case uses only two or three of them.
                GetDataSport();
                float result = m_Rating_football * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // 101 minus the mean of the facility and rating percentages. The cast makes the
                // test pass while the mean is 90 or less. Defaults at 121000000 people: stadium 35
                // of 70 gives 50 and football 2 gives 40, so result is 56.
                result = 101 - (Procentstadium + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 50: {
                GetDataSport();
                float result = m_Rating_biatlon * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Shooting range 45 of 90 gives 50 and biatlon 2 gives 40, so the default result
                // is 56.
                result = 101 - (Procentshootingrange + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 51: {
                GetDataSport();
                float result = m_Rating_tenis * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Weights of 0.4, 0.5 and 0.1, so a perfect state scores 100 and leaves 1.
                // Defaults: palace 9 of 18 gives 50, then 20; tenis gives 40, then 20; racecourse
                // 9 of 20 gives 45, then 4.5. The result is 56.5.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentracecourse/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 52: {
                GetDataSport();
                float result = m_Rating_karate * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Same three-term form, with the pool share as the 0.1 term. karate 2.5 gives 50,
                // so the default result is 101 - (20 + 25 + 5) = 51.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentpool/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 53: {
                GetDataSport();
                float result = m_Rating_ganball * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // The stadium share is the third term here and for the next two ids.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentstadium/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 54: {
                GetDataSport();
                float result = m_Rating_voleyball * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentstadium/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 55: {
                GetDataSport();
                float result = m_Rating_box * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentstadium/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 56: {
                GetDataSport();
                float result = m_Rating_bilyard * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // The chess club share is the third term. bilyard 2.5 gives 50, so the default
                // result is 51.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentchessclub/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 57: {
                GetDataSport();
                float result = m_Rating_legkaatletyka * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // The cycling share is the third term. legkaatletyka 3.5 gives 70, so the default
                // result is 101 - (20 + 35 + 5) = 41.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentcycling/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 58: {
                GetDataSport();
                float result = m_Rating_golf * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentcycling/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 59: {
                GetDataSport();
                float result = m_Rating_cybersport * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // The shooting range share is the third term, as in case 60.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentshootingrange/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 60: {
                GetDataSport();
                float result = m_Rating_nasttenis * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentshootingrange/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 61: {
                GetDataSport();
                float result = m_Rating_parussport * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // The racecourse share is the third term, as in cases 51 and 62.
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentracecourse/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 62: {
                GetDataSport();
                float result = m_Rating_regby * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                result = 101 - (Procentpalacesports/2.5f + result/2.0f + Procentracecourse/10.0f);
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 63: {
                GetDataSport();
                float result = m_Rating_hockey * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Rink 50 of 100 gives 50 and hockey 1.5 gives 30. The mean of 40 leaves 61.
                result = 101 - (Procentrink + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 64: {
                GetDataSport();
                float result = m_Rating_basketball * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Arena 80 of 160 gives 50 and basketball 2.5 gives 50, so the default result is
                // 51.
                result = 101 - (Procentbasketballarena + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 65: {
                GetDataSport();
                float result = m_Rating_chess * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Chess club 400 of 800 gives 50 and chess 2 gives 40, so the default result is
                // 56.
                result = 101 - (Procentchessclub + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 66: {
                GetDataSport();
                float result = m_Rating_swimming * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Pool 790 of 1580 gives 50 and swimming 2.5 gives 50, so the default result is
                // 51.
                result = 101 - (Procentpool + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 67: {
                GetDataSport();
                float result = m_Rating_automoto * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Speedway 3 of 6 gives 50 and automoto 3 gives 60, so the default result is 46.
                result = 101 - (Procentspeedway + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            case 68: {
                GetDataSport();
                float result = m_Rating_velosport * 100 / 5.0f;
                if(result > 100) {
                    result = 100;
                }
                // Cycling 700 of 1400 gives 50 and velosport 2.5 gives 50, so the default result
                // is 51.
                result = 101 - (Procentcycling + result)/2.0f;
                if((int)result > 10) {
                    return true;
                }
                break;
            }
            // Returns true without reading data.
            case 69: {
                return true;
            }
        }
        // Reached by a break or by an id with no case here, such as 18.
        return false;
    }

    private void GetDataSport() {
        // Used when sportsecond has no row. At 121000000 people each is half its ideal except
        // racecourse, so every percentage defaults to 50 there and racecourse to 45.
        int chessclub = 400, cycling = 700, rink = 50, basketballarena = 80, pool = 790, shootingrange = 45, speedway = 3, racecourse = 9, palacesports = 9, stadium = 35;
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("sportsecond", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    chessclub = c.getInt(c.getColumnIndex("amountchessclub"));
                    cycling = c.getInt(c.getColumnIndex("amountcycling"));
                    rink = c.getInt(c.getColumnIndex("amountrink"));
                    basketballarena = c.getInt(c.getColumnIndex("amountbasketballarena"));
                    pool = c.getInt(c.getColumnIndex("amountpool"));
                    shootingrange = c.getInt(c.getColumnIndex("amountshootingrange"));
                    racecourse = c.getInt(c.getColumnIndex("amountracecourse"));
                    speedway = c.getInt(c.getColumnIndex("amountspeedway"));
                    palacesports = c.getInt(c.getColumnIndex("amountpalacesports"));
                    stadium = c.getInt(c.getColumnIndex("amountstadium"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // The rating fields are written only when sportrating has a row. Otherwise values from an
        // earlier load, or the field defaults, remain.
        SQLiteDatabase db1 = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c1 = db1.query("sportrating", null, null, null, null, null, null);
        if (c1 != null) {
            if (c1.getCount() > 0) {
                if (c1.moveToFirst()) {
                    m_Rating_football = c1.getFloat(c1.getColumnIndex("football"));
                    m_Rating_tenis = c1.getFloat(c1.getColumnIndex("tenis"));
                    m_Rating_hockey = c1.getFloat(c1.getColumnIndex("hockey"));
                    m_Rating_basketball = c1.getFloat(c1.getColumnIndex("basketball"));
                    m_Rating_biatlon = c1.getFloat(c1.getColumnIndex("biatlon"));
                    m_Rating_karate = c1.getFloat(c1.getColumnIndex("karate"));
                    m_Rating_legkaatletyka = c1.getFloat(c1.getColumnIndex("legkaatletyka"));
                    m_Rating_chess = c1.getFloat(c1.getColumnIndex("chess"));
                    m_Rating_ganball = c1.getFloat(c1.getColumnIndex("ganball"));
                    m_Rating_voleyball = c1.getFloat(c1.getColumnIndex("voleyball"));
                    m_Rating_box = c1.getFloat(c1.getColumnIndex("box"));
                    m_Rating_swimming = c1.getFloat(c1.getColumnIndex("swimming"));
                    m_Rating_automoto = c1.getFloat(c1.getColumnIndex("automoto"));
                    m_Rating_bilyard = c1.getFloat(c1.getColumnIndex("bilyard"));
                    m_Rating_velosport = c1.getFloat(c1.getColumnIndex("velosport"));
                    m_Rating_golf = c1.getFloat(c1.getColumnIndex("golf"));
                    m_Rating_cybersport = c1.getFloat(c1.getColumnIndex("cybersport"));
                    m_Rating_nasttenis = c1.getFloat(c1.getColumnIndex("nasttenis"));
                    m_Rating_parussport = c1.getFloat(c1.getColumnIndex("parussport"));
                    m_Rating_regby = c1.getFloat(c1.getColumnIndex("regby"));
                }
            }
        }
        if (c1 != null) {
            c1.close();
        }

        // Each ideal is population × k / 121000000, rounded half up. For a whole-number
        // population, an ideal rounds to 0 once population × k falls below 60500000. A positive
        // count then gives infinity, capped to 100, while a zero count gives NaN, which passes the
        // cap unchanged and makes the sport check false.
        Procentstadium = stadium * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("70")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentstadium > 100.0f) {
            Procentstadium = 100.0f;
        }

        Procentpalacesports = palacesports * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("18")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentpalacesports > 100.0f) {
            Procentpalacesports = 100.0f;
        }

        Procentshootingrange = shootingrange * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("90")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentshootingrange > 100.0f) {
            Procentshootingrange = 100.0f;
        }

        Procentrink = rink * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("100")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentrink > 100.0f) {
            Procentrink = 100.0f;
        }

        Procentbasketballarena = basketballarena * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("160")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentbasketballarena > 100.0f) {
            Procentbasketballarena = 100.0f;
        }

        Procentchessclub = chessclub * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("800")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentchessclub > 100.0f) {
            Procentchessclub = 100.0f;
        }

        Procentpool = pool * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1580")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentpool > 100.0f) {
            Procentpool = 100.0f;
        }

        // speedway has the smallest factor, 6, so its ideal is the first to round to 0, below
        // 10083334 people.
        Procentspeedway = speedway * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("6")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentspeedway > 100.0f) {
            Procentspeedway = 100.0f;
        }

        Procentcycling = cycling * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1400")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentcycling > 100.0f) {
            Procentcycling = 100.0f;
        }

        Procentracecourse = racecourse * 100.0f / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("20")).divide(new BigDecimal("121000000"), RoundingMode.HALF_UP).toString());
        if (Procentracecourse > 100.0f) {
            Procentracecourse = 100.0f;
        }
    }

    /**
     * Loads three tables in turn: ratings from police, the four multipliers from currentpolicecomm
     * and the office figures from policeoffice. Each table changes fields only when it has a first
     * row.
     */
    private void GetDataForStat() {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("police", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_Crime = c.getFloat(c.getColumnIndex("crime"));
                    m_Rating_Patrol = c.getFloat(c.getColumnIndex("patrol"));
                    m_Rating_PreTrial = c.getFloat(c.getColumnIndex("pretrial"));
                    m_Rating_Security = c.getFloat(c.getColumnIndex("security"));
                    m_Rating_Special = c.getFloat(c.getColumnIndex("special"));
                    m_Rating_SpecialPurpose = c.getFloat(c.getColumnIndex("specialpurpose"));
                    m_Rating_President = c.getFloat(c.getColumnIndex("president"));
                    m_Rating_Proprietary = c.getFloat(c.getColumnIndex("proprietary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // Defaults used when currentpolicecomm has no row. The columns are read with getInt, so
        // any fractional part stored in them is dropped.
        float tyazhkizlochyny = 5, kradizhok = 8, umstvbyvstv = 0, hulihanstv = 0;
        SQLiteDatabase db2 = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c2 = db2.query("currentpolicecomm", null, null, null, null, null, null);
        if (c2 != null) {
            if (c2.moveToFirst()) {
                tyazhkizlochyny = c2.getInt(c2.getColumnIndex("tyazhkizlochyny"));
                kradizhok = c2.getInt(c2.getColumnIndex("kradizhok"));
                umstvbyvstv = c2.getInt(c2.getColumnIndex("umysnychvbyvstv"));
                hulihanstv = c2.getInt(c2.getColumnIndex("hulihanstv"));
            }
        }
        if (c2 != null) {
            c2.close();
        }
        // Each multiplier is the remaining share, so 5 gives 0.95. A stored value above 100 makes
        // it negative, and the related advice in cases 42, 44, 45 or 46 is then withheld.
        m_POLICE_COMMANDER_TYAZHKI_RESULT = (100 - tyazhkizlochyny) / 100.0f;
        m_POLICE_COMMANDER_KRADIZHKY_RESULT = (100 - kradizhok) / 100.0f;
        m_POLICE_COMMANDER_UBYISTVA_RESULT = (100 - umstvbyvstv) / 100.0f;
        m_POLICE_COMMANDER_HULIHANSTVA_RESULT = (100 - hulihanstv) / 100.0f;

        SQLiteDatabase db1 = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c1 = db1.query("policeoffice", null, null, null, null, null, null);
        if (c1 != null) {
            if (c1.moveToFirst()) {
                // Loading m_numberPolice and m_numberOtdel here does not move m_idealOtdel or
                // m_idealShtab, which the constructor fixed from the defaults.
                m_numberPolice = c1.getInt(c1.getColumnIndex("numberpolice"));
                m_numberGuard = c1.getInt(c1.getColumnIndex("numberguard"));
                m_salaryPolice = c1.getInt(c1.getColumnIndex("salarypolice"));
                m_salaryGuard = c1.getInt(c1.getColumnIndex("salaryguard"));
                m_numberShtab = c1.getInt(c1.getColumnIndex("numbershtab"));
                m_numberOtdel = c1.getInt(c1.getColumnIndex("numberotdel"));
                m_numberCamera = c1.getInt(c1.getColumnIndex("numbercamera"));
                m_speedMagistral = c1.getInt(c1.getColumnIndex("speedmagistral"));
                m_speedCity = c1.getInt(c1.getColumnIndex("speedcity"));
                m_levelPreparedness = c1.getInt(c1.getColumnIndex("levelpreparedness"));
                m_levelAlcogol = c1.getFloat(c1.getColumnIndex("levelalcogol"));
            }
        }
        if (c1 != null) {
            c1.close();
        }
    }

    /**
     * Returns true when any statuswar token is 0, and also when armywar has no row, because the
     * default list is all zeros. A null column value gives false. A token that is not an integer
     * throws NumberFormatException to the caller.
     */
    private boolean InitDBDataWAR() {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("armywar", null, null, null, null, null, null);
        String results = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        if (c != null) {
            if (c.moveToFirst()) {
                results = c.getString(c.getColumnIndex("statuswar"));
            }
        }
        if (c != null) {
            c.close();
        }

        if(results != null) {
            String[] resultss = results.split(",");
            for(String s : resultss) {
                if(Integer.parseInt(s) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void GetDataEcology() {
        // The ideal staff count is population / 2000, rounded half up. It must be set before the
        // staff percentages divide by it.
        m_AmountSotrudnikov_Ideal_Ecology = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString());
        // Reads the first row of ecologyrating. The nine ratings, staff and salary change only if
        // that row exists.
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("ecologyrating", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_vidchody = c.getFloat(c.getColumnIndex("vidchody"));
                    m_Rating_licenziya = c.getFloat(c.getColumnIndex("licenziya"));
                    m_Rating_zabrudnenyaair = c.getFloat(c.getColumnIndex("zabrudnenyaair"));
                    m_Rating_roslyny = c.getFloat(c.getColumnIndex("roslyny"));
                    m_Rating_tvaryny = c.getFloat(c.getColumnIndex("tvaryny"));
                    m_Rating_zapovidnyky = c.getFloat(c.getColumnIndex("zapovidnyky"));
                    m_Rating_vidtvorenyavody = c.getFloat(c.getColumnIndex("vidtvorenyavody"));
                    m_Rating_rozvytokvody = c.getFloat(c.getColumnIndex("rozvytokvody"));
                    m_Rating_nadry = c.getFloat(c.getColumnIndex("nadry"));
                    m_AmountSotrudnikov_Ecology = c.getInt(c.getColumnIndex("sotrudniky"));
                    m_Salary_Ecology = c.getInt(c.getColumnIndex("salary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * Copies three counts from the first housingsecond row. With no row, the fields keep their
     * previous values, which are 0 on a fresh instance.
     */
    private void GetDataHousing() {
        SQLiteDatabase d = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = d.query("housingsecond", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_AMOUNT_doma = c.getInt(c.getColumnIndex("amountdoma"));
                    m_AMOUNT_mnogoetazhka = c.getInt(c.getColumnIndex("amountmnogoetazhka"));
                    m_AMOUNT_capremont = c.getInt(c.getColumnIndex("amountcapremont"));
                }
            }
        }
        if (c != null) {
            c.close();
        }
    }

    private void GetDataGSCHS() {
        // The ideal staff count is population / 615, rounded half up. For example, 121000000 gives
        // 196748. The ideal building counts stay at their fixed field values.
        m_AmountSotrudnikov_Ideal_GSCHS = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("615"), RoundingMode.HALF_UP).toString());
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("emergsitrating", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_spasatelnipodr = c.getFloat(c.getColumnIndex("spasatelnipodr"));
                    m_Rating_inzhpodr = c.getFloat(c.getColumnIndex("inzhpodr"));
                    m_Rating_chimpodr = c.getFloat(c.getColumnIndex("chimpodr"));
                    m_Rating_piropodr = c.getFloat(c.getColumnIndex("piropodr"));
                    m_Rating_pozharpodr = c.getFloat(c.getColumnIndex("pozharpodr"));
                    m_Rating_svyaz = c.getFloat(c.getColumnIndex("svyaz"));
                    m_Rating_matobespech = c.getFloat(c.getColumnIndex("matobespech"));
                    m_AmountSotrudnikov_GSCHS = c.getInt(c.getColumnIndex("sotrudniky"));
                    m_Salary_GSCHS = c.getInt(c.getColumnIndex("salary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // The second table holds the five building counts compared in cases 20 to 28. Like the
        // first, it updates fields only when a row exists.
        SQLiteDatabase d = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c1 = d.query("emergencbuild", null, null, null, null, null, null);
        if (c1 != null) {
            if (c1.getCount() > 0) {
                if (c1.moveToFirst()) {
                    m_AMOUNT_pozharninstr = c1.getInt(c1.getColumnIndex("amountpozharninstr"));
                    m_AMOUNT_pozharncar = c1.getInt(c1.getColumnIndex("amountpozharncar"));
                    m_AMOUNT_pozharka = c1.getInt(c1.getColumnIndex("amountpozharka"));
                    m_AMOUNT_inspecciyamchs = c1.getInt(c1.getColumnIndex("amountinspecciyamchs"));
                    m_AMOUNT_shtabmchs = c1.getInt(c1.getColumnIndex("amountshtabmchs"));
                }
            }
        }
        if (c1 != null) {
            c1.close();
        }
    }
}
