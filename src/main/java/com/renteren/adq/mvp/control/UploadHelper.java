/*
 * Uploads a local file to a single OSS bucket using temporary STS credentials and returns a public
 * URL for the stored object. Each public method builds an object key with its matching key helper,
 * then passes the key, file path and credentials to upload. upload creates a fresh client, puts
 * the file and builds the URL from the bucket and key. Keys come from a hash of the file plus the
 * current month, an article id grouped by thousands, a banner id, or a caller's id under a day
 * folder. Nothing but constants is kept between calls.
 */
package com.renteren.adq.mvp.control;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renteren.adq.base.App;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.HashUtil;
import com.renteren.adq.utils.StringUtils;

import java.io.File;
import java.util.Date;

public class UploadHelper {
    private static final String TAG = "上传帮助类";
    private static final String BUCKET_NAME = "move20170828";
    private static final String ENDPOINT = "oss-cn-shanghai.aliyuncs.com";
    /** The system property adq.baseUrl.oss points uploads at another endpoint (a test's server); unset, ENDPOINT. */
    private static final String ENDPOINT_PROPERTY = BaseURl.PROPERTY_PREFIX + "oss";

    /**
     * A new client is built for every upload from the three STS values passed in, so each call
     * uses only the credentials it was given.
     */
    private static OSS getOSSClient(String accessKeyId, String accessKeySecret,String token) {
        // 用STS鉴权模式初始化OSSClient
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,token);
        OSS client = new OSSClient(App.getContext(), System.getProperty(ENDPOINT_PROPERTY, ENDPOINT), credentialProvider);
        return client;
    }

    /**
     * Returns the object's public URL, or null if creating the client, the put or building the URL
     * throws. The exception is only printed, so callers must check for null.
     */
    private static String upload(String objectKey, String filePath, String accessKeyId, String accessKeySecret, String token) {
// 构造上传请求

        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        try {

            OSS client = getOSSClient(accessKeyId, accessKeySecret, token);
            client.putObject(put);

            // The URL is built only after putObject returns without throwing, so a non-null result
            // means the put completed.
            String imgUrl = client.presignPublicObjectURL(BUCKET_NAME, objectKey);
            Log.d(TAG, "upload: " + String.format("PublicObjectURL:%s", imgUrl));
            return imgUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * The key is image/<yyyyMM>/<hash>.jpg, so uploading the same file again within one month
     * targets the same object key.
     */
    public String uploadImage(String filePath, String accessKeyId, String accessKeySecret, String token) {
        return upload(getObjectImageKey(filePath), filePath, accessKeyId, accessKeySecret, token);
    }

    /**
     * The key depends only on articleId. A later upload for the same article overwrites the
     * earlier "l" object.
     */
    public String uploadHwjnLImage(String filePath, int articleId, String accessKeyId, String accessKeySecret, String token) {
        return upload(getHwjnLImgKey(articleId), filePath, accessKeyId, accessKeySecret, token);
    }

    public String uploadHwjnSImage(String filePath, int articleId, String accessKeyId, String accessKeySecret, String token) {
        return upload(getHwjnSImgKey(articleId), filePath, accessKeyId, accessKeySecret, token);
    }

    /**
     * The Change variants add a seconds timestamp to the file name, so each upload gets a new key
     * and the previous object stays in place.
     */
    public String uploadChangeHwjnLImage(String filePath, int articleId, String accessKeyId, String accessKeySecret, String token) {
        return upload(getChangeHwjnLImgKey(articleId), filePath, accessKeyId, accessKeySecret, token);
    }

    public String uploadChangeHwjnSImage(String filePath, int articleId, String accessKeyId, String accessKeySecret, String token) {
        return upload(getChangeHwjnSImgKey(articleId), filePath, accessKeyId, accessKeySecret, token);
    }

    /**
     * Banner keys depend only on id, so reusing an id overwrites that slide image.
     */
    public String uploadHwjnBannerImage(String filePath, int id, String accessKeyId, String accessKeySecret, String token) {
        return upload(getHwjnBannerImageKey(id), filePath, accessKeyId, accessKeySecret, token);
    }

    /**
     * The key joins today's date with the caller's id string, so the same id on the same day maps
     * to one object.
     */
    public String uploadHwjnReportImage(String filePath, String id, String accessKeyId, String accessKeySecret, String token) {
        return upload(getHwjnRePortImageKey(id), filePath, accessKeyId, accessKeySecret, token);
    }

    public String uploadPortrait(String filePath, String accessKeyId, String accessKeySecret, String token) {
        return upload(getObjectPortraitKey(filePath), filePath, accessKeyId, accessKeySecret, token);
    }

    public String uploadAudio(String filePath, String accessKeyId, String accessKeySecret, String token) {
        return upload(getObjectAudioKey(filePath), filePath, accessKeyId, accessKeySecret, token);
    }

    /**
     * Android's DateFormat formats with the device clock and default time zone, giving six digits:
     * year, then month.
     */
    private static String getDateString() {
        return DateFormat.format("yyyyMM", new Date()).toString();
    }

    /**
     * Eight digits (year, month, day), used as the folder for report images.
     */
    private static String getDayDateString() {
        return DateFormat.format("yyyyMMdd", new Date()).toString();
    }
    /*
  用来计算key的函数
  */

    private static String getObjectImageKey(String filePath) {
        // Hashing runs here, before upload is entered, so its cost and any exception it raises
        // fall outside upload's try block.
        String md5 = HashUtil.getMD5String(new File(filePath));
        String date = getDateString();
        Log.d(TAG, "getObjectImageKey: " + String.format("image/%s/%s.jpg", date, md5));
        return String.format("image/%s/%s.jpg", date, md5);
    }

    private static String getObjectPortraitKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        String date = getDateString();
        return String.format("portrait/%s/%s.jpg", date, md5);
    }

    private static String getObjectAudioKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        String date = getDateString();
        return String.format("audio/%s/%s.mp3", date, md5);
    }

    private static String getHwjnLImgKey(int id) {
        // Integer division groups articles by thousands: id 12345 gives npra 12 and the key
        // files/article/image/12/12345/12345l.jpg, while ids 0 to 999 share folder 0.
        int npra = id / 1000;
        Log.d(TAG, "getObjectImageKey: " + String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "l"));
        return String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "l");
    }

    private static String getHwjnSImgKey(int id) {
        // Same layout with an "s" suffix: id 12345 gives files/article/image/12/12345/12345s.jpg.
        int npra = id / 1000;
        Log.d(TAG, "getObjectImageKey: " + String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "s"));
        return String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "s");
    }

    private static String getChangeHwjnLImgKey(int id) {
        // With timestamp T, id 12345 gives files/article/image/12/12345/12345l_T.jpg. Two uploads
        // within the same second would share a key.
        int time = StringUtils.getSecondTimestamp(new Date());
        int npra = id / 1000;
        Log.d(TAG, "getObjectImageKey: " + String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "l_" + time));
        return String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "l_" + time);
    }

    private static String getChangeHwjnSImgKey(int id) {
        int time = StringUtils.getSecondTimestamp(new Date());
        int npra = id / 1000;
        Log.d(TAG, "getObjectImageKey: " + String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "s_" + time));
        return String.format("files/article/image/%s/%s/%s.jpg", npra, id + "", id + "s_" + time);
    }

    private static String getHwjnBannerImageKey(int id) {
        // id 7 gives Images/slide/7.jpg. There is no date component, unlike the report keys.
        Log.d(TAG, "getHwjnBannerImageKey: " + String.format("Images/slide/%s.jpg",id ));
        return String.format("Images/slide/%s.jpg",id );
    }

    private static String getHwjnRePortImageKey(String id) {
        // The id string is inserted unchanged after the day folder, so any "/" it contains adds
        // further path segments to the key.
        String date = getDayDateString();
        Log.d(TAG, "getHwjnRePortImageKey: " + String.format("files/2019pc/allForOne/%s/%s.jpg",date, id));
        return String.format("files/2019pc/allForOne/%s/%s.jpg",date, id);
    }
}
