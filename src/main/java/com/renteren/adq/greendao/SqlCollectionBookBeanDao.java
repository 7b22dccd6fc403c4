/*
 * Maps SqlCollectionBookBean objects to the twelve-column SQL_COLLECTION_BOOK_BEAN table. Text
 * fields are nullable, while the int fields and the boolean isSelect use NOT NULL columns that are
 * always bound, since primitives always have a value. AbstractDao calls bindValues to fill
 * statement parameters 1 to 12 on writes, and readEntity or readKey to rebuild rows from a cursor.
 * Every one of these uses the column order fixed by the Properties ordinals and the CREATE TABLE
 * text.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_COLLECTION_BOOK_BEAN".
*/
public class SqlCollectionBookBeanDao extends AbstractDao<SqlCollectionBookBean, Long> {

    public static final String TABLENAME = "SQL_COLLECTION_BOOK_BEAN";

    /**
     * Properties of entity SqlCollectionBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid is a primitive int, so its column is NOT NULL and bindValues binds it with no null
         * check.
         */
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookImg = new Property(4, String.class, "bookImg", false, "BOOK_IMG");
        public final static Property BookIntroduce = new Property(5, String.class, "bookIntroduce", false, "BOOK_INTRODUCE");
        public final static Property CollectionTime = new Property(6, int.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property UpdateTime = new Property(7, int.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LastReadTime = new Property(8, int.class, "lastReadTime", false, "LAST_READ_TIME");
        public final static Property ShowUpdate = new Property(9, String.class, "showUpdate", false, "SHOW_UPDATE");
        /**
         * SQLite has no boolean type, so isSelect is stored as INTEGER 1 or 0.
         */
        public final static Property IsSelect = new Property(10, boolean.class, "isSelect", false, "IS_SELECT");
        /**
         * Last column, ordinal 11, so it uses bind index 12 and cursor offset + 11.
         */
        public final static Property BookListId = new Property(11, String.class, "bookListId", false, "BOOK_LIST_ID");
    }


    public SqlCollectionBookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlCollectionBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for every index below: column n in the list is
        // Property ordinal n, bind index n + 1 and cursor offset + n. AUTOINCREMENT keeps SQLite
        // from handing out a rowid that a deleted row once had.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_COLLECTION_BOOK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"BOOK_IMG\" TEXT," + // 4: bookImg
                "\"BOOK_INTRODUCE\" TEXT," + // 5: bookIntroduce
                "\"COLLECTION_TIME\" INTEGER NOT NULL ," + // 6: collectionTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 7: updateTime
                "\"LAST_READ_TIME\" INTEGER NOT NULL ," + // 8: lastReadTime
                "\"SHOW_UPDATE\" TEXT," + // 9: showUpdate
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 10: isSelect
                "\"BOOK_LIST_ID\" TEXT);"); // 11: bookListId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with all its rows; with ifExists false, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_COLLECTION_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlCollectionBookBean entity) {
        // Clearing first matters because nullable strings are bound only when non-null; without
        // it, a null bookName would keep the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these NOT NULL columns are bound
        // unconditionally, and int values widen to long without loss.
        stmt.bindLong(2, entity.getUid());
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(5, bookImg);
        }
 
        String bookIntroduce = entity.getBookIntroduce();
        if (bookIntroduce != null) {
            stmt.bindString(6, bookIntroduce);
        }
        stmt.bindLong(7, entity.getCollectionTime());
        stmt.bindLong(8, entity.getUpdateTime());
        stmt.bindLong(9, entity.getLastReadTime());
 
        String showUpdate = entity.getShowUpdate();
        if (showUpdate != null) {
            stmt.bindString(10, showUpdate);
        }
        // Encodes the boolean as 1L or 0L; readEntity turns it back with getShort != 0.
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
 
        String bookListId = entity.getBookListId();
        if (bookListId != null) {
            stmt.bindString(12, bookListId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlCollectionBookBean entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; the indices in both
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(5, bookImg);
        }
 
        String bookIntroduce = entity.getBookIntroduce();
        if (bookIntroduce != null) {
            stmt.bindString(6, bookIntroduce);
        }
        stmt.bindLong(7, entity.getCollectionTime());
        stmt.bindLong(8, entity.getUpdateTime());
        stmt.bindLong(9, entity.getLastReadTime());
 
        String showUpdate = entity.getShowUpdate();
        if (showUpdate != null) {
            stmt.bindString(10, showUpdate);
        }
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
 
        String bookListId = entity.getBookListId();
        if (bookListId != null) {
            stmt.bindString(12, bookListId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, so the key can be obtained without building the
        // whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlCollectionBookBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, so the argument order must match
        // that constructor as well as the column order. Nullable columns map SQL NULL to Java
        // null, and the primitive columns are read straight with getInt.
        SqlCollectionBookBean entity = new SqlCollectionBookBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookIntroduce
            cursor.getInt(offset + 6), // collectionTime
            cursor.getInt(offset + 7), // updateTime
            cursor.getInt(offset + 8), // lastReadTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // showUpdate
            cursor.getShort(offset + 10) != 0, // isSelect
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // bookListId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlCollectionBookBean entity, int offset) {
        // Refreshes an existing entity in place with the same per-column reads as the constructor
        // form, so a new field has to be added to both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookIntroduce(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCollectionTime(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.getInt(offset + 7));
        entity.setLastReadTime(cursor.getInt(offset + 8));
        entity.setShowUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero stored value reads as true; for example, 1 gives true and 0 gives false.
        entity.setIsSelect(cursor.getShort(offset + 10) != 0);
        entity.setBookListId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlCollectionBookBean entity, long rowId) {
        // Stores the rowid from the insert as the entity id, so after an insert the entity has a
        // key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlCollectionBookBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlCollectionBookBean entity) {
        // Reads the id from entity without a null check, so unlike getKey it needs a non-null
        // argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
