/*
 * Builds one line of news text for the game's feed from string resources, random numbers and two
 * database tables. getNews first turns the stored day and month into a holiday lookup, and on a
 * listed date that holiday text is returned with no random story drawn. Otherwise a draw of 0 to 2
 * picks the path. A 0 leads to one of eight random general stories, while a 1 or 2 leads to a
 * story judged from the first row of the police or taxes table, so data-based stories come up
 * about twice as often. The constructor captures the city list, population and date once, so each
 * instance reports on that fixed snapshot while every call draws new numbers from one shared
 * generator.
 */
package solbevia.mexicosimulatorsecond;

import android.content.Context;
import android.database.Cursor;

import java.util.Random;

//----генерация новостей-----------
public class MainNews {
    /**
     * Used both to read string resources and arrays and to reach the database through DBHelper.
     */
    private Context m_Context;
    /**
     * One generator per instance feeds every random choice below: the type of news, the story
     * within a type and the numbers inside each story.
     */
    private final Random rand = new Random();
    private String TAG = "MainNews";
    /**
     * Comma-separated list of city names; getNameCity picks one entry from it.
     */
    private String m_CityText;
    /**
     * Scales the crowd number in general story 0; the constructor keeps it at 1 or more.
     */
    private int m_Population;
    /**
     * Day of month and month number, matched as plain integers by getHolidays.
     */
    private int m_day;
    private int m_month;

    MainNews(Context context, String cityText, int population, int day, int month){
        m_Context = context;
        m_CityText = cityText;
        m_Population = population;
        // Random.nextInt throws for a bound of zero or less, and generalNews case 0 uses this
        // value as that bound, so a zero or negative population is raised to 1; with 1 the crowd
        // number is always 0 (nextInt(1) is 0 and 1/2 is 0).
        if(m_Population < 1)
            m_Population = 1;
        m_day = day;
        m_month = month;
    }

    //возвращает тип новостей
    private int getTypeNews(){
        // Returns 0, 1 or 2 with equal odds; getNews treats only 0 as general news, so the
        // database-based stories get two chances in three.
        return rand.nextInt(3);
    }

    private String getNameCity(){
        // split drops trailing empty entries and does not trim, so "A, B" yields "A" and " B", and
        // an empty string yields a single empty entry, which makes the city name blank.
        String[] city = m_CityText.split(",");
        return city[rand.nextInt(city.length)];
    }

    //генерация новости
    private String generalNews(int value){
        String str = "";

        // Cases cover 0 to 7, matching the range getNews passes in; any other value matches no
        // case and the empty string is returned.
        switch (value){
            case 0:
                // Crowd size runs from population/2 up to population/2 + population - 1, e.g.
                // population 1000 gives 500 to 1499.
                str = m_Context.getResources().getString(R.string.news1) + (rand.nextInt(m_Population)+(m_Population/2)) + m_Context.getResources().getString(R.string.news2);
                break;
            case 1:
                // Amount ranges from 5000 to 1004999.
                str = m_Context.getResources().getString(R.string.news3) + (rand.nextInt(1000000)+5000) + m_Context.getResources().getString(R.string.news4);
                break;
            case 2:
                String[] footbalTeam = m_Context.getResources().getStringArray(R.array.footbalteam);
                int value1 = rand.nextInt(footbalTeam.length);
                int value2;
                // Redraws the second team until it differs from the first, so a team never plays
                // itself; the array must hold at least two names for this loop to end.
                do {
                    value2 = rand.nextInt(footbalTeam.length);
                } while (value1 == value2);

                // Each side scores 0 to 7 independently, so draws such as 3:3 are possible.
                int time1 = rand.nextInt(8);
                int time2 = rand.nextInt(8);

                str = m_Context.getResources().getString(R.string.news5) + " «" + footbalTeam[value1] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + footbalTeam[value2] +
                        "» " + m_Context.getResources().getString(R.string.news7) + " " + time1 + ":" + time2;
                break;
            case 3:
                // First number is 1 to 5, second is 1 to 10.
                str = m_Context.getResources().getString(R.string.news8) + (rand.nextInt(5)+1) + " " + m_Context.getResources().getString(R.string.news9) + ", " + (rand.nextInt(10)+1) + " " + m_Context.getResources().getString(R.string.news10);
                break;
            case 4:
                String[] sportCategory = m_Context.getResources().getStringArray(R.array.categorysport);
                // Picks one of three endings with equal odds: 1 gives news11, 2 gives news12 and 0
                // gives news13.
                int value3 = rand.nextInt(3);
                String strSport = "";

                if(value3 == 1)
                    strSport = m_Context.getResources().getString(R.string.news11);
                else if(value3 == 2)
                    strSport = m_Context.getResources().getString(R.string.news12);
                else
                    strSport = m_Context.getResources().getString(R.string.news13);

                // The category text is followed directly by the ending, with no separator added
                // here.
                str = sportCategory[rand.nextInt(sportCategory.length)] + strSport;
                break;
            case 5:
                String[] football = m_Context.getResources().getStringArray(R.array.footbalteam);
                int value4 = rand.nextInt(football.length);
                int value5;
                do {
                    value5 = rand.nextInt(football.length);
                } while (value4 == value5);

                // Same distinct-team draw as case 2 but with no score attached.
                str = m_Context.getResources().getString(R.string.news14) + " «" + football[value4] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + football[value5] + "»";
                break;
            case 6:
                str = m_Context.getResources().getString(R.string.news15);
                break;
            case 7:
                // The city name sits between two resource strings with no spaces added, so any
                // spacing has to come from the resources or the city list.
                str = m_Context.getResources().getString(R.string.news16) + getNameCity() + m_Context.getResources().getString(R.string.news17);
                break;
        }

        return str;
    }

    //генерация новости на основе данных экономики
    private String getNewsSpec(){
        String str = "";
        // Chooses the police branch or the taxes branch with equal odds.
        int value1 = rand.nextInt(2);

        switch (value1){
            case 0:
                // Fallback values used when the police table has no rows; they sum to 19, which
                // gives 47.5% and so news19.
                float crime = 1.5f, patrol = 3.0f, pretrial = 2.5f, security = 3.0f, special = 2.5f, specialpurpose = 2.0f, president = 2.5f, proprietary = 2.0f;
                // Queries every column and row of the police table.
                Cursor cursor1 = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null,null,null,null,null,null);
                if (cursor1 != null && cursor1.getCount()>0){
                    // Only the first row is read; any further rows are ignored.
                    if (cursor1.moveToFirst()) {
                        crime = cursor1.getFloat(cursor1.getColumnIndex("crime"));
                        patrol = cursor1.getFloat(cursor1.getColumnIndex("patrol"));
                        pretrial = cursor1.getFloat(cursor1.getColumnIndex("pretrial"));
                        security = cursor1.getFloat(cursor1.getColumnIndex("security"));
                        special = cursor1.getFloat(cursor1.getColumnIndex("special"));
                        specialpurpose = cursor1.getFloat(cursor1.getColumnIndex("specialpurpose"));
                        president = cursor1.getFloat(cursor1.getColumnIndex("president"));
                        proprietary = cursor1.getFloat(cursor1.getColumnIndex("proprietary"));
                    }
                }
                // The cursor is closed whether or not a row was found, before the values are used.
                if(cursor1 != null)
                    cursor1.close();

                float sumPolice = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;
                // Scales the sum against 40, so the 50% threshold is reached when the eight values
                // add up to 20 or more; for example a sum of 24 gives 60% and news18, a sum of 19
                // gives 47.5% and news19.
                float pers = sumPolice*100.0f/40.0f;
                str = pers >= 50 ? m_Context.getResources().getString(R.string.news18) : m_Context.getResources().getString(R.string.news19);
                break;
            case 1:
                // Fallback rates used when the taxes table is empty; with these the sum is 545,
                // which gives 114% and news21.
                int prybylfactory = 35, prybylpeople = 30, dobavlenastoimost = 20, excise = 30, firstregistrationauto = 0,
                        econalog = 35, transneft = 40, transgas = 40, dobychaneftgas = 30, polzovaniyenedramy = 35, zemlyanalog = 35,
                        radiochastotnyi = 30, specvoda = 30, les = 25, selonalog = 25, vinograd = 20, poshlyna = 20,nadbavkaenergy = 35,nadbavkagas = 30;
                // Same pattern as the police branch: all columns queried, first row only, values
                // read as integers.
                Cursor cursor2 = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null,null,null,null,null,null);
                if (cursor2 != null && cursor2.getCount()>0){
                    if (cursor2.moveToFirst()) {
                        prybylfactory = cursor2.getInt(cursor2.getColumnIndex("prybylfactory"));
                        prybylpeople = cursor2.getInt(cursor2.getColumnIndex("prybylpeople"));
                        dobavlenastoimost = cursor2.getInt(cursor2.getColumnIndex("dobavlenastoimost"));
                        excise = cursor2.getInt(cursor2.getColumnIndex("excise"));
                        firstregistrationauto = cursor2.getInt(cursor2.getColumnIndex("firstregistrationauto"));
                        econalog = cursor2.getInt(cursor2.getColumnIndex("econalog"));
                        transneft = cursor2.getInt(cursor2.getColumnIndex("transneft"));
                        transgas = cursor2.getInt(cursor2.getColumnIndex("transgas"));
                        dobychaneftgas = cursor2.getInt(cursor2.getColumnIndex("dobychaneftgas"));
                        polzovaniyenedramy = cursor2.getInt(cursor2.getColumnIndex("polzovaniyenedramy"));
                        zemlyanalog = cursor2.getInt(cursor2.getColumnIndex("zemlyanalog"));
                        radiochastotnyi = cursor2.getInt(cursor2.getColumnIndex("radiochastotnyi"));
                        specvoda = cursor2.getInt(cursor2.getColumnIndex("specvoda"));
                        les = cursor2.getInt(cursor2.getColumnIndex("les"));
                        selonalog = cursor2.getInt(cursor2.getColumnIndex("selonalog"));
                        vinograd = cursor2.getInt(cursor2.getColumnIndex("vinograd"));
                        poshlyna = cursor2.getInt(cursor2.getColumnIndex("poshlyna"));
                        nadbavkaenergy = cursor2.getInt(cursor2.getColumnIndex("nadbavkaenergy"));
                        nadbavkagas = cursor2.getInt(cursor2.getColumnIndex("nadbavkagas"));
                    }
                }
                if(cursor2 != null)
                    cursor2.close();

                // Nineteen rates are added as they stand, with no weighting between them.
                int sumTax = prybylfactory + prybylpeople + dobavlenastoimost + excise + firstregistrationauto +
                        econalog + transneft + transgas + dobychaneftgas + polzovaniyenedramy + zemlyanalog +
                        radiochastotnyi + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy + nadbavkagas;
                //целочисленное деление, затем сравнение с порогом 50%
                float percentNationalTax = (sumTax*100)/475;
                // Because the percentage is truncated before the float comparison, a sum of 238
                // gives 50 and news21 while 237 gives 49 and news20; the high side picks news21
                // here, whereas in the police branch the high side picks news18.
                str = percentNationalTax >= 50.0f ? m_Context.getResources().getString(R.string.news21) : m_Context.getResources().getString(R.string.news20);
                break;
        }

        return str;
    }

    //возвращает новость о событии, если в этот день есть праздник
    private String getHolidays(){
        // The key is the day and month joined by a dot with no leading zeros, so day 5 of month 6
        // becomes "5.6"; the case order has no effect since matching is by exact string.
        switch (m_day + "." + m_month){
            case "1.1":
                return m_Context.getResources().getString(R.string.news22);
            case "25.12":
                return m_Context.getResources().getString(R.string.news23);
            case "6.1":
                return m_Context.getResources().getString(R.string.news24);
            case "26.1":
                return m_Context.getResources().getString(R.string.news26);
            case "8.3":
                return m_Context.getResources().getString(R.string.news29);
            case "15.3":
                return m_Context.getResources().getString(R.string.news30);
            case "18.9":
                return m_Context.getResources().getString(R.string.news33);
            case "27.3":
                return m_Context.getResources().getString(R.string.news35);
            case "1.4":
                return m_Context.getResources().getString(R.string.news36);
            case "7.4":
                return m_Context.getResources().getString(R.string.news37);
            case "21.4":
                return m_Context.getResources().getString(R.string.news39);
            case "2.5":
                return m_Context.getResources().getString(R.string.news40);
            case "7.5":
                return m_Context.getResources().getString(R.string.news41);
            case "12.5":
                return m_Context.getResources().getString(R.string.news43);
            case "13.5":
                return m_Context.getResources().getString(R.string.news44);
            case "15.5":
                return m_Context.getResources().getString(R.string.news45);
            case "19.5":
                return m_Context.getResources().getString(R.string.news46);
            case "26.5":
                return m_Context.getResources().getString(R.string.news47);
            case "27.5":
                return m_Context.getResources().getString(R.string.news48);
            case "1.6":
                return m_Context.getResources().getString(R.string.news50);
            case "5.6":
                return m_Context.getResources().getString(R.string.news61);
            case "6.6":
                return m_Context.getResources().getString(R.string.news62);
            case "10.6":
                return m_Context.getResources().getString(R.string.news63);
            case "21.6":
                return m_Context.getResources().getString(R.string.news64);
            case "25.6":
                return m_Context.getResources().getString(R.string.news66);
            case "5.2":
                return m_Context.getResources().getString(R.string.news67);
            case "8.7":
                return m_Context.getResources().getString(R.string.news70);
            case "15.7":
                return m_Context.getResources().getString(R.string.news71);
            case "29.7":
                return m_Context.getResources().getString(R.string.news72);
            case "12.8":
                return m_Context.getResources().getString(R.string.news74);
            case "16.9":
                return m_Context.getResources().getString(R.string.news76);
            case "25.8":
                return m_Context.getResources().getString(R.string.news77);
            case "26.8":
                return m_Context.getResources().getString(R.string.news78);
            case "1.9":
                return m_Context.getResources().getString(R.string.news80);
            case "2.9":
                return m_Context.getResources().getString(R.string.news81);
            case "8.9":
                return m_Context.getResources().getString(R.string.news82);
            case "9.9":
                return m_Context.getResources().getString(R.string.news83);
            case "15.9":
                return m_Context.getResources().getString(R.string.news84);
            case "27.9":
                return m_Context.getResources().getString(R.string.news86);
            case "1.10":
                return m_Context.getResources().getString(R.string.news88);
            case "7.10":
                return m_Context.getResources().getString(R.string.news89);
            case "8.10":
                return m_Context.getResources().getString(R.string.news90);
            case "21.10":
                return m_Context.getResources().getString(R.string.news92);
            case "27.10":
                return m_Context.getResources().getString(R.string.news93);
            case "28.10":
                return m_Context.getResources().getString(R.string.news94);
            case "30.10":
                return m_Context.getResources().getString(R.string.news95);
            case "3.11":
                return m_Context.getResources().getString(R.string.news96);
            case "4.11":
                return m_Context.getResources().getString(R.string.news97);
            case "9.11":
                return m_Context.getResources().getString(R.string.news98);
            case "16.11":
                return m_Context.getResources().getString(R.string.news99);
            case "17.11":
                return m_Context.getResources().getString(R.string.news100);
            case "18.11":
                return m_Context.getResources().getString(R.string.news101);
            case "1.12":
                return m_Context.getResources().getString(R.string.news102);
            case "3.12":
                return m_Context.getResources().getString(R.string.news103);
            case "10.12":
                return m_Context.getResources().getString(R.string.news105);
            case "16.12":
                return m_Context.getResources().getString(R.string.news107);
            case "24.12":
                return m_Context.getResources().getString(R.string.news109);
            // Dates not listed give the empty string, which getNews reads as no holiday.
            default:
                return "";
        }
    }

    //возвращает новость из доступных категорий
    public String getNews(){
        // Holiday text is checked first and replaces every random story on its date.
        String holiday = getHolidays();
        if(holiday.equals("")) {
            int value = getTypeNews();

            // Draws 0 to 7 so each of the eight general stories is equally likely.
            if (value == 0)
                return generalNews(rand.nextInt(8));
            else
                return getNewsSpec();
        }else
            return holiday;
    }
}
