/*
 * Maps SqlReleaseJuanBean objects to rows of the SQL_RELEASE_JUAN_BEAN table for greenDAO's
 * AbstractDao, in the same way as SqlReleaseChapterBeanDao. Here juanid is the "_id" key, and the
 * IS_SAVE, CHAPTER_POS and JUANID columns are absent, which leaves 13 columns. The Properties
 * ordinals set the column order in createTable, the bind index (ordinal plus one) in bindValues,
 * and the cursor position in readEntity. Inserts return a row id that updateKeyAfterInsert writes
 * into juanid.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SQL_RELEASE_JUAN_BEAN".
*/
public class SqlReleaseJuanBeanDao extends AbstractDao<SqlReleaseJuanBean, Long> {

    /**
     * Repeated literally inside the createTable and dropTable SQL, so a rename must touch all
     * three places.
     */
    public static final String TABLENAME = "SQL_RELEASE_JUAN_BEAN";

    /**
     * Properties of entity SqlReleaseJuanBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key. It is stored in "_id", so it is read at offset + 0 and bound
         * at index 1.
         */
        public final static Property Juanid = new Property(0, Long.class, "juanid", true, "_id");
        public final static Property Articleid = new Property(1, int.class, "articleid", false, "ARTICLEID");
        public final static Property Articlename = new Property(2, String.class, "articlename", false, "ARTICLENAME");
        public final static Property Isvip = new Property(3, int.class, "isvip", false, "ISVIP");
        public final static Property Postdate = new Property(4, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastupdate = new Property(5, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Chaptername = new Property(6, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Chaptertype = new Property(7, int.class, "chaptertype", false, "CHAPTERTYPE");
        public final static Property Chapterorder = new Property(8, int.class, "chapterorder", false, "CHAPTERORDER");
        public final static Property Size = new Property(9, int.class, "size", false, "SIZE");
        public final static Property Lock = new Property(10, int.class, "lock", false, "LOCK");
        public final static Property Check_status = new Property(11, int.class, "check_status", false, "CHECK_STATUS");
        /**
         * Last ordinal (12), bound at index 13 and read from offset + 12.
         */
        public final static Property Uid = new Property(12, int.class, "uid", false, "UID");
    }


    public SqlReleaseJuanBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlReleaseJuanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists false gives CREATE TABLE "SQL_RELEASE_JUAN_BEAN" (...), which fails
        // if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ARTICLENAME and CHAPTERNAME allow NULL. "_id" as INTEGER PRIMARY KEY aliases
        // SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_RELEASE_JUAN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: juanid
                "\"ARTICLEID\" INTEGER NOT NULL ," + // 1: articleid
                "\"ARTICLENAME\" TEXT," + // 2: articlename
                "\"ISVIP\" INTEGER NOT NULL ," + // 3: isvip
                "\"POSTDATE\" INTEGER NOT NULL ," + // 4: postdate
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 5: lastupdate
                "\"CHAPTERNAME\" TEXT," + // 6: chaptername
                "\"CHAPTERTYPE\" INTEGER NOT NULL ," + // 7: chaptertype
                "\"CHAPTERORDER\" INTEGER NOT NULL ," + // 8: chapterorder
                "\"SIZE\" INTEGER NOT NULL ," + // 9: size
                "\"LOCK\" INTEGER NOT NULL ," + // 10: lock
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 11: check_status
                "\"UID\" INTEGER NOT NULL );"); // 12: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_RELEASE_JUAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlReleaseJuanBean entity) {
        // Clears old values so that null fields, which are skipped below, go in as NULL.
        stmt.clearBindings();
 
        Long juanid = entity.getJuanid();
        if (juanid != null) {
            // A null juanid stays unbound, which lets SQLite allocate the key on insert.
            stmt.bindLong(1, juanid);
        }
        // Bind index equals ordinal plus one: articleid has ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        stmt.bindLong(4, entity.getIsvip());
        stmt.bindLong(5, entity.getPostdate());
        stmt.bindLong(6, entity.getLastupdate());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        stmt.bindLong(8, entity.getChaptertype());
        stmt.bindLong(9, entity.getChapterorder());
        stmt.bindLong(10, entity.getSize());
        stmt.bindLong(11, entity.getLock());
        stmt.bindLong(12, entity.getCheck_status());
        // uid has ordinal 12 and binds at index 13. This must mirror the SQLiteStatement overload
        // below.
        stmt.bindLong(13, entity.getUid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlReleaseJuanBean entity) {
        // Mirrors the DatabaseStatement overload exactly, since the base class may bind through
        // either statement type.
        stmt.clearBindings();
 
        Long juanid = entity.getJuanid();
        if (juanid != null) {
            stmt.bindLong(1, juanid);
        }
        stmt.bindLong(2, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        stmt.bindLong(4, entity.getIsvip());
        stmt.bindLong(5, entity.getPostdate());
        stmt.bindLong(6, entity.getLastupdate());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        stmt.bindLong(8, entity.getChaptertype());
        stmt.bindLong(9, entity.getChapterorder());
        stmt.bindLong(10, entity.getSize());
        stmt.bindLong(11, entity.getLock());
        stmt.bindLong(12, entity.getCheck_status());
        stmt.bindLong(13, entity.getUid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SqlReleaseJuanBean readEntity(Cursor cursor, int offset) {
        // Fills the constructor in column order, from offset + 0 to offset + 12. The parameter
        // order must follow the Properties ordinals.
        SqlReleaseJuanBean entity = new SqlReleaseJuanBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // juanid
            cursor.getInt(offset + 1), // articleid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // articlename
            cursor.getInt(offset + 3), // isvip
            cursor.getInt(offset + 4), // postdate
            cursor.getInt(offset + 5), // lastupdate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chaptername
            cursor.getInt(offset + 7), // chaptertype
            cursor.getInt(offset + 8), // chapterorder
            cursor.getInt(offset + 9), // size
            cursor.getInt(offset + 10), // lock
            cursor.getInt(offset + 11), // check_status
            cursor.getInt(offset + 12) // uid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SqlReleaseJuanBean entity, int offset) {
        // Reuses the caller's instance and overwrites all 13 fields, key included.
        entity.setJuanid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleid(cursor.getInt(offset + 1));
        entity.setArticlename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsvip(cursor.getInt(offset + 3));
        entity.setPostdate(cursor.getInt(offset + 4));
        entity.setLastupdate(cursor.getInt(offset + 5));
        entity.setChaptername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChaptertype(cursor.getInt(offset + 7));
        entity.setChapterorder(cursor.getInt(offset + 8));
        entity.setSize(cursor.getInt(offset + 9));
        entity.setLock(cursor.getInt(offset + 10));
        entity.setCheck_status(cursor.getInt(offset + 11));
        entity.setUid(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SqlReleaseJuanBean entity, long rowId) {
        // Because "_id" is the row id alias, rowId is the new juanid.
        entity.setJuanid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SqlReleaseJuanBean entity) {
        if(entity != null) {
            // Null-safe lookup, returning null for a null entity.
            return entity.getJuanid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SqlReleaseJuanBean entity) {
        // False until a juanid is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getJuanid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities can be updated in place, as the three-argument
        // readEntity does.
        return true;
    }
    
}
