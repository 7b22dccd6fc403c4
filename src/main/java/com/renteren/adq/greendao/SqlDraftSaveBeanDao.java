/*
 * Maps SqlDraftSaveBean objects to the seventeen-column SQL_DRAFT_SAVE_BEAN table, keyed by pk in
 * an auto-assigned _id. Only chaptername, chaptercontent, notice, articlename and volumename are
 * nullable text; the other twelve fields are primitive ints in NOT NULL columns. bindValues fills
 * statement parameters 1 to 17, readEntity and readKey build or refresh an entity from a cursor,
 * and the key methods read and write pk. AbstractDao drives these calls, and they all rely on the
 * column order shown in createTable.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_DRAFT_SAVE_BEAN".
*/
public class SqlDraftSaveBeanDao extends AbstractDao<SqlDraftSaveBean, Long> {

    public static final String TABLENAME = "SQL_DRAFT_SAVE_BEAN";

    /**
     * Properties of entity SqlDraftSaveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * pk, not draftid, is the primary key; draftid is an ordinary NOT NULL int column with no
         * uniqueness constraint.
         */
        public final static Property Pk = new Property(0, Long.class, "pk", true, "_id");
        public final static Property Draftid = new Property(1, int.class, "draftid", false, "DRAFTID");
        public final static Property Chaptername = new Property(2, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Chaptercontent = new Property(3, String.class, "chaptercontent", false, "CHAPTERCONTENT");
        public final static Property Notice = new Property(4, String.class, "notice", false, "NOTICE");
        public final static Property Ispub = new Property(5, int.class, "ispub", false, "ISPUB");
        public final static Property Articleid = new Property(6, int.class, "articleid", false, "ARTICLEID");
        public final static Property Articlename = new Property(7, String.class, "articlename", false, "ARTICLENAME");
        public final static Property Isvip = new Property(8, int.class, "isvip", false, "ISVIP");
        public final static Property Postdate = new Property(9, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastupdate = new Property(10, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Pubdate = new Property(11, int.class, "pubdate", false, "PUBDATE");
        public final static Property Size = new Property(12, int.class, "size", false, "SIZE");
        public final static Property Volumeid = new Property(13, int.class, "volumeid", false, "VOLUMEID");
        public final static Property Volumename = new Property(14, String.class, "volumename", false, "VOLUMENAME");
        public final static Property IsSave = new Property(15, int.class, "isSave", false, "IS_SAVE");
        /**
         * uid is the last column: ordinal 16, bind index 17 and cursor offset + 16.
         */
        public final static Property Uid = new Property(16, int.class, "uid", false, "UID");
    }


    public SqlDraftSaveBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlDraftSaveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order is the index contract for this file: column n is Property ordinal n, bind
        // index n + 1 and cursor offset + n. Twelve of the seventeen columns are NOT NULL, so an
        // insert that left one unbound would be rejected by SQLite; bindValues therefore binds
        // each of them on every call.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_DRAFT_SAVE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pk
                "\"DRAFTID\" INTEGER NOT NULL ," + // 1: draftid
                "\"CHAPTERNAME\" TEXT," + // 2: chaptername
                "\"CHAPTERCONTENT\" TEXT," + // 3: chaptercontent
                "\"NOTICE\" TEXT," + // 4: notice
                "\"ISPUB\" INTEGER NOT NULL ," + // 5: ispub
                "\"ARTICLEID\" INTEGER NOT NULL ," + // 6: articleid
                "\"ARTICLENAME\" TEXT," + // 7: articlename
                "\"ISVIP\" INTEGER NOT NULL ," + // 8: isvip
                "\"POSTDATE\" INTEGER NOT NULL ," + // 9: postdate
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 10: lastupdate
                "\"PUBDATE\" INTEGER NOT NULL ," + // 11: pubdate
                "\"SIZE\" INTEGER NOT NULL ," + // 12: size
                "\"VOLUMEID\" INTEGER NOT NULL ," + // 13: volumeid
                "\"VOLUMENAME\" TEXT," + // 14: volumename
                "\"IS_SAVE\" INTEGER NOT NULL ," + // 15: isSave
                "\"UID\" INTEGER NOT NULL );"); // 16: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every saved draft row in it; with ifExists false, a missing table is
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_DRAFT_SAVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlDraftSaveBean entity) {
        // Needed because five text fields can be skipped; clearing first makes a skipped field
        // NULL instead of the value bound for an earlier draft.
        stmt.clearBindings();
 
        Long pk = entity.getPk();
        if (pk != null) {
            // An explicit pk is written as _id; a null pk leaves the parameter NULL, so SQLite
            // assigns the next id on insert.
            stmt.bindLong(1, pk);
        }
        stmt.bindLong(2, entity.getDraftid());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(3, chaptername);
        }
 
        String chaptercontent = entity.getChaptercontent();
        if (chaptercontent != null) {
            stmt.bindString(4, chaptercontent);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(5, notice);
        }
        // ispub and articleid are primitive ints and are bound unconditionally, so 0 is stored as
        // 0, not NULL.
        stmt.bindLong(6, entity.getIspub());
        stmt.bindLong(7, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(8, articlename);
        }
        // Parameters 9 to 14 map isvip, postdate, lastupdate, pubdate, size and volumeid in column
        // order; a wrong index would shift a value into a neighbouring column without any error.
        stmt.bindLong(9, entity.getIsvip());
        stmt.bindLong(10, entity.getPostdate());
        stmt.bindLong(11, entity.getLastupdate());
        stmt.bindLong(12, entity.getPubdate());
        stmt.bindLong(13, entity.getSize());
        stmt.bindLong(14, entity.getVolumeid());
 
        String volumename = entity.getVolumename();
        if (volumename != null) {
            stmt.bindString(15, volumename);
        }
        // isSave and uid close the list at indices 16 and 17.
        stmt.bindLong(16, entity.getIsSave());
        stmt.bindLong(17, entity.getUid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlDraftSaveBean entity) {
        // Same seventeen bindings for a raw SQLiteStatement; any change to the overload above must
        // be repeated here.
        stmt.clearBindings();
 
        Long pk = entity.getPk();
        if (pk != null) {
            stmt.bindLong(1, pk);
        }
        stmt.bindLong(2, entity.getDraftid());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(3, chaptername);
        }
 
        String chaptercontent = entity.getChaptercontent();
        if (chaptercontent != null) {
            stmt.bindString(4, chaptercontent);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(5, notice);
        }
        stmt.bindLong(6, entity.getIspub());
        stmt.bindLong(7, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(8, articlename);
        }
        stmt.bindLong(9, entity.getIsvip());
        stmt.bindLong(10, entity.getPostdate());
        stmt.bindLong(11, entity.getLastupdate());
        stmt.bindLong(12, entity.getPubdate());
        stmt.bindLong(13, entity.getSize());
        stmt.bindLong(14, entity.getVolumeid());
 
        String volumename = entity.getVolumename();
        if (volumename != null) {
            stmt.bindString(15, volumename);
        }
        stmt.bindLong(16, entity.getIsSave());
        stmt.bindLong(17, entity.getUid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads pk from offset + 0; the result is null only if the _id column is NULL in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlDraftSaveBean readEntity(Cursor cursor, int offset) {
        // Argument order must match both the SqlDraftSaveBean constructor and the column order;
        // with this many positional ints and strings, swapping two int arguments still compiles
        // without complaint.
        SqlDraftSaveBean entity = new SqlDraftSaveBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pk
            cursor.getInt(offset + 1), // draftid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chaptername
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chaptercontent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // notice
            cursor.getInt(offset + 5), // ispub
            cursor.getInt(offset + 6), // articleid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // articlename
            cursor.getInt(offset + 8), // isvip
            cursor.getInt(offset + 9), // postdate
            cursor.getInt(offset + 10), // lastupdate
            cursor.getInt(offset + 11), // pubdate
            cursor.getInt(offset + 12), // size
            cursor.getInt(offset + 13), // volumeid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // volumename
            cursor.getInt(offset + 15), // isSave
            cursor.getInt(offset + 16) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlDraftSaveBean entity, int offset) {
        // Refreshes every field of an existing draft from the row; a new column needs a setter
        // call here and an argument in the constructor form.
        entity.setPk(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDraftid(cursor.getInt(offset + 1));
        entity.setChaptername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChaptercontent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIspub(cursor.getInt(offset + 5));
        entity.setArticleid(cursor.getInt(offset + 6));
        entity.setArticlename(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsvip(cursor.getInt(offset + 8));
        entity.setPostdate(cursor.getInt(offset + 9));
        entity.setLastupdate(cursor.getInt(offset + 10));
        entity.setPubdate(cursor.getInt(offset + 11));
        entity.setSize(cursor.getInt(offset + 12));
        entity.setVolumeid(cursor.getInt(offset + 13));
        entity.setVolumename(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Offsets 15 and 16 match the last two columns, isSave and uid.
        entity.setIsSave(cursor.getInt(offset + 15));
        entity.setUid(cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlDraftSaveBean entity, long rowId) {
        // The rowid from the insert becomes pk, so a draft inserted with a null pk carries its
        // assigned key afterwards; for example, the first insert into a new table gets 1.
        entity.setPk(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlDraftSaveBean entity) {
        if(entity != null) {
            // Returns null for a null entity as well as for one with no pk yet.
            return entity.getPk();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlDraftSaveBean entity) {
        // Needs a non-null entity; returns true once pk is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getPk() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write keys and refreshed values back into draft
        // objects through their setters.
        return true;
    }
    
}
