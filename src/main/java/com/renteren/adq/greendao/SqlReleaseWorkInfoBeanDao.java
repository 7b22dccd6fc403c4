/*
 * Maps SqlReleaseWorkInfoBean objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long chapterId stored in the "_id" column. Properties fixes each field's ordinal and
 * column name, createTable and dropTable manage the schema, the bindValues pair writes an entity
 * into a prepared statement, and readKey and the readEntity pair read it back from a cursor. All
 * of these share one column order, 0 through 19, so a column that is added or moved must be
 * changed in every one of them together. After an insert, updateKeyAfterInsert copies the row id
 * back into the entity so later updates and deletes can find the row by key.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlReleaseWorkInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**发布的章节信息*/
public class SqlReleaseWorkInfoBeanDao extends AbstractDao<SqlReleaseWorkInfoBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell the name out
     * rather than using this constant.
     */
    public static final String TABLENAME = "SQL_RELEASE_WORK_INFO_BEAN";

    /**
     * Properties of entity SqlReleaseWorkInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column ordinal, used as the cursor offset and, plus one, as the
         * statement bind index; the true flag marks this as the primary key, stored in the "_id"
         * column.
         */
        public final static Property ChapterId = new Property(0, Long.class, "chapterId", true, "_id");
        public final static Property Chaptername = new Property(1, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Chaptercontent = new Property(2, String.class, "chaptercontent", false, "CHAPTERCONTENT");
        public final static Property Notice = new Property(3, String.class, "notice", false, "NOTICE");
        /**
         * Fields declared as int.class map to NOT NULL INTEGER columns, while the Long and String
         * fields may hold NULL.
         */
        public final static Property Ispub = new Property(4, int.class, "ispub", false, "ISPUB");
        public final static Property Articleid = new Property(5, int.class, "articleid", false, "ARTICLEID");
        public final static Property Articlename = new Property(6, String.class, "articlename", false, "ARTICLENAME");
        public final static Property Isvip = new Property(7, int.class, "isvip", false, "ISVIP");
        public final static Property Postdate = new Property(8, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastupdate = new Property(9, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Pubdate = new Property(10, int.class, "pubdate", false, "PUBDATE");
        public final static Property Size = new Property(11, int.class, "size", false, "SIZE");
        public final static Property Pass_status = new Property(12, String.class, "pass_status", false, "PASS_STATUS");
        public final static Property Pass_note = new Property(13, String.class, "pass_note", false, "PASS_NOTE");
        public final static Property Lastupdatetime = new Property(14, int.class, "lastupdatetime", false, "LASTUPDATETIME");
        public final static Property Post_type = new Property(15, String.class, "post_type", false, "POST_TYPE");
        public final static Property Sm_status = new Property(16, String.class, "sm_status", false, "SM_STATUS");
        public final static Property Lock = new Property(17, int.class, "lock", false, "LOCK");
        public final static Property Chack_status = new Property(18, int.class, "chack_status", false, "CHACK_STATUS");
        /**
         * Unlike the other columns here, the column name IS_SAVE splits the camel-case field name,
         * so queries should use this Property rather than a hand-written column name.
         */
        public final static Property IsSave = new Property(19, int.class, "isSave", false, "IS_SAVE");
    }


    /**
     * Builds a DAO without a session; the two-argument constructor also ties it to a DaoSession.
     */
    public SqlReleaseWorkInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlReleaseWorkInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix the statement fails if the table already exists; "IF NOT EXISTS "
        // turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid:
        // inserting a NULL key lets SQLite choose one, and the id of a deleted row may be handed
        // out again.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_RELEASE_WORK_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: chapterId
                "\"CHAPTERNAME\" TEXT," + // 1: chaptername
                "\"CHAPTERCONTENT\" TEXT," + // 2: chaptercontent
                "\"NOTICE\" TEXT," + // 3: notice
                "\"ISPUB\" INTEGER NOT NULL ," + // 4: ispub
                "\"ARTICLEID\" INTEGER NOT NULL ," + // 5: articleid
                "\"ARTICLENAME\" TEXT," + // 6: articlename
                "\"ISVIP\" INTEGER NOT NULL ," + // 7: isvip
                "\"POSTDATE\" INTEGER NOT NULL ," + // 8: postdate
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 9: lastupdate
                "\"PUBDATE\" INTEGER NOT NULL ," + // 10: pubdate
                "\"SIZE\" INTEGER NOT NULL ," + // 11: size
                "\"PASS_STATUS\" TEXT," + // 12: pass_status
                "\"PASS_NOTE\" TEXT," + // 13: pass_note
                "\"LASTUPDATETIME\" INTEGER NOT NULL ," + // 14: lastupdatetime
                "\"POST_TYPE\" TEXT," + // 15: post_type
                "\"SM_STATUS\" TEXT," + // 16: sm_status
                "\"LOCK\" INTEGER NOT NULL ," + // 17: lock
                "\"CHACK_STATUS\" INTEGER NOT NULL ," + // 18: chack_status
                "\"IS_SAVE\" INTEGER NOT NULL );"); // 19: isSave
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_RELEASE_WORK_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose placeholders follow the column order, so the bind
     * index is the Property ordinal plus one; for example Notice, ordinal 3, binds at 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlReleaseWorkInfoBean entity) {
        // Statements are reused and null strings are skipped rather than bound, so clearing first
        // is what makes a skipped slot go in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long chapterId = entity.getChapterId();
        // A null chapterId leaves slot 1 NULL, so on insert SQLite assigns the key and
        // updateKeyAfterInsert writes it back into the bean.
        if (chapterId != null) {
            stmt.bindLong(1, chapterId);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(2, chaptername);
        }
 
        String chaptercontent = entity.getChaptercontent();
        if (chaptercontent != null) {
            stmt.bindString(3, chaptercontent);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(4, notice);
        }
        // Primitive int fields are bound unconditionally, widened to long; a bean that never set
        // them stores 0.
        stmt.bindLong(5, entity.getIspub());
        stmt.bindLong(6, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(7, articlename);
        }
        stmt.bindLong(8, entity.getIsvip());
        stmt.bindLong(9, entity.getPostdate());
        stmt.bindLong(10, entity.getLastupdate());
        stmt.bindLong(11, entity.getPubdate());
        stmt.bindLong(12, entity.getSize());
 
        String pass_status = entity.getPass_status();
        if (pass_status != null) {
            stmt.bindString(13, pass_status);
        }
 
        String pass_note = entity.getPass_note();
        if (pass_note != null) {
            stmt.bindString(14, pass_note);
        }
        stmt.bindLong(15, entity.getLastupdatetime());
 
        String post_type = entity.getPost_type();
        if (post_type != null) {
            stmt.bindString(16, post_type);
        }
 
        String sm_status = entity.getSm_status();
        if (sm_status != null) {
            stmt.bindString(17, sm_status);
        }
        stmt.bindLong(18, entity.getLock());
        stmt.bindLong(19, entity.getChack_status());
        stmt.bindLong(20, entity.getIsSave());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, on the Android SQLiteStatement
     * path; the two bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlReleaseWorkInfoBean entity) {
        stmt.clearBindings();
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(1, chapterId);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(2, chaptername);
        }
 
        String chaptercontent = entity.getChaptercontent();
        if (chaptercontent != null) {
            stmt.bindString(3, chaptercontent);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(4, notice);
        }
        stmt.bindLong(5, entity.getIspub());
        stmt.bindLong(6, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(7, articlename);
        }
        stmt.bindLong(8, entity.getIsvip());
        stmt.bindLong(9, entity.getPostdate());
        stmt.bindLong(10, entity.getLastupdate());
        stmt.bindLong(11, entity.getPubdate());
        stmt.bindLong(12, entity.getSize());
 
        String pass_status = entity.getPass_status();
        if (pass_status != null) {
            stmt.bindString(13, pass_status);
        }
 
        String pass_note = entity.getPass_note();
        if (pass_note != null) {
            stmt.bindString(14, pass_note);
        }
        stmt.bindLong(15, entity.getLastupdatetime());
 
        String post_type = entity.getPost_type();
        if (post_type != null) {
            stmt.bindString(16, post_type);
        }
 
        String sm_status = entity.getSm_status();
        if (sm_status != null) {
            stmt.bindString(17, sm_status);
        }
        stmt.bindLong(18, entity.getLock());
        stmt.bindLong(19, entity.getChack_status());
        stmt.bindLong(20, entity.getIsSave());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, which lets one row carry
        // several entities' columns; offset + 0 is the "_id" column, and NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SqlReleaseWorkInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from columns offset through offset + 19 in constructor argument order;
        // the key and string columns are checked with isNull so NULL becomes null, while the NOT
        // NULL integer columns are read directly with getInt.
        SqlReleaseWorkInfoBean entity = new SqlReleaseWorkInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chapterId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chaptername
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chaptercontent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // notice
            cursor.getInt(offset + 4), // ispub
            cursor.getInt(offset + 5), // articleid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // articlename
            cursor.getInt(offset + 7), // isvip
            cursor.getInt(offset + 8), // postdate
            cursor.getInt(offset + 9), // lastupdate
            cursor.getInt(offset + 10), // pubdate
            cursor.getInt(offset + 11), // size
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pass_status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pass_note
            cursor.getInt(offset + 14), // lastupdatetime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // post_type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sm_status
            cursor.getInt(offset + 17), // lock
            cursor.getInt(offset + 18), // chack_status
            cursor.getInt(offset + 19) // isSave
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SqlReleaseWorkInfoBean entity, int offset) {
        // Reuses an existing bean and overwrites every field, the key included, from the cursor,
        // with the same null handling as the constructing overload.
        entity.setChapterId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChaptername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChaptercontent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIspub(cursor.getInt(offset + 4));
        entity.setArticleid(cursor.getInt(offset + 5));
        entity.setArticlename(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsvip(cursor.getInt(offset + 7));
        entity.setPostdate(cursor.getInt(offset + 8));
        entity.setLastupdate(cursor.getInt(offset + 9));
        entity.setPubdate(cursor.getInt(offset + 10));
        entity.setSize(cursor.getInt(offset + 11));
        entity.setPass_status(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPass_note(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLastupdatetime(cursor.getInt(offset + 14));
        entity.setPost_type(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSm_status(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLock(cursor.getInt(offset + 17));
        entity.setChack_status(cursor.getInt(offset + 18));
        entity.setIsSave(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SqlReleaseWorkInfoBean entity, long rowId) {
        // rowId is the value SQLite reported for the inserted row; since "_id" aliases the rowid,
        // it equals the stored key, and setting it makes hasKey true for this entity.
        entity.setChapterId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SqlReleaseWorkInfoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getChapterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SqlReleaseWorkInfoBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null bean.
        return entity.getChapterId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change existing beans through their setters, as the
        // in-place readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
