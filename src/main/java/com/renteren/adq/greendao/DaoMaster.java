/*
 * Ties the listed entity DAOs into schema version 1. The constructor registers every DAO class,
 * whose configs each new DaoSession is built from. createAllTables and dropAllTables run every
 * DAO's table statement in one fixed order. OpenHelper creates all tables when the database file
 * is new. DevOpenHelper handles any version change by dropping every table and creating them again
 * empty. newDevSession goes from a file name straight to a session through DevOpenHelper.
 */
package com.renteren.adq.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every OpenHelper. Raising it makes an existing database run onUpgrade, which in
     * DevOpenHelper throws away all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // createAllTables, dropAllTables and the registrations in the constructor must name the
        // same DAOs. A DAO that is registered but missing here gets no table. With ifNotExists
        // false, the first table that already exists throws, and the tables after it are not
        // reached.
        BookListBeanDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        SqlCacheBeanDao.createTable(db, ifNotExists);
        SqlTagBeanDao.createTable(db, ifNotExists);
        SqlUserGetOldBeanDao.createTable(db, ifNotExists);
        UserInfoBeanDao.createTable(db, ifNotExists);
        SqlCommentListBeanDao.createTable(db, ifNotExists);
        SqlAuthorWorksBeanDao.createTable(db, ifNotExists);
        SqlAuthorWorksCountBeanDao.createTable(db, ifNotExists);
        SqlReleaseWorkInfoBeanDao.createTable(db, ifNotExists);
        SqlWorkDetailsInfoBeanDao.createTable(db, ifNotExists);
        SqlDraftSaveBeanDao.createTable(db, ifNotExists);
        SqlReleaseChapterBeanDao.createTable(db, ifNotExists);
        SqlReleaseJuanBeanDao.createTable(db, ifNotExists);
        SqlCollectionListenBeanDao.createTable(db, ifNotExists);
        SqlLastRequestTimeBeanDao.createTable(db, ifNotExists);
        DownTaskBeanDao.createTable(db, ifNotExists);
        SqlBookHistoryBeanDao.createTable(db, ifNotExists);
        SqlHistoryBeanDao.createTable(db, ifNotExists);
        SqlListenBookHistoryBeanDao.createTable(db, ifNotExists);
        SqlUserListenCatalogBeanDao.createTable(db, ifNotExists);
        BookCatalogBeanDao.createTable(db, ifNotExists);
        BookChapterInfoBeanDao.createTable(db, ifNotExists);
        BookInfoBeanDao.createTable(db, ifNotExists);
        SqlBookDetailsBeanDao.createTable(db, ifNotExists);
        SqlCollectionBookBeanDao.createTable(db, ifNotExists);
        SqlNormalCatalogBeanDao.createTable(db, ifNotExists);
        SqlUserCatalogBeanDao.createTable(db, ifNotExists);
        TestBeanDao.createTable(db, ifNotExists);
        SqlNovelSettingBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Removes every table along with its data; with ifExists false, the first missing table
        // throws.
        BookListBeanDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        SqlCacheBeanDao.dropTable(db, ifExists);
        SqlTagBeanDao.dropTable(db, ifExists);
        SqlUserGetOldBeanDao.dropTable(db, ifExists);
        UserInfoBeanDao.dropTable(db, ifExists);
        SqlCommentListBeanDao.dropTable(db, ifExists);
        SqlAuthorWorksBeanDao.dropTable(db, ifExists);
        SqlAuthorWorksCountBeanDao.dropTable(db, ifExists);
        SqlReleaseWorkInfoBeanDao.dropTable(db, ifExists);
        SqlWorkDetailsInfoBeanDao.dropTable(db, ifExists);
        SqlDraftSaveBeanDao.dropTable(db, ifExists);
        SqlReleaseChapterBeanDao.dropTable(db, ifExists);
        SqlReleaseJuanBeanDao.dropTable(db, ifExists);
        SqlCollectionListenBeanDao.dropTable(db, ifExists);
        SqlLastRequestTimeBeanDao.dropTable(db, ifExists);
        DownTaskBeanDao.dropTable(db, ifExists);
        SqlBookHistoryBeanDao.dropTable(db, ifExists);
        SqlHistoryBeanDao.dropTable(db, ifExists);
        SqlListenBookHistoryBeanDao.dropTable(db, ifExists);
        SqlUserListenCatalogBeanDao.dropTable(db, ifExists);
        BookCatalogBeanDao.dropTable(db, ifExists);
        BookChapterInfoBeanDao.dropTable(db, ifExists);
        BookInfoBeanDao.dropTable(db, ifExists);
        SqlBookDetailsBeanDao.dropTable(db, ifExists);
        SqlCollectionBookBeanDao.dropTable(db, ifExists);
        SqlNormalCatalogBeanDao.dropTable(db, ifExists);
        SqlUserCatalogBeanDao.dropTable(db, ifExists);
        TestBeanDao.dropTable(db, ifExists);
        SqlNovelSettingBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens the named database for writing through a DevOpenHelper and returns a session with
        // Session identity scope, so any version change drops all tables.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface, so both constructors end up
        // in the one below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds that DAO's config to daoConfigMap, which newSession
        // hands to every session it creates.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookListBeanDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
        registerDaoClass(SqlCacheBeanDao.class);
        registerDaoClass(SqlTagBeanDao.class);
        registerDaoClass(SqlUserGetOldBeanDao.class);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(SqlCommentListBeanDao.class);
        registerDaoClass(SqlAuthorWorksBeanDao.class);
        registerDaoClass(SqlAuthorWorksCountBeanDao.class);
        registerDaoClass(SqlReleaseWorkInfoBeanDao.class);
        registerDaoClass(SqlWorkDetailsInfoBeanDao.class);
        registerDaoClass(SqlDraftSaveBeanDao.class);
        registerDaoClass(SqlReleaseChapterBeanDao.class);
        registerDaoClass(SqlReleaseJuanBeanDao.class);
        registerDaoClass(SqlCollectionListenBeanDao.class);
        registerDaoClass(SqlLastRequestTimeBeanDao.class);
        registerDaoClass(DownTaskBeanDao.class);
        registerDaoClass(SqlBookHistoryBeanDao.class);
        registerDaoClass(SqlHistoryBeanDao.class);
        registerDaoClass(SqlListenBookHistoryBeanDao.class);
        registerDaoClass(SqlUserListenCatalogBeanDao.class);
        registerDaoClass(BookCatalogBeanDao.class);
        registerDaoClass(BookChapterInfoBeanDao.class);
        registerDaoClass(BookInfoBeanDao.class);
        registerDaoClass(SqlBookDetailsBeanDao.class);
        registerDaoClass(SqlCollectionBookBeanDao.class);
        registerDaoClass(SqlNormalCatalogBeanDao.class);
        registerDaoClass(SqlUserCatalogBeanDao.class);
        registerDaoClass(TestBeanDao.class);
        registerDaoClass(SqlNovelSettingBeanDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, loading the same key twice in one session returns the same entity
        // object, so a change made through one reference is seen through all of them.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope; IdentityScopeType.None makes every load return a fresh
        // object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Abstract, leaving onUpgrade to subclasses. Both constructors pass SCHEMA_VERSION, which
         * the helper compares with the version stored in the file to decide whether to create or
         * upgrade.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a database that has no stored version, so CREATE without IF NOT EXISTS
            // cannot hit an existing table.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps tables absent from the older schema from failing the drop. onCreate
            // then recreates them all empty, whatever oldVersion and newVersion are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
