/*
 * Maps SqlNormalCatalogBean objects to the six-column SQL_NORMAL_CATALOG_BEAN table for the
 * greenDAO AbstractDao base class. bookId is a long, isVip is a boolean stored as 0 or 1, and
 * chapterName is the only column allowed to be NULL. The Properties ordinals, the createTable
 * column order, the bind indexes (ordinal + 1) and the readEntity offsets all encode one layout
 * that must stay aligned. Saved entities get their AUTOINCREMENT _id written back by
 * updateKeyAfterInsert.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlNormalCatalogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_NORMAL_CATALOG_BEAN".
*/
public class SqlNormalCatalogBeanDao extends AbstractDao<SqlNormalCatalogBean, Long> {

    public static final String TABLENAME = "SQL_NORMAL_CATALOG_BEAN";

    /**
     * Properties of entity SqlNormalCatalogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with long.class, so the full 64-bit value is bound with bindLong and read with
         * getLong.
         */
        public final static Property BookId = new Property(1, long.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterName = new Property(2, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterType = new Property(3, int.class, "chapterType", false, "CHAPTER_TYPE");
        public final static Property IsVip = new Property(4, boolean.class, "isVip", false, "IS_VIP");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public SqlNormalCatalogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlNormalCatalogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_VIP is an INTEGER column because SQLite has no boolean type. bindValues and
        // readEntity convert between the two.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_NORMAL_CATALOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: bookId
                "\"CHAPTER_NAME\" TEXT," + // 2: chapterName
                "\"CHAPTER_TYPE\" INTEGER NOT NULL ," + // 3: chapterType
                "\"IS_VIP\" INTEGER NOT NULL ," + // 4: isVip
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_NORMAL_CATALOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlNormalCatalogBean entity) {
        // Clearing matters for chapterName: when it is null, index 3 must end up NULL instead of
        // holding the previous row's chapter name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        stmt.bindLong(4, entity.getChapterType());
        // Example: isVip true binds 1. readEntity reads it back as getShort(offset + 4) != 0,
        // which gives true for any nonzero value.
        stmt.bindLong(5, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlNormalCatalogBean entity) {
        // Same index order as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        stmt.bindLong(4, entity.getChapterType());
        stmt.bindLong(5, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlNormalCatalogBean readEntity(Cursor cursor, int offset) {
        // With offset 0, the columns are read in createTable order: _id, BOOK_ID, CHAPTER_NAME,
        // CHAPTER_TYPE, IS_VIP, STATUS.
        SqlNormalCatalogBean entity = new SqlNormalCatalogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterName
            cursor.getInt(offset + 3), // chapterType
            cursor.getShort(offset + 4) != 0, // isVip
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlNormalCatalogBean entity, int offset) {
        // Same positions as the creating readEntity, applied to an instance the caller already
        // holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getLong(offset + 1));
        entity.setChapterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterType(cursor.getInt(offset + 3));
        entity.setIsVip(cursor.getShort(offset + 4) != 0);
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlNormalCatalogBean entity, long rowId) {
        // Without this write-back the entity would keep a null id after insert, and hasKey would
        // stay false.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlNormalCatalogBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlNormalCatalogBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
