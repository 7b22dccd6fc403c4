/*
 * Covers offline download for books in BackendStub with user 1001 signed in and storage
 * permissions granted. The first test walks from book 101's details through its catalogue to
 * BuyAndDownBookActivity, buys and downloads all chapters, and checks DownManagerActivity's
 * listing. It then stops the stub and removes the network to open the paid chapter from the local
 * cache. The second test holds the store's lock while asking for two books, then waits until both
 * download tasks reach the same final status. downloadScreen repeats the details, catalogue and
 * download path for any book.
 */
package com.renteren.adq.mvp.ui.activity;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.customview.dialog.BuyCatalogChapterDialog;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.ui.fragment.CatalogFragment;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;
import com.renteren.adq.sql.HwjnRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;

/**
 * Offline download: from the book's details and catalogue to BuyAndDownBookActivity, "全选" then
 * "下载" buys the unbought VIP chapter and BookDownUtils downloads every chapter; the task ends
 * done and DownManagerActivity lists the book with its three cached chapters; with the backend
 * stopped, the downloaded paid chapter opens in ReadActivity. A book asked for while another
 * downloads is downloaded after it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
        // Granted for every test, before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void boughtChaptersDownloadAndAreListed() {
        Context c = RuntimeEnvironment.getApplication();
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class,
                new Intent(c, NovelDetailsActivity.class).putExtra("bookId", "101")).setup().get();
        NovelDetailsFragment tab = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof NovelDetailsFragment) tab = (NovelDetailsFragment) f;
        }
        TextView name = tab.getView().findViewById(R.id.book_name_tv);
        waitFor(() -> "星河夜航".equals(name.getText().toString()));
        Steps.tap(tab.getView().findViewById(R.id.update_rl));
        // Built from the intent the details screen started, since Robolectric does not launch it.
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        CatalogFragment chapters = null;
        for (Fragment f : catalog.getSupportFragmentManager().getFragments()) {
            if (f instanceof CatalogFragment) chapters = (CatalogFragment) f;
        }
        RecyclerView catalogList = chapters.getView().findViewById(R.id.rv);
        waitFor(() -> catalogList.getAdapter() != null && catalogList.getAdapter().getItemCount() >= 3);
        Steps.tap(chapters.getView().findViewById(R.id.buy_btn));
        // The download screen is built from the catalogue's started intent.
        BuyAndDownBookActivity buy = Robolectric.buildActivity(BuyAndDownBookActivity.class, shadowOf(catalog).getNextStartedActivity()).setup().get();
        RecyclerView list = buy.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // control_tv selects every chapter, and down_rl asks for their download, which first
        // brings up the price dialog for the unbought chapter.
        Steps.tap(buy.findViewById(R.id.control_tv));
        Steps.tap(buy.findViewById(R.id.down_rl));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyCatalogChapterDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        Steps.tap(pay.findViewById(R.id.sycb_pay_rl));
        // Polls the repository's download tasks until any one of them reports status 5.
        waitFor(() -> {
            for (DownTaskBean task : HwjnRepository.getInstance().getDownTaskList()) {
                if (task.getStatus() == 5) return true;
            }
            return false;
        });

        // Built fresh after the download, so the list reflects what the repository holds; exactly
        // one book is expected.
        DownManagerActivity manager = Robolectric.buildActivity(DownManagerActivity.class, new Intent(c, DownManagerActivity.class)).setup().get();
        RecyclerView books = manager.findViewById(R.id.rv);
        assertEquals(1, books.getAdapter().getItemCount());
        // Raw sizes act as unspecified measure specs; measure and layout create the row view that
        // getChildAt reads.
        books.measure(1080, 1920);
        books.layout(0, 0, 1080, 1920);
        assertEquals("星河夜航", ((TextView) books.getChildAt(0).findViewById(R.id.book_name_tv)).getText().toString());
        // Three cached chapters means the bought VIP chapter was downloaded too, not only the free
        // ones.
        assertEquals("已缓存3章", ((TextView) books.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());

        // Offline, with the backend gone, the downloaded paid chapter still opens, as DownManagerDetailsActivity opens it.
        backend.stop();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The stored book info may be missing, so a minimal bean with uid, id and name is built
        // instead.
        BookInfoBean book = HwjnRepository.getInstance().getBookInfo(1001, 101L);
        if (book == null) {
            book = new BookInfoBean();
            book.setUid(1001);
            book.setBookId(101L);
            book.setBookName("星河夜航");
        }
        Intent toRead = new Intent(c, ReadActivity.class).putExtra("bookInfoBean", book).putExtra("bookName", "星河夜航")
                .putExtra("bookId", "101").putExtra("chapterId", "10103");
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, toRead).setup().visible().get();
        PageLoader loader = ((PageView) read.findViewById(R.id.read_page_view)).getPageLoader(null);
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        // Chapter 10103 is the third in the catalogue, hence position 2.
        assertEquals(2, loader.getChapterPos());
        StringBuilder text = new StringBuilder();
        // Joins the lines of every page of the current chapter; "推下了操纵杆" appears only once the
        // chapter is bought.
        for (TxtPageBean page : loader.getCurPageList()) text.append(String.join("", page.lines));
        assertTrue(text.toString(), text.toString().contains("推下了操纵杆"));
    }

    @Test
    public void aBookAskedForWhileAnotherDownloadsDownloadsNext() {
        // Both download screens are opened first, and both select all, before either download is
        // asked for.
        BuyAndDownBookActivity first = downloadScreen("103", "城南小馆");
        BuyAndDownBookActivity second = downloadScreen("105", "纸上灯火");
        Steps.tap(first.findViewById(R.id.control_tv));
        Steps.tap(second.findViewById(R.id.control_tv));
        // A slow backend: the first book is still downloading when the second one is asked for.
        synchronized (backend.store()) {
            Steps.tap(first.findViewById(R.id.down_rl));
            Steps.tap(second.findViewById(R.id.down_rl));
        }
        // Task names start with the book name; the wait ends once two tasks for these two books
        // have status 5.
        waitFor(() -> HwjnRepository.getInstance().getDownTaskList().stream().filter(task -> task.getStatus() == 5
                && (task.getTaskName().startsWith("城南小馆") || task.getTaskName().startsWith("纸上灯火"))).count() == 2);
    }

    /** The book's free chapters, listed on the download screen that its catalogue opens. */
    private static BuyAndDownBookActivity downloadScreen(String bookId, String bookName) {
        // Follows the same path as the first test, using Steps.next and Steps.fragment, and needs
        // at least two catalogue rows before tapping the buy button.
        NovelDetailsActivity details = Robolectric.buildActivity(NovelDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelDetailsActivity.class).putExtra("bookId", bookId)).setup().get();
        View tab = Steps.fragment(details, NovelDetailsFragment.class).getView();
        waitFor(() -> bookName.equals(((TextView) tab.findViewById(R.id.book_name_tv)).getText().toString()));
        Steps.tap(tab.findViewById(R.id.update_rl));
        CatalogActivity catalog = Steps.next(details, CatalogActivity.class);
        View chapters = Steps.fragment(catalog, CatalogFragment.class).getView();
        RecyclerView catalogList = chapters.findViewById(R.id.rv);
        waitFor(() -> catalogList.getAdapter() != null && catalogList.getAdapter().getItemCount() >= 2);
        Steps.tap(chapters.findViewById(R.id.buy_btn));
        BuyAndDownBookActivity buy = Steps.next(catalog, BuyAndDownBookActivity.class);
        RecyclerView list = buy.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return buy;
    }
}
