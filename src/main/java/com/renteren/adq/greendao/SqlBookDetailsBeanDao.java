/*
 * Maps SqlBookDetailsBean objects to rows of a 44-column SQLite table and back, as a greenDAO
 * AbstractDao keyed by a nullable Long. One column order is shared by the Properties ordinals, the
 * columns in createTable, the 1-based binding indexes in both bindValues methods and the cursor
 * positions in both readEntity methods, so bookId is ordinal 0, bind index 1 and cursor column
 * offset + 0. Writing goes from the entity through bindValues into a prepared statement, and
 * reading goes from a cursor through readEntity into either a new bean or an existing one. After
 * an insert, updateKeyAfterInsert copies the row id SQLite returned into the bean, and getKey and
 * hasKey then read that key.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SQL_BOOK_DETAILS_BEAN".
*/
public class SqlBookDetailsBeanDao extends AbstractDao<SqlBookDetailsBean, Long> {

    /**
     * The CREATE and DROP statements below spell out this table name literally instead of using
     * this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "SQL_BOOK_DETAILS_BEAN";

    /**
     * Properties of entity SqlBookDetailsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. Only BookId is flagged as the key, and it lives in the column named _id. The
         * ordinal is also the column's position relative to the cursor offset in readEntity, so
         * inserting a property in the middle shifts every later index in both bindValues methods
         * and both readEntity methods.
         */
        public final static Property BookId = new Property(0, Long.class, "bookId", true, "_id");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookImg = new Property(2, String.class, "bookImg", false, "BOOK_IMG");
        public final static Property BookIntroduce = new Property(3, String.class, "bookIntroduce", false, "BOOK_INTRODUCE");
        /**
         * This field is a primitive int, so its column is INTEGER NOT NULL in createTable.
         * readEntity reads it with getInt and never checks it for null.
         */
        public final static Property LastUpdateTime = new Property(4, int.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property AuthorName = new Property(5, String.class, "authorName", false, "AUTHOR_NAME");
        /**
         * Boolean properties are stored as INTEGER 1 or 0. bindValues turns true into 1L, and
         * readEntity treats any non-zero value as true.
         */
        public final static Property GivenFreeBtn = new Property(6, boolean.class, "givenFreeBtn", false, "GIVEN_FREE_BTN");
        public final static Property GivenFreeDiscount = new Property(7, String.class, "givenFreeDiscount", false, "GIVEN_FREE_DISCOUNT");
        public final static Property SoundBtn = new Property(8, boolean.class, "soundBtn", false, "SOUND_BTN");
        public final static Property LastSoundChapter = new Property(9, String.class, "lastSoundChapter", false, "LAST_SOUND_CHAPTER");
        public final static Property SoundId = new Property(10, int.class, "soundId", false, "SOUND_ID");
        public final static Property Uid = new Property(11, String.class, "uid", false, "UID");
        public final static Property Notice = new Property(12, String.class, "notice", false, "NOTICE");
        public final static Property Tag = new Property(13, String.class, "tag", false, "TAG");
        public final static Property IsEnd = new Property(14, boolean.class, "isEnd", false, "IS_END");
        public final static Property AuthorId = new Property(15, int.class, "authorId", false, "AUTHOR_ID");
        public final static Property BookLabel = new Property(16, String.class, "bookLabel", false, "BOOK_LABEL");
        public final static Property BookSize = new Property(17, int.class, "bookSize", false, "BOOK_SIZE");
        public final static Property AllVisit = new Property(18, int.class, "allVisit", false, "ALL_VISIT");
        public final static Property RecommendNum = new Property(19, int.class, "recommendNum", false, "RECOMMEND_NUM");
        public final static Property Collection = new Property(20, boolean.class, "collection", false, "COLLECTION");
        public final static Property CollectionNum = new Property(21, int.class, "collectionNum", false, "COLLECTION_NUM");
        public final static Property RewardNumWord = new Property(22, int.class, "rewardNumWord", false, "REWARD_NUM_WORD");
        public final static Property TicketNum = new Property(23, int.class, "ticketNum", false, "TICKET_NUM");
        /**
         * This is the only floating-point property. Its column is REAL NOT NULL, it is bound with
         * bindDouble and it is read with getDouble.
         */
        public final static Property Score = new Property(24, double.class, "score", false, "SCORE");
        public final static Property ScorePeople = new Property(25, int.class, "scorePeople", false, "SCORE_PEOPLE");
        public final static Property UpdateChapterName = new Property(26, String.class, "updateChapterName", false, "UPDATE_CHAPTER_NAME");
        public final static Property ChapterId = new Property(27, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property IsFull = new Property(28, boolean.class, "isFull", false, "IS_FULL");
        public final static Property IsBuyAll = new Property(29, boolean.class, "isBuyAll", false, "IS_BUY_ALL");
        public final static Property BookDiscount = new Property(30, String.class, "bookDiscount", false, "BOOK_DISCOUNT");
        public final static Property Autobuy = new Property(31, boolean.class, "autobuy", false, "AUTOBUY");
        public final static Property FirstChapterId = new Property(32, int.class, "firstChapterId", false, "FIRST_CHAPTER_ID");
        public final static Property InMonthLibrary = new Property(33, int.class, "inMonthLibrary", false, "IN_MONTH_LIBRARY");
        public final static Property MonthlyTime = new Property(34, int.class, "monthlyTime", false, "MONTHLY_TIME");
        public final static Property Reviewsnum = new Property(35, int.class, "reviewsnum", false, "REVIEWSNUM");
        public final static Property Hasvip = new Property(36, String.class, "hasvip", false, "HASVIP");
        public final static Property ArticleMarkImgUrl = new Property(37, String.class, "articleMarkImgUrl", false, "ARTICLE_MARK_IMG_URL");
        public final static Property ArticleFrameImgUrl = new Property(38, String.class, "articleFrameImgUrl", false, "ARTICLE_FRAME_IMG_URL");
        public final static Property AuthorMarkImgUrl = new Property(39, String.class, "authorMarkImgUrl", false, "AUTHOR_MARK_IMG_URL");
        public final static Property Smlabel = new Property(40, String.class, "smlabel", false, "SMLABEL");
        public final static Property ShowIcon = new Property(41, String.class, "showIcon", false, "SHOW_ICON");
        public final static Property SoundBtnList = new Property(42, String.class, "soundBtnList", false, "SOUND_BTN_LIST");
        /**
         * The last ordinal is 43, so the table has 44 columns and the highest binding index is 44.
         */
        public final static Property CopyrightInfo = new Property(43, String.class, "copyrightInfo", false, "COPYRIGHT_INFO");
    }


    /**
     * Builds the DAO from the table configuration alone and passes no session to the base class.
     */
    public SqlBookDetailsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the table configuration and the owning session to AbstractDao.
     */
    public SqlBookDetailsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing. When it is false, an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the rowid, so
        // an insert with a NULL key lets SQLite assign the row id. Primitive fields get NOT NULL
        // columns, while object fields (String, Long) get nullable TEXT or INTEGER columns.
        db.execSQL("CREATE TABLE " + constraint + "\"SQL_BOOK_DETAILS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: bookId
                "\"BOOK_NAME\" TEXT," + // 1: bookName
                "\"BOOK_IMG\" TEXT," + // 2: bookImg
                "\"BOOK_INTRODUCE\" TEXT," + // 3: bookIntroduce
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL ," + // 4: lastUpdateTime
                "\"AUTHOR_NAME\" TEXT," + // 5: authorName
                "\"GIVEN_FREE_BTN\" INTEGER NOT NULL ," + // 6: givenFreeBtn
                "\"GIVEN_FREE_DISCOUNT\" TEXT," + // 7: givenFreeDiscount
                "\"SOUND_BTN\" INTEGER NOT NULL ," + // 8: soundBtn
                "\"LAST_SOUND_CHAPTER\" TEXT," + // 9: lastSoundChapter
                "\"SOUND_ID\" INTEGER NOT NULL ," + // 10: soundId
                "\"UID\" TEXT," + // 11: uid
                "\"NOTICE\" TEXT," + // 12: notice
                "\"TAG\" TEXT," + // 13: tag
                "\"IS_END\" INTEGER NOT NULL ," + // 14: isEnd
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 15: authorId
                "\"BOOK_LABEL\" TEXT," + // 16: bookLabel
                "\"BOOK_SIZE\" INTEGER NOT NULL ," + // 17: bookSize
                "\"ALL_VISIT\" INTEGER NOT NULL ," + // 18: allVisit
                "\"RECOMMEND_NUM\" INTEGER NOT NULL ," + // 19: recommendNum
                "\"COLLECTION\" INTEGER NOT NULL ," + // 20: collection
                "\"COLLECTION_NUM\" INTEGER NOT NULL ," + // 21: collectionNum
                "\"REWARD_NUM_WORD\" INTEGER NOT NULL ," + // 22: rewardNumWord
                "\"TICKET_NUM\" INTEGER NOT NULL ," + // 23: ticketNum
                "\"SCORE\" REAL NOT NULL ," + // 24: score
                "\"SCORE_PEOPLE\" INTEGER NOT NULL ," + // 25: scorePeople
                "\"UPDATE_CHAPTER_NAME\" TEXT," + // 26: updateChapterName
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 27: chapterId
                "\"IS_FULL\" INTEGER NOT NULL ," + // 28: isFull
                "\"IS_BUY_ALL\" INTEGER NOT NULL ," + // 29: isBuyAll
                "\"BOOK_DISCOUNT\" TEXT," + // 30: bookDiscount
                "\"AUTOBUY\" INTEGER NOT NULL ," + // 31: autobuy
                "\"FIRST_CHAPTER_ID\" INTEGER NOT NULL ," + // 32: firstChapterId
                "\"IN_MONTH_LIBRARY\" INTEGER NOT NULL ," + // 33: inMonthLibrary
                "\"MONTHLY_TIME\" INTEGER NOT NULL ," + // 34: monthlyTime
                "\"REVIEWSNUM\" INTEGER NOT NULL ," + // 35: reviewsnum
                "\"HASVIP\" TEXT," + // 36: hasvip
                "\"ARTICLE_MARK_IMG_URL\" TEXT," + // 37: articleMarkImgUrl
                "\"ARTICLE_FRAME_IMG_URL\" TEXT," + // 38: articleFrameImgUrl
                "\"AUTHOR_MARK_IMG_URL\" TEXT," + // 39: authorMarkImgUrl
                "\"SMLABEL\" TEXT," + // 40: smlabel
                "\"SHOW_ICON\" TEXT," + // 41: showIcon
                "\"SOUND_BTN_LIST\" TEXT," + // 42: soundBtnList
                "\"COPYRIGHT_INFO\" TEXT);"); // 43: copyrightInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there becomes a no-op instead
        // of an error. The rows are lost in either case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQL_BOOK_DETAILS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SqlBookDetailsBean entity) {
        // A prepared statement may be reused for many entities, and null fields below are skipped
        // rather than bound. Clearing first makes each skipped parameter NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        Long bookId = entity.getBookId();
        // A null bookId leaves parameter 1 NULL, so on insert SQLite chooses the row id, and
        // updateKeyAfterInsert then copies it into the bean.
        if (bookId != null) {
            stmt.bindLong(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(3, bookImg);
        }
 
        String bookIntroduce = entity.getBookIntroduce();
        if (bookIntroduce != null) {
            stmt.bindString(4, bookIntroduce);
        }
        // Primitive fields are bound unconditionally. The binding index is the ordinal plus one:
        // lastUpdateTime has ordinal 4 and index 5.
        stmt.bindLong(5, entity.getLastUpdateTime());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(6, authorName);
        }
        // Booleans are written as 1L or 0L, which matches the getShort(...) != 0 test in
        // readEntity.
        stmt.bindLong(7, entity.getGivenFreeBtn() ? 1L: 0L);
 
        String givenFreeDiscount = entity.getGivenFreeDiscount();
        if (givenFreeDiscount != null) {
            stmt.bindString(8, givenFreeDiscount);
        }
        stmt.bindLong(9, entity.getSoundBtn() ? 1L: 0L);
 
        String lastSoundChapter = entity.getLastSoundChapter();
        if (lastSoundChapter != null) {
            stmt.bindString(10, lastSoundChapter);
        }
        stmt.bindLong(11, entity.getSoundId());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(12, uid);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(13, notice);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(14, tag);
        }
        stmt.bindLong(15, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(16, entity.getAuthorId());
 
        String bookLabel = entity.getBookLabel();
        if (bookLabel != null) {
            stmt.bindString(17, bookLabel);
        }
        // Integer fields are bound with bindLong, which widens each int to long without changing
        // its value.
        stmt.bindLong(18, entity.getBookSize());
        stmt.bindLong(19, entity.getAllVisit());
        stmt.bindLong(20, entity.getRecommendNum());
        stmt.bindLong(21, entity.getCollection() ? 1L: 0L);
        stmt.bindLong(22, entity.getCollectionNum());
        stmt.bindLong(23, entity.getRewardNumWord());
        stmt.bindLong(24, entity.getTicketNum());
        // score is bound with bindDouble because its column is REAL.
        stmt.bindDouble(25, entity.getScore());
        stmt.bindLong(26, entity.getScorePeople());
 
        String updateChapterName = entity.getUpdateChapterName();
        if (updateChapterName != null) {
            stmt.bindString(27, updateChapterName);
        }
        stmt.bindLong(28, entity.getChapterId());
        stmt.bindLong(29, entity.getIsFull() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsBuyAll() ? 1L: 0L);
 
        String bookDiscount = entity.getBookDiscount();
        if (bookDiscount != null) {
            stmt.bindString(31, bookDiscount);
        }
        stmt.bindLong(32, entity.getAutobuy() ? 1L: 0L);
        stmt.bindLong(33, entity.getFirstChapterId());
        stmt.bindLong(34, entity.getInMonthLibrary());
        stmt.bindLong(35, entity.getMonthlyTime());
        stmt.bindLong(36, entity.getReviewsnum());
 
        String hasvip = entity.getHasvip();
        if (hasvip != null) {
            stmt.bindString(37, hasvip);
        }
 
        String articleMarkImgUrl = entity.getArticleMarkImgUrl();
        if (articleMarkImgUrl != null) {
            stmt.bindString(38, articleMarkImgUrl);
        }
 
        String articleFrameImgUrl = entity.getArticleFrameImgUrl();
        if (articleFrameImgUrl != null) {
            stmt.bindString(39, articleFrameImgUrl);
        }
 
        String authorMarkImgUrl = entity.getAuthorMarkImgUrl();
        if (authorMarkImgUrl != null) {
            stmt.bindString(40, authorMarkImgUrl);
        }
 
        String smlabel = entity.getSmlabel();
        if (smlabel != null) {
            stmt.bindString(41, smlabel);
        }
 
        String showIcon = entity.getShowIcon();
        if (showIcon != null) {
            stmt.bindString(42, showIcon);
        }
 
        String soundBtnList = entity.getSoundBtnList();
        if (soundBtnList != null) {
            stmt.bindString(43, soundBtnList);
        }
 
        String copyrightInfo = entity.getCopyrightInfo();
        if (copyrightInfo != null) {
            stmt.bindString(44, copyrightInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SqlBookDetailsBean entity) {
        // Binds the same fields as the DatabaseStatement overload above, but for a raw Android
        // SQLiteStatement. The two overloads must keep identical index-to-field assignments, or
        // rows written through one path would read back into the wrong fields.
        stmt.clearBindings();
 
        Long bookId = entity.getBookId();
        if (bookId != null) {
            // As in the other overload, a null key is left unbound so that SQLite can assign one
            // on insert.
            stmt.bindLong(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookImg = entity.getBookImg();
        if (bookImg != null) {
            stmt.bindString(3, bookImg);
        }
 
        String bookIntroduce = entity.getBookIntroduce();
        if (bookIntroduce != null) {
            stmt.bindString(4, bookIntroduce);
        }
        stmt.bindLong(5, entity.getLastUpdateTime());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(6, authorName);
        }
        stmt.bindLong(7, entity.getGivenFreeBtn() ? 1L: 0L);
 
        String givenFreeDiscount = entity.getGivenFreeDiscount();
        if (givenFreeDiscount != null) {
            stmt.bindString(8, givenFreeDiscount);
        }
        stmt.bindLong(9, entity.getSoundBtn() ? 1L: 0L);
 
        String lastSoundChapter = entity.getLastSoundChapter();
        if (lastSoundChapter != null) {
            stmt.bindString(10, lastSoundChapter);
        }
        stmt.bindLong(11, entity.getSoundId());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(12, uid);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(13, notice);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(14, tag);
        }
        stmt.bindLong(15, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(16, entity.getAuthorId());
 
        String bookLabel = entity.getBookLabel();
        if (bookLabel != null) {
            stmt.bindString(17, bookLabel);
        }
        stmt.bindLong(18, entity.getBookSize());
        stmt.bindLong(19, entity.getAllVisit());
        stmt.bindLong(20, entity.getRecommendNum());
        stmt.bindLong(21, entity.getCollection() ? 1L: 0L);
        stmt.bindLong(22, entity.getCollectionNum());
        stmt.bindLong(23, entity.getRewardNumWord());
        stmt.bindLong(24, entity.getTicketNum());
        // The same REAL binding as above; the double is stored without conversion.
        stmt.bindDouble(25, entity.getScore());
        stmt.bindLong(26, entity.getScorePeople());
 
        String updateChapterName = entity.getUpdateChapterName();
        if (updateChapterName != null) {
            stmt.bindString(27, updateChapterName);
        }
        stmt.bindLong(28, entity.getChapterId());
        stmt.bindLong(29, entity.getIsFull() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsBuyAll() ? 1L: 0L);
 
        String bookDiscount = entity.getBookDiscount();
        if (bookDiscount != null) {
            stmt.bindString(31, bookDiscount);
        }
        stmt.bindLong(32, entity.getAutobuy() ? 1L: 0L);
        stmt.bindLong(33, entity.getFirstChapterId());
        stmt.bindLong(34, entity.getInMonthLibrary());
        stmt.bindLong(35, entity.getMonthlyTime());
        stmt.bindLong(36, entity.getReviewsnum());
 
        String hasvip = entity.getHasvip();
        if (hasvip != null) {
            stmt.bindString(37, hasvip);
        }
 
        String articleMarkImgUrl = entity.getArticleMarkImgUrl();
        if (articleMarkImgUrl != null) {
            stmt.bindString(38, articleMarkImgUrl);
        }
 
        String articleFrameImgUrl = entity.getArticleFrameImgUrl();
        if (articleFrameImgUrl != null) {
            stmt.bindString(39, articleFrameImgUrl);
        }
 
        String authorMarkImgUrl = entity.getAuthorMarkImgUrl();
        if (authorMarkImgUrl != null) {
            stmt.bindString(40, authorMarkImgUrl);
        }
 
        String smlabel = entity.getSmlabel();
        if (smlabel != null) {
            stmt.bindString(41, smlabel);
        }
 
        String showIcon = entity.getShowIcon();
        if (showIcon != null) {
            stmt.bindString(42, showIcon);
        }
 
        String soundBtnList = entity.getSoundBtnList();
        if (soundBtnList != null) {
            stmt.bindString(43, soundBtnList);
        }
 
        String copyrightInfo = entity.getCopyrightInfo();
        if (copyrightInfo != null) {
            stmt.bindString(44, copyrightInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at this entity's offset. isNull is checked first, so a NULL
        // _id maps to a null Long instead of whatever getLong reports for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SqlBookDetailsBean readEntity(Cursor cursor, int offset) {
        SqlBookDetailsBean entity = new SqlBookDetailsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookImg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookIntroduce
            cursor.getInt(offset + 4), // lastUpdateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // authorName
            cursor.getShort(offset + 6) != 0, // givenFreeBtn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // givenFreeDiscount
            cursor.getShort(offset + 8) != 0, // soundBtn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastSoundChapter
            cursor.getInt(offset + 10), // soundId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notice
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tag
            cursor.getShort(offset + 14) != 0, // isEnd
            cursor.getInt(offset + 15), // authorId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bookLabel
            cursor.getInt(offset + 17), // bookSize
            cursor.getInt(offset + 18), // allVisit
            cursor.getInt(offset + 19), // recommendNum
            cursor.getShort(offset + 20) != 0, // collection
            cursor.getInt(offset + 21), // collectionNum
            cursor.getInt(offset + 22), // rewardNumWord
            cursor.getInt(offset + 23), // ticketNum
            cursor.getDouble(offset + 24), // score
            cursor.getInt(offset + 25), // scorePeople
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // updateChapterName
            cursor.getInt(offset + 27), // chapterId
            cursor.getShort(offset + 28) != 0, // isFull
            cursor.getShort(offset + 29) != 0, // isBuyAll
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // bookDiscount
            cursor.getShort(offset + 31) != 0, // autobuy
            cursor.getInt(offset + 32), // firstChapterId
            cursor.getInt(offset + 33), // inMonthLibrary
            cursor.getInt(offset + 34), // monthlyTime
            cursor.getInt(offset + 35), // reviewsnum
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // hasvip
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // articleMarkImgUrl
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // articleFrameImgUrl
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // authorMarkImgUrl
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // smlabel
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // showIcon
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // soundBtnList
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43) // copyrightInfo
        );
        // Each call returns a fresh object, whereas the overload below refills a bean the caller
        // already has.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SqlBookDetailsBean entity, int offset) {
        // Refills an existing bean in place, using the same column mapping as the constructor call
        // above. Every field is overwritten, so nothing survives from the bean's earlier state.
        // When a column is added, both readers have to change together with both bindValues
        // methods.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastUpdateTime(cursor.getInt(offset + 4));
        entity.setAuthorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as true, so 1 and 2 both become true and only 0 gives
        // false.
        entity.setGivenFreeBtn(cursor.getShort(offset + 6) != 0);
        entity.setGivenFreeDiscount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSoundBtn(cursor.getShort(offset + 8) != 0);
        entity.setLastSoundChapter(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSoundId(cursor.getInt(offset + 10));
        entity.setUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsEnd(cursor.getShort(offset + 14) != 0);
        entity.setAuthorId(cursor.getInt(offset + 15));
        entity.setBookLabel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBookSize(cursor.getInt(offset + 17));
        entity.setAllVisit(cursor.getInt(offset + 18));
        entity.setRecommendNum(cursor.getInt(offset + 19));
        entity.setCollection(cursor.getShort(offset + 20) != 0);
        entity.setCollectionNum(cursor.getInt(offset + 21));
        entity.setRewardNumWord(cursor.getInt(offset + 22));
        entity.setTicketNum(cursor.getInt(offset + 23));
        // score is read as a double with no null check, which matches its REAL NOT NULL column.
        entity.setScore(cursor.getDouble(offset + 24));
        entity.setScorePeople(cursor.getInt(offset + 25));
        entity.setUpdateChapterName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setChapterId(cursor.getInt(offset + 27));
        entity.setIsFull(cursor.getShort(offset + 28) != 0);
        entity.setIsBuyAll(cursor.getShort(offset + 29) != 0);
        entity.setBookDiscount(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAutobuy(cursor.getShort(offset + 31) != 0);
        entity.setFirstChapterId(cursor.getInt(offset + 32));
        entity.setInMonthLibrary(cursor.getInt(offset + 33));
        entity.setMonthlyTime(cursor.getInt(offset + 34));
        entity.setReviewsnum(cursor.getInt(offset + 35));
        entity.setHasvip(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setArticleMarkImgUrl(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setArticleFrameImgUrl(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAuthorMarkImgUrl(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSmlabel(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setShowIcon(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSoundBtnList(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCopyrightInfo(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SqlBookDetailsBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, and because _id aliases the rowid, it is
        // the key the row actually got. For example, an entity inserted with a null bookId and
        // assigned row 7 leaves with bookId 7. The same value is returned to the base class as the
        // entity's key.
        entity.setBookId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SqlBookDetailsBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SqlBookDetailsBean entity) {
        // True only when bookId is set; a bean whose bookId is still null has no stored key yet.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations to be used on this entity type.
        return true;
    }
    
}
