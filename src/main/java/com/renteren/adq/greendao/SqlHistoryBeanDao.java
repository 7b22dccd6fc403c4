/*
 * Maps SqlHistoryBean objects to rows of the SQL_HISTORY_BEAN SQLite table for the greenDAO
 * AbstractDao base class, which makes every call here. Each Properties ordinal n gives the field's
 * column position in createTable, its bind index n + 1 in bindValues and its cursor position
 * offset + n in readEntity, so all four must change together. On insert the base class binds an
 * entity through bindValues, runs the statement and passes the new row id to updateKeyAfterInsert.
 * On load it builds entities with readEntity and identifies them through readKey and getKey, which
 * needs the table that createTable makes.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_HISTORY_BEAN".
*/
public class SqlHistoryBeanDao extends AbstractDao<SqlHistoryBean, Long> {

    public static final String TABLENAME = "SQL_HISTORY_BEAN";

    /**
     * Properties of entity SqlHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookId = new Property(2, int.class, "bookId", false, "BOOK_ID");
        public final static Property BookImg = new Property(3, String.class, "bookImg", false, "BOOK_IMG");
        public final static Property BookName = new Property(4, String.class, "bookName", false, "BOOK_NAME");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0. bindValues and readEntity do
         * the conversion.
         */
        public final static Property IsCollect = new Property(5, boolean.class, "isCollect", false, "IS_COLLECT");
        public final static Property NowChapterName = new Property(6, String.class, "nowChapterName", false, "NOW_CHAPTER_NAME");
        public final static Property LastChapterName = new Property(7, String.class, "LastChapterName", false, "LAST_CHAPTER_NAME");
        public final static Property NowChapterid = new Property(8, String.class, "nowChapterid", false, "NOW_CHAPTERID");
        public final static Property LastReadTime = new Property(9, int.class, "lastReadTime", false, "LAST_READ_TIME");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }


    public SqlHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists. Pass true when the
        // call may run against an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in Properties ordinal order because readEntity reads by position.
        // Only the primitive fields are NOT NULL. The String columns accept NULL, which is how a
        // null field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 2: bookId
                "\"BOOK_IMG\" TEXT," + // 3: bookImg
                "\"BOOK_NAME\" TEXT," + // 4: bookName
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 5: isCollect
                "\"NOW_CHAPTER_NAME\" TEXT," + // 6: nowChapterName
                "\"LAST_CHAPTER_NAME\" TEXT," + // 7: LastChapterName
                "\"NOW_CHAPTERID\" TEXT," + // 8: nowChapterid
                "\"LAST_READ_TIME\" INTEGER NOT NULL ," + // 9: lastReadTime
                "\"TYPE\" INTEGER NOT NULL );"); // 10: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored history row with it. With ifExists false, a
        // missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlHistoryBean entity) {
        // A reused statement keeps each binding until it is cleared. Clearing first makes every
        // null field that is skipped below go in as NULL. Without it, a second entity with a null
        // bookImg would get the previous entity's image string at index 4.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so the AUTOINCREMENT _id column picks a new key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(4, bookImg);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(5, bookName);
        }
        // true is stored as 1 and false as 0. readEntity turns any nonzero value back into true.
        stmt.bindLong(6, entity.getIsCollect() ? 1L: 0L);
 
        String nowChapterName = entity.getNowChapterName();
        if (nowChapterName != null) {
            stmt.bindString(7, nowChapterName);
        }
 
        String LastChapterName = entity.getLastChapterName();
        if (LastChapterName != null) {
            stmt.bindString(8, LastChapterName);
        }
 
        String nowChapterid = entity.getNowChapterid();
        if (nowChapterid != null) {
            stmt.bindString(9, nowChapterid);
        }
        stmt.bindLong(10, entity.getLastReadTime());
        stmt.bindLong(11, entity.getType());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement. The
     * index order of the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(4, bookImg);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(5, bookName);
        }
        stmt.bindLong(6, entity.getIsCollect() ? 1L: 0L);
 
        String nowChapterName = entity.getNowChapterName();
        if (nowChapterName != null) {
            stmt.bindString(7, nowChapterName);
        }
 
        String LastChapterName = entity.getLastChapterName();
        if (LastChapterName != null) {
            stmt.bindString(8, LastChapterName);
        }
 
        String nowChapterid = entity.getNowChapterid();
        if (nowChapterid != null) {
            stmt.bindString(9, nowChapterid);
        }
        stmt.bindLong(10, entity.getLastReadTime());
        stmt.bindLong(11, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is at offset
        // itself. A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlHistoryBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that NULL becomes a null String. NOT NULL
        // columns are read directly. With offset 2, for example, uid comes from column 3 and type
        // from column 12.
        SqlHistoryBean entity = new SqlHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.getInt(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookName
            cursor.getShort(offset + 5) != 0, // isCollect
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nowChapterName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // LastChapterName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nowChapterid
            cursor.getInt(offset + 9), // lastReadTime
            cursor.getInt(offset + 10) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlHistoryBean entity, int offset) {
        // Fills an existing instance from the same positions as the readEntity that creates one.
        // Keep both column mappings in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookId(cursor.getInt(offset + 2));
        entity.setBookImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCollect(cursor.getShort(offset + 5) != 0);
        entity.setNowChapterName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastChapterName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNowChapterid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastReadTime(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlHistoryBean entity, long rowId) {
        // Puts the database row id into the entity's id so that later update and delete calls find
        // the row. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlHistoryBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlHistoryBean entity) {
        // An entity whose id is still null counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares entity instances mutable, which matches the setters called by
        // updateKeyAfterInsert and the in-place readEntity.
        return true;
    }
    
}
