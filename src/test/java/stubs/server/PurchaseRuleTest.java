package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renteren.adq.base.App;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.net.RetrofitRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rule the chapter purchase rests on, through the app's own RetrofitRepository: a reader whose
 * coins don't cover a VIP chapter is refused with code 1000 (the purchase screens then open the
 * recharge screen) and keeps both coins and lock (the chapter's opening only); one whose coins do, gets the chapter's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PurchaseRuleTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void tooFewCoinsIsRefusedAndEnoughBuysTheChapter() {
        RetrofitRepository repo = RetrofitRepository.getInstance();
        Store.User poor = backend.store().user(1002);
        double coins = poor.egold + poor.readCoin;
        String poorToken = backend.store().signIn(poor.uid);

        CatalogBuyChapterBean refused = repo.catalogBuyChapter("1.0", poorToken, poor.uid, "101", "10103", "1", "15", 0).blockingGet();
        assertEquals(0, refused.getStatus());
        assertEquals(1000, refused.getCode());
        assertEquals(coins, poor.egold + poor.readCoin, 0);
        NovelChapterBean locked = repo.getNovelChapter("1.0", poorToken, "101", poor.uid, "10103").blockingGet();
        assertEquals(0, locked.getData().getIsbuy());
        assertEquals("旧飞船的引擎咳嗽了三声，终于点着了火。", locked.getData().getContent());

        Store.User reader = backend.store().user(1001);
        String token = backend.store().signIn(reader.uid);
        CatalogBuyChapterBean bought = repo.catalogBuyChapter("1.0", token, reader.uid, "101", "10103", "1", "15", 0).blockingGet();
        assertEquals(1, bought.getStatus());
        NovelChapterBean open = repo.getNovelChapter("1.0", token, "101", reader.uid, "10103").blockingGet();
        assertEquals(1, open.getData().getIsbuy());
        assertFalse(open.getData().getContent().isEmpty());
    }
}
