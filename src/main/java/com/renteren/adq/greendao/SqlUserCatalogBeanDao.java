/*
 * Maps SqlUserCatalogBean objects to the SQL_USER_CATALOG_BEAN table, one row per entity, keyed by
 * an autoincremented Long id. createTable and dropTable manage the schema. bindValues pushes
 * entity getters into statement parameters, and the two readEntity forms pull cursor columns back
 * through the constructor or the setters. Booleans are the one notable conversion: they are
 * written as 1 or 0, and any non-zero value reads back as true. Every method assumes the twenty
 * columns keep the order given by the ordinals in Properties.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_USER_CATALOG_BEAN".
*/
public class SqlUserCatalogBeanDao extends AbstractDao<SqlUserCatalogBean, Long> {

    /**
     * Repeats the table name that createTable and dropTable quote literally, so renaming the table
     * means editing all three places.
     */
    public static final String TABLENAME = "SQL_USER_CATALOG_BEAN";

    /**
     * Properties of entity SqlUserCatalogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * BookId is a long here, unlike the int bookId of the novel-setting table, so it is bound
         * unchanged and read with getLong.
         */
        public final static Property BookId = new Property(1, long.class, "bookId", false, "BOOK_ID");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property ChapterId = new Property(3, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterOrder = new Property(5, int.class, "chapterOrder", false, "CHAPTER_ORDER");
        public final static Property ChapterType = new Property(6, int.class, "chapterType", false, "CHAPTER_TYPE");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Size = new Property(8, String.class, "size", false, "SIZE");
        public final static Property Display = new Property(9, String.class, "display", false, "DISPLAY");
        public final static Property Lock = new Property(10, String.class, "lock", false, "LOCK");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        /**
         * The boolean properties occupy INTEGER NOT NULL columns that hold 1 or 0, the form
         * bindValues writes and readEntity decodes.
         */
        public final static Property IsVip = new Property(12, boolean.class, "isVip", false, "IS_VIP");
        public final static Property IsBuy = new Property(13, boolean.class, "isBuy", false, "IS_BUY");
        public final static Property IsDown = new Property(14, boolean.class, "isDown", false, "IS_DOWN");
        public final static Property IsUpdate = new Property(15, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * Lastupdate is an int, while UpdateTime and Buytime are Strings. Each is stored as given,
         * with no date parsing in this class.
         */
        public final static Property Lastupdate = new Property(16, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Buytime = new Property(17, String.class, "buytime", false, "BUYTIME");
        public final static Property IsVipMonthBuy = new Property(18, boolean.class, "isVipMonthBuy", false, "IS_VIP_MONTH_BUY");
        /**
         * IsSelected has the last ordinal, 19, so it is the final column in createTable, parameter
         * 20 in bindValues and offset + 19 in readEntity.
         */
        public final static Property IsSelected = new Property(19, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public SqlUserCatalogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlUserCatalogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so running this again on an existing schema does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        // Primitive fields become NOT NULL columns and String fields become nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_USER_CATALOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: bookId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"CHAPTER_ID\" TEXT," + // 3: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 4: chapterName
                "\"CHAPTER_ORDER\" INTEGER NOT NULL ," + // 5: chapterOrder
                "\"CHAPTER_TYPE\" INTEGER NOT NULL ," + // 6: chapterType
                "\"UPDATE_TIME\" TEXT," + // 7: updateTime
                "\"SIZE\" TEXT," + // 8: size
                "\"DISPLAY\" TEXT," + // 9: display
                "\"LOCK\" TEXT," + // 10: lock
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"IS_VIP\" INTEGER NOT NULL ," + // 12: isVip
                "\"IS_BUY\" INTEGER NOT NULL ," + // 13: isBuy
                "\"IS_DOWN\" INTEGER NOT NULL ," + // 14: isDown
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 15: isUpdate
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 16: lastupdate
                "\"BUYTIME\" TEXT," + // 17: buytime
                "\"IS_VIP_MONTH_BUY\" INTEGER NOT NULL ," + // 18: isVipMonthBuy
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 19: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table does nothing instead of
        // raising an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_USER_CATALOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlUserCatalogBean entity) {
        // Clearing first matters because the statement is reused. Any String left unbound below,
        // such as a null lock, must end up NULL rather than keep the previous row's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL for an unsaved entity lets SQLite assign the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The long bookId binds unchanged; uid and the other int fields widen to long.
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getUid());
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(4, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
        // Parameter numbers are the column position plus one, so chapterOrder at column 5 binds as
        // 6.
        stmt.bindLong(6, entity.getChapterOrder());
        stmt.bindLong(7, entity.getChapterType());
 
        String updateTime = entity.getUpdateTime();
        // A null updateTime leaves parameter 8 NULL after clearBindings; the same holds for size,
        // display, lock and buytime.
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(10, display);
        }
 
        String lock = entity.getLock();
        if (lock != null) {
            stmt.bindString(11, lock);
        }
        stmt.bindLong(12, entity.getStatus());
        // true binds 1 and false binds 0, matching the NOT NULL INTEGER columns.
        stmt.bindLong(13, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsBuy() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsDown() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(17, entity.getLastupdate());
 
        String buytime = entity.getBuytime();
        if (buytime != null) {
            stmt.bindString(18, buytime);
        }
        // isVipMonthBuy and isSelected follow buytime at parameters 19 and 20, the last in the
        // table.
        stmt.bindLong(19, entity.getIsVipMonthBuy() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlUserCatalogBean entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Both must bind
        // the same twenty parameters in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getUid());
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(4, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
        stmt.bindLong(6, entity.getChapterOrder());
        stmt.bindLong(7, entity.getChapterType());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(10, display);
        }
 
        String lock = entity.getLock();
        if (lock != null) {
            stmt.bindString(11, lock);
        }
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getIsVip() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsBuy() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsDown() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(17, entity.getLastupdate());
 
        String buytime = entity.getBuytime();
        if (buytime != null) {
            stmt.bindString(18, buytime);
        }
        stmt.bindLong(19, entity.getIsVipMonthBuy() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlUserCatalogBean readEntity(Cursor cursor, int offset) {
        // Arguments must follow the SqlUserCatalogBean constructor's parameter order. With offset
        // 0, chapterName comes from index 4 and buytime from index 17. Boolean columns are read
        // with getShort and compared to 0, so a stored 1 gives true and a stored 0 gives false.
        SqlUserCatalogBean entity = new SqlUserCatalogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // bookId
            cursor.getInt(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterName
            cursor.getInt(offset + 5), // chapterOrder
            cursor.getInt(offset + 6), // chapterType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // size
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // display
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lock
            cursor.getInt(offset + 11), // status
            cursor.getShort(offset + 12) != 0, // isVip
            cursor.getShort(offset + 13) != 0, // isBuy
            cursor.getShort(offset + 14) != 0, // isDown
            cursor.getShort(offset + 15) != 0, // isUpdate
            cursor.getInt(offset + 16), // lastupdate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buytime
            cursor.getShort(offset + 18) != 0, // isVipMonthBuy
            cursor.getShort(offset + 19) != 0 // isSelected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlUserCatalogBean entity, int offset) {
        // Overwrites all twenty fields of an existing entity, using the same offsets and
        // conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setChapterId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterOrder(cursor.getInt(offset + 5));
        entity.setChapterType(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDisplay(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLock(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        // Any non-zero value reads back as true, so a row holding 2 would still set isVip to true.
        entity.setIsVip(cursor.getShort(offset + 12) != 0);
        entity.setIsBuy(cursor.getShort(offset + 13) != 0);
        entity.setIsDown(cursor.getShort(offset + 14) != 0);
        entity.setIsUpdate(cursor.getShort(offset + 15) != 0);
        entity.setLastupdate(cursor.getInt(offset + 16));
        entity.setBuytime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsVipMonthBuy(cursor.getShort(offset + 18) != 0);
        entity.setIsSelected(cursor.getShort(offset + 19) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlUserCatalogBean entity, long rowId) {
        // Writes the id SQLite returned for the insert into the entity, so it can be updated or
        // deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlUserCatalogBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlUserCatalogBean entity) {
        // The entity must not be null; a null id means it has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are mutable, as the setters used by updateKeyAfterInsert and the in-place
        // readEntity require.
        return true;
    }
    
}
