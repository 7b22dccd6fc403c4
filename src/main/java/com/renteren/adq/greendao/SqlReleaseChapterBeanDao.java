/*
 * Maps SqlReleaseChapterBean objects to rows of the SQL_RELEASE_CHAPTER_BEAN SQLite table through
 * greenDAO's AbstractDao, which runs inserts, queries and updates and calls the hooks here. Each
 * Properties ordinal is used in four places: the column position in createTable, the bind index
 * minus one in bindValues, and the cursor offset in readKey and readEntity. All four must change
 * together. On write, an entity flows through bindValues into a statement. On read, a cursor row
 * flows through readEntity into an entity. After an insert, the row id goes to
 * updateKeyAfterInsert, so the entity's chapterid matches its row.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SQL_RELEASE_CHAPTER_BEAN".
*/
public class SqlReleaseChapterBeanDao extends AbstractDao<SqlReleaseChapterBean, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out literally.
     */
    public static final String TABLENAME = "SQL_RELEASE_CHAPTER_BEAN";

    /**
     * Properties of entity SqlReleaseChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, and the fourth marks the primary key. The key is
         * stored in the "_id" column, not in a column named after the field.
         */
        public final static Property Chapterid = new Property(0, Long.class, "chapterid", true, "_id");
        /**
         * The int properties map to NOT NULL columns and are bound and read without null checks.
         * Only chapterid, articlename and chaptername are null-checked.
         */
        public final static Property Articleid = new Property(1, int.class, "articleid", false, "ARTICLEID");
        public final static Property Articlename = new Property(2, String.class, "articlename", false, "ARTICLENAME");
        public final static Property Isvip = new Property(3, int.class, "isvip", false, "ISVIP");
        public final static Property Postdate = new Property(4, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastupdate = new Property(5, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Chaptername = new Property(6, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Chaptertype = new Property(7, int.class, "chaptertype", false, "CHAPTERTYPE");
        public final static Property Chapterorder = new Property(8, int.class, "chapterorder", false, "CHAPTERORDER");
        public final static Property Size = new Property(9, int.class, "size", false, "SIZE");
        public final static Property Lock = new Property(10, int.class, "lock", false, "LOCK");
        public final static Property Check_status = new Property(11, int.class, "check_status", false, "CHECK_STATUS");
        public final static Property IsSave = new Property(12, int.class, "isSave", false, "IS_SAVE");
        public final static Property ChapterPos = new Property(13, int.class, "chapterPos", false, "CHAPTER_POS");
        public final static Property Uid = new Property(14, int.class, "uid", false, "UID");
        /**
         * Declared Long like the key but not a key: its column is NOT NULL, it is bound at index
         * 16 without a null check, and it is read back with getLong.
         */
        public final static Property Juanid = new Property(15, Long.class, "juanid", false, "JUANID");
    }


    public SqlReleaseChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlReleaseChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting NULL there
        // makes SQLite choose the key. The trailing numbers are the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_RELEASE_CHAPTER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: chapterid
                "\"ARTICLEID\" INTEGER NOT NULL ," + // 1: articleid
                "\"ARTICLENAME\" TEXT," + // 2: articlename
                "\"ISVIP\" INTEGER NOT NULL ," + // 3: isvip
                "\"POSTDATE\" INTEGER NOT NULL ," + // 4: postdate
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 5: lastupdate
                "\"CHAPTERNAME\" TEXT," + // 6: chaptername
                "\"CHAPTERTYPE\" INTEGER NOT NULL ," + // 7: chaptertype
                "\"CHAPTERORDER\" INTEGER NOT NULL ," + // 8: chapterorder
                "\"SIZE\" INTEGER NOT NULL ," + // 9: size
                "\"LOCK\" INTEGER NOT NULL ," + // 10: lock
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 11: check_status
                "\"IS_SAVE\" INTEGER NOT NULL ," + // 12: isSave
                "\"CHAPTER_POS\" INTEGER NOT NULL ," + // 13: chapterPos
                "\"UID\" INTEGER NOT NULL ," + // 14: uid
                "\"JUANID\" INTEGER NOT NULL );"); // 15: juanid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_RELEASE_CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlReleaseChapterBean entity) {
        // Resets every parameter to NULL first. A skipped null field then writes NULL, not a value
        // left over from an earlier use of the same statement.
        stmt.clearBindings();
 
        Long chapterid = entity.getChapterid();
        if (chapterid != null) {
            // Left unbound when null, so the insert writes NULL to "_id" and SQLite assigns a row
            // id, which updateKeyAfterInsert copies back.
            stmt.bindLong(1, chapterid);
        }
        // The bind index is the ordinal plus one: articleid has ordinal 1 and binds at 2.
        stmt.bindLong(2, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        stmt.bindLong(4, entity.getIsvip());
        stmt.bindLong(5, entity.getPostdate());
        stmt.bindLong(6, entity.getLastupdate());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        stmt.bindLong(8, entity.getChaptertype());
        stmt.bindLong(9, entity.getChapterorder());
        stmt.bindLong(10, entity.getSize());
        stmt.bindLong(11, entity.getLock());
        stmt.bindLong(12, entity.getCheck_status());
        stmt.bindLong(13, entity.getIsSave());
        stmt.bindLong(14, entity.getChapterPos());
        stmt.bindLong(15, entity.getUid());
        // Index 16 is the last column (ordinal 15). A new column needs a bind here and in the
        // SQLiteStatement overload.
        stmt.bindLong(16, entity.getJuanid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlReleaseChapterBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. Keep
        // the two identical, or rows written through each path will differ.
        stmt.clearBindings();
 
        Long chapterid = entity.getChapterid();
        if (chapterid != null) {
            stmt.bindLong(1, chapterid);
        }
        stmt.bindLong(2, entity.getArticleid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        stmt.bindLong(4, entity.getIsvip());
        stmt.bindLong(5, entity.getPostdate());
        stmt.bindLong(6, entity.getLastupdate());
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        stmt.bindLong(8, entity.getChaptertype());
        stmt.bindLong(9, entity.getChapterorder());
        stmt.bindLong(10, entity.getSize());
        stmt.bindLong(11, entity.getLock());
        stmt.bindLong(12, entity.getCheck_status());
        stmt.bindLong(13, entity.getIsSave());
        stmt.bindLong(14, entity.getChapterPos());
        stmt.bindLong(15, entity.getUid());
        stmt.bindLong(16, entity.getJuanid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key sits at offset +
        // 0. A NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SqlReleaseChapterBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor's parameter order must match the
        // ordinals. For example, with offset 3, chapterid comes from column 3 and juanid from
        // column 18.
        SqlReleaseChapterBean entity = new SqlReleaseChapterBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chapterid
            cursor.getInt(offset + 1), // articleid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // articlename
            cursor.getInt(offset + 3), // isvip
            cursor.getInt(offset + 4), // postdate
            cursor.getInt(offset + 5), // lastupdate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chaptername
            cursor.getInt(offset + 7), // chaptertype
            cursor.getInt(offset + 8), // chapterorder
            cursor.getInt(offset + 9), // size
            cursor.getInt(offset + 10), // lock
            cursor.getInt(offset + 11), // check_status
            cursor.getInt(offset + 12), // isSave
            cursor.getInt(offset + 13), // chapterPos
            cursor.getInt(offset + 14), // uid
            cursor.getLong(offset + 15) // juanid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SqlReleaseChapterBean entity, int offset) {
        // Refills an existing instance from the same column positions, key included, instead of
        // allocating a new one.
        entity.setChapterid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleid(cursor.getInt(offset + 1));
        entity.setArticlename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsvip(cursor.getInt(offset + 3));
        entity.setPostdate(cursor.getInt(offset + 4));
        entity.setLastupdate(cursor.getInt(offset + 5));
        entity.setChaptername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChaptertype(cursor.getInt(offset + 7));
        entity.setChapterorder(cursor.getInt(offset + 8));
        entity.setSize(cursor.getInt(offset + 9));
        entity.setLock(cursor.getInt(offset + 10));
        entity.setCheck_status(cursor.getInt(offset + 11));
        entity.setIsSave(cursor.getInt(offset + 12));
        entity.setChapterPos(cursor.getInt(offset + 13));
        entity.setUid(cursor.getInt(offset + 14));
        entity.setJuanid(cursor.getLong(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SqlReleaseChapterBean entity, long rowId) {
        // rowId is the "_id" value, because that column aliases the row id. An entity inserted
        // with a null chapterid thus receives its assigned key.
        entity.setChapterid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SqlReleaseChapterBean entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getChapterid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SqlReleaseChapterBean entity) {
        // A null chapterid means the entity has no key yet.
        return entity.getChapterid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that entities can be changed in place through their setters.
        return true;
    }
    
}
