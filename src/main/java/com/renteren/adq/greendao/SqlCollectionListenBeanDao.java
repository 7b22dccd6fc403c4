/*
 * Maps SqlCollectionListenBean objects to the SQL_COLLECTION_LISTEN_BEAN table. Its ten columns
 * are an auto-assigned key, nullable text for bookId, bookName, bookImg and showUpdate, and NOT
 * NULL integers for uid, the three time fields and isSelect. bindValues writes an entity into
 * statement parameters 1 to 10, readEntity and readKey read a cursor row back, and createTable and
 * dropTable manage the schema. AbstractDao calls all of them, and they share one column order set
 * by the Properties ordinals.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_COLLECTION_LISTEN_BEAN".
*/
public class SqlCollectionListenBeanDao extends AbstractDao<SqlCollectionListenBean, Long> {

    /**
     * Must equal the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SQL_COLLECTION_LISTEN_BEAN";

    /**
     * Properties of entity SqlCollectionListenBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookImg = new Property(4, String.class, "bookImg", false, "BOOK_IMG");
        public final static Property CollectionTime = new Property(5, int.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property UpdateTime = new Property(6, int.class, "updateTime", false, "UPDATE_TIME");
        /**
         * lastListenTime sits at ordinal 7, between updateTime and showUpdate; any new column must
         * keep ordinals, bind indices and cursor offsets aligned.
         */
        public final static Property LastListenTime = new Property(7, int.class, "lastListenTime", false, "LAST_LISTEN_TIME");
        public final static Property ShowUpdate = new Property(8, String.class, "showUpdate", false, "SHOW_UPDATE");
        public final static Property IsSelect = new Property(9, boolean.class, "isSelect", false, "IS_SELECT");
    }


    public SqlCollectionListenBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlCollectionListenBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SELECT is the last column here, so the statement ends after it; column n matches bind
        // index n + 1 and cursor offset + n.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_COLLECTION_LISTEN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"BOOK_IMG\" TEXT," + // 4: bookImg
                "\"COLLECTION_TIME\" INTEGER NOT NULL ," + // 5: collectionTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 6: updateTime
                "\"LAST_LISTEN_TIME\" INTEGER NOT NULL ," + // 7: lastListenTime
                "\"SHOW_UPDATE\" TEXT," + // 8: showUpdate
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 9: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_COLLECTION_LISTEN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlCollectionListenBean entity) {
        // Resets all ten parameters to NULL first, because null strings are skipped below and
        // would otherwise keep a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding an existing id writes that exact _id; leaving it null lets SQLite pick the
            // next rowid on insert.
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
        // The int time fields are widened to long for binding and narrowed back by getInt in
        // readEntity, so their values round-trip unchanged.
        stmt.bindLong(6, entity.getCollectionTime());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getLastListenTime());
 
        String showUpdate = entity.getShowUpdate();
        if (showUpdate != null) {
            stmt.bindString(9, showUpdate);
        }
        // The boolean becomes 1 or 0 in the INTEGER column.
        stmt.bindLong(10, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlCollectionListenBean entity) {
        // Same mapping as the overload above, on a raw Android statement; the two must be edited
        // together.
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
        stmt.bindLong(6, entity.getCollectionTime());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getLastListenTime());
 
        String showUpdate = entity.getShowUpdate();
        if (showUpdate != null) {
            stmt.bindString(9, showUpdate);
        }
        stmt.bindLong(10, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Uses offset + 0 because the key is the first of this entity's columns, which may start
        // after other columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlCollectionListenBean readEntity(Cursor cursor, int offset) {
        // Argument order follows both the entity constructor and the column order; nullable text
        // goes through the isNull check, while primitive columns are read directly.
        SqlCollectionListenBean entity = new SqlCollectionListenBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookImg
            cursor.getInt(offset + 5), // collectionTime
            cursor.getInt(offset + 6), // updateTime
            cursor.getInt(offset + 7), // lastListenTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // showUpdate
            cursor.getShort(offset + 9) != 0 // isSelect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlCollectionListenBean entity, int offset) {
        // Overwrites every field of an already existing entity from the row, keeping the same
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollectionTime(cursor.getInt(offset + 5));
        entity.setUpdateTime(cursor.getInt(offset + 6));
        entity.setLastListenTime(cursor.getInt(offset + 7));
        entity.setShowUpdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // getShort(...) != 0 treats any non-zero value as true, so a stored 1 restores true.
        entity.setIsSelect(cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlCollectionListenBean entity, long rowId) {
        // rowId is the _id that SQLite assigned or accepted on insert; setting it lets later
        // updates and deletes find this row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlCollectionListenBean entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one not yet inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlCollectionListenBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
