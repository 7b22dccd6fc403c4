/*
 * Maps SqlAuthorWorksCountBean objects to the SQL_AUTHOR_WORKS_COUNT_BEAN table through greenDAO's
 * AbstractDao. The uid field is the primary key, stored in _id, so the table holds at most one row
 * per uid. bindValues writes uid and four integer counters to parameters 1 to 5. readEntity reads
 * them back from cursor positions offset to offset+4. After an insert, updateKeyAfterInsert writes
 * the row id into uid, and getKey and hasKey read it from there.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlAuthorWorksCountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_AUTHOR_WORKS_COUNT_BEAN".
*/
public class SqlAuthorWorksCountBeanDao extends AbstractDao<SqlAuthorWorksCountBean, Long> {

    public static final String TABLENAME = "SQL_AUTHOR_WORKS_COUNT_BEAN";

    /**
     * Properties of entity SqlAuthorWorksCountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * uid rather than a separate id is the key here, so a second insert with an existing uid
         * conflicts with the row already stored under it.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        /**
         * ALL and END are SQL keywords; they work as column names only because every SQL string in
         * this class double-quotes them.
         */
        public final static Property All = new Property(1, int.class, "all", false, "ALL");
        public final static Property End = new Property(2, int.class, "end", false, "END");
        public final static Property Sign = new Property(3, int.class, "sign", false, "SIGN");
        public final static Property Writetime = new Property(4, int.class, "writetime", false, "WRITETIME");
    }


    public SqlAuthorWorksCountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlAuthorWorksCountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating the table again on an existing database does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid. The
        // four counters are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_AUTHOR_WORKS_COUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"ALL\" INTEGER NOT NULL ," + // 1: all
                "\"END\" INTEGER NOT NULL ," + // 2: end
                "\"SIGN\" INTEGER NOT NULL ," + // 3: sign
                "\"WRITETIME\" INTEGER NOT NULL );"); // 4: writetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_AUTHOR_WORKS_COUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlAuthorWorksCountBean entity) {
        // Clearing first guarantees that parameter 1 is NULL, not a previous entity's key, when
        // uid is null.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        // A null uid lets SQLite choose the key on insert. A set uid is stored as the row's key.
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        // The counters come from primitive getters and NOT NULL columns, so they are always bound.
        stmt.bindLong(2, entity.getAll());
        stmt.bindLong(3, entity.getEnd());
        stmt.bindLong(4, entity.getSign());
        stmt.bindLong(5, entity.getWritetime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlAuthorWorksCountBean entity) {
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        stmt.bindLong(2, entity.getAll());
        stmt.bindLong(3, entity.getEnd());
        stmt.bindLong(4, entity.getSign());
        stmt.bindLong(5, entity.getWritetime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Uses isNull because Cursor.getLong returns 0 for NULL, and 0 could be a real uid.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlAuthorWorksCountBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0, writetime
        // comes from column 4.
        SqlAuthorWorksCountBean entity = new SqlAuthorWorksCountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.getInt(offset + 1), // all
            cursor.getInt(offset + 2), // end
            cursor.getInt(offset + 3), // sign
            cursor.getInt(offset + 4) // writetime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlAuthorWorksCountBean entity, int offset) {
        // Refreshes an existing instance from the same cursor positions as the constructor path.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAll(cursor.getInt(offset + 1));
        entity.setEnd(cursor.getInt(offset + 2));
        entity.setSign(cursor.getInt(offset + 3));
        entity.setWritetime(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlAuthorWorksCountBean entity, long rowId) {
        // Because _id aliases the rowid, inserting uid 42 returns rowId 42, so this leaves uid
        // unchanged. An entity inserted with null uid receives the id SQLite picked.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlAuthorWorksCountBean entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlAuthorWorksCountBean entity) {
        // A null uid means the entity has no row yet.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base DAO to set fields on existing instances, as readEntity and
        // updateKeyAfterInsert do.
        return true;
    }
    
}
