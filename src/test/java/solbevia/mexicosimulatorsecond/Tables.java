package solbevia.mexicosimulatorsecond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Test helper: empties, fills and sets the game's tables through DBHelper's shared instance. */
final class Tables {
    private Tables() {
    }

    static SQLiteDatabase db(Context context) {
        return DBHelper.getInstance(context).getWritableDatabase();
    }

    static List<String> names(Context context) {
        List<String> names = new ArrayList<>();
        // Tables that SQLite and Android keep for themselves are excluded, so clear and fill touch
        // only the game's tables.
        Cursor c = db(context).rawQuery("select name from sqlite_master where type = 'table' and name not in ('android_metadata', 'sqlite_sequence')", null);
        while (c.moveToNext())
            names.add(c.getString(0));
        c.close();
        return names;
    }

    /**
     * Deletes rows but keeps every table and its columns.
     */
    static void clear(Context context) {
        for (String table : names(context))
            db(context).delete(table, null, null);
    }

    /** Stores one row in every table but premiumshop, each column holding {@code value}. */
    static void fill(Context context, Object value) {
        for (String table : names(context))
            if (!table.equals("premiumshop"))
                row(context, table, value);
    }

    /** Replaces the table's rows by one whose columns hold {@code rest}, but for the given pairs. */
    static void row(Context context, String table, Object rest, Object... pairs) {
        ContentValues cv = new ContentValues();
        // Column 1 of table_info is the column name. The table name is pasted into the SQL, so it
        // must be a plain identifier.
        Cursor c = db(context).rawQuery("pragma table_info(" + table + ")", null);
        while (c.moveToNext())
            cv.put(c.getString(1), String.valueOf(rest));
        c.close();
        // pairs alternate name and value. An odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2)
            cv.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        // Deleting first leaves exactly one row.
        db(context).delete(table, null, null);
        db(context).insert(table, null, cv);
    }

    static int count(Context context, String table) {
        Cursor c = db(context).query(table, null, null, null, null, null, null);
        int count = c.getCount();
        c.close();
        return count;
    }
}
