/*
 * A single shared SQLiteOpenHelper for the app's database, whose name and version come from
 * resources. On first creation it builds the SynchronizationJob, Sections and UserSections tables
 * and adds one SynchronizationJob row for SECTIONS with a date of 0. getInstance creates the
 * helper lazily, and every later caller gets the same object.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lordetia.core.R;
import com.lordetia.core.model.SynchronizationJob;

import timber.log.Timber;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";

    private static DatabaseHelper mInstance;

    /**
     * Synchronized, so concurrent first calls still create only one instance; the Context given on
     * that first call is the one the helper is built with.
     */
    public static synchronized DatabaseHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(ctx);
        }
        return mInstance;
    }

    private DatabaseHelper(Context context) {
        // Because the version comes from the db_version resource, raising it makes the framework
        // call onUpgrade on existing databases.
        super(context, getDatabaseName(context), null, getDatabaseVersion(context));
    }

    public static String getDatabaseName(Context ctx) {
        return ctx.getString(R.string.db_name);
    }

    public static int getDatabaseVersion(Context ctx) {
        return ctx.getResources().getInteger(R.integer.db_version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Timber.v("Creating data model. Executing SQL.");
        db.execSQL("CREATE TABLE IF NOT EXISTS SynchronizationJob(Id Text PRIMARY KEY, Date Integer NOT NULL)");

        String create = "INSERT OR REPLACE INTO SynchronizationJob(Id, Date) VALUES(";
        // Gives VALUES('<SECTIONS name>', 0): the Id is the enum's toString and the Date is 0.
        create += "'" + SynchronizationJob.Type.SECTIONS.toString() + "', " + String.valueOf(0) + ")";

        db.execSQL(create);

        db.execSQL(
                "CREATE TABLE IF NOT EXISTS Sections(" +
                        "Id Text PRIMARY KEY, " +
                        "Label Text NOT NULL, " +
                        "Url Text NOT NULL, " +
                        "RowOrder Integer NOT NULL, " +
                        "Type Text NOT NULL)");
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS UserSections(" +
                        "Id Text PRIMARY KEY, " +
                        "RowOrder Integer NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only logs; when the version rises, existing tables and rows are kept as they are.
        Timber.v("Upgrading data model. Executing SQL.");
    }
}
