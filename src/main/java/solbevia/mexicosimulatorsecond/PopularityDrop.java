/*
 * Computes one total spending figure from the game's saved settings and turns it into a rating
 * coefficient. UpdatePopularity reads the first row of many database tables through the DBHelper
 * singleton, one block per area. A block falls back to built-in defaults when its table gives no
 * row. Each area's ratings are multiplied by fixed weights, staff pay and population-based terms
 * are added, and the result is summed into the AllCost field. GetCurrentKoffForRating then maps
 * AllCost to a clamped coefficient, so UpdatePopularity has to run first for that coefficient to
 * reflect the stored data.
 */
package solbevia.mexicosimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Each instance holds its own AllCost. Two instances built from the same context see the same
 * database but keep separate totals until each has run UpdatePopularity.
 */
public class PopularityDrop {
    /**
     * Used only to obtain the DBHelper instance for each query in UpdatePopularity.
     */
    private Context m_Context;
    /**
     * Read only by the social-policy and labour blocks, where it is divided into head-count
     * factors.
     */
    private BigDecimal m_POPULATION;
    private String TAG = "PopularityDrop";
    /**
     * Starts at 0 and is written only by UpdatePopularity. If GetCurrentKoffForRating is called
     * before that, the formula gives 0.0731, which is clamped to MAX_KOFF.
     */
    private float AllCost;

    /**
     * The upper and lower bounds that GetCurrentKoffForRating clamps its result into.
     */
    private final float MAX_KOFF = 0.05f;
    private final float MIN_KOFF = 0.005f;

    /**
     * Only stores the two references. No query or computation happens until UpdatePopularity is
     * called.
     */
    public PopularityDrop(Context context, BigDecimal population) {
        m_Context = context;
        m_POPULATION = population;
    }

    /**
     * Runs all the area blocks in sequence and overwrites AllCost. Nothing is returned; the only
     * outputs are the field and one log line. Each block closes its cursor before the next query,
     * so at most one cursor is open at a time. The blocks share countsotrudniky and salary, so
     * each area's cost must be computed before the next block reassigns those two variables.
     */
    public void UpdatePopularity() {
        // Ratings are floats taken from the police table's first row, or the literals in the
        // fallback branch when the table is empty.
        float m_Police_crime, m_Police_patrol, m_Police_pretrial, m_Police_security, m_Police_special, m_Police_specialpurpose,
                m_Police_president, m_Police_proprietary, m_Cost_Police;
        // A query with no selection, columns or order returns the whole table, but only the first
        // row is read. A writable database handle is requested even though this method only reads.
        Cursor cursor_Police = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
        // Both the count check and moveToFirst guard against an empty table. On an empty table
        // either one routes to the defaults.
        if (cursor_Police != null && cursor_Police.getCount() > 0 && cursor_Police.moveToFirst()) {
            m_Police_crime = cursor_Police.getFloat(cursor_Police.getColumnIndex("crime"));
            m_Police_patrol = cursor_Police.getFloat(cursor_Police.getColumnIndex("patrol"));
            m_Police_pretrial = cursor_Police.getFloat(cursor_Police.getColumnIndex("pretrial"));
            m_Police_security = cursor_Police.getFloat(cursor_Police.getColumnIndex("security"));
            m_Police_special = cursor_Police.getFloat(cursor_Police.getColumnIndex("special"));
            m_Police_specialpurpose = cursor_Police.getFloat(cursor_Police.getColumnIndex("specialpurpose"));
            m_Police_president = cursor_Police.getFloat(cursor_Police.getColumnIndex("president"));
            m_Police_proprietary = cursor_Police.getFloat(cursor_Police.getColumnIndex("proprietary"));
        } else {
            // Defaults used when the table yields no row. With these values the weighted part of
            // the police cost is 1.5·840 + 3·600 + 2.5·360 + 3·480 + 2.5·570 + 2·870 + 2.5·900 +
            // 2·945 = 12705.
            m_Police_crime = 1.5f;
            m_Police_patrol = 3;
            m_Police_pretrial = 2.5f;
            m_Police_security = 3;
            m_Police_special = 2.5f;
            m_Police_specialpurpose = 2;
            m_Police_president = 2.5f;
            m_Police_proprietary = 2f;
        }
        // The cursor is closed whether or not it held a row. A null cursor skips the close.
        if (cursor_Police != null) {
            cursor_Police.close();
        }
        // The guard and police 'comm' tables add a flat cost from their first row's cost column.
        // An empty table leaves the value at 0.
        Cursor cursor_GuardComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
        // Both flat costs are initialised to 0 so that an empty table simply adds nothing to the
        // police cost.
        int CostGuardComm = 0;
        int CostPoliceComm = 0;
        if (cursor_GuardComm != null && cursor_GuardComm.moveToFirst()) {
            CostGuardComm = cursor_GuardComm.getInt(cursor_GuardComm.getColumnIndex("cost"));
        }
        if (cursor_GuardComm != null) {
            cursor_GuardComm.close();
        }
        // Same pattern as the guard table: a flat cost that stays 0 when no row exists.
        Cursor cursor_PoliceComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
        if (cursor_PoliceComm != null && cursor_PoliceComm.moveToFirst()) {
            CostPoliceComm = cursor_PoliceComm.getInt(cursor_PoliceComm.getColumnIndex("cost"));
        }
        if (cursor_PoliceComm != null) {
            cursor_PoliceComm.close();
        }
        int numberpolice, numberguard, salarypolice, salaryguard;
        // Head counts and salaries for the pay term of the police cost. The fallback branch has no
        // guards, so their pay term is 0·(0/80) = 0.
        Cursor cursor_PoliceOffice = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        if (cursor_PoliceOffice != null && cursor_PoliceOffice.moveToFirst()) {
            numberpolice = cursor_PoliceOffice.getInt(cursor_PoliceOffice.getColumnIndex("numberpolice"));
            numberguard = cursor_PoliceOffice.getInt(cursor_PoliceOffice.getColumnIndex("numberguard"));
            salarypolice = cursor_PoliceOffice.getInt(cursor_PoliceOffice.getColumnIndex("salarypolice"));
            salaryguard = cursor_PoliceOffice.getInt(cursor_PoliceOffice.getColumnIndex("salaryguard"));
        } else {
            // Default staffing is used only when policeoffice has no row. For example, 3800/80
            // truncates to 47 in integer division, so the police pay numerator is 393000·47 =
            // 18471000.
            numberpolice = 393000;
            salarypolice = 3800;
            numberguard = 0;
            salaryguard = 0;
        }
        if (cursor_PoliceOffice != null) {
            cursor_PoliceOffice.close();
        }
        // Weighted ratings plus the two flat costs, plus police and guard pay. salary/80 is
        // integer division and truncates, so 3800/80 gives 47, not 47.5. The count-times-salary
        // product is int arithmetic and wraps if it passes Integer.MAX_VALUE before the division
        // by MyApplication.CostForDay.
        m_Cost_Police = (m_Police_crime * 840 + m_Police_patrol * 600 + m_Police_pretrial * 360 + m_Police_security * 480 + m_Police_special * 570 +
                m_Police_specialpurpose * 870 + m_Police_president * 900 + m_Police_proprietary * 945 + CostGuardComm + CostPoliceComm) +
                ((numberpolice * (salarypolice / 80)) / MyApplication.CostForDay) + ((numberguard * (salaryguard / 80)) / MyApplication.CostForDay);
        float m_Energy_ges, m_Energy_tes, m_Energy_aes, m_Energy_ses, m_Energy_ves, m_Energy_securityproizvodstvo, m_Energy_securityobjest,
                m_Cost_Energy;
        int countsotrudniky, salary;
        // Energy ratings plus a staff count and salary. Those last two go into the shared
        // countsotrudniky and salary variables that later blocks reuse.
        Cursor cursor_Energy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
        if (cursor_Energy != null && cursor_Energy.getCount() > 0 && cursor_Energy.moveToFirst()) {
            m_Energy_aes = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("aes"));
            m_Energy_ges = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("ges"));
            m_Energy_tes = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("tes"));
            m_Energy_ses = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("ses"));
            m_Energy_ves = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("ves"));
            m_Energy_securityproizvodstvo = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("securityproizvodstvo"));
            m_Energy_securityobjest = cursor_Energy.getFloat(cursor_Energy.getColumnIndex("securityobjest"));
            // Assigns the shared staff variables. The energy cost below must use them before the
            // ecology block overwrites them.
            countsotrudniky = cursor_Energy.getInt(cursor_Energy.getColumnIndex("sotrudniky"));
            salary = cursor_Energy.getInt(cursor_Energy.getColumnIndex("salary"));
        } else {
            m_Energy_tes = 3;
            m_Energy_aes = 3;
            m_Energy_ges = 2.5f;
            m_Energy_ses = 2.5f;
            m_Energy_ves = 2;
            m_Energy_securityproizvodstvo = 2;
            m_Energy_securityobjest = 2.5f;
            // Default staffing: 4100/80 truncates to 51, so the pay numerator is 20000·51 =
            // 1020000.
            countsotrudniky = 20000;
            salary = 4100;
        }
        if (cursor_Energy != null) {
            cursor_Energy.close();
        }

        // The weighted part with default ratings is 1485 + 1062.5 + 1230 + 750 + 650 + 770 + 937.5
        // = 6885, plus the pay term.
        m_Cost_Energy = (m_Energy_aes * 495 + m_Energy_ges * 425 + m_Energy_tes * 410 + m_Energy_ses * 300 + m_Energy_ves * 325
                + m_Energy_securityproizvodstvo * 385 + m_Energy_securityobjest * 375) + ((countsotrudniky * (salary / 80)) / MyApplication.CostForDay);
        float m_Ecology_vidchody, m_Ecology_licenziya, m_Ecology_zabrudnenyaair, m_Ecology_roslyny, m_Ecology_tvaryny, m_Ecology_zapovidnyky,
                m_Ecology_vidtvorenyavody, m_Ecology_rozvytokvody, m_Ecology_nadry, m_Cost_Ecology;
        // Same layout as energy: nine ratings plus staff count and salary, written into the shared
        // variables.
        Cursor cursor_Ecology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
        if (cursor_Ecology != null && cursor_Ecology.getCount() > 0 && cursor_Ecology.moveToFirst()) {
            m_Ecology_vidchody = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("vidchody"));
            m_Ecology_licenziya = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("licenziya"));
            m_Ecology_zabrudnenyaair = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("zabrudnenyaair"));
            m_Ecology_roslyny = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("roslyny"));
            m_Ecology_tvaryny = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("tvaryny"));
            m_Ecology_zapovidnyky = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("zapovidnyky"));
            m_Ecology_vidtvorenyavody = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("vidtvorenyavody"));
            m_Ecology_rozvytokvody = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("rozvytokvody"));
            m_Ecology_nadry = cursor_Ecology.getFloat(cursor_Ecology.getColumnIndex("nadry"));
            // Overwrites the energy block's staff values. This is harmless only because the energy
            // cost has already been computed.
            countsotrudniky = cursor_Ecology.getInt(cursor_Ecology.getColumnIndex("sotrudniky"));
            salary = cursor_Ecology.getInt(cursor_Ecology.getColumnIndex("salary"));
        } else {
            m_Ecology_vidchody = 2;
            m_Ecology_licenziya = 2.5f;
            m_Ecology_zabrudnenyaair = 2.5f;
            m_Ecology_roslyny = 3;
            m_Ecology_tvaryny = 3;
            m_Ecology_zapovidnyky = 2;
            m_Ecology_vidtvorenyavody = 2.5f;
            m_Ecology_rozvytokvody = 2;
            m_Ecology_nadry = 2;
            countsotrudniky = 7000;
            salary = 3800;
        }
        if (cursor_Ecology != null) {
            cursor_Ecology.close();
        }
        // With default ratings the weighted sum is 1150 + 1250 + 1750 + 1440 + 2250 + 1260 + 2000
        // + 1000 + 1500 = 13600. Default pay gives 7000·(3800/80 = 47) = 329000 before the day
        // divisor.
        m_Cost_Ecology = (m_Ecology_vidchody * 575 + m_Ecology_licenziya * 500 + m_Ecology_zabrudnenyaair * 700 + m_Ecology_roslyny * 480 +
                m_Ecology_tvaryny * 750 + m_Ecology_zapovidnyky * 630 + m_Ecology_vidtvorenyavody * 800 + m_Ecology_rozvytokvody * 500 +
                m_Ecology_nadry * 750) + ((countsotrudniky * (salary / 80)) / MyApplication.CostForDay);
        float m_EmergSit_spasatelnipodr, m_EmergSit_inzhpodr, m_EmergSit_chimpodr, m_EmergSit_piropodr, m_EmergSit_pozharpodr,
                m_EmergSit_svyaz, m_EmergSit_matobespech, m_Cost_GSCHS;
        // The emergency-service ratings again reuse the shared staff variables. Its flat 'comm'
        // cost is read separately, after this cursor is closed.
        Cursor cursor_EmergSituation = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
        if (cursor_EmergSituation != null && cursor_EmergSituation.getCount() > 0 && cursor_EmergSituation.moveToFirst()) {
            m_EmergSit_spasatelnipodr = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("spasatelnipodr"));
            m_EmergSit_inzhpodr = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("inzhpodr"));
            m_EmergSit_chimpodr = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("chimpodr"));
            m_EmergSit_piropodr = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("piropodr"));
            m_EmergSit_pozharpodr = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("pozharpodr"));
            m_EmergSit_svyaz = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("svyaz"));
            m_EmergSit_matobespech = cursor_EmergSituation.getFloat(cursor_EmergSituation.getColumnIndex("matobespech"));
            countsotrudniky = cursor_EmergSituation.getInt(cursor_EmergSituation.getColumnIndex("sotrudniky"));
            salary = cursor_EmergSituation.getInt(cursor_EmergSituation.getColumnIndex("salary"));
        } else {
            m_EmergSit_spasatelnipodr = 3;
            m_EmergSit_inzhpodr = 2.5f;
            m_EmergSit_chimpodr = 2;
            m_EmergSit_piropodr = 2.5f;
            m_EmergSit_pozharpodr = 3;
            m_EmergSit_svyaz = 2.5f;
            m_EmergSit_matobespech = 2;
            countsotrudniky = 70000;
            salary = 4000;
        }
        if (cursor_EmergSituation != null) {
            cursor_EmergSituation.close();
        }
        // Starts at 0 so that an empty currentemergcomm table adds nothing.
        int CostEmergComm = 0;
        Cursor cursor_EmergComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
        if (cursor_EmergComm != null && cursor_EmergComm.moveToFirst()) {
            CostEmergComm = cursor_EmergComm.getInt(cursor_EmergComm.getColumnIndex("cost"));
        }
        if (cursor_EmergComm != null) {
            cursor_EmergComm.close();
        }
        // The default weighted sum is 2700 + 2375 + 970 + 1237.5 + 2700 + 1562.5 + 1900 = 13445.
        // Pay is 70000·(4000/80 = 50) = 3500000 before the divisor, then the flat cost is added.
        m_Cost_GSCHS = (m_EmergSit_spasatelnipodr * 900 + m_EmergSit_inzhpodr * 950 + m_EmergSit_chimpodr * 485 + m_EmergSit_piropodr * 495 +
                m_EmergSit_pozharpodr * 900 + m_EmergSit_svyaz * 625 + m_EmergSit_matobespech * 950) + ((countsotrudniky * (salary / 80)) / MyApplication.CostForDay)
                + CostEmergComm;
        // Infrastructure has ratings only: no staff pay and no flat cost.
        float m_Infr_auto, m_Infr_zdputi, m_Infr_lep, m_Infr_velo, m_Infr_voda, m_Infr_svyaz, m_Infr_parky, m_Cost_Infrastructure;
        Cursor cursor_Infr = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
        if (cursor_Infr != null && cursor_Infr.getCount() > 0 && cursor_Infr.moveToFirst()) {
            m_Infr_auto = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("auto"));
            m_Infr_zdputi = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("zdputi"));
            m_Infr_velo = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("velo"));
            m_Infr_lep = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("lep"));
            m_Infr_voda = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("voda"));
            m_Infr_svyaz = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("svyaz"));
            m_Infr_parky = cursor_Infr.getFloat(cursor_Infr.getColumnIndex("parky"));
        } else {
            m_Infr_auto = 3;
            m_Infr_zdputi = 2.5f;
            m_Infr_lep = 3;
            m_Infr_velo = 3;
            m_Infr_voda = 2;
            m_Infr_svyaz = 2.5f;
            m_Infr_parky = 2.5f;
        }
        if (cursor_Infr != null) {
            cursor_Infr.close();
        }
        // With defaults: 1650 + 2250 + 2475 + 1350 + 1000 + 1375 + 625 = 10725.
        m_Cost_Infrastructure = (m_Infr_auto * 550 + m_Infr_zdputi * 900 + m_Infr_lep * 825 + m_Infr_velo * 450 + m_Infr_voda * 500 +
                m_Infr_svyaz * 550 + m_Infr_parky * 250);
        float m_Housing_zhk_energo, m_Housing_zhk_voda, m_Housing_zhk_lift, m_Housing_zhk_musor, m_Housing_zhk_uborka, m_Housing_zhk_prydvorova,
                m_Cost_ZHKCH;
        // Housing services, ratings only, with the same read-or-default pattern.
        Cursor cursor_HousingZHK = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
        if (cursor_HousingZHK != null && cursor_HousingZHK.getCount() > 0 && cursor_HousingZHK.moveToFirst()) {
            m_Housing_zhk_energo = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("energo"));
            m_Housing_zhk_voda = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("voda"));
            m_Housing_zhk_lift = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("lift"));
            m_Housing_zhk_musor = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("musor"));
            m_Housing_zhk_uborka = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("uborka"));
            m_Housing_zhk_prydvorova = cursor_HousingZHK.getFloat(cursor_HousingZHK.getColumnIndex("prydvorova"));
        } else {
            m_Housing_zhk_energo = 3;
            m_Housing_zhk_voda = 2;
            m_Housing_zhk_lift = 2.5f;
            m_Housing_zhk_musor = 3;
            m_Housing_zhk_uborka = 3;
            m_Housing_zhk_prydvorova = 2;
        }
        if (cursor_HousingZHK != null) {
            cursor_HousingZHK.close();
        }
        // With defaults: 2370 + 1200 + 900 + 1440 + 2760 + 1780 = 10450.
        m_Cost_ZHKCH = (m_Housing_zhk_energo * 790 + m_Housing_zhk_voda * 600 + m_Housing_zhk_lift * 360 + m_Housing_zhk_musor * 480 +
                m_Housing_zhk_uborka * 920 +
                m_Housing_zhk_prydvorova * 890);
        float m_Culture_theatre, m_Culture_cinema, m_Culture_tvorsouz, m_Culture_library, m_Culture_museum, m_Culture_smi, m_Culture_izdaniye,
                m_Cost_Culture;
        // Culture, ratings only.
        Cursor cursor_Culture = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
        if (cursor_Culture != null && cursor_Culture.getCount() > 0 && cursor_Culture.moveToFirst()) {
            m_Culture_theatre = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("theatre"));
            m_Culture_cinema = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("cinema"));
            m_Culture_tvorsouz = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("tvorsouz"));
            m_Culture_library = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("library"));
            m_Culture_museum = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("museum"));
            m_Culture_smi = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("smi"));
            m_Culture_izdaniye = cursor_Culture.getFloat(cursor_Culture.getColumnIndex("izdaniye"));
        } else {
            m_Culture_theatre = 2;
            m_Culture_cinema = 2.5f;
            m_Culture_tvorsouz = 1.5f;
            m_Culture_library = 2.5f;
            m_Culture_museum = 2.5f;
            m_Culture_smi = 3;
            m_Culture_izdaniye = 2;
        }
        if (cursor_Culture != null) {
            cursor_Culture.close();
        }
        // With defaults: 1640 + 1500 + 540 + 1225 + 1425 + 2670 + 1800 = 10800.
        m_Cost_Culture = (m_Culture_theatre * 820 + m_Culture_cinema * 600 + m_Culture_tvorsouz * 360 + m_Culture_library * 490 +
                m_Culture_museum * 570 +
                m_Culture_smi * 890 + m_Culture_izdaniye * 900);
        float m_Cost_SocPol;
        // Unlike the rating blocks, the family values are set in the declaration and only replaced
        // when a row exists, so there is no else branch.
        int firstbaby = 50000, secondbaby = 50000, thirdbaby = 50000, mrot = 2800, minpensiya = 2500, ageman = 65, agewoman = 65;
        Cursor cursor_Family = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        // There is no getCount check here; moveToFirst alone returns false for an empty table and
        // leaves the initial values.
        if (cursor_Family != null && cursor_Family.moveToFirst()) {
            firstbaby = cursor_Family.getInt(cursor_Family.getColumnIndex("firstbaby"));
            secondbaby = cursor_Family.getInt(cursor_Family.getColumnIndex("secondbaby"));
            thirdbaby = cursor_Family.getInt(cursor_Family.getColumnIndex("thirdbaby"));
            mrot = cursor_Family.getInt(cursor_Family.getColumnIndex("mrot"));
            minpensiya = cursor_Family.getInt(cursor_Family.getColumnIndex("minpensiya"));
            ageman = cursor_Family.getInt(cursor_Family.getColumnIndex("ageman"));
            agewoman = cursor_Family.getInt(cursor_Family.getColumnIndex("agewoman"));
        }
        if (cursor_Family != null) {
            cursor_Family.close();
        }
        // The quotient is rounded half up and keeps the scale of m_POPULATION. An integer
        // population therefore yields an integer quotient. The cast to int binds to the parsed
        // float before the integer division by 10. Population 242000000 gives 1000000, then 100000. Going
        // through a float string loses precision above 2^24, so large quotients are rounded to the
        // nearest representable float. A null population throws here.
        int KoffForBaby = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal(242), RoundingMode.HALF_UP).toString()) / 10;
        // The whole population-based head count for the minimum-wage term, with no further /10. A
        // population of 242000000 gives about 73.16 million, which the float parse then rounds to
        // a nearby representable value.
        int KoffForMROT = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"), RoundingMode.HALF_UP).toString());
        // Same conversion for the pension term. A population of 242000000 gives about 75.98
        // million.
        int KoffForPensiya = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"), RoundingMode.HALF_UP).toString());
        // The float cast applies only to the first parenthesised term; the sum is still float
        // because later terms contain float literals. The baby terms use int products: default
        // 50000/80 is 625, so 100000·6·625 = 375000000. That product wraps once KoffForBaby
        // exceeds about 572662. The long casts keep the wage and pension products exact: 73.16
        // million·35 (2800/80) is about 2.56 billion, beyond int range. The last two terms split
        // the pension head count 0.4/0.6 and scale each part by retirement age over 65, so at age
        // 65 they sum to KoffForPensiya.
        m_Cost_SocPol = (float) (KoffForBaby * 6 * (firstbaby / 80) / MyApplication.CostForBaby) + (KoffForBaby * 3 * (secondbaby / 80) / MyApplication.CostForBaby)
                +
                (KoffForBaby * (thirdbaby / 80) / MyApplication.CostForBaby) +
                (((long) KoffForMROT * (mrot / 80)) / MyApplication.CostForPensiyaMROT) +
                (((minpensiya / 80) * (long) KoffForPensiya) / MyApplication.CostForPensiyaMROT) +
                (((0.4f * KoffForPensiya) * ageman / 65) / MyApplication.CostForSocPolPensiya) +
                (((0.6f * KoffForPensiya) * agewoman / 65) / MyApplication.CostForSocPolPensiya);
        float m_Sport_football, m_Sport_tenis, m_Sport_hockey, m_Sport_basketball, m_Sport_biatlon, m_Sport_karate, m_Sport_legkaatletyka,
                m_Sport_chess, m_Sport_ganball, m_Sport_voleyball, m_Sport_box, m_Sport_swimming, m_Sport_automoto, m_Sport_bilyard,
                m_Sport_velosport, m_Sport_golf, m_Sport_cybersport, m_Sport_nasttenis, m_Sport_parussport, m_Sport_regby, m_Cost_Sport;
        // The twenty sport ratings, read-or-default, with no staff or flat costs.
        Cursor cursor_Sport = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
        if (cursor_Sport != null && cursor_Sport.getCount() > 0 && cursor_Sport.moveToFirst()) {
            m_Sport_football = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("football"));
            m_Sport_tenis = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("tenis"));
            m_Sport_hockey = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("hockey"));
            m_Sport_basketball = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("basketball"));
            m_Sport_biatlon = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("biatlon"));
            m_Sport_karate = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("karate"));
            m_Sport_legkaatletyka = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("legkaatletyka"));
            m_Sport_chess = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("chess"));
            m_Sport_ganball = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("ganball"));
            m_Sport_voleyball = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("voleyball"));
            m_Sport_box = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("box"));
            m_Sport_swimming = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("swimming"));
            m_Sport_automoto = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("automoto"));
            m_Sport_bilyard = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("bilyard"));
            m_Sport_velosport = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("velosport"));
            m_Sport_golf = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("golf"));
            m_Sport_cybersport = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("cybersport"));
            m_Sport_nasttenis = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("nasttenis"));
            m_Sport_parussport = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("parussport"));
            m_Sport_regby = cursor_Sport.getFloat(cursor_Sport.getColumnIndex("regby"));
        } else {
            m_Sport_football = 2;
            m_Sport_tenis = 2;
            m_Sport_hockey = 1.5f;
            m_Sport_basketball = 2.5f;
            m_Sport_biatlon = 2;
            m_Sport_karate = 2.5f;
            m_Sport_legkaatletyka = 3.5f;
            m_Sport_chess = 2;
            m_Sport_ganball = 2;
            m_Sport_voleyball = 3;
            m_Sport_box = 3.5f;
            m_Sport_swimming = 2.5f;
            m_Sport_automoto = 3;
            m_Sport_bilyard = 2.5f;
            m_Sport_velosport = 2.5f;
            m_Sport_golf = 2;
            m_Sport_cybersport = 2;
            m_Sport_nasttenis = 2.5f;
            m_Sport_parussport = 3;
            m_Sport_regby = 2;
        }
        if (cursor_Sport != null) {
            cursor_Sport.close();
        }
        // A plain weighted sum of the twenty ratings. A rating at 0 removes that sport's weight
        // entirely.
        m_Cost_Sport = (m_Sport_football * 535 + m_Sport_tenis * 750 + m_Sport_hockey * 850 + m_Sport_basketball * 850 + m_Sport_biatlon * 750 +
                m_Sport_karate
                        * 500 + m_Sport_legkaatletyka * 400 + m_Sport_chess * 250 + m_Sport_ganball * 675 + m_Sport_voleyball * 400 + m_Sport_box * 675 +
                m_Sport_swimming * 425 + m_Sport_automoto * 900 + m_Sport_bilyard * 490 + m_Sport_velosport * 450 + m_Sport_golf * 525 + m_Sport_cybersport *
                380 + m_Sport_nasttenis * 490 + m_Sport_parussport * 990 + m_Sport_regby * 900);
        float m_Science_toplivo, m_Science_electro, m_Science_chernametall, m_Science_tctvetnametall, m_Science_chimichna, m_Science_machynostroi,
                m_Science_les, m_Science_farfor, m_Science_food, m_Science_legka, m_Science_voennyi, m_Science_medicine, m_Cost_Science;
        // Science ratings. All twelve defaults are 2.5.
        Cursor cursor_Science = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
        if (cursor_Science != null && cursor_Science.getCount() > 0 && cursor_Science.moveToFirst()) {
            m_Science_toplivo = cursor_Science.getFloat(cursor_Science.getColumnIndex("toplivo"));
            m_Science_electro = cursor_Science.getFloat(cursor_Science.getColumnIndex("electro"));
            m_Science_chernametall = cursor_Science.getFloat(cursor_Science.getColumnIndex("chernametall"));
            m_Science_tctvetnametall = cursor_Science.getFloat(cursor_Science.getColumnIndex("tctvetnametall"));
            m_Science_chimichna = cursor_Science.getFloat(cursor_Science.getColumnIndex("chimichna"));
            m_Science_machynostroi = cursor_Science.getFloat(cursor_Science.getColumnIndex("machynostroi"));
            m_Science_les = cursor_Science.getFloat(cursor_Science.getColumnIndex("les"));
            m_Science_farfor = cursor_Science.getFloat(cursor_Science.getColumnIndex("farfor"));
            m_Science_food = cursor_Science.getFloat(cursor_Science.getColumnIndex("food"));
            m_Science_legka = cursor_Science.getFloat(cursor_Science.getColumnIndex("legka"));
            m_Science_voennyi = cursor_Science.getFloat(cursor_Science.getColumnIndex("voennyi"));
            m_Science_medicine = cursor_Science.getFloat(cursor_Science.getColumnIndex("medicine"));
        } else {
            m_Science_toplivo = 2.5f;
            m_Science_electro = 2.5f;
            m_Science_chernametall = 2.5f;
            m_Science_tctvetnametall = 2.5f;
            m_Science_chimichna = 2.5f;
            m_Science_machynostroi = 2.5f;
            m_Science_les = 2.5f;
            m_Science_farfor = 2.5f;
            m_Science_food = 2.5f;
            m_Science_legka = 2.5f;
            m_Science_voennyi = 2.5f;
            m_Science_medicine = 2.5f;
        }
        if (cursor_Science != null) {
            cursor_Science.close();
        }
        // The weights sum to 9045, so the default science cost is 2.5·9045 = 22612.5.
        m_Cost_Science = (m_Science_toplivo * 840 + m_Science_electro * 480 + m_Science_chernametall * 1200 + m_Science_tctvetnametall * 360 +
                m_Science_chimichna * 570 + m_Science_machynostroi * 870 + m_Science_les * 1200 + m_Science_farfor * 945 + m_Science_food * 840 +
                m_Science_legka * 900 + m_Science_voennyi * 360 + m_Science_medicine * 480);
        float m_Army_suchoputni, m_Army_avia, m_Army_pvo, m_Army_sso, m_Army_vms, m_Army_capelanstvo, m_Army_pravoporyadok, m_Army_socpsych, m_Army_vnz,
                m_Cost_Army;
        // Army head count and salary have their own variables, so they do not disturb the shared
        // staff pair.
        int numberarmy, salaryarmy;
        Cursor cursor_Army = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
        if (cursor_Army != null && cursor_Army.getCount() > 0 && cursor_Army.moveToFirst()) {
            m_Army_suchoputni = cursor_Army.getFloat(cursor_Army.getColumnIndex("suchoputni"));
            m_Army_avia = cursor_Army.getFloat(cursor_Army.getColumnIndex("avia"));
            m_Army_pvo = cursor_Army.getFloat(cursor_Army.getColumnIndex("pvo"));
            m_Army_sso = cursor_Army.getFloat(cursor_Army.getColumnIndex("sso"));
            m_Army_vms = cursor_Army.getFloat(cursor_Army.getColumnIndex("vms"));
            m_Army_capelanstvo = cursor_Army.getFloat(cursor_Army.getColumnIndex("capelanstvo"));
            m_Army_pravoporyadok = cursor_Army.getFloat(cursor_Army.getColumnIndex("pravoporyadok"));
            m_Army_socpsych = cursor_Army.getFloat(cursor_Army.getColumnIndex("socpsych"));
            m_Army_vnz = cursor_Army.getFloat(cursor_Army.getColumnIndex("vnz"));
            numberarmy = cursor_Army.getInt(cursor_Army.getColumnIndex("numberarmy"));
            salaryarmy = cursor_Army.getInt(cursor_Army.getColumnIndex("salaryarmy"));
        } else {
            m_Army_suchoputni = 2.5f;
            m_Army_avia = 3;
            m_Army_pvo = 2.5f;
            m_Army_sso = 2;
            m_Army_vms = 3;
            m_Army_capelanstvo = 2;
            m_Army_pravoporyadok = 2;
            m_Army_socpsych = 1.5f;
            m_Army_vnz = 2.5f;
            // Default pay numerator: 4300/80 truncates to 53, giving 270000·53 = 14310000.
            numberarmy = 270000;
            salaryarmy = 4300;
        }
        if (cursor_Army != null) {
            cursor_Army.close();
        }
        int CostArmyComm = 0;
        Cursor cursor_ArmyComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
        if (cursor_ArmyComm != null && cursor_ArmyComm.moveToFirst()) {
            CostArmyComm = cursor_ArmyComm.getInt(cursor_ArmyComm.getColumnIndex("cost"));
        }
        if (cursor_ArmyComm != null) {
            cursor_ArmyComm.close();
        }
        // The default weighted sum is 1625 + 1905 + 1662.5 + 900 + 2055 + 690 + 1030 + 675 + 2250
        // = 12792.5. Pay over the day divisor and the flat army cost from currentarmycomm (0 if
        // empty) are then added.
        m_Cost_Army = (m_Army_suchoputni * 650 + m_Army_avia * 635 + m_Army_pvo * 665 + m_Army_sso * 450 + m_Army_vms * 685 + m_Army_capelanstvo * 345 +
                m_Army_pravoporyadok * 515 + m_Army_socpsych * 450 + m_Army_vnz * 900) + ((numberarmy * (salaryarmy / 80)) / MyApplication.CostForDay) +
                CostArmyComm;
        float m_Education_vnz, m_Education_seredne, m_Education_zagalne, m_Education_doshkolne, m_Education_stypendii,
                m_Education_books, m_Education_vneshkolnoe, m_Cost_Education;
        Cursor cursor_Education = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
        if (cursor_Education != null && cursor_Education.getCount() > 0 && cursor_Education.moveToFirst()) {
            m_Education_vnz = cursor_Education.getFloat(cursor_Education.getColumnIndex("vnz"));
            m_Education_seredne = cursor_Education.getFloat(cursor_Education.getColumnIndex("seredne"));
            m_Education_zagalne = cursor_Education.getFloat(cursor_Education.getColumnIndex("zagalne"));
            m_Education_doshkolne = cursor_Education.getFloat(cursor_Education.getColumnIndex("doshkolne"));
            m_Education_stypendii = cursor_Education.getFloat(cursor_Education.getColumnIndex("stypendii"));
            m_Education_books = cursor_Education.getFloat(cursor_Education.getColumnIndex("books"));
            m_Education_vneshkolnoe = cursor_Education.getFloat(cursor_Education.getColumnIndex("vneshkolnoe"));
        } else {
            m_Education_vnz = 2.5f;
            m_Education_seredne = 2;
            m_Education_zagalne = 2.5f;
            m_Education_doshkolne = 2.5f;
            m_Education_stypendii = 1;
            m_Education_books = 2;
            m_Education_vneshkolnoe = 2;
        }
        if (cursor_Education != null) {
            cursor_Education.close();
        }
        // With defaults: 2750 + 2600 + 1950 + 1000 + 1500 + 2300 + 700 = 12800.
        m_Cost_Education = (m_Education_vnz * 1100 + m_Education_seredne * 1300 + m_Education_zagalne * 780 + m_Education_doshkolne * 400 +
                m_Education_stypendii * 1500 + m_Education_books * 1150 + m_Education_vneshkolnoe * 350);
        float m_Health_poliklinika, m_Health_bolnitsa, m_Health_sanatorii, m_Health_vakcyny, m_Health_rak, m_Health_tuberkuloz, m_Health_liky,
                m_Health_tools, m_Cost_Health;
        Cursor cursor_Health = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
        if (cursor_Health != null && cursor_Health.getCount() > 0 && cursor_Health.moveToFirst()) {
            m_Health_liky = cursor_Health.getFloat(cursor_Health.getColumnIndex("liky"));
            m_Health_poliklinika = cursor_Health.getFloat(cursor_Health.getColumnIndex("poliklinika"));
            m_Health_bolnitsa = cursor_Health.getFloat(cursor_Health.getColumnIndex("bolnitsa"));
            m_Health_sanatorii = cursor_Health.getFloat(cursor_Health.getColumnIndex("sanatorii"));
            m_Health_vakcyny = cursor_Health.getFloat(cursor_Health.getColumnIndex("vakcyny"));
            m_Health_rak = cursor_Health.getFloat(cursor_Health.getColumnIndex("rak"));
            m_Health_tuberkuloz = cursor_Health.getFloat(cursor_Health.getColumnIndex("tuberkuloz"));
            m_Health_tools = cursor_Health.getFloat(cursor_Health.getColumnIndex("tools"));
        } else {
            m_Health_poliklinika = 2.5f;
            m_Health_bolnitsa = 2;
            m_Health_sanatorii = 2;
            m_Health_vakcyny = 2.5f;
            m_Health_rak = 2;
            m_Health_tuberkuloz = 2.5f;
            m_Health_liky = 1.5f;
            m_Health_tools = 2.5f;
        }
        if (cursor_Health != null) {
            cursor_Health.close();
        }
        // With defaults: 2175 + 2250 + 2300 + 1600 + 1362.5 + 1700 + 2250 + 2625 = 16262.5.
        m_Cost_Health = (m_Health_liky * 1450 + m_Health_poliklinika * 900 + m_Health_bolnitsa * 1150 + m_Health_sanatorii * 800 +
                m_Health_vakcyny * 545 + m_Health_rak * 850 + m_Health_tuberkuloz * 900 + m_Health_tools * 1050);
        float m_Justice_sud, m_Justice_turma, m_Justice_notariat, m_Justice_procuratura, m_Justice_pravgram, m_Justice_control, m_Justice_otchet,
                m_Justice_freehelp, m_Cost_Justice;
        Cursor cursor_Justice = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
        if (cursor_Justice != null && cursor_Justice.getCount() > 0 && cursor_Justice.moveToFirst()) {
            m_Justice_sud = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("sud"));
            m_Justice_turma = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("turma"));
            m_Justice_notariat = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("notariat"));
            m_Justice_procuratura = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("procuratura"));
            m_Justice_pravgram = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("pravgram"));
            m_Justice_control = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("control"));
            m_Justice_otchet = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("otchet"));
            m_Justice_freehelp = cursor_Justice.getFloat(cursor_Justice.getColumnIndex("freehelp"));
        } else {
            m_Justice_sud = 2.5f;
            m_Justice_turma = 2.5f;
            m_Justice_notariat = 3;
            m_Justice_procuratura = 2;
            m_Justice_pravgram = 2;
            m_Justice_control = 2;
            m_Justice_otchet = 2.5f;
            m_Justice_freehelp = 1;
        }
        if (cursor_Justice != null) {
            cursor_Justice.close();
        }
        // With defaults: 1562.5 + 1812.5 + 1125 + 950 + 1250 + 1280 + 1625 + 475 = 10080.
        m_Cost_Justice = (m_Justice_sud * 625 + m_Justice_turma * 725 + m_Justice_notariat * 375 + m_Justice_procuratura * 475 + m_Justice_pravgram * 625 +
                m_Justice_control * 640 + m_Justice_otchet * 650 + m_Justice_freehelp * 475);
        float m_Work_turma, m_Work_helptrud, m_Work_discriminat, m_Work_invalid, m_Work_deti, m_Work_control, m_Cost_Work;
        // dlitelposob and prodolzhytelnost get their defaults here because the fallback branch
        // assigns only the ratings and m_Work_razmerposob. Without these initialisers, Java's
        // definite-assignment rules would reject their later use.
        int m_Work_razmerposob, dlitelposob = 90, prodolzhytelnost = 40;
        Cursor cursor_Work = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
        if (cursor_Work != null && cursor_Work.getCount() > 0 && cursor_Work.moveToFirst()) {
            // m_Work_turma is filled from the column named sluzhbaz, not from a column matching
            // the variable name.
            m_Work_turma = cursor_Work.getFloat(cursor_Work.getColumnIndex("sluzhbaz"));
            m_Work_helptrud = cursor_Work.getFloat(cursor_Work.getColumnIndex("helptrud"));
            m_Work_discriminat = cursor_Work.getFloat(cursor_Work.getColumnIndex("discriminat"));
            m_Work_invalid = cursor_Work.getFloat(cursor_Work.getColumnIndex("invalid"));
            m_Work_deti = cursor_Work.getFloat(cursor_Work.getColumnIndex("deti"));
            m_Work_control = cursor_Work.getFloat(cursor_Work.getColumnIndex("control"));
            // Three integer settings follow the ratings, and all feed the population-scaled terms
            // added after the weighted sum.
            m_Work_razmerposob = cursor_Work.getInt(cursor_Work.getColumnIndex("razmerposob"));
            dlitelposob = cursor_Work.getInt(cursor_Work.getColumnIndex("dlitelposob"));
            prodolzhytelnost = cursor_Work.getInt(cursor_Work.getColumnIndex("prodolzhytelnost"));
        } else {
            m_Work_turma = 2.5f;
            m_Work_helptrud = 2;
            m_Work_discriminat = 2;
            m_Work_invalid = 3;
            m_Work_deti = 2.5f;
            m_Work_control = 2.5f;
            // With this default, 1800/80 truncates to 22 in the first labour term.
            m_Work_razmerposob = 1800;
        }
        if (cursor_Work != null) {
            cursor_Work.close();
        }
        m_Cost_Work = (m_Work_turma * 700 + m_Work_helptrud * 800 + m_Work_discriminat * 425 + m_Work_invalid * 450 +
                m_Work_deti * 490 + m_Work_control * 800);
        // Kept as float and not cast to int. A population of 242000000 gives 7333333 after HALF_UP
        // rounding at integer scale.
        float KoffForWork = Float.parseFloat(m_POPULATION.divide(new BigDecimal(33), RoundingMode.HALF_UP).toString());
        // A second population factor; 242000000/20.5 rounds to 11804878.
        float KoffForWork1 = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"), RoundingMode.HALF_UP).toString());
        // The first term divides m_Work_razmerposob by 80 in integers, giving 22 for 1800. The
        // second multiplies by the float factor first, so 1800/80 effectively stays 22.5. The
        // third scales the second factor by prodolzhytelnost. Each term has its own divisor
        // constant from MyApplication.
        m_Cost_Work = m_Cost_Work + ((m_Work_razmerposob / 80) * KoffForWork / MyApplication.CostForDay) +
                ((dlitelposob * ((KoffForWork * m_Work_razmerposob) / 80)) / MyApplication.CostWorkForDlitelnostPosobiya) +
                ((KoffForWork1 * prodolzhytelnost) / MyApplication.CostWorkForProdolzhytelnost);
        float m_Secure_razvedka, m_Secure_kontrrazvedka, m_Secure_terror, m_Secure_kryptografia, m_Secure_podgkadrov, m_Secure_voenrazvedka,
                m_Secure_promshpion, m_Secure_itrazv, m_Cost_SecurityService;
        int numberagent, salaryagent;
        Cursor cursor_Secure = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
        if (cursor_Secure != null && cursor_Secure.getCount() > 0 && cursor_Secure.moveToFirst()) {
            m_Secure_razvedka = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("razvedka"));
            m_Secure_kontrrazvedka = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("kontrrazvedka"));
            m_Secure_terror = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("terror"));
            m_Secure_kryptografia = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("kryptografia"));
            m_Secure_podgkadrov = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("podgkadrov"));
            m_Secure_voenrazvedka = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("voenrazvedka"));
            m_Secure_promshpion = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("promshpion"));
            m_Secure_itrazv = cursor_Secure.getFloat(cursor_Secure.getColumnIndex("itrazv"));
            numberagent = cursor_Secure.getInt(cursor_Secure.getColumnIndex("numberagent"));
            salaryagent = cursor_Secure.getInt(cursor_Secure.getColumnIndex("salaryagent"));
        } else {
            m_Secure_razvedka = 2;
            m_Secure_kontrrazvedka = 2.5f;
            m_Secure_terror = 3;
            m_Secure_kryptografia = 2;
            m_Secure_podgkadrov = 2.5f;
            m_Secure_voenrazvedka = 2.5f;
            m_Secure_promshpion = 2;
            m_Secure_itrazv = 2;
            numberagent = 18000;
            salaryagent = 5200;
        }
        if (cursor_Secure != null) {
            cursor_Secure.close();
        }
        // Default pay: 5200/80 is 65, giving 18000·65 = 1170000 before the day divisor.
        m_Cost_SecurityService = (m_Secure_razvedka * 550 + m_Secure_kontrrazvedka * 490 + m_Secure_terror * 400 + m_Secure_kryptografia * 380 +
                m_Secure_podgkadrov * 515 + m_Secure_voenrazvedka * 600 + m_Secure_promshpion * 535 + m_Secure_itrazv * 675) + ((numberagent * (salaryagent / 80))
                / MyApplication.CostForDay);
        float m_Mid_foreignpolicy, m_Mid_dipvidnosyny, m_Mid_worldpravo, m_Mid_worlddii, m_Mid_contact, m_Mid_consul, m_Cost_MID;
        // Foreign-affairs staff use their own variables rather than the shared staff pair.
        int countsotrudniky_mid, salary_mid;
        Cursor cursor_Mid = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
        if (cursor_Mid != null && cursor_Mid.getCount() > 0 && cursor_Mid.moveToFirst()) {
            m_Mid_foreignpolicy = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("foreignpolicy"));
            m_Mid_dipvidnosyny = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("dipvidnosyny"));
            m_Mid_worldpravo = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("worldpravo"));
            m_Mid_worlddii = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("worlddii"));
            m_Mid_contact = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("contact"));
            m_Mid_consul = cursor_Mid.getFloat(cursor_Mid.getColumnIndex("consul"));
            countsotrudniky_mid = cursor_Mid.getInt(cursor_Mid.getColumnIndex("sotrudniky"));
            salary_mid = cursor_Mid.getInt(cursor_Mid.getColumnIndex("salary"));
        } else {
            m_Mid_foreignpolicy = 2.5f;
            m_Mid_dipvidnosyny = 3;
            m_Mid_worldpravo = 2.5f;
            m_Mid_worlddii = 3;
            m_Mid_contact = 3;
            m_Mid_consul = 3.5f;
            countsotrudniky_mid = 6000;
            salary_mid = 4800;
        }
        if (cursor_Mid != null) {
            cursor_Mid.close();
        }
        // Default pay is 6000·(4800/80 = 60) = 360000 before the divisor. Embassy surcharges are
        // added afterwards.
        m_Cost_MID = (m_Mid_foreignpolicy * 550 + m_Mid_dipvidnosyny * 350 + m_Mid_worldpravo * 450 + m_Mid_worlddii * 315 + m_Mid_contact * 325 +
                m_Mid_consul * 315) +
                ((countsotrudniky_mid * (salary_mid / 80)) / MyApplication.CostForDay);
        // The default list is used only when forreignaffairssecond has no row. It has 26 entries,
        // 12 of them 1, which adds 6000.
        String StatusPosolstva = "1,1,1,1,1,0,1,0,1,0,1,0,0,0,0,0,1,0,0,0,1,0,0,1,1,0";
        Cursor cursor_MidSecond = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
        if (cursor_MidSecond != null && cursor_MidSecond.moveToFirst()) {
            StatusPosolstva = cursor_MidSecond.getString(cursor_MidSecond.getColumnIndex("statusposolstva"));
        }
        if (cursor_MidSecond != null) {
            cursor_MidSecond.close();
        }
        // A null column value skips the loop, so no embassy cost is added.
        if (StatusPosolstva != null) {
            String[] item_StatusPosolstva = StatusPosolstva.split(",");
            for (String anItem_StatusPosolstva : item_StatusPosolstva) {
                // Only an entry equal to 1 adds 500; any other integer adds nothing. An entry that
                // is not a plain integer, such as one with spaces, makes Integer.parseInt throw
                // and ends the method before AllCost is set.
                if (Integer.parseInt(anItem_StatusPosolstva) == 1)
                    m_Cost_MID += 500;
            }
        }
        // The only write to AllCost. It replaces, rather than accumulates onto, the total from any
        // earlier call.
        AllCost = m_Cost_Police + m_Cost_Energy + m_Cost_Ecology + m_Cost_GSCHS + m_Cost_Infrastructure + m_Cost_ZHKCH + m_Cost_Culture +
                m_Cost_SocPol + m_Cost_Sport + m_Cost_Science + m_Cost_Army + m_Cost_Education + m_Cost_Health +
                m_Cost_Justice + m_Cost_Work + m_Cost_SecurityService + m_Cost_MID;
        // Writes every area cost to the log at error level on each call. It does not affect
        // AllCost.
        Log.e(TAG, "m_Cost_Police = " + m_Cost_Police + "m_Cost_Energy = " + m_Cost_Energy + "m_Cost_Ecology = " + m_Cost_Ecology + "m_Cost_GSCHS = "
                + m_Cost_GSCHS + "m_Cost_Infrastructure = " + m_Cost_Infrastructure + "m_Cost_ZHKCH = " + m_Cost_ZHKCH + "m_Cost_Culture = " + m_Cost_Culture +
                "m_Cost_SocPol = "
                + m_Cost_SocPol + "m_Cost_Sport = " + m_Cost_Sport + "m_Cost_Science = " + m_Cost_Science + "m_Cost_Army = " + m_Cost_Army +
                "m_Cost_Education = " + m_Cost_Education + "m_Cost_Health = " + m_Cost_Health + "m_Cost_Justice = " + m_Cost_Justice + "m_Cost_Work = " +
                m_Cost_Work + "m_Cost_SecurityService = " + m_Cost_SecurityService + "m_Cost_MID = " + m_Cost_MID);
    }

    /**
     * Reads AllCost only, with no database access, so its result is only as current as the last
     * UpdatePopularity call.
     */
    public float GetCurrentKoffForRating() {
        // A linear decrease: each unit of AllCost lowers the coefficient by 1.6e-7. Math.pow makes
        // the arithmetic double before the float cast. For example, AllCost 300000 gives 0.0731 −
        // 0.048 = 0.0251, which lies inside the bounds.
        float Koff = (float) (0.0731f - Math.pow(10, -7) * 1.6f * AllCost);
        // The result always lies in [MIN_KOFF, MAX_KOFF] = [0.005, 0.05]. The ceiling applies
        // for AllCost up to about 144375, and the floor from about 425625 upwards.
        if (Koff > MAX_KOFF)
            Koff = MAX_KOFF;
        else if (Koff < MIN_KOFF)
            Koff = MIN_KOFF;
        // Returns the clamped value; the field is not changed.
        return Koff;
    }
}
