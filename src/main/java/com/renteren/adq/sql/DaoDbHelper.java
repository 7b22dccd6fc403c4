/*
 * Keeps one helper per application context. getInstance builds it on first use, or when
 * App.getContext() returns a different object, opening hwjn.db writable and creating the greenDAO
 * session on that connection. The schema comes from DaoMaster. An upgrade only adds tables, never
 * drops them.
 */
package com.renteren.adq.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renteren.adq.base.App;
import com.renteren.adq.greendao.DaoMaster;
import com.renteren.adq.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database once, on the application context, and hands out its session
 * and the raw SQLiteDatabase that HwjnRepository's own SQL runs on. Both work on the same
 * connection.
 */
public class DaoDbHelper {

    private static final String DB_NAME = "hwjn.db";

    /**
     * volatile, so a helper published inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile DaoDbHelper sInstance;

    private final SQLiteDatabase mDatabase;
    private final DaoSession mSession;
    /** The application context the database was opened on. */
    private final Context mContext;

    private DaoDbHelper(Context context) {
        mContext = context;
        // getWritableDatabase creates or upgrades the file on the calling thread, so the first
        // getInstance call does disk work.
        mDatabase = new OpenHelper(context, DB_NAME).getWritableDatabase();
        mSession = new DaoMaster(mDatabase).newSession();
    }

    /** Opened again when the application context is another one (a new App, as in each Robolectric test). */
    public static DaoDbHelper getInstance() {
        // Contexts are compared by reference, so any other context object, even one for the same
        // app, causes the database to be opened again.
        if (sInstance == null || sInstance.mContext != App.getContext()) {
            synchronized (DaoDbHelper.class) {
                // Checked again under the lock, so two threads that both pass the first test build
                // only one helper.
                if (sInstance == null || sInstance.mContext != App.getContext()) {
                    sInstance = new DaoDbHelper(App.getContext());
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return mSession;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * Creates every table on a new database. On a schema upgrade the tables a newer version adds
     * are created, and the rows already stored are kept.
     */
    private static class OpenHelper extends DaoMaster.OpenHelper {

        OpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passing true as ifNotExists creates only tables that are absent. Existing tables
            // keep their columns and rows.
            DaoMaster.createAllTables(db, true);
        }
    }
}
