/*
 * Binds a two-type message thread: item type 0 uses the manager layout and type 1 uses the user
 * layout, and both branches have the same structure. Each message has a cellType: 0 means a text
 * bubble and any other value means a single image. A text bubble that has a URL is built as a
 * three-part spannable with a purple middle run. Taps on an image pass the image URL to
 * ToDetailsListener, and taps on a text bubble pass the message URL to ToH5Listener. User rows
 * also look up the current user's avatar from the local repository on every bind.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsListBean;
import com.renteren.adq.mvp.model.bean.UserInfoBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.StringUtils;

public class MessageWorkDetailsAdapter extends BaseMultiItemQuickAdapter<MessageWorkDetailsListBean, BaseViewHolder> implements UpFetchModule {
    /**
     * Optional callbacks set by the host; every click handler checks them for null, so rows bind
     * and respond harmlessly before they are set.
     */
    private ToDetailsListener toDetailsListener;
    private ToH5Listener mToH5Listener;
    /**
     * A single span instance shared by every row; its onClick does nothing because taps are
     * handled by the bubble's own click listener.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Colours the linked run with the text_zi colour and removes the underline a
            // ClickableSpan draws by default.
            ds.setColor(App.getContext().getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);
        }
    };

    public void setToDetailsListener(ToDetailsListener toDetailsListener) {
        this.toDetailsListener = toDetailsListener;
    }

    public void setToH5Listener(ToH5Listener mToH5Listener) {
        this.mToH5Listener = mToH5Listener;
    }

    /**
     * Receives the bound position and the message's image URL when an image cell is tapped.
     */
    public interface ToDetailsListener {
        void click(int position, String url);
    }

    /**
     * Receives the bound position and the message's URL when a text bubble is tapped; the URL may
     * be empty for plain text messages.
     */
    public interface ToH5Listener {
        void click(int position, String url);
    }

    public MessageWorkDetailsAdapter() {
        // Registers the layout for each item type value; the type that MessageWorkDetailsListBean
        // reports selects the switch branch in convert.
        addItemType(0, R.layout.item_manager);
        addItemType(1, R.layout.item_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageWorkDetailsListBean item) {
        // Captured when the row is bound, so the click listeners report the position as of the
        // last bind.
        final int position = helper.getAdapterPosition();
        String image = item.getDataBean().getImage();
        switch (helper.getItemViewType()) {
            case 0:
                ImageView img = helper.getView(R.id.img);
                ImageView managerContentImg = helper.getView(R.id.manager_content_img);
                RelativeLayout content_rl = helper.getView(R.id.content_rl);
                TextView showTimeTv = helper.getView(R.id.show_time_tv);
                TextView systemNewsTv = helper.getView(R.id.system_news_tv);
                // An empty showTime hides the timestamp; otherwise it is shown above the message.
                if (StringUtils.isEmpty(item.getDataBean().getShowTime())) {
                    showTimeTv.setVisibility(View.GONE);
                } else {
                    showTimeTv.setVisibility(View.VISIBLE);
                    showTimeTv.setText(item.getDataBean().getShowTime());
                }
                // Text cells show the bubble and its side image and hide the content image; the
                // else branch does the opposite for image cells.
                if (item.getDataBean().getCellType() == 0) {  //文字
                    img.setVisibility(View.VISIBLE);
                    content_rl.setVisibility(View.VISIBLE);
                    // With a URL, the text is built as start + aContent + end, and only aContent
                    // carries the span; for example, parts A, B and C read as ABC with only B
                    // coloured.
                    if (!StringUtils.isEmpty(item.getDataBean().getUrl())) {
                        CharSequence strStyleSize = SpannableStringUtils.getBuilder(item.getDataBean().getNormalStartStr())
                                .append(item.getDataBean().getaContent())
                                .setClickSpan(clickableSpan)
                                .append(item.getDataBean().getNormalEndStr())
                                .create();
                        systemNewsTv.setText(strStyleSize);
                    } else {
                        // Without a URL, the plain content field is shown and no span is applied.
                        systemNewsTv.setText(item.getDataBean().getContent());
                    }
                    managerContentImg.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.GONE);
                    content_rl.setVisibility(View.GONE);
                    managerContentImg.setVisibility(View.VISIBLE);
                    // The image is loaded through the application context rather than the
                    // adapter's context.
                    Glide.with(App.getContext()).load(item.getDataBean().getImage()).into(managerContentImg);
                }
                // Listeners are set on every bind, even when their view is hidden, and replace
                // those from the previous item so a reused row reports its current item.
                managerContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (toDetailsListener != null) {
                            toDetailsListener.click(position, item.getDataBean().getImage());
                        }
                    }
                });
                content_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mToH5Listener != null) {
                            mToH5Listener.click(position, item.getDataBean().getUrl());
                        }
                    }
                });
                break;
            case 1:
                RoundImageView headImg = helper.getView(R.id.head_img);
                RelativeLayout content_rlUser = helper.getView(R.id.content_rl);
                ImageView imgUser = helper.getView(R.id.img);
                ImageView userContentImg = helper.getView(R.id.user_content_img);
                TextView showTimeTvUser = helper.getView(R.id.show_time_tv);
                TextView userNewsTv = helper.getView(R.id.user_news_tv);
                // The current user id is read from shared preferences, with 0 as the default when
                // none is stored, and is used to look up the avatar locally.
                int uid = (int) SPUtils.get(getContext(), "uid", 0);
                UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
                // When no local user record exists, no avatar request is made.
                if (userInfo != null) {
                    Glide.with(getContext()).load(userInfo.getImage())
                            .placeholder(R.mipmap.ic_default_head)
                            .error(R.mipmap.ic_default_head)
                            .into(headImg);
                }
                if (StringUtils.isEmpty(item.getDataBean().getShowTime())) {
                    showTimeTvUser.setVisibility(View.GONE);
                } else {
                    showTimeTvUser.setVisibility(View.VISIBLE);
                    showTimeTvUser.setText(item.getDataBean().getShowTime());
                }
                // Same text-or-image split as the manager branch, applied to the user layout's
                // views.
                if (item.getDataBean().getCellType() == 0) {  //文字
                    imgUser.setVisibility(View.VISIBLE);
                    content_rlUser.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(item.getDataBean().getUrl())) {
                        CharSequence strStyleSize = SpannableStringUtils.getBuilder(item.getDataBean().getNormalStartStr())
                                .append(item.getDataBean().getaContent())
                                .setClickSpan(clickableSpan)
                                .append(item.getDataBean().getNormalEndStr())
                                .create();
                        userNewsTv.setText(strStyleSize);
                    } else {
                        userNewsTv.setText(item.getDataBean().getContent());
                    }
                    userContentImg.setVisibility(View.GONE);
                } else {
                    imgUser.setVisibility(View.GONE);
                    content_rlUser.setVisibility(View.GONE);
                    userContentImg.setVisibility(View.VISIBLE);
                    Glide.with(App.getContext()).load(item.getDataBean().getImage()).into(userContentImg);
                }
                // As in the manager branch, an image tap reports the image URL and a bubble tap
                // reports the message URL.
                userContentImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (toDetailsListener != null) {
                            toDetailsListener.click(position, item.getDataBean().getImage());
                        }
                    }
                });
                content_rlUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mToH5Listener != null) {
                            mToH5Listener.click(position, item.getDataBean().getUrl());
                        }
                    }
                });
                break;
        }
    }


    @Override
    public long getItemId(int position) {
        // Delegates to the base implementation and changes nothing.
        return super.getItemId(position);
    }
}
