/*
 * Decides whether a random event fires, based on saved game state, and shows it to the player.
 * GetProbability first sets id to one of 48 event numbers, about once in 30 calls, or else to -1.
 * GetEvent then reads the first row of the matching SQLite table through DBHelper and returns true
 * only when a stored value, or a sum of ratings, is worse than a fixed threshold. When an event
 * fires, GetString builds the message from a random city and a random head count, and ShowDialog
 * shows it with a money loss that GetMinusMoney rolls from the constructor's amount. The instance
 * carries id, text and m_MONEY between these calls, so the dialog matches the chosen event only
 * when the calls run in that order.
 */
package solbevia.mexicosimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Each instance holds the Context used for database, resource and dialog work, and the Activity
 * whose window sets the dialog's width. The rolled id, the message and the loss are stored per
 * instance, while the Random generator is shared by all instances.
 */
public class Manifestation {

    /**
     * One static generator is shared by every instance. Draws for the event roll, the city, the
     * head count, the popularity value and the loss all come from one interleaved sequence.
     */
    private static final Random rand = new Random();

    private String TAG = "Manifestation";
    /**
     * This Context is used for DBHelper.getInstance, getResources, LayoutInflater and the Dialog
     * constructor. ShowDialog also casts it to Activity before showing, so it needs to be an
     * Activity for the dialog ever to appear.
     */
    private Context m_Context;
    /**
     * Only this Activity's window is read, to measure the visible display frame when sizing the
     * dialog.
     */
    private Activity m_Activity;
    /**
     * Set once by the constructor and never changed. GetMinusMoney scales it into the range of the
     * rolled loss.
     */
    private double m_PLUSPLUS;
    /**
     * Selects both the check in GetEvent and the message in GetString. Values 0 to 47 are handled.
     * Any other value, including the -1 from GetProbability, makes GetEvent return false and
     * leaves text untouched.
     */
    public int id;
    /**
     * City names that GetString picks from at random, one per message.
     */
    private String[] m_City;
    /**
     * Starts empty. ShowDialog shows whatever GetString last stored, so calling it before
     * GetString shows an empty message.
     */
    private String text = "";
    /**
     * Overwritten on every ShowDialog call, before the dialog is shown, so the caller can read the
     * loss that was displayed once ShowDialog returns.
     */
    public int m_MONEY;

    /**
     * Stores the references as given and validates nothing. Only the city list is processed here.
     */
    public Manifestation(Context context, Activity activity, double money, String city){
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = money;
        // The split does no trimming, so "A, B" yields "A" and " B" with a leading space. An empty
        // string yields one empty name. A string of only commas yields no names, and the later
        // nextInt(0) in GetString then throws IllegalArgumentException.
        m_City = city.split(",");
    }

    ////// Проверка показателей " Протесты "
    public boolean GetEvent(){
        // Every branch follows the same pattern: query the whole table, keep local defaults if
        // there is no row, read only the first row, close the cursor, then compare with a
        // threshold. In every branch each default, or the sum of the defaults, equals the
        // threshold, and every comparison is strict. An empty table therefore never fires an
        // event.
        switch (id){
            ////// Рейтинг полиции
            case 0:
                // The writable database is used only for reading. The query has no selection or
                // ordering, so whichever row the table returns first stands for the whole state.
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("police", null, null, null, null, null, null);

                // These defaults sum to 1.5+3+2.5+3+2.5+2+2.5+2 = 19, which is the threshold
                // below. Every value is a multiple of 0.5, which a float holds exactly, so the
                // default sum is exactly 19 and does not fire.
                float question1 = 1.5f;
                float question2 = 3f;
                float question3 = 2.5f;
                float question4 = 3f;
                float question5 = 2.5f;
                float question6 = 2f;
                float question7 = 2.5f;
                float question8 = 2f;

                // The count check and moveToFirst both fail on an empty table, which leaves all
                // eight defaults in place. Columns are read from the first row only.
                if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                    question1 = cursor.getFloat(cursor.getColumnIndex("crime"));
                    question2 = cursor.getFloat(cursor.getColumnIndex("patrol"));
                    question3 = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                    question4 = cursor.getFloat(cursor.getColumnIndex("security"));
                    question5 = cursor.getFloat(cursor.getColumnIndex("special"));
                    question6 = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                    question7 = cursor.getFloat(cursor.getColumnIndex("president"));
                    question8 = cursor.getFloat(cursor.getColumnIndex("proprietary"));
                }
                // The cursor is closed before the comparison, so it is released on both return
                // paths.
                if(cursor != null) cursor.close();

                // Fires when the eight ratings together fall below 19. For example, if crime drops
                // from 1.5 to 1.0 and the rest stay at their defaults, the sum is 18.5 and this
                // returns true.
                if(question1 + question2 + question3 + question4 + question5 + question6 + question7 + question8 < 19f) return true;

                return false;

                //// Численность полции
            case 1:
                // Refreshes all eight police office fields with one query, even though this case
                // compares only m_numberPolice. On an empty table the fields keep whatever values
                // they last held.
                GetDataPoliceOffice();
                // Strictly below 393000 fires: 392999 returns true, 393000 returns false. The
                // field's initial value equals the threshold.
                if(m_numberPolice < 393000) return true;
                return false;

                //// Численность частной охраны
            case 2:
                // Re-queries the police office table. Each case that uses these fields opens and
                // closes its own cursor rather than relying on an earlier read.
                GetDataPoliceOffice();
                if(m_numberGuard < 0) return true;
                return false;

                //// З/п полиции
            case 3:
                GetDataPoliceOffice();
                // Fires for a police salary of 3799 or less. Exactly 3800, which is also the
                // field's initial value, does not fire.
                if(m_salaryPolice < 3800) return true;
                return false;

                //// З/п частной охраны
            case 4:
                GetDataPoliceOffice();
                if(m_salaryGuard < 0) return true;
                return false;

                //// Оснащение подстанций
            case 5:
                GetDataPoliceOffice();
                // Fires when numbershtab is 7 or less. The initial value of 8 sits exactly at the
                // threshold.
                if(m_numberShtab < 8) return true;
                return false;

                //// Количество постов
            case 6:
                GetDataPoliceOffice();
                // Fires when numberotdel is 4499 or less. The threshold and the initial field
                // value are both 4500.
                if(m_numberOtdel < 4500) return true;
                return false;

                //// Количество камер
            case 7:
                GetDataPoliceOffice();
                // Fires when numbercamera is 2999 or less. The initial 3000 does not fire.
                if(m_numberCamera < 3000) return true;
                return false;

                //// Алкоголики
            case 8:
                GetDataPoliceOffice();
                // Unlike most checks, this one fires on a rise: 0.25 fires. The initial 0.2f does
                // not, because a float compared with the same float literal is not greater than
                // itself.
                if(m_levelAlcogol > 0.2f) return true;
                return false;

                //// Налоги процент
            case 9:
                // Reads the taxes table. Unlike the rating branches, its columns are read as
                // integers.
                Cursor cursor2 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("taxes", null, null, null, null, null, null);

                // These defaults sum to 545:
                // 35+30+20+30+0+35+40+40+30+35+35+30+30+25+25+20+20+35+30. That sum is exactly the
                // threshold below.
                int taxe1 = 35;
                int taxe2 = 30;
                int taxe3 = 20;
                int taxe4 = 30;
                int taxe5 = 0;
                int taxe6 = 35;
                int taxe7 = 40;
                int taxe8 = 40;
                int taxe9 = 30;
                int taxe10 = 35;
                int taxe11 = 35;
                int taxe12 = 30;
                int taxe13 = 30;
                int taxe14 = 25;
                int taxe15 = 25;
                int taxe16 = 20;
                int taxe17 = 20;
                int taxe18 = 35;
                int taxe19 = 30;

                // With no row, all nineteen defaults stay and the sum stays at 545.
                if(cursor2 != null && cursor2.getCount() > 0 && cursor2.moveToFirst()){
                    taxe1 = cursor2.getInt(cursor2.getColumnIndex("prybylfactory"));
                    taxe2 = cursor2.getInt(cursor2.getColumnIndex("prybylpeople"));
                    taxe3 = cursor2.getInt(cursor2.getColumnIndex("dobavlenastoimost"));
                    taxe4 = cursor2.getInt(cursor2.getColumnIndex("excise"));
                    taxe5 = cursor2.getInt(cursor2.getColumnIndex("firstregistrationauto"));
                    taxe6 = cursor2.getInt(cursor2.getColumnIndex("econalog"));
                    taxe7 = cursor2.getInt(cursor2.getColumnIndex("transneft"));
                    taxe8 = cursor2.getInt(cursor2.getColumnIndex("transgas"));
                    taxe9 = cursor2.getInt(cursor2.getColumnIndex("dobychaneftgas"));
                    taxe10 = cursor2.getInt(cursor2.getColumnIndex("polzovaniyenedramy"));
                    taxe11 = cursor2.getInt(cursor2.getColumnIndex("zemlyanalog"));
                    taxe12 = cursor2.getInt(cursor2.getColumnIndex("radiochastotnyi"));
                    taxe13 = cursor2.getInt(cursor2.getColumnIndex("specvoda"));
                    taxe14 = cursor2.getInt(cursor2.getColumnIndex("les"));
                    taxe15 = cursor2.getInt(cursor2.getColumnIndex("selonalog"));
                    taxe16 = cursor2.getInt(cursor2.getColumnIndex("vinograd"));
                    taxe17 = cursor2.getInt(cursor2.getColumnIndex("poshlyna"));
                    taxe18 = cursor2.getInt(cursor2.getColumnIndex("nadbavkaenergy"));
                    taxe19 = cursor2.getInt(cursor2.getColumnIndex("nadbavkagas"));
                }
                if(cursor2 != null) cursor2.close();

                // Fires when the combined rate rises above 545. For example, raising prybylfactory
                // from 35 to 36 with the rest at their defaults gives 546 and returns true.
                // Lowering any rate can never fire this case.
                if(taxe1 + taxe2 + taxe3 + taxe4 + taxe5 + taxe6 + taxe7 + taxe8 + taxe9 + taxe10 + taxe11 + taxe12 + taxe13 + taxe14 + taxe15 + taxe16 + taxe17 + taxe18 + taxe19 > 545) return true;

                return false;

                //// Уровень коррупции
            case 10:
                // Reads a single column from the taxeschief table.
                Cursor cursor3 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("taxeschief", null, null, null, null, null, null);

                // A default of 0 means an empty table leaves the check at a non-firing value.
                int taxeschief = 0;

                if(cursor3 != null && cursor3.getCount() > 0 && cursor3.moveToFirst()){
                    taxeschief = cursor3.getInt(cursor3.getColumnIndex("levelcontrol"));
                }
                if(cursor3 != null) cursor3.close();

                // Any positive levelcontrol fires, for example 1. Zero or a negative value does
                // not.
                if(taxeschief > 0) return true;

                return false;

                //// Рейтинг Энергетической отрасли
            case 11:
                // The energyrating table also feeds cases 12 and 13, and each of those opens its
                // own cursor on the same table.
                Cursor cursor4 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("energyrating", null, null, null, null, null, null);

                // These defaults sum to 3+2.5+3+2.5+2+2+2.5 = 17.5, which matches the threshold
                // below.
                float energy1 = 3f;
                float energy2 = 2.5f;
                float energy3 = 3f;
                float energy4 = 2.5f;
                float energy5 = 2f;
                float energy6 = 2f;
                float energy7 = 2.5f;

                if(cursor4 != null && cursor4.getCount() > 0 && cursor4.moveToFirst()){
                    energy1 = cursor4.getFloat(cursor4.getColumnIndex("aes"));
                    energy2 = cursor4.getFloat(cursor4.getColumnIndex("ges"));
                    energy3 = cursor4.getFloat(cursor4.getColumnIndex("tes"));
                    energy4 = cursor4.getFloat(cursor4.getColumnIndex("ses"));
                    energy5 = cursor4.getFloat(cursor4.getColumnIndex("ves"));
                    energy6 = cursor4.getFloat(cursor4.getColumnIndex("securityproizvodstvo"));
                    energy7 = cursor4.getFloat(cursor4.getColumnIndex("securityobjest"));
                }
                if(cursor4 != null) cursor4.close();

                // Fires when the seven energy ratings total under 17.5. For example, lowering aes
                // from 3 to 2.5 gives 17.0 and returns true.
                if(energy1+energy2+energy3+energy4+energy5+energy6+energy7 < 17.5f) return true;

                return false;

                //// Сотрудники энергетической отрасли
            case 12:
                // Same table as case 11, but only the sotrudniky column is read.
                Cursor cursor5 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("energyrating", null, null, null, null, null, null);

                // The default equals the threshold, so an empty table gives false.
                int energysotr = 20000;

                if(cursor5 != null && cursor5.getCount() > 0 && cursor5.moveToFirst()){
                    energysotr = cursor5.getInt(cursor5.getColumnIndex("sotrudniky"));
                }
                if(cursor5 != null) cursor5.close();

                // 19999 fires, 20000 does not.
                if(energysotr < 20000) return true;

                return false;

                //// З/п сотрудников энергетической отрасли
            case 13:
                // Same table again, this time for the salary column.
                Cursor cursor6 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("energyrating", null, null, null, null, null, null);

                int energysalary = 4100;

                if(cursor6 != null && cursor6.getCount() > 0 && cursor6.moveToFirst()){
                    energysalary = cursor6.getInt(cursor6.getColumnIndex("salary"));
                }
                if(cursor6 != null) cursor6.close();

                // Fires for a stored salary of 4099 or less. The default of 4100 sits on the
                // threshold.
                if(energysalary < 4100) return true;

                return false;

                //// Рейтинг экологического состояния
            case 14:
                // Reads the ecologyrating table, which also feeds cases 15 and 16.
                Cursor cursor7 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("ecologyrating", null, null, null, null, null, null);

                // These nine defaults sum to 2+2.5+2.5+3+3+2+2.5+2+2 = 21.5, the threshold below.
                float ecology1 = 2f;
                float ecology2 = 2.5f;
                float ecology3 = 2.5f;
                float ecology4 = 3f;
                float ecology5 = 3f;
                float ecology6 = 2f;
                float ecology7 = 2.5f;
                float ecology8 = 2f;
                float ecology9 = 2f;

                if(cursor7 != null && cursor7.getCount() > 0 && cursor7.moveToFirst()){
                    ecology1 = cursor7.getFloat(cursor7.getColumnIndex("vidchody"));
                    ecology2 = cursor7.getFloat(cursor7.getColumnIndex("licenziya"));
                    ecology3 = cursor7.getFloat(cursor7.getColumnIndex("zabrudnenyaair"));
                    ecology4 = cursor7.getFloat(cursor7.getColumnIndex("roslyny"));
                    ecology5 = cursor7.getFloat(cursor7.getColumnIndex("tvaryny"));
                    ecology6 = cursor7.getFloat(cursor7.getColumnIndex("zapovidnyky"));
                    ecology7 = cursor7.getFloat(cursor7.getColumnIndex("vidtvorenyavody"));
                    ecology8 = cursor7.getFloat(cursor7.getColumnIndex("rozvytokvody"));
                    ecology9 = cursor7.getFloat(cursor7.getColumnIndex("nadry"));
                }
                if(cursor7 != null) cursor7.close();

                // Fires when the ecology ratings total under 21.5. For example, nadry at 1.5 with
                // the rest at their defaults gives 21.0 and returns true.
                if(ecology1+ecology2+ecology3+ecology4+ecology5+ecology6+ecology7+ecology8+ecology9 < 21.5f) return true;

                return false;

                //// Численность сотрудников в отрасли Экологии
            case 15:
                Cursor cursor8 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("ecologyrating", null, null, null, null, null, null);

                // The default matches the 7000 threshold, so an empty table does not fire.
                int ecologysotr = 7000;

                if(cursor8 != null && cursor8.getCount() > 0 && cursor8.moveToFirst()){
                    ecologysotr = cursor8.getInt(cursor8.getColumnIndex("sotrudniky"));
                }
                if(cursor8 != null) cursor8.close();

                // 6999 or fewer fires.
                if(ecologysotr < 7000) return true;

                return false;

                //// З/п сотрудников отрасли Экологии
            case 16:
                Cursor cursor9 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("ecologyrating", null, null, null, null, null, null);

                // The default equals the threshold of 3800.
                int ecologysalary = 3800;

                if(cursor9 != null && cursor9.getCount() > 0 && cursor9.moveToFirst()){
                    ecologysalary = cursor9.getInt(cursor9.getColumnIndex("salary"));
                }
                if(cursor9 != null) cursor9.close();

                // Fires for an ecology salary of 3799 or less.
                if(ecologysalary < 3800) return true;

                return false;

                //// Рейтинг отрасли Чрезвычайное спасение
            case 17:
                // Reads the emergsitrating table, which cases 18 and 19 query again for single
                // columns.
                Cursor cursor10 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("emergsitrating", null, null, null, null, null, null);

                // These defaults sum to 3+2.5+2+2.5+3+2.5+2 = 17.5, exactly the threshold.
                float emerg1 = 3f;
                float emerg2 = 2.5f;
                float emerg3 = 2f;
                float emerg4 = 2.5f;
                float emerg5 = 3f;
                float emerg6 = 2.5f;
                float emerg7 = 2f;

                if(cursor10 != null && cursor10.getCount() > 0 && cursor10.moveToFirst()){
                    emerg1 = cursor10.getFloat(cursor10.getColumnIndex("spasatelnipodr"));
                    emerg2 = cursor10.getFloat(cursor10.getColumnIndex("inzhpodr"));
                    emerg3 = cursor10.getFloat(cursor10.getColumnIndex("chimpodr"));
                    emerg4 = cursor10.getFloat(cursor10.getColumnIndex("piropodr"));
                    emerg5 = cursor10.getFloat(cursor10.getColumnIndex("pozharpodr"));
                    emerg6 = cursor10.getFloat(cursor10.getColumnIndex("svyaz"));
                    emerg7 = cursor10.getFloat(cursor10.getColumnIndex("matobespech"));
                }
                if(cursor10 != null) cursor10.close();

                // Fires when the seven ratings total under 17.5. For example, svyaz at 2.0 instead
                // of 2.5 gives 17.0 and returns true.
                if(emerg1+emerg2+emerg3+emerg4+emerg5+emerg6+emerg7 < 17.5f) return true;

                return false;

                //// Сотрудники Чрезвычайного спасения
            case 18:
                Cursor cursor11 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("emergsitrating", null, null, null, null, null, null);

                // The default equals the 70000 threshold, so an empty table gives false.
                int emergsot = 70000;

                if(cursor11 != null && cursor11.getCount() > 0 && cursor11.moveToFirst()){
                    emergsot = cursor11.getInt(cursor11.getColumnIndex("sotrudniky"));
                }
                if(cursor11 != null) cursor11.close();

                // 69999 or fewer in sotrudniky fires.
                if(emergsot < 70000) return true;

                return false;

                //// З/п сотрудников Чрезвычайного спасения
            case 19:
                Cursor cursor12 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("emergsitrating", null, null, null, null, null, null);

                // The default of 4000 matches the threshold.
                int emergsalary = 4000;

                if(cursor12 != null && cursor12.getCount() > 0 && cursor12.moveToFirst()){
                    emergsalary = cursor12.getInt(cursor12.getColumnIndex("salary"));
                }
                if(cursor12 != null) cursor12.close();

                // Fires for a salary of 3999 or less.
                if(emergsalary < 4000) return true;

                return false;

                //// Рейтинг отрасли Инфраструктуры
            case 20:
                // Reads the infrrating table. Its svyaz column shares a name with one in
                // emergsitrating, but it is read from a different table.
                Cursor cursor13 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("infrrating", null, null, null, null, null, null);

                // These defaults sum to 3+2.5+3+3+2+2.5+2.5 = 18.5, the threshold below.
                float infr1 = 3f;
                float infr2 = 2.5f;
                float infr3 = 3f;
                float infr4 = 3f;
                float infr5 = 2f;
                float infr6 = 2.5f;
                float infr7 = 2.5f;

                if(cursor13 != null && cursor13.getCount() > 0 && cursor13.moveToFirst()){
                    infr1 = cursor13.getFloat(cursor13.getColumnIndex("auto"));
                    infr2 = cursor13.getFloat(cursor13.getColumnIndex("zdputi"));
                    infr3 = cursor13.getFloat(cursor13.getColumnIndex("velo"));
                    infr4 = cursor13.getFloat(cursor13.getColumnIndex("lep"));
                    infr5 = cursor13.getFloat(cursor13.getColumnIndex("voda"));
                    infr6 = cursor13.getFloat(cursor13.getColumnIndex("svyaz"));
                    infr7 = cursor13.getFloat(cursor13.getColumnIndex("parky"));
                }
                if(cursor13 != null) cursor13.close();

                // Fires when the seven ratings total under 18.5. For example, voda at 1.5 with the
                // rest at their defaults gives 18.0.
                if(infr1+infr2+infr3+infr4+infr5+infr6+infr7 < 18.5f) return true;

                return false;

                //// Рейтинг отрасли ЖКХ
            case 21:
                // Reads the housingrating table.
                Cursor cursor14 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("housingrating", null, null, null, null, null, null);

                // Six defaults summing to 3+2+2.5+3+3+2 = 15.5, which equals the threshold.
                float housing1 = 3f;
                float housing2 = 2f;
                float housing3 = 2.5f;
                float housing4 = 3f;
                float housing5 = 3f;
                float housing6 = 2f;

                if(cursor14 != null && cursor14.getCount() > 0 && cursor14.moveToFirst()){
                    housing1 = cursor14.getFloat(cursor14.getColumnIndex("energo"));
                    housing2 = cursor14.getFloat(cursor14.getColumnIndex("voda"));
                    housing3 = cursor14.getFloat(cursor14.getColumnIndex("lift"));
                    housing4 = cursor14.getFloat(cursor14.getColumnIndex("musor"));
                    housing5 = cursor14.getFloat(cursor14.getColumnIndex("uborka"));
                    housing6 = cursor14.getFloat(cursor14.getColumnIndex("prydvorova"));
                }
                if(cursor14 != null) cursor14.close();

                // Fires when the six ratings total under 15.5. For example, lift at 2.0 instead of
                // 2.5 gives 15.0.
                if(housing1+housing2+housing3+housing4+housing5+housing6 < 15.5f) return true;

                return false;

                //// Рейтинг отрасли Культуры
            case 22:
                // Reads the culturerating table.
                Cursor cursor15 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("culturerating", null, null, null, null, null, null);

                // These defaults sum to 2+2.5+1.5+2.5+2.5+3+2 = 16, which matches the threshold of
                // 16f below.
                float culture1 = 2f;
                float culture2 = 2.5f;
                float culture3 = 1.5f;
                float culture4 = 2.5f;
                float culture5 = 2.5f;
                float culture6 = 3f;
                float culture7 = 2f;

                if(cursor15 != null && cursor15.getCount() > 0 && cursor15.moveToFirst()){
                    culture1 = cursor15.getFloat(cursor15.getColumnIndex("theatre"));
                    culture2 = cursor15.getFloat(cursor15.getColumnIndex("cinema"));
                    culture3 = cursor15.getFloat(cursor15.getColumnIndex("tvorsouz"));
                    culture4 = cursor15.getFloat(cursor15.getColumnIndex("library"));
                    culture5 = cursor15.getFloat(cursor15.getColumnIndex("museum"));
                    culture6 = cursor15.getFloat(cursor15.getColumnIndex("smi"));
                    culture7 = cursor15.getFloat(cursor15.getColumnIndex("izdaniye"));
                }
                if(cursor15 != null) cursor15.close();

                // Fires when the seven ratings total under 16. For example, smi at 2.5 instead of
                // 3 gives 15.5.
                if(culture1+culture2+culture3+culture4+culture5+culture6+culture7 < 16f) return true;

                return false;

                //// Шаг детских
            case 23:
                // Refreshes all seven family fields from the family table. Cases 23 to 29 each
                // repeat this query before comparing a single field.
                GetDataSocPol();
                // Fires when firstbaby is 49999 or less. The field's initial 50000 does not fire.
                if(m_FirstBaby < 50000) return true;
                return false;

                //// Шаг детских
            case 24:
                GetDataSocPol();
                // Same 50000 threshold, applied to secondbaby.
                if(m_SecondBaby < 50000) return true;
                return false;

                //// Шаг детских
            case 25:
                GetDataSocPol();
                // Same 50000 threshold, applied to thirdbaby.
                if(m_ThirdBaby < 50000) return true;
                return false;

                //// МРОТ
            case 26:
                GetDataSocPol();
                // Fires when mrot is 2799 or less.
                if(m_MROT < 2800) return true;
                return false;

                //// Минимальная пенсия
            case 27:
                GetDataSocPol();
                // Fires when minpensiya is 2499 or less. The initial 2500 sits on the threshold.
                if(m_MinPensiya < 2500) return true;
                return false;

                //// Возраст мужчин
            case 28:
                GetDataSocPol();
                // Fires on a rise: an ageman of 66 or more returns true, while the initial 65
                // returns false.
                if(m_AgeMan > 65) return true;
                return false;

                //// Возраст женщин
            case 29:
                GetDataSocPol();
                // Same rule for agewoman: 66 or more fires.
                if(m_AgeWoman > 65) return true;
                return false;

                //// Рейтинг спортивной жизни
            case 30:
                // Reads the sportrating table, the widest rating set here with twenty columns.
                Cursor cursor16 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("sportrating", null, null, null, null, null, null);

                // The twenty defaults sum to 48.5, step by step: 2, 4, 5.5, 8, 10, 12.5, 16, 18,
                // 20, 23, 26.5, 29, 32, 34.5, 37, 39, 41, 43.5, 46.5, 48.5. That total equals the
                // threshold below.
                float sport1 = 2f;
                float sport2 = 2f;
                float sport3 = 1.5f;
                float sport4 = 2.5f;
                float sport5 = 2f;
                float sport6 = 2.5f;
                float sport7 = 3.5f;
                float sport8 = 2f;
                float sport9 = 2f;
                float sport10 = 3f;
                float sport11 = 3.5f;
                float sport12 = 2.5f;
                float sport13 = 3f;
                float sport14 = 2.5f;
                float sport15 = 2.5f;
                float sport16 = 2f;
                float sport17 = 2f;
                float sport18 = 2.5f;
                float sport19 = 3f;
                float sport20 = 2f;

                if(cursor16 != null && cursor16.getCount() > 0 && cursor16.moveToFirst()){
                    sport1 = cursor16.getFloat(cursor16.getColumnIndex("football"));
                    sport2 = cursor16.getFloat(cursor16.getColumnIndex("tenis"));
                    sport3 = cursor16.getFloat(cursor16.getColumnIndex("hockey"));
                    sport4 = cursor16.getFloat(cursor16.getColumnIndex("basketball"));
                    sport5 = cursor16.getFloat(cursor16.getColumnIndex("biatlon"));
                    sport6 = cursor16.getFloat(cursor16.getColumnIndex("karate"));
                    sport7 = cursor16.getFloat(cursor16.getColumnIndex("legkaatletyka"));
                    sport8 = cursor16.getFloat(cursor16.getColumnIndex("chess"));
                    sport9 = cursor16.getFloat(cursor16.getColumnIndex("ganball"));
                    sport10 = cursor16.getFloat(cursor16.getColumnIndex("voleyball"));
                    sport11 = cursor16.getFloat(cursor16.getColumnIndex("box"));
                    sport12 = cursor16.getFloat(cursor16.getColumnIndex("swimming"));
                    sport13 = cursor16.getFloat(cursor16.getColumnIndex("automoto"));
                    sport14 = cursor16.getFloat(cursor16.getColumnIndex("bilyard"));
                    sport15 = cursor16.getFloat(cursor16.getColumnIndex("velosport"));
                    sport16 = cursor16.getFloat(cursor16.getColumnIndex("golf"));
                    sport17 = cursor16.getFloat(cursor16.getColumnIndex("cybersport"));
                    sport18 = cursor16.getFloat(cursor16.getColumnIndex("nasttenis"));
                    sport19 = cursor16.getFloat(cursor16.getColumnIndex("parussport"));
                    sport20 = cursor16.getFloat(cursor16.getColumnIndex("regby"));
                }
                if(cursor16 != null) cursor16.close();

                // Fires when the twenty ratings total under 48.5. A drop of 0.5 in any single
                // column, with the rest at their defaults, is enough.
                if(sport1+sport2+sport3+sport4+sport5+sport6+sport7+sport8+sport9+sport10+sport11+sport12+sport13+sport14+sport15+sport16+sport17+sport18+sport19+sport20 < 48.5f) return true;

                return false;

                //// Рейтинг науки
            case 31:
                // Reads the sciencerating table.
                Cursor cursor17 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("sciencerating", null, null, null, null, null, null);

                // All twelve defaults are 2.5, so they sum to 30, the threshold below.
                float science1 = 2.5f;
                float science2 = 2.5f;
                float science3 = 2.5f;
                float science4 = 2.5f;
                float science5 = 2.5f;
                float science6 = 2.5f;
                float science7 = 2.5f;
                float science8 = 2.5f;
                float science9 = 2.5f;
                float science10 = 2.5f;
                float science11 = 2.5f;
                float science12 = 2.5f;

                if(cursor17 != null && cursor17.getCount() > 0 && cursor17.moveToFirst()){
                    science1 = cursor17.getFloat(cursor17.getColumnIndex("toplivo"));
                    science2 = cursor17.getFloat(cursor17.getColumnIndex("electro"));
                    science3 = cursor17.getFloat(cursor17.getColumnIndex("chernametall"));
                    science4 = cursor17.getFloat(cursor17.getColumnIndex("tctvetnametall"));
                    science5 = cursor17.getFloat(cursor17.getColumnIndex("chimichna"));
                    science6 = cursor17.getFloat(cursor17.getColumnIndex("machynostroi"));
                    science7 = cursor17.getFloat(cursor17.getColumnIndex("les"));
                    science8 = cursor17.getFloat(cursor17.getColumnIndex("farfor"));
                    science9 = cursor17.getFloat(cursor17.getColumnIndex("food"));
                    science10 = cursor17.getFloat(cursor17.getColumnIndex("legka"));
                    science11 = cursor17.getFloat(cursor17.getColumnIndex("voennyi"));
                    science12 = cursor17.getFloat(cursor17.getColumnIndex("medicine"));
                }
                if(cursor17 != null) cursor17.close();

                // Fires when the twelve ratings total under 30. For example, medicine at 2.0 gives
                // 29.5.
                if(science1+science2+science3+science4+science5+science6+science7+science8+science9+science10+science11+science12 < 30f) return true;

                return false;

                //// Рейтинг Армии
            case 32:
                // Reads the armyrating table, which also supplies numberarmy and salaryarmy to
                // cases 33 and 34.
                Cursor cursor18 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("armyrating", null, null, null, null, null, null);

                // These defaults sum to 2.5+3+2.5+2+3+2+2+1.5+2.5 = 21, the threshold.
                float army1 = 2.5f;
                float army2 = 3f;
                float army3 = 2.5f;
                float army4 = 2f;
                float army5 = 3f;
                float army6 = 2f;
                float army7 = 2f;
                float army8 = 1.5f;
                float army9 = 2.5f;

                if(cursor18 != null && cursor18.getCount() > 0 && cursor18.moveToFirst()){
                    army1 = cursor18.getFloat(cursor18.getColumnIndex("suchoputni"));
                    army2 = cursor18.getFloat(cursor18.getColumnIndex("avia"));
                    army3 = cursor18.getFloat(cursor18.getColumnIndex("pvo"));
                    army4 = cursor18.getFloat(cursor18.getColumnIndex("sso"));
                    army5 = cursor18.getFloat(cursor18.getColumnIndex("vms"));
                    army6 = cursor18.getFloat(cursor18.getColumnIndex("capelanstvo"));
                    army7 = cursor18.getFloat(cursor18.getColumnIndex("pravoporyadok"));
                    army8 = cursor18.getFloat(cursor18.getColumnIndex("socpsych"));
                    army9 = cursor18.getFloat(cursor18.getColumnIndex("vnz"));
                }
                if(cursor18 != null) cursor18.close();

                // Fires when the nine ratings total under 21. For example, sso at 1.5 instead of 2
                // gives 20.5.
                if(army1+army2+army3+army4+army5+army6+army7+army8+army9 < 21f) return true;

                return false;

                //// Численность Армии
            case 33:
                Cursor cursor19 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("armyrating", null, null, null, null, null, null);

                // The default equals the 270000 threshold.
                int numberarmy = 270000;

                if(cursor19 != null && cursor19.getCount() > 0 && cursor19.moveToFirst()){
                    numberarmy = cursor19.getInt(cursor19.getColumnIndex("numberarmy"));
                }
                if(cursor19 != null) cursor19.close();

                // 269999 or fewer fires.
                if(numberarmy < 270000) return true;

                return false;

                //// З/п Армии
            case 34:
                Cursor cursor20 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("armyrating", null, null, null, null, null, null);

                // The default of 4300 matches the threshold.
                int salaryarmy = 4300;

                if(cursor20 != null && cursor20.getCount() > 0 && cursor20.moveToFirst()){
                    salaryarmy = cursor20.getInt(cursor20.getColumnIndex("salaryarmy"));
                }
                if(cursor20 != null) cursor20.close();

                // Fires for salaryarmy of 4299 or less.
                if(salaryarmy < 4300) return true;

                return false;

                //// Рейтинг образования
            case 35:
                // Reads the educationrating table. Its vnz column shares a name with one in
                // armyrating, but comes from a different table.
                Cursor cursor21 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("educationrating", null, null, null, null, null, null);

                // These defaults sum to 2.5+2+2.5+2.5+1+2+2 = 14.5, the threshold below.
                float educat1 = 2.5f;
                float educat2 = 2f;
                float educat3 = 2.5f;
                float educat4 = 2.5f;
                float educat5 = 1f;
                float educat6 = 2f;
                float educat7 = 2f;

                if(cursor21 != null && cursor21.getCount() > 0 && cursor21.moveToFirst()){
                    educat1 = cursor21.getFloat(cursor21.getColumnIndex("vnz"));
                    educat2 = cursor21.getFloat(cursor21.getColumnIndex("seredne"));
                    educat3 = cursor21.getFloat(cursor21.getColumnIndex("zagalne"));
                    educat4 = cursor21.getFloat(cursor21.getColumnIndex("doshkolne"));
                    educat5 = cursor21.getFloat(cursor21.getColumnIndex("stypendii"));
                    educat6 = cursor21.getFloat(cursor21.getColumnIndex("books"));
                    educat7 = cursor21.getFloat(cursor21.getColumnIndex("vneshkolnoe"));
                }
                if(cursor21 != null) cursor21.close();

                // Fires when the seven ratings total under 14.5. For example, stypendii at 0.5
                // instead of 1 gives 14.0.
                if(educat1+educat2+educat3+educat4+educat5+educat6+educat7 < 14.5f) return true;

                return false;

                //// Рейтинг здоравья
            case 36:
                // Reads the healthrating table.
                Cursor cursor22 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("healthrating", null, null, null, null, null, null);

                // Eight defaults summing to 1.5+2.5+2+2+2.5+2+2.5+2.5 = 17.5, which equals the
                // threshold.
                float health1 = 1.5f;
                float health2 = 2.5f;
                float health3 = 2f;
                float health4 = 2f;
                float health5 = 2.5f;
                float health6 = 2f;
                float health7 = 2.5f;
                float health8 = 2.5f;

                if(cursor22 != null && cursor22.getCount() > 0 && cursor22.moveToFirst()){
                    health1 = cursor22.getFloat(cursor22.getColumnIndex("liky"));
                    health2 = cursor22.getFloat(cursor22.getColumnIndex("poliklinika"));
                    health3 = cursor22.getFloat(cursor22.getColumnIndex("bolnitsa"));
                    health4 = cursor22.getFloat(cursor22.getColumnIndex("sanatorii"));
                    health5 = cursor22.getFloat(cursor22.getColumnIndex("vakcyny"));
                    health6 = cursor22.getFloat(cursor22.getColumnIndex("rak"));
                    health7 = cursor22.getFloat(cursor22.getColumnIndex("tuberkuloz"));
                    health8 = cursor22.getFloat(cursor22.getColumnIndex("tools"));
                }
                if(cursor22 != null) cursor22.close();

                // Fires when the eight ratings total under 17.5. For example, liky at 1.0 gives
                // 17.0.
                if(health1+health2+health3+health4+health5+health6+health7+health8 < 17.5f) return true;

                return false;

                //// Рейтинг правоохранной системы
            case 37:
                // Reads the justicerating table.
                Cursor cursor23 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("justicerating", null, null, null, null, null, null);

                // These defaults sum to 2.5+2.5+3+2+2+2+2.5+1 = 17.5, the threshold below.
                float justice1 = 2.5f;
                float justice2 = 2.5f;
                float justice3 = 3f;
                float justice4 = 2f;
                float justice5 = 2f;
                float justice6 = 2f;
                float justice7 = 2.5f;
                float justice8 = 1f;

                if(cursor23 != null && cursor23.getCount() > 0 && cursor23.moveToFirst()){
                    justice1 = cursor23.getFloat(cursor23.getColumnIndex("sud"));
                    justice2 = cursor23.getFloat(cursor23.getColumnIndex("turma"));
                    justice3 = cursor23.getFloat(cursor23.getColumnIndex("notariat"));
                    justice4 = cursor23.getFloat(cursor23.getColumnIndex("procuratura"));
                    justice5 = cursor23.getFloat(cursor23.getColumnIndex("pravgram"));
                    justice6 = cursor23.getFloat(cursor23.getColumnIndex("control"));
                    justice7 = cursor23.getFloat(cursor23.getColumnIndex("otchet"));
                    justice8 = cursor23.getFloat(cursor23.getColumnIndex("freehelp"));
                }
                if(cursor23 != null) cursor23.close();

                // Fires when the eight ratings total under 17.5. For example, freehelp at 0.5
                // instead of 1 gives 17.0.
                if(justice1+justice2+justice3+justice4+justice5+justice6+justice7+justice8 < 17.5f) return true;

                return false;

                //// Рейтинг Трудовой отрасли
            case 38:
                // Reads the workrating table, which cases 39 to 41 also query for single integer
                // columns.
                Cursor cursor24 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("workrating", null, null, null, null, null, null);

                // Six defaults summing to 2.5+2+2+3+2.5+2.5 = 14.5, equal to the threshold.
                float work1 = 2.5f;
                float work2 = 2f;
                float work3 = 2f;
                float work4 = 3f;
                float work5 = 2.5f;
                float work6 = 2.5f;

                if(cursor24 != null && cursor24.getCount() > 0 && cursor24.moveToFirst()){
                    work1 = cursor24.getFloat(cursor24.getColumnIndex("sluzhbaz"));
                    work2 = cursor24.getFloat(cursor24.getColumnIndex("helptrud"));
                    work3 = cursor24.getFloat(cursor24.getColumnIndex("discriminat"));
                    work4 = cursor24.getFloat(cursor24.getColumnIndex("invalid"));
                    work5 = cursor24.getFloat(cursor24.getColumnIndex("deti"));
                    work6 = cursor24.getFloat(cursor24.getColumnIndex("control"));
                }
                if(cursor24 != null) cursor24.close();

                // Fires when the six ratings total under 14.5. For example, invalid at 2.5 instead
                // of 3 gives 14.0.
                if(work1+work2+work3+work4+work5+work6 < 14.5f) return true;

                return false;

                //// Размер пособия
            case 39:
                Cursor cursor26 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("workrating", null, null, null, null, null, null);

                // The default of 1800 matches the threshold, so an empty table gives false.
                int relocate = 1800;

                if(cursor26 != null && cursor26.getCount() > 0 && cursor26.moveToFirst()){
                    relocate = cursor26.getInt(cursor26.getColumnIndex("razmerposob"));
                }
                if(cursor26 != null) cursor26.close();

                // Fires for razmerposob of 1799 or less.
                if(relocate < 1800) return true;

                return false;

                //// Продолжительность пособий
            case 40:
                Cursor cursor27 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("workrating", null, null, null, null, null, null);

                // The default of 90 equals the threshold.
                int lengthrelocate = 90;

                if(cursor27 != null && cursor27.getCount() > 0 && cursor27.moveToFirst()){
                    lengthrelocate = cursor27.getInt(cursor27.getColumnIndex("dlitelposob"));
                }
                if(cursor27 != null) cursor27.close();

                // Fires when dlitelposob is 89 or less.
                if(lengthrelocate < 90) return true;

                return false;

                //// Продолжительность рабочего времени
            case 41:
                Cursor cursor28 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("workrating", null, null, null, null, null, null);

                // The default of 40 equals the threshold.
                int worktown = 40;

                if(cursor28 != null && cursor28.getCount() > 0 && cursor28.moveToFirst()){
                    worktown = cursor28.getInt(cursor28.getColumnIndex("prodolzhytelnost"));
                }
                if(cursor28 != null) cursor28.close();

                // Fires on a rise: a prodolzhytelnost of 41 or more returns true, while 40 or less
                // returns false.
                if(worktown > 40) return true;

                return false;

                //// Рейтинг Нацбезопасности
            case 42:
                // Reads the securerating table, which also holds the agent count and salary used
                // by cases 43 and 44.
                Cursor cursor29 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("securerating", null, null, null, null, null, null);

                // These defaults sum to 2+2.5+3+2+2.5+2.5+2+2 = 18.5, the threshold.
                float secure1 = 2f;
                float secure2 = 2.5f;
                float secure3 = 3f;
                float secure4 = 2f;
                float secure5 = 2.5f;
                float secure6 = 2.5f;
                float secure7 = 2f;
                float secure8 = 2f;

                if(cursor29 != null && cursor29.getCount() > 0 && cursor29.moveToFirst()){
                    secure1 = cursor29.getFloat(cursor29.getColumnIndex("razvedka"));
                    secure2 = cursor29.getFloat(cursor29.getColumnIndex("kontrrazvedka"));
                    secure3 = cursor29.getFloat(cursor29.getColumnIndex("terror"));
                    secure4 = cursor29.getFloat(cursor29.getColumnIndex("kryptografia"));
                    secure5 = cursor29.getFloat(cursor29.getColumnIndex("podgkadrov"));
                    secure6 = cursor29.getFloat(cursor29.getColumnIndex("voenrazvedka"));
                    secure7 = cursor29.getFloat(cursor29.getColumnIndex("promshpion"));
                    secure8 = cursor29.getFloat(cursor29.getColumnIndex("itrazv"));
                }
                if(cursor29 != null) cursor29.close();

                // Fires when the eight ratings total under 18.5. For example, terror at 2.5
                // instead of 3 gives 18.0.
                if(secure1+secure2+secure3+secure4+secure5+secure6+secure7+secure8 < 18.5f) return true;

                return false;

                //// Количество агентов
            case 43:
                Cursor cursor30 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("securerating", null, null, null, null, null, null);

                // The default equals the 18000 threshold.
                int securitynumberagent = 18000;

                if(cursor30 != null && cursor30.getCount() > 0 && cursor30.moveToFirst()){
                    securitynumberagent = cursor30.getInt(cursor30.getColumnIndex("numberagent"));
                }
                if(cursor30 != null) cursor30.close();

                // Fires for a numberagent of 17999 or less.
                if(securitynumberagent < 18000) return true;

                return false;

                //// З/п агентов
            case 44:
                Cursor cursor31 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("securerating", null, null, null, null, null, null);

                // The default of 5200 matches the threshold.
                int securitysalaryagent = 5200;

                if(cursor31 != null && cursor31.getCount() > 0 && cursor31.moveToFirst()){
                    securitysalaryagent = cursor31.getInt(cursor31.getColumnIndex("salaryagent"));
                }
                if(cursor31 != null) cursor31.close();

                // Fires for a salaryagent of 5199 or less.
                if(securitysalaryagent < 5200) return true;

                return false;

                //// Рейтинг МИД
            case 45:
                // Reads the forreignaffairs table, spelled as the table name is stored. Cases 46
                // and 47 query it again.
                Cursor cursor32 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("forreignaffairs", null, null, null, null, null, null);

                // Six defaults summing to 2.5+3+2.5+3+3+3.5 = 17.5, equal to the threshold.
                float forrein1 = 2.5f;
                float forrein2 = 3f;
                float forrein3 = 2.5f;
                float forrein4 = 3f;
                float forrein5 = 3f;
                float forrein6 = 3.5f;

                if(cursor32 != null && cursor32.getCount() > 0 && cursor32.moveToFirst()){
                    forrein1 = cursor32.getFloat(cursor32.getColumnIndex("foreignpolicy"));
                    forrein2 = cursor32.getFloat(cursor32.getColumnIndex("dipvidnosyny"));
                    forrein3 = cursor32.getFloat(cursor32.getColumnIndex("worldpravo"));
                    forrein4 = cursor32.getFloat(cursor32.getColumnIndex("worlddii"));
                    forrein5 = cursor32.getFloat(cursor32.getColumnIndex("contact"));
                    forrein6 = cursor32.getFloat(cursor32.getColumnIndex("consul"));
                }
                if(cursor32 != null) cursor32.close();

                // Fires when the six ratings total under 17.5. For example, consul at 3.0 instead
                // of 3.5 gives 17.0.
                if(forrein1+forrein2+forrein3+forrein4+forrein5+forrein6 < 17.5f) return true;

                return false;

                //// Сотрудники МИД
            case 46:
                Cursor cursor33 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("forreignaffairs", null, null, null, null, null, null);

                // The default equals the 6000 threshold.
                int forreeign = 6000;

                if(cursor33 != null && cursor33.getCount() > 0 && cursor33.moveToFirst()){
                    forreeign = cursor33.getInt(cursor33.getColumnIndex("sotrudniky"));
                }
                if(cursor33 != null) cursor33.close();

                // Fires when sotrudniky is 5999 or less.
                if(forreeign < 6000) return true;

                return false;

                //// З/п сотрудников МИД
            case 47:
                Cursor cursor34 = DBHelper.getInstance(m_Context).getWritableDatabase()
                        .query("forreignaffairs", null, null, null, null, null, null);

                // The default of 4800 matches the threshold.
                int forreignsalary = 4800;

                if(cursor34 != null && cursor34.getCount() > 0 && cursor34.moveToFirst()){
                    forreignsalary = cursor34.getInt(cursor34.getColumnIndex("salary"));
                }
                if(cursor34 != null) cursor34.close();

                // Fires for a salary of 4799 or less.
                if(forreignsalary < 4800) return true;

                return false;

            // Reached for id -1 from GetProbability and for any other id outside 0 to 47. No table
            // is read.
            default:
                return false;
        }
    }

    /**
     * Builds the message for the current id by joining six pieces: the manifestation prefix, a
     * random city, the resource for that id, manifestation1, a formatted random head count and
     * manifestation2. The id-specific resource is always manifestation(id + 3), so id 0 uses
     * manifestation3 and id 47 uses manifestation50. For any other id no case matches and text
     * keeps its previous value, although a city and a head count have still been drawn from the
     * shared generator.
     */
    void GetString(){
        // Every city in the list is equally likely, because nextInt's bound is the array length.
        String city = m_City[rand.nextInt(m_City.length)];
        // nextInt(333333) returns 0 to 333332, so the head count runs from 1000 to 334332
        // inclusive.
        int population = rand.nextInt(333333) + 1000;
        switch(id){
            case 0:
                // No spaces are inserted between the pieces, so any spacing must come from the
                // resource strings themselves. A head count of 123456 prints as 123,456, using the
                // grouping separator of the default locale.
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation3) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 1:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation4) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 2:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation5) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 3:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation6) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 4:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation7) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 5:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation8) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 6:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation9) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 7:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation10) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 8:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation11) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 9:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation12) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 10:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation13) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 11:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation14) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 12:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation15) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 13:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation16) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 14:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation17) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 15:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation18) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 16:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation19) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 17:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation20) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 18:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation21) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 19:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation22) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 20:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation23) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 21:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation24) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 22:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation25) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 23:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation26) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 24:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation27) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 25:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation28) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 26:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation29) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 27:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation30) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 28:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation31) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 29:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation32) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 30:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation33) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 31:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation34) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 32:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation35) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 33:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation36) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 34:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation37) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 35:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation38) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 36:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation39) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 37:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation40) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 38:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation41) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 39:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation42) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 40:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation43) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 41:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation44) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 42:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation45) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 43:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation46) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 44:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation47) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 45:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation48) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 46:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation49) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 47:
                text =  m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation50) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;

        }
    }

    /**
     * Builds and shows the event dialog from the stored text. Each call also rolls a new loss into
     * m_MONEY and shows it. Only the close view dismisses the dialog; back-key handling is left at
     * Dialog's default.
     */
    public void ShowDialog(){
        final Dialog dialog = new Dialog(m_Context);
        // Touches outside the dialog no longer dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // This must come before setContentView, because Android accepts window features only
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // With no parent given, the layout params of the inflated root are not built here. Its
        // size is set by setContentView and by the minimum width below.
        LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogmanifestation, null,false);

        Rect displayRectangle = new Rect();
        Window window = m_Activity.getWindow();
        // The visible display frame is the part of the Activity window not covered by system bars.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // The minimum width is 60% of the visible width, cut down to an int. For example, 1080
        // pixels gives 648.
        linearLayout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));

        TextView textMessageContent = linearLayout.findViewById(R.id.textView232);
        textMessageContent.setText(text);

        // The loss is rolled before the amount view is filled, so the number shown is the one just
        // stored in m_MONEY.
        GetMinusMoney();

        TextView money = linearLayout.findViewById(R.id.textView234);

        View imageView = linearLayout.findViewById(R.id.imageView_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog. No other state is reset, so text and m_MONEY
                // keep their values for the caller.
                dialog.dismiss();
            }
        });

        // The loss is shown with a leading minus and grouping. For example, 1234 prints as -1,234.
        money.setText("-" +  dfPopulation.format(m_MONEY));

        // The transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(linearLayout);
        // If m_Context is not an Activity, the cast throws. That exception, and any thrown by
        // show, is swallowed, so the method returns silently with m_MONEY set but nothing shown.
        try {
            // The dialog is not shown while the Activity is finishing, since showing a dialog for
            // a window that is going away can fail.
            if (!((Activity) m_Context).isFinishing())
            {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rolls the loss from m_PLUSPLUS. The cast applies before the multiplication, so the fraction
     * is dropped first. For example, 3.7 becomes 3, then 30, and the loss falls between 500 and
     * 529. Values from 0 up to just under 1 give a fixed 1000. The product is capped so that the
     * loss stays within an int.
     */
    private void GetMinusMoney(){
        // Casting to long keeps the times-ten product in 64 bits, so it cannot wrap around before
        // the cap is applied.
        int money = (int) Math.min((long) m_PLUSPLUS * 10, Integer.MAX_VALUE - 500);
        // This keeps the nextInt bound below positive. On the branch that draws, m_PLUSPLUS is at
        // least 1, so money is already at least 10 there.
        if(money < 1) money = 1;
        // The largest possible draw is the cap minus 1, plus 500, so the result stays within an
        // int. Negative amounts and NaN pass neither test and end up with the fixed 1000. Amounts
        // above Integer.MAX_VALUE get Integer.MAX_VALUE.
        if((m_PLUSPLUS >= 1) && (m_PLUSPLUS < Integer.MAX_VALUE)) m_MONEY = rand.nextInt(money) + 500;
        else if(m_PLUSPLUS > Integer.MAX_VALUE) m_MONEY = Integer.MAX_VALUE;
        else m_MONEY = 1000;
    }

    /**
     * Returns 0.00 to 2.99 in steps of 0.01. For example, a draw of 157 gives 1.57. It does not
     * read or change any field.
     */
    public float GetPopularity(){
        return rand.nextInt(300) / 100f;
    }

    public void GetProbability(){
        // A draw below 10 out of 300 fires, so an event is chosen on average once in 30 calls.
        int numberProbability = rand.nextInt(300);
        // The chosen id is spread evenly over 0 to 47, exactly the cases that GetEvent and
        // GetString handle. The -1 otherwise stored falls through to their default paths.
        if(numberProbability < 10) id = rand.nextInt(48);
        else id = -1;
    }

    /**
     * Copies the first row of the policeoffice table into the cached police fields. If the table
     * is empty, the fields keep their previous values, which are their initial thresholds until a
     * row has been read.
     */
    private void GetDataPoliceOffice(){
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase()
                .query("policeoffice", null, null, null, null, null, null);

        if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
            m_numberPolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
            m_numberGuard = cursor.getInt(cursor.getColumnIndex("numberguard"));
            m_salaryPolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
            m_salaryGuard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
            m_numberShtab = cursor.getInt(cursor.getColumnIndex("numbershtab"));
            m_numberOtdel = cursor.getInt(cursor.getColumnIndex("numberotdel"));
            // levelalcogol is the only column here read as a float, matching the float comparison
            // in case 8.
            m_levelAlcogol = cursor.getFloat(cursor.getColumnIndex("levelalcogol"));
            m_numberCamera = cursor.getInt(cursor.getColumnIndex("numbercamera"));
        }
        if(cursor != null) cursor.close();
    }

    /**
     * Copies the first row of the family table into the cached family fields. Without a count
     * check, moveToFirst alone fails on an empty table, and the fields then keep their previous
     * values.
     */
    private void GetDataSocPol(){
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase()
                .query("family", null, null, null, null, null, null);

        if(cursor != null && cursor.moveToFirst()){
            m_FirstBaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
            m_SecondBaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
            m_ThirdBaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
            m_MROT = cursor.getInt(cursor.getColumnIndex("mrot"));
            m_MinPensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
            m_AgeMan = cursor.getInt(cursor.getColumnIndex("ageman"));
            m_AgeWoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
        }
        if(cursor != null) cursor.close();
    }

    /**
     * These initial values sit exactly on the thresholds of cases 1 to 8, so those cases cannot
     * fire until a row with worse values is read. Field initializers run before the constructor
     * body, even though the fields are declared at the end of the class.
     */
    private int m_numberPolice = 393000;
    private int m_numberGuard = 0;
    private int m_salaryPolice= 3800;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 8;
    private int m_numberOtdel = 4500;
    private int m_numberCamera = 3000;
    private float m_levelAlcogol= 0.2f;

    /**
     * These initial values match the thresholds of cases 23 to 29 in the same way, so those checks
     * stay false until the family table supplies worse values.
     */
    private int m_FirstBaby = 50000;
    private int m_SecondBaby = 50000;
    private int m_ThirdBaby = 50000;
    private int m_MROT = 2800;
    private int m_MinPensiya = 2500;
    private int m_AgeMan = 65;
    private int m_AgeWoman = 65;

    /**
     * Shared by GetString for the head count and by ShowDialog for the loss, so both numbers use
     * the same grouping without decimals.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");
}
