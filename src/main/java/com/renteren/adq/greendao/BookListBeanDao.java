/*
 * Maps BookListBean to the BOOK_LIST_BEAN table. The Property ordinals, the column order in
 * createTable, the parameter numbers in bindValues and the cursor offsets in readEntity all follow
 * one sequence, from bookListId at 0 to imageList at 4. The key bookListId is a nullable Long. It
 * may be set by the caller or left for SQLite to choose, and it is copied back after insert.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.BookListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_LIST_BEAN".
*/
public class BookListBeanDao extends AbstractDao<BookListBean, Long> {

    public static final String TABLENAME = "BOOK_LIST_BEAN";

    /**
     * Properties of entity BookListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * bookListId is the key and maps to _id. The ordinals 0 to 4 must agree with the column
         * order in createTable and the offsets in readEntity.
         */
        public final static Property BookListId = new Property(0, Long.class, "bookListId", true, "_id");
        public final static Property BookListName = new Property(1, String.class, "bookListName", false, "BOOK_LIST_NAME");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property ClassOrder = new Property(3, String.class, "classOrder", false, "CLASS_ORDER");
        public final static Property ImageList = new Property(4, String.class, "imageList", false, "IMAGE_LIST");
    }


    public BookListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists true makes creation a no-op when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so when no id is bound SQLite uses the
        // largest rowid plus one and may reuse ids freed at the top of the range.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: bookListId
                "\"BOOK_LIST_NAME\" TEXT," + // 1: bookListName
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"CLASS_ORDER\" TEXT," + // 3: classOrder
                "\"IMAGE_LIST\" TEXT);"); // 4: imageList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookListBean entity) {
        // Clearing first makes every skipped bind below an SQL NULL, not a value left over from
        // the previous entity on the reused statement.
        stmt.clearBindings();
 
        Long bookListId = entity.getBookListId();
        // A set bookListId is inserted as given; a null one lets SQLite pick the row id.
        if (bookListId != null) {
            stmt.bindLong(1, bookListId);
        }
 
        String bookListName = entity.getBookListName();
        if (bookListName != null) {
            stmt.bindString(2, bookListName);
        }
        // uid is an int, so it is always bound, even when it is 0, which satisfies the NOT NULL
        // column.
        stmt.bindLong(3, entity.getUid());
 
        String classOrder = entity.getClassOrder();
        if (classOrder != null) {
            stmt.bindString(4, classOrder);
        }
 
        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(5, imageList);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookListBean entity) {
        // Mirrors the DatabaseStatement version for Android's statement type; keep the two in
        // step.
        stmt.clearBindings();
 
        Long bookListId = entity.getBookListId();
        if (bookListId != null) {
            stmt.bindLong(1, bookListId);
        }
 
        String bookListName = entity.getBookListName();
        if (bookListName != null) {
            stmt.bindString(2, bookListName);
        }
        stmt.bindLong(3, entity.getUid());
 
        String classOrder = entity.getClassOrder();
        if (classOrder != null) {
            stmt.bindString(4, classOrder);
        }
 
        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(5, imageList);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookListBean readEntity(Cursor cursor, int offset) {
        // With offset 0, bookListName is column 1, uid column 2 and imageList column 4. A larger
        // offset reads an entity whose columns sit further along in the cursor row.
        BookListBean entity = new BookListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bookListId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookListName
            cursor.getInt(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // classOrder
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookListBean entity, int offset) {
        // Fills an existing bean in place, at the same offsets as the constructor form.
        entity.setBookListId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookListName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setClassOrder(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookListBean entity, long rowId) {
        // Copies the row id into bookListId; when the caller gave the id, the row id equals it, so
        // the value does not change.
        entity.setBookListId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookListBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getBookListId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookListBean entity) {
        // Throws on a null entity; a null bookListId means the row has not been inserted yet.
        return entity.getBookListId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates by key are allowed.
        return true;
    }
    
}
