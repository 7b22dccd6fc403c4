/*
 * Maps BookCatalogBean objects to rows of the BOOK_CATALOG_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls the methods here when it inserts, updates, loads and identifies
 * entities. One column sequence is shared by the Properties ordinals, the column order in
 * createTable, the 1-based bind slots in both bindValues methods and the cursor offsets in readKey
 * and readEntity. A column added, removed or moved must therefore change in every one of them
 * together. Null object fields are stored as SQL NULL and read back as null, while the int and
 * boolean fields always fill their NOT NULL columns.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.read.BookCatalogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CATALOG_BEAN".
*/
public class BookCatalogBeanDao extends AbstractDao<BookCatalogBean, Long> {

    /**
     * createTable and dropTable write the table name as a literal in their SQL, so renaming the
     * table means changing those strings as well as this constant.
     */
    public static final String TABLENAME = "BOOK_CATALOG_BEAN";

    /**
     * Properties of entity BookCatalogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, key flag and column name. The
         * ordinal equals the cursor offset used in readEntity and is one less than the bind slot:
         * ChapterName is ordinal 3, read at offset + 3 and bound at slot 4. Only Id is flagged as
         * the key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterType = new Property(4, String.class, "chapterType", false, "CHAPTER_TYPE");
        public final static Property UpdateTime = new Property(5, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Size and IsSelect are primitives, so unlike the other fields they can never be null, and
         * their columns are declared NOT NULL.
         */
        public final static Property Size = new Property(6, int.class, "size", false, "SIZE");
        public final static Property IsVip = new Property(7, String.class, "isVip", false, "IS_VIP");
        public final static Property Display = new Property(8, String.class, "display", false, "DISPLAY");
        public final static Property Lock = new Property(9, String.class, "lock", false, "LOCK");
        public final static Property Lastupdate = new Property(10, String.class, "lastupdate", false, "LASTUPDATE");
        public final static Property ChapterOrder = new Property(11, String.class, "chapterOrder", false, "CHAPTER_ORDER");
        public final static Property IsSelect = new Property(12, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property TaskName = new Property(13, String.class, "taskName", false, "TASK_NAME");
    }


    /**
     * Constructor without a session; the second constructor also hands the owning DaoSession to
     * AbstractDao.
     */
    public BookCatalogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookCatalogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is a plain INTEGER PRIMARY KEY without AUTOINCREMENT. When it is inserted as NULL,
        // SQLite picks the row id itself, and the id of a deleted newest row may be handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CATALOG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"CHAPTER_TYPE\" TEXT," + // 4: chapterType
                "\"UPDATE_TIME\" TEXT," + // 5: updateTime
                "\"SIZE\" INTEGER NOT NULL ," + // 6: size
                "\"IS_VIP\" TEXT," + // 7: isVip
                "\"DISPLAY\" TEXT," + // 8: display
                "\"LOCK\" TEXT," + // 9: lock
                "\"LASTUPDATE\" TEXT," + // 10: lastupdate
                "\"CHAPTER_ORDER\" TEXT," + // 11: chapterOrder
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 12: isSelect
                "\"TASK_NAME\" TEXT);"); // 13: taskName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CATALOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookCatalogBean entity) {
        // clearBindings resets every slot to NULL. The null fields below are skipped rather than
        // bound, so without this reset a reused statement would carry the previous entity's values
        // into those columns.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the row id, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterType = entity.getChapterType();
        if (chapterType != null) {
            stmt.bindString(5, chapterType);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
        // size is bound without a null check because it is an int and its column is NOT NULL.
        stmt.bindLong(7, entity.getSize());
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(8, isVip);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(9, display);
        }
 
        String lock = entity.getLock();
        if (lock != null) {
            stmt.bindString(10, lock);
        }
 
        String lastupdate = entity.getLastupdate();
        if (lastupdate != null) {
            stmt.bindString(11, lastupdate);
        }
 
        String chapterOrder = entity.getChapterOrder();
        if (chapterOrder != null) {
            stmt.bindString(12, chapterOrder);
        }
        // The boolean is stored as 1 or 0. For example, isSelect true writes 1, and readEntity
        // turns that back into true through getShort != 0.
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(14, taskName);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, but into a raw Android
     * SQLiteStatement. The two must stay identical slot for slot, or the stored row would depend
     * on which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookCatalogBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterType = entity.getChapterType();
        if (chapterType != null) {
            stmt.bindString(5, chapterType);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
        stmt.bindLong(7, entity.getSize());
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(8, isVip);
        }
 
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(9, display);
        }
 
        String lock = entity.getLock();
        if (lock != null) {
            stmt.bindString(10, lock);
        }
 
        String lastupdate = entity.getLastupdate();
        if (lastupdate != null) {
            stmt.bindString(11, lastupdate);
        }
 
        String chapterOrder = entity.getChapterOrder();
        if (chapterOrder != null) {
            stmt.bindString(12, chapterOrder);
        }
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(14, taskName);
        }
    }

    /**
     * offset is the position of this entity's first column in the cursor, so the key sits at
     * offset + 0; a NULL _id gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookCatalogBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order. With offset 0, chapterName comes from column 3 and size from column 6.
        // Nullable columns are checked with isNull first so that NULL becomes null rather than a
        // getter default.
        BookCatalogBean entity = new BookCatalogBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateTime
            cursor.getInt(offset + 6), // size
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isVip
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // display
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lock
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastupdate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chapterOrder
            cursor.getShort(offset + 12) != 0, // isSelect
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // taskName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookCatalogBean entity, int offset) {
        // Overwrites every field of an existing entity from the current row, reading the same
        // offsets as the constructor path above, so an object can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.getInt(offset + 6));
        entity.setIsVip(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDisplay(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLock(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastupdate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChapterOrder(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsSelect(cursor.getShort(offset + 12) != 0);
        entity.setTaskName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BookCatalogBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Storing it in the entity lets later
        // update and delete calls find the row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookCatalogBean entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookCatalogBean entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null; an entity whose
        // id is still null reports that it has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed after
        // creation, which the key write-back in updateKeyAfterInsert relies on.
        return true;
    }
    
}
