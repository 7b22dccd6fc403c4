/*
 * Shows one forum post. initView reads the post id from the launching intent and the uid and token
 * from SPUtils, then asks the presenter for the post, which answers through showAuthorForumDetails
 * or showAuthorForumDetailsError. A good answer fills the header texts, loads the post body as
 * HTML into the WebView and lists any attachments in the RecyclerView. initData wires the back
 * button and attachment clicks. It also sets a WebViewClient that maps tapped links to native
 * screens by matching URL fragments and taking the last path segment as an id. mAdapter is shared
 * by initView, initData and the response callback.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AuthorForumDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.AuthorForumDetailsAdapter;
import com.renteren.adq.mvp.model.bean.AuthorForumDetailsBean;
import com.renteren.adq.mvp.presenter.AuthorForumDetailsActivityPresenter;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.PersonActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.regex.Pattern;

public class AuthorForumDetailsActivity extends BaseMVPActivity<AuthorForumDetailsActivityContract.Presenter> implements AuthorForumDetailsActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.forum_name_tv)
    TextView forumNameTv;
    @BindView(R.id.publisher_tv)
    TextView publisherTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fj_ll)
    LinearLayout fjLl;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Log tag used by every log call here, including those in the anonymous listeners.
     */
    private String TAG = "帖子详情";
    /**
     * Post id from the "id" extra, or 0 when the extra is absent; it is sent with uid and token on
     * the detail request.
     */
    private int id;
    /**
     * Read from SPUtils under "uid" with default 0; the cast unboxes the stored object returned.
     */
    private int uid;
    /**
     * Request token stored under "newToken"; an empty string when nothing is stored.
     */
    private String token;
    /**
     * Created in initView and given its click listener in initData, but attached to rv only once a
     * response carries attachments.
     */
    private AuthorForumDetailsAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        titleTv.getPaint().setFakeBoldText(true);
        forumNameTv.getPaint().setFakeBoldText(true);
        id = getIntent().getIntExtra("id",0);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView: id:" + id + ">>uid:" + uid);
        // Must exist before initData runs, since initData sets its listener without a null check.
        mAdapter=new AuthorForumDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The presenter reports back through showAuthorForumDetails or showAuthorForumDetailsError
        // below.
        mPresenter.getAuthorForumDetails(token, uid, id);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to attachment beans, matching the list passed to setNewData.
                // Every attachment opens StringWebActivity with isPDF set to true, whatever its
                // URL looks like.
                AuthorForumDetailsBean.DataBean.AttachmentFileBean item =
                        (AuthorForumDetailsBean.DataBean.AttachmentFileBean) adapter.getItem(position);
                Intent intent=new Intent(AuthorForumDetailsActivity.this, StringWebActivity.class);
                intent.putExtra("url",item.getUrl());
                intent.putExtra("isPDF",true);
                startActivity(intent);
            }
        });
        // Every link tapped in the post body comes here. The method always returns true, so the
        // WebView never navigates itself, and a URL matching no rule opens StringWebActivity
        // instead.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: "+url);
                // An empty URL takes the empty branch and is ignored, still returning true.
                if (StringUtils.isEmpty(url)){
                }else {
                    // The "/book/" test runs first, so a URL containing it goes to author or novel
                    // handling even if it also contains a later pattern.
                    if (url.contains("/book/")){//作者详情或者小说详情

                        if (url.contains("/index.php/home/book/author/id/")){//作者详情
                            Log.d(TAG, "shouldOverrideUrlLoading: 作者详情");
                            // String.split drops trailing empty strings, so ".../author/id/42/"
                            // still yields "42". A non-numeric last segment opens nothing.
                            String[] split = url.split("[/]");
                            String lastSegment=split[split.length-1];
                            if (StringUtils.isEmpty(lastSegment)){
                            }else if (StringUtils.isNumeric(lastSegment)){
                                Intent intent=new Intent(AuthorForumDetailsActivity.this, PersonActivity.class);
                                // The author id is passed as an Integer, while the novel, audio
                                // and activity branches pass the segment as a String.
                                intent.putExtra("authorId",Integer.valueOf(lastSegment));
                                startActivity(intent);
                            }
                        }else {//小说详情
                            // Any "/book/" URL that is not an author URL counts as a novel:
                            // ".../book/7" opens NovelDetailsActivity with bookId "7".
                            Log.d(TAG, "shouldOverrideUrlLoading: 小说详情");
                            String[] split = url.split("[/]");
                            String lastSegment=split[split.length-1];
                            if (StringUtils.isEmpty(lastSegment)){
                            }else if (StringUtils.isNumeric(lastSegment)){
                                Intent intent=new Intent(AuthorForumDetailsActivity.this, NovelDetailsActivity.class);
                                intent.putExtra("bookId",lastSegment);
                                startActivity(intent);
                            }
                        }

                    }else if (url.contains("index.php/home/sound/info/linkid/")){//跳转听书详情
                        Log.d(TAG, "shouldOverrideUrlLoading: 听书");
                        // As in the book branches, only a purely numeric last segment opens the
                        // target screen.
                        String[] split = url.split("[/]");
                        String lastSegment=split[split.length-1];
                        if (StringUtils.isEmpty(lastSegment)){
                        }else if (StringUtils.isNumeric(lastSegment)){
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, ListenBookDetailsActivity.class);
                            intent.putExtra("soundId",lastSegment);
                            startActivity(intent);
                        }
                    }else if (url.contains("index.php/home/index/activity/hid/")){//活动详情
                        Log.d(TAG, "shouldOverrideUrlLoading: 活动");
                        String[] split = url.split("[/]");
                        String lastSegment=split[split.length-1];
                        if (StringUtils.isEmpty(lastSegment)){
                        }else if (StringUtils.isNumeric(lastSegment)){
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, ActivityDetailsActivity.class);
                            intent.putExtra("hid",lastSegment);
                            startActivity(intent);
                        }
                    }else if (url.contains("index.php/home/pay/index")){//虫币充值，包月充值
                        // Only the substring "type=2" is tested. Any pay URL without it opens
                        // CbRechargeActivity.
                        if (url.contains("type=2")){//包月充值
                            Log.d(TAG, "shouldOverrideUrlLoading: 包月充值");
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, BYRechargeActivity.class);
                            startActivity(intent);
                        }else {//虫币充值
                            Log.d(TAG, "shouldOverrideUrlLoading: 虫币充值");
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, CbRechargeActivity.class);
                            startActivity(intent);
                        }

                    }else if (url.contains("index.php/home/notice/content")){//虫圈详情
                        Log.d(TAG, "shouldOverrideUrlLoading: 虫圈帖子");
                        String[] split = url.split("[/]");
                        String lastSegment=split[split.length-1];
                        // Non-digits are stripped after splitting, so a last segment like
                        // "content?id=12" becomes "12". A segment with no digits becomes empty and
                        // nothing opens.
                        lastSegment = Pattern.compile("[^0-9]").matcher(lastSegment).replaceAll("").trim();
                        if (StringUtils.isEmpty(lastSegment)){
                        }else if (StringUtils.isNumeric(lastSegment)){
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, NotifiDetailsActivity.class);
                            intent.putExtra("topicId",lastSegment);
                            startActivity(intent);
                        }
                    }else if (url.contains("index.php/home/writing/guidanceCenter")){//写作课堂
                        Log.d(TAG, "shouldOverrideUrlLoading: 写作课堂帖子");
                        String[] split = url.split("[/]");
                        String lastSegment=split[split.length-1];
                        if (StringUtils.isEmpty(lastSegment)){
                        }else if (StringUtils.isNumeric(lastSegment)){
                            // The linked post opens in a fresh instance of this activity and the
                            // current one finishes, so going back skips the current post instead
                            // of stacking posts.
                            Intent intent=new Intent(AuthorForumDetailsActivity.this, AuthorForumDetailsActivity.class);
                            intent.putExtra("id",Integer.valueOf(lastSegment));
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        Intent intent=new Intent(AuthorForumDetailsActivity.this, StringWebActivity.class);
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }
                }

                // True tells the WebView the app has handled the URL, so the displayed page never
                // changes on a tap.
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_forum_details;
    }

    @Override
    protected AuthorForumDetailsActivityContract.Presenter bindPresenter() {
        return new AuthorForumDetailsActivityPresenter();
    }



    @Override
    public void showAuthorForumDetails(AuthorForumDetailsBean authorForumDetailsBean) {
        // The UI updates only for status 1 with non-null data. Any other response leaves the views
        // unchanged and shows no message.
        if (authorForumDetailsBean.getStatus() == 1&&authorForumDetailsBean.getData()!=null){
            forumNameTv.setText(authorForumDetailsBean.getData().getTitle());
            publisherTv.setText(authorForumDetailsBean.getData().getPublisher());//发帖人
            timeTv.setText("更新："+StringUtils.getTime(authorForumDetailsBean.getData().getPosttime(),1));//时间
            String htmlData = StringUtils.getHtmlData(authorForumDetailsBean.getData().getPosttext());
            // The body is loaded from a string rather than fetched, and later link taps in it
            // reach the WebViewClient set in initData.
            webView.loadDataWithBaseURL(null,""+htmlData,"text/html", "utf-8",null);
            // A null or empty attachment list hides the attachment section. The adapter is
            // attached to rv only on the non-empty path.
            if (authorForumDetailsBean.getData().getAttachment_file()!=null&&authorForumDetailsBean.getData().getAttachment_file().size()>0){
                fjLl.setVisibility(View.VISIBLE);
                mAdapter.setNewData(authorForumDetailsBean.getData().getAttachment_file());
                rv.setAdapter(mAdapter);
            }else {
                fjLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAuthorForumDetailsError(Throwable e) {
        // Failures are only logged; the screen keeps whatever it showed before.
        Log.d(TAG, "showAuthorForumDetailsError: "+e);

    }

    /**
     * Adds a ClickableSpan over the same start, end and flags as urlSpan, on top of the URLSpan,
     * which is not removed. A click only logs the URL. updateDrawState paints the range in a fixed
     * opaque color with no underline.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                String url = urlSpan.getURL();
                Log.d(TAG, "onClick: "+url);

            }
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(Color.argb( 0xff, 0x36, 0x5c, 0x7c));
                textPaint.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
    //处理链接监听；
    private CharSequence getClickableHtml(String html) {
        // Html.fromHtml turns markup into styled text with each link as a URLSpan. Every such span
        // over the whole length receives the clickable overlay, and the builder is returned for
        // display in a TextView.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
}
