/*
 * Maps SqlBookHistoryBean objects to the SQL_BOOK_HISTORY_BEAN table through greenDAO's
 * AbstractDao, keyed by an id column that SQLite numbers itself. Each row holds uid, bookId,
 * chapterId, a nullable chapterTitle, chapterPos and readProgress. bindValues puts these into
 * parameters 1 to 7, and readEntity reads them from cursor positions offset to offset+6 in the
 * same order. The base DAO uses updateKeyAfterInsert to copy the new row id into the entity, after
 * which getKey and hasKey treat the entity as stored.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.history.SqlBookHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_BOOK_HISTORY_BEAN".
*/
public class SqlBookHistoryBeanDao extends AbstractDao<SqlBookHistoryBean, Long> {

    public static final String TABLENAME = "SQL_BOOK_HISTORY_BEAN";

    /**
     * Properties of entity SqlBookHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id property is the only primary key and is stored in "_id". uid and bookId are
         * ordinary columns, so the schema allows several rows for one user and book.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property BookId = new Property(2, int.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(3, int.class, "chapterId", false, "CHAPTER_ID");
        /**
         * chapterTitle is the only nullable field and maps to a TEXT column. All int properties
         * map to INTEGER NOT NULL columns.
         */
        public final static Property ChapterTitle = new Property(4, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterPos = new Property(5, int.class, "chapterPos", false, "CHAPTER_POS");
        public final static Property ReadProgress = new Property(6, int.class, "readProgress", false, "READ_PROGRESS");
    }


    public SqlBookHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlBookHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, which turns repeated creation into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so ids only grow over
        // the table's lifetime.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_BOOK_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 2: bookId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 3: chapterId
                "\"CHAPTER_TITLE\" TEXT," + // 4: chapterTitle
                "\"CHAPTER_POS\" INTEGER NOT NULL ," + // 5: chapterPos
                "\"READ_PROGRESS\" INTEGER NOT NULL );"); // 6: readProgress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_BOOK_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlBookHistoryBean entity) {
        // The statement is reused between entities. Clearing it makes a skipped id or chapterTitle
        // bind as NULL rather than the value from the last call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound for a null id makes the insert store NULL in _id, so SQLite
        // assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
        stmt.bindLong(4, entity.getChapterId());
 
        // A null chapterTitle stays NULL in parameter 5. The NOT NULL integer columns around it
        // are always bound from primitive getters.
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(5, chapterTitle);
        }
        stmt.bindLong(6, entity.getChapterPos());
        stmt.bindLong(7, entity.getReadProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlBookHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getBookId());
        stmt.bindLong(4, entity.getChapterId());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(5, chapterTitle);
        }
        stmt.bindLong(6, entity.getChapterPos());
        stmt.bindLong(7, entity.getReadProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reports null for a NULL _id instead of the 0 that Cursor.getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlBookHistoryBean readEntity(Cursor cursor, int offset) {
        // Reads seven columns starting at offset, so with offset 2 readProgress is read from
        // column 8. Only the key and chapterTitle need null checks, because the remaining columns
        // are NOT NULL.
        SqlBookHistoryBean entity = new SqlBookHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.getInt(offset + 2), // bookId
            cursor.getInt(offset + 3), // chapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterTitle
            cursor.getInt(offset + 5), // chapterPos
            cursor.getInt(offset + 6) // readProgress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlBookHistoryBean entity, int offset) {
        // Overwrites all fields of an existing instance, using the same cursor positions as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setBookId(cursor.getInt(offset + 2));
        entity.setChapterId(cursor.getInt(offset + 3));
        entity.setChapterTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterPos(cursor.getInt(offset + 5));
        entity.setReadProgress(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlBookHistoryBean entity, long rowId) {
        // Writes the row id SQLite assigned, for example 58, into the entity so later updates and
        // deletes can address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlBookHistoryBean entity) {
        if(entity != null) {
            // Returns null both for a null entity and for an entity whose id has not been set yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlBookHistoryBean entity) {
        // A null id marks an entity that has never been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that instances can be changed in place, which the setter-based
        // readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
