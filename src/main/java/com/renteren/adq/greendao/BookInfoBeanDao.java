/*
 * Maps BookInfoBean to the BOOK_INFO_BEAN table. Properties fixes each field's column index,
 * createTable lays the columns out in that same order, the two bindValues methods write an entity
 * into statement parameters 1 to 6, and the two readEntity methods read it back from a cursor at
 * the same offsets. The key is the nullable Long id: SQLite assigns it on insert, and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.read.BookInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_INFO_BEAN".
*/
public class BookInfoBeanDao extends AbstractDao<BookInfoBean, Long> {

    public static final String TABLENAME = "BOOK_INFO_BEAN";

    /**
     * Properties of entity BookInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column index and must agree with the order in createTable
         * and the offsets in readEntity; Id is the primary key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookId = new Property(2, long.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookImg = new Property(4, String.class, "bookImg", false, "BOOK_IMG");
        public final static Property IsCollect = new Property(5, String.class, "isCollect", false, "IS_COLLECT");
    }


    public BookInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists throws; DaoMaster's
        // OpenHelper passes false only for a fresh database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, UID and BOOK_ID are keyed or NOT NULL; the three text columns accept NULL,
        // which matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 2: bookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"BOOK_IMG\" TEXT," + // 4: bookImg
                "\"IS_COLLECT\" TEXT);"); // 5: isCollect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookInfoBean entity) {
        // Statements are reused, so clearing first makes any field whose bind is skipped go in as
        // SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and AUTOINCREMENT then assigns a new _id, never one
        // used before.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uid and bookId are primitives, so they are always bound, 0 included, which satisfies
        // their NOT NULL columns.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(5, bookImg);
        }
 
        String isCollect = entity.getIsCollect();
        if (isCollect != null) {
            stmt.bindString(6, isCollect);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookInfoBean entity) {
        // Same binding as the DatabaseStatement version, for Android's own statement type; the two
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(5, bookImg);
        }
 
        String isCollect = entity.getIsCollect();
        if (isCollect != null) {
            stmt.bindString(6, isCollect);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0 the key is
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookInfoBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, uid is column 1 and bookName
        // column 3. NULL text columns become null fields.
        BookInfoBean entity = new BookInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.getLong(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isCollect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookInfoBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookId(cursor.getLong(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCollect(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookInfoBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookInfoBean entity) {
        // Unlike getKey, this throws on a null entity; a null id means the entity has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates by key.
        return true;
    }
    
}
