/*
 * Builds a greenDAO session over one database and gives it one DAO for each of thirty entity
 * classes. For each entity, the constructor copies the shared DaoConfig, sets up an identity scope
 * on that copy for the requested scope type, builds the DAO on the copy, and registers the DAO
 * under its entity class. Registration lets the base session's generic methods find the right DAO
 * from an entity's class. The config copies are the state the session and its DAOs share: a DAO
 * keeps loaded entities in its config's scope, and clear() empties every one of those scopes. The
 * constructor has to run the steps in order (config, then DAO, then registration) because each
 * step uses the result of the one before it. After construction the getters hand out the fixed DAO
 * instances.
 */
package com.renteren.adq.greendao;

import com.renteren.adq.mvp.model.bean.BookListBean;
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
import com.renteren.adq.mvp.model.bean.read.BookCatalogBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlNormalCatalogBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.bean.test.TestBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.SqlNovelSettingBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Every field is final and set once in the constructor, so the set of tables a session can reach
 * is fixed when it is created. Adding an entity means adding a config field, a DAO field, the
 * clone-and-scope pair, the DAO construction, the registration, a clearIdentityScope call and a
 * getter; leaving any of these out breaks that entity in a different place.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs taken from the map. Each holds its DAO's table
     * metadata and, unless the scope type is None, the cache of loaded entities that clear()
     * empties.
     */
    private final DaoConfig bookListBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig sqlCacheBeanDaoConfig;
    private final DaoConfig sqlTagBeanDaoConfig;
    private final DaoConfig sqlUserGetOldBeanDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig sqlCommentListBeanDaoConfig;
    private final DaoConfig sqlAuthorWorksBeanDaoConfig;
    private final DaoConfig sqlAuthorWorksCountBeanDaoConfig;
    private final DaoConfig sqlReleaseWorkInfoBeanDaoConfig;
    private final DaoConfig sqlWorkDetailsInfoBeanDaoConfig;
    private final DaoConfig sqlDraftSaveBeanDaoConfig;
    private final DaoConfig sqlReleaseChapterBeanDaoConfig;
    private final DaoConfig sqlReleaseJuanBeanDaoConfig;
    private final DaoConfig sqlCollectionListenBeanDaoConfig;
    private final DaoConfig sqlLastRequestTimeBeanDaoConfig;
    private final DaoConfig downTaskBeanDaoConfig;
    private final DaoConfig sqlBookHistoryBeanDaoConfig;
    private final DaoConfig sqlHistoryBeanDaoConfig;
    private final DaoConfig sqlListenBookHistoryBeanDaoConfig;
    private final DaoConfig sqlUserListenCatalogBeanDaoConfig;
    private final DaoConfig bookCatalogBeanDaoConfig;
    private final DaoConfig bookChapterInfoBeanDaoConfig;
    private final DaoConfig bookInfoBeanDaoConfig;
    private final DaoConfig sqlBookDetailsBeanDaoConfig;
    private final DaoConfig sqlCollectionBookBeanDaoConfig;
    private final DaoConfig sqlNormalCatalogBeanDaoConfig;
    private final DaoConfig sqlUserCatalogBeanDaoConfig;
    private final DaoConfig testBeanDaoConfig;
    private final DaoConfig sqlNovelSettingBeanDaoConfig;

    /**
     * Each DAO is built on the config field with the matching name. Each is also given this
     * session, so the DAO and the session refer to each other.
     */
    private final BookListBeanDao bookListBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final SqlCacheBeanDao sqlCacheBeanDao;
    private final SqlTagBeanDao sqlTagBeanDao;
    private final SqlUserGetOldBeanDao sqlUserGetOldBeanDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final SqlCommentListBeanDao sqlCommentListBeanDao;
    private final SqlAuthorWorksBeanDao sqlAuthorWorksBeanDao;
    private final SqlAuthorWorksCountBeanDao sqlAuthorWorksCountBeanDao;
    private final SqlReleaseWorkInfoBeanDao sqlReleaseWorkInfoBeanDao;
    private final SqlWorkDetailsInfoBeanDao sqlWorkDetailsInfoBeanDao;
    private final SqlDraftSaveBeanDao sqlDraftSaveBeanDao;
    private final SqlReleaseChapterBeanDao sqlReleaseChapterBeanDao;
    private final SqlReleaseJuanBeanDao sqlReleaseJuanBeanDao;
    private final SqlCollectionListenBeanDao sqlCollectionListenBeanDao;
    private final SqlLastRequestTimeBeanDao sqlLastRequestTimeBeanDao;
    private final DownTaskBeanDao downTaskBeanDao;
    private final SqlBookHistoryBeanDao sqlBookHistoryBeanDao;
    private final SqlHistoryBeanDao sqlHistoryBeanDao;
    private final SqlListenBookHistoryBeanDao sqlListenBookHistoryBeanDao;
    private final SqlUserListenCatalogBeanDao sqlUserListenCatalogBeanDao;
    private final BookCatalogBeanDao bookCatalogBeanDao;
    private final BookChapterInfoBeanDao bookChapterInfoBeanDao;
    private final BookInfoBeanDao bookInfoBeanDao;
    private final SqlBookDetailsBeanDao sqlBookDetailsBeanDao;
    private final SqlCollectionBookBeanDao sqlCollectionBookBeanDao;
    private final SqlNormalCatalogBeanDao sqlNormalCatalogBeanDao;
    private final SqlUserCatalogBeanDao sqlUserCatalogBeanDao;
    private final TestBeanDao testBeanDao;
    private final SqlNovelSettingBeanDao sqlNovelSettingBeanDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. If one is missing, get
     * returns null, the clone call throws NullPointerException, and no session is built. The type
     * argument decides caching: IdentityScopeType.None creates no scope, while Session gives each
     * config its own scope, keyed by long when the primary key is a long and by object otherwise.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its own queries and transactions. It starts with an empty
        // entity-to-DAO map, which the registerDao calls below fill.
        super(db);

        // The copy matters if the same map is passed to more than one session. Setting the scope
        // on the shared config would let those sessions share cached entities, while the clone
        // keeps this session's scope separate.
        bookListBeanDaoConfig = daoConfigMap.get(BookListBeanDao.class).clone();
        // This must run before the DAO is constructed further down, because the DAO takes its
        // identity scope from the config when it is built. A scope set after that point would not
        // be seen by the DAO.
        bookListBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        sqlCacheBeanDaoConfig = daoConfigMap.get(SqlCacheBeanDao.class).clone();
        sqlCacheBeanDaoConfig.initIdentityScope(type);

        sqlTagBeanDaoConfig = daoConfigMap.get(SqlTagBeanDao.class).clone();
        sqlTagBeanDaoConfig.initIdentityScope(type);

        sqlUserGetOldBeanDaoConfig = daoConfigMap.get(SqlUserGetOldBeanDao.class).clone();
        sqlUserGetOldBeanDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        sqlCommentListBeanDaoConfig = daoConfigMap.get(SqlCommentListBeanDao.class).clone();
        sqlCommentListBeanDaoConfig.initIdentityScope(type);

        sqlAuthorWorksBeanDaoConfig = daoConfigMap.get(SqlAuthorWorksBeanDao.class).clone();
        sqlAuthorWorksBeanDaoConfig.initIdentityScope(type);

        sqlAuthorWorksCountBeanDaoConfig = daoConfigMap.get(SqlAuthorWorksCountBeanDao.class).clone();
        sqlAuthorWorksCountBeanDaoConfig.initIdentityScope(type);

        sqlReleaseWorkInfoBeanDaoConfig = daoConfigMap.get(SqlReleaseWorkInfoBeanDao.class).clone();
        sqlReleaseWorkInfoBeanDaoConfig.initIdentityScope(type);

        sqlWorkDetailsInfoBeanDaoConfig = daoConfigMap.get(SqlWorkDetailsInfoBeanDao.class).clone();
        sqlWorkDetailsInfoBeanDaoConfig.initIdentityScope(type);

        sqlDraftSaveBeanDaoConfig = daoConfigMap.get(SqlDraftSaveBeanDao.class).clone();
        sqlDraftSaveBeanDaoConfig.initIdentityScope(type);

        sqlReleaseChapterBeanDaoConfig = daoConfigMap.get(SqlReleaseChapterBeanDao.class).clone();
        sqlReleaseChapterBeanDaoConfig.initIdentityScope(type);

        sqlReleaseJuanBeanDaoConfig = daoConfigMap.get(SqlReleaseJuanBeanDao.class).clone();
        sqlReleaseJuanBeanDaoConfig.initIdentityScope(type);

        sqlCollectionListenBeanDaoConfig = daoConfigMap.get(SqlCollectionListenBeanDao.class).clone();
        sqlCollectionListenBeanDaoConfig.initIdentityScope(type);

        sqlLastRequestTimeBeanDaoConfig = daoConfigMap.get(SqlLastRequestTimeBeanDao.class).clone();
        sqlLastRequestTimeBeanDaoConfig.initIdentityScope(type);

        downTaskBeanDaoConfig = daoConfigMap.get(DownTaskBeanDao.class).clone();
        downTaskBeanDaoConfig.initIdentityScope(type);

        sqlBookHistoryBeanDaoConfig = daoConfigMap.get(SqlBookHistoryBeanDao.class).clone();
        sqlBookHistoryBeanDaoConfig.initIdentityScope(type);

        sqlHistoryBeanDaoConfig = daoConfigMap.get(SqlHistoryBeanDao.class).clone();
        sqlHistoryBeanDaoConfig.initIdentityScope(type);

        sqlListenBookHistoryBeanDaoConfig = daoConfigMap.get(SqlListenBookHistoryBeanDao.class).clone();
        sqlListenBookHistoryBeanDaoConfig.initIdentityScope(type);

        sqlUserListenCatalogBeanDaoConfig = daoConfigMap.get(SqlUserListenCatalogBeanDao.class).clone();
        sqlUserListenCatalogBeanDaoConfig.initIdentityScope(type);

        bookCatalogBeanDaoConfig = daoConfigMap.get(BookCatalogBeanDao.class).clone();
        bookCatalogBeanDaoConfig.initIdentityScope(type);

        bookChapterInfoBeanDaoConfig = daoConfigMap.get(BookChapterInfoBeanDao.class).clone();
        bookChapterInfoBeanDaoConfig.initIdentityScope(type);

        bookInfoBeanDaoConfig = daoConfigMap.get(BookInfoBeanDao.class).clone();
        bookInfoBeanDaoConfig.initIdentityScope(type);

        sqlBookDetailsBeanDaoConfig = daoConfigMap.get(SqlBookDetailsBeanDao.class).clone();
        sqlBookDetailsBeanDaoConfig.initIdentityScope(type);

        sqlCollectionBookBeanDaoConfig = daoConfigMap.get(SqlCollectionBookBeanDao.class).clone();
        sqlCollectionBookBeanDaoConfig.initIdentityScope(type);

        sqlNormalCatalogBeanDaoConfig = daoConfigMap.get(SqlNormalCatalogBeanDao.class).clone();
        sqlNormalCatalogBeanDaoConfig.initIdentityScope(type);

        sqlUserCatalogBeanDaoConfig = daoConfigMap.get(SqlUserCatalogBeanDao.class).clone();
        sqlUserCatalogBeanDaoConfig.initIdentityScope(type);

        testBeanDaoConfig = daoConfigMap.get(TestBeanDao.class).clone();
        testBeanDaoConfig.initIdentityScope(type);

        // This is the last of thirty identical clone-then-scope pairs, one for each DAO field.
        // Each pair reads its own class key, so copying a line and forgetting to change the key
        // would give two DAOs the same table.
        sqlNovelSettingBeanDaoConfig = daoConfigMap.get(SqlNovelSettingBeanDao.class).clone();
        sqlNovelSettingBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope. Each DAO must get the config
        // copy with the matching name; a config from another entity would point the DAO at the
        // wrong table and cache.
        bookListBeanDao = new BookListBeanDao(bookListBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        sqlCacheBeanDao = new SqlCacheBeanDao(sqlCacheBeanDaoConfig, this);
        sqlTagBeanDao = new SqlTagBeanDao(sqlTagBeanDaoConfig, this);
        sqlUserGetOldBeanDao = new SqlUserGetOldBeanDao(sqlUserGetOldBeanDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        sqlCommentListBeanDao = new SqlCommentListBeanDao(sqlCommentListBeanDaoConfig, this);
        sqlAuthorWorksBeanDao = new SqlAuthorWorksBeanDao(sqlAuthorWorksBeanDaoConfig, this);
        sqlAuthorWorksCountBeanDao = new SqlAuthorWorksCountBeanDao(sqlAuthorWorksCountBeanDaoConfig, this);
        sqlReleaseWorkInfoBeanDao = new SqlReleaseWorkInfoBeanDao(sqlReleaseWorkInfoBeanDaoConfig, this);
        sqlWorkDetailsInfoBeanDao = new SqlWorkDetailsInfoBeanDao(sqlWorkDetailsInfoBeanDaoConfig, this);
        sqlDraftSaveBeanDao = new SqlDraftSaveBeanDao(sqlDraftSaveBeanDaoConfig, this);
        sqlReleaseChapterBeanDao = new SqlReleaseChapterBeanDao(sqlReleaseChapterBeanDaoConfig, this);
        sqlReleaseJuanBeanDao = new SqlReleaseJuanBeanDao(sqlReleaseJuanBeanDaoConfig, this);
        sqlCollectionListenBeanDao = new SqlCollectionListenBeanDao(sqlCollectionListenBeanDaoConfig, this);
        sqlLastRequestTimeBeanDao = new SqlLastRequestTimeBeanDao(sqlLastRequestTimeBeanDaoConfig, this);
        downTaskBeanDao = new DownTaskBeanDao(downTaskBeanDaoConfig, this);
        sqlBookHistoryBeanDao = new SqlBookHistoryBeanDao(sqlBookHistoryBeanDaoConfig, this);
        sqlHistoryBeanDao = new SqlHistoryBeanDao(sqlHistoryBeanDaoConfig, this);
        sqlListenBookHistoryBeanDao = new SqlListenBookHistoryBeanDao(sqlListenBookHistoryBeanDaoConfig, this);
        sqlUserListenCatalogBeanDao = new SqlUserListenCatalogBeanDao(sqlUserListenCatalogBeanDaoConfig, this);
        bookCatalogBeanDao = new BookCatalogBeanDao(bookCatalogBeanDaoConfig, this);
        bookChapterInfoBeanDao = new BookChapterInfoBeanDao(bookChapterInfoBeanDaoConfig, this);
        bookInfoBeanDao = new BookInfoBeanDao(bookInfoBeanDaoConfig, this);
        sqlBookDetailsBeanDao = new SqlBookDetailsBeanDao(sqlBookDetailsBeanDaoConfig, this);
        sqlCollectionBookBeanDao = new SqlCollectionBookBeanDao(sqlCollectionBookBeanDaoConfig, this);
        sqlNormalCatalogBeanDao = new SqlNormalCatalogBeanDao(sqlNormalCatalogBeanDaoConfig, this);
        sqlUserCatalogBeanDao = new SqlUserCatalogBeanDao(sqlUserCatalogBeanDaoConfig, this);
        testBeanDao = new TestBeanDao(testBeanDaoConfig, this);
        // This is the thirtieth and last DAO built. All DAO fields are now set, so the
        // registrations below never register a null.
        sqlNovelSettingBeanDao = new SqlNovelSettingBeanDao(sqlNovelSettingBeanDaoConfig, this);

        // Registration is keyed by entity class, not by DAO class. The base session's generic
        // insert, update, delete and load calls look up the DAO from the entity's class, so an
        // entity left off this list makes those calls fail even though its getter still works.
        registerDao(BookListBean.class, bookListBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(SqlCacheBean.class, sqlCacheBeanDao);
        registerDao(SqlTagBean.class, sqlTagBeanDao);
        registerDao(SqlUserGetOldBean.class, sqlUserGetOldBeanDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(SqlCommentListBean.class, sqlCommentListBeanDao);
        registerDao(SqlAuthorWorksBean.class, sqlAuthorWorksBeanDao);
        registerDao(SqlAuthorWorksCountBean.class, sqlAuthorWorksCountBeanDao);
        registerDao(SqlReleaseWorkInfoBean.class, sqlReleaseWorkInfoBeanDao);
        registerDao(SqlWorkDetailsInfoBean.class, sqlWorkDetailsInfoBeanDao);
        registerDao(SqlDraftSaveBean.class, sqlDraftSaveBeanDao);
        registerDao(SqlReleaseChapterBean.class, sqlReleaseChapterBeanDao);
        registerDao(SqlReleaseJuanBean.class, sqlReleaseJuanBeanDao);
        registerDao(SqlCollectionListenBean.class, sqlCollectionListenBeanDao);
        registerDao(SqlLastRequestTimeBean.class, sqlLastRequestTimeBeanDao);
        registerDao(DownTaskBean.class, downTaskBeanDao);
        registerDao(SqlBookHistoryBean.class, sqlBookHistoryBeanDao);
        registerDao(SqlHistoryBean.class, sqlHistoryBeanDao);
        registerDao(SqlListenBookHistoryBean.class, sqlListenBookHistoryBeanDao);
        registerDao(SqlUserListenCatalogBean.class, sqlUserListenCatalogBeanDao);
        registerDao(BookCatalogBean.class, bookCatalogBeanDao);
        registerDao(BookChapterInfoBean.class, bookChapterInfoBeanDao);
        registerDao(BookInfoBean.class, bookInfoBeanDao);
        registerDao(SqlBookDetailsBean.class, sqlBookDetailsBeanDao);
        registerDao(SqlCollectionBookBean.class, sqlCollectionBookBeanDao);
        registerDao(SqlNormalCatalogBean.class, sqlNormalCatalogBeanDao);
        registerDao(SqlUserCatalogBean.class, sqlUserCatalogBeanDao);
        registerDao(TestBean.class, testBeanDao);
        // Registration comes after every DAO is built, so each entry in the base session's map
        // refers to a finished DAO.
        registerDao(SqlNovelSettingBean.class, sqlNovelSettingBeanDao);
    }

    /**
     * Empties each config's identity scope, so the next load by key reads the row again instead of
     * returning the cached instance. For example, loading key 5 twice returns the same object, but
     * calling clear() between the two loads makes the second return a new object with the row's
     * current values. Objects already handed out stay usable but are no longer tracked. Configs
     * created with IdentityScopeType.None have no scope and are skipped without error. Rows in the
     * database are not changed.
     */
    public void clear() {
        bookListBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        sqlCacheBeanDaoConfig.clearIdentityScope();
        sqlTagBeanDaoConfig.clearIdentityScope();
        sqlUserGetOldBeanDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
        sqlCommentListBeanDaoConfig.clearIdentityScope();
        sqlAuthorWorksBeanDaoConfig.clearIdentityScope();
        sqlAuthorWorksCountBeanDaoConfig.clearIdentityScope();
        sqlReleaseWorkInfoBeanDaoConfig.clearIdentityScope();
        sqlWorkDetailsInfoBeanDaoConfig.clearIdentityScope();
        sqlDraftSaveBeanDaoConfig.clearIdentityScope();
        sqlReleaseChapterBeanDaoConfig.clearIdentityScope();
        sqlReleaseJuanBeanDaoConfig.clearIdentityScope();
        sqlCollectionListenBeanDaoConfig.clearIdentityScope();
        sqlLastRequestTimeBeanDaoConfig.clearIdentityScope();
        downTaskBeanDaoConfig.clearIdentityScope();
        sqlBookHistoryBeanDaoConfig.clearIdentityScope();
        sqlHistoryBeanDaoConfig.clearIdentityScope();
        sqlListenBookHistoryBeanDaoConfig.clearIdentityScope();
        sqlUserListenCatalogBeanDaoConfig.clearIdentityScope();
        bookCatalogBeanDaoConfig.clearIdentityScope();
        bookChapterInfoBeanDaoConfig.clearIdentityScope();
        bookInfoBeanDaoConfig.clearIdentityScope();
        sqlBookDetailsBeanDaoConfig.clearIdentityScope();
        sqlCollectionBookBeanDaoConfig.clearIdentityScope();
        sqlNormalCatalogBeanDaoConfig.clearIdentityScope();
        sqlUserCatalogBeanDaoConfig.clearIdentityScope();
        testBeanDaoConfig.clearIdentityScope();
        // Every config created in the constructor has a line here. An entity added to the session
        // without its own line would keep its cached objects across clear().
        sqlNovelSettingBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, the same instance on every call for the life of
     * the session. It is never null once the constructor has returned, because the constructor
     * either sets every field or throws.
     */
    public BookListBeanDao getBookListBeanDao() {
        return bookListBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public SqlCacheBeanDao getSqlCacheBeanDao() {
        return sqlCacheBeanDao;
    }

    public SqlTagBeanDao getSqlTagBeanDao() {
        return sqlTagBeanDao;
    }

    public SqlUserGetOldBeanDao getSqlUserGetOldBeanDao() {
        return sqlUserGetOldBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public SqlCommentListBeanDao getSqlCommentListBeanDao() {
        return sqlCommentListBeanDao;
    }

    public SqlAuthorWorksBeanDao getSqlAuthorWorksBeanDao() {
        return sqlAuthorWorksBeanDao;
    }

    public SqlAuthorWorksCountBeanDao getSqlAuthorWorksCountBeanDao() {
        return sqlAuthorWorksCountBeanDao;
    }

    /**
     * Like the other getters, this is a plain field read. The DAO and its scope are shared by
     * every caller holding this session, so with a Session scope, two callers loading the same key
     * get the same object.
     */
    public SqlReleaseWorkInfoBeanDao getSqlReleaseWorkInfoBeanDao() {
        return sqlReleaseWorkInfoBeanDao;
    }

    public SqlWorkDetailsInfoBeanDao getSqlWorkDetailsInfoBeanDao() {
        return sqlWorkDetailsInfoBeanDao;
    }

    public SqlDraftSaveBeanDao getSqlDraftSaveBeanDao() {
        return sqlDraftSaveBeanDao;
    }

    public SqlReleaseChapterBeanDao getSqlReleaseChapterBeanDao() {
        return sqlReleaseChapterBeanDao;
    }

    public SqlReleaseJuanBeanDao getSqlReleaseJuanBeanDao() {
        return sqlReleaseJuanBeanDao;
    }

    public SqlCollectionListenBeanDao getSqlCollectionListenBeanDao() {
        return sqlCollectionListenBeanDao;
    }

    public SqlLastRequestTimeBeanDao getSqlLastRequestTimeBeanDao() {
        return sqlLastRequestTimeBeanDao;
    }

    /**
     * Download tasks go through the same scope rules as the other entities. After clear(), a task
     * loaded earlier is a separate object from one loaded afterwards, even when both have the same
     * key.
     */
    public DownTaskBeanDao getDownTaskBeanDao() {
        return downTaskBeanDao;
    }

    public SqlBookHistoryBeanDao getSqlBookHistoryBeanDao() {
        return sqlBookHistoryBeanDao;
    }

    public SqlHistoryBeanDao getSqlHistoryBeanDao() {
        return sqlHistoryBeanDao;
    }

    public SqlListenBookHistoryBeanDao getSqlListenBookHistoryBeanDao() {
        return sqlListenBookHistoryBeanDao;
    }

    public SqlUserListenCatalogBeanDao getSqlUserListenCatalogBeanDao() {
        return sqlUserListenCatalogBeanDao;
    }

    public BookCatalogBeanDao getBookCatalogBeanDao() {
        return bookCatalogBeanDao;
    }

    public BookChapterInfoBeanDao getBookChapterInfoBeanDao() {
        return bookChapterInfoBeanDao;
    }

    /**
     * The session gives no ordering between DAOs. Writes through this DAO and through others are
     * separate unless the caller wraps them in one of the base session's transactions.
     */
    public BookInfoBeanDao getBookInfoBeanDao() {
        return bookInfoBeanDao;
    }

    public SqlBookDetailsBeanDao getSqlBookDetailsBeanDao() {
        return sqlBookDetailsBeanDao;
    }

    public SqlCollectionBookBeanDao getSqlCollectionBookBeanDao() {
        return sqlCollectionBookBeanDao;
    }

    public SqlNormalCatalogBeanDao getSqlNormalCatalogBeanDao() {
        return sqlNormalCatalogBeanDao;
    }

    public SqlUserCatalogBeanDao getSqlUserCatalogBeanDao() {
        return sqlUserCatalogBeanDao;
    }

    /**
     * TestBean is scoped, registered and cleared like every other entity, so its table can also be
     * reached through the base session's generic methods.
     */
    public TestBeanDao getTestBeanDao() {
        return testBeanDao;
    }

    /**
     * Last getter. The thirty getters match, one for one, the thirty entity classes registered in
     * the constructor and the thirty scopes that clear() empties.
     */
    public SqlNovelSettingBeanDao getSqlNovelSettingBeanDao() {
        return sqlNovelSettingBeanDao;
    }
}
