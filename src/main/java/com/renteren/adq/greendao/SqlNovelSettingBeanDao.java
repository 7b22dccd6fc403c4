/*
 * Maps SqlNovelSettingBean objects to rows of the SQL_NOVEL_SETTING_BEAN table through greenDAO's
 * AbstractDao, keyed by a Long id. The static createTable and dropTable manage the schema.
 * bindValues, readKey and readEntity translate between the entity's getters and setters and
 * statement parameters or cursor columns. All of them depend on one fixed column order, the
 * ordinals in Properties, so a column that is added or moved must change every method together.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity, and getKey and
 * hasKey then report it.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.zuopingguanli.SqlNovelSettingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_NOVEL_SETTING_BEAN".
*/
public class SqlNovelSettingBeanDao extends AbstractDao<SqlNovelSettingBean, Long> {

    /**
     * Must equal the table name quoted inside createTable and dropTable, because those SQL strings
     * spell the name out instead of reading this constant.
     */
    public static final String TABLENAME = "SQL_NOVEL_SETTING_BEAN";

    /**
     * Properties of entity SqlNovelSettingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. id sits at 0, so cursors read it at offset
         * + 0 and statements bind it as parameter 1, and the true flag marks it as the primary key
         * stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, int.class, "bookId", false, "BOOK_ID");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property NovelBg = new Property(3, String.class, "novelBg", false, "NOVEL_BG");
        public final static Property NovelRole = new Property(4, String.class, "novelRole", false, "NOVEL_ROLE");
        public final static Property NovelOutline = new Property(5, String.class, "novelOutline", false, "NOVEL_OUTLINE");
        /**
         * The three save flags are plain ints, not booleans, so they are bound and read as numbers
         * with no 0/1 conversion.
         */
        public final static Property IsBgSave = new Property(6, int.class, "isBgSave", false, "IS_BG_SAVE");
        public final static Property IsRoleSave = new Property(7, int.class, "isRoleSave", false, "IS_ROLE_SAVE");
        public final static Property IsOutline = new Property(8, int.class, "isOutline", false, "IS_OUTLINE");
    }


    public SqlNovelSettingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlNovelSettingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite makes it the rowid and may
        // hand out again an id freed by deleting the highest row. The int columns are NOT NULL
        // because their Java fields are primitives, while the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_NOVEL_SETTING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: bookId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"NOVEL_BG\" TEXT," + // 3: novelBg
                "\"NOVEL_ROLE\" TEXT," + // 4: novelRole
                "\"NOVEL_OUTLINE\" TEXT," + // 5: novelOutline
                "\"IS_BG_SAVE\" INTEGER NOT NULL ," + // 6: isBgSave
                "\"IS_ROLE_SAVE\" INTEGER NOT NULL ," + // 7: isRoleSave
                "\"IS_OUTLINE\" INTEGER NOT NULL );"); // 8: isOutline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_NOVEL_SETTING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlNovelSettingBean entity) {
        // The compiled statement is reused across entities, so clearing first makes every
        // parameter left unbound below NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite pick the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters are 1-based, so each one is the column position plus one: bookId at column 1
        // binds as 2, and novelOutline at column 5 binds as 6.
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getUid());
 
        String novelBg = entity.getNovelBg();
        if (novelBg != null) {
            stmt.bindString(4, novelBg);
        }
 
        String novelRole = entity.getNovelRole();
        if (novelRole != null) {
            stmt.bindString(5, novelRole);
        }
 
        String novelOutline = entity.getNovelOutline();
        if (novelOutline != null) {
            stmt.bindString(6, novelOutline);
        }
        stmt.bindLong(7, entity.getIsBgSave());
        stmt.bindLong(8, entity.getIsRoleSave());
        stmt.bindLong(9, entity.getIsOutline());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlNovelSettingBean entity) {
        // Binds exactly as the DatabaseStatement overload does, but for a raw Android
        // SQLiteStatement. Both overloads must list the same indices in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getUid());
 
        String novelBg = entity.getNovelBg();
        if (novelBg != null) {
            stmt.bindString(4, novelBg);
        }
 
        String novelRole = entity.getNovelRole();
        if (novelRole != null) {
            stmt.bindString(5, novelRole);
        }
 
        String novelOutline = entity.getNovelOutline();
        if (novelOutline != null) {
            stmt.bindString(6, novelOutline);
        }
        stmt.bindLong(7, entity.getIsBgSave());
        stmt.bindLong(8, entity.getIsRoleSave());
        stmt.bindLong(9, entity.getIsOutline());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the key is always the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlNovelSettingBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order. With offset 4, for example,
        // uid comes from index 6 and isOutline from index 12. Nullable TEXT columns are checked
        // with isNull first, while NOT NULL int columns are read directly.
        SqlNovelSettingBean entity = new SqlNovelSettingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // bookId
            cursor.getInt(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // novelBg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // novelRole
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // novelOutline
            cursor.getInt(offset + 6), // isBgSave
            cursor.getInt(offset + 7), // isRoleSave
            cursor.getInt(offset + 8) // isOutline
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlNovelSettingBean entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor form,
        // replacing all nine fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getInt(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setNovelBg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNovelRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNovelOutline(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsBgSave(cursor.getInt(offset + 6));
        entity.setIsRoleSave(cursor.getInt(offset + 7));
        entity.setIsOutline(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlNovelSettingBean entity, long rowId) {
        // Stores the rowid SQLite assigned, so later update or delete calls on this entity can
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlNovelSettingBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlNovelSettingBean entity) {
        // Requires a non-null entity; false means the entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares entities mutable, which the setter calls in updateKeyAfterInsert and the
        // three-argument readEntity depend on.
        return true;
    }
    
}
