/*
 * Opens four WebView screens and checks which address each one loaded, then fetches that address
 * from the running BackendStub to check the page's text. open merges the given extras into an
 * explicit intent and runs the activity through setup. loaded reads the WebView shadow's last
 * loaded URL, which stays null until a load happens. fetch requires HTTP 200 and returns the body
 * as UTF-8.
 */
package com.renteren.adq.me;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.H5UrlActivity;
import com.renteren.adq.mvp.ui.activity.HelpActivity;
import com.renteren.adq.mvp.ui.activity.MianZeXieYiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;

/** The web screens load the page their caller passes, or the one the backend names, from this machine. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void webScreensLoadPagesServedHere() throws Exception {
        // Derives a file address from the base address: a base ending in new/ becomes one ending
        // in files/page/user.
        String page = backend.baseUrl("new").replace("new/", "files/page/user");
        H5Activity h5 = open(H5Activity.class, new Intent().putExtra("url", page).putExtra("title", "用户协议"));
        // H5Activity loads the passed url unchanged.
        assertEquals(page, loaded(h5));
        assertTrue(fetch(page).contains("请文明发言"));

        // The report screen's rules page: its address comes from getH5Url.
        H5UrlActivity rules = open(H5UrlActivity.class, new Intent().putExtra("type", "fobit").putExtra("title", "违规内容说明"));
        // H5UrlActivity asks the backend for its address first, so the test waits for the load.
        waitFor(() -> loaded(rules) != null);
        assertTrue(fetch(loaded(rules)).contains("违规内容说明"));

        // The cover disclaimer adds its parameters to the address getMianZeXieYi gives.
        MianZeXieYiActivity disclaimer = open(MianZeXieYiActivity.class, new Intent());
        // This screen's WebView has the id yhxy_web rather than web_view.
        waitFor(() -> loaded(disclaimer, R.id.yhxy_web) != null);
        assertTrue(fetch(loaded(disclaimer, R.id.yhxy_web)).contains("免责协议"));

        // The help page is built from the app's base address.
        HelpActivity help = open(HelpActivity.class, new Intent());
        // Only the prefix is checked, since the help address is built on top of the base.
        assertTrue(loaded(help).startsWith(backend.baseUrl("new")));
        assertTrue(fetch(loaded(help)).contains("提交工单"));
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        // putExtras copies the extras of the bare intent into the explicit one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String loaded(Activity activity) {
        return loaded(activity, R.id.web_view);
    }

    static String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // getResponseCode sends the request; any other status fails the test here.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
