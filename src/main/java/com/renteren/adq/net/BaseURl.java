/*
 * Holds static addresses and paths for the network layer and for on-device storage. getBaseUrl
 * resolves a family name to an address on every call, checking the system property first and the
 * fixed defaults second. The address it returns always ends in "/".
 */
package com.renteren.adq.net;

import android.os.Environment;

import java.io.File;

/**
 * Base addresses, page codes and storage paths.
 * <p>
 * The HTTP base addresses come in families named by an Api method's {@code url_name} header:
 * "new" (also used by methods with no header) and "old". Each is read from the Java system
 * property {@code adq.baseUrl.<name>} when it is set, so a run or a test can point the app at
 * another server without a code change, for example
 * {@code -Dadq.baseUrl.new=http://127.0.0.1:8080/ -Dadq.baseUrl.old=http://127.0.0.1:8080/}.
 * A header naming any other family (such as "yx") uses {@code adq.baseUrl.<that name>} when set,
 * and otherwise the "new" address; "www", the web pages' host, has its own default.
 */
public class BaseURl {

    public static final String PROPERTY_PREFIX = "adq.baseUrl.";
    public static final String URL_NAME_NEW = "new";
    public static final String URL_NAME_OLD = "old";
    /** The web pages' host (welfare, discount pages). */
    public static final String URL_NAME_WWW = "www";

    /** api.php/api/... paths. */
    public static final String DEFAULT_NEW_URL = "https://api.novelapp.example/";
    /** riku/... and api/weixin/... paths. */
    public static final String DEFAULT_OLD_URL = "https://www.novelsite.example/";
    /** index.php/wap/page/... web pages. */
    public static final String DEFAULT_WWW_URL = "https://www.novelapp.example/";

    /** Page codes sent with dataCollect. */
    public static final int LOGIN_PAGECODE = 1000;
    public static final int CB_RECHARGE_PAGECODE = 1100;
    public static final int VIP_RECHAREGE_PAGECODE = 1101;

    /**
     * Computed once when the class loads, from the external storage directory at that time. Both
     * path constants below end with the separator.
     */
    private static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "adq" + File.separator;
    /** Cached chapter text: BOOK_CACHE_PATH + "." + bookId + "/" + chapterId + ".nb". */
    public static final String BOOK_CACHE_PATH = STORAGE_ROOT + "book_cache" + File.separator;
    /** Downloaded audio: SOUND_DOWN_PATH + uid + "/" + soundId + "/" + chapterId + ".mp3". */
    public static final String SOUND_DOWN_PATH = STORAGE_ROOT + "sound_down" + File.separator;

    /**
     * The base address of a family, read at each call. A null name means "new".
     */
    public static String getBaseUrl(String urlName) {
        // Trimming lets " old " match "old". Case is kept, so "Old" falls through to the "new"
        // address.
        String name = urlName == null ? URL_NAME_NEW : urlName.trim();
        String value = System.getProperty(PROPERTY_PREFIX + name);
        // A property holding only spaces is ignored, the same as an unset one.
        if (value != null && !value.trim().isEmpty()) {
            return withSlash(value.trim());
        }
        if (URL_NAME_OLD.equals(name)) {
            return DEFAULT_OLD_URL;
        }
        if (URL_NAME_NEW.equals(name)) {
            return DEFAULT_NEW_URL;
        }
        if (URL_NAME_WWW.equals(name)) {
            return DEFAULT_WWW_URL;
        }
        // Recurses once with "new", which honours adq.baseUrl.new. The recursion ends because
        // "new" always matches a case above.
        return getBaseUrl(URL_NAME_NEW);
    }

    private static String withSlash(String url) {
        // Adds the slash only when it is missing: "a/" stays "a/" and "a" becomes "a/".
        return url.endsWith("/") ? url : url + "/";
    }
}
