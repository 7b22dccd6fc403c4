/*
 * Maps SqlCommentListBean objects to the SQL_COMMENT_LIST_BEAN table. Unlike the other tables
 * here, the key field is novelId, stored in _id as a plain INTEGER PRIMARY KEY without
 * AUTOINCREMENT, so a caller can set it to its own value. bindValues writes the eleven fields as
 * statement parameters 1 to 11, and readEntity and readKey read them back from a cursor.
 * updateKeyAfterInsert, getKey and hasKey all go through novelId, and the column order fixed by
 * the Properties ordinals ties these methods together.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.commentmanage.SqlCommentListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_COMMENT_LIST_BEAN".
*/
public class SqlCommentListBeanDao extends AbstractDao<SqlCommentListBean, Long> {

    public static final String TABLENAME = "SQL_COMMENT_LIST_BEAN";

    /**
     * Properties of entity SqlCommentListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * novelId is the primary-key property even though it maps to the _id column, so queries on
         * it compare against _id.
         */
        public final static Property NovelId = new Property(0, Long.class, "novelId", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public final static Property Poster = new Property(2, String.class, "poster", false, "POSTER");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Posttext = new Property(4, String.class, "posttext", false, "POSTTEXT");
        public final static Property Topicid = new Property(5, String.class, "topicid", false, "TOPICID");
        /**
         * isgood is text while ischoice and choicelist are ints, so isgood is nullable and the
         * other two are NOT NULL.
         */
        public final static Property Isgood = new Property(6, String.class, "isgood", false, "ISGOOD");
        public final static Property Ischoice = new Property(7, int.class, "ischoice", false, "ISCHOICE");
        public final static Property Choicelist = new Property(8, int.class, "choicelist", false, "CHOICELIST");
        public final static Property Posttime = new Property(9, String.class, "posttime", false, "POSTTIME");
        public final static Property IsSelect = new Property(10, boolean.class, "isSelect", false, "IS_SELECT");
    }


    public SqlCommentListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, SQLite may reuse the rowid of a deleted row when novelId is left
        // null. With novelId set, inserting a second entity with the same value conflicts with the
        // existing row on the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_COMMENT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: novelId
                "\"IMAGE\" TEXT," + // 1: image
                "\"POSTER\" TEXT," + // 2: poster
                "\"TITLE\" TEXT," + // 3: title
                "\"POSTTEXT\" TEXT," + // 4: posttext
                "\"TOPICID\" TEXT," + // 5: topicid
                "\"ISGOOD\" TEXT," + // 6: isgood
                "\"ISCHOICE\" INTEGER NOT NULL ," + // 7: ischoice
                "\"CHOICELIST\" INTEGER NOT NULL ," + // 8: choicelist
                "\"POSTTIME\" TEXT," + // 9: posttime
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 10: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_COMMENT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlCommentListBean entity) {
        // Clears old parameters so that null strings among the seven text fields end up as NULL
        // columns instead of stale values.
        stmt.clearBindings();
 
        Long novelId = entity.getNovelId();
        // A set novelId is bound as the explicit _id; a null one leaves parameter 1 NULL, and
        // SQLite chooses the rowid.
        if (novelId != null) {
            stmt.bindLong(1, novelId);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(3, poster);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String posttext = entity.getPosttext();
        if (posttext != null) {
            stmt.bindString(5, posttext);
        }
 
        String topicid = entity.getTopicid();
        if (topicid != null) {
            stmt.bindString(6, topicid);
        }
 
        String isgood = entity.getIsgood();
        if (isgood != null) {
            stmt.bindString(7, isgood);
        }
        // ischoice and choicelist are primitive ints, so they are always bound, 0 included.
        stmt.bindLong(8, entity.getIschoice());
        stmt.bindLong(9, entity.getChoicelist());
 
        String posttime = entity.getPosttime();
        if (posttime != null) {
            stmt.bindString(10, posttime);
        }
        // Stores isSelect as 1 or 0.
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlCommentListBean entity) {
        // Repeats the binding above for a raw SQLiteStatement; both overloads must keep the same
        // indices.
        stmt.clearBindings();
 
        Long novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindLong(1, novelId);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(3, poster);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String posttext = entity.getPosttext();
        if (posttext != null) {
            stmt.bindString(5, posttext);
        }
 
        String topicid = entity.getTopicid();
        if (topicid != null) {
            stmt.bindString(6, topicid);
        }
 
        String isgood = entity.getIsgood();
        if (isgood != null) {
            stmt.bindString(7, isgood);
        }
        stmt.bindLong(8, entity.getIschoice());
        stmt.bindLong(9, entity.getChoicelist());
 
        String posttime = entity.getPosttime();
        if (posttime != null) {
            stmt.bindString(10, posttime);
        }
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at offset + 0 is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlCommentListBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments run in column order with novelId first, so the key field of this
        // entity is set through the constructor like any other field.
        SqlCommentListBean entity = new SqlCommentListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // novelId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // poster
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // posttext
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isgood
            cursor.getInt(offset + 7), // ischoice
            cursor.getInt(offset + 8), // choicelist
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // posttime
            cursor.getShort(offset + 10) != 0 // isSelect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlCommentListBean entity, int offset) {
        // The in-place form calls one setter per column, in the same order and with the same null
        // handling as the constructor form.
        entity.setNovelId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPoster(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosttext(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsgood(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIschoice(cursor.getInt(offset + 7));
        entity.setChoicelist(cursor.getInt(offset + 8));
        entity.setPosttime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Non-zero means true; a stored 0 gives false.
        entity.setIsSelect(cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlCommentListBean entity, long rowId) {
        // The rowid from the insert becomes novelId; when the caller had already set novelId, the
        // rowid is that same value because _id is the rowid.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlCommentListBean entity) {
        if(entity != null) {
            // The key is novelId, so entities with the same novelId refer to the same row.
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlCommentListBean entity) {
        // False only while novelId is null, that is, before insert or when no id was set; a null
        // entity throws here.
        return entity.getNovelId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
