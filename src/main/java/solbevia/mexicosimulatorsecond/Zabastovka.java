/*
 * Simulates a strike event. GetProbability gives a 10-in-3000 chance of setting id to one of 17
 * indices, each tied to one SQLite rating table, and otherwise sets it to -1. GetEvent reads the
 * first row of that table, or built-in defaults when no row is read, sums the ratings and reports
 * a strike when the sum is below that table's threshold; for the tax table it reports a strike
 * when the sum is positive. GetString formats the string-array entry at id with a random city from
 * the constructor's list into text. ShowDialog shows that text with a random striker count and
 * computes the loss in m_MONEY from the score. State is shared through id, text and one static
 * Random, so id must be set before GetEvent and GetString, and GetString must run before
 * ShowDialog for the message to be filled in.
 */
package solbevia.mexicosimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

//Забастовка
public class Zabastovka {

    private String TAG = "Zabastovka";
    /**
     * Used for the database helper, the resources and the dialog. ShowDialog also casts it to
     * Activity before showing, so it is expected to be an Activity.
     */
    private Context m_Context;
    /**
     * Read only by ShowDialog, to measure the visible display frame of this activity's window for
     * the dialog's width.
     */
    private Activity m_Activity;

    /**
     * -1 means no strike. A value from 0 to 16 selects a case of GetEvent and the entry of
     * textForDialog used by GetString. It is written by GetProbability and by GetString, which
     * turns -1 into 8, and it is public, so a caller can also set it directly.
     */
    public int id;

    /**
     * Money lost to the strike. It is set only in GetMinusMoney, which ShowDialog calls, so it
     * stays 0 until ShowDialog has run once.
     */
    public int m_MONEY;

    /**
     * Score passed to the constructor; GetMinusMoney scales the size of the loss by it.
     */
    private double m_PLUSPLUS;
    /**
     * Message shown by ShowDialog; it stays empty until GetString fills it.
     */
    private String text = "";
    /**
     * Format strings from the zabastovka array resource, indexed by id, so the array needs at
     * least 17 entries to cover ids 0 to 16.
     */
    private String[] textForDialog;
    /**
     * City names from the constructor's comma-separated string; GetString picks one at random for
     * each message.
     */
    private String[] m_City;
    /**
     * One generator shared by every instance and by every random choice in the class: strike
     * chance, department index, city, striker count, loss and popularity.
     */
    private static final Random rand = new Random();

    /**
     * Stores the context, activity and score and prepares the city list and dialog strings.
     * Nothing is read from the database until GetEvent runs.
     */
    Zabastovka(Context context, Activity activity, double score, String city) {
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = score;

        // split does not trim and drops only trailing empty pieces, so "A, B," becomes "A" and "
        // B", and the space after the comma reaches the message. An empty input string gives one
        // empty entry.
        m_City = city.split(",");

        textForDialog = context.getResources().getStringArray(R.array.zabastovka);
    }

    /**
     * Returns true when the rating table for the current id shows a strike, and false otherwise.
     * Each case queries one table, reads only the first row, and uses fixed defaults when there is
     * no cursor, no row or a failed move. It then closes the cursor and compares the column sum
     * with a threshold using strict less-than, so a sum exactly at the threshold gives no strike.
     * Every threshold is five times the number of summed columns (8 × 5 = 40 for police), so a
     * strike means the average column is below 5. With the defaults, every one of the 17 cases
     * returns true.
     */
    public boolean GetEvent() {

        // Every rating local starts at 0, and only the group for the current id is filled in a
        // call. A few locals, such as svyaz, voda, vnz and control, are reused by two cases, and
        // each of those cases assigns them before summing.
        float crimerating = 0f;
        float patrolrating = 0f;
        float pretrialrating = 0f;
        float securityrating = 0f;
        float specialsrating = 0f;
        float specialpurpose = 0f;
        float presidentsecurity = 0f;
        float proprietary = 0f;

        float aes = 0f;
        float ges = 0f;
        float tes = 0f;
        float ses = 0f;
        float ves = 0f;
        float securityproizvodstvo = 0f;
        float securityobjest = 0f;

        float vidchody = 0f;
        float licenziya = 0f;
        float zabrudnenyaair = 0f;
        float roslyny = 0f;
        float tvaryny = 0f;
        float zapovidnyky = 0f;
        float vidtvorenyavody = 0f;
        float rozvytokvody = 0f;
        float nadry = 0f;

        float spasatelnipodr = 0f;
        float inzhpodr = 0f;
        float chimpodr = 0f;
        float piropodr = 0f;
        float pozharpodr = 0f;
        float svyaz = 0f;
        float matobespech = 0f;

        float auto = 0f;
        float zdputi = 0f;
        float velo = 0f;
        float lep = 0f;
        float voda = 0f;
        float parky = 0f;


        float energo = 0f;
        float lift = 0f;
        float musor = 0f;
        float uborka = 0f;
        float prydvorova = 0f;


        float theatre = 0f;
        float cinema = 0f;
        float tvorsouz = 0f;
        float library = 0f;
        float museum = 0f;
        float smi = 0f;
        float izdaniye = 0f;

        float football = 0f;
        float tenis = 0f;
        float hockey = 0f;
        float basketball = 0f;
        float biatlon = 0f;
        float karate = 0f;
        float legkaatletyka = 0f;
        float chess = 0f;
        float ganball = 0f;
        float voleyball = 0f;
        float box = 0f;
        float swimming = 0f;
        float automoto = 0f;
        float bilyard = 0f;
        float velosport = 0f;
        float golf = 0f;
        float cybersport = 0f;
        float nasttenis = 0f;
        float parussport = 0f;
        float regby = 0f;


        float toplivo = 0f;
        float electro = 0f;
        float chernametall = 0f;
        float tctvetnametall=0f;
        float chimichna = 0f;
        float machynostroi = 0f;
        float les = 0f;
        float farfor = 0f;
        float food = 0f;
        float legka = 0f;
        float voennyi = 0f;
        float medicine = 0f;


        float suchoputni = 0f;
        float avia = 0f;
        float pvo=0f;
        float sso = 0f;
        float vms = 0f;
        float capelanstvo = 0f;
        float pravoporyadok = 0f;
        float socpsych = 0f;
        float vnz = 0f;

        float seredne = 0f;
        float zagalne = 0f;
        float doshkolne = 0f;
        float stypendii = 0f;
        float books = 0f;
        float vneshkolnoe = 0f;


        float liky = 0f;
        float poliklinika = 0f;
        float bolnitsa = 0f;
        float sanatorii = 0f;
        float vakcyny = 0f;
        float rak = 0f;
        float tuberkuloz = 0f;
        float tools = 0f;


        float sud = 0f;
        float turma = 0f;
        float notariat = 0f;
        float procuratura = 0f;
        float pravgram = 0f;
        float control = 0f;
        float otchet = 0f;
        float freehelp = 0f;

        float sluzhbaz = 0f;
        float helptrud = 0f;
        float discriminat = 0f;
        float invalid = 0f;
        float deti = 0f;

        float razvedka = 0f;
        float kontrrazvedka = 0f;
        float terror = 0f;
        float kryptografia = 0f;
        float podgkadrov = 0f;
        float voenrazvedka = 0f;
        float promshpion = 0f;
        float itrazv = 0f;

        float foreignpolicy = 0f;
        float worldpravo = 0f;
        float dipvidnosyny = 0f;
        float worlddii = 0f;
        float contact = 0f;
        float consul = 0f;


        // An id of -1 means no strike was rolled. Any value outside -1 to 16 falls to default and
        // also yields false.
        switch (id) {
            case -1:
                return false;
            case 0:
                // The helper is fetched on every call rather than kept in a field. Only the cursor
                // is closed afterwards; the database object is left as it is.
                DBHelper dbHelper4 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db4 = dbHelper4.getWritableDatabase();

                // With all arguments null, the query returns every column of every row in no set
                // order, and only the row moved to first is read.
                Cursor c4 = db4.query("police", null, null, null, null, null, null);

                // The checks run in order and stop at the first false one, so getCount is never
                // called on a null cursor. An empty table or a failed moveToFirst also leads to
                // the defaults.
                if (c4 != null && c4.getCount() > 0 && c4.moveToFirst()) {
                    crimerating = c4.getFloat(c4.getColumnIndex("crime"));
                    patrolrating = c4.getFloat(c4.getColumnIndex("patrol"));
                    pretrialrating = c4.getFloat(c4.getColumnIndex("pretrial"));
                    securityrating = c4.getFloat(c4.getColumnIndex("security"));
                    specialsrating = c4.getFloat(c4.getColumnIndex("special"));
                    specialpurpose = c4.getFloat(c4.getColumnIndex("specialpurpose"));
                    presidentsecurity = c4.getFloat(c4.getColumnIndex("president"));
                    proprietary = c4.getFloat(c4.getColumnIndex("proprietary"));
                }
                else {
                    // The defaults sum to 19 (1.5+3+2.5+3+2.5+2+2.5+2), which is below 40, so this
                    // case reports a strike whenever no row is read.
                    crimerating = 1.5f;
                    patrolrating = 3.0f;
                    pretrialrating = 2.5f;
                    securityrating = 3.0f;
                    specialsrating = 2.5f;
                    specialpurpose = 2.0f;
                    presidentsecurity = 2.5f;
                    proprietary = 2.0f;
                }

                // The cursor is closed on both branches before the sum is tested, so the early
                // return below leaves no cursor open.
                if (c4 != null) {
                    c4.close();
                }

                // Example: eight columns of 5.0 give 40, which is not below 40, so there is no
                // strike; dropping one of them to 4.9 gives 39.9 and a strike.
                float sumpolice=crimerating+patrolrating+pretrialrating+securityrating+specialsrating+specialpurpose+presidentsecurity+proprietary;
                //Если рейтинг МВД меньше 40 то будет забастовка.
                if (sumpolice < 40) {
                    return true;
                }

                break;
            case 1:
                DBHelper dbHelper5 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db5 = dbHelper5.getWritableDatabase();

                // The tax table is read with getInt and summed as ints, unlike the float ratings
                // of the other cases.
                Cursor c5 = db5.query("taxes", null, null, null, null, null, null);


                int prybylfactory=0;
                int prybylpeople=0;
                int dobavlenastoimost=0;
                int excise=0;
                int firstregistrationauto=0;
                int econalog=0;
                int transneft=0;
                int transgas=0;
                int dobychaneftgas=0;
                int polzovaniyenedramy=0;
                int zemlyanalog=0;
                int radiochastotnyi=0;
                int specvoda=0;
                int les2=0;
                int selonalog=0;
                int vinograd=0;
                int poshlyna=0;
                int nadbavkaenergy=0;
                int nadbavkagas=0;


                // The same null, empty and move checks as the other cases decide between the row
                // and the defaults.
                if (c5 != null && c5.getCount() > 0 && c5.moveToFirst()) {

                    prybylfactory = c5.getInt(c5.getColumnIndex("prybylfactory"));
                    prybylpeople = c5.getInt(c5.getColumnIndex("prybylpeople"));
                    dobavlenastoimost = c5.getInt(c5.getColumnIndex("dobavlenastoimost"));
                    excise = c5.getInt(c5.getColumnIndex("excise"));
                    firstregistrationauto = c5.getInt(c5.getColumnIndex("firstregistrationauto"));
                    econalog = c5.getInt(c5.getColumnIndex("econalog"));
                    transneft = c5.getInt(c5.getColumnIndex("transneft"));
                    transgas = c5.getInt(c5.getColumnIndex("transgas"));
                    dobychaneftgas = c5.getInt(c5.getColumnIndex("dobychaneftgas"));
                    polzovaniyenedramy = c5.getInt(c5.getColumnIndex("polzovaniyenedramy"));
                    zemlyanalog = c5.getInt(c5.getColumnIndex("zemlyanalog"));
                    radiochastotnyi = c5.getInt(c5.getColumnIndex("radiochastotnyi"));
                    specvoda = c5.getInt(c5.getColumnIndex("specvoda"));
                    // The les column goes into les2 because les is already the float local that
                    // case 9 fills.
                    les2 = c5.getInt(c5.getColumnIndex("les"));
                    selonalog = c5.getInt(c5.getColumnIndex("selonalog"));
                    vinograd = c5.getInt(c5.getColumnIndex("vinograd"));
                    poshlyna = c5.getInt(c5.getColumnIndex("poshlyna"));
                    nadbavkaenergy = c5.getInt(c5.getColumnIndex("nadbavkaenergy"));
                    nadbavkagas = c5.getInt(c5.getColumnIndex("nadbavkagas"));

                }else {
                    // The defaults sum to 545, with firstregistrationauto at 0, so with no row
                    // this case reports a strike.
                    prybylfactory=35;
                    prybylpeople=30;
                    dobavlenastoimost=20;
                    excise=30;
                    firstregistrationauto=0;
                    econalog=35;
                    transneft=40;
                    transgas=40;
                    dobychaneftgas=30;
                    polzovaniyenedramy=35;
                    zemlyanalog=35;
                    radiochastotnyi=30;
                    specvoda=30;
                    les2=25;
                    selonalog=25;
                    vinograd=20;
                    poshlyna=20;
                    nadbavkaenergy=35;
                    nadbavkagas=30;
                }

                if (c5 != null) {
                    c5.close();
                }

                // The test uses the total, so negative entries cancel positive ones: entries of 10
                // and -10 with the rest at 0 give 0 and no strike.
                int sumTax=prybylfactory+prybylpeople+dobavlenastoimost+excise+firstregistrationauto+econalog+transneft+transgas+ dobychaneftgas +polzovaniyenedramy+zemlyanalog+radiochastotnyi+specvoda+les2+selonalog+ vinograd+poshlyna+nadbavkaenergy+nadbavkagas;
                //Если хотяб одна цена выше нуля то будет забастовка.
                if (sumTax > 0) {
                    return true;
                }
                break;
            case 2:
                DBHelper dbHeler11 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db11 = dbHeler11.getWritableDatabase();

                Cursor c11 = db11.query("energyrating", null, null, null, null, null, null);

                if (c11 != null && c11.getCount() > 0 && c11.moveToFirst()) {

                    aes = c11.getFloat(c11.getColumnIndex("aes"));
                    ges = c11.getFloat(c11.getColumnIndex("ges"));
                    tes = c11.getFloat(c11.getColumnIndex("tes"));
                    ses = c11.getFloat(c11.getColumnIndex("ses"));
                    ves = c11.getFloat(c11.getColumnIndex("ves"));
                    securityproizvodstvo = c11.getFloat(c11.getColumnIndex("securityproizvodstvo"));
                    securityobjest = c11.getFloat(c11.getColumnIndex("securityobjest"));
                }else {
                    // The defaults sum to 17.5, below 35, so a strike is reported when no row is
                    // read.
                    aes = 3.0f;
                    ges = 2.5f;
                    tes = 3.0f;
                    ses = 2.5f;
                    ves = 2.0f;
                    securityproizvodstvo = 2.0f;
                    securityobjest = 2.5f;
                }

                if (c11 != null) {
                    c11.close();
                }

                float sumenergyrating=aes+ges+tes+ses+ves+securityproizvodstvo+securityobjest;
                //Если рейтинг гос комитета ниже 35 то будет забастовка.
                if (sumenergyrating < 35) {
                    return true;
                }

                break;
            case 3:
                DBHelper dbHeler6 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db6 = dbHeler6.getWritableDatabase();

                Cursor c6 = db6.query("ecologyrating", null, null, null, null, null, null);

                if (c6 != null && c6.getCount() > 0 && c6.moveToFirst()) {

                    vidchody = c6.getFloat(c6.getColumnIndex("vidchody"));
                    licenziya = c6.getFloat(c6.getColumnIndex("licenziya"));
                    zabrudnenyaair = c6.getFloat(c6.getColumnIndex("zabrudnenyaair"));
                    roslyny = c6.getFloat(c6.getColumnIndex("roslyny"));
                    tvaryny = c6.getFloat(c6.getColumnIndex("tvaryny"));
                    zapovidnyky = c6.getFloat(c6.getColumnIndex("zapovidnyky"));
                    vidtvorenyavody = c6.getFloat(c6.getColumnIndex("vidtvorenyavody"));
                    rozvytokvody = c6.getFloat(c6.getColumnIndex("rozvytokvody"));
                    nadry = c6.getFloat(c6.getColumnIndex("nadry"));
                }else {
                    // The defaults sum to 21.5, below 45, so the fallback always leads to a
                    // strike.
                    vidchody = 2.0f;
                    licenziya = 2.5f;
                    zabrudnenyaair = 2.5f;
                    roslyny = 3.0f;
                    tvaryny = 3.0f;
                    zapovidnyky = 2.0f;
                    vidtvorenyavody = 2.5f;
                    rozvytokvody = 2.0f;
                    nadry = 2.0f;
                }

                if (c6 != null) {
                    c6.close();
                }

                float sumecologyrating=vidchody+licenziya+zabrudnenyaair+roslyny+tvaryny+zapovidnyky+vidtvorenyavody+rozvytokvody+nadry;
                //Если рейтинг министерства экологии меньше 45 то будет забастовка.
                if (sumecologyrating < 45) {
                    return true;
                }
                break;
            case 4:
                DBHelper dbHeler7 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db7 = dbHeler7.getWritableDatabase();

                Cursor c7 = db7.query("emergsitrating", null, null, null, null, null, null);

                if (c7 != null && c7.getCount() > 0 && c7.moveToFirst()) {

                    spasatelnipodr = c7.getFloat(c7.getColumnIndex("spasatelnipodr"));
                    inzhpodr = c7.getFloat(c7.getColumnIndex("inzhpodr"));
                    chimpodr = c7.getFloat(c7.getColumnIndex("chimpodr"));
                    piropodr = c7.getFloat(c7.getColumnIndex("piropodr"));
                    pozharpodr = c7.getFloat(c7.getColumnIndex("pozharpodr"));
                    svyaz = c7.getFloat(c7.getColumnIndex("svyaz"));
                    matobespech = c7.getFloat(c7.getColumnIndex("matobespech"));
                }else {
                    // The defaults sum to 17.5, below 35.
                    spasatelnipodr = 3.0f;
                    inzhpodr = 2.5f;
                    chimpodr = 2.0f;
                    piropodr = 2.5f;
                    pozharpodr = 3.0f;
                    svyaz = 2.5f;
                    matobespech = 2.0f;
                }

                if (c7 != null) {
                    c7.close();
                }

                // Seven columns against a threshold of 35 means an average below 5.0 triggers the
                // strike.
                float sumemergsitrating=spasatelnipodr+inzhpodr+chimpodr+piropodr+pozharpodr+svyaz+matobespech;

                //Если рейтинг МЧС меньше 35 то будет забастовка.
                if (sumemergsitrating < 35) {
                    return true;
                }

                break;
            case 5:
                DBHelper dbHeler8 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db8 = dbHeler8.getWritableDatabase();

                Cursor c8 = db8.query("infrrating", null, null, null, null, null, null);

                if (c8 != null && c8.getCount() > 0 && c8.moveToFirst()) {
                    auto = c8.getFloat(c8.getColumnIndex("auto"));
                    zdputi = c8.getFloat(c8.getColumnIndex("zdputi"));
                    velo = c8.getFloat(c8.getColumnIndex("velo"));
                    lep = c8.getFloat(c8.getColumnIndex("lep"));
                    voda = c8.getFloat(c8.getColumnIndex("voda"));
                    // The svyaz local is shared with case 4; here it is filled from the svyaz
                    // column of infrrating before the sum.
                    svyaz = c8.getFloat(c8.getColumnIndex("svyaz"));
                    parky = c8.getFloat(c8.getColumnIndex("parky"));
                }else {
                    // The defaults sum to 18.5, below 35, so the fallback reports a strike.
                    auto = 3.0f;
                    zdputi = 2.5f;
                    velo = 3.0f;
                    lep = 3.0f;
                    voda = 2.0f;
                    svyaz = 2.5f;
                    parky = 2.5f;
                }

                if (c8 != null) {
                    c8.close();
                }

                float suminfr=auto+zdputi+velo+lep+voda+svyaz+parky;
                //Если рейтинг министерства инфраструктуры ниже 35 то будет забастовка.
                if (suminfr < 35) {
                    return true;
                }

                break;
            case 6:
                DBHelper dbHelper10 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db10 = dbHelper10.getWritableDatabase();

                Cursor c10 = db10.query("housingrating", null, null, null, null, null, null);

                if (c10 != null && c10.getCount() > 0 && c10.moveToFirst()) {
                    energo = c10.getFloat(c10.getColumnIndex("energo"));
                    // voda is the same local as in case 5, read here from housingrating. In the
                    // defaults it is set last but is still part of the sum.
                    voda = c10.getFloat(c10.getColumnIndex("voda"));
                    lift = c10.getFloat(c10.getColumnIndex("lift"));
                    musor = c10.getFloat(c10.getColumnIndex("musor"));
                    uborka = c10.getFloat(c10.getColumnIndex("uborka"));
                    prydvorova = c10.getFloat(c10.getColumnIndex("prydvorova"));
                }else {
                    // The defaults sum to 15.5, below 30.
                    energo = 3.0f;
                    lift = 2.5f;
                    musor = 3.0f;
                    uborka = 3.0f;
                    prydvorova = 2.0f;
                    voda = 2.0f;
                }

                if (c10 != null) {
                    c10.close();
                }

                float sumhousing=energo+lift+musor+uborka+prydvorova+voda;


                //Если рейтинг ЖКХ ниже 30 то будет забастовка.
                if (sumhousing < 30) {
                    return true;
                }

                break;
            case 7:
                DBHelper dbHeler9 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db9 = dbHeler9.getWritableDatabase();

                Cursor c9 = db9.query("culturerating", null, null, null, null, null, null);

                if (c9 != null && c9.getCount() > 0 && c9.moveToFirst()) {
                    theatre = c9.getFloat(c9.getColumnIndex("theatre"));
                    cinema = c9.getFloat(c9.getColumnIndex("cinema"));
                    tvorsouz = c9.getFloat(c9.getColumnIndex("tvorsouz"));
                    library = c9.getFloat(c9.getColumnIndex("library"));
                    museum = c9.getFloat(c9.getColumnIndex("museum"));
                    smi = c9.getFloat(c9.getColumnIndex("smi"));
                    izdaniye = c9.getFloat(c9.getColumnIndex("izdaniye"));
                }else {
                    // The defaults sum to 16, below 35.
                    theatre = 2.0f;
                    cinema = 2.5f;
                    tvorsouz = 1.5f;
                    library = 2.5f;
                    museum = 2.5f;
                    smi = 3.0f;
                    izdaniye = 2.0f;
                }

                if (c9 != null) {
                    c9.close();
                }

                float sumculture=theatre+cinema+tvorsouz+library+museum+smi+izdaniye;

                //Если рейтинг министерства культуры ниже 35 то будет забастовка.
                if (sumculture < 35) {
                    return true;
                }
                break;
            case 8:

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // This case reads twenty columns, the most of any table. It is also the case
                // GetString falls back to when id is -1.
                Cursor c = db.query("sportrating", null, null, null, null, null, null);

                if (c != null && c.getCount() > 0 && c.moveToFirst()) {

                    football = c.getFloat(c.getColumnIndex("football"));
                    tenis = c.getFloat(c.getColumnIndex("tenis"));
                    hockey = c.getFloat(c.getColumnIndex("hockey"));
                    basketball = c.getFloat(c.getColumnIndex("basketball"));
                    biatlon = c.getFloat(c.getColumnIndex("biatlon"));
                    karate = c.getFloat(c.getColumnIndex("karate"));
                    legkaatletyka = c.getFloat(c.getColumnIndex("legkaatletyka"));
                    chess = c.getFloat(c.getColumnIndex("chess"));

                    ganball = c.getFloat(c.getColumnIndex("ganball"));
                    voleyball = c.getFloat(c.getColumnIndex("voleyball"));
                    box = c.getFloat(c.getColumnIndex("box"));
                    swimming = c.getFloat(c.getColumnIndex("swimming"));
                    automoto = c.getFloat(c.getColumnIndex("automoto"));
                    bilyard = c.getFloat(c.getColumnIndex("bilyard"));
                    velosport = c.getFloat(c.getColumnIndex("velosport"));
                    golf = c.getFloat(c.getColumnIndex("golf"));

                    cybersport = c.getFloat(c.getColumnIndex("cybersport"));
                    nasttenis = c.getFloat(c.getColumnIndex("nasttenis"));
                    parussport = c.getFloat(c.getColumnIndex("parussport"));
                    regby = c.getFloat(c.getColumnIndex("regby"));
                }else {
                    // All twenty values are set, though tenis is assigned out of column order.
                    // They sum to 48.5, below 100.
                    football = 2.0f;
                    hockey = 1.5f;
                    basketball = 2.5f;
                    biatlon = 2.0f;
                    karate = 2.5f;
                    legkaatletyka = 3.5f;
                    chess = 2.0f;
                    ganball = 2.0f;

                    voleyball = 3.0f;
                    box = 3.5f;
                    swimming = 2.5f;
                    automoto = 3.0f;
                    bilyard = 2.5f;
                    tenis = 2.0f;
                    velosport = 2.5f;
                    golf = 2.0f;

                    cybersport = 2.0f;
                    nasttenis = 2.5f;
                    parussport = 3.0f;
                    regby = 2.0f;
                }

                if (c != null) {
                    c.close();
                }

                // At exactly 5.0 per column the sum is 100 and no strike follows; any lower total
                // triggers one.
                float sumsportrating=football+tenis+hockey+basketball+biatlon+karate+legkaatletyka+chess+ganball+voleyball+box+swimming+automoto+bilyard+velosport+golf+cybersport+nasttenis+parussport+regby;


                //Если рейтинг спорткомитета ниже 100 то будет забастовка.
                if (sumsportrating < 100) {
                    return true;
                }
                break;
            case 9:
                DBHelper dbHeler2 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db2 = dbHeler2.getWritableDatabase();

                Cursor c2 = db2.query("sciencerating", null, null, null, null, null, null);

                if (c2 != null && c2.getCount() > 0 && c2.moveToFirst()) {

                    toplivo = c2.getFloat(c2.getColumnIndex("toplivo"));
                    electro = c2.getFloat(c2.getColumnIndex("electro"));
                    chernametall = c2.getFloat(c2.getColumnIndex("chernametall"));
                    tctvetnametall = c2.getFloat(c2.getColumnIndex("tctvetnametall"));
                    chimichna = c2.getFloat(c2.getColumnIndex("chimichna"));
                    machynostroi = c2.getFloat(c2.getColumnIndex("machynostroi"));
                    les = c2.getFloat(c2.getColumnIndex("les"));
                    farfor = c2.getFloat(c2.getColumnIndex("farfor"));

                    food = c2.getFloat(c2.getColumnIndex("food"));
                    legka = c2.getFloat(c2.getColumnIndex("legka"));
                    voennyi = c2.getFloat(c2.getColumnIndex("voennyi"));
                    medicine = c2.getFloat(c2.getColumnIndex("medicine"));

                }else {
                    // Each of the twelve defaults is 2.5, summing to 30, below 60.
                    toplivo = 2.5f;
                    electro = 2.5f;
                    chernametall = 2.5f;
                    tctvetnametall = 2.5f;
                    chimichna = 2.5f;
                    machynostroi = 2.5f;
                    les = 2.5f;
                    farfor = 2.5f;

                    food = 2.5f;
                    legka = 2.5f;
                    voennyi = 2.5f;
                    medicine = 2.5f;

                }

                if (c2 != null) {
                    c2.close();
                }

                float sumscience = toplivo+electro+chernametall+tctvetnametall+chimichna+machynostroi+les+farfor+food+legka+voennyi+medicine;

                //Если рейтинг минпромышленности ниже 60 то будет забастовка.
                if (sumscience < 60) {
                    return true;
                }

                break;
            case 10:
                DBHelper dbHelper11 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db11o = dbHelper11.getWritableDatabase();

                Cursor c11o = db11o.query("armyrating", null, null, null, null, null, null);

                if (c11o != null && c11o.getCount() > 0 && c11o.moveToFirst()) {
                    suchoputni = c11o.getFloat(c11o.getColumnIndex("suchoputni"));
                    avia = c11o.getFloat(c11o.getColumnIndex("avia"));
                    pvo = c11o.getFloat(c11o.getColumnIndex("pvo"));
                    sso = c11o.getFloat(c11o.getColumnIndex("sso"));
                    vms = c11o.getFloat(c11o.getColumnIndex("vms"));
                    capelanstvo = c11o.getFloat(c11o.getColumnIndex("capelanstvo"));
                    pravoporyadok = c11o.getFloat(c11o.getColumnIndex("pravoporyadok"));
                    socpsych = c11o.getFloat(c11o.getColumnIndex("socpsych"));
                    vnz = c11o.getFloat(c11o.getColumnIndex("vnz"));
                }else {
                    // The defaults sum to 21, below 45.
                    suchoputni = 2.5f;
                    avia = 3.0f;
                    pvo = 2.5f;
                    sso = 2.0f;
                    vms = 3.0f;
                    capelanstvo = 2.0f;
                    pravoporyadok = 2.0f;
                    socpsych = 1.5f;
                    vnz = 2.5f;
                }

                if (c11o != null) {
                    c11o.close();
                }

                // Nine columns at 5.0 each reach exactly 45, the lowest sum that avoids a strike
                // here.
                float sumarmyrating = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;

               //Если рейтинг Минобороны меньше 45 то будет забастовка.
                if (sumarmyrating < 45) {
                    return true;
                }
                break;
            case 11:
                DBHelper dbHelper11m = DBHelper.getInstance(m_Context);
                SQLiteDatabase db11m = dbHelper11m.getWritableDatabase();

                Cursor c11m = db11m.query("educationrating", null, null, null, null, null, null);

                if (c11m != null && c11m.getCount() > 0 && c11m.moveToFirst()) {
                    // vnz is shared with case 10; here it comes from the vnz column of
                    // educationrating.
                    vnz = c11m.getFloat(c11m.getColumnIndex("vnz"));
                    seredne = c11m.getFloat(c11m.getColumnIndex("seredne"));
                    zagalne = c11m.getFloat(c11m.getColumnIndex("zagalne"));
                    doshkolne = c11m.getFloat(c11m.getColumnIndex("doshkolne"));
                    stypendii = c11m.getFloat(c11m.getColumnIndex("stypendii"));
                    books = c11m.getFloat(c11m.getColumnIndex("books"));
                    vneshkolnoe = c11m.getFloat(c11m.getColumnIndex("vneshkolnoe"));
                }
                else {
                    // The defaults sum to 14.5, below 35.
                    vnz = 2.5f;
                    seredne = 2.0f;
                    zagalne = 2.5f;
                    doshkolne = 2.5f;
                    stypendii = 1.0f;
                    books = 2.0f;
                    vneshkolnoe = 2.0f;
                }

                if (c11m != null) {
                    c11m.close();
                }

                float sumeducatino = vnz + seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe;

                //Если рейтинг минобразования меньше 35 то будет забастовка.
                if (sumeducatino < 35) {
                    return true;
                }

                break;
            case 12:
                DBHelper dbHelper11h = DBHelper.getInstance(m_Context);
                SQLiteDatabase db11h = dbHelper11h.getWritableDatabase();

                Cursor c11h = db11h.query("healthrating", null, null, null, null, null, null);

                if (c11h != null && c11h.getCount() > 0 && c11h.moveToFirst()) {
                    liky = c11h.getFloat(c11h.getColumnIndex("liky"));
                    poliklinika = c11h.getFloat(c11h.getColumnIndex("poliklinika"));
                    bolnitsa = c11h.getFloat(c11h.getColumnIndex("bolnitsa"));
                    sanatorii = c11h.getFloat(c11h.getColumnIndex("sanatorii"));
                    vakcyny = c11h.getFloat(c11h.getColumnIndex("vakcyny"));
                    rak = c11h.getFloat(c11h.getColumnIndex("rak"));
                    tuberkuloz = c11h.getFloat(c11h.getColumnIndex("tuberkuloz"));
                    tools = c11h.getFloat(c11h.getColumnIndex("tools"));
                }
                else {
                    // The defaults sum to 17.5, below 40.
                    liky = 1.5f;
                    poliklinika = 2.5f;
                    bolnitsa = 2.0f;
                    sanatorii = 2.0f;
                    vakcyny = 2.5f;
                    rak = 2.0f;
                    tuberkuloz = 2.5f;
                    tools = 2.5f;
                }

                if (c11h != null) {
                    c11h.close();
                }

                float sumhealth = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;

                //Если рейтинг минздрава меньше 40 то будет забастовка.
                if (sumhealth < 40) {
                    return true;
                }

                break;
            case 13:
                DBHelper dbHelper12 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db12 = dbHelper12.getWritableDatabase();

                Cursor c12 = db12.query("justicerating", null, null, null, null, null, null);

                if (c12 != null && c12.getCount() > 0 && c12.moveToFirst()) {
                    sud = c12.getFloat(c12.getColumnIndex("sud"));
                    turma = c12.getFloat(c12.getColumnIndex("turma"));
                    notariat = c12.getFloat(c12.getColumnIndex("notariat"));
                    procuratura = c12.getFloat(c12.getColumnIndex("procuratura"));
                    pravgram = c12.getFloat(c12.getColumnIndex("pravgram"));
                    control = c12.getFloat(c12.getColumnIndex("control"));
                    otchet = c12.getFloat(c12.getColumnIndex("otchet"));
                    freehelp = c12.getFloat(c12.getColumnIndex("freehelp"));
                }
                else {
                    // The defaults sum to 17.5, below 40.
                    sud = 2.5f;
                    turma = 2.5f;
                    notariat = 3.0f;
                    procuratura = 2.0f;
                    pravgram = 2.0f;
                    control = 2.0f;
                    otchet = 2.5f;
                    freehelp = 1.0f;
                }
                if (c12 != null) {
                    c12.close();
                }

                float sumjustice = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;

                //Если рейтинг минюста меньше 40 то будет забастовка.
                if (sumjustice < 40) {
                    return true;
                }

                break;
            case 14:
                DBHelper dbHelper13 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db13 = dbHelper13.getWritableDatabase();

                Cursor c13 = db13.query("workrating", null, null, null, null, null, null);

                if (c13 != null && c13.getCount() > 0 && c13.moveToFirst()) {
                    sluzhbaz = c13.getFloat(c13.getColumnIndex("sluzhbaz"));
                    helptrud = c13.getFloat(c13.getColumnIndex("helptrud"));
                    discriminat = c13.getFloat(c13.getColumnIndex("discriminat"));
                    invalid = c13.getFloat(c13.getColumnIndex("invalid"));
                    deti = c13.getFloat(c13.getColumnIndex("deti"));
                    // control is the same local as in case 13 and is read here from workrating.
                    control = c13.getFloat(c13.getColumnIndex("control"));
                }
                else {
                    // The defaults sum to 14.5, below 30.
                    sluzhbaz = 2.5f;
                    helptrud = 2.0f;
                    discriminat = 2.0f;
                    invalid = 3.0f;
                    deti = 2.5f;
                    control = 2.5f;
                }

                if (c13 != null) {
                    c13.close();
                }

                float sumwork = sluzhbaz + helptrud + discriminat + invalid + deti + control;

                //Если рейтинг Минтруда меньше 30 то будет забастовка.
                if (sumwork < 30) {
                    return true;
                }

                break;
            case 15:
                DBHelper dbHelper14 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db14 = dbHelper14.getWritableDatabase();

                Cursor c14 = db14.query("securerating", null, null, null, null, null, null);

                if (c14 != null && c14.getCount() > 0 && c14.moveToFirst()) {
                    razvedka = c14.getFloat(c14.getColumnIndex("razvedka"));
                    kontrrazvedka = c14.getFloat(c14.getColumnIndex("kontrrazvedka"));
                    terror = c14.getFloat(c14.getColumnIndex("terror"));
                    kryptografia = c14.getFloat(c14.getColumnIndex("kryptografia"));
                    podgkadrov = c14.getFloat(c14.getColumnIndex("podgkadrov"));
                    voenrazvedka = c14.getFloat(c14.getColumnIndex("voenrazvedka"));
                    promshpion = c14.getFloat(c14.getColumnIndex("promshpion"));
                    itrazv = c14.getFloat(c14.getColumnIndex("itrazv"));
                }
                else {
                    // The defaults sum to 18.5, below 40.
                    razvedka= 2.0f;
                    kontrrazvedka = 2.5f;
                    terror = 3.0f;
                    kryptografia = 2.0f;
                    podgkadrov = 2.5f;
                    voenrazvedka= 2.5f;
                    promshpion = 2.0f;
                    itrazv = 2.0f;
                }

                if (c14 != null) {
                    c14.close();
                }

                float sumsecure = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv;

                //Если рейтинг нацбезопасности меньше 40 то будет забастовка.
                if (sumsecure < 40) {
                    return true;
                }

                break;
            case 16:
                DBHelper dbHelper15 = DBHelper.getInstance(m_Context);
                SQLiteDatabase db15 = dbHelper15.getWritableDatabase();

                Cursor c15 = db15.query("forreignaffairs", null, null, null, null, null, null);

                if (c15 != null && c15.getCount() > 0 && c15.moveToFirst()) {
                    foreignpolicy = c15.getFloat(c15.getColumnIndex("foreignpolicy"));
                    dipvidnosyny = c15.getFloat(c15.getColumnIndex("dipvidnosyny"));
                    worldpravo = c15.getFloat(c15.getColumnIndex("worldpravo"));
                    worlddii = c15.getFloat(c15.getColumnIndex("worlddii"));
                    contact = c15.getFloat(c15.getColumnIndex("contact"));
                    consul = c15.getFloat(c15.getColumnIndex("consul"));
                }
                else {
                    // The defaults sum to 17.5, below 30.
                    foreignpolicy= 2.5f;
                    dipvidnosyny = 3.0f;
                    worldpravo = 2.5f;
                    worlddii = 3.0f;
                    contact = 3.0f;
                    consul = 3.5f;
                }

                if (c15 != null) {
                    c15.close();
                }

                float sumforeign = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul;

                //Если рейтинг мид меньше 30 то будет забастовка.
                if (sumforeign < 30) {
                    return true;
                }

                break;
            default:
                break;
        }

        // Reached through any break: a sum at or above its threshold, a tax sum of 0 or less, or
        // an id with no case.
        return false;
    }

    //Получение случайного текста и города для диалога.
    void GetString() {
        String text2 = "";

        // Draws an index from 0 to m_City.length - 1; for example, three cities give 0, 1 or 2.
        int random = rand.nextInt(m_City.length);
        // When no strike was rolled, id is switched to 8 so the message still has a valid entry.
        // This also changes the object's id, so a later GetEvent tests the sport table instead of
        // returning false at once.
        if (id == -1)
            id = 8;
        // The random city is the single argument given to the format string at index id.
        text2= String.format(textForDialog[id], m_City[random]);
        text = text2;

    }

    //Отрисовываем диалог забастовки и назначаем обработчики событий кнопок.
    public void ShowDialog() {
        // The dialog is built from m_Context, so it belongs to that context's window.
        final Dialog dialog = new Dialog(m_Context);
        // Touches outside the dialog do not close it; the close image set up below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        // Window features must be requested before content is set, so this call stays ahead of
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater dialogLayoutInflater = LayoutInflater.from(m_Context);
        // With a null root, the layout's own width parameters are not applied, so a minimum width
        // is set by hand below.
        final LinearLayout dialogLayout = (LinearLayout) dialogLayoutInflater.inflate(R.layout.dialogzabastovka, null, false);
        Rect displayRectangle = new Rect();

        m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // The minimum width is 60% of the visible frame: a 1080-pixel frame gives 648 pixels.
        dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));


        //Настройка текстовых полей
        TextView textMessage = dialogLayout.findViewById(R.id.textView232);
        // nextInt(333333) gives 0 to 333332, so the striker count runs from 1000 to 334332.
        int strikers = rand.nextInt(333333) + 1000;
        // Shows whatever GetString last produced, or an empty message if it has not run yet.
        textMessage.setText(text);

        // The loss is computed here, before the show check, so m_MONEY gets a freshly drawn amount
        // on every call, even when the dialog is not displayed.
        GetMinusMoney();


        TextView textStrikers = dialogLayout.findViewById(R.id.textView234);

        // This image is the dismiss control in the inflated layout.
        View closedialog = dialogLayout.findViewById(R.id.imageView_close);
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // df groups the count by thousands with the default locale's separator, so 123456 appears
        // as 123,456 where that separator is a comma. The result fills the dialogzabastovka2
        // format string.
        textStrikers.setText(String.format(m_Context.getResources().getString(R.string.dialogzabastovka2), df.format(strikers)));


        // Replaces the default window background with a transparent one, so only the inflated
        // layout's own drawing is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(dialogLayout);

        // The cast sits inside the try, so a context that is not an Activity throws here, and the
        // empty catch leaves the dialog unshown. The isFinishing check skips showing on an
        // activity that is closing.
        try {
            if (!((Activity) m_Context).isFinishing()) {
                //show dialog
                dialog.show();
            }
            } catch (Exception ex) {
            }

    }

    /**
     * Sets m_MONEY from m_PLUSPLUS and the shared generator. A value of m_PLUSPLUS below 1, a
     * negative value, NaN or exactly 2147483647.0 falls to the last branch and gives 1000;
     * anything above that limit gives the int maximum. The first branch tops out at 2147483646,
     * because money is at most 2147483147 and nextInt stays below it before adding 500.
     */
    private void GetMinusMoney() {

        // The cast binds before the multiply, so the fraction of m_PLUSPLUS is dropped first: 3.7
        // gives (long)3.7 * 10 = 30, not 37. The product is capped so that the loss stays within
        // an int.
        int money = (int) Math.min((long) m_PLUSPLUS * 10, Integer.MAX_VALUE - 500);

        // Random.nextInt needs a positive bound, so a zero or negative money (m_PLUSPLUS below
        // 1) is raised to 1.
        if (money < 1)
            money = 1;

        // With m_PLUSPLUS from 1 up to the int limit the loss is 500 plus a draw below money.
        // For example, m_PLUSPLUS = 2 gives money = 20 and a loss of 500..519.
        if (m_PLUSPLUS>=1 && m_PLUSPLUS<Integer.MAX_VALUE)
            m_MONEY = rand.nextInt(money) + 500;
        else if (m_PLUSPLUS > Integer.MAX_VALUE)
            m_MONEY = Integer.MAX_VALUE;
        else
            m_MONEY = 1000;

    }

    /**
     * The pattern "#,###" prints whole numbers with a grouping separator every three digits. As an
     * instance field, it is initialised during construction, before any method can use it.
     */
    private DecimalFormat df = new DecimalFormat("#,###");

    //Метод для получения случайного рейтинга популярности от 0 до 1.99.
    public float GetPopularity() {
        // nextInt(200) gives 0 to 199, divided by 100 for steps of 0.01: a draw of 137 returns
        // 1.37, held as the nearest float.
        return rand.nextInt(200) / 100f;
    }

    //Шанс забастовки 10 из 3000, при срабатывании выбирается случайное ведомство.
    public void GetProbability() {

        // Draws from 0 to 2999. Values 0 to 9 start a strike, a chance of 1 in 300.
        int randomForZabastovka = rand.nextInt(3000);

        // Any draw from 10 upward sets id to -1, which GetEvent turns straight into false.
        if (randomForZabastovka<10) {
            // The range 0 to 16 covers exactly the non-default cases of GetEvent, each equally
            // likely at 1 in 17.
            id = rand.nextInt(17);
        }
        else
           id = -1;
    }
}
