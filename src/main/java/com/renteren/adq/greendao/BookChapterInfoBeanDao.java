/*
 * Maps BookChapterInfoBean objects to the BOOK_CHAPTER_INFO_BEAN table through greenDAO's
 * AbstractDao, and also runs the lookup that loads all chapters stored for one numeric book id. As
 * in the catalog DAO, four things must line up column for column: the Properties ordinals, the
 * CREATE TABLE column order, the bind slots (ordinal + 1) and the cursor offsets (offset +
 * ordinal). Only the id and the eight text fields can be null; the ten numeric and boolean fields
 * are always bound and fill NOT NULL columns. The relation query is compiled once and shared, and
 * each thread takes its own copy before the book id is set.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "BOOK_CHAPTER_INFO_BEAN".
*/
public class BookChapterInfoBeanDao extends AbstractDao<BookChapterInfoBean, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change those
     * strings too.
     */
    public static final String TABLENAME = "BOOK_CHAPTER_INFO_BEAN";

    /**
     * Properties of entity BookChapterInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset and one less than the bind slot: ChapterContent,
         * ordinal 9, is read at offset + 9 and bound at slot 10. Here ChapterOrder is an int and
         * BookId a long, so both are stored in INTEGER columns and compare numerically in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AuthorNotice = new Property(1, String.class, "authorNotice", false, "AUTHOR_NOTICE");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterOrder = new Property(3, int.class, "chapterOrder", false, "CHAPTER_ORDER");
        public final static Property RecommendNum = new Property(4, String.class, "recommendNum", false, "RECOMMEND_NUM");
        public final static Property RewardNumWord = new Property(5, String.class, "rewardNumWord", false, "REWARD_NUM_WORD");
        public final static Property TicketNum = new Property(6, String.class, "ticketNum", false, "TICKET_NUM");
        /**
         * BookId is the column that _queryBookInfoBean_BookChapterBeen filters on to collect the
         * chapters of one book.
         */
        public final static Property BookId = new Property(7, long.class, "bookId", false, "BOOK_ID");
        public final static Property Uid = new Property(8, int.class, "uid", false, "UID");
        public final static Property ChapterContent = new Property(9, String.class, "chapterContent", false, "CHAPTER_CONTENT");
        public final static Property ChapterTitle = new Property(10, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property IsVip = new Property(11, String.class, "isVip", false, "IS_VIP");
        public final static Property DownTime = new Property(12, int.class, "downTime", false, "DOWN_TIME");
        public final static Property UpdateTime = new Property(13, int.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsBuy = new Property(14, int.class, "isBuy", false, "IS_BUY");
        public final static Property Lastupdate = new Property(15, int.class, "lastupdate", false, "LASTUPDATE");
        public final static Property IsUpdate = new Property(16, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property IsVipMonthBuy = new Property(17, int.class, "isVipMonthBuy", false, "IS_VIP_MONTH_BUY");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
    }

    /**
     * The compiled relation query, created lazily on the first lookup and reused by every later
     * one; creation happens under the lock on this DAO.
     */
    private Query<BookChapterInfoBean> bookInfoBean_BookChapterBeenQuery;

    /**
     * Constructor without a session; the second constructor also hands the owning DaoSession to
     * AbstractDao.
     */
    public BookChapterInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookChapterInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never hand out an id twice, not even the id of a deleted
        // newest row. The catalog table's plain INTEGER PRIMARY KEY does not make that promise.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_INFO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTHOR_NOTICE\" TEXT," + // 1: authorNotice
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_ORDER\" INTEGER NOT NULL ," + // 3: chapterOrder
                "\"RECOMMEND_NUM\" TEXT," + // 4: recommendNum
                "\"REWARD_NUM_WORD\" TEXT," + // 5: rewardNumWord
                "\"TICKET_NUM\" TEXT," + // 6: ticketNum
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 7: bookId
                "\"UID\" INTEGER NOT NULL ," + // 8: uid
                "\"CHAPTER_CONTENT\" TEXT," + // 9: chapterContent
                "\"CHAPTER_TITLE\" TEXT," + // 10: chapterTitle
                "\"IS_VIP\" TEXT," + // 11: isVip
                "\"DOWN_TIME\" INTEGER NOT NULL ," + // 12: downTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 13: updateTime
                "\"IS_BUY\" INTEGER NOT NULL ," + // 14: isBuy
                "\"LASTUPDATE\" INTEGER NOT NULL ," + // 15: lastupdate
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 16: isUpdate
                "\"IS_VIP_MONTH_BUY\" INTEGER NOT NULL ," + // 17: isVipMonthBuy
                "\"STATUS\" INTEGER NOT NULL );"); // 18: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterInfoBean entity) {
        // clearBindings resets every slot to NULL. The null text fields below are skipped, so
        // without this reset a reused statement would keep the previous entity's values in those
        // slots.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so on insert SQLite generates the id and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authorNotice = entity.getAuthorNotice();
        if (authorNotice != null) {
            stmt.bindString(2, authorNotice);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        // chapterOrder is an int, so it is bound unconditionally into its NOT NULL column.
        stmt.bindLong(4, entity.getChapterOrder());
 
        String recommendNum = entity.getRecommendNum();
        if (recommendNum != null) {
            stmt.bindString(5, recommendNum);
        }
 
        String rewardNumWord = entity.getRewardNumWord();
        if (rewardNumWord != null) {
            stmt.bindString(6, rewardNumWord);
        }
 
        String ticketNum = entity.getTicketNum();
        if (ticketNum != null) {
            stmt.bindString(7, ticketNum);
        }
        // bookId and uid are primitives and always bound; bookId keeps its full long range in slot
        // 8.
        stmt.bindLong(8, entity.getBookId());
        stmt.bindLong(9, entity.getUid());
 
        String chapterContent = entity.getChapterContent();
        if (chapterContent != null) {
            stmt.bindString(10, chapterContent);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(11, chapterTitle);
        }
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(12, isVip);
        }
        // The remaining six numbers go straight into slots 13 to 19. isUpdate is stored as 1 or 0,
        // so true writes 1 into slot 17.
        stmt.bindLong(13, entity.getDownTime());
        stmt.bindLong(14, entity.getUpdateTime());
        stmt.bindLong(15, entity.getIsBuy());
        stmt.bindLong(16, entity.getLastupdate());
        stmt.bindLong(17, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsVipMonthBuy());
        stmt.bindLong(19, entity.getStatus());
    }

    /**
     * Binds the same values as the DatabaseStatement version into a raw Android SQLiteStatement.
     * Both must stay identical slot for slot, or stored rows would depend on the statement type
     * greenDAO picks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authorNotice = entity.getAuthorNotice();
        if (authorNotice != null) {
            stmt.bindString(2, authorNotice);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        stmt.bindLong(4, entity.getChapterOrder());
 
        String recommendNum = entity.getRecommendNum();
        if (recommendNum != null) {
            stmt.bindString(5, recommendNum);
        }
 
        String rewardNumWord = entity.getRewardNumWord();
        if (rewardNumWord != null) {
            stmt.bindString(6, rewardNumWord);
        }
 
        String ticketNum = entity.getTicketNum();
        if (ticketNum != null) {
            stmt.bindString(7, ticketNum);
        }
        stmt.bindLong(8, entity.getBookId());
        stmt.bindLong(9, entity.getUid());
 
        String chapterContent = entity.getChapterContent();
        if (chapterContent != null) {
            stmt.bindString(10, chapterContent);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(11, chapterTitle);
        }
 
        String isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindString(12, isVip);
        }
        stmt.bindLong(13, entity.getDownTime());
        stmt.bindLong(14, entity.getUpdateTime());
        stmt.bindLong(15, entity.getIsBuy());
        stmt.bindLong(16, entity.getLastupdate());
        stmt.bindLong(17, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsVipMonthBuy());
        stmt.bindLong(19, entity.getStatus());
    }

    /**
     * offset is where this entity's columns begin in the cursor, so the key is at offset + 0; a
     * NULL _id returns null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookChapterInfoBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order exactly. With offset 0, chapterContent
        // comes from column 9 and status from column 18. Only nullable columns are checked with
        // isNull, and bookId is read with getLong to match its long type.
        BookChapterInfoBean entity = new BookChapterInfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // authorNotice
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.getInt(offset + 3), // chapterOrder
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recommendNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rewardNumWord
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ticketNum
            cursor.getLong(offset + 7), // bookId
            cursor.getInt(offset + 8), // uid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chapterContent
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chapterTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isVip
            cursor.getInt(offset + 12), // downTime
            cursor.getInt(offset + 13), // updateTime
            cursor.getInt(offset + 14), // isBuy
            cursor.getInt(offset + 15), // lastupdate
            cursor.getShort(offset + 16) != 0, // isUpdate
            cursor.getInt(offset + 17), // isVipMonthBuy
            cursor.getInt(offset + 18) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookChapterInfoBean entity, int offset) {
        // Refreshes an existing object in place from the current row, using the same offsets as
        // the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthorNotice(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterOrder(cursor.getInt(offset + 3));
        entity.setRecommendNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRewardNumWord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTicketNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBookId(cursor.getLong(offset + 7));
        entity.setUid(cursor.getInt(offset + 8));
        entity.setChapterContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChapterTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsVip(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDownTime(cursor.getInt(offset + 12));
        entity.setUpdateTime(cursor.getInt(offset + 13));
        entity.setIsBuy(cursor.getInt(offset + 14));
        entity.setLastupdate(cursor.getInt(offset + 15));
        entity.setIsUpdate(cursor.getShort(offset + 16) != 0);
        entity.setIsVipMonthBuy(cursor.getInt(offset + 17));
        entity.setStatus(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BookChapterInfoBean entity, long rowId) {
        // rowId is what SQLite returned for the insert. Because of AUTOINCREMENT it is higher than
        // any id this table has used before, and storing it lets getKey find the row later.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookChapterInfoBean entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookChapterInfoBean entity) {
        // Dereferences entity, so it must not be null; an entity whose id is still null reports
        // that it has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities can be changed after creation, which the
        // id write-back in updateKeyAfterInsert relies on.
        return true;
    }
    
    /** Internal query to resolve the "bookChapterBeen" to-many relationship of BookInfoBean. */
    public List<BookChapterInfoBean> _queryBookInfoBean_BookChapterBeen(long bookId) {
        // Locking only the lazy build means concurrent first calls produce a single shared Query.
        // Setting the parameter later happens on a per-thread copy and needs no lock.
        synchronized (this) {
            if (bookInfoBean_BookChapterBeenQuery == null) {
                QueryBuilder<BookChapterInfoBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the compiled query; each call fills
                // in the real book id through setParameter below.
                queryBuilder.where(Properties.BookId.eq(null));
                bookInfoBean_BookChapterBeenQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the copy of the query that belongs to the calling thread, so
        // setting its parameter cannot disturb the same query running on another thread.
        Query<BookChapterInfoBean> query = bookInfoBean_BookChapterBeenQuery.forCurrentThread();
        // For bookId 42, this sets 42 into slot 0, so list() returns every row whose BOOK_ID is
        // 42. The query sets no sort order, and an empty list means no chapters are stored for
        // that book.
        query.setParameter(0, bookId);
        return query.list();
    }

}
