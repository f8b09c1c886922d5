/*
 * Loads four premium shop values from the first row of the premiumshop table when constructed, or
 * seeds that table with zeros when it has no rows.
 */
package solbevia.mexicosimulatorsecond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PremiumShop {
	private Context m_Context;
	/**
	 * These zero defaults are both the values inserted into an empty table and the values kept if
	 * no row can be read.
	 */
	int m_warshop = 0;
	int m_disastershop = 0;
	int m_buntyshop = 0;
	int m_ratingshop = 0;

	public PremiumShop(Context CTX) {
		m_Context = CTX;

		GetData();
	}

	private void GetData() {
		SQLiteDatabase db = DBHelper.getInstance(m_Context)
				.getWritableDatabase();

		Cursor c = db.query("premiumshop", null, null, null, null, null, null);
		// Empty table: store the default values as the first row
		if ((c != null) && (c.getCount() < 1) && (!c.moveToFirst())) {
			db.beginTransaction();
			try {
				ContentValues cv = new ContentValues();
				cv.put("warshop", Integer.valueOf(m_warshop));
				cv.put("disastershop", Integer.valueOf(m_disastershop));
				cv.put("buntyshop", Integer.valueOf(m_buntyshop));
				cv.put("ratingshop", Integer.valueOf(m_ratingshop));
				db.insert("premiumshop", null, cv);

				// Without marking success, endTransaction would roll back the insert.
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} else if ((c != null) && (c.moveToFirst())) {
			m_warshop = c.getInt(c.getColumnIndex("warshop"));
			m_disastershop = c.getInt(c.getColumnIndex("disastershop"));
			m_buntyshop = c.getInt(c.getColumnIndex("buntyshop"));
			m_ratingshop = c.getInt(c.getColumnIndex("ratingshop"));
		}
		// Closed on every path.
		if (c != null)
			c.close();
	}
}
