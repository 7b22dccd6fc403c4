/*
 * Wraps one greenDAO session and its underlying SQLite handle behind a process-wide instance, and
 * gives the rest of the app save, update, query and delete calls for each bean table. Most saves
 * follow one pattern: look up an existing row by a natural key such as uid, book or chapter id,
 * copy its primary key onto the incoming bean, then call insertOrReplace so the stored row is
 * overwritten instead of duplicated. A few list reads use raw SQL through the SQLite handle when
 * the query builder cannot express the join or computed sort. The methods taking an external
 * SQLiteDatabase read legacy tables and files and write their content into the greenDAO tables
 * through this same instance.
 */
package com.renteren.adq.sql;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.renteren.adq.greendao.BookChapterInfoBeanDao;
import com.renteren.adq.greendao.BookInfoBeanDao;
import com.renteren.adq.greendao.BookListBeanDao;
import com.renteren.adq.greendao.DaoSession;
import com.renteren.adq.greendao.DownTaskBeanDao;
import com.renteren.adq.greendao.SearchHistoryBeanDao;
import com.renteren.adq.greendao.SqlAuthorWorksBeanDao;
import com.renteren.adq.greendao.SqlAuthorWorksCountBeanDao;
import com.renteren.adq.greendao.SqlBookDetailsBeanDao;
import com.renteren.adq.greendao.SqlBookHistoryBeanDao;
import com.renteren.adq.greendao.SqlCacheBeanDao;
import com.renteren.adq.greendao.SqlCollectionBookBeanDao;
import com.renteren.adq.greendao.SqlCollectionListenBeanDao;
import com.renteren.adq.greendao.SqlCommentListBeanDao;
import com.renteren.adq.greendao.SqlDraftSaveBeanDao;
import com.renteren.adq.greendao.SqlHistoryBeanDao;
import com.renteren.adq.greendao.SqlLastRequestTimeBeanDao;
import com.renteren.adq.greendao.SqlListenBookHistoryBeanDao;
import com.renteren.adq.greendao.SqlNormalCatalogBeanDao;
import com.renteren.adq.greendao.SqlNovelSettingBeanDao;
import com.renteren.adq.greendao.SqlReleaseChapterBeanDao;
import com.renteren.adq.greendao.SqlReleaseJuanBeanDao;
import com.renteren.adq.greendao.SqlReleaseWorkInfoBeanDao;
import com.renteren.adq.greendao.SqlTagBeanDao;
import com.renteren.adq.greendao.SqlUserCatalogBeanDao;
import com.renteren.adq.greendao.SqlUserGetOldBeanDao;
import com.renteren.adq.greendao.SqlUserListenCatalogBeanDao;
import com.renteren.adq.greendao.SqlWorkDetailsInfoBeanDao;
import com.renteren.adq.greendao.TestBeanDao;
import com.renteren.adq.greendao.UserInfoBeanDao;
import com.renteren.adq.mvp.control.BookManager;
import com.renteren.adq.mvp.model.bean.BookListBean;
import com.renteren.adq.mvp.model.bean.DownBookBean;
import com.renteren.adq.mvp.model.bean.SearchHistoryBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.SqlUserGetOldBean;
import com.renteren.adq.mvp.model.bean.UserInfoBean;
import com.renteren.adq.mvp.model.bean.authorworks.commentmanage.SqlCommentListBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.SqlAuthorWorksBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlAuthorWorksCountBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlReleaseWorkInfoBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlWorkDetailsInfoBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.collection.SqlCollectionListenBean;
import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.model.bean.history.SqlBookHistoryBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlListenBookHistoryBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlNormalCatalogBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.bean.test.TestBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.SqlNovelSettingBean;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.FileUtils;
import com.renteren.adq.utils.IOUtils;
import com.renteren.adq.utils.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放表的所有操作的仓库，还有一些结合数据库的事务操作方法
 */

public class HwjnRepository {

    /**
     * Log tag shared by every Log.d call in this class.
     */
    private static final String TAG = "数据库操作";
    /**
     * Session captured from DaoDbHelper when the instance is built; getInstance compares this
     * reference with the helper's current session to decide whether the instance is stale.
     */
    private DaoSession mSession;
    /**
     * Raw database behind the same helper, used by the rawQuery-based reads (joins, CASE ordering,
     * GROUP BY) that the greenDAO query builder is not used for.
     */
    private SQLiteDatabase mSQLiteDatabase;
    private DaoSession oldSession;


    /**
     * This is a singleton instance
     */
    private volatile static HwjnRepository sInstance;


    /**
     * Private so instances come only from getInstance; both handles are read from DaoDbHelper once
     * here and never reassigned afterwards.
     */
    private HwjnRepository() {
        mSession = DaoDbHelper.getInstance().getSession();
        //拿到原生的数据库操作对象
        mSQLiteDatabase = DaoDbHelper.getInstance().getDatabase();
    }

    /**
     * Double-checked lazy singleton that also rebuilds itself when DaoDbHelper hands out a
     * different session, so callers never keep a repository bound to a replaced session or
     * database.
     */
    public static HwjnRepository getInstance() {
        // The first unsynchronized check skips locking in the common case where the instance
        // exists and its session is still the helper's current one; sInstance is volatile so a
        // fully built object is seen by other threads.
        if (sInstance == null || sInstance.mSession != DaoDbHelper.getInstance().getSession()) {
            synchronized (HwjnRepository.class) {
                // Re-checked under the class lock because another thread may have replaced the
                // instance between the first check and acquiring the lock.
                if (sInstance == null || sInstance.mSession != DaoDbHelper.getInstance().getSession()) {
                    sInstance = new HwjnRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * 存取用户之前的阅读时间
     *
     * @param sqlUserGetOldBean
     */
    public void saveUserOldReadBean(SqlUserGetOldBean sqlUserGetOldBean) {
        // Upsert keyed by uid: if a row for this uid exists, its id is copied onto the incoming
        // bean so insertOrReplace overwrites that row; otherwise the id stays as supplied and a
        // new row is inserted. Relies on getSqUserGetOldBean using unique, so two stored rows for
        // one uid would make the lookup throw.
        SqlUserGetOldBean oldBean = getSqUserGetOldBean(sqlUserGetOldBean.getUid());
        if (oldBean != null) {
            sqlUserGetOldBean.setId(oldBean.getId());
        }
        mSession.getSqlUserGetOldBeanDao().insertOrReplace(sqlUserGetOldBean);
    }

    /**
     * 存取cache
     *
     * @param sqlCacheBean
     */
    public void saveSqlCache(SqlCacheBean sqlCacheBean) {
        // Cache upsert keyed by name: an existing row keeps its own id and only its json is
        // replaced, then updated in place; with no match the incoming bean is inserted whole.
        // Example: an existing row named A with old json, saved again with new json, ends as the
        // same row carrying the new json.
        SqlCacheBean bean = getCacheBean(sqlCacheBean.getName());
        if (bean != null) {
            bean.setJson(sqlCacheBean.getJson());
            mSession.getSqlCacheBeanDao().update(bean);
        } else {
            mSession.getSqlCacheBeanDao().insertOrReplace(sqlCacheBean);
        }
    }

    /**
     * 存储章节内容
     *
     * @param bookId
     * @param chapterId
     * @param chapterContent
     */
    public void saveChapterInfo(String bookId, String chapterId, String chapterContent) {
        // The target file comes from BookManager for the book and chapter pair; nothing here
        // creates parent directories, so a missing directory surfaces as an IOException that is
        // printed and swallowed.
        File f = BookManager.getBookFile(bookId, chapterId);
        Log.d(TAG, "saveChapterInfo: file:" + f);

        BufferedWriter writer = null;
        try {
            // FileWriter opens the file in truncate mode, so each save replaces any earlier
            // content of that chapter file instead of appending.
            writer = new BufferedWriter(new FileWriter(f));
            // A null chapter body is written as an empty string, so the file still exists
            // afterwards, just with zero length.
            if (chapterContent != null) {
                writer.write(chapterContent);
            } else {
                writer.write("");
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the writer is released even when write or flush throws; writer
            // may still be null here if the FileWriter constructor failed.
            IOUtils.close(writer);
        }

    }

    /**
     * 存储用户信息
     *
     * @param userInfoBean
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        // Same lookup-then-replace upsert as the other save methods, keyed by the user id; the
        // stored row's primary key is reused so a second save for the same user replaces the row
        // rather than adding one.
        UserInfoBean oldbean = getUserInfo(userInfoBean.getUserId());
        if (oldbean != null) {
            userInfoBean.setId(oldbean.getId());
        }
        mSession.getUserInfoBeanDao().insertOrReplace(userInfoBean);
    }

    /**
     * 更新用户信息
     *
     * @param userInfoBean
     */
    public void updateUserInfo(UserInfoBean userInfoBean) {
        // Plain update by primary key: the bean must already carry the id of a stored row, for
        // example one obtained from getUserInfo.
        mSession.getUserInfoBeanDao().update(userInfoBean);
    }

    /**
     * 保存测试信息
     *
     * @param testBean
     */
    public void saveTestBean(TestBean testBean) {
        // Upsert keyed on the content text: an existing row with identical content lends its id,
        // so saving the same content twice leaves one row.
        TestBean bean = getTestBean(testBean.getContent());
        if (bean != null) {
            testBean.setId(bean.getId());
        }
        mSession.getTestBeanDao().insertOrReplace(testBean);
    }

    /**
     * 添加阅读标记
     *
     * @param sqlTagBean
     */
    public void saveNovelTag(SqlTagBean sqlTagBean) {
        // A tag row is identified by chapter plus uid, so each user keeps at most one tag per
        // chapter; a new save for that pair replaces the earlier tag.
        SqlTagBean oldBean = getTagBean(sqlTagBean.getChapterId(), sqlTagBean.getUid());
        if (oldBean != null) {
            sqlTagBean.setId(oldBean.getId());
        }
        mSession.getSqlTagBeanDao().insertOrReplace(sqlTagBean);
    }

    /**
     * 保存作品list
     *
     * @param sqlAuthorWorksBeen
     */
    public void saveAuthorWorks(List<SqlAuthorWorksBean> sqlAuthorWorksBeen) {
        // The list is written inside a transaction on greenDAO's async session, so this method
        // returns before the rows are stored; a read issued right after may not see them yet.
        mSession.startAsyncSession().runInTx(() -> mSession.getSqlAuthorWorksBeanDao().insertOrReplaceInTx(sqlAuthorWorksBeen));
    }

    /**
     * 保存作者作品
     *
     * @param sqlAuthorWorksBean
     */
    public void saveAuthorWork(SqlAuthorWorksBean sqlAuthorWorksBean) {
        // No lookup here, so whether this inserts or replaces depends only on the primary key
        // already set on the bean.
        mSession.getSqlAuthorWorksBeanDao().insertOrReplace(sqlAuthorWorksBean);
    }

    /**
     * 保存作者作品统计信息
     *
     * @param sqlAuthorWorksCountBean
     */
    public void saveAuthorWorksCount(SqlAuthorWorksCountBean sqlAuthorWorksCountBean) {
        // Direct insertOrReplace; a replace happens only when the bean already carries the primary
        // key of a stored row.
        mSession.getSqlAuthorWorksCountBeanDao().insertOrReplace(sqlAuthorWorksCountBean);
    }

    /**
     * 保存作品信息
     *
     * @param sqlWorkDetailsInfoBean
     */
    public void saveWorkDetailsInfo(SqlWorkDetailsInfoBean sqlWorkDetailsInfoBean) {
        // Same direct insertOrReplace; no natural-key lookup is done for the work details row.
        mSession.getSqlWorkDetailsInfoBeanDao().insertOrReplace(sqlWorkDetailsInfoBean);
    }

    /**
     * 保存评论管理
     *
     * @param sqlCommentListBeen
     */
    public void saveCommentManageListBeen(List<SqlCommentListBean> sqlCommentListBeen) {
        // Asynchronous transactional batch write like saveAuthorWorks; the call returns before the
        // comment rows are committed.
        mSession.startAsyncSession().runInTx(() -> mSession.getSqlCommentListBeanDao().insertOrReplaceInTx(sqlCommentListBeen));

    }

    /**
     * 保存收藏list
     *
     * @param sqlCollectionBookBeen
     */
    public void saveCollectionBookBeen(List<SqlCollectionBookBean> sqlCollectionBookBeen) {
        // Asynchronous transactional batch write of collection rows; completion is not awaited
        // here.
        mSession.startAsyncSession().runInTx(() -> mSession.getSqlCollectionBookBeanDao().insertOrReplaceInTx(sqlCollectionBookBeen));
    }

    /**
     * 保存草稿
     *
     * @param sqlDraftSaveBean
     */
    public void saveDraft(SqlDraftSaveBean sqlDraftSaveBean) {
        // Update by primary key only, so the draft bean must come from a prior read; a bean
        // without its stored key cannot be matched to a row.
        mSession.getSqlDraftSaveBeanDao().update(sqlDraftSaveBean);

    }

    /**
     * 插入草稿箱
     *
     * @param sqlDraftSaveBean
     */
    public void insertDraft(SqlDraftSaveBean sqlDraftSaveBean) {
        // Insert path for a new draft; if the bean already holds an existing primary key, that row
        // is replaced instead.
        mSession.getSqlDraftSaveBeanDao().insertOrReplace(sqlDraftSaveBean);
    }

    /**
     * 保存老的草稿箱
     *
     * @param sqlDraftSaveBean
     */
    public void saveOldDraft(SqlDraftSaveBean sqlDraftSaveBean) {
        // Merge for drafts read from the legacy store: the stored draft for the same draft id is
        // looked up and overwritten field by field only when the incoming copy is newer; otherwise
        // the stored draft is left untouched.
        SqlDraftSaveBean bean = getDraftSaveBean(sqlDraftSaveBean.getDraftid());
        if (bean != null) {
            // Strictly newer wins. Example: stored lastupdate 100 and incoming 120 copies every
            // listed field and updates; incoming 100 or 90 changes nothing.
            if (bean.getLastupdate() < sqlDraftSaveBean.getLastupdate()) {
                bean.setChaptername(sqlDraftSaveBean.getChaptername());
                bean.setChaptercontent(sqlDraftSaveBean.getChaptercontent());
                bean.setNotice(sqlDraftSaveBean.getNotice());
                bean.setIspub(sqlDraftSaveBean.getIspub());
                bean.setArticleid(sqlDraftSaveBean.getArticleid());
                bean.setArticlename(sqlDraftSaveBean.getArticlename());
                bean.setIsvip(sqlDraftSaveBean.getIsvip());
                bean.setPostdate(sqlDraftSaveBean.getPostdate());
                bean.setLastupdate(sqlDraftSaveBean.getLastupdate());
                bean.setPubdate(sqlDraftSaveBean.getPubdate());
                bean.setSize(sqlDraftSaveBean.getSize());
                bean.setVolumeid(sqlDraftSaveBean.getVolumeid());
                bean.setVolumename(sqlDraftSaveBean.getVolumename());
                bean.setIsSave(sqlDraftSaveBean.getIsSave());
                bean.setUid(sqlDraftSaveBean.getUid());
                // Updating the stored bean keeps its original primary key, so the draft stays the
                // same row however many times it is merged.
                mSession.getSqlDraftSaveBeanDao().update(bean);
            }
        } else {
            // No stored draft with this draft id yet, so the incoming bean is inserted as a new
            // row.
            mSession.getSqlDraftSaveBeanDao().insertOrReplace(sqlDraftSaveBean);
        }

    }

    /**
     * Overwrite variant without the timestamp check: reusing the stored pk makes insertOrReplace
     * replace that row even when the incoming copy is older.
     */
    public void saveOldDraft(SqlDraftSaveBean sqlDraftSaveBean, int i) {
        SqlDraftSaveBean bean = getDraftSaveBean(sqlDraftSaveBean.getDraftid());
        if (bean != null) {
            sqlDraftSaveBean.setPk(bean.getPk());
        }
        mSession.getSqlDraftSaveBeanDao().insertOrReplace(sqlDraftSaveBean);

    }

    /**
     * 存储发布分卷
     *
     * @param sqlReleaseJuanBean
     */
    public void saveReleaseJuan(SqlReleaseJuanBean sqlReleaseJuanBean) {
        // Direct insertOrReplace; getUserRelease relies on this both for imported volumes and for
        // the default volume row it writes.
        mSession.getSqlReleaseJuanBeanDao().insertOrReplace(sqlReleaseJuanBean);
    }

    /**
     * 存储发布章节
     *
     * @param sqlReleaseChapterBean
     */
    public void saveReleaseChapter(SqlReleaseChapterBean sqlReleaseChapterBean) {
        // Direct insertOrReplace; getUserRelease calls this first for a new chapter and again
        // after it recalculates the chapter's volume.
        mSession.getSqlReleaseChapterBeanDao().insertOrReplace(sqlReleaseChapterBean);

    }

    /**
     * 保存章节信息
     *
     * @param sqlReleaseWorkInfoBean
     */
    public void saveReleaseWorksInfo(SqlReleaseWorkInfoBean sqlReleaseWorkInfoBean) {
        // Direct insertOrReplace of the work info row; getUserRelease guards it with
        // getReleaseWorkInfoBean so a chapter id already present is not written twice.
        mSession.getSqlReleaseWorkInfoBeanDao().insertOrReplace(sqlReleaseWorkInfoBean);
    }

    /**
     * 保存普通阅读目录
     *
     * @param normalCatalogBean
     */
    public void saveNormalReadBookCatalog(SqlNormalCatalogBean normalCatalogBean) {
        // Direct insertOrReplace; no lookup by book id is made first.
        mSession.getSqlNormalCatalogBeanDao().insertOrReplace(normalCatalogBean);
    }

    /**
     * 存取用户作品目录
     *
     * @param userCatalogBean
     */
    public void saveBookCatalog(SqlUserCatalogBean userCatalogBean) {
        // Insert path for a catalog row; getBookDownChapter uses it when no catalog row exists yet
        // for the chapter and uid.
        mSession.getSqlUserCatalogBeanDao().insertOrReplace(userCatalogBean);
    }

    /**
     * 更新用户作品目录
     *
     * @param userCatalogBean
     */
    public void updateBookCatalog(SqlUserCatalogBean userCatalogBean) {
        // Update by primary key; the catalog bean must come from a read such as
        // getSqlUserCatalogBean.
        mSession.getSqlUserCatalogBeanDao().update(userCatalogBean);
    }

    /**
     * 保存用户有声书目录
     *
     * @param sqlUserListenCatalogBean
     */
    public void saveUserListenCatalog(SqlUserListenCatalogBean sqlUserListenCatalogBean) {
        // Insert path for a listen catalog row; getListenDownChapter uses it after a successful
        // file copy when no row exists.
        mSession.getSqlUserListenCatalogBeanDao().insertOrReplace(sqlUserListenCatalogBean);
    }

    /**
     * 更新用户有声书目录
     *
     * @param listenCatalogBean
     */
    public void updateUserListenCatalog(SqlUserListenCatalogBean listenCatalogBean) {
        // Update by primary key; the bean must be one read from the table.
        mSession.getSqlUserListenCatalogBeanDao().update(listenCatalogBean);
    }

    /**
     * 保存听书历史记录
     *
     * @param listenBookHistoryBean
     */
    public void saveListenBookHistory(SqlListenBookHistoryBean listenBookHistoryBean) {
        // Upsert keyed by sound id plus uid, so each user keeps one listen-history row per sound;
        // repeat saves replace it.
        SqlListenBookHistoryBean bean = getListenBookHistoryBean(listenBookHistoryBean.getSoundId(), listenBookHistoryBean.getUid());
        if (bean != null) {
            listenBookHistoryBean.setId(bean.getId());
        }
        mSession.getSqlListenBookHistoryBeanDao().insertOrReplace(listenBookHistoryBean);
    }

    /**
     * 保存或者更新书籍历史记录
     *
     * @param historyBean
     */
    public void saveBookHistory(SqlBookHistoryBean historyBean) {

        // No natural-key lookup here; a replace happens only when the bean already has the primary
        // key of a stored row. setReadHistory takes this path only after getBookHistoryBean found
        // nothing.
        mSession.getSqlBookHistoryBeanDao().insertOrReplace(historyBean);

    }

    /**
     * 保存搜索历史
     *
     * @param searchHistoryBean
     */
    public void saveSearchHistory(SearchHistoryBean searchHistoryBean) {
        // Direct insertOrReplace; callers that want one row per search text can check
        // getSearchHistoryBean first and call updateSearchHistory instead.
        mSession.getSearchHistoryBeanDao().insertOrReplace(searchHistoryBean);
    }

    /**
     * 更新搜索历史
     *
     * @param searchHistoryBean
     */
    public void updateSearchHistory(SearchHistoryBean searchHistoryBean) {
        // Update by primary key of a row previously read.
        mSession.getSearchHistoryBeanDao().update(searchHistoryBean);
    }

    /**
     * 保存更新一下书籍历史记录
     *
     * @param historyBean
     */
    public void upDateBookHistory(SqlBookHistoryBean historyBean) {
        // Update by primary key of a row read through getBookHistoryBean, as setReadHistory does.
        mSession.getSqlBookHistoryBeanDao().update(historyBean);
    }

    /**
     * 保存书籍信息
     *
     * @param bookInfoBean
     */
    public void saveBookInfoBean(BookInfoBean bookInfoBean) {
        // Both branches end in insertOrReplace; the difference is that when a row exists for this
        // uid and book, rows for the book are deleted first so the new bean ends up as the only
        // stored row for that book id.
        BookInfoBean oldBean = getBookInfo(bookInfoBean.getUid(), bookInfoBean.getBookId());
        if (oldBean != null) {
            // delBookInfo filters on book id alone, so this removes that book's rows for every
            // uid, not just the caller's.
            delBookInfo(bookInfoBean.getBookId());
            mSession.getBookInfoBeanDao().insertOrReplace(bookInfoBean);
        } else {
            mSession.getBookInfoBeanDao().insertOrReplace(bookInfoBean);

        }
    }

    /**
     * 保存收藏书籍信息
     *
     * @param collectionBookBean
     */
    public void saveCollectionBook(SqlCollectionBookBean collectionBookBean) {
        // Direct insertOrReplace keyed only by the bean's primary key.
        mSession.getSqlCollectionBookBeanDao().insertOrReplace(collectionBookBean);
    }

    /**
     * 更新收藏书籍信息
     *
     * @param collectionBookBean
     */
    public void updateCollectionBook(SqlCollectionBookBean collectionBookBean) {
        // Update by primary key; the bean should come from a read such as getCollectionBookBean.
        mSession.getSqlCollectionBookBeanDao().update(collectionBookBean);

    }

    /**
     * 数据复用时保存收藏列表
     *
     * @param collectionBookBean
     */
    public void insertCollectionBook(SqlCollectionBookBean collectionBookBean) {
        // Performs the same insertOrReplace call as saveCollectionBook.
        mSession.getSqlCollectionBookBeanDao().insertOrReplace(collectionBookBean);
    }

    /**
     * 保存书籍列表
     *
     * @param bookListBean
     */
    public void saveBookListBean(BookListBean bookListBean) {
        // Direct insertOrReplace; getBookListBean can be used first to find a stored row by uid
        // and list id.
        mSession.getBookListBeanDao().insertOrReplace(bookListBean);
    }

    /**
     * 保存收藏有声书
     *
     * @param collectionListenBean
     */
    public void saveCollectionListen(SqlCollectionListenBean collectionListenBean) {
        // Direct insertOrReplace of a listen collection row.
        mSession.getSqlCollectionListenBeanDao().insertOrReplace(collectionListenBean);
    }

    /**
     * 修改收藏有声书的本地侧更新时间
     *
     * @param collectionListenBean
     */
    public void updateListenCollection(SqlCollectionListenBean collectionListenBean) {
        // Update by primary key of a row read through getCollectionListenBean or one of the list
        // reads.
        mSession.getSqlCollectionListenBeanDao().update(collectionListenBean);
    }

    /**
     * 保存最近一次的有声书更新时间
     *
     * @param lastRequestTimeBean
     */
    public void saveLastRequetTimeBean(SqlLastRequestTimeBean lastRequestTimeBean) {
        // Direct insertOrReplace; getLastRequetTimeBean reads it back per uid with unique, so
        // repeated inserts for one uid without a primary key would make that read throw.
        mSession.getSqlLastRequestTimeBeanDao().insertOrReplace(lastRequestTimeBean);

    }

    /**
     * 更新最近一次的有声书更新时间
     *
     * @param lastRequestTimeBean
     */
    public void updateLastRequestTimeBean(SqlLastRequestTimeBean lastRequestTimeBean) {
        // Update by primary key of the row read through getLastRequetTimeBean.
        mSession.getSqlLastRequestTimeBeanDao().update(lastRequestTimeBean);

    }

    /**
     * 保存书籍信息
     *
     * @param sqlBookDetailsBean
     */
    public void saveBookDetailsInfo(SqlBookDetailsBean sqlBookDetailsBean) {
        // Direct insertOrReplace; getDownBeen later joins this table by _id against downloaded
        // chapters.
        mSession.getSqlBookDetailsBeanDao().insertOrReplace(sqlBookDetailsBean);
    }

    /**
     * 存贮历史
     *
     * @param box
     */
    public void saveHistoryInfo(SqlHistoryBean box) {
        // Insert path used by setReadHistory when getHistoryBean found no row for the uid and
        // book.
        mSession.getSqlHistoryBeanDao().insertOrReplace(box);
    }

    /**
     * 更新历史
     *
     * @param sqlHistoryBean
     */
    public void updateHistoryInfo(SqlHistoryBean sqlHistoryBean) {
        // Update by primary key used by setReadHistory for an existing history row.
        mSession.getSqlHistoryBeanDao().update(sqlHistoryBean);
    }

    /**
     * 保存下载任务信息
     *
     * @param downTaskBean
     */
    public void saveDownTaskBean(DownTaskBean downTaskBean) {
        // Direct insertOrReplace; getDownTaskBean later looks tasks up by task name with unique.
        mSession.getDownTaskBeanDao().insertOrReplace(downTaskBean);
    }

    /**
     * 保存下载的章节
     *
     * @param bookChapterInfoBean
     */
    public void saveDownChapter(BookChapterInfoBean bookChapterInfoBean) {
        // Insert path used by getBookDownChapter when no chapter row exists for the chapter id and
        // uid.
        mSession.getBookChapterInfoBeanDao().insertOrReplace(bookChapterInfoBean);
    }

    /**
     * 更新下载的章节
     *
     * @param bookChapterInfoBean
     */
    public void updateDownChapter(BookChapterInfoBean bookChapterInfoBean) {
        // Update by primary key of a chapter row read through getBookChapterSingle.
        mSession.getBookChapterInfoBeanDao().update(bookChapterInfoBean);
    }

    /**
     * 保存小说设置
     *
     * @param sqlNovelSettingBean
     */
    public void saveNovelSetting(SqlNovelSettingBean sqlNovelSettingBean) {
        // Upsert keyed by book id only, so one settings row is kept per book; the uid is not part
        // of the key.
        SqlNovelSettingBean oldBean = getNovelSetting(sqlNovelSettingBean.getBookId());
        if (oldBean != null) {
            sqlNovelSettingBean.setId(oldBean.getId());
        }
        mSession.getSqlNovelSettingBeanDao().insertOrReplace(sqlNovelSettingBean);
    }


    //获取相关表的bean

    /**
     * 获取以前的阅读记录bean
     *
     * @param uid
     * @return
     */
    public SqlUserGetOldBean getSqUserGetOldBean(int uid) {
        // greenDAO's unique returns null when nothing matches and throws when more than one row
        // matches, so the save methods that call these lookups rely on the natural key staying
        // unique.
        return mSession.getSqlUserGetOldBeanDao().queryBuilder().where(SqlUserGetOldBeanDao.Properties.Uid.eq(uid)).unique();
    }

    /**
     * 获取cachebean
     *
     * @param name
     * @return
     */
    public SqlCacheBean getCacheBean(String name) {
        // Lookup used by saveSqlCache; the name acts as the cache key.
        return mSession.getSqlCacheBeanDao().queryBuilder().where(SqlCacheBeanDao.Properties.Name.eq(name)).unique();
    }

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    public UserInfoBean getUserInfo(int uid) {
        // Lookup by the UserId column used by saveUserInfo; returns null for a user not yet
        // stored.
        return mSession.getUserInfoBeanDao().queryBuilder().where(UserInfoBeanDao.Properties.UserId.eq(uid)).unique();
    }

    /**
     * 获取测试信息
     *
     * @param content
     * @return
     */
    public TestBean getTestBean(String content) {
        // Matches on the full content text; used by saveTestBean to find a row to replace.
        return mSession.getTestBeanDao().queryBuilder().where(TestBeanDao.Properties.Content.eq(content)).unique();
    }

    /**
     * 获取用户标签记录
     *
     * @param chapterId
     * @return
     */
    public SqlTagBean getTagBean(String chapterId, int uid) {
        // Both conditions are ANDed, so the lookup matches the one tag a user has on a chapter.
        return mSession.getSqlTagBeanDao().queryBuilder().where(SqlTagBeanDao.Properties.ChapterId.eq(chapterId), SqlTagBeanDao.Properties.Uid.eq(uid)).unique();
    }

    /**
     * 获取用户标签纪录
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlTagBean> getTagBeen(int uid, String bookId) {
        // All tags of one user in one book, in the order SQLite returns them; no sort is applied.
        return mSession.getSqlTagBeanDao().queryBuilder().where(SqlTagBeanDao.Properties.Uid.eq(uid), SqlTagBeanDao.Properties.BookId.eq(bookId)).list();
    }

    /**
     * 获取书籍信息bean
     *
     * @param uid
     * @param bookId
     * @return
     */
    public SqlBookDetailsBean getBookDetailsBean(int uid, String bookId) {
        // Book details for one user and book; unique throws if the pair was stored twice.
        return mSession.getSqlBookDetailsBeanDao().queryBuilder()
                .where(SqlBookDetailsBeanDao.Properties.Uid.eq(uid),
                        SqlBookDetailsBeanDao.Properties.BookId.eq(bookId)).unique();
    }

    /**
     * 获取下载成功的bean
     *
     * @param uid
     * @return
     */
    public List<DownTaskBean> getDownSuccessTaskList(int uid) {
        // Tasks of one uid whose Status column equals 5; other status values are excluded.
        return mSession.getDownTaskBeanDao().queryBuilder().where(DownTaskBeanDao.Properties.Status.eq(5), DownTaskBeanDao.Properties.Uid.eq(uid)).list();

    }

    /**
     * 获取下载管理的任务列表
     *
     * @return
     */
    public List<DownTaskBean> getDownTaskList() {
        // Loads every download task regardless of uid.
        return mSession.getDownTaskBeanDao().loadAll();

    }

    /**
     * 获取下载列表里的任务
     *
     * @param taskName
     * @return
     */
    public DownTaskBean getDownTaskBean(String taskName) {
        return mSession.getDownTaskBeanDao().queryBuilder().where(DownTaskBeanDao.Properties.TaskName.eq(taskName)).unique();
    }

    /**
     * 获取作品信息
     *
     * @param uid
     * @return
     */
    public List<SqlAuthorWorksBean> getAuthorWorks(int uid) {
        // Sorted ascending by the Order column so callers get the works in their stored ordering.
        return mSession.getSqlAuthorWorksBeanDao().queryBuilder().where(SqlAuthorWorksBeanDao.Properties.Uid.eq(uid)).orderAsc(SqlAuthorWorksBeanDao.Properties.Order).list();
    }

    /**
     * 获取评论管理列表
     *
     * @param novelId
     * @return
     */
    public List<SqlCommentListBean> getCommentManageListbeen(int novelId) {
        // Every comment row for one novel id, unsorted.
        return mSession.getSqlCommentListBeanDao().queryBuilder().where(SqlCommentListBeanDao.Properties.NovelId.eq(novelId)).list();
    }

    /**
     * 获取列表里的作品
     *
     * @param articleId
     * @return
     */
    public SqlAuthorWorksBean getAuthorWork(int articleId) {
        // Looked up by article id alone; unique throws if two uids store the same article id.
        return mSession.getSqlAuthorWorksBeanDao().queryBuilder().where(SqlAuthorWorksBeanDao.Properties.Articleid.eq(articleId)).unique();
    }

    /**
     * 获取作品的信息
     *
     * @param articleId
     * @return
     */
    public SqlWorkDetailsInfoBean getWorkDetailsInfo(long articleId) {
        // Takes a long article id; matching follows the column's stored type.
        return mSession.getSqlWorkDetailsInfoBeanDao().queryBuilder().where(SqlWorkDetailsInfoBeanDao.Properties.Articleid.eq(articleId)).unique();

    }

    /**
     * 获取作者作品的统计信息
     *
     * @param uid
     * @return
     */
    public SqlAuthorWorksCountBean getAuthorWorksCount(int uid) {
        // One statistics row per uid is expected; unique throws on duplicates.
        return mSession.getSqlAuthorWorksCountBeanDao().queryBuilder().where(SqlAuthorWorksCountBeanDao.Properties.Uid.eq(uid)).unique();

    }

    /**
     * 按主键获取草稿bean
     *
     * @param pk
     * @return
     */
    public SqlDraftSaveBean getDraftSaveBean(long pk) {
        // Primary-key overload; Java picks it only for a long argument, while an int argument
        // selects the draft-id overload below.
        return mSession.getSqlDraftSaveBeanDao().queryBuilder().where(SqlDraftSaveBeanDao.Properties.Pk.eq(pk)).unique();

    }

    /**
     * 查询指定draftid的草稿箱
     *
     * @param draftid
     * @return
     */
    public SqlDraftSaveBean getDraftSaveBean(int draftid) {
        // limit(1) makes unique return the first match instead of throwing when several rows share
        // the draft id; with no ORDER BY, which one comes back is up to SQLite.
        return mSession.getSqlDraftSaveBeanDao().queryBuilder()
                .where(SqlDraftSaveBeanDao.Properties.Draftid.eq(draftid))
                .limit(1)
                .unique();
    }

    public SqlDraftSaveBean getDraftSaveBeanLast(int draftid) {
        // Newest row for the draft id: ordering by Pk descending and keeping one row returns the
        // highest primary key. Example: rows with pk 3 and 7 for draft 12 return pk 7.
        return mSession.getSqlDraftSaveBeanDao().queryBuilder()
                .where(SqlDraftSaveBeanDao.Properties.Draftid.eq(draftid))
                .orderDesc(SqlDraftSaveBeanDao.Properties.Pk)
                .limit(1)
                .unique();
    }


    /**
     * 获取全部草稿管理信息
     *
     * @param articleId
     * @return
     */
    public List<SqlDraftSaveBean> getDraftAllBeen(int articleId) {
        // All drafts of one article, unsorted.
        return mSession.getSqlDraftSaveBeanDao().queryBuilder().where(SqlDraftSaveBeanDao.Properties.Articleid.eq(articleId)).list();
    }

    /**
     * 获取未存储到服务器端的草稿箱
     *
     * @param articleId
     * @return
     */
    public List<SqlDraftSaveBean> getDraftNotSaveBeen(int articleId) {
        // Drafts of the article whose IsSave is 0; getUserDraft sets IsSave to 0 when the legacy
        // isChange flag is 1.
        return mSession.getSqlDraftSaveBeanDao().queryBuilder().where(SqlDraftSaveBeanDao.Properties.Articleid.eq(articleId),
                SqlDraftSaveBeanDao.Properties.IsSave.eq(0)).list();
    }

    /**
     * 获取发布章节信息以及相关bean
     *
     * @param chapterId
     * @return
     */
    public SqlReleaseChapterBean getReleaseChapterBean(int chapterId) {
        // Lookup by the chapter id column; getUserRelease uses it to skip chapters already
        // imported.
        return mSession.getSqlReleaseChapterBeanDao().queryBuilder().where(SqlReleaseChapterBeanDao.Properties.Chapterid.eq(chapterId)).unique();


    }

    /**
     * 获取发布章节信息以及相关bean
     *
     * @param chapterId
     * @return
     */
    public SqlReleaseWorkInfoBean getReleaseWorkInfoBean(int chapterId) {
        // Lookup by the chapter id column of the work info table; getUserRelease uses it to avoid
        // inserting a second work info row for a chapter.
        return mSession.getSqlReleaseWorkInfoBeanDao().queryBuilder().where(SqlReleaseWorkInfoBeanDao.Properties.ChapterId.eq(chapterId)).unique();

    }

    /**
     * 获取作品的所有章节
     *
     * @param articleId
     * @return
     */
    public List<SqlReleaseChapterBean> getReleaseChapterAllBeen(int articleId) {
        // All release chapters of an article; getUserRelease walks this list to reassign each
        // chapter's volume.
        return mSession.getSqlReleaseChapterBeanDao().queryBuilder().where(SqlReleaseChapterBeanDao.Properties.Articleid.eq(articleId)).list();
    }

    /**
     * 还没保存的章节列表
     *
     * @param articleId
     * @return
     */
    public List<SqlReleaseChapterBean> getReleaseChapterNotSaveBeen(int articleId) {
        // Chapters of the article whose IsSave is 0; getUserRelease stores 0 when the legacy
        // isChange value is not 0.
        return mSession.getSqlReleaseChapterBeanDao().queryBuilder().where(SqlReleaseChapterBeanDao.Properties.Articleid.eq(articleId),
                SqlReleaseChapterBeanDao.Properties.IsSave.eq(0)).list();
    }

    /**
     * 获取某个作品里具体的分卷
     *
     * @param articleId
     * @return
     */
    public List<SqlReleaseJuanBean> getReleaseJuanBeen(int articleId) {
        // Every volume row of the article, including the juanid 0 row that getUserRelease writes.
        return mSession.getSqlReleaseJuanBeanDao().queryBuilder().where(SqlReleaseJuanBeanDao.Properties.Articleid.eq(articleId)).list();

    }

    /**
     * @param articleId
     * @return
     */
    public List<SqlReleaseJuanBean> getReleaseJuanBeansForUser(int articleId) {
        // Same as getReleaseJuanBeen but drops rows with Juanid 0, which excludes the default
        // volume row that getUserRelease stores with juanid 0 and the name 未分卷.
        return mSession.getSqlReleaseJuanBeanDao().queryBuilder()
                .where
                        (SqlReleaseJuanBeanDao.Properties.Articleid.eq(articleId),
                                SqlReleaseJuanBeanDao.Properties.Juanid.notEq(0)).list();
    }

    /**
     * 获取单个的分卷信息
     *
     * @param juanId
     * @return
     */
    public SqlReleaseJuanBean getReleaseJuanBean(int juanId, int articleId) {
        // Volume lookup by juanid plus article id; getUserRelease uses it to skip volumes already
        // imported.
        return mSession.getSqlReleaseJuanBeanDao().queryBuilder().where(SqlReleaseJuanBeanDao.Properties.Juanid.eq(juanId),
                SqlReleaseJuanBeanDao.Properties.Articleid.eq(articleId)).unique();
    }

    /**
     * 参照分卷里的章节
     *
     * @param juanId
     * @return
     */
    public List<SqlReleaseChapterBean> getReleaseChapterFormJuanBean(long juanId, int articleId) {
        // Chapters in one volume of one article, sorted ascending by ChapterPos.
        return mSession.getSqlReleaseChapterBeanDao().queryBuilder().where(SqlReleaseChapterBeanDao.Properties.Juanid.eq(juanId),
                SqlReleaseChapterBeanDao.Properties.Articleid.eq(articleId)).orderAsc(SqlReleaseChapterBeanDao.Properties.ChapterPos).list();
    }

    /**
     * 获取历史纪录
     *
     * @param soundId
     * @param uid
     * @return
     */
    public SqlListenBookHistoryBean getListenBookHistoryBean(String soundId, int uid) {
        // Lookup used by saveListenBookHistory; the sound id and uid pair is the natural key.
        return mSession.getSqlListenBookHistoryBeanDao().queryBuilder().where(
                SqlListenBookHistoryBeanDao.Properties.SoundId.eq(soundId),
                SqlListenBookHistoryBeanDao.Properties.Uid.eq(uid)).unique();
    }

    /**
     * 获取收藏书籍的bean
     *
     * @param uid
     * @param bookId
     * @return
     */
    public SqlCollectionBookBean getCollectionBookBean(int uid, String bookId) {
        // limit(1) keeps unique from throwing if the same book was stored twice for a user; the
        // row returned is whichever SQLite yields first.
        return mSession.getSqlCollectionBookBeanDao().queryBuilder().where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),
                SqlCollectionBookBeanDao.Properties.BookId.eq(bookId)).limit(1).unique();
    }

    /**
     * 根据书名判断数据库里是否有数据
     *
     * @param uid
     * @param bookName
     * @return
     */
    public SqlCollectionBookBean getQsnCollectionBookBean(int uid, String bookName) {
        // Matches on book name instead of id; without limit(1), two stored books with the same
        // name for one user make unique throw.
        return mSession.getSqlCollectionBookBeanDao().queryBuilder().where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),
                SqlCollectionBookBeanDao.Properties.BookName.eq(bookName)).unique();
    }

    /**
     * 获取收藏有声书
     *
     * @param uid
     * @param bookId
     * @return
     */
    public SqlCollectionListenBean getCollectionListenBean(int uid, String bookId) {
        // Listen collection lookup by uid and book id; unique throws on duplicates.
        return mSession.getSqlCollectionListenBeanDao().queryBuilder()
                .where(
                        SqlCollectionListenBeanDao.Properties.Uid.eq(uid),
                        SqlCollectionListenBeanDao.Properties.BookId.eq(bookId)
                ).unique();
    }

    /**
     * 获取所有的收藏list
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionBookBean> getAllCollectionBookBeen(int uid) {
        /*按照收藏时间和ID降序排列*/
        return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionBookBeanDao.Properties.CollectionTime, SqlCollectionBookBeanDao.Properties.Id)
                .list();
    }

    /**
     * 获取书籍收藏书单
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlCollectionBookBean> getAllSdCollectionBookBeen(int uid, String bookId) {
        // A list id of "0" means the default list: books saved with list id "0" and books with no
        // list id are both shown there.
        if ("0".equals(bookId)) {
            // whereOr adds one OR group that is ANDed with the uid condition, giving UID = ? AND
            // (BOOK_LIST_ID = '0' OR BOOK_LIST_ID IS NULL).
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                    .whereOr(SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId), SqlCollectionBookBeanDao.Properties.BookListId.isNull())
                    .orderDesc(SqlCollectionBookBeanDao.Properties.CollectionTime, SqlCollectionBookBeanDao.Properties.Id)
                    .list();
        } else {
            // Any other id selects only books whose list id equals it exactly; sorting is by
            // collection time and then id, both descending.
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid), SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId))
                    .orderDesc(SqlCollectionBookBeanDao.Properties.CollectionTime, SqlCollectionBookBeanDao.Properties.Id)
                    .list();

        }

    }

    /**
     * 获取书籍收藏书单,智能排序
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlCollectionBookBean> getAllSdZhpxBookBeen(int uid, String bookId) {
        // Smart ordering: each row gets a key equal to the later of its collection time and last
        // read time, and rows sort by that key descending; returns an empty list if the query
        // fails.
        List<SqlCollectionBookBean> beens = new ArrayList<>();
        if ("0".equals(bookId)) {
            Cursor cursor = null;
            try {
                // The CASE picks the larger value per row. Example: collected at 100 and last read
                // at 250 gives key 250; collected at 300 and read at 250 gives key 300, so the
                // second book sorts first.
                cursor = mSQLiteDatabase.rawQuery("SELECT *,CASE WHEN COLLECTION_TIME >LAST_READ_TIME THEN COLLECTION_TIME ELSE LAST_READ_TIME END AS abc FROM SQL_COLLECTION_BOOK_BEAN where " +
                        "UID =? and (BOOK_LIST_ID = ? or BOOK_LIST_ID is null) order by abc desc", new String[]{uid + "", bookId + ""});

                // addBeen reads every row and closes the cursor on this path.
                if (cursor != null) {
                    addBeen(beens, cursor);
                }
            } catch (SQLException e) {

                // On SQLException the cursor is closed here and the list returned as filled so
                // far.
                if (cursor != null) {
                    cursor.close();
                }
            }


        } else {
            Cursor cursor = null;
            try {
                // Same CASE key as the default-list branch but restricted to one exact list id.
                cursor = mSQLiteDatabase.rawQuery("SELECT *,CASE WHEN COLLECTION_TIME >LAST_READ_TIME THEN COLLECTION_TIME ELSE LAST_READ_TIME END AS abc FROM SQL_COLLECTION_BOOK_BEAN where UID =? and BOOK_LIST_ID = ? order by abc desc", new String[]{uid + "", bookId + ""});

                if (cursor != null) {
                    addBeen(beens, cursor);
                }
            } catch (SQLException e) {
                if (cursor != null) {
                    cursor.close();
                }
            }


        }
        // The caller always gets a list, never null; it is empty when no row matched or the query
        // failed.
        return beens;
    }

    private void addBeen(List<SqlCollectionBookBean> beens, Cursor cursor) {
        // Column positions are resolved once before the loop; getColumnIndex gives -1 for a
        // missing name, which makes the typed getters fail on the first row.
        int keyId = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.Id.columnName);
        int keyUid = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.Uid.columnName);
        int keyBookId = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.BookId.columnName);
        int keyBookName = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.BookName.columnName);
        int keyBookImg = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.BookImg.columnName);
        int keyIntroduce = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.BookIntroduce.columnName);
        int keyCollection = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.CollectionTime.columnName);
        int keyUpdate = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.UpdateTime.columnName);
        int keyLastRead = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.LastReadTime.columnName);
        int keyShowUpdate = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.ShowUpdate.columnName);
        int keySelect = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.IsSelect.columnName);
        int keyBookListId = cursor.getColumnIndex(SqlCollectionBookBeanDao.Properties.BookListId.columnName);

        // moveToNext starts before the first row, so an empty result adds nothing and the loop
        // ends immediately.
        while (cursor.moveToNext()) {
            SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
            sqlCollectionBookBean.setId(cursor.getLong(keyId));
            sqlCollectionBookBean.setUid(cursor.getInt(keyUid));
            sqlCollectionBookBean.setBookId(cursor.getString(keyBookId));
            sqlCollectionBookBean.setBookName(cursor.getString(keyBookName));
            sqlCollectionBookBean.setBookImg(cursor.getString(keyBookImg));
            sqlCollectionBookBean.setBookIntroduce(cursor.getString(keyIntroduce));
            // The three time columns are read with getInt, so stored values beyond the int range
            // do not fit in the bean's values.
            sqlCollectionBookBean.setCollectionTime(cursor.getInt(keyCollection));
            sqlCollectionBookBean.setUpdateTime(cursor.getInt(keyUpdate));
            sqlCollectionBookBean.setLastReadTime(cursor.getInt(keyLastRead));
            sqlCollectionBookBean.setShowUpdate(cursor.getString(keyShowUpdate));
            // The extra computed column from the CASE query is not copied onto the bean; it only
            // affects row order.
            sqlCollectionBookBean.setBookListId(cursor.getString(keyBookListId));
            beens.add(sqlCollectionBookBean);
        }
        // Closes the cursor it was given, so callers must not reuse it afterwards.
        cursor.close();
    }


    /**
     * 获取更新列表
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionBookBean> getAllUpdateCollectionBookBeen(int uid) {
        // All of a user's collected books, newest UpdateTime first.
        return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionBookBeanDao.Properties.UpdateTime)
                .list();
    }

    /**
     * 获取更新书单
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlCollectionBookBean> getAllSdUpdateCollectionBookBeen(int uid, String bookId) {
        // Same "0" convention as getAllSdCollectionBookBeen: the default list also includes books
        // with a null list id; sort is by UpdateTime descending.
        if ("0".equals(bookId)) {
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                    .whereOr(SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId), SqlCollectionBookBeanDao.Properties.BookListId.isNull())
                    .orderDesc(SqlCollectionBookBeanDao.Properties.UpdateTime)
                    .list();
        } else {
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid), SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId))
                    .orderDesc(SqlCollectionBookBeanDao.Properties.UpdateTime)
                    .list();

        }
    }

    /**
     * 获取最近阅读列表
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionBookBean> getAllReadTimeCollectionBookBeen(int uid) {
        return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionBookBeanDao.Properties.LastReadTime)
                .list();
    }

    /**
     * 获取最近阅读书单
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlCollectionBookBean> getAllSdReadTimeCollectionBookBeen(int uid, String bookId) {
        // Same list-id handling as above, sorted by LastReadTime descending.
        if ("0".equals(bookId)) {
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                    .whereOr(SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId), SqlCollectionBookBeanDao.Properties.BookListId.isNull())
                    .orderDesc(SqlCollectionBookBeanDao.Properties.LastReadTime)
                    .list();
        } else {
            return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                    .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),SqlCollectionBookBeanDao.Properties.BookListId.eq(bookId))
                    .orderDesc(SqlCollectionBookBeanDao.Properties.LastReadTime)
                    .list();

        }
    }

    /**
     * 获取智能阅读列表
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionBookBean> getAllZhPxCollectionBookBeen(int uid) {
        // Sorts by LastReadTime only, like getAllReadTimeCollectionBookBeen; the combined
        // collection and read-time ordering lives in getAllSdZhpxBookBeen.
        return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionBookBeanDao.Properties.LastReadTime)
                .list();
    }


    /**
     * 获取声音所有的收藏list
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionListenBean> getAllCollectionListenBeen(int uid) {
        /*按照收藏时间和ID降序排列*/
        return mSession.getSqlCollectionListenBeanDao().queryBuilder()
                .where(SqlCollectionListenBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionListenBeanDao.Properties.CollectionTime, SqlCollectionListenBeanDao.Properties.Id)
                .list();
    }

    /**
     * 获取声音所有的更新list
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionListenBean> getAllUpdateCollectionListenBeen(int uid) {
        /*按照更新时间降序排列*/
        return mSession.getSqlCollectionListenBeanDao().queryBuilder()
                .where(SqlCollectionListenBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionListenBeanDao.Properties.UpdateTime)
                .list();
    }

    /**
     * 获取声音所有的收藏list,按最近收听时间
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionListenBean> getAllListenTimeCollectionListenBeen(int uid) {
        /*按照最近收听时间降序排列*/
        return mSession.getSqlCollectionListenBeanDao().queryBuilder()
                .where(SqlCollectionListenBeanDao.Properties.Uid.eq(uid))
                .orderDesc(SqlCollectionListenBeanDao.Properties.LastListenTime)
                .list();
    }

    /**
     * 获取书籍信息
     *
     * @param uid
     * @param bookId
     * @return
     */
    public BookInfoBean getBookInfo(int uid, long bookId) {
        // Used by saveBookInfoBean to decide whether to delete before inserting; unique throws if
        // the pair is stored twice.
        return mSession.getBookInfoBeanDao().queryBuilder()
                .where(BookInfoBeanDao.Properties.Uid.eq(uid),
                        BookInfoBeanDao.Properties.BookId.eq(bookId))
                .unique();
    }

    /**
     * 获取newId集合的book
     *
     * @param uid
     * @return
     */
    public List<SqlCollectionBookBean> getSomeCollectionBookBeen(int uid, String newIds) {
        // newIds is passed as one argument to in(), so it is bound as a single value in the IN
        // list.
        return mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),
                        SqlCollectionBookBeanDao.Properties.BookId.in(newIds))
                .list();

    }

    /**
     * 获取最近一次的更新时间
     *
     * @return
     */
    public SqlLastRequestTimeBean getLastRequetTimeBean(int uid) {
        // One last-request row per uid is expected; unique throws on duplicates.
        return mSession.getSqlLastRequestTimeBeanDao().queryBuilder().where(SqlLastRequestTimeBeanDao.Properties.Uid.eq(uid)).unique();
    }

    /**
     * 获取普通书籍目录信息
     *
     * @param bookId
     * @return
     */
    public SqlNormalCatalogBean getSqlNormalCatalogBean(long bookId) {
        // Single-row read by book id; getSqlNormalCatalogBeen below returns every row for the book
        // instead.
        return mSession.getSqlNormalCatalogBeanDao().queryBuilder().where(SqlNormalCatalogBeanDao.Properties.BookId.eq(bookId)).unique();
    }

    /**
     * 获取普通书籍目录list
     *
     * @param bookId
     * @return
     */
    public List<SqlNormalCatalogBean> getSqlNormalCatalogBeen(int bookId) {
        return mSession.getSqlNormalCatalogBeanDao().queryBuilder().where(SqlNormalCatalogBeanDao.Properties.BookId.eq(bookId)).list();
    }

    /**
     * 获取用户目录信息
     *
     * @param uid
     * @param bookid
     * @return
     */
    public List<SqlUserCatalogBean> getSqlUserCatalogBeen(int bookid, int uid) {
        // Catalog rows of one book for one user in reading order by ChapterOrder.
        return mSession.getSqlUserCatalogBeanDao().queryBuilder().where(SqlUserCatalogBeanDao.Properties.BookId.eq(bookid), SqlUserCatalogBeanDao.Properties.Uid.eq(uid)).orderAsc(SqlUserCatalogBeanDao.Properties.ChapterOrder).list();
    }

    /**
     * 获取用户目录信息
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlUserCatalogBean> getBookCatalogBeen(String bookId, int uid) {
        return mSession.getSqlUserCatalogBeanDao().queryBuilder().where(SqlUserCatalogBeanDao.Properties.BookId.eq(bookId),
                SqlUserCatalogBeanDao.Properties.Uid.eq(uid),//过滤掉解析失败的
                SqlUserCatalogBeanDao.Properties.Status.notEq(3)
        ).orderAsc(SqlUserCatalogBeanDao.Properties.ChapterOrder).list();
    }

    /**
     * 获取用户目录信息,不包含卷
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlUserCatalogBean> getBookCatalogBeenNoJuan(String bookId, int uid) {
        // ChapterType is compared with the string "1", so rows whose ChapterType holds "1" are
        // excluded on top of the status filter.
        return mSession.getSqlUserCatalogBeanDao().queryBuilder().where(SqlUserCatalogBeanDao.Properties.BookId.eq(bookId),
                SqlUserCatalogBeanDao.Properties.Uid.eq(uid),//过滤掉解析失败的
                SqlUserCatalogBeanDao.Properties.Status.notEq(3),
                SqlUserCatalogBeanDao.Properties.ChapterType.notEq("1")
        ).orderAsc(SqlUserCatalogBeanDao.Properties.ChapterOrder).list();
    }

    /**
     * 获取用户目录信息,只包含已下载的
     *
     * @param uid
     * @param bookId
     * @return
     */
    public List<SqlUserCatalogBean> getBookCatalogBeenDown(String bookId, int uid) {
        // LIKE without wildcards matches IsDown values whose text equals "true", ignoring ASCII
        // case in SQLite; combined with the other filters this yields only downloaded,
        // non-"1"-type chapters.
        return mSession.getSqlUserCatalogBeanDao().queryBuilder().where(SqlUserCatalogBeanDao.Properties.BookId.eq(bookId),
                SqlUserCatalogBeanDao.Properties.Uid.eq(uid),//过滤掉解析失败的
                SqlUserCatalogBeanDao.Properties.Status.notEq(3),
                SqlUserCatalogBeanDao.Properties.ChapterType.notEq("1"),
                SqlUserCatalogBeanDao.Properties.IsDown.like("true")
        ).orderAsc(SqlUserCatalogBeanDao.Properties.ChapterOrder).list();

    }

    /**
     * 获取单个章节信息
     *
     * @param chapterId
     * @param uid
     * @return
     */
    public SqlUserCatalogBean getSqlUserCatalogBean(String chapterId, int uid) {
        // limit(1) keeps unique from throwing if a chapter id was stored twice for a user;
        // getBookDownChapter uses it to choose between update and insert.
        return mSession.getSqlUserCatalogBeanDao().queryBuilder().where(SqlUserCatalogBeanDao.Properties.ChapterId.eq(chapterId), SqlUserCatalogBeanDao.Properties.Uid.eq(uid)).limit(1).unique();
    }

    /**
     * 获取用户的书籍阅读进度列表
     *
     * @param uid
     * @return
     */
    public List<SqlBookHistoryBean> getBookHistoryBeen(int uid) {
        // Every reading-progress row of a user, unsorted.
        return mSession.getSqlBookHistoryBeanDao().queryBuilder().where(SqlBookHistoryBeanDao.Properties.Uid.eq(uid))
                .list();
    }

    /**
     * 获取阅读进度单个章节信息
     *
     * @param bookId
     * @param uid
     * @return
     */
    public SqlBookHistoryBean getBookHistoryBean(int uid, int bookId) {
        // limit(1) avoids the unique exception on duplicates; setReadHistory uses the result to
        // choose update or save.
        return mSession.getSqlBookHistoryBeanDao().queryBuilder().where(SqlBookHistoryBeanDao.Properties.Uid.eq(uid), SqlBookHistoryBeanDao.Properties.BookId.eq(bookId)).limit(1).unique();
    }

    /**
     * 获取单个历史纪录
     *
     * @param uid
     * @param bookId
     * @return
     */
    public SqlHistoryBean getHistoryBean(int uid, int bookId) {
        // Same duplicate-tolerant lookup for the history table, used by setReadHistory.
        return mSession.getSqlHistoryBeanDao().queryBuilder().where(SqlHistoryBeanDao.Properties.Uid.eq(uid), SqlHistoryBeanDao.Properties.BookId.eq(bookId)).limit(1).unique();
    }

    /**
     * 获取所有的历史记录
     *
     * @param uid
     * @return
     */
    public List<SqlHistoryBean> getHistoryBeen(int uid) {
        // Newest LastReadTime first, across all history types.
        return mSession.getSqlHistoryBeanDao().queryBuilder().where(SqlHistoryBeanDao.Properties.Uid.eq(uid)).orderDesc(SqlHistoryBeanDao.Properties.LastReadTime).list();
    }

    /**
     * 获取某种类型的历史记录,type==0 代表看小说 ，type==1代表听书
     *
     * @param uid
     * @return
     */
    public List<SqlHistoryBean> getTypeHistoryBeen(int uid, int type) {
        // Filtered by the Type column besides uid; setReadHistory writes type 0 for every row it
        // imports.
        return mSession.getSqlHistoryBeanDao().queryBuilder().where(SqlHistoryBeanDao.Properties.Uid.eq(uid), SqlHistoryBeanDao.Properties.Type.eq(type)).orderDesc(SqlHistoryBeanDao.Properties.LastReadTime).list();
    }

    /**
     * 获取搜索历史记录,按搜索时间降序
     *
     * @param uid
     * @return
     */
    public List<SearchHistoryBean> getSearchHistoryBeen(int uid) {
        // Newest SearchTime first.
        return mSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uid.eq(uid)).orderDesc(SearchHistoryBeanDao.Properties.SearchTime).list();
    }

    /**
     * 获取搜索历史记录bean
     *
     * @param uid
     * @param searchContent
     * @return
     */
    public SearchHistoryBean getSearchHistoryBean(int uid, String searchContent) {
        // Exact match on the search text for one user; unique throws if the same text was stored
        // twice.
        return mSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uid.eq(uid), SearchHistoryBeanDao.Properties.SearchContent.eq(searchContent)).unique();
    }

    /**
     * 获取用户书单列表
     *
     * @param uid
     * @return
     */
    public List<BookListBean> getBookListBeen(int uid) {
        // Book lists ordered by ClassOrder ascending.
        return mSession.getBookListBeanDao().queryBuilder().where(BookListBeanDao.Properties.Uid.eq(uid)).orderAsc(BookListBeanDao.Properties.ClassOrder).list();
    }

    /**
     * 获取用户书单
     *
     * @param uid
     * @param bookId
     * @return
     */
    public BookListBean getBookListBean(int uid, String bookId) {
        // Lookup of one list by uid and list id.
        return mSession.getBookListBeanDao().queryBuilder().where(BookListBeanDao.Properties.Uid.eq(uid),
                BookListBeanDao.Properties.BookListId.eq(bookId)).unique();
    }

    /**
     * 返回书籍下载章节内容集合
     *
     * @param bookId
     * @param uid
     * @return
     */
    public List<BookChapterInfoBean> getDownChapterInfoBeen(String bookId, int uid) {
        // Downloaded chapters of a book for one user in ChapterOrder order, skipping status 3 rows
        // as in the catalog reads.
        return mSession.getBookChapterInfoBeanDao().queryBuilder().where(BookChapterInfoBeanDao.Properties.BookId.eq(bookId),
                BookChapterInfoBeanDao.Properties.Uid.eq(uid),//过滤掉解析失败的
                BookChapterInfoBeanDao.Properties.Status.notEq(3)
        ).orderAsc(BookChapterInfoBeanDao.Properties.ChapterOrder).list();
    }

    /**
     * Chapter rows with no ChapterId across all users; delChapterIdIsNullInBookChapterInfo removes
     * this same set.
     */
    public List<BookChapterInfoBean> getAllChapterIdIsNullInBookChapterInfoBeans() {
        return mSession.getBookChapterInfoBeanDao()
                .queryBuilder()
                .where(BookChapterInfoBeanDao.Properties.ChapterId.isNull())
                .list();
    }

    /**
     * Complement of the query above: every chapter row with a ChapterId, across all users.
     */
    public List<BookChapterInfoBean> getAllChapterIdIsNotNullInBookChapterInfoBeans() {
        return mSession.getBookChapterInfoBeanDao()
                .queryBuilder()
                .where(BookChapterInfoBeanDao.Properties.ChapterId.isNotNull())
                .list();
    }

    /**
     * 返回书籍下载章节内容集合
     *
     * @param bookId
     * @param uid
     * @return
     */
    public List<BookChapterInfoBean> getChapterInfoBeen(String bookId, int uid) {
        // Chapter rows for a book ordered by the user's catalog order; a chapter row appears only
        // when a catalog row exists for the same book and uid whose CHAPTER_ID equals the chapter
        // row's _id.
        Cursor cursor = null;
        List<BookChapterInfoBean> bookChapterInfoBeanList = new ArrayList<>();
        try {
            // The inner join drops chapter rows with no matching catalog entry and catalog entries
            // with no stored chapter, and ORDER BY CHAPTER_ORDER gives reading order.
            cursor = mSQLiteDatabase.rawQuery("select BOOK_CHAPTER_INFO_BEAN.* from BOOK_CHAPTER_INFO_BEAN\n" +
                    "inner join SQL_USER_CATALOG_BEAN\n" +
                    "on SQL_USER_CATALOG_BEAN.BOOK_ID = BOOK_CHAPTER_INFO_BEAN.BOOK_ID and SQL_USER_CATALOG_BEAN.UID = BOOK_CHAPTER_INFO_BEAN.UID\n" +
                    "and SQL_USER_CATALOG_BEAN.CHAPTER_ID = BOOK_CHAPTER_INFO_BEAN._id\n" +
                    "where SQL_USER_CATALOG_BEAN.UID=? and SQL_USER_CATALOG_BEAN.BOOK_ID=? \n" +
                    "order by SQL_USER_CATALOG_BEAN.CHAPTER_ORDER asc", new String[]{uid + "", bookId + ""});

            // addChapterInfoBeen closes the cursor after reading; on SQLException the catch below
            // closes it instead.
            if (cursor != null) {
                addChapterInfoBeen(bookChapterInfoBeanList, cursor);
            }
        } catch (SQLException e) {
            if (cursor != null) {
                cursor.close();
            }

        }
        // Never null: empty when nothing joined or the query failed.
        return bookChapterInfoBeanList;
    }

    /**
     * 添加封装的图书bean
     *
     * @param beens
     * @param cursor
     */
    private void addChapterInfoBeen(List<BookChapterInfoBean> beens, Cursor cursor) {
        // Indexes resolved once per cursor; the _id column is not read, so the returned beans
        // carry no primary key.
        int chapterId = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.ChapterId.columnName);
        int bookId = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.BookId.columnName);
        int uid = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.Uid.columnName);
        int chapterContent = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.ChapterContent.columnName);
        int chapterTitle = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.ChapterTitle.columnName);
        int isVip = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.IsVip.columnName);
        int downTime = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.DownTime.columnName);
        int updateTime = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.UpdateTime.columnName);
        int isBuy = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.IsBuy.columnName);
        int status = cursor.getColumnIndex(BookChapterInfoBeanDao.Properties.Status.columnName);
        while (cursor.moveToNext()) {
            BookChapterInfoBean bookChapterInfoBean = new BookChapterInfoBean();
            // ChapterId is read as text and BookId as long, matching the bean setters.
            bookChapterInfoBean.setChapterId(cursor.getString(chapterId));
            bookChapterInfoBean.setBookId(cursor.getLong(bookId));
            bookChapterInfoBean.setUid(cursor.getInt(uid));
            bookChapterInfoBean.setChapterContent(cursor.getString(chapterContent));
            bookChapterInfoBean.setChapterTitle(cursor.getString(chapterTitle));
            bookChapterInfoBean.setIsVip(cursor.getString(isVip));
            bookChapterInfoBean.setDownTime(cursor.getInt(downTime));
            bookChapterInfoBean.setUpdateTime(cursor.getInt(updateTime));
            bookChapterInfoBean.setIsBuy(cursor.getInt(isBuy));
            bookChapterInfoBean.setStatus(cursor.getInt(status));

            beens.add(bookChapterInfoBean);
        }
        // Closes the cursor passed in by getChapterInfoBeen.
        cursor.close();


    }

    /**
     * 获取用户有声书目录信息
     *
     * @param uid
     * @param soundId
     * @return
     */
    public List<SqlUserListenCatalogBean> getSqlUserListenCatalogBeen(int soundId, int uid) {
        // Listen catalog rows for one sound and user in ListOrder order.
        return mSession.getSqlUserListenCatalogBeanDao().queryBuilder().where(SqlUserListenCatalogBeanDao.Properties.SoundId.eq(soundId), SqlUserListenCatalogBeanDao.Properties.Uid.eq(uid)).orderAsc(SqlUserListenCatalogBeanDao.Properties.ListOrder).list();
    }

    /**
     * 获取上一章的用户有声书目录信息
     *
     * @param soundId
     * @param uid
     * @param listOrder
     * @return
     */
    public SqlUserListenCatalogBean getSqlUserListenCatalogBeanByPreOrder(String soundId, int uid, int listOrder) {
        // These are static QueryBuilder flags, so turning them on here enables SQL and value
        // logging for every later greenDAO query in the process, not only this one.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        // Nearest earlier entry: rows with ListOrder below the given value, sorted descending,
        // first one kept. Example: orders 1, 3, 5 with listOrder 5 return the row with 3;
        // listOrder 1 returns null.
        return mSession.getSqlUserListenCatalogBeanDao().queryBuilder().where(SqlUserListenCatalogBeanDao.Properties.SoundId.eq(soundId),
                SqlUserListenCatalogBeanDao.Properties.Uid.eq(uid),
                SqlUserListenCatalogBeanDao.Properties.ListOrder.lt(listOrder))
                .orderDesc(SqlUserListenCatalogBeanDao.Properties.ListOrder).limit(1).unique();
    }

    /**
     * 获取下一章的用户有声书目录信息
     *
     * @param soundId
     * @param uid
     * @param listOrder
     * @return
     */
    public SqlUserListenCatalogBean getSqlUserListenCatalogBeanByNextOrder(String soundId, int uid, int listOrder) {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        // Nearest later entry: ListOrder above the value, sorted ascending, first one kept.
        // Example: orders 1, 3, 5 with listOrder 3 return 5; listOrder 5 returns null.
        return mSession.getSqlUserListenCatalogBeanDao().queryBuilder().where(SqlUserListenCatalogBeanDao.Properties.SoundId.eq(soundId),
                SqlUserListenCatalogBeanDao.Properties.Uid.eq(uid),
                SqlUserListenCatalogBeanDao.Properties.ListOrder.gt(listOrder))
                .orderAsc(SqlUserListenCatalogBeanDao.Properties.ListOrder).limit(1).unique();
    }

    /**
     * 获取用户有声书目录信息
     *
     * @param uid
     * @param chapterId
     * @return
     */
    public SqlUserListenCatalogBean getSqlUserListenCatalogBean(int uid, int chapterId) {
        // limit(1) tolerates duplicate chapter rows; getListenDownChapter uses this lookup to
        // choose update or insert.
        return mSession.getSqlUserListenCatalogBeanDao().queryBuilder().where(SqlUserListenCatalogBeanDao.Properties.Uid.eq(uid), SqlUserListenCatalogBeanDao.Properties.ChapterId.eq(chapterId)).limit(1).unique();
    }

    /**
     * 获取单一章节
     *
     * @param chapterId
     * @param uid
     * @return
     */
    public BookChapterInfoBean getBookChapterSingle(String chapterId, int uid) {
        // Looks up by the ChapterId column; getBookDownChapter and isChapterDown depend on this.
        return mSession.getBookChapterInfoBeanDao().queryBuilder().where(BookChapterInfoBeanDao.Properties.ChapterId.eq(chapterId),
                BookChapterInfoBeanDao.Properties.Uid.eq(uid)).limit(1).unique();

    }

    public BookChapterInfoBean getOldBookChapterSingle(String chapterId, int uid) {
        // Same as getBookChapterSingle but matches the Id property, which maps to the primary key
        // column, instead of the ChapterId column.
        return mSession.getBookChapterInfoBeanDao().queryBuilder().where(BookChapterInfoBeanDao.Properties.Id.eq(chapterId),
                BookChapterInfoBeanDao.Properties.Uid.eq(uid)).limit(1).unique();

    }


    public List<BookChapterInfoBean> getDownBookChapterList(String bookId, int uid) {
        // All chapter rows of a book for one user, without the status filter or ordering used in
        // getDownChapterInfoBeen.
        return mSession.getBookChapterInfoBeanDao().queryBuilder().where(BookChapterInfoBeanDao.Properties.BookId.eq(bookId),
                BookChapterInfoBeanDao.Properties.Uid.eq(uid)).list();

    }

    /**
     * 获取单一章节,判断此章节是否下载
     *
     * @param chapterId
     * @param uid
     * @return
     */
    public static boolean isChapterDown(String chapterId, int uid) {
        // A chapter counts as downloaded only when its row exists and the stored content is
        // non-empty; an existing row with empty content returns false.
        BookChapterInfoBean downTeacherChapter = HwjnRepository.getInstance().getBookChapterSingle(chapterId, uid);
        if (downTeacherChapter != null) {
            return !StringUtils.isEmpty(downTeacherChapter.getChapterContent());
        } else {
            return false;
        }
    }


    /**
     * 获取用户小说设置
     *
     * @param bookId
     * @return
     */
    public SqlNovelSettingBean getNovelSetting(int bookId) {
        // One settings row per book id, as saveNovelSetting keeps it.
        return mSession.getSqlNovelSettingBeanDao().queryBuilder().where(SqlNovelSettingBeanDao.Properties.BookId.eq(bookId)).unique();
    }

    //清除几个大的表


    /**
     * 清除某个作品的全部草稿
     *
     * @param articleId
     */
    public void delSqlDraftSaveBeen(int articleId) {
        // Deletes through a SQL DELETE without detaching cached entities, so beans already loaded
        // in this session keep existing in memory after their rows are gone.
        mSession.getSqlDraftSaveBeanDao().queryBuilder().where(SqlDraftSaveBeanDao.Properties.Articleid.eq(articleId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除草稿箱的某个草稿
     *
     * @param draftId
     */
    public void delSqlDraftSaveBean(int draftId) {
        // Removes every draft row with this draft id, including any duplicates.
        mSession.getSqlDraftSaveBeanDao().queryBuilder().where(SqlDraftSaveBeanDao.Properties.Draftid.eq(draftId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某个书籍收藏bean
     *
     * @param uid
     */
    public void delSqlCollectionBean(int uid, Long bookId) {
        // Deletes one user's collection rows for a book, passing the book id as a Long to the
        // BookId property.
        mSession.getSqlCollectionBookBeanDao().queryBuilder().where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),
                SqlCollectionBookBeanDao.Properties.BookId.eq(bookId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某个分卷
     *
     * @param juanId
     */
    public void delJuanBean(int juanId) {
        // Deletes by juanid only, across all articles and users.
        mSession.getSqlReleaseJuanBeanDao().queryBuilder().where(SqlReleaseJuanBeanDao.Properties.Juanid.eq(juanId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某个发布章节
     *
     * @param chapterId
     */
    public void delReleaseChapterBean(int chapterId) {
        // Deletes by the chapter id column alone, across all users.
        mSession.getSqlReleaseChapterBeanDao().queryBuilder().where(SqlReleaseChapterBeanDao.Properties.Chapterid.eq(chapterId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除多个书籍收藏bean
     *
     * @param uid
     */
    public void delSqlCollectionBeen(int uid, String newIds) {
        // As in getSomeCollectionBookBeen, newIds is bound as one value in the IN clause.
        mSession.getSqlCollectionBookBeanDao().queryBuilder().where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid),
                SqlCollectionBookBeanDao.Properties.BookId.in(newIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除多个有声书的收藏列表
     *
     * @param uid
     * @param newIds
     */
    public void delSqlCollectionListenBeen(int uid, String newIds) {
        // Same single-value IN binding for the listen collection table.
        mSession.getSqlCollectionListenBeanDao().queryBuilder().where(SqlCollectionListenBeanDao.Properties.Uid.eq(uid),
                SqlCollectionListenBeanDao.Properties.BookId.in(newIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * 删除单一章节
     *
     * @param chapterId
     * @param uid
     */
    public void delDownChapter(Long chapterId, int uid) {
        // Deletes one user's chapter rows by ChapterId, passing the id as a Long.
        mSession.getBookChapterInfoBeanDao().queryBuilder().where(BookChapterInfoBeanDao.Properties.ChapterId.eq(chapterId),
                BookChapterInfoBeanDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    /**
     * Removes every chapter row with a null ChapterId for all users; the set matches
     * getAllChapterIdIsNullInBookChapterInfoBeans.
     */
    public void delChapterIdIsNullInBookChapterInfo() {
        mSession.getBookChapterInfoBeanDao()
                .queryBuilder()
                .where(BookChapterInfoBeanDao.Properties.ChapterId.isNull())
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某本历史
     *
     * @param bookId
     */
    public void delBookHistory(int bookId) {
        // Filters on book id only, so the book's progress rows for every user are deleted.
        mSession.getSqlBookHistoryBeanDao().queryBuilder().where(SqlBookHistoryBeanDao.Properties.BookId.eq(bookId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某种搜索历史
     *
     * @param uid
     * @param searchTime
     */
    public void delSearchHistory(int uid, int searchTime) {
        // Deletes one user's search entries with exactly this search time.
        mSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uid.eq(uid),
                SearchHistoryBeanDao.Properties.SearchTime.eq(searchTime)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有搜索历史
     *
     * @param uid
     */
    public void delAllSearchHistory(int uid) {
        // Clears every search entry of one user.
        mSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某个书单
     *
     * @param uid
     * @param bookId
     */
    public void delBookList(int uid, String bookId) {
        // Deletes one book list of a user; collection rows pointing at the list id are not touched
        // here.
        mSession.getBookListBeanDao().queryBuilder().where(
                BookListBeanDao.Properties.Uid.eq(uid),
                BookListBeanDao.Properties.BookListId.eq(bookId)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除书籍信息
     *
     * @param bookId
     */
    public void delBookInfo(long bookId) {
        // Deletes by book id for every uid; saveBookInfoBean calls this before re-inserting.
        mSession.getBookInfoBeanDao().queryBuilder().where(
                BookInfoBeanDao.Properties.BookId.eq(bookId)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除下载任务信息
     *
     * @param taskName
     */
    public void delDownTaskBeen(String taskName) {
        // Deletes every task with this name, across users.
        mSession.getDownTaskBeanDao().queryBuilder().where(
                DownTaskBeanDao.Properties.TaskName.eq(taskName)).
                buildDelete().
                executeDeleteWithoutDetachingEntities();
    }


    /**
     * 清除所有小说收藏列表
     */
    public void clearBookCollectionBeen(int uid) {
        // Removes all of one user's book collection rows; clearBookCollection runs the same
        // delete.
        mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除所有有声书收藏列表
     */
    public void clearSoundCollectionBeen(int uid) {
        // Removes all of one user's listen collection rows.
        mSession.getSqlCollectionListenBeanDao().queryBuilder()
                .where(SqlCollectionListenBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除标签信息
     */
    public void delTagBean(String chapterId, int uid) {
        // Deletes the tag on a chapter for one user, the same key saveNovelTag uses.
        mSession.getSqlTagBeanDao().queryBuilder()
                .where(SqlTagBeanDao.Properties.ChapterId.eq(chapterId), SqlTagBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 按标签id清除标签信息
     */
    public void delTagBeanFromId(String tagId, int uid) {
        // Deletes by TagId plus uid instead of chapter.
        mSession.getSqlTagBeanDao().queryBuilder()
                .where(SqlTagBeanDao.Properties.TagId.eq(tagId), SqlTagBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除章节
     */
    public void delDraftChapter(int draftId) {
        // Runs the same delete as delSqlDraftSaveBean, by draft id only.
        mSession.getSqlDraftSaveBeanDao().queryBuilder()
                .where(SqlDraftSaveBeanDao.Properties.Draftid.eq(draftId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*清除cache*/
    public void clearCache() {
        // Empties the whole cache table for all users and names.
        mSession.getSqlCacheBeanDao().deleteAll();
    }


    /**
     * 清除所有的作品
     */
    public void clearAuthorWorks(int uid) {
        // Clears the user's author works; other users' rows stay.
        mSession.getSqlAuthorWorksBeanDao().queryBuilder()
                .where(SqlAuthorWorksBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除所有的小说收藏作品
     */
    public void clearBookCollection(int uid) {
        mSession.getSqlCollectionBookBeanDao().queryBuilder()
                .where(SqlCollectionBookBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /*清除草稿*/
    public void clearDraft(int uid) {
        // Clears the user's drafts; rows imported by getUserDraft carry the uid so they are
        // included.
        mSession.getSqlDraftSaveBeanDao().queryBuilder()
                .where(SqlDraftSaveBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*清除书单*/
    public void clearBookList(int uid) {
        // Clears the user's book lists.
        mSession.getBookListBeanDao().queryBuilder()
                .where(BookListBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*清除章节*/
    public void clearReleaseChapter(int uid) {
        // Clears the user's release chapters; work info rows written alongside them are not
        // deleted here.
        mSession.getSqlReleaseChapterBeanDao().queryBuilder()
                .where(SqlReleaseChapterBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /*清除分卷*/
    public void clearReleaseJuan(int uid) {
        // Clears the user's volumes, including the default juanid 0 row that getUserRelease wrote
        // with this uid.
        mSession.getSqlReleaseJuanBeanDao().queryBuilder()
                .where(SqlReleaseJuanBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /*清除下载的本*/
    public void clearBookDownInfo(int uid) {
        // Clears the user's stored chapter rows; chapter files written by saveChapterInfo are not
        // removed.
        mSession.getBookChapterInfoBeanDao().queryBuilder()
                .where(BookChapterInfoBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /*清除下载的本地目录*/
    public void clearBookDownCatalog(int uid) {
        // Clears the user's catalog rows, which also drops their download marks.
        mSession.getSqlUserCatalogBeanDao().queryBuilder()
                .where(SqlUserCatalogBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /*清除下载的听书*/
    public void clearListenDownCatalog(int uid) {
        // Clears the user's listen catalog rows; copied audio files remain on storage.
        mSession.getSqlUserListenCatalogBeanDao().queryBuilder()
                .where(SqlUserListenCatalogBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /**
     * 获取数据库
     */
    public SQLiteDatabase openDatabase(Context context) {
        //从assets 目录打开数据库名字
        String DATABASE_FILENAME = "hsxax.xa";
        //拷贝的目标地址
        String databaseFilename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UZMap/A6008215009527" + "/res";
        //数据库的名字
        String DABASE_CAMENAME = "/hsxax.xa";

        // Opens a database file kept under external storage: the file is copied from the app's
        // assets only on the first call, later calls open the existing copy, and any exception
        // makes the method return null.
        String database_path = databaseFilename + DABASE_CAMENAME;
        try {
            //判断是否存在，否则创建一个空目录
            File dir = new File(databaseFilename);
            // mkdirs creates all missing parent directories of the target folder in one call.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //创建数据库存放地址文件
            File file = new File(database_path);
            Log.d(TAG, "openDatabase: " + file);
            // The copy happens only when the target file is absent, so an existing file is never
            // overwritten by the bundled asset.
            if (!file.exists()) {
                //存放文件不存在，那么我就从assets 文件夹中读取数据库文件，然后写入到创建好的文件
                Log.d(TAG, "openDatabase: 不存在");
                InputStream inputStream = context.getAssets().open(DATABASE_FILENAME);
                FileOutputStream fileOutputStream = new FileOutputStream(database_path);
                // Bytes are copied in chunks of up to 400000; read returns -1 at end of stream,
                // which ends the loop.
                byte[] buffer = new byte[400000];
                int count;
                while ((count = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.close();
                inputStream.close();
            }
            //如果存在，那么直接打开
            SQLiteDatabase dgDatabase = SQLiteDatabase.openOrCreateDatabase(database_path, null);
            Log.d(TAG, "openDatabase: " + dgDatabase);

            // openOrCreateDatabase creates an empty database if the file vanished between the copy
            // and this call.
            return dgDatabase;
        } catch (Exception e) {
            Log.d(TAG, "openDatabase: " + e);
            e.printStackTrace();
        }
        // Reached only through the catch block, so callers must handle a null database.
        return null;

    }

    @SuppressLint("Range")
    public String getReleaseJuanName(long juanId) {
        String chapterName = "";
        // Returns a chapter name for a volume by joining release chapters to the volume row whose
        // _id equals the chapter's JUANID; this matches getUserRelease, which stores the volume's
        // local _id in each chapter's juanid.
        Cursor cursor = mSQLiteDatabase.rawQuery("SELECT * FROM SQL_RELEASE_CHAPTER_BEAN  " +
                "inner join SQL_RELEASE_JUAN_BEAN  " +
                "on SQL_RELEASE_CHAPTER_BEAN.JUANID = SQL_RELEASE_JUAN_BEAN._id  " +
                "where SQL_RELEASE_JUAN_BEAN._id=?", new String[]{"" + juanId});
        if (cursor != null) {
            Log.d(TAG, "getReleaseJuanName: cursor:" + cursor.getCount());
        } else {
            Log.d(TAG, "getReleaseJuanName: cursor:" + cursor);
        }
        // With no matching rows the initial empty string is returned unchanged.
        if (cursor != null && cursor.getCount() > 0) {
            // Each row overwrites chapterName, so the result is the value read from the last
            // joined row.
            while (cursor.moveToNext()) {
                chapterName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("CHAPTERNAME")));
                Log.d(TAG, ">>>chapterName:" + chapterName);

            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return chapterName;

    }

    @SuppressLint("Range")
    public void setReadHistory(int uid, SQLiteDatabase mSQLiteDatabase) {
        // Imports reading progress from a legacy database into two tables: SqlBookHistoryBean for
        // chapter position and SqlHistoryBean for the history list; the parameter shadows the
        // field, so all reads here go to the legacy database.
        if (mSQLiteDatabase != null) {
            Cursor cursor = null;
            try {
                // The left join keeps every progress row of the user even when no article row
                // matches; the article columns are then null and the empty-string fallbacks below
                // apply.
                cursor = mSQLiteDatabase.rawQuery
                        ("SELECT article.*,bookHistory.chapterId as historyChapterId,bookHistory.chapterName as historyChapterName,bookHistory.readTime,bookHistory.readProgress FROM bookHistory " +
                                "left join article " +
                                "on bookHistory.bookId = article.bookId and bookHistory.uid = article.uid  where bookHistory.uid=?", new String[]{uid + ""});
                String bookName = "";
                String lastChapterName = "";
                String nowChapterName = "";
                String bookImg = "";
                String bookId = "";
                String nowChapterId = "";
                int readProgress = 0;
                int readTime = 0;

                // An empty result skips the loop, leaving both target tables unchanged.
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // Null or empty text falls back to an empty string; other values pass
                        // through StringUtils.normalString before use.
                        if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("bookName")))) {
                            bookName = "";
                        } else {
                            bookName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("bookName")));
                        }

                        // chapterName here is the article's column, stored as the history's last
                        // chapter name, while historyChapterName is the chapter the user was
                        // reading.
                        if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("chapterName")))) {
                            lastChapterName = "";
                        } else {
                            lastChapterName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("chapterName")));
                        }

                        if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("historyChapterName")))) {
                            nowChapterName = "";
                        } else {
                            nowChapterName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("historyChapterName")));
                        }

                        bookImg = cursor.getString(cursor.getColumnIndex("bookImage"));

                        bookId = cursor.getString(cursor.getColumnIndex("bookId"));
                        nowChapterId = cursor.getString(cursor.getColumnIndex("historyChapterId"));
                        readProgress = cursor.getInt(cursor.getColumnIndex("readProgress"));
                        readTime = cursor.getInt(cursor.getColumnIndex("readTime"));

                        // Rows lacking a book id or a current chapter id are skipped;
                        // Integer.valueOf below throws on non-numeric ids, which jumps to the
                        // outer catch and ends the import for the remaining rows.
                        if (!StringUtils.isEmpty(bookId) && !StringUtils.isEmpty(nowChapterId)) {
                            // Update-or-insert keyed by uid and book id, so repeated imports
                            // refresh one progress row per book instead of adding more.
                            SqlBookHistoryBean bookHistoryBean = getBookHistoryBean(uid, Integer.valueOf(bookId));
                            if (bookHistoryBean != null) {
                                bookHistoryBean.setUid(uid);
                                bookHistoryBean.setBookId(Integer.valueOf(bookId));
                                bookHistoryBean.setChapterId(Integer.valueOf(nowChapterId));
                                bookHistoryBean.setChapterTitle(nowChapterName);
                                bookHistoryBean.setReadProgress(readProgress);
                                upDateBookHistory(bookHistoryBean);

                            } else {
                                SqlBookHistoryBean historyBean1 = new SqlBookHistoryBean();
                                historyBean1.setUid(uid);
                                historyBean1.setBookId(Integer.valueOf(bookId));
                                historyBean1.setChapterId(Integer.valueOf(nowChapterId));
                                historyBean1.setChapterTitle(nowChapterName);
                                historyBean1.setReadProgress(readProgress);
                                saveBookHistory(historyBean1);
                            }

                            // Second upsert for the history list with the same key; type 0 is
                            // written for every imported row.
                            SqlHistoryBean sqlHistoryBean = getHistoryBean(uid, Integer.valueOf(bookId));
                            if (sqlHistoryBean != null) {
                                sqlHistoryBean.setUid(uid);
                                sqlHistoryBean.setBookId(Integer.valueOf(bookId));
                                sqlHistoryBean.setBookImg(bookImg);
                                sqlHistoryBean.setBookName(bookName);
                                sqlHistoryBean.setNowChapterid(nowChapterId);
                                sqlHistoryBean.setNowChapterName(nowChapterName);
                                sqlHistoryBean.setLastReadTime(readTime);
                                sqlHistoryBean.setLastChapterName(lastChapterName);
                                sqlHistoryBean.setType(0);
                                updateHistoryInfo(sqlHistoryBean);
                            } else {
                                SqlHistoryBean historyBean1 = new SqlHistoryBean();
                                historyBean1.setUid(uid);
                                historyBean1.setBookId(Integer.valueOf(bookId));
                                historyBean1.setBookImg(bookImg);
                                historyBean1.setBookName(bookName);
                                historyBean1.setNowChapterid(nowChapterId);
                                historyBean1.setNowChapterName(nowChapterName);
                                historyBean1.setLastReadTime(readTime);
                                historyBean1.setLastChapterName(lastChapterName);
                                historyBean1.setType(0);
                                saveHistoryInfo(historyBean1);
                            }


                        }


                    }
                }


            } catch (Exception ignored) {
                // The exception is discarded without logging, and the finally block still closes
                // the cursor.
                ignored.getStackTrace();

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

    }

    @SuppressLint("Range")
    public void getBookDownChapter(int uid, SQLiteDatabase mSQLiteDatabase) {
        Log.d(TAG, "getBookDownChapter222222: uid:" + uid);
        Cursor cursor = null;
        try {
            // Imports completed chapter downloads from the legacy bookChapterUser table: for each
            // finished row, reads the chapter JSON file, stores its content as a chapter row, and
            // marks the matching catalog entry as downloaded.
            cursor = mSQLiteDatabase.rawQuery("SELECT * FROM bookChapterUser where uid=?", new String[]{uid + ""});
            Log.d(TAG, "getBookDownChapter: uid:" + uid);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String cId = cursor.getString(cursor.getColumnIndex("cId"));
                    String downTime = cursor.getString(cursor.getColumnIndex("downTime"));
                    String downPercent = cursor.getString(cursor.getColumnIndex("downPercent"));
                    String download = cursor.getString(cursor.getColumnIndex("download"));

                    // A row is used only when downPercent, cId and download are non-empty and
                    // downPercent parses to exactly 100; a non-numeric downPercent throws and ends
                    // the loop through the outer catch.
                    if (
                            !StringUtils.isEmpty(downPercent)
                                    && !StringUtils.isEmpty(cId)
                                    && !StringUtils.isEmpty(download)
                                    && 100 == Integer.valueOf(downPercent)

                    ) {
                        String downloadSrc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UZMap/A6008215009527/" + download.replace("fs://", "");
                        // getJson returns an empty string for a missing file, and new
                        // JSONObject("") then throws JSONException, which skips just this row.
                        String json = getJson(downloadSrc);
                        Long chapterId = 0L;
                        long bookId = 0L;
                        String content = "";
                        String chapterName = "";
                        String isvip = "";
                        int isbuy = 0;
                        try {
                            JSONObject object = new JSONObject(json);

                            JSONObject data = object.optJSONObject("data");
                            // optString gives an empty string for a missing key, and
                            // Long.valueOf("") throws NumberFormatException, not JSONException, so
                            // it reaches the outer catch and stops the remaining rows; a missing
                            // data object fails the same way through a null pointer.
                            chapterId = Long.valueOf(data.optString("chapterid"));
                            bookId = Long.valueOf(data.optString("articleid"));
                            content = data.optString("content");
                            chapterName = data.optString("chaptername");
                            isvip = data.optString("isvip");
                            isbuy = data.optInt("isbuy");

                            //存贮本章节，没有再给书籍的目录上打标
                            BookChapterInfoBean bookChapterSingle = HwjnRepository.getInstance().getBookChapterSingle(chapterId + "", uid);
                            // Update-or-insert keyed by chapter id and uid, so re-running the
                            // import refreshes existing chapter rows instead of duplicating them.
                            if (bookChapterSingle != null) {
                                bookChapterSingle.setChapterId(chapterId + "");
                                bookChapterSingle.setBookId(bookId);
                                bookChapterSingle.setUid(uid);
                                bookChapterSingle.setChapterContent(content);
                                bookChapterSingle.setChapterTitle(chapterName);
                                bookChapterSingle.setIsVip(isvip);
                                // downTime is taken from the legacy row as text and parsed here; a
                                // non-numeric value ends the import through the outer catch.
                                bookChapterSingle.setDownTime(Integer.valueOf(downTime));
                                bookChapterSingle.setIsBuy(isbuy);
                                HwjnRepository.getInstance().updateDownChapter(bookChapterSingle);
                            } else {
                                BookChapterInfoBean bookChapterInfoBean = new BookChapterInfoBean();
                                bookChapterInfoBean.setChapterId(chapterId + "");
                                bookChapterInfoBean.setBookId(bookId);
                                bookChapterInfoBean.setUid(uid);
                                bookChapterInfoBean.setChapterContent(content);
                                bookChapterInfoBean.setChapterTitle(chapterName);
                                bookChapterInfoBean.setIsVip(isvip);
                                bookChapterInfoBean.setDownTime(Integer.valueOf(downTime));
                                bookChapterInfoBean.setIsBuy(isbuy);
                                HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);
                            }

                            // The catalog row for the same chapter and uid is marked downloaded,
                            // or created when missing; getBookCatalogBeenDown and getDownBeen
                            // later rely on these marks and stored content.
                            SqlUserCatalogBean sqlUserCatalogBean = HwjnRepository.getInstance().getSqlUserCatalogBean(chapterId + "", uid);
                            if (sqlUserCatalogBean != null) {
                                Log.d(TAG, "getBookDownChapter: " + "证明不是第一次打开本APPchapterName:" + chapterName);
                                //保存下来以后修改本地
                                sqlUserCatalogBean.setBookId(Integer.valueOf(bookId + ""));
                                sqlUserCatalogBean.setChapterId(chapterId + "");
                                sqlUserCatalogBean.setChapterName(chapterName);
                                sqlUserCatalogBean.setUid(uid);
                                // The long book id goes through a string into Integer.valueOf, so
                                // an id above the int range throws and ends the loop.
                                sqlUserCatalogBean.setIsDown(true);
                                HwjnRepository.getInstance().updateBookCatalog(sqlUserCatalogBean);


                            } else {
                                Log.d(TAG, "getBookDownChapter" + "获取目录: chapterName:" + chapterName);
                                SqlUserCatalogBean sqlUserCatalogBean1 = new SqlUserCatalogBean();
                                sqlUserCatalogBean1.setBookId(Integer.valueOf(bookId + ""));
                                sqlUserCatalogBean1.setChapterId(chapterId + "");
                                sqlUserCatalogBean1.setChapterName(chapterName);
                                sqlUserCatalogBean1.setUid(uid);
                                sqlUserCatalogBean1.setIsDown(true);
                                HwjnRepository.getInstance().saveBookCatalog(sqlUserCatalogBean1);

                            }


                        } catch (JSONException e) {
                            // Only JSON parse failures are handled per row; the loop continues
                            // with the next legacy row.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure abandons the remaining rows; the finally block closes the cursor
            // either way.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();

            }
        }


    }


    @SuppressLint("Range")
    public void getListenDownChapter(int uid, SQLiteDatabase mSQLiteDatabase) {
        Cursor cursor = null;
        try {
            // Imports finished audio downloads from the legacy soundChapterUser table by copying
            // each file into the app's sound folder and then marking the listen catalog entry as
            // downloaded.
            cursor = mSQLiteDatabase.rawQuery("SELECT * FROM soundChapterUser where uid=?", new String[]{uid + ""});
            Log.d(TAG, "getListenDownChapter: uid:" + uid);
            if (cursor != null) {
                Log.d(TAG, "getListenDownChapter: cursor:" + cursor.getCount());
            } else {
                Log.d(TAG, "getListenDownChapter: cursor:" + cursor);
            }


            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String cId = cursor.getString(cursor.getColumnIndex("cId"));
                    String sId = cursor.getString(cursor.getColumnIndex("sId"));
                    String downPercent = cursor.getString(cursor.getColumnIndex("downPercent"));
                    String download = cursor.getString(cursor.getColumnIndex("download"));


                    // Requires downPercent, cId, download and sId to be non-empty and downPercent
                    // to parse as exactly 100.
                    if (!StringUtils.isEmpty(downPercent)
                            && !StringUtils.isEmpty(cId)
                            && !StringUtils.isEmpty(download)
                            && !StringUtils.isEmpty(sId)
                            && 100 == Integer.valueOf(downPercent)

                    ) {
                        String soundsrc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UZMap/A6008215009527/" + download.replace("fs://", "");
                        String soundPathParent = BaseURl.SOUND_DOWN_PATH + uid + File.separator + sId + File.separator;

                        // Target layout is SOUND_DOWN_PATH/uid/soundId/chapterId.mp3;
                        // soundPathParent above is the same path without the file name and is
                        // passed to the copy helper.
                        String soundPath = BaseURl.SOUND_DOWN_PATH + uid + File.separator + sId + File.separator + cId + ".mp3";

                        // cId is parsed here, before the existence check, so a non-numeric cId
                        // ends the import for every remaining row.
                        SqlUserListenCatalogBean sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, Integer.valueOf(cId));
                        File file = new File(soundPath);
                        // When the target file already exists, the row is skipped entirely,
                        // including its catalog update.
                        if (!file.exists()) {
                            boolean copied = FileUtils.CopySdcardFile(soundsrc, soundPathParent, soundPath);
                            if (copied) {
                                // The catalog is changed only after a reported successful copy, so
                                // a failed copy leaves the entry unmarked and a later run can
                                // retry.
                                if (sqlUserListenCatalogBean != null) {
                                    //保存下来以后修改本地
                                    sqlUserListenCatalogBean.setSoundId(Integer.valueOf(sId));
                                    sqlUserListenCatalogBean.setChapterId(Integer.valueOf(cId));
                                    sqlUserListenCatalogBean.setUid(uid);
                                    sqlUserListenCatalogBean.setIsDown(true);
                                    HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean);


                                } else {

                                    SqlUserListenCatalogBean sqlUserListenCatalogBean1 = new SqlUserListenCatalogBean();
                                    sqlUserListenCatalogBean1.setSoundId(Integer.valueOf(sId));
                                    sqlUserListenCatalogBean1.setChapterId(Integer.valueOf(cId));
                                    sqlUserListenCatalogBean1.setUid(uid);
                                    sqlUserListenCatalogBean1.setIsDown(true);
                                    HwjnRepository.getInstance().saveUserListenCatalog(sqlUserListenCatalogBean1);

                                }
                            }
                        }

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();

            }
        }


    }

    /**
     * uid 查找 draftSaveBean
     * 草稿箱
     *
     * @param uid
     */

    @SuppressLint("Range")
    public void getUserDraft(int uid, SQLiteDatabase mSQLiteDatabase) {
        // Imports legacy drafts of one user from writeDraft, joined to article_read on the article
        // id, into SqlDraftSaveBean through the timestamp-checked saveOldDraft merge.
        Log.d(TAG, "getUserDraft: uid:" + uid);
        Cursor cursor = null;
        try {
            // The WHERE on article_read.uid discards rows without a matching article_read row, so
            // the left join behaves like an inner join here.
            cursor = mSQLiteDatabase.rawQuery("SELECT writeDraft.*,article_read.uid FROM writeDraft  left join article_read on  writeDraft.articleid = article_read.bookId where article_read.uid=?", new String[]{uid + ""});
            if (cursor != null) {
                Log.d(TAG, "getUserDraft: cursor:" + cursor.getCount());
            } else {
                Log.d(TAG, "getUserDraft: cursor:" + cursor);
            }
            if (cursor != null && cursor.getCount() > 0) {
                //isChange 不是0或1时沿用上一条的值
                int isSave = 0;
                while (cursor.moveToNext()) {
                    int chapterid = cursor.getInt(cursor.getColumnIndex("chapterid"));
                    String articleId = cursor.getString(cursor.getColumnIndex("articleid"));
                    String draftId = cursor.getString(cursor.getColumnIndex("draftid"));
                    int isvip = cursor.getInt(cursor.getColumnIndex("isvip"));
                    int ispub = cursor.getInt(cursor.getColumnIndex("ispub"));
                    int pubdate = cursor.getInt(cursor.getColumnIndex("pubdate"));
                    String articleName;
                    String volumename;
                    String chaptername;
                    String chaptercontent;
                    int size = 0;
                    int postdate = 0;
                    int volumeid = 0;
                    int lastupdate = 0;
                    String notice;
                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("articlename")))) {
                        articleName = "";
                    } else {
                        articleName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("articlename")));
                    }


                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("volumename")))) {
                        volumename = "";
                    } else {
                        volumename = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("volumename")));
                    }


                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("chaptername")))) {
                        chaptername = "";
                    } else {
                        chaptername = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("chaptername")));
                    }


                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("chaptercontent")))) {
                        chaptercontent = "";
                    } else {
                        chaptercontent = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("chaptercontent")));
                    }


                    // Legacy isChange 0 maps to isSave 1 and isChange 1 to isSave 0. Example: rows
                    // with isChange 1, then 7, then 0 give isSave 0, 0, 1.
                    if (cursor.getInt(cursor.getColumnIndex("isChange")) == 0) {
                        isSave = 1;
                    } else if (cursor.getInt(cursor.getColumnIndex("isChange")) == 1) {
                        isSave = 0;
                    }


                    // size, postdate, volumeid and lastupdate are read with getInt; a null column
                    // reads as 0 under Android's SQLite cursor.
                    size = cursor.getInt(cursor.getColumnIndex("size"));
                    //获取发表时间
                    postdate = cursor.getInt(cursor.getColumnIndex("postdate"));
                    volumeid = cursor.getInt(cursor.getColumnIndex("volumeid"));
                    lastupdate = cursor.getInt(cursor.getColumnIndex("lastupdate"));
                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("notice")))) {
                        notice = "";
                    } else {
                        notice = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("notice")));
                    }
                    // Logs the full draft including chapter content on every row.
                    Log.d(TAG, "getUserDraft" +
                            ">>>bookId:" + articleId
                            + ">>draftId:" + draftId
                            + ">>bookName:" + articleName
                            + ">>volumename:" + volumename
                            + ">>isVip:" + isvip
                            + ">>isPub:" + ispub
                            + ">>pubDate:" + pubdate
                            + ">>chapterName:" + chaptername
                            + ">>chapterContent:" + chaptercontent
                            + ">>isSave:" + isSave
                            + ">>size:" + size

                    );


                    //草稿
                    SqlDraftSaveBean sqlDraftSaveBean = new SqlDraftSaveBean();
                    // Integer.valueOf throws for an empty or non-numeric draft id or article id;
                    // the outer catch then ends the loop for the remaining drafts.
                    sqlDraftSaveBean.setDraftid(Integer.valueOf(draftId));
                    sqlDraftSaveBean.setChaptername(chaptername);
                    sqlDraftSaveBean.setChaptercontent(chaptercontent);
                    sqlDraftSaveBean.setNotice(notice);
                    sqlDraftSaveBean.setIspub(ispub);
                    sqlDraftSaveBean.setArticleid(Integer.valueOf(articleId));
                    sqlDraftSaveBean.setArticlename(articleName);
                    sqlDraftSaveBean.setIsvip(isvip);
                    sqlDraftSaveBean.setPostdate(postdate);
                    sqlDraftSaveBean.setLastupdate(lastupdate);
                    sqlDraftSaveBean.setPubdate(pubdate);
                    sqlDraftSaveBean.setSize(size);
                    sqlDraftSaveBean.setVolumeid(volumeid);
                    sqlDraftSaveBean.setVolumename(volumename);
                    sqlDraftSaveBean.setIsSave(isSave);
                    sqlDraftSaveBean.setUid(uid);
                    // saveOldDraft inserts a new draft, or overwrites the stored one only when
                    // this copy's lastupdate is strictly greater, so re-running the import does
                    // not roll back newer local edits.
                    HwjnRepository.getInstance().saveOldDraft(sqlDraftSaveBean);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }


    }

    /**
     * uid 查找 writeChapterBean
     * 发布章节
     *
     * @param uid
     */
    @SuppressLint("Range")
    public void getUserRelease(int uid, SQLiteDatabase mSQLiteDatabase) {
        Cursor cursor = null;
        try {
            // Imports a user's legacy published chapters and volumes from writeChapter, then
            // assigns every chapter of the article to the nearest volume ranked before it by
            // chapter order.
            cursor = mSQLiteDatabase.rawQuery("SELECT writeChapter.*,article_read.uid FROM writeChapter left join article_read on  writeChapter.articleid = article_read.bookId where article_read.uid=?", new String[]{uid + ""});
            if (cursor != null) {
                Log.d(TAG, "getUserRelease: cursor:" + cursor.getCount() + "uid:" + uid);
            } else {
                Log.d(TAG, "getUserRelease: cursor:" + cursor);
            }

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String articleId = cursor.getString(cursor.getColumnIndex("articleid"));
                    String chapterId = cursor.getString(cursor.getColumnIndex("chapterid"));
                    String articleName;
                    int isvip = cursor.getInt(cursor.getColumnIndex("isvip"));
                    int postdate = cursor.getInt(cursor.getColumnIndex("postdate"));
                    int lastupdate = cursor.getInt(cursor.getColumnIndex("lastupdate"));
                    int chaptertype = cursor.getInt(cursor.getColumnIndex("chaptertype"));
                    int chapterorder = cursor.getInt(cursor.getColumnIndex("chapterorder"));
                    String notice;
                    String chaptercontent;
                    String chaptername;
                    int size = 0;
                    int lock = 0;
                    // Empty article and chapter names are stored as 无 here, unlike getUserDraft,
                    // which stores empty strings.
                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("articlename")))) {
                        articleName = "无";
                    } else {
                        articleName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("articlename")));
                    }

                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("chaptername")))) {
                        chaptername = "无";
                    } else {
                        chaptername = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("chaptername")));
                    }

                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("notice")))) {
                        notice = "";
                    } else {
                        notice = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("notice")));
                    }

                    if (StringUtils.isEmpty(cursor.getString(cursor.getColumnIndex("chaptercontent")))) {
                        chaptercontent = "";
                    } else {
                        chaptercontent = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("chaptercontent")));
                    }


                    size = cursor.getInt(cursor.getColumnIndex("size"));

                    lock = cursor.getInt(cursor.getColumnIndex("lock"));

                    String check_status = cursor.getString(cursor.getColumnIndex("check_status"));
                    int isChange = cursor.getInt(cursor.getColumnIndex("isChange"));

                    Log.d(TAG, "getUserRelease: notice:" + notice);


                    // chaptertype 0 rows become release chapters with their work info; chaptertype
                    // 1 rows become volumes whose juanid is the legacy chapter id.
                    if (chaptertype == 0) {//章节
                        if (!StringUtils.isEmpty(chapterId)) {
                            // A chapter already present by chapter id is left as is, so repeated
                            // imports do not duplicate it.
                            if (getReleaseChapterBean(Integer.valueOf(chapterId)) != null) {
                                Log.d(TAG, "getUserRelease+sqlReleaseChapterBean: 已经有数据了,这种不太可能");
                            } else {
                                SqlReleaseChapterBean sqlReleaseChapterBean = new SqlReleaseChapterBean();
                                sqlReleaseChapterBean.setChapterid(Long.valueOf(chapterId));
                                sqlReleaseChapterBean.setUid(uid);
                                if (StringUtils.isEmpty(articleId)) {
                                    sqlReleaseChapterBean.setArticleid(0);
                                } else {
                                    sqlReleaseChapterBean.setArticleid(Integer.valueOf(articleId));

                                }
                                sqlReleaseChapterBean.setArticlename(articleName);
                                sqlReleaseChapterBean.setIsvip(isvip);
                                sqlReleaseChapterBean.setPostdate(postdate);
                                sqlReleaseChapterBean.setLastupdate(lastupdate);
                                sqlReleaseChapterBean.setChaptername(chaptername);
                                sqlReleaseChapterBean.setChaptertype(chaptertype);
                                sqlReleaseChapterBean.setChapterorder(chapterorder);
                                sqlReleaseChapterBean.setSize(size);
                                sqlReleaseChapterBean.setLock(lock);
                                if (!StringUtils.isEmpty(check_status)) {
                                    sqlReleaseChapterBean.setCheck_status(Integer.valueOf(check_status));
                                }
                                // isSave is 1 only when the legacy isChange is 0; any other value
                                // stores 0, which getReleaseChapterNotSaveBeen then returns.
                                sqlReleaseChapterBean.setIsSave(isChange == 0 ? 1 : 0);
                                // Starts in volume 0; the reassignment pass below may move it into
                                // a real volume.
                                sqlReleaseChapterBean.setJuanid(Long.valueOf("0"));
                                HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBean);

                                // Work info is written only when none exists for this chapter id,
                                // keeping one work info row per chapter.
                                if (getReleaseWorkInfoBean(Integer.valueOf(chapterId)) != null) {
                                    Log.d(TAG, "getUserRelease+sqlReleaseworkInfoBean: 已经有数据了,这种不太可能");
                                } else {
                                    //保存基本信息,只是前台不是以草稿形式保存
                                    SqlReleaseWorkInfoBean sqlReleaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                                    sqlReleaseWorkInfoBean.setChapterId(Long.valueOf(chapterId));
                                    sqlReleaseWorkInfoBean.setChaptername(chaptername);
                                    sqlReleaseWorkInfoBean.setChaptercontent(chaptercontent);
                                    sqlReleaseWorkInfoBean.setNotice(notice);
                                    if (StringUtils.isEmpty(articleId)) {
                                        sqlReleaseWorkInfoBean.setArticleid(0);
                                    } else {
                                        sqlReleaseWorkInfoBean.setArticleid(Integer.valueOf(articleId));
                                    }
                                    sqlReleaseWorkInfoBean.setArticlename(articleName);
                                    sqlReleaseWorkInfoBean.setIsvip(isvip);
                                    sqlReleaseWorkInfoBean.setPostdate(postdate);
                                    sqlReleaseWorkInfoBean.setLastupdate(lastupdate);
                                    sqlReleaseWorkInfoBean.setSize(size);
                                    sqlReleaseWorkInfoBean.setLock(lock);
                                    sqlReleaseChapterBean.setIsSave(isChange == 0 ? 1 : 0);
                                    if (!StringUtils.isEmpty(check_status)) {
                                        sqlReleaseWorkInfoBean.setChack_status(Integer.valueOf(check_status));
                                    }
                                    HwjnRepository.getInstance().saveReleaseWorksInfo(sqlReleaseWorkInfoBean);
                                }
                            }


                        }

                    } else if (chaptertype == 1) {
                        // Volumes need both ids; a missing one skips the volume without an error.
                        if (!StringUtils.isEmpty(chapterId) && !StringUtils.isEmpty(articleId))
                            if (getReleaseJuanBean(Integer.valueOf(chapterId), Integer.valueOf(articleId)) != null) {
                                Log.d(TAG, "getUserRelease+sqlReleaseChapterBean: 已经有数据了,一般不太可能");
                            } else {
                                SqlReleaseJuanBean sqlReleaseJuanBean = new SqlReleaseJuanBean();
                                sqlReleaseJuanBean.setUid(uid);
                                // The legacy chapter id becomes the volume's juanid, the key
                                // getReleaseJuanBean and delJuanBean match on.
                                sqlReleaseJuanBean.setJuanid(Long.valueOf(chapterId));
                                sqlReleaseJuanBean.setArticleid(Integer.valueOf(articleId));
                                if (!StringUtils.isEmpty(articleName)) {
                                    sqlReleaseJuanBean.setArticlename(articleName);

                                } else {
                                    sqlReleaseJuanBean.setArticlename("");
                                }
                                sqlReleaseJuanBean.setIsvip(isvip);
                                sqlReleaseJuanBean.setPostdate(postdate);
                                sqlReleaseJuanBean.setLastupdate(lastupdate);
                                sqlReleaseJuanBean.setChaptername(chaptername);
                                sqlReleaseJuanBean.setChaptertype(chaptertype);
                                sqlReleaseJuanBean.setChapterorder(chapterorder);
                                sqlReleaseJuanBean.setSize(size);
                                sqlReleaseJuanBean.setLock(lock);
                                if (!StringUtils.isEmpty(check_status)) {
                                    sqlReleaseJuanBean.setCheck_status(Integer.valueOf(check_status));

                                } else {
                                    // A missing check status is stored as 0 for volumes, whereas
                                    // chapters keep the bean's own value.
                                    sqlReleaseJuanBean.setCheck_status(0);
                                }
                                HwjnRepository.getInstance().saveReleaseJuan(sqlReleaseJuanBean);
                            }

                    }

                    //这种情况下是默认文件夹，防止失联章节
                    SqlReleaseJuanBean sqlReleaseJuanBean = new SqlReleaseJuanBean();
                    // Written for every legacy row, giving the article a volume with juanid 0
                    // named 未分卷 for chapters that precede every real volume;
                    // getReleaseJuanBeansForUser filters it out.
                    sqlReleaseJuanBean.setJuanid(Long.valueOf("0"));
                    // An empty articleId throws here for either chapter type, and the outer catch
                    // ends the import for all remaining rows.
                    sqlReleaseJuanBean.setArticleid(Integer.valueOf(articleId));
                    if (!StringUtils.isEmpty(articleName)) {
                        sqlReleaseJuanBean.setArticlename(articleName);
                    } else {
                        sqlReleaseJuanBean.setArticlename("");

                    }
                    sqlReleaseJuanBean.setUid(uid);
                    sqlReleaseJuanBean.setChaptername("未分卷");
                    HwjnRepository.getInstance().saveReleaseJuan(sqlReleaseJuanBean);

                    //分卷，放置分章节
                    //首先拿到文章的所有章节

                    List<SqlReleaseChapterBean> sqlReleaseChapterBeen = getReleaseChapterAllBeen(Integer.valueOf(articleId));

                    List<Integer> list = new ArrayList<>();
                    // The reassignment runs for every legacy row of the article, so each chapter's
                    // volume is recomputed after every row, using the volumes stored so far.
                    if (sqlReleaseChapterBeen != null && sqlReleaseChapterBeen.size() > 0) {
                        for (int i = 0; i < sqlReleaseChapterBeen.size(); i++) {
                            int chapterOrder = sqlReleaseChapterBeen.get(i).getChapterorder();
                            int articleIdTemp = sqlReleaseChapterBeen.get(i).getArticleid();
                            //实现就近赋值
                            Cursor item_out = this.mSQLiteDatabase.rawQuery
                                    ("SELECT * FROM SQL_RELEASE_JUAN_BEAN  " +
                                                    " where SQL_RELEASE_JUAN_BEAN.ARTICLEID =? AND SQL_RELEASE_JUAN_BEAN.CHAPTERORDER < ?  ORDER BY SQL_RELEASE_JUAN_BEAN.CHAPTERORDER DESC ",

                                            new String[]{articleIdTemp + "", chapterOrder + ""});

                            if (item_out != null) {
                                Log.d(TAG, "getUserReleaseJuan: cursor:" + cursor.getCount() + "uid:" + uid);
                            } else {
                                Log.d(TAG, "getUserReleaseJuan: cursor:" + item_out);
                            }

                            List<String> juanIdBeen = new ArrayList<>();
                            // Volume _ids ranked before the chapter are collected in descending
                            // order, so index 0 is the nearest preceding volume.
                            if (item_out != null && item_out.getCount() > 0) {
                                while (item_out.moveToNext()) {
                                    String reslut = item_out.getString(item_out.getColumnIndex("_id"));
                                    juanIdBeen.add(reslut);
                                }
                            }
                            if (item_out != null) {
                                item_out.close();
                            }

                            //存储
                            if (juanIdBeen.size() > 0) {
                                // Stores the volume's local _id, not its juanid, matching the join
                                // in getReleaseJuanName. Example: volumes at orders 5 and 12 and a
                                // chapter at order 8 take the _id of the volume at order 5.
                                sqlReleaseChapterBeen.get(i).setJuanid(Long.valueOf(juanIdBeen.get(0)));
                            } else {
                                // With no volume ranked below the chapter, it falls back to juanid
                                // 0.
                                sqlReleaseChapterBeen.get(i).setJuanid(Long.valueOf("0"));
                            }
                            // Saved per chapter, so a failure partway leaves earlier chapters
                            // already reassigned.
                            HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBeen.get(i));
                            Gson gson = new Gson();
                            String json = gson.toJson(juanIdBeen);
                            Log.d(TAG, "getUserRelease: juanIdBeen:" + json + ">>chapterId:" + sqlReleaseChapterBeen.get(i).getChapterid());
                        }
                    }


                }
            }


        } catch (Exception ignored) {
        } finally {
            // The catch above discards any exception silently; this block still closes the main
            // cursor.
            if (cursor != null) {
                cursor.close();

            }
        }

    }

    /**
     * 读取文件内容,按行拼接为字符串
     *
     * @param fileName
     * @return
     */
    public static String getJson(String fileName) {
        // Reads the file as text with the platform default charset and joins lines without
        // separators, so line breaks are dropped; a missing or unreadable file yields an empty
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            File file = new File(fileName);
            FileInputStream inputStream = new FileInputStream(file);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            // The reader is closed only on the success path.
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public File[] getList(File file) {
        // Returns null when the path is not a directory or cannot be read, which getAllUserInfo
        // checks.
        return file.listFiles();
    }

    /**
     * 读取旧版缓存中的所有用户信息json
     *
     * @return
     */
    public List<String> getAllUserInfo() {
        List<String> userInfoList = new ArrayList<>();
        // Fixed legacy folder under external storage where cached user info JSON files are kept.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/UZMap/A6008215009527/cache/home_page/user");
        // A missing folder yields null here and the method returns an empty list; the folder is
        // listed again for the loop itself.
        if (getList(dir) != null) {
            for (File file : getList(dir)) {
                // Only names ending in .json are read; other files are ignored.
                if (file.getName().endsWith(".json")) {
                    try {
                        InputStream inputStream = new FileInputStream(file);
                        try {
                            // Files are decoded as GBK, and each line is normalized and kept with
                            // a trailing newline, unlike getJson.
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "GBK");
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                            String content = "";
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                content = content + StringUtils.normalString(line) + "\n";
                            }
                            // One string per file, in the order listFiles returns them, which has
                            // no guaranteed sort.
                            userInfoList.add(content);
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return userInfoList;
    }

    /**
     * 获取已下载的书籍列表,按最近下载时间降序
     *
     * @param uid
     * @return
     */
    @SuppressLint("Range")
    public List<DownBookBean> getDownBeen(int uid) {
        List<DownBookBean> downBookBeen = new ArrayList<>();
        // The subquery takes, per book and user, the latest down_time among chapter rows that have
        // content; joining on details _id = book_id and uid keeps only books with at least one
        // stored chapter, sorted by most recent download. Example: a book whose chapters were
        // saved at 50 and 80 gets key 80 and lists before a book with 60.
        Cursor cursor = mSQLiteDatabase.rawQuery("SELECT * from sql_book_details_bean b inner join( select max(down_time) as maxdowntime,book_id,uid from book_chapter_info_bean  where chapter_content<>'' and chapter_content is not null  group by book_id,uid ) m on b._id=m.book_id and b.uid=m.uid where b.uid=? order by m.maxdowntime desc", new String[]{uid + ""});
        // An empty result returns an empty list; the cursor is closed below in both cases.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                DownBookBean downBookBean = new DownBookBean();
                String author = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("AUTHOR_NAME")));
                String bookImg = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("BOOK_IMG")));
                String bookName = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("BOOK_NAME")));
                String bookId = StringUtils.normalString(cursor.getString(cursor.getColumnIndex("_id")));
                Log.d(TAG, "getDown: bookName:" + bookName + ">>bookImg:" + bookImg + ">>>author:" + author + ">>>bookId:" + bookId);
                downBookBean.setBookName(bookName);
                downBookBean.setBookImg(bookImg);
                downBookBean.setBookAuthor(author);
                downBookBean.setBookId(bookId);
                downBookBeen.add(downBookBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return downBookBeen;
    }

    public String getAllMoney(int uid) {
        return "";
    }

    @SuppressLint("Range")
    public void setListenHistory(int uid, SQLiteDatabase mSQLiteDatabase) {

    }


}
