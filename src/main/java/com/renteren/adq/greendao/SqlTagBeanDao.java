/*
 * Maps SqlTagBean objects to rows of a second SQLite table in the same way, keyed by a Long id in
 * "_id" that SQLite assigns when the entity has none. Properties, the CREATE TABLE text, both
 * bindValues overloads and both readEntity overloads share one column order, 0 through 7, and must
 * change together. Only progress and uid are primitive ints stored as NOT NULL; the other six
 * values may be null, and chapterId and bookId are held as text rather than numbers.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.SqlTagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SqlTagBeanDao extends AbstractDao<SqlTagBean, Long> {

    /**
     * Also spelled out literally in createTable and dropTable; keep all three equal.
     */
    public static final String TABLENAME = "SQL_TAG_BEAN";

    /**
     * Properties of entity SqlTagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Here chapterId is a String column, unlike the Long key of the same name in
         * SqlReleaseWorkInfoBeanDao, so comparisons against it are made as text.
         */
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property Progress = new Property(3, int.class, "progress", false, "PROGRESS");
        public final static Property Uid = new Property(4, int.class, "uid", false, "UID");
        public final static Property TagId = new Property(5, String.class, "tagId", false, "TAG_ID");
        public final static Property ChapterName = new Property(6, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property TagIntroduce = new Property(7, String.class, "tagIntroduce", false, "TAG_INTRODUCE");
    }


    public SqlTagBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any id ever used in this table, so
        // an id freed by a delete is never given to a new row.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_TAG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"PROGRESS\" INTEGER NOT NULL ," + // 3: progress
                "\"UID\" INTEGER NOT NULL ," + // 4: uid
                "\"TAG_ID\" TEXT," + // 5: tagId
                "\"CHAPTER_NAME\" TEXT," + // 6: chapterName
                "\"TAG_INTRODUCE\" TEXT);"); // 7: tagIntroduce
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_TAG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlTagBean entity) {
        // Null strings are skipped rather than bound, so without this clear a reused statement
        // could keep the previous bean's value in a slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The bind index is the ordinal plus one: id binds at 1, chapterId at 2, and so on
            // through tagIntroduce at 8.
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // progress and uid are always bound, so a value the bean never set is stored as 0.
        stmt.bindLong(4, entity.getProgress());
        stmt.bindLong(5, entity.getUid());
 
        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(6, tagId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(7, chapterName);
        }
 
        String tagIntroduce = entity.getTagIntroduce();
        if (tagIntroduce != null) {
            stmt.bindString(8, tagIntroduce);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlTagBean entity) {
        // Mirrors the DatabaseStatement overload for the SQLiteStatement path; keep the two bodies
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        stmt.bindLong(4, entity.getProgress());
        stmt.bindLong(5, entity.getUid());
 
        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(6, tagId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(7, chapterName);
        }
 
        String tagIntroduce = entity.getTagIntroduce();
        if (tagIntroduce != null) {
            stmt.bindString(8, tagIntroduce);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset, the start of this entity's columns in the
        // cursor; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SqlTagBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 7 in constructor argument order; isNull guards
        // turn NULL into null, and the two NOT NULL int columns use getInt directly.
        SqlTagBean entity = new SqlTagBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.getInt(offset + 3), // progress
            cursor.getInt(offset + 4), // uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tagId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // tagIntroduce
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SqlTagBean entity, int offset) {
        // Overwrites every field of the given bean, id included, using the same null rules as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProgress(cursor.getInt(offset + 3));
        entity.setUid(cursor.getInt(offset + 4));
        entity.setTagId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTagIntroduce(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SqlTagBean entity, long rowId) {
        // Stores the id SQLite generated for the new row, so the bean can then be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SqlTagBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SqlTagBean entity) {
        // Dereferences entity without a null check, unlike getKey, so callers must pass a non-null
        // bean.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
