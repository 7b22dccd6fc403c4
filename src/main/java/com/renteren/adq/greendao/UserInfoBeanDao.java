/*
 * Maps UserInfoBean objects to the USER_INFO_BEAN table, 22 columns of mostly text and integer
 * values under an autoincremented Long id. createTable and dropTable manage the schema. bindValues
 * writes getter results into statement parameters, and readEntity rebuilds or refills the entity
 * from a cursor. String fields are the nullable columns and are skipped when null, int fields map
 * to INTEGER NOT NULL, and egold is the only REAL column. Every method assumes the ordinals in
 * Properties, which must match the column order in createTable.
 */
package com.renteren.adq.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renteren.adq.mvp.model.bean.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Kept equal to the name quoted in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The "_id" column is separate from UserId at ordinal 3. Only id is the primary key, so
         * lookups by key use id, not userId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tp_token = new Property(1, String.class, "tp_token", false, "TP_TOKEN");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Phonenum = new Property(5, String.class, "phonenum", false, "PHONENUM");
        public final static Property UserUname = new Property(6, String.class, "userUname", false, "USER_UNAME");
        public final static Property Groupid = new Property(7, String.class, "groupid", false, "GROUPID");
        /**
         * IsAuthor and IsSign are ints, not booleans, so they are stored and read as raw numbers
         * with no 0/1 conversion.
         */
        public final static Property IsAuthor = new Property(8, int.class, "isAuthor", false, "IS_AUTHOR");
        public final static Property IsSign = new Property(9, int.class, "isSign", false, "IS_SIGN");
        /**
         * Egold is the only double. It is stored as REAL and moved with bindDouble and getDouble,
         * so fractional values survive a round trip.
         */
        public final static Property Egold = new Property(10, double.class, "egold", false, "EGOLD");
        public final static Property LuckeyMoney = new Property(11, String.class, "luckeyMoney", false, "LUCKEY_MONEY");
        public final static Property VipTime = new Property(12, String.class, "vipTime", false, "VIP_TIME");
        public final static Property Vote = new Property(13, int.class, "vote", false, "VOTE");
        public final static Property Vipvote = new Property(14, int.class, "vipvote", false, "VIPVOTE");
        public final static Property Points = new Property(15, int.class, "points", false, "POINTS");
        public final static Property SignToday = new Property(16, int.class, "signToday", false, "SIGN_TODAY");
        public final static Property Status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property Msg = new Property(18, String.class, "msg", false, "MSG");
        public final static Property AuthorMarkImgUrl = new Property(19, String.class, "authorMarkImgUrl", false, "AUTHOR_MARK_IMG_URL");
        public final static Property AuthorFrameImgUrl = new Property(20, String.class, "authorFrameImgUrl", false, "AUTHOR_FRAME_IMG_URL");
        /**
         * LastloginType has the final ordinal, 21, so it is parameter 22 in bindValues and offset
         * + 21 in readEntity.
         */
        public final static Property LastloginType = new Property(21, String.class, "lastloginType", false, "LASTLOGIN_TYPE");
    }


    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so running this again on an existing database
        // leaves the table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. TEXT columns accept
        // NULL while primitive fields are NOT NULL, with EGOLD declared REAL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TP_TOKEN\" TEXT," + // 1: tp_token
                "\"IMAGE\" TEXT," + // 2: image
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"PHONENUM\" TEXT," + // 5: phonenum
                "\"USER_UNAME\" TEXT," + // 6: userUname
                "\"GROUPID\" TEXT," + // 7: groupid
                "\"IS_AUTHOR\" INTEGER NOT NULL ," + // 8: isAuthor
                "\"IS_SIGN\" INTEGER NOT NULL ," + // 9: isSign
                "\"EGOLD\" REAL NOT NULL ," + // 10: egold
                "\"LUCKEY_MONEY\" TEXT," + // 11: luckeyMoney
                "\"VIP_TIME\" TEXT," + // 12: vipTime
                "\"VOTE\" INTEGER NOT NULL ," + // 13: vote
                "\"VIPVOTE\" INTEGER NOT NULL ," + // 14: vipvote
                "\"POINTS\" INTEGER NOT NULL ," + // 15: points
                "\"SIGN_TODAY\" INTEGER NOT NULL ," + // 16: signToday
                "\"STATUS\" INTEGER NOT NULL ," + // 17: status
                "\"MSG\" TEXT," + // 18: msg
                "\"AUTHOR_MARK_IMG_URL\" TEXT," + // 19: authorMarkImgUrl
                "\"AUTHOR_FRAME_IMG_URL\" TEXT," + // 20: authorFrameImgUrl
                "\"LASTLOGIN_TYPE\" TEXT);"); // 21: lastloginType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping an absent table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // The statement is reused, so clearing makes every String skipped below NULL instead of
        // keeping the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each parameter is the column position plus one: tp_token at column 1 binds as 2, and
        // image at column 2 binds as 3.
        String tp_token = entity.getTp_token();
        if (tp_token != null) {
            stmt.bindString(2, tp_token);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
        // userId is a primitive int, so it is bound with no null check, widened to long.
        stmt.bindLong(4, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String phonenum = entity.getPhonenum();
        if (phonenum != null) {
            stmt.bindString(6, phonenum);
        }
 
        String userUname = entity.getUserUname();
        if (userUname != null) {
            stmt.bindString(7, userUname);
        }
 
        String groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindString(8, groupid);
        }
        stmt.bindLong(9, entity.getIsAuthor());
        stmt.bindLong(10, entity.getIsSign());
        // egold is bound as a double into parameter 11, for the REAL column at position 10.
        stmt.bindDouble(11, entity.getEgold());
 
        String luckeyMoney = entity.getLuckeyMoney();
        if (luckeyMoney != null) {
            stmt.bindString(12, luckeyMoney);
        }
 
        String vipTime = entity.getVipTime();
        if (vipTime != null) {
            stmt.bindString(13, vipTime);
        }
        // The five ints from vote through status fill parameters 14 to 18 with no null check.
        stmt.bindLong(14, entity.getVote());
        stmt.bindLong(15, entity.getVipvote());
        stmt.bindLong(16, entity.getPoints());
        stmt.bindLong(17, entity.getSignToday());
        stmt.bindLong(18, entity.getStatus());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(19, msg);
        }
 
        String authorMarkImgUrl = entity.getAuthorMarkImgUrl();
        if (authorMarkImgUrl != null) {
            stmt.bindString(20, authorMarkImgUrl);
        }
 
        String authorFrameImgUrl = entity.getAuthorFrameImgUrl();
        if (authorFrameImgUrl != null) {
            stmt.bindString(21, authorFrameImgUrl);
        }
 
        String lastloginType = entity.getLastloginType();
        if (lastloginType != null) {
            // lastloginType is parameter 22, the last in the table; a null value leaves it NULL.
            stmt.bindString(22, lastloginType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Repeats the DatabaseStatement binding for a raw Android SQLiteStatement; both must keep
        // identical indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tp_token = entity.getTp_token();
        if (tp_token != null) {
            stmt.bindString(2, tp_token);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
        stmt.bindLong(4, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String phonenum = entity.getPhonenum();
        if (phonenum != null) {
            stmt.bindString(6, phonenum);
        }
 
        String userUname = entity.getUserUname();
        if (userUname != null) {
            stmt.bindString(7, userUname);
        }
 
        String groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindString(8, groupid);
        }
        stmt.bindLong(9, entity.getIsAuthor());
        stmt.bindLong(10, entity.getIsSign());
        stmt.bindDouble(11, entity.getEgold());
 
        String luckeyMoney = entity.getLuckeyMoney();
        if (luckeyMoney != null) {
            stmt.bindString(12, luckeyMoney);
        }
 
        String vipTime = entity.getVipTime();
        if (vipTime != null) {
            stmt.bindString(13, vipTime);
        }
        stmt.bindLong(14, entity.getVote());
        stmt.bindLong(15, entity.getVipvote());
        stmt.bindLong(16, entity.getPoints());
        stmt.bindLong(17, entity.getSignToday());
        stmt.bindLong(18, entity.getStatus());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(19, msg);
        }
 
        String authorMarkImgUrl = entity.getAuthorMarkImgUrl();
        if (authorMarkImgUrl != null) {
            stmt.bindString(20, authorMarkImgUrl);
        }
 
        String authorFrameImgUrl = entity.getAuthorFrameImgUrl();
        if (authorFrameImgUrl != null) {
            stmt.bindString(21, authorFrameImgUrl);
        }
 
        String lastloginType = entity.getLastloginType();
        if (lastloginType != null) {
            stmt.bindString(22, lastloginType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first of this entity's columns, at offset, is read for the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the UserInfoBean constructor's parameter order, and each String column
        // is checked with isNull so that NULL stays null. With offset 0, userId comes from index 3
        // and egold from index 10.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tp_token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phonenum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userUname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupid
            cursor.getInt(offset + 8), // isAuthor
            cursor.getInt(offset + 9), // isSign
            cursor.getDouble(offset + 10), // egold
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // luckeyMoney
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vipTime
            cursor.getInt(offset + 13), // vote
            cursor.getInt(offset + 14), // vipvote
            cursor.getInt(offset + 15), // points
            cursor.getInt(offset + 16), // signToday
            cursor.getInt(offset + 17), // status
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // msg
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // authorMarkImgUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // authorFrameImgUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // lastloginType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Overwrites all 22 fields of an existing instance, using the same offsets and null checks
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTp_token(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // USER_ID is NOT NULL, so it is read with getInt and no isNull check.
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhonenum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserUname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsAuthor(cursor.getInt(offset + 8));
        entity.setIsSign(cursor.getInt(offset + 9));
        // getDouble reads the REAL column back without truncating it to an integer.
        entity.setEgold(cursor.getDouble(offset + 10));
        entity.setLuckeyMoney(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVipTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVote(cursor.getInt(offset + 13));
        entity.setVipvote(cursor.getInt(offset + 14));
        entity.setPoints(cursor.getInt(offset + 15));
        entity.setSignToday(cursor.getInt(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setMsg(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAuthorMarkImgUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAuthorFrameImgUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLastloginType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Saves the assigned rowid in the entity, so later updates and deletes target its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // The entity must not be null; a null id means it has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares entities mutable, which updateKeyAfterInsert and the three-argument readEntity
        // rely on when they call setters.
        return true;
    }
    
}
