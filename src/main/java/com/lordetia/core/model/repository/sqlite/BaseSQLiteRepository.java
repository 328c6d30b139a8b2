/*
 * Gives typed repositories a shared wrapper over the SQLiteDatabase supplied at construction.
 * Statements are built by substituting arguments into the SQL text with String.format, then logged
 * and run. Values therefore go in as literals, and string arguments are expected to pass through
 * escape and sit inside quoted placeholders. Static helpers read cursor columns by name, and
 * subclasses supply load to map the current cursor row to a model.
 */
package com.lordetia.core.model.repository.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.base.BaseModel;
import com.lordetia.core.model.repository.base.BaseRepository;

import java.util.Date;

/**
 * SQLite generic repository.
 *
 */
public abstract class BaseSQLiteRepository<T extends BaseModel> implements BaseRepository<T> {

    private static final String TAG = "BaseSQLiteRepository";

    private SQLiteDatabase mDb;

    public BaseSQLiteRepository(SQLiteDatabase db) {
        mDb = db;
    }

    /**
     * Because args are already in the text, no bind arguments are passed. Any literal percent sign
     * in a query must be written as %%, even when there are no args.
     */
    protected Cursor rawQuery(final String query, final String... args) {

        final String sql = format(query, args);
        LogHelper.v(TAG, "Executing SQL query [rawQuery]: " + sql);

        return mDb.rawQuery(sql, null);
    }

    protected void execSQL(String query, String... args) {

        String sql = format(query, args);
        LogHelper.v(TAG, "Executing SQL query [execSQL]: " + sql);
        mDb.execSQL(sql);
    }

    protected static String getString(final Cursor c, final String columnName) {
        return c.getString(c.getColumnIndex(columnName));
    }

    protected static int getInt(final Cursor c, final String columnName) {
        return c.getInt(c.getColumnIndex(columnName));
    }

    protected int getCount(final String tableName) {
        final Cursor c = mDb.rawQuery("SELECT COUNT(*) FROM " + tableName, null);
        c.moveToFirst();
        // COUNT(*) always yields one row, so the value is the row count; -1 is returned only when
        // the cursor reports no columns.
        final int count = c.getColumnCount() <= 0 ? -1 : c.getInt(0);
        c.close();
        return count;
    }

    protected static long getLong(final Cursor c, final String columnName) {
        return c.getLong(c.getColumnIndex(columnName));
    }

    /**
     * The column is read as milliseconds since the epoch.
     */
    protected static Date getDate(final Cursor c, final String columnName) {
        return new Date(getLong(c, columnName));
    }

    protected String format(final String sql, final String... args) {
        return String.format(sql, args);
    }

    /**
     * Escapes single quotes so the value can be placed inside a quoted SQL string literal.
     */
    protected static String escape(final String value) {
        // Example: it's becomes it''s, and null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    protected abstract T load(final Cursor c);

}
