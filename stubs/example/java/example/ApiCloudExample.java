/*
 * Example of the APICloud host's part, for the README. The host program can't be had, so this
 * plays it with the stand-in classes in stubs/java (UZWebView, UZModule, UZModuleContext): it
 * builds a web view on an Activity, creates each plug-in module on it, calls the module's
 * jsmethods with script-style JSON arguments, and prints what each hands back through
 * UZModuleContext.success. For the audio cover it also does what the system would: it starts
 * AudioService, turns the screen off, opens the cover and presses its buttons.
 *
 * It runs under Robolectric, as a JUnit class that the normal test run leaves out (its name
 * doesn't end in Test):
 *   mvn -B test -Dtest=ApiCloudExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dorrobex.hwaudiocover.APIModuleHwAudioCover;
import com.dorrobex.hwaudiocover.AudioCoverActivity;
import com.dorrobex.hwaudiocover.AudioService;
import com.dorrobex.modulehwumeng.APIModuleHwUmeng;
import com.selvobex.getandroididlibrary.APIModuleHelper;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCloudExample {

    /** A script call: prints it, then hands the module a context built from the JSON arguments. */
    private static UZModuleContext call(String what, String argsJson) throws Exception {
        System.out.println("> " + what + " " + argsJson);
        return new UZModuleContext(new JSONObject(argsJson));
    }

    @Test
    public void run() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView webView = new UZWebView(host);

        System.out.println("== com.selvobex.getandroididlibrary.APIModuleHelper");
        APIModuleHelper helper = new APIModuleHelper(webView);
        helper.jsmethod_getHWJNid(call("getHWJNid", "{}"));
        System.out.println("  (the device now has an Android id)");
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d846");
        helper.jsmethod_getHWJNid(call("getHWJNid", "{}"));

        System.out.println("== com.dorrobex.modulehwumeng.APIModuleHwUmeng");
        APIModuleHwUmeng umeng = new APIModuleHwUmeng(webView);
        umeng.jsmethod_initUM(call("initUM", "{\"appkey\":\"example-appkey\",\"channel\":\"example\",\"deviceType\":1}"));
        umeng.jsmethod_initUM(call("initUM", "{}"));
        umeng.jsmethod_loginUM(call("loginUM", "{\"userId\":\"1001\"}"));
        umeng.jsmethod_loginUM(call("loginUM", "{\"provider\":\"QQ\",\"userId\":\"1001\"}"));
        umeng.jsmethod_loginUM(call("loginUM", "{}"));
        umeng.jsmethod_onEventUM(call("onEventUM", "{\"eventID\":\"read_chapter\",\"label\":\"chapter 3\"}"));
        umeng.jsmethod_onEventUM(call("onEventUM", "{}"));
        umeng.jsmethod_onPageStartUM(call("onPageStartUM", "{\"viewName\":\"Home\"}"));
        umeng.jsmethod_onPageEndUM(call("onPageEndUM", "{\"viewName\":\"Home\"}"));
        umeng.jsmethod_onPageEndUM(call("onPageEndUM", "{}"));
        umeng.jsmethod_logoutUM(call("logoutUM", "{}"));

        System.out.println("== com.dorrobex.hwaudiocover.APIModuleHwAudioCover");
        APIModuleHwAudioCover cover = new APIModuleHwAudioCover(webView);
        cover.jsmethod_initAudioCover(call("initAudioCover",
                "{\"cover\":\"\",\"status\":true,\"sId\":12,\"chapterId\":3,\"chapterName\":\"Chapter 3\",\"anchor\":\"Reader\"}"));
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("  started service: " + service.getComponent().getClassName());
        Robolectric.buildService(AudioService.class, service).create().startCommand(0, 1);

        System.out.println("  (screen turns off)");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        System.out.println("  opened: " + opened.getComponent().getClassName());
        AudioCoverActivity screen = Robolectric.buildActivity(AudioCoverActivity.class, opened).setup().get();

        cover.jsmethod_audioPlay(call("audioPlay", "{\"cover\":\"\",\"status\":true,\"sId\":12,\"chapterId\":4}"));
        cover.jsmethod_audioListen(call("audioListen", "{}"));
        System.out.println("  (play button pressed while playing)");
        screen.playBtn.performClick();
        System.out.println("  (play button pressed again)");
        screen.playBtn.performClick();
        System.out.println("  (next button pressed)");
        screen.nextBtn.performClick();
        cover.jsmethod_audioStop(call("audioStop", "{\"status\":false}"));
        System.out.println("  cover shows playing: " + screen.status);
    }
}
