/*
 * Defines the game's SQLite schema as thirty-six create statements and runs them all when the
 * database file is first created. SQLiteOpenHelper decides when that happens: onCreate runs once,
 * on the first open of a missing file, and onUpgrade runs only when the stored version is below
 * DATABASE_VERSION. Callers reach the single helper through getInstance and open the database from
 * it. None of the tables declares a key or constraint, so how many rows each one holds is left to
 * the code that writes it.
 */
package solbevia.mexicosimulatorsecond;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's database: one shared helper on the application context. Every table that the game
 * reads starts empty; each reader falls back to its own defaults until a row is stored.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * The file lives in the app's databases directory and is made on the first getReadableDatabase
     * or getWritableDatabase call, not in the constructor, so changing the name starts from a new,
     * empty schema.
     */
    private static final String DATABASE_NAME = "mexicosimulator.db";
    /**
     * Stamped into the file at creation; since onCreate never runs again on an existing file, a
     * table added to TABLES reaches existing installs only if this number rises and onUpgrade
     * creates that table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Run in array order by onCreate; DBHelperTest expects exactly 36 tables, one per entry, so
     * adding or removing a statement means changing that count. The statements use plain create
     * table with no IF NOT EXISTS, so running one twice on the same file throws.
     */
    private static final String[] TABLES = {
            "create table armyrating (suchoputni real, avia real, pvo real, sso real, vms real, capelanstvo real, pravoporyadok real, socpsych real, vnz real, numberarmy integer, salaryarmy integer)",
            "create table armythirdnew (amountgroundtroops integer, amountaviation integer, amountpvo integer, amountsso integer, amountvms integer, amounthybrid integer)",
            "create table armywar (statuswar text)",
            "create table culturerating (theatre real, cinema real, tvorsouz real, library real, museum real, smi real, izdaniye real)",
            "create table culturesecond (amountlibrary integer, amountizdatelstva integer, amountmuseum integer, amountcinema integer, amountteater integer)",
            "create table currentarmycomm (cost integer)",
            "create table currentemergcomm (cost integer)",
            "create table currentguardcomm (cost integer)",
            "create table currentpolicecomm (tyazhkizlochyny integer, kradizhok integer, umysnychvbyvstv integer, hulihanstv integer, cost integer)",
            "create table ecologyrating (vidchody real, licenziya real, zabrudnenyaair real, roslyny real, tvaryny real, zapovidnyky real, vidtvorenyavody real, rozvytokvody real, nadry real, sotrudniky integer, salary integer)",
            "create table educationrating (vnz real, seredne real, zagalne real, doshkolne real, stypendii real, books real, vneshkolnoe real)",
            "create table educationsecond (amountdetsad integer, amountschool integer, amountlicej integer, amountsuvorovskoe integer, amountvuz integer)",
            "create table emergencbuild (amountpozharninstr integer, amountpozharncar integer, amountpozharka integer, amountinspecciyamchs integer, amountshtabmchs integer)",
            "create table emergsitrating (spasatelnipodr real, inzhpodr real, chimpodr real, piropodr real, pozharpodr real, svyaz real, matobespech real, sotrudniky integer, salary integer)",
            "create table energyrating (aes real, ges real, tes real, ses real, ves real, securityproizvodstvo real, securityobjest real, sotrudniky integer, salary integer)",
            "create table family (firstbaby integer, secondbaby integer, thirdbaby integer, mrot integer, minpensiya integer, ageman integer, agewoman integer)",
            "create table forreignaffairs (foreignpolicy real, dipvidnosyny real, worldpravo real, worlddii real, contact real, consul real, sotrudniky integer, salary integer)",
            "create table forreignaffairssecond (statusposolstva text, tradecontract text, warcontract text)",
            "create table healthrating (liky real, poliklinika real, bolnitsa real, sanatorii real, vakcyny real, rak real, tuberkuloz real, tools real)",
            "create table healthsecond (amountclinic integer, amountdispanser integer, amountpolikliniki integer, amountrodildom integer, amountsanatorii integer)",
            "create table housingrating (energo real, voda real, lift real, musor real, uborka real, prydvorova real)",
            "create table housingsecond (amountdoma integer, amountmnogoetazhka integer, amountcapremont integer)",
            "create table infrrating (auto real, zdputi real, velo real, lep real, voda real, svyaz real, parky real)",
            "create table justicerating (sud real, turma real, notariat real, procuratura real, pravgram real, control real, otchet real, freehelp real)",
            "create table justicesecond (amountsud integer, amountturma integer, amountprokuratura integer, amountcentrperep integer, amountbezoplatna integer)",
            "create table police (crime real, patrol real, pretrial real, security real, special real, specialpurpose real, president real, proprietary real)",
            "create table policeoffice (numberpolice integer, numberguard integer, salarypolice integer, salaryguard integer, numbershtab integer, numberotdel integer, numbercamera integer, speedmagistral integer, speedcity integer, levelpreparedness integer, levelalcogol real)",
            "create table premiumshop (warshop integer, disastershop integer, buntyshop integer, ratingshop integer)",
            "create table sciencerating (toplivo real, electro real, chernametall real, tctvetnametall real, chimichna real, machynostroi real, les real, farfor real, food real, legka real, voennyi real, medicine real)",
            "create table securerating (razvedka real, kontrrazvedka real, terror real, kryptografia real, podgkadrov real, voenrazvedka real, promshpion real, itrazv real, numberagent integer, salaryagent integer)",
            "create table securitysecond (shabaabstatus integer, nusrastatus integer, talibanstatus integer, bokoharamstatus integer, alqaedastatus integer, igilstatus integer)",
            "create table sportrating (football real, tenis real, hockey real, basketball real, biatlon real, karate real, legkaatletyka real, chess real, ganball real, voleyball real, box real, swimming real, automoto real, bilyard real, velosport real, golf real, cybersport real, nasttenis real, parussport real, regby real)",
            "create table sportsecond (amountchessclub integer, amountcycling integer, amountrink integer, amountbasketballarena integer, amountpool integer, amountshootingrange integer, amountracecourse integer, amountspeedway integer, amountpalacesports integer, amountstadium integer)",
            "create table taxes (prybylfactory integer, prybylpeople integer, dobavlenastoimost integer, excise integer, firstregistrationauto integer, econalog integer, transneft integer, transgas integer, dobychaneftgas integer, polzovaniyenedramy integer, zemlyanalog integer, radiochastotnyi integer, specvoda integer, les integer, selonalog integer, vinograd integer, poshlyna integer, nadbavkaenergy integer, nadbavkagas integer)",
            "create table taxeschief (levelcontrol integer)",
            "create table workrating (sluzhbaz real, helptrud real, discriminat real, invalid real, deti real, control real, razmerposob integer, dlitelposob integer, prodolzhytelnost integer)"
    };

    /**
     * Built lazily by getInstance and kept for the life of the process; nothing here resets or
     * closes it.
     */
    private static DBHelper m_Instance;

    /**
     * Private so every caller goes through getInstance; the null factory gives SQLite's default
     * cursors.
     */
    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads that both find the field null cannot build two helpers on the
     * same file. Only the application context is kept, so the static field does not hold on to
     * whichever Activity asked first; any Context works as the argument.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (m_Instance == null)
            m_Instance = new DBHelper(context.getApplicationContext());
        return m_Instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper wraps onCreate in a transaction, so if one statement fails none of the
        // tables is kept and the whole list runs again on the next open.
        for (String table : TABLES)
            db.execSQL(table);
    }

    /**
     * With no body, a version increase leaves the stored tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
