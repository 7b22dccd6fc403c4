/*
 * Maps SqlAuthorWorksBean objects to the 23-column SQL_AUTHOR_WORKS_BEAN table through greenDAO's
 * AbstractDao, with articleid as the key stored in _id. bindValues turns one entity into statement
 * parameters 1 to 23. readEntity and readKey do the reverse, starting at a cursor offset, with
 * parameter n corresponding to cursor column offset+n-1. After an insert, updateKeyAfterInsert
 * writes the row id back into articleid, which getKey and hasKey then read. The CREATE TABLE list,
 * the Properties ordinals, both bindValues overloads and both readEntity variants share one column
 * order; changing a column in one place means changing it in all of them.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.myworks.SqlAuthorWorksBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_AUTHOR_WORKS_BEAN".
*/
public class SqlAuthorWorksBeanDao extends AbstractDao<SqlAuthorWorksBean, Long> {

    public static final String TABLENAME = "SQL_AUTHOR_WORKS_BEAN";

    /**
     * Properties of entity SqlAuthorWorksBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * articleid is the primary key: ordinal 0, flag true, and it is stored in the "_id" column
         * rather than a column named after the field.
         */
        public final static Property Articleid = new Property(0, Long.class, "articleid", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        /**
         * The String properties (articlename, notice, intro, image) map to nullable TEXT columns.
         * Every int property maps to an INTEGER NOT NULL column.
         */
        public final static Property Articlename = new Property(2, String.class, "articlename", false, "ARTICLENAME");
        public final static Property Postdate = new Property(3, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastchaptertime = new Property(4, int.class, "lastchaptertime", false, "LASTCHAPTERTIME");
        public final static Property Size = new Property(5, int.class, "size", false, "SIZE");
        public final static Property Issign = new Property(6, int.class, "issign", false, "ISSIGN");
        public final static Property Isvip = new Property(7, int.class, "isvip", false, "ISVIP");
        public final static Property Display = new Property(8, int.class, "display", false, "DISPLAY");
        public final static Property Nextchaptertime = new Property(9, int.class, "nextchaptertime", false, "NEXTCHAPTERTIME");
        public final static Property Notice = new Property(10, String.class, "notice", false, "NOTICE");
        public final static Property Intro = new Property(11, String.class, "intro", false, "INTRO");
        public final static Property Rgroup = new Property(12, int.class, "rgroup", false, "RGROUP");
        public final static Property Sortid = new Property(13, int.class, "sortid", false, "SORTID");
        public final static Property Nature1 = new Property(14, int.class, "nature1", false, "NATURE1");
        public final static Property Nature2 = new Property(15, int.class, "nature2", false, "NATURE2");
        public final static Property Nature3 = new Property(16, int.class, "nature3", false, "NATURE3");
        public final static Property Nature4 = new Property(17, int.class, "nature4", false, "NATURE4");
        public final static Property Nature5 = new Property(18, int.class, "nature5", false, "NATURE5");
        public final static Property Nature6 = new Property(19, int.class, "nature6", false, "NATURE6");
        public final static Property Fullflag = new Property(20, int.class, "fullflag", false, "FULLFLAG");
        public final static Property Image = new Property(21, String.class, "image", false, "IMAGE");
        /**
         * ORDER is an SQL keyword. It still works as a column name because every SQL string in
         * this class wraps column names in double quotes.
         */
        public final static Property Order = new Property(22, int.class, "order", false, "ORDER");
    }


    public SqlAuthorWorksBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlAuthorWorksBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which makes
        // repeated creation on an existing database harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is an alias of the SQLite rowid.
        // When NULL is inserted, SQLite picks one more than the current largest id, so the id of a
        // deleted row at the top can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_AUTHOR_WORKS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: articleid
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"ARTICLENAME\" TEXT," + // 2: articlename
                "\"POSTDATE\" INTEGER NOT NULL ," + // 3: postdate
                "\"LASTCHAPTERTIME\" INTEGER NOT NULL ," + // 4: lastchaptertime
                "\"SIZE\" INTEGER NOT NULL ," + // 5: size
                "\"ISSIGN\" INTEGER NOT NULL ," + // 6: issign
                "\"ISVIP\" INTEGER NOT NULL ," + // 7: isvip
                "\"DISPLAY\" INTEGER NOT NULL ," + // 8: display
                "\"NEXTCHAPTERTIME\" INTEGER NOT NULL ," + // 9: nextchaptertime
                "\"NOTICE\" TEXT," + // 10: notice
                "\"INTRO\" TEXT," + // 11: intro
                "\"RGROUP\" INTEGER NOT NULL ," + // 12: rgroup
                "\"SORTID\" INTEGER NOT NULL ," + // 13: sortid
                "\"NATURE1\" INTEGER NOT NULL ," + // 14: nature1
                "\"NATURE2\" INTEGER NOT NULL ," + // 15: nature2
                "\"NATURE3\" INTEGER NOT NULL ," + // 16: nature3
                "\"NATURE4\" INTEGER NOT NULL ," + // 17: nature4
                "\"NATURE5\" INTEGER NOT NULL ," + // 18: nature5
                "\"NATURE6\" INTEGER NOT NULL ," + // 19: nature6
                "\"FULLFLAG\" INTEGER NOT NULL ," + // 20: fullflag
                "\"IMAGE\" TEXT," + // 21: image
                "\"ORDER\" INTEGER NOT NULL );"); // 22: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_AUTHOR_WORKS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlAuthorWorksBean entity) {
        // Statements are reused across entities. Clearing bindings first turns every parameter
        // skipped below into NULL instead of leaving the previous entity's value bound.
        stmt.clearBindings();
 
        Long articleid = entity.getArticleid();
        // A null articleid leaves parameter 1 as NULL, so SQLite assigns the key on insert. A
        // non-null one is stored as given.
        if (articleid != null) {
            stmt.bindLong(1, articleid);
        }
        stmt.bindLong(2, entity.getUid());
 
        // The four nullable strings are bound only when present: articlename at 3, notice at 11,
        // intro at 12 and image at 22. An absent one stays NULL because of the clear above.
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        // int getters widen to long for bindLong. These columns are NOT NULL, and primitive
        // getters can never yield null, so they are always bound.
        stmt.bindLong(4, entity.getPostdate());
        stmt.bindLong(5, entity.getLastchaptertime());
        stmt.bindLong(6, entity.getSize());
        stmt.bindLong(7, entity.getIssign());
        stmt.bindLong(8, entity.getIsvip());
        stmt.bindLong(9, entity.getDisplay());
        stmt.bindLong(10, entity.getNextchaptertime());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(11, notice);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(12, intro);
        }
        stmt.bindLong(13, entity.getRgroup());
        stmt.bindLong(14, entity.getSortid());
        stmt.bindLong(15, entity.getNature1());
        stmt.bindLong(16, entity.getNature2());
        stmt.bindLong(17, entity.getNature3());
        stmt.bindLong(18, entity.getNature4());
        stmt.bindLong(19, entity.getNature5());
        stmt.bindLong(20, entity.getNature6());
        stmt.bindLong(21, entity.getFullflag());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(22, image);
        }
        // The last parameter is 23, matching column ordinal 22 and cursor position offset+22.
        // Adding a column shifts nothing earlier only if it is appended here and at the end of the
        // table.
        stmt.bindLong(23, entity.getOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlAuthorWorksBean entity) {
        stmt.clearBindings();
 
        Long articleid = entity.getArticleid();
        if (articleid != null) {
            stmt.bindLong(1, articleid);
        }
        stmt.bindLong(2, entity.getUid());
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(3, articlename);
        }
        stmt.bindLong(4, entity.getPostdate());
        stmt.bindLong(5, entity.getLastchaptertime());
        stmt.bindLong(6, entity.getSize());
        stmt.bindLong(7, entity.getIssign());
        stmt.bindLong(8, entity.getIsvip());
        stmt.bindLong(9, entity.getDisplay());
        stmt.bindLong(10, entity.getNextchaptertime());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(11, notice);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(12, intro);
        }
        stmt.bindLong(13, entity.getRgroup());
        stmt.bindLong(14, entity.getSortid());
        stmt.bindLong(15, entity.getNature1());
        stmt.bindLong(16, entity.getNature2());
        stmt.bindLong(17, entity.getNature3());
        stmt.bindLong(18, entity.getNature4());
        stmt.bindLong(19, entity.getNature5());
        stmt.bindLong(20, entity.getNature6());
        stmt.bindLong(21, entity.getFullflag());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(22, image);
        }
        stmt.bindLong(23, entity.getOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, because Cursor.getLong would report 0 and that could be
        // mistaken for a stored key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlAuthorWorksBean readEntity(Cursor cursor, int offset) {
        // Reads this entity's 23 columns starting at offset, so it also works when the row begins
        // partway through a wider cursor. For example, with offset 3 the image is read from cursor
        // column 24. Only the key and the TEXT columns are null-checked; the NOT NULL integer
        // columns are read with getInt directly.
        SqlAuthorWorksBean entity = new SqlAuthorWorksBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // articleid
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // articlename
            cursor.getInt(offset + 3), // postdate
            cursor.getInt(offset + 4), // lastchaptertime
            cursor.getInt(offset + 5), // size
            cursor.getInt(offset + 6), // issign
            cursor.getInt(offset + 7), // isvip
            cursor.getInt(offset + 8), // display
            cursor.getInt(offset + 9), // nextchaptertime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // notice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // intro
            cursor.getInt(offset + 12), // rgroup
            cursor.getInt(offset + 13), // sortid
            cursor.getInt(offset + 14), // nature1
            cursor.getInt(offset + 15), // nature2
            cursor.getInt(offset + 16), // nature3
            cursor.getInt(offset + 17), // nature4
            cursor.getInt(offset + 18), // nature5
            cursor.getInt(offset + 19), // nature6
            cursor.getInt(offset + 20), // fullflag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // image
            cursor.getInt(offset + 22) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlAuthorWorksBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, using the same positions
        // as the constructor path.
        entity.setArticleid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setArticlename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPostdate(cursor.getInt(offset + 3));
        entity.setLastchaptertime(cursor.getInt(offset + 4));
        entity.setSize(cursor.getInt(offset + 5));
        entity.setIssign(cursor.getInt(offset + 6));
        entity.setIsvip(cursor.getInt(offset + 7));
        entity.setDisplay(cursor.getInt(offset + 8));
        entity.setNextchaptertime(cursor.getInt(offset + 9));
        entity.setNotice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIntro(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRgroup(cursor.getInt(offset + 12));
        entity.setSortid(cursor.getInt(offset + 13));
        entity.setNature1(cursor.getInt(offset + 14));
        entity.setNature2(cursor.getInt(offset + 15));
        entity.setNature3(cursor.getInt(offset + 16));
        entity.setNature4(cursor.getInt(offset + 17));
        entity.setNature5(cursor.getInt(offset + 18));
        entity.setNature6(cursor.getInt(offset + 19));
        entity.setFullflag(cursor.getInt(offset + 20));
        entity.setImage(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrder(cursor.getInt(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlAuthorWorksBean entity, long rowId) {
        // Because _id aliases the rowid, an entity inserted with articleid 1001 gets rowId 1001
        // back and this setter leaves it unchanged. An entity inserted with null articleid
        // receives the id SQLite chose.
        entity.setArticleid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlAuthorWorksBean entity) {
        // Returns null for a null entity as well as for an entity whose articleid is not yet set.
        if(entity != null) {
            return entity.getArticleid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlAuthorWorksBean entity) {
        // A null articleid marks an entity that has not been inserted.
        return entity.getArticleid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that instances may be modified in place, which readEntity into an
        // existing entity and updateKeyAfterInsert both do.
        return true;
    }
    
}
