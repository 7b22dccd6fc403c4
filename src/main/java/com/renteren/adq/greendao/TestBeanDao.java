/*
 * Maps TestBean objects to a three-column SQLite table through greenDAO's AbstractDao. It follows
 * the same ordinal rule as the other DAO: the Properties ordinal gives the CREATE TABLE position,
 * the statement index ordinal + 1 and the cursor column offset + ordinal. The boolean isDown is
 * stored as INTEGER 1 or 0 and read back as true for any nonzero value. Ids come from SQLite's
 * AUTOINCREMENT and are copied into the entity after an insert.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.test.TestBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEST_BEAN".
*/

public class TestBeanDao extends AbstractDao<TestBean, Long> {

    public final static String TABLENAME = "TEST_BEAN";

    /**
     * Properties of entity TestBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        /**
         * The boolean field maps to an INTEGER NOT NULL column, because SQLite has no separate
         * boolean type.
         */
        public final static Property IsDown = new Property(2, boolean.class, "isDown", false, "IS_DOWN");
    }


    public TestBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TestBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign ids larger than any used before in this table, so a
        // new row never gets the id of a deleted one.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"IS_DOWN\" INTEGER NOT NULL );"); // 2: isDown
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestBean entity) {
        // Resets all indexes to NULL so that a null id or content, which is skipped below, is
        // stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // true binds 1 and false binds 0. The value is always bound because the column is NOT
        // NULL.
        stmt.bindLong(3, entity.getIsDown() ? 1L: 0L);
    }

    /**
     * Binds the same values as the DatabaseStatement overload, here for Android's SQLiteStatement,
     * and must be kept identical to it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TestBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getIsDown() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TestBean readEntity(Cursor cursor, int offset) {
        // getShort(offset + 2) != 0 turns the stored 1 or 0 back into a boolean, so any other
        // nonzero value in the column also reads as true.
        TestBean entity = new TestBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getShort(offset + 2) != 0 // isDown
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TestBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsDown(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * rowId is the AUTOINCREMENT "_id" of the inserted row, so the entity receives its new id
     * here.
     */
    @Override
    protected final Long updateKeyAfterInsert(TestBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TestBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestBean entity) {
        // The entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
