/*
 * Drives the author community screens against a local backend stub, signed in as user 2001, and
 * checks what the user sees and what the server serves. The single test opens the community with
 * an empty group id and waits for its two pager pages. It reads the welfare page's HTML straight
 * from the stub through the WebView's last URL, then moves to the partition page by tapping a row
 * and opens a post from it. From that post it opens the PDF attachment, then runs a forum search
 * that leads back to the same post. setUp and tearDown start and stop a fresh stub around each
 * test.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.AuthorForumDetailsActivity;
import com.renteren.adq.mvp.ui.activity.AuthorWelfareActivity;
import com.renteren.adq.mvp.ui.activity.SearchForumActivity;
import com.renteren.adq.mvp.ui.activity.StringWebActivity;
import com.renteren.adq.mvp.ui.fragment.AuthorClassroomFragment;
import com.renteren.adq.mvp.ui.fragment.AuthorWelfareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;

/**
 * The author community (as MeFragment opens it) shows the welfare page and a forum
 * partition tab; a post opens from the partition list and from a forum search, and its attachment
 * opens as a PDF the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorCommunityTest {
    /**
     * A new stub per test, created and started in setUp and stopped in tearDown, so no server
     * state carries over between tests.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        // The stub must be running before signIn, because signIn is handed the backend; 2001 is
        // the signed-in user for every step that follows.
        Steps.signIn(backend, 2001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void opensAForumPostFromItsPartitionAndFromSearch() throws Exception {
        AuthorWelfareActivity community = Robolectric.buildActivity(AuthorWelfareActivity.class, new Intent()
                .putExtra("groupId", "")).setup().get();
        ViewPager pages = community.findViewById(R.id.vp);
        // The pager's adapter is set after loading, so the test waits for both the adapter and its
        // two pages before looking inside either.
        Steps.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        ViewGroup welfare = Steps.fragment(community, AuthorWelfareFragment.class).getView().findViewById(R.id.web_view);
        // The WebView is the first child of the web_view container; the shadow gives its last
        // loaded URL, which points at the stub and is fetched directly to check the served page.
        String page = shadowOf((WebView) welfare.getChildAt(0)).getLastLoadedUrl();
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("作者福利"));
        }
        // Tapping the "公告" row is expected to turn the pager to its second page (index 1), the
        // forum partition.
        Steps.clickRow(community.findViewById(R.id.rv), "公告");
        // Draining the main looper lets the page change posted by the click run before
        // getCurrentItem is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        RecyclerView posts = classroom(community).getView().findViewById(R.id.rv);
        Steps.waitFor(() -> posts.getAdapter() != null && ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 1);
        // A RecyclerView creates row views only when laid out; measuring with spec 0 (unspecified)
        // and laying out 1000 by 1000 gives the first row a view, so getChildAt(0) is not null.
        posts.measure(0, 0);
        posts.layout(0, 0, 1000, 1000);
        posts.getChildAt(0).performClick();
        // Steps.next takes the AuthorForumDetailsActivity started from the community screen by the
        // row tap.
        AuthorForumDetailsActivity post = Steps.next(community, AuthorForumDetailsActivity.class);
        Steps.waitFor(() -> "欢迎来到书城".equals(((TextView) post.findViewById(R.id.forum_name_tv)).getText().toString()));
        Steps.clickRow(post.findViewById(R.id.rv), "新手指南.pdf");
        StringWebActivity pdf = Steps.next(post, StringWebActivity.class);
        assertTrue(pdf.getIntent().getBooleanExtra("isPDF", false));
        // The attachment must open as a PDF view whose URL ends in doc/guide.pdf; the next lines
        // fetch that URL and check the bytes begin with the PDF signature "%PDF-".
        assertTrue(pdf.getIntent().getStringExtra("url").endsWith("doc/guide.pdf"));
        try (InputStream in = new URL(pdf.getIntent().getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.US_ASCII).startsWith("%PDF-"));
        }

        community.findViewById(R.id.search_rl).performClick();
        SearchForumActivity search = Steps.next(community, SearchForumActivity.class);
        EditText key = search.findViewById(R.id.search_edit);
        key.setText("推荐票");
        // Sending IME_ACTION_SEARCH to the field runs the search the way the keyboard's search key
        // would, without a button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv);
        Steps.waitFor(() -> found.getAdapter() != null && ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1);
        // Same measure and layout as for the partition list, so the single search hit has a row
        // view to click.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        found.getChildAt(0).performClick();
        AuthorForumDetailsActivity again = Steps.next(search, AuthorForumDetailsActivity.class);
        // The publisher text is awaited first because it arrives with the loaded post; the forum
        // name checked next shows the search hit is the same post as the one opened from the
        // partition.
        Steps.waitFor(() -> "编辑部".equals(((TextView) again.findViewById(R.id.publisher_tv)).getText().toString()));
        assertEquals("欢迎来到书城", ((TextView) again.findViewById(R.id.forum_name_tv)).getText().toString());
    }

    /**
     * Finds the partition page among the activity's fragments; the first AuthorClassroomFragment
     * found is returned, and if there is none the AssertionError fails the test.
     */
    private static AuthorClassroomFragment classroom(AuthorWelfareActivity community) {
        for (Fragment f : community.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthorClassroomFragment) return (AuthorClassroomFragment) f;
        }
        throw new AssertionError("no forum partition page");
    }
}
