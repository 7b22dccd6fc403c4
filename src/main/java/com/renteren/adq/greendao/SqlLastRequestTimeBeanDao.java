/*
 * Stores SqlLastRequestTimeBean objects (an id, a uid and two int request-time fields) in the
 * four-column SQL_LAST_REQUEST_TIME_BEAN table for the greenDAO AbstractDao base class. The
 * Properties ordinals, the column order in createTable, the bind indexes (ordinal + 1) and the
 * cursor offsets in readEntity all describe the same layout and must be edited together. Inserts
 * go through bindValues and then updateKeyAfterInsert. Loads go through readEntity and readKey.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_LAST_REQUEST_TIME_BEAN".
*/
public class SqlLastRequestTimeBeanDao extends AbstractDao<SqlLastRequestTimeBean, Long> {

    public static final String TABLENAME = "SQL_LAST_REQUEST_TIME_BEAN";

    /**
     * Properties of entity SqlLastRequestTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id may be null. The three int fields map to NOT NULL columns and always carry a
         * value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookLastRequestTime = new Property(2, int.class, "bookLastRequestTime", false, "BOOK_LAST_REQUEST_TIME");
        public final static Property ListenLastRequestTime = new Property(3, int.class, "listenLastRequestTime", false, "LISTEN_LAST_REQUEST_TIME");
    }


    public SqlLastRequestTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlLastRequestTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so each row holds a uid and both times.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_LAST_REQUEST_TIME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_LAST_REQUEST_TIME\" INTEGER NOT NULL ," + // 2: bookLastRequestTime
                "\"LISTEN_LAST_REQUEST_TIME\" INTEGER NOT NULL );"); // 3: listenLastRequestTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_LAST_REQUEST_TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlLastRequestTimeBean entity) {
        // Clearing first leaves index 1 NULL when the id is null, so a reused statement does not
        // repeat the key bound for the previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // None of the remaining fields can be null, so they are bound as longs without checks.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookLastRequestTime());
        stmt.bindLong(4, entity.getListenLastRequestTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlLastRequestTimeBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Indexes 1 to 4
        // must match it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookLastRequestTime());
        stmt.bindLong(4, entity.getListenLastRequestTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlLastRequestTimeBean readEntity(Cursor cursor, int offset) {
        // Reads positions offset through offset + 3. For offset 0 that is _id, UID,
        // BOOK_LAST_REQUEST_TIME and LISTEN_LAST_REQUEST_TIME, in createTable order.
        SqlLastRequestTimeBean entity = new SqlLastRequestTimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.getInt(offset + 2), // bookLastRequestTime
            cursor.getInt(offset + 3) // listenLastRequestTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlLastRequestTimeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookLastRequestTime(cursor.getInt(offset + 2));
        entity.setListenLastRequestTime(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlLastRequestTimeBean entity, long rowId) {
        // Writing the row id back gives a newly inserted entity its key, so hasKey becomes true
        // and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlLastRequestTimeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlLastRequestTimeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
