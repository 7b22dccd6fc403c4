/*
 * Maps SqlUserListenCatalogBean objects to rows of one SQLite table with 24 columns, through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. Both bindValues overloads
 * copy an entity's fields into statement parameters 1 to 24. The readEntity overloads copy cursor
 * columns offset to offset+23 back into a bean, either a new one or an existing one. The key
 * methods handle the Long "_id" primary key. Each property's ordinal, its column position in
 * CREATE TABLE, its bind index (ordinal plus one) and its cursor offset must all agree, so any
 * column change has to be made in every one of these places at once.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SQL_USER_LISTEN_CATALOG_BEAN".
*/
public class SqlUserListenCatalogBeanDao extends AbstractDao<SqlUserListenCatalogBean, Long> {

    /**
     * Same name that createTable and dropTable quote by hand, so renaming the table means editing
     * all three.
     */
    public static final String TABLENAME = "SQL_USER_LISTEN_CATALOG_BEAN";

    /**
     * Properties of entity SqlUserListenCatalogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. For example, ChapterName has ordinal 3, so it is
         * bound as parameter 4 and read from cursor column offset+3. The true flag marks Id as the
         * primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property SoundId = new Property(2, int.class, "soundId", false, "SOUND_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property Time = new Property(4, int.class, "time", false, "TIME");
        /**
         * Boolean properties have no SQLite type of their own. They are stored as INTEGER 0 or 1
         * and turned back into booleans when read.
         */
        public final static Property IsVip = new Property(5, boolean.class, "isVip", false, "IS_VIP");
        public final static Property Money = new Property(6, String.class, "money", false, "MONEY");
        public final static Property GoodNum = new Property(7, int.class, "goodNum", false, "GOOD_NUM");
        public final static Property VisitNum = new Property(8, int.class, "visitNum", false, "VISIT_NUM");
        public final static Property RepliesNum = new Property(9, int.class, "repliesNum", false, "REPLIES_NUM");
        public final static Property Display = new Property(10, boolean.class, "display", false, "DISPLAY");
        public final static Property Lastupdate = new Property(11, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property ListOrder = new Property(12, int.class, "listOrder", false, "LIST_ORDER");
        public final static Property ChapterInfo = new Property(13, String.class, "chapterInfo", false, "CHAPTER_INFO");
        public final static Property IsBuy = new Property(14, boolean.class, "isBuy", false, "IS_BUY");
        public final static Property Buytime = new Property(15, int.class, "buytime", false, "BUYTIME");
        public final static Property IsVipMonthBuy = new Property(16, boolean.class, "isVipMonthBuy", false, "IS_VIP_MONTH_BUY");
        public final static Property IsDown = new Property(17, boolean.class, "isDown", false, "IS_DOWN");
        public final static Property SoundName = new Property(18, String.class, "soundName", false, "SOUND_NAME");
        public final static Property DownTime = new Property(19, int.class, "downTime", false, "DOWN_TIME");
        public final static Property DownUrl = new Property(20, String.class, "downUrl", false, "DOWN_URL");
        public final static Property Uid = new Property(21, int.class, "uid", false, "UID");
        public final static Property IsHaveTask = new Property(22, boolean.class, "isHaveTask", false, "IS_HAVE_TASK");
        public final static Property IsSelected = new Property(23, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    /**
     * Builds the DAO without a session.
     */
    public SqlUserListenCatalogBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO and also links it to the DaoSession that owns it.
     */
    public SqlUserListenCatalogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are NOT NULL, and String columns are nullable TEXT.
        // Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it whenever the
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_USER_LISTEN_CATALOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 1: chapterId
                "\"SOUND_ID\" INTEGER NOT NULL ," + // 2: soundId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"IS_VIP\" INTEGER NOT NULL ," + // 5: isVip
                "\"MONEY\" TEXT," + // 6: money
                "\"GOOD_NUM\" INTEGER NOT NULL ," + // 7: goodNum
                "\"VISIT_NUM\" INTEGER NOT NULL ," + // 8: visitNum
                "\"REPLIES_NUM\" INTEGER NOT NULL ," + // 9: repliesNum
                "\"DISPLAY\" INTEGER NOT NULL ," + // 10: display
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 11: lastupdate
                "\"LIST_ORDER\" INTEGER NOT NULL ," + // 12: listOrder
                "\"CHAPTER_INFO\" TEXT," + // 13: chapterInfo
                "\"IS_BUY\" INTEGER NOT NULL ," + // 14: isBuy
                "\"BUYTIME\" INTEGER NOT NULL ," + // 15: buytime
                "\"IS_VIP_MONTH_BUY\" INTEGER NOT NULL ," + // 16: isVipMonthBuy
                "\"IS_DOWN\" INTEGER NOT NULL ," + // 17: isDown
                "\"SOUND_NAME\" TEXT," + // 18: soundName
                "\"DOWN_TIME\" INTEGER NOT NULL ," + // 19: downTime
                "\"DOWN_URL\" TEXT," + // 20: downUrl
                "\"UID\" INTEGER NOT NULL ," + // 21: uid
                "\"IS_HAVE_TASK\" INTEGER NOT NULL ," + // 22: isHaveTask
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 23: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_USER_LISTEN_CATALOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlUserListenCatalogBean entity) {
        // The statement is reused from one entity to the next, and null Strings and a null id are
        // skipped rather than bound. Clearing first resets those skipped parameters to NULL.
        // Without it, they would keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite generates the key and the insert gets it
        // back as the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getSoundId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getTime());
        // true is stored as 1 and false as 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getIsVip() ? 1L: 0L);
 
        String money = entity.getMoney();
        // A null money leaves column 7 NULL, which the TEXT column allows. readEntity then
        // restores it as null, not as an empty string.
        if (money != null) {
            stmt.bindString(7, money);
        }
        stmt.bindLong(8, entity.getGoodNum());
        stmt.bindLong(9, entity.getVisitNum());
        stmt.bindLong(10, entity.getRepliesNum());
        stmt.bindLong(11, entity.getDisplay() ? 1L: 0L);
        stmt.bindLong(12, entity.getLastupdate());
        stmt.bindLong(13, entity.getListOrder());
 
        String chapterInfo = entity.getChapterInfo();
        if (chapterInfo != null) {
            stmt.bindString(14, chapterInfo);
        }
        stmt.bindLong(15, entity.getIsBuy() ? 1L: 0L);
        stmt.bindLong(16, entity.getBuytime());
        stmt.bindLong(17, entity.getIsVipMonthBuy() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDown() ? 1L: 0L);
 
        String soundName = entity.getSoundName();
        if (soundName != null) {
            stmt.bindString(19, soundName);
        }
        stmt.bindLong(20, entity.getDownTime());
 
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(21, downUrl);
        }
        stmt.bindLong(22, entity.getUid());
        stmt.bindLong(23, entity.getIsHaveTask() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsSelected() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, written for Android's SQLiteStatement. Every
     * index and conversion here must stay identical to that overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlUserListenCatalogBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getSoundId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getIsVip() ? 1L: 0L);
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(7, money);
        }
        stmt.bindLong(8, entity.getGoodNum());
        stmt.bindLong(9, entity.getVisitNum());
        stmt.bindLong(10, entity.getRepliesNum());
        stmt.bindLong(11, entity.getDisplay() ? 1L: 0L);
        stmt.bindLong(12, entity.getLastupdate());
        stmt.bindLong(13, entity.getListOrder());
 
        String chapterInfo = entity.getChapterInfo();
        if (chapterInfo != null) {
            stmt.bindString(14, chapterInfo);
        }
        stmt.bindLong(15, entity.getIsBuy() ? 1L: 0L);
        stmt.bindLong(16, entity.getBuytime());
        stmt.bindLong(17, entity.getIsVipMonthBuy() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDown() ? 1L: 0L);
 
        String soundName = entity.getSoundName();
        if (soundName != null) {
            stmt.bindString(19, soundName);
        }
        stmt.bindLong(20, entity.getDownTime());
 
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(21, downUrl);
        }
        stmt.bindLong(22, entity.getUid());
        stmt.bindLong(23, entity.getIsHaveTask() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the entity's first column, so a row whose columns start later in
        // the cursor can still be read. A NULL "_id" gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SqlUserListenCatalogBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the bean constructor's parameter order, which matches the column order.
        // With offset 0, soundId comes from column 2 and isVip from column 5. Primitive columns
        // are read without a NULL check because the schema declares them NOT NULL.
        SqlUserListenCatalogBean entity = new SqlUserListenCatalogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // chapterId
            cursor.getInt(offset + 2), // soundId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.getInt(offset + 4), // time
            cursor.getShort(offset + 5) != 0, // isVip
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // money
            cursor.getInt(offset + 7), // goodNum
            cursor.getInt(offset + 8), // visitNum
            cursor.getInt(offset + 9), // repliesNum
            cursor.getShort(offset + 10) != 0, // display
            cursor.getInt(offset + 11), // lastupdate
            cursor.getInt(offset + 12), // listOrder
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chapterInfo
            cursor.getShort(offset + 14) != 0, // isBuy
            cursor.getInt(offset + 15), // buytime
            cursor.getShort(offset + 16) != 0, // isVipMonthBuy
            cursor.getShort(offset + 17) != 0, // isDown
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // soundName
            cursor.getInt(offset + 19), // downTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // downUrl
            cursor.getInt(offset + 21), // uid
            cursor.getShort(offset + 22) != 0, // isHaveTask
            cursor.getShort(offset + 23) != 0 // isSelected
        );
        // Returns a new bean each call. The overload that takes an entity fills an existing object
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SqlUserListenCatalogBean entity, int offset) {
        // Overwrites every field of the given entity in place, including the id. It applies the
        // same null handling and the same 0/1-to-boolean conversion as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getInt(offset + 1));
        entity.setSoundId(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getInt(offset + 4));
        // getShort is enough here because the column only ever holds the 0 or 1 written by
        // bindValues.
        entity.setIsVip(cursor.getShort(offset + 5) != 0);
        entity.setMoney(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoodNum(cursor.getInt(offset + 7));
        entity.setVisitNum(cursor.getInt(offset + 8));
        entity.setRepliesNum(cursor.getInt(offset + 9));
        entity.setDisplay(cursor.getShort(offset + 10) != 0);
        entity.setLastupdate(cursor.getInt(offset + 11));
        entity.setListOrder(cursor.getInt(offset + 12));
        entity.setChapterInfo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsBuy(cursor.getShort(offset + 14) != 0);
        entity.setBuytime(cursor.getInt(offset + 15));
        entity.setIsVipMonthBuy(cursor.getShort(offset + 16) != 0);
        entity.setIsDown(cursor.getShort(offset + 17) != 0);
        entity.setSoundName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDownTime(cursor.getInt(offset + 19));
        entity.setDownUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUid(cursor.getInt(offset + 21));
        entity.setIsHaveTask(cursor.getShort(offset + 22) != 0);
        entity.setIsSelected(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SqlUserListenCatalogBean entity, long rowId) {
        // After an insert, the row id SQLite assigned is written back into the entity. Later
        // updates and deletes of this object then target the row that was just created.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SqlUserListenCatalogBean entity) {
        // A null entity gives a null key instead of a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SqlUserListenCatalogBean entity) {
        // True exactly when the entity already carries an id. An entity that has not been
        // inserted, and was not given an id by hand, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets rows be changed in place through update calls, which bind the "_id"
        // value to find the row.
        return true;
    }
    
}
