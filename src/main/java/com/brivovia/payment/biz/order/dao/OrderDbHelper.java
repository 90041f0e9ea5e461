/*
 * Opens a fresh helper for each call, writes with an insert-then-update pair and reads one column
 * as a string, closing the helper before returning. The DAOs pass fixed table and column names,
 * and only values and trade ids are bound as arguments.
 */
package com.brivovia.payment.biz.order.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local order database: one row per trade id in each table.
 */
class OrderDbHelper extends SQLiteOpenHelper {
	static final String DB_NAME = "brivovia_orders.db";

	OrderDbHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE history_order (trade_id TEXT PRIMARY KEY, cp_notify_status TEXT, server_synced INTEGER NOT NULL DEFAULT 0)");
		db.execSQL("CREATE TABLE store_order (trade_id TEXT PRIMARY KEY, google_cp_notified INTEGER NOT NULL DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Sets column of tradeId's row in table, adding the row when it is new. */
	static void write(Context context, String table, String column, Object value, String tradeId) {
		OrderDbHelper helper = new OrderDbHelper(context);
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			// INSERT OR IGNORE adds a row only for a new trade id, so the update below never wipes
			// the other columns of an existing row.
			db.execSQL("INSERT OR IGNORE INTO " + table + " (trade_id) VALUES (?)", new Object[]{tradeId});
			db.execSQL("UPDATE " + table + " SET " + column + " = ? WHERE trade_id = ?", new Object[]{value, tradeId});
		} finally {
			helper.close();
		}
	}

	/** The column of tradeId's row in table, or null without such a row. */
	static String read(Context context, String table, String column, String tradeId) {
		OrderDbHelper helper = new OrderDbHelper(context);
		try {
			Cursor c = helper.getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table + " WHERE trade_id = ?", new String[]{tradeId});
			try {
				// getString turns the INTEGER flag into text such as "1", which StoreOrderDao
				// compares; a NULL column gives null.
				return c.moveToFirst() ? c.getString(0) : null;
			} finally {
				c.close();
			}
		} finally {
			helper.close();
		}
	}
}
