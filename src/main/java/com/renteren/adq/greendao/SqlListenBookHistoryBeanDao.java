/*
 * Maps SqlListenBookHistoryBean objects to the SQL_LISTEN_BOOK_HISTORY_BEAN table for the greenDAO
 * AbstractDao base class. Six of its ten columns are TEXT and may hold NULL. bindValues binds
 * those only when the field is non-null, and readEntity turns NULL back into a null String.
 * playDur, allDur and uid are NOT NULL integers. The same ten-slot layout appears in Properties,
 * createTable, both bindValues overloads and both readEntity methods, so a change to one must be
 * repeated in all. Inserted entities receive their generated _id through updateKeyAfterInsert.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_LISTEN_BOOK_HISTORY_BEAN".
*/
public class SqlListenBookHistoryBeanDao extends AbstractDao<SqlListenBookHistoryBean, Long> {

    public static final String TABLENAME = "SQL_LISTEN_BOOK_HISTORY_BEAN";

    /**
     * Properties of entity SqlListenBookHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals run from 0 to 9. For ordinal n, the bind index is n + 1 and the cursor
         * column is offset + n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SoundId = new Property(1, String.class, "soundId", false, "SOUND_ID");
        public final static Property NowChapterId = new Property(2, String.class, "nowChapterId", false, "NOW_CHAPTER_ID");
        public final static Property NextChapterId = new Property(3, String.class, "nextChapterId", false, "NEXT_CHAPTER_ID");
        public final static Property PreChapterId = new Property(4, String.class, "preChapterId", false, "PRE_CHAPTER_ID");
        public final static Property NowChapterName = new Property(5, String.class, "nowChapterName", false, "NOW_CHAPTER_NAME");
        /**
         * playDur and allDur are ints in NOT NULL columns, so unlike the text fields they are
         * never absent from a row.
         */
        public final static Property PlayDur = new Property(6, int.class, "playDur", false, "PLAY_DUR");
        public final static Property AllDur = new Property(7, int.class, "allDur", false, "ALL_DUR");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property Uid = new Property(9, int.class, "uid", false, "UID");
    }


    public SqlListenBookHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlListenBookHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key or unique constraint besides _id, so nothing stops two rows from sharing
        // a soundId or uid.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_LISTEN_BOOK_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SOUND_ID\" TEXT," + // 1: soundId
                "\"NOW_CHAPTER_ID\" TEXT," + // 2: nowChapterId
                "\"NEXT_CHAPTER_ID\" TEXT," + // 3: nextChapterId
                "\"PRE_CHAPTER_ID\" TEXT," + // 4: preChapterId
                "\"NOW_CHAPTER_NAME\" TEXT," + // 5: nowChapterName
                "\"PLAY_DUR\" INTEGER NOT NULL ," + // 6: playDur
                "\"ALL_DUR\" INTEGER NOT NULL ," + // 7: allDur
                "\"URL\" TEXT," + // 8: url
                "\"UID\" INTEGER NOT NULL );"); // 9: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_LISTEN_BOOK_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlListenBookHistoryBean entity) {
        // Reused statements keep old bindings. Clearing here makes each null string field below go
        // in as NULL rather than the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so SQLite assigns the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Example: with soundId "a" and every other string null, only indexes 2, 7, 8 and 10 get
        // values, plus index 1 if the id is set.
        String soundId = entity.getSoundId();
        if (soundId != null) {
            stmt.bindString(2, soundId);
        }
 
        String nowChapterId = entity.getNowChapterId();
        if (nowChapterId != null) {
            stmt.bindString(3, nowChapterId);
        }
 
        String nextChapterId = entity.getNextChapterId();
        if (nextChapterId != null) {
            stmt.bindString(4, nextChapterId);
        }
 
        String preChapterId = entity.getPreChapterId();
        if (preChapterId != null) {
            stmt.bindString(5, preChapterId);
        }
 
        String nowChapterName = entity.getNowChapterName();
        if (nowChapterName != null) {
            stmt.bindString(6, nowChapterName);
        }
        // Indexes 7 and 8 are always bound because playDur and allDur are primitives.
        stmt.bindLong(7, entity.getPlayDur());
        stmt.bindLong(8, entity.getAllDur());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
        stmt.bindLong(10, entity.getUid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlListenBookHistoryBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String soundId = entity.getSoundId();
        if (soundId != null) {
            stmt.bindString(2, soundId);
        }
 
        String nowChapterId = entity.getNowChapterId();
        if (nowChapterId != null) {
            stmt.bindString(3, nowChapterId);
        }
 
        String nextChapterId = entity.getNextChapterId();
        if (nextChapterId != null) {
            stmt.bindString(4, nextChapterId);
        }
 
        String preChapterId = entity.getPreChapterId();
        if (preChapterId != null) {
            stmt.bindString(5, preChapterId);
        }
 
        String nowChapterName = entity.getNowChapterName();
        if (nowChapterName != null) {
            stmt.bindString(6, nowChapterName);
        }
        stmt.bindLong(7, entity.getPlayDur());
        stmt.bindLong(8, entity.getAllDur());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
        stmt.bindLong(10, entity.getUid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlListenBookHistoryBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order. A new column therefore needs both a new
        // argument here and a matching setter call in the in-place readEntity.
        SqlListenBookHistoryBean entity = new SqlListenBookHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // soundId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nowChapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nextChapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // preChapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nowChapterName
            cursor.getInt(offset + 6), // playDur
            cursor.getInt(offset + 7), // allDur
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.getInt(offset + 9) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlListenBookHistoryBean entity, int offset) {
        // Updates the given instance in place from the same columns, so an object already held
        // elsewhere sees the stored values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSoundId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNowChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNextChapterId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPreChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNowChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlayDur(cursor.getInt(offset + 6));
        entity.setAllDur(cursor.getInt(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUid(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlListenBookHistoryBean entity, long rowId) {
        // Stores the generated row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlListenBookHistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlListenBookHistoryBean entity) {
        // An entity counts as stored only once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
