/*
 * Shows a share panel over the current screen and sends the chosen content to WeChat, QQ or Weibo.
 * initView reads the "shareType" extra and the other extras, builds three fixed target lists, and
 * shows the panel that matches the type. initData then wires each panel's item clicks, by item
 * label, to a share method. Those methods write the shared fields shareUrl and shareContent before
 * handing off to an SDK. QQ results return through ShareUiListener and Weibo results through this
 * class's WbShareCallback methods via onNewIntent; for type 3, success or a later resume posts
 * ShareYhjSuccessEvent before the screen closes.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.mvp.model.adapter.CjShareAdapter;
import com.renteren.adq.mvp.model.adapter.DetailsShareAdapter;
import com.renteren.adq.mvp.model.bean.ShareBean;
import com.renteren.adq.mvp.model.event.ShareYhjSuccessEvent;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.WXShareManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity implements WbShareCallback {
    /**
     * Root overlay behind the panels; initData makes a tap on it close the screen.
     */
    @BindView(R.id.all_rl)
    RelativeLayout allRl;
    /**
     * Panel shown for types 0, 1 and 4, holding copy link, QQ, WeChat, Moments and Weibo.
     */
    @BindView(R.id.details_ll)
    LinearLayout detailsLl;
    @BindView(R.id.details_cancel_rl)
    RelativeLayout detailsCancelRl;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    /**
     * Panel shown for type 2; its targets share the local image at imgPath rather than a link.
     */
    @BindView(R.id.mark_ll)
    LinearLayout markLl;
    @BindView(R.id.mark_cancel_rl)
    RelativeLayout markCancelRl;
    @BindView(R.id.mark_rv)
    RecyclerView markRv;
    /**
     * Panel shown for type 3, whose targets all share yhjShareUrl.
     */
    @BindView(R.id.yhj_ll)
    LinearLayout yhjLl;
    @BindView(R.id.yhj_cancel_rl)
    RelativeLayout yhjCancelRl;
    @BindView(R.id.yhj_rv)
    RecyclerView yhjRv;
    private String TAG = "分享界面";
    private List<ShareBean> mMarkBeen;
    private List<ShareBean> mDetailsBeen;
    private List<ShareBean> mYhjBeen;
    private Tencent mTencent;
    private CjShareAdapter mMarkAdapter;
    private DetailsShareAdapter mDetailsAdapter, mYhjAdapter;
    /**
     * Defaults to -1 when the extra is absent; 4 selects the video chapter texts and links.
     */
    private int type; // 0 详情 1想听  2 标记  3 优惠券
    private String bookId, soundChapterId, soundAuthor;
    private String yhjShareUrl;
    /**
     * Passed unchanged into every ShareYhjSuccessEvent that this screen posts.
     */
    private String shareLinkId;
    /**
     * Defaults to true, so onResume ignores the first resume after creation and reacts only to a
     * later return.
     */
    private boolean isFirstIn;
    /**
     * shareUrl and shareContent are rebuilt by each share builder just before use, so they hold
     * whatever the last builder wrote.
     */
    private String bookName, bookImg, shareUrl, shareContent;
    /**
     * Local file path for image shares; Weibo and WeChat image shares check that the file exists
     * before decoding it.
     */
    private String imgPath;
    /**
     * Set in initWeiBo; onNewIntent finishes the screen instead of reading a result while this is
     * still null.
     */
    private IWBAPI mWBAPI;
    private String videoName,videoChapterIntroduce;
    /**
     * Falls back to 0 when the extra is missing, so the video link would end in 0.
     */
    private int videoChapterId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The extras are read once here, and every later share method reads these fields instead
        // of the intent.
        type = getIntent().getIntExtra("shareType", -1);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        bookImg = getIntent().getStringExtra("bookImg");
        soundChapterId = getIntent().getStringExtra("chapterId");
        soundAuthor = getIntent().getStringExtra("soundAuthor");
        imgPath = getIntent().getStringExtra("imgPath");
        yhjShareUrl = getIntent().getStringExtra("shareUrl");
        Log.d(TAG, "initView: yhjShareUrl:" + yhjShareUrl);
        shareLinkId = getIntent().getStringExtra("shareLinkId");
        isFirstIn = getIntent().getBooleanExtra("isFirstIn", true);
        videoName=getIntent().getStringExtra("videoName");
        videoChapterId=getIntent().getIntExtra("videoChapterId",0);
        videoChapterIntroduce=getIntent().getStringExtra("videoChapterIntroduce");
        Log.d(TAG, "initView: ");
        // initData dispatches clicks by comparing these label strings, so a changed label must
        // also be changed in the matching listener.
        mMarkBeen = new ArrayList<>();
        mMarkBeen.add(new ShareBean(R.mipmap.ic_share_wx, "微信"));
        mMarkBeen.add(new ShareBean(R.mipmap.ic_share_qq, "QQ"));
        mMarkBeen.add(new ShareBean(R.mipmap.ic_wb, "微博"));
        mDetailsBeen = new ArrayList<>();
        mDetailsBeen.add(new ShareBean(R.mipmap.ic_share_fzlj, "复制链接"));
        mDetailsBeen.add(new ShareBean(R.mipmap.ic_share_qq, "QQ"));
        mDetailsBeen.add(new ShareBean(R.mipmap.ic_share_wx, "微信"));
        mDetailsBeen.add(new ShareBean(R.mipmap.ic_share_pyq, "朋友圈"));
        mDetailsBeen.add(new ShareBean(R.mipmap.ic_wb, "微博"));
        mYhjBeen = new ArrayList<>();
        mYhjBeen.add(new ShareBean(R.mipmap.ic_share_qq, "QQ"));
        mYhjBeen.add(new ShareBean(R.mipmap.ic_share_wx, "微信"));
        mYhjBeen.add(new ShareBean(R.mipmap.ic_share_pyq, "朋友圈"));
        mYhjBeen.add(new ShareBean(R.mipmap.ic_wb, "微博"));
        // Registers with Weibo before any share, so mWBAPI is non-null by the time a Weibo target
        // or onNewIntent can run.
        initWeiBo();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ShareActivity.this, "com.renteren.adq");
        mMarkAdapter = new CjShareAdapter();
        // Three columns fit the three targets of the mark panel in a single row.
        markRv.setLayoutManager(new GridLayoutManager(ShareActivity.this, 3));
        mMarkAdapter.setNewData(mMarkBeen);
        markRv.setAdapter(mMarkAdapter);
        mDetailsAdapter = new DetailsShareAdapter();
        LinearLayoutManager detailsLamanger = new LinearLayoutManager(ShareActivity.this);
        detailsLamanger.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailsRv.setLayoutManager(detailsLamanger);
        mDetailsAdapter.setNewData(mDetailsBeen);
        detailsRv.setAdapter(mDetailsAdapter);
        mYhjAdapter = new DetailsShareAdapter();
        LinearLayoutManager yhjLaManager = new LinearLayoutManager(ShareActivity.this);
        yhjLaManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        yhjRv.setLayoutManager(yhjLaManager);
        mYhjAdapter.setNewData(mYhjBeen);
        yhjRv.setAdapter(mYhjAdapter);
        // Types 0, 1 and 4 share the details panel and differ only in the links and texts built
        // later; any other value, such as the default -1, leaves the layout's own visibility
        // unchanged.
        if (type == 0) {
            detailsLl.setVisibility(View.VISIBLE);
            markLl.setVisibility(View.GONE);
            yhjLl.setVisibility(View.GONE);
        } else if (type == 1) {
            detailsLl.setVisibility(View.VISIBLE);
            markLl.setVisibility(View.GONE);
            yhjLl.setVisibility(View.GONE);
        } else if (type == 2) {
            detailsLl.setVisibility(View.GONE);
            markLl.setVisibility(View.VISIBLE);
            yhjLl.setVisibility(View.GONE);
        } else if (type == 3) {
            detailsLl.setVisibility(View.GONE);
            markLl.setVisibility(View.GONE);
            yhjLl.setVisibility(View.VISIBLE);
        }else if (type==4){
            detailsLl.setVisibility(View.VISIBLE);
            markLl.setVisibility(View.GONE);
            yhjLl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Mark panel: WeChat and QQ match by label, and any other item (Weibo) falls to the last
        // branch.
        mMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBean item = (ShareBean) adapter.getItem(position);
                if ("微信".equals(item.getName())) {
                    wxShareImg(false);
                } else if ("QQ".equals(item.getName())) {
                    qqCjShare();
                } else {
                    // With Weibo missing, only a toast shows and the screen stays open.
                    boolean weiboInstalled = isAppInstalled(ShareActivity.this, "com.sina.weibo");
                    if (!weiboInstalled) {
                        Toast.makeText(ShareActivity.this, "暂未安装微博", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Image only: no text object is attached, and the image comes from
                        // imgPath.
                        wbShare(false, true);
                    }
                }
            }
        });
        mDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBean item = (ShareBean) adapter.getItem(position);
                if ("微信".equals(item.getName())) {
                    wxShare(false);
                } else if ("QQ".equals(item.getName())) {
                    qqShare();
                } else if ("复制链接".equals(item.getName())) {
                    // The link is chosen by type; for example, type 0 with bookId "42" gives the
                    // book page path ending in /book/42.
                    if (type == 0) {
                        shareUrl = "https://wap.novelsite.example/book/" + bookId;
                    } else if (type == 1) {
                        shareUrl = "https://wap.novelsite.example/yousheng/play/" + bookId;
                    }else if (type==4){
                        shareUrl="https://wap.novelsite.example/videoshare/"+videoChapterId;
                    }
                    ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText(shareUrl);
                    Toast.makeText(ShareActivity.this, "复制成功,快分享给小伙伴吧~", Toast.LENGTH_SHORT).show();
                    // Copying has no SDK callback, so the screen closes right after the toast.
                    finish();
                } else if ("朋友圈".equals(item.getName())) {
                    wxShare(true);
                } else {
                    boolean weiboInstalled = isAppInstalled(ShareActivity.this, "com.sina.weibo");
                    if (!weiboInstalled) {
                        Toast.makeText(ShareActivity.this, "暂未安装微博", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Text and link only; no image is attached for the details panel.
                        wbShare(true, false);
                    }
                }
            }
        });
        mYhjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBean item = (ShareBean) adapter.getItem(position);
                if ("微信".equals(item.getName())) {
                    wxYhjShare(false);
                } else if ("QQ".equals(item.getName())) {
                    qqYhjShare();
                } else if ("朋友圈".equals(item.getName())) {
                    wxYhjShare(true);
                } else {
                    boolean weiboInstalled = isAppInstalled(ShareActivity.this, "com.sina.weibo");
                    if (!weiboInstalled) {
                        Toast.makeText(ShareActivity.this, "暂未安装微博", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Coupon Weibo share sends the coupon text and link, with no image.
                        wbYhjShare(true, false);
                    }
                }
            }
        });
        allRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These empty listeners make the panels consume taps themselves, so a tap inside a panel
        // does not reach allRl and close the screen.
        detailsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        markLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        markCancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        detailsCancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    /**
     * QQ result handler: each outcome shows a toast and closes the screen, and only success with
     * type 3 also posts the coupon event.
     */
    private class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            if (type == 3) {
                EventBus.getDefault().post(new ShareYhjSuccessEvent(shareLinkId));
            }
            finish();
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            Toast.makeText(ShareActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onCancel() {
            Toast.makeText(ShareActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Weibo returns its share result through a new intent to this activity; doResultIntent routes
     * it to onComplete, onCancel or onError below.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mWBAPI == null) {
            finish();
            return;
        }
        mWBAPI.doResultIntent(intent, this);
    }

    /*判断微博是否安装 */
    private boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an absent package, which leads to the
        // false result below.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initWeiBo() {
        mWBAPI = WBAPIFactory.createWBAPI(this);
        // Registers the Weibo app key and redirect URL with an empty scope string.
        AuthInfo mAuthinfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://www.novelsite.example/api/weibo/loginback.php", "");
        mWBAPI.registerApp(this, mAuthinfo);
    }

    /**
     * The flags pick the parts: other adds the coupon text, and image adds the picture at imgPath.
     * A missing file stops the share with a toast before anything is sent.
     */
    private void wbYhjShare(boolean other, boolean image) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        if (other) {
            message.textObject = getYhjTextObj();
        }
        if (image) {
            File imgFile = new File(imgPath);
            if (!imgFile.exists()) {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageObject imageObject = getImageObj(this);
            message.imageObject = imageObject;
        }

        mWBAPI.shareMessage(this, message, false);
    }

    /**
     * Same flow as wbYhjShare, but the text comes from getTextObj, which depends on type.
     */
    private void wbShare(boolean other, boolean image) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        if (other) {
            message.textObject = getTextObj();
        }
        if (image) {
            File imgFile = new File(imgPath);
            if (!imgFile.exists()) {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageObject imageObject = getImageObj(this);
            message.imageObject = imageObject;
        }

        mWBAPI.shareMessage(this, message, false);
    }

    /*创建文本消息对象*/
    private TextObject getYhjTextObj() {
        TextObject textObject = new TextObject();
        // The coupon link is appended directly to the slogan and also set as actionUrl.
        shareContent = "快来和我一起追文，分享领券小说免费看" + yhjShareUrl;
        textObject.text = shareContent;
        textObject.title = "星河文集";
        textObject.actionUrl = yhjShareUrl;
        return textObject;
    }

    /*创建文本消息对象*/
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // Type 0 text carries two links, the book page and an article info page tagged isshare=1;
        // for types other than 0, 1 and 4, both fields keep their earlier values.
        if (type == 0) {
            shareUrl = "https://wap.novelsite.example/book/" + bookId;
            shareContent = "吃我一口安利~我爱不释手的小说 《" + bookName + "》，在线阅读地址:" + shareUrl + "。星河文集文学，确认过眼神，是懂我的人~" +
                    "http://wap.novelsite-alt.example/modules/article/articleinfo.php?id=" + bookId + "&isshare=1";
        } else if (type == 1) {
            shareUrl = "https://wap.novelsite.example/yousheng/play/" + bookId;
            shareContent = "《" + bookName + "》," + soundAuthor + ",星河有声剧倾情出品，赶快来试听一下~"
                    + shareUrl;
        }else if (type==4){
            shareUrl = "https://wap.novelsite.example/videoshare/"+videoChapterId;
            shareContent = "#星河文集#"+videoChapterIntroduce;
        }
        textObject.text = shareContent;
        textObject.title = "星河文集原创网";
        textObject.actionUrl = shareUrl;
        return textObject;
    }

    /*创建图片消息对象*/
    private ImageObject getImageObj(Context context) {
        ImageObject imageObject = new ImageObject();
        // decodeFile returns null for an unreadable file; callers check only that the file exists.
        imageObject.setImageData(BitmapFactory.decodeFile(imgPath));
        return imageObject;
    }

    /**
     * Weibo success mirrors ShareUiListener: type 3 posts the coupon event, then the screen
     * closes.
     */
    @Override
    public void onComplete() {
        Tips.show("微博分享成功");
        if (type == 3) {
            EventBus.getDefault().post(new ShareYhjSuccessEvent(shareLinkId));
        }
        finish();
    }

    @Override
    public void onCancel() {
        Tips.show("微博分享关闭");
        finish();
    }

    @Override
    public void onError(UiError uiError) {
        Tips.show("微博分享失败");
        finish();
    }

    /**
     * req_type 1 is the QQ SDK's default link share, built here from title, summary and target
     * URL; the result arrives in a new ShareUiListener.
     */
    public void qqYhjShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "星河文集");
        shareContent = "快来和我一起追文，分享领券小说免费看";
        params.putString("summary", shareContent);
        params.putString("targetUrl", yhjShareUrl);
        params.putString("appName", "星河文集");
        mTencent.shareToQQ(ShareActivity.this, params, new ShareUiListener());
    }

    /**
     * Unlike the Weibo text, this summary leaves out the link, which is sent separately as
     * targetUrl, and bookImg is passed as the remote thumbnail.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "星河文集原创网");
        if (type == 0) {
            shareUrl = "https://wap.novelsite.example/book/" + bookId;
            shareContent = "吃我一口安利~我爱不释手的小说 《" + bookName + "》，在线阅读地址:" + shareUrl + "。星河文集文学，确认过眼神，是懂我的人~";
        } else if (type == 1) {
            shareUrl = "https://wap.novelsite.example/yousheng/play/" + bookId;
            shareContent = "《" + bookName + "》，星河有声剧倾情出品，赶快来试听一下~";
        }else if (type==4){
            shareUrl="https://wap.novelsite.example/videoshare/"+videoChapterId;
            shareContent="#星河文集#"+videoChapterIntroduce;
        }
        params.putString("summary", shareContent);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", bookImg);
        params.putString("appName", "星河文集原创网");
        mTencent.shareToQQ(ShareActivity.this, params, new ShareUiListener());
    }

    /*纯图分享*/
    public void qqCjShare() {
        // Sends the image straight to a named QQ activity instead of opening a chooser; no result
        // comes back, so this screen stays open.
        if (isQQClientAvailable(ShareActivity.this)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imgPath);
            String packageName = "com.tencent.mobileqq";
            String className = "com.tencent.mobileqq.activity.JumpActivity";
            intent.setPackage(packageName);
            intent.setClassName(packageName, className);
            startActivity(intent);
        } else {
            Toast.makeText(ShareActivity.this, "暂未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans all installed packages for the QQ package name, and returns false when the list is
     * null or has no match.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The thumbnail is the app icon resource; isSpecial is true only for the Moments item, per
     * initData.
     */
    public void wxYhjShare(boolean isSpecial) {
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_icon);
        shareContent = "快来和我一起追文，分享领券小说免费看";
        WXShareManager.getInstance(ShareActivity.this).shareUrlToWX(isSpecial, yhjShareUrl, thumb, "星河文集", shareContent);
    }

    /**
     * shareUrl and shareContent are set here on the calling thread, before the worker thread below
     * reads them.
     */
    public void wxShare(boolean isSpecial) {
        if (type == 0) {
            shareUrl = "https://wap.novelsite.example/book/" + bookId;
            shareContent = "吃我一口安利~我爱不释手的小说 《" + bookName + "》，在线阅读地址:" + shareUrl + "。星河文集文学，确认过眼神，是懂我的人~";
        } else if (type == 1) {
            shareUrl = "https://wap.novelsite.example/yousheng/play/" + bookId;
            shareContent = "《" + bookName + "》，星河有声剧倾情出品，赶快来试听一下~";
        }else if (type==4){
            shareUrl="https://wap.novelsite.example/videoshare/"+videoChapterId;
            shareContent="#星河文集#"+videoChapterIntroduce;
        }
        //开启新的线程进行耗时操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                //耗时操作
                Bitmap thumb = null;
                try {
                    URL url = new URL(bookImg);
                    InputStream inputStream = url.openStream();
                    thumb = BitmapFactory.decodeStream(inputStream);
                } catch (IOException exception) {
                    // On an IOException thumb stays null, and the share below still runs without a
                    // thumbnail.
                    exception.printStackTrace();
                }
                // The hand-off to WXShareManager happens on the worker thread, not the main
                // thread.
                WXShareManager.getInstance(ShareActivity.this).shareUrlToWX(isSpecial, shareUrl, thumb, "星河文集原创网", shareContent);
            }
        }).start();
    }

    public void wxShareImg(boolean isSpecial) {
        File imgFile = new File(imgPath);

        // Without this check, decodeFile would return null and createScaledBitmap would fail.
        if (!imgFile.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        WXImageObject imgObj = new WXImageObject();

        imgObj.setImagePath(imgPath);

        Bitmap bmp = BitmapFactory.decodeFile(imgPath);

        // Scales the image to a 120×150 thumbnail and then recycles the full bitmap, since WeChat
        // gets the full image from imgPath.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
        bmp.recycle();
        WXShareManager.getInstance(ShareActivity.this).sharePictureToWX(imgObj, thumbBmp, isSpecial);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Coupon shares to WeChat and Moments have no callback here, so returning to this screen
     * stands in for success. For example, the first resume after creation only clears isFirstIn;
     * after a trip to WeChat and back, the second resume posts the event and closes the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 3) {
            if (isFirstIn) {
                isFirstIn = false;
                Log.d(TAG, "onResume: 1");
            } else {
                EventBus.getDefault().post(new ShareYhjSuccessEvent(shareLinkId));
                finish();
                Log.d(TAG, "onResume: 2");
            }
        }
    }
}
