/*
 * Maps SqlWorkDetailsInfoBean objects to rows of one SQLite table with 41 columns and back, as a
 * greenDAO AbstractDao keyed by a Long. One ordinal per column ties the pieces together: the
 * Properties entry, the position in the CREATE TABLE text, the statement index (ordinal plus one)
 * in both bindValues methods, and the cursor column (offset plus ordinal) in readKey and both
 * readEntity methods. The table must exist, through createTable, before rows are written or read,
 * and dropTable removes it. After an insert the row id SQLite assigns is written back into the
 * entity as its articleid, where getKey and hasKey later find it.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlWorkDetailsInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SQL_WORK_DETAILS_INFO_BEAN".
 */
public class SqlWorkDetailsInfoBeanDao extends AbstractDao<SqlWorkDetailsInfoBean, Long> {

    /**
     * The same table name appears as a literal in createTable and dropTable, so a rename has to
     * change all three places together.
     */
    public static final String TABLENAME = "SQL_WORK_DETAILS_INFO_BEAN";

    /**
     * Properties of entity SqlWorkDetailsInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, as the fourth argument true shows, and maps to the column
         * "_id". It is a boxed Long so an entity can carry no key before its first insert.
         */
        public final static Property Articleid = new Property(0, Long.class, "articleid", true, "_id");
        public final static Property Articlename = new Property(1, String.class, "articlename", false, "ARTICLENAME");
        /**
         * Fields declared with int.class map to INTEGER NOT NULL columns and are bound with no
         * null check. Fields declared with String.class map to TEXT columns that may hold NULL.
         */
        public final static Property Postdate = new Property(2, int.class, "postdate", false, "POSTDATE");
        public final static Property Lastchaptertime = new Property(3, int.class, "lastchaptertime", false, "LASTCHAPTERTIME");
        public final static Property Size = new Property(4, int.class, "size", false, "SIZE");
        public final static Property Issign = new Property(5, int.class, "issign", false, "ISSIGN");
        public final static Property Isvip = new Property(6, int.class, "isvip", false, "ISVIP");
        public final static Property Display = new Property(7, int.class, "display", false, "DISPLAY");
        public final static Property Nextchaptertime = new Property(8, int.class, "nextchaptertime", false, "NEXTCHAPTERTIME");
        public final static Property Backupname = new Property(9, String.class, "backupname", false, "BACKUPNAME");
        public final static Property Recommandtext = new Property(10, String.class, "recommandtext", false, "RECOMMANDTEXT");
        public final static Property Notice = new Property(11, String.class, "notice", false, "NOTICE");
        public final static Property Intro = new Property(12, String.class, "intro", false, "INTRO");
        public final static Property Rgroup = new Property(13, int.class, "rgroup", false, "RGROUP");
        public final static Property Sortid = new Property(14, int.class, "sortid", false, "SORTID");
        public final static Property Nature1 = new Property(15, int.class, "nature1", false, "NATURE1");
        public final static Property Nature2 = new Property(16, int.class, "nature2", false, "NATURE2");
        public final static Property Nature3 = new Property(17, int.class, "nature3", false, "NATURE3");
        public final static Property Nature4 = new Property(18, int.class, "nature4", false, "NATURE4");
        public final static Property Nature5 = new Property(19, int.class, "nature5", false, "NATURE5");
        public final static Property Nature6 = new Property(20, int.class, "nature6", false, "NATURE6");
        public final static Property Fullflag = new Property(21, int.class, "fullflag", false, "FULLFLAG");
        public final static Property Allvote = new Property(22, int.class, "allvote", false, "ALLVOTE");
        public final static Property Giftnum = new Property(23, int.class, "giftnum", false, "GIFTNUM");
        public final static Property Allvipvote = new Property(24, int.class, "allvipvote", false, "ALLVIPVOTE");
        public final static Property Lastupdate = new Property(25, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property Approve_month = new Property(26, int.class, "approve_month", false, "APPROVE_MONTH");
        public final static Property Approve_cps = new Property(27, int.class, "approve_cps", false, "APPROVE_CPS");
        public final static Property Approve_voice = new Property(28, int.class, "approve_voice", false, "APPROVE_VOICE");
        public final static Property Image = new Property(29, String.class, "image", false, "IMAGE");
        public final static Property Nocover = new Property(30, int.class, "nocover", false, "NOCOVER");
        /**
         * A camelCase field gets an underscore before each capital in its column name, so
         * recommendNum becomes RECOMMEND_NUM while older all-lower-case fields keep their plain
         * upper-case name.
         */
        public final static Property RecommendNum = new Property(31, int.class, "recommendNum", false, "RECOMMEND_NUM");
        public final static Property CollectionNum = new Property(32, int.class, "collectionNum", false, "COLLECTION_NUM");
        public final static Property RewardNumWord = new Property(33, int.class, "rewardNumWord", false, "REWARD_NUM_WORD");
        public final static Property TicketNum = new Property(34, int.class, "ticketNum", false, "TICKET_NUM");
        public final static Property ChapterNum = new Property(35, int.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property RgroupName = new Property(36, String.class, "rgroupName", false, "RGROUP_NAME");
        public final static Property SortName = new Property(37, String.class, "sortName", false, "SORT_NAME");
        public final static Property ChannelId = new Property(38, int.class, "channelId", false, "CHANNEL_ID");
        public final static Property ChannelName = new Property(39, String.class, "channelName", false, "CHANNEL_NAME");
        /**
         * Adding a column means ordinal 41 here, a matching entry at the end of createTable,
         * statement index 42 in both bindValues overloads, cursor column offset + 41 in both
         * readEntity methods and a new trailing argument to the entity constructor, all in the
         * same position.
         */
        public final static Property NaturesName = new Property(40, String.class, "naturesName", false, "NATURES_NAME");
    }


    public SqlWorkDetailsInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SqlWorkDetailsInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY without AUTOINCREMENT, so in SQLite it is the
        // table's row id. A row inserted with a NULL articleid receives a fresh id, and the id of
        // a deleted row can be handed out again. The column order in this text must match the
        // Properties ordinals, because the bind and read code addresses columns only by position.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_WORK_DETAILS_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: articleid
                "\"ARTICLENAME\" TEXT," + // 1: articlename
                "\"POSTDATE\" INTEGER NOT NULL ," + // 2: postdate
                "\"LASTCHAPTERTIME\" INTEGER NOT NULL ," + // 3: lastchaptertime
                "\"SIZE\" INTEGER NOT NULL ," + // 4: size
                "\"ISSIGN\" INTEGER NOT NULL ," + // 5: issign
                "\"ISVIP\" INTEGER NOT NULL ," + // 6: isvip
                "\"DISPLAY\" INTEGER NOT NULL ," + // 7: display
                "\"NEXTCHAPTERTIME\" INTEGER NOT NULL ," + // 8: nextchaptertime
                "\"BACKUPNAME\" TEXT," + // 9: backupname
                "\"RECOMMANDTEXT\" TEXT," + // 10: recommandtext
                "\"NOTICE\" TEXT," + // 11: notice
                "\"INTRO\" TEXT," + // 12: intro
                "\"RGROUP\" INTEGER NOT NULL ," + // 13: rgroup
                "\"SORTID\" INTEGER NOT NULL ," + // 14: sortid
                "\"NATURE1\" INTEGER NOT NULL ," + // 15: nature1
                "\"NATURE2\" INTEGER NOT NULL ," + // 16: nature2
                "\"NATURE3\" INTEGER NOT NULL ," + // 17: nature3
                "\"NATURE4\" INTEGER NOT NULL ," + // 18: nature4
                "\"NATURE5\" INTEGER NOT NULL ," + // 19: nature5
                "\"NATURE6\" INTEGER NOT NULL ," + // 20: nature6
                "\"FULLFLAG\" INTEGER NOT NULL ," + // 21: fullflag
                "\"ALLVOTE\" INTEGER NOT NULL ," + // 22: allvote
                "\"GIFTNUM\" INTEGER NOT NULL ," + // 23: giftnum
                "\"ALLVIPVOTE\" INTEGER NOT NULL ," + // 24: allvipvote
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 25: lastupdate
                "\"APPROVE_MONTH\" INTEGER NOT NULL ," + // 26: approve_month
                "\"APPROVE_CPS\" INTEGER NOT NULL ," + // 27: approve_cps
                "\"APPROVE_VOICE\" INTEGER NOT NULL ," + // 28: approve_voice
                "\"IMAGE\" TEXT," + // 29: image
                "\"NOCOVER\" INTEGER NOT NULL ," + // 30: nocover
                "\"RECOMMEND_NUM\" INTEGER NOT NULL ," + // 31: recommendNum
                "\"COLLECTION_NUM\" INTEGER NOT NULL ," + // 32: collectionNum
                "\"REWARD_NUM_WORD\" INTEGER NOT NULL ," + // 33: rewardNumWord
                "\"TICKET_NUM\" INTEGER NOT NULL ," + // 34: ticketNum
                "\"CHAPTER_NUM\" INTEGER NOT NULL ," + // 35: chapterNum
                "\"RGROUP_NAME\" TEXT," + // 36: rgroupName
                "\"SORT_NAME\" TEXT," + // 37: sortName
                "\"CHANNEL_ID\" INTEGER NOT NULL ," + // 38: channelId
                "\"CHANNEL_NAME\" TEXT," + // 39: channelName
                "\"NATURES_NAME\" TEXT);"); // 40: naturesName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_WORK_DETAILS_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement whose placeholders follow the column order, using index ordinal + 1
     * because statement indexes start at 1. For example, intro has ordinal 12 and goes to index
     * 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlWorkDetailsInfoBean entity) {
        // Clearing first resets every index to NULL, so a null field that is skipped below is
        // written as NULL. Without this step it could carry a value left from an earlier use of
        // the same statement.
        stmt.clearBindings();
 
        Long articleid = entity.getArticleid();
        // A null articleid is left unbound, so "_id" gets NULL and SQLite picks the row id itself
        // during the insert.
        if (articleid != null) {
            stmt.bindLong(1, articleid);
        }
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(2, articlename);
        }
        // Each int getter is widened to long for bindLong and is always bound, which satisfies the
        // NOT NULL columns.
        stmt.bindLong(3, entity.getPostdate());
        stmt.bindLong(4, entity.getLastchaptertime());
        stmt.bindLong(5, entity.getSize());
        stmt.bindLong(6, entity.getIssign());
        stmt.bindLong(7, entity.getIsvip());
        stmt.bindLong(8, entity.getDisplay());
        stmt.bindLong(9, entity.getNextchaptertime());
 
        // Each String field is bound only when it is non-null; otherwise its index keeps the NULL
        // set by clearBindings.
        String backupname = entity.getBackupname();
        if (backupname != null) {
            stmt.bindString(10, backupname);
        }
 
        String recommandtext = entity.getRecommandtext();
        if (recommandtext != null) {
            stmt.bindString(11, recommandtext);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(12, notice);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(13, intro);
        }
        stmt.bindLong(14, entity.getRgroup());
        stmt.bindLong(15, entity.getSortid());
        stmt.bindLong(16, entity.getNature1());
        stmt.bindLong(17, entity.getNature2());
        stmt.bindLong(18, entity.getNature3());
        stmt.bindLong(19, entity.getNature4());
        stmt.bindLong(20, entity.getNature5());
        stmt.bindLong(21, entity.getNature6());
        stmt.bindLong(22, entity.getFullflag());
        stmt.bindLong(23, entity.getAllvote());
        stmt.bindLong(24, entity.getGiftnum());
        stmt.bindLong(25, entity.getAllvipvote());
        stmt.bindLong(26, entity.getLastupdate());
        stmt.bindLong(27, entity.getApprove_month());
        stmt.bindLong(28, entity.getApprove_cps());
        stmt.bindLong(29, entity.getApprove_voice());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(30, image);
        }
        stmt.bindLong(31, entity.getNocover());
        stmt.bindLong(32, entity.getRecommendNum());
        stmt.bindLong(33, entity.getCollectionNum());
        stmt.bindLong(34, entity.getRewardNumWord());
        stmt.bindLong(35, entity.getTicketNum());
        stmt.bindLong(36, entity.getChapterNum());
 
        String rgroupName = entity.getRgroupName();
        if (rgroupName != null) {
            stmt.bindString(37, rgroupName);
        }
 
        String sortName = entity.getSortName();
        if (sortName != null) {
            stmt.bindString(38, sortName);
        }
        // channelId is an int column between two TEXT columns, so the indexes here run 38 string,
        // 39 long, 40 string. They follow the table's column order rather than being grouped by
        // type.
        stmt.bindLong(39, entity.getChannelId());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(40, channelName);
        }
 
        String naturesName = entity.getNaturesName();
        if (naturesName != null) {
            stmt.bindString(41, naturesName);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, here for Android's SQLiteStatement
     * type. The two bodies must stay identical, or rows written through one statement type would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlWorkDetailsInfoBean entity) {
        // Resets all indexes to NULL for the same reason as in the other overload, so that skipped
        // null strings are stored as NULL.
        stmt.clearBindings();
 
        Long articleid = entity.getArticleid();
        if (articleid != null) {
            stmt.bindLong(1, articleid);
        }
 
        String articlename = entity.getArticlename();
        if (articlename != null) {
            stmt.bindString(2, articlename);
        }
        stmt.bindLong(3, entity.getPostdate());
        stmt.bindLong(4, entity.getLastchaptertime());
        stmt.bindLong(5, entity.getSize());
        stmt.bindLong(6, entity.getIssign());
        stmt.bindLong(7, entity.getIsvip());
        stmt.bindLong(8, entity.getDisplay());
        stmt.bindLong(9, entity.getNextchaptertime());
 
        String backupname = entity.getBackupname();
        if (backupname != null) {
            stmt.bindString(10, backupname);
        }
 
        String recommandtext = entity.getRecommandtext();
        if (recommandtext != null) {
            stmt.bindString(11, recommandtext);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(12, notice);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(13, intro);
        }
        stmt.bindLong(14, entity.getRgroup());
        stmt.bindLong(15, entity.getSortid());
        stmt.bindLong(16, entity.getNature1());
        stmt.bindLong(17, entity.getNature2());
        stmt.bindLong(18, entity.getNature3());
        stmt.bindLong(19, entity.getNature4());
        stmt.bindLong(20, entity.getNature5());
        stmt.bindLong(21, entity.getNature6());
        stmt.bindLong(22, entity.getFullflag());
        stmt.bindLong(23, entity.getAllvote());
        stmt.bindLong(24, entity.getGiftnum());
        stmt.bindLong(25, entity.getAllvipvote());
        stmt.bindLong(26, entity.getLastupdate());
        stmt.bindLong(27, entity.getApprove_month());
        stmt.bindLong(28, entity.getApprove_cps());
        stmt.bindLong(29, entity.getApprove_voice());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(30, image);
        }
        stmt.bindLong(31, entity.getNocover());
        stmt.bindLong(32, entity.getRecommendNum());
        stmt.bindLong(33, entity.getCollectionNum());
        stmt.bindLong(34, entity.getRewardNumWord());
        stmt.bindLong(35, entity.getTicketNum());
        stmt.bindLong(36, entity.getChapterNum());
 
        String rgroupName = entity.getRgroupName();
        if (rgroupName != null) {
            stmt.bindString(37, rgroupName);
        }
 
        String sortName = entity.getSortName();
        if (sortName != null) {
            stmt.bindString(38, sortName);
        }
        stmt.bindLong(39, entity.getChannelId());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(40, channelName);
        }
 
        String naturesName = entity.getNaturesName();
        if (naturesName != null) {
            stmt.bindString(41, naturesName);
        }
    }

    /**
     * Reads only the key column, found at offset, which is where this entity's first column sits
     * in the cursor. isNull is checked first, so a NULL "_id" yields null instead of whatever
     * getLong returns for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through its all-arguments constructor, reading column offset + ordinal
     * for each field in ordinal order. For example, with offset 5, notice (ordinal 11) comes from
     * cursor column 16. TEXT columns are checked with isNull first, while int columns are read
     * directly with getInt because NOT NULL guarantees a value.
     */
    @Override
    public SqlWorkDetailsInfoBean readEntity(Cursor cursor, int offset) {
        SqlWorkDetailsInfoBean entity = new SqlWorkDetailsInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // articleid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // articlename
            cursor.getInt(offset + 2), // postdate
            cursor.getInt(offset + 3), // lastchaptertime
            cursor.getInt(offset + 4), // size
            cursor.getInt(offset + 5), // issign
            cursor.getInt(offset + 6), // isvip
            cursor.getInt(offset + 7), // display
            cursor.getInt(offset + 8), // nextchaptertime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // backupname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // recommandtext
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // notice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // intro
            cursor.getInt(offset + 13), // rgroup
            cursor.getInt(offset + 14), // sortid
            cursor.getInt(offset + 15), // nature1
            cursor.getInt(offset + 16), // nature2
            cursor.getInt(offset + 17), // nature3
            cursor.getInt(offset + 18), // nature4
            cursor.getInt(offset + 19), // nature5
            cursor.getInt(offset + 20), // nature6
            cursor.getInt(offset + 21), // fullflag
            cursor.getInt(offset + 22), // allvote
            cursor.getInt(offset + 23), // giftnum
            cursor.getInt(offset + 24), // allvipvote
            cursor.getInt(offset + 25), // lastupdate
            cursor.getInt(offset + 26), // approve_month
            cursor.getInt(offset + 27), // approve_cps
            cursor.getInt(offset + 28), // approve_voice
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // image
            cursor.getInt(offset + 30), // nocover
            cursor.getInt(offset + 31), // recommendNum
            cursor.getInt(offset + 32), // collectionNum
            cursor.getInt(offset + 33), // rewardNumWord
            cursor.getInt(offset + 34), // ticketNum
            cursor.getInt(offset + 35), // chapterNum
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // rgroupName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // sortName
            cursor.getInt(offset + 38), // channelId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // channelName
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // naturesName
        );
        // The constructor arguments above must stay in the same order as the entity constructor's
        // parameters, since all of them are passed positionally.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the same cursor columns the other
     * readEntity uses, so one object can be refilled. A NULL text column sets its field to null
     * rather than leaving the old value in place.
     */
    @Override
    public void readEntity(Cursor cursor, SqlWorkDetailsInfoBean entity, int offset) {
        entity.setArticleid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticlename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPostdate(cursor.getInt(offset + 2));
        entity.setLastchaptertime(cursor.getInt(offset + 3));
        entity.setSize(cursor.getInt(offset + 4));
        entity.setIssign(cursor.getInt(offset + 5));
        entity.setIsvip(cursor.getInt(offset + 6));
        entity.setDisplay(cursor.getInt(offset + 7));
        entity.setNextchaptertime(cursor.getInt(offset + 8));
        entity.setBackupname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRecommandtext(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNotice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntro(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRgroup(cursor.getInt(offset + 13));
        entity.setSortid(cursor.getInt(offset + 14));
        entity.setNature1(cursor.getInt(offset + 15));
        entity.setNature2(cursor.getInt(offset + 16));
        entity.setNature3(cursor.getInt(offset + 17));
        entity.setNature4(cursor.getInt(offset + 18));
        entity.setNature5(cursor.getInt(offset + 19));
        entity.setNature6(cursor.getInt(offset + 20));
        entity.setFullflag(cursor.getInt(offset + 21));
        entity.setAllvote(cursor.getInt(offset + 22));
        entity.setGiftnum(cursor.getInt(offset + 23));
        entity.setAllvipvote(cursor.getInt(offset + 24));
        entity.setLastupdate(cursor.getInt(offset + 25));
        entity.setApprove_month(cursor.getInt(offset + 26));
        entity.setApprove_cps(cursor.getInt(offset + 27));
        entity.setApprove_voice(cursor.getInt(offset + 28));
        entity.setImage(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNocover(cursor.getInt(offset + 30));
        entity.setRecommendNum(cursor.getInt(offset + 31));
        entity.setCollectionNum(cursor.getInt(offset + 32));
        entity.setRewardNumWord(cursor.getInt(offset + 33));
        entity.setTicketNum(cursor.getInt(offset + 34));
        entity.setChapterNum(cursor.getInt(offset + 35));
        entity.setRgroupName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSortName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setChannelId(cursor.getInt(offset + 38));
        entity.setChannelName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setNaturesName(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /**
     * Receives the row id SQLite returned for the insert. Since "_id" is that row id, the value is
     * the articleid, which is stored back into the entity and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SqlWorkDetailsInfoBean entity, long rowId) {
        entity.setArticleid(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has no articleid yet.
     */
    @Override
    public Long getKey(SqlWorkDetailsInfoBean entity) {
        if(entity != null) {
            return entity.getArticleid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method needs a non-null entity, because it calls getArticleid on the
     * entity directly.
     */
    @Override
    public boolean hasKey(SqlWorkDetailsInfoBean entity) {
        return entity.getArticleid() != null;
    }

    /**
     * Reports to AbstractDao that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
