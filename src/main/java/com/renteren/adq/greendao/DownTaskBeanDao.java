/*
 * Maps DownTaskBean to the DOWN_TASK_BEAN table, keyed by the text taskName instead of a numeric
 * row id. The Property ordinals, the createTable columns, the bindValues parameters and the
 * readEntity offsets run in the same order, from taskName to status. Because the caller supplies
 * the key, insert leaves it unchanged, and hasKey is false only until a taskName is set.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.down.DownTaskBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_TASK_BEAN".
*/
public class DownTaskBeanDao extends AbstractDao<DownTaskBean, String> {

    public static final String TABLENAME = "DOWN_TASK_BEAN";

    /**
     * Properties of entity DownTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * taskName is the key and maps to a text primary key; the entity has no numeric id field.
         */
        public final static Property TaskName = new Property(0, String.class, "taskName", true, "TASK_NAME");
        /**
         * bookId is stored as text here, unlike the integer BOOK_ID of BOOK_INFO_BEAN.
         */
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property ChapterIdList = new Property(3, String.class, "chapterIdList", false, "CHAPTER_ID_LIST");
        /**
         * currentChapter and status are primitives, so they map to NOT NULL integer columns.
         */
        public final static Property CurrentChapter = new Property(4, int.class, "currentChapter", false, "CURRENT_CHAPTER");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public DownTaskBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DownTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TASK_NAME must be non-null and unique, so a second bean with the same taskName fails on
        // a plain insert; insertOrReplace overwrites the existing row instead.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_TASK_BEAN\" (" + //
                "\"TASK_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: taskName
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"CHAPTER_ID_LIST\" TEXT," + // 3: chapterIdList
                "\"CURRENT_CHAPTER\" INTEGER NOT NULL ," + // 4: currentChapter
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownTaskBean entity) {
        // Clearing first makes each skipped bind an SQL NULL, so the reused statement keeps
        // nothing from the previous bean.
        stmt.clearBindings();
 
        String taskName = entity.getTaskName();
        // A null taskName leaves parameter 1 NULL, which the NOT NULL key column rejects, so
        // taskName must be set before insert.
        if (taskName != null) {
            stmt.bindString(1, taskName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // uid, currentChapter and status are always bound, 0 included.
        stmt.bindLong(3, entity.getUid());
 
        String chapterIdList = entity.getChapterIdList();
        if (chapterIdList != null) {
            stmt.bindString(4, chapterIdList);
        }
        stmt.bindLong(5, entity.getCurrentChapter());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownTaskBean entity) {
        // Same parameters as the DatabaseStatement version, for Android's statement type; the two
        // must change together.
        stmt.clearBindings();
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(1, taskName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        stmt.bindLong(3, entity.getUid());
 
        String chapterIdList = entity.getChapterIdList();
        if (chapterIdList != null) {
            stmt.bindString(4, chapterIdList);
        }
        stmt.bindLong(5, entity.getCurrentChapter());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text from the entity's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DownTaskBean readEntity(Cursor cursor, int offset) {
        // With offset 0: taskName is column 0, bookId 1, uid 2, chapterIdList 3, currentChapter 4
        // and status 5, matching the Property ordinals.
        DownTaskBean entity = new DownTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // taskName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.getInt(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterIdList
            cursor.getInt(offset + 4), // currentChapter
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownTaskBean entity, int offset) {
        // Refills an existing bean in place, with the same offsets as the constructor form.
        entity.setTaskName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setChapterIdList(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentChapter(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DownTaskBean entity, long rowId) {
        // The row id SQLite returns is ignored, because the key is the taskName the entity already
        // holds.
        return entity.getTaskName();
    }
    
    @Override
    public String getKey(DownTaskBean entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getTaskName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownTaskBean entity) {
        // Throws on a null entity; a bean without a taskName has no key to load, update or delete
        // by.
        return entity.getTaskName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates by taskName are allowed.
        return true;
    }
    
}
