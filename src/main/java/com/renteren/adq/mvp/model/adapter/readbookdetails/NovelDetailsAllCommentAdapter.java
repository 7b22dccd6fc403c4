/*
 * Binds comment feed items into one shared layout, item_novel_details_all_comment, choosing one of
 * three looks in a fixed order. An item flagged isRecommendData becomes the fixed-name editor
 * block with collapsible HTML text. Otherwise an item flagged isManagerNotice becomes a notice
 * with its own time and content views, and anything else is drawn as a regular comment. All three
 * share one recycled view holder, so every branch sets the visibility of the views it uses and
 * resets the name colour. A regular comment also builds two nested lists, honors and reading-time
 * images, with new child adapters on each bind.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.CommentHonorAdapter;
import com.renteren.adq.mvp.model.adapter.CommentTimeAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.utils.StringUtils;

public class NovelDetailsAllCommentAdapter extends BaseQuickAdapter<AllCommentBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * These fields are overwritten on every bind of a row that has honors or reading-time images.
     * They therefore point only at the child adapters of the last such row.
     */
    private CommentTimeAdapter mCommentTimeAdapter;
    private CommentHonorAdapter mCommentHonorAdapter;

    public NovelDetailsAllCommentAdapter() {
        super(R.layout.item_novel_details_all_comment);
    }

    /**
     * A value of 0 collapses the recommend text to three lines with the down arrow, and any other
     * value shows it in full with the up arrow. It is read in convert, so a new value shows only
     * on rows bound after it is set.
     */
    private int showMore = 0;
    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    protected void convert(BaseViewHolder helper, AllCommentBean.DataBeanX.DataBean item) {

        ImageView headImg = helper.getView(R.id.head_img);
        ImageView jbImg = helper.getView(R.id.jb_img);
        ImageView moreUpImg = helper.getView(R.id.more_up_img);
        ImageView moreDownImg = helper.getView(R.id.more_down_img);
        TextView twoContentTv = helper.getView(R.id.two_content_tv);
        TextView bjContentTv = helper.getView(R.id.bj_content_tv);
        TextView contentTv = helper.getView(R.id.content_tv);
        RadioButton zanRb = helper.getView(R.id.zan_rb);
        TextView moreCommentNumTv = helper.getView(R.id.more_comment_num_tv);
        TextView userNameTv = helper.getView(R.id.user_name_tv);
        // Bold is applied on every bind, whichever branch follows.
        userNameTv.getPaint().setFakeBoldText(true);

        TextView timeTv = helper.getView(R.id.time_tv);
        ImageView headWkImg = helper.getView(R.id.head_wk_img);

        TextView zdTv = helper.getView(R.id.zd_tv);
        RelativeLayout qdRl = helper.getView(R.id.qd_rl);
        ImageView signImg = helper.getView(R.id.sign_img);
        RelativeLayout bgRl = helper.getView(R.id.bg_rl);


        TextView managerTimeTv = helper.getView(R.id.manager_time_tv);
        TextView managerContentTv = helper.getView(R.id.manager_content_tv);
        TextView readerTypeTv = helper.getView(R.id.reader_type_tv);
        View viewOne = helper.getView(R.id.view_one);
        View viewTwo = helper.getView(R.id.view_two);
        RecyclerView honorRv = helper.getView(R.id.honor_rv);
        RecyclerView timeRv = helper.getView(R.id.time_rv);



        // Branch order matters: an item with both flags set is drawn as a recommendation, not a
        // notice.
        if (item.isRecommendData()){
            //推荐评论
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .into(headImg);
            bjContentTv.setVisibility(View.VISIBLE);
            // posttext is parsed as HTML here, so its markup is rendered rather than shown as
            // text.
            bjContentTv.setText(Html.fromHtml(item.getPosttext()));
            zanRb.setVisibility(View.GONE);
            jbImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);

            timeTv.setVisibility(View.GONE);
            managerTimeTv.setVisibility(View.GONE);
            managerContentTv.setVisibility(View.GONE);
            readerTypeTv.setVisibility(View.GONE);
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.GONE);
            moreCommentNumTv.setVisibility(View.GONE);
            honorRv.setVisibility(View.GONE);
            timeRv.setVisibility(View.GONE);
            headWkImg.setVisibility(View.GONE);
            zdTv.setVisibility(View.GONE);
            signImg.setVisibility(View.GONE);
            twoContentTv.setVisibility(View.GONE);
            qdRl.setVisibility(View.GONE);
            // The name colour is set in every branch because a recycled holder keeps the colour of
            // the row it showed before.
            userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            helper.setText(R.id.user_name_tv,"编辑导读");

            // Example: with showMore 0 a ten-line text shows three lines and the down arrow; with
            // showMore 1 it shows all ten lines and the up arrow.
            if (showMore == 0){
                moreDownImg.setVisibility(View.VISIBLE);
                moreUpImg.setVisibility(View.GONE);
                bjContentTv.setMaxLines(3);
            }else {
                moreDownImg.setVisibility(View.GONE);
                moreUpImg.setVisibility(View.VISIBLE);
                bjContentTv.setMaxLines(Integer.MAX_VALUE);
            }

        }else if (item.isManagerNotice()){

            //管理员公告
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .into(headImg);
            // Notice rows show manager_time_tv, manager_content_tv and view_two. They hide the
            // comment views, both arrows and the nested lists.
            bjContentTv.setVisibility(View.GONE);
            zanRb.setVisibility(View.GONE);
            jbImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            managerTimeTv.setVisibility(View.VISIBLE);
            managerContentTv.setVisibility(View.VISIBLE);
            readerTypeTv.setVisibility(View.GONE);
            moreCommentNumTv.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            timeTv.setVisibility(View.GONE);
            viewTwo.setVisibility(View.VISIBLE);
            honorRv.setVisibility(View.GONE);
            timeRv.setVisibility(View.GONE);
            headWkImg.setVisibility(View.GONE);
            zdTv.setVisibility(View.GONE);
            signImg.setVisibility(View.GONE);
            moreUpImg.setVisibility(View.GONE);
            moreDownImg.setVisibility(View.GONE);
            twoContentTv.setVisibility(View.GONE);
            qdRl.setVisibility(View.GONE);
            userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_blue_two));

            helper.setText(R.id.user_name_tv,item.getPoster());
            // The notice text is set directly, without going through Html.fromHtml.
            managerContentTv.setText(item.getPosttext());
            managerTimeTv.setText(StringUtils.getTime(item.getPosttime(),1));

        }else {
            //评论列表
            bjContentTv.setVisibility(View.GONE);
            // These views are made visible up front. The checks below then hide sign_img and
            // reader_type_tv when their data is missing, and set honor_rv and time_rv again either
            // way.
            zanRb.setVisibility(View.VISIBLE);
            jbImg.setVisibility(View.VISIBLE);
            moreUpImg.setVisibility(View.GONE);
            moreDownImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
            managerTimeTv.setVisibility(View.GONE);
            managerContentTv.setVisibility(View.GONE);
            readerTypeTv.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.GONE);
            honorRv.setVisibility(View.VISIBLE);
            timeRv.setVisibility(View.VISIBLE);
            signImg.setVisibility(View.VISIBLE);

            //用户头像
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(headImg);

            //是否有头像框
            if (!StringUtils.isEmpty(item.getAvatarLace())){
                // The frame image is loaded only when avatarLace is non-empty. Otherwise the frame
                // view is hidden, so a frame from a recycled row does not stay on screen.
                headWkImg.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(item.getAvatarLace())
                        .into(headWkImg);
            }else {
                headWkImg.setVisibility(View.GONE);
            }
            //判断是否置顶
            if (item.getIstop()==1){
                //置顶
                zdTv.setVisibility(View.VISIBLE);
            }else {
                zdTv.setVisibility(View.GONE);
            }
            // The post time is formatted by StringUtils.getTime in mode 1, the same call the
            // notice branch uses.
            String td = StringUtils.getTime(item.getPosttime(), 1);

            String content;

            if (item.getIsgood() == 1){
                //精华
                String goodTag = "<font color=\"#7E7CFB\">[精] </font>";
                // The tag is HTML joined before the text, so the Html.fromHtml call below renders
                // "[精] " in #7E7CFB ahead of the post.
                content = goodTag+item.getPosttext();

            }else {
                //非精华
                content = item.getPosttext();
            }
            if (item.getNameIsColor() == 1){
                userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            }else{
                userNameTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            }

            // content goes through Html.fromHtml, so markup in posttext is rendered along with the
            // tag.
            helper.setText(R.id.time_tv,td)
                    .setText(R.id.content_tv,Html.fromHtml(content))
                    .setText(R.id.user_name_tv,item.getPoster());

            //判断有无评论第二段内容
            if ("0".equals(item.getChapterId())||StringUtils.isEmpty(item.getChapterName())){
                // The chapter line is hidden when chapterId is the string "0" or the name is
                // empty. A name of "undefined" keeps the view visible but blank, and any other
                // name is shown after the "评论： " prefix.
                twoContentTv.setVisibility(View.GONE);
            }else {
                twoContentTv.setVisibility(View.VISIBLE);
                if ("undefined".equals(item.getChapterName())){
                    twoContentTv.setText("");
                }else {
                    twoContentTv.setText(Html.fromHtml("评论： "+item.getChapterName()));
                }
            }

            //判断是否赞过
            if (item.getIsLike() == 1){
                //已赞
                zanRb.setText(""+item.getUplinks());

                // Both branches show the same uplinks count and differ only in checked state. That
                // state is set every time because a recycled RadioButton keeps its previous state.
                zanRb.setChecked(true);

            }else {
                //未赞
                zanRb.setText(""+item.getUplinks());
                zanRb.setChecked(false);
            }

            //判断是否有回复，如果有 展示回复内容
            if (item.getReplies() == 0){
                moreCommentNumTv.setVisibility(View.GONE);
            }else {
                // Example: 5 replies gives "共5条回复", while 0 hides the view.
                moreCommentNumTv.setVisibility(View.VISIBLE);
                moreCommentNumTv.setText("共"+item.getReplies()+"条回复");
            }
            //签到情况 显示
            if (item.getUserTags()!=null&&item.getUserTags().size()>0){
                // Only whether user tags exist is checked; their contents are not bound in this
                // adapter.
                qdRl.setVisibility(View.VISIBLE);
            }else {
                qdRl.setVisibility(View.GONE);
            }
            //判断是不是显示勋章
            if (item.getRightBadge()!=null){
                // The badge is loaded only when rightBadge is present. signImg is hidden when
                // there is no badge.
                Glide.with(getContext())
                        .load(item.getRightBadge().getImageSmall())
                        .into(signImg);
            }else {
                signImg.setVisibility(View.GONE);
            }
            // An empty reader tag hides readerTypeTv.
            if (!StringUtils.isEmpty(item.getReaderTypeTag())){
                //读者标签
                readerTypeTv.setText(item.getReaderTypeTag());
            }else {
                readerTypeTv.setVisibility(View.GONE);
            }
            //荣誉
            if (item.getHonorList()!=null&&item.getHonorList().size()>0){
                //显示
                honorRv.setVisibility(View.VISIBLE);
                // A new CommentHonorAdapter and horizontal LinearLayoutManager are made on every
                // bind of a row with honors. They replace whatever the recycled honor_rv held
                // before.
                mCommentHonorAdapter = new CommentHonorAdapter();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                honorRv.setLayoutManager(linearLayoutManager);
                mCommentHonorAdapter.setNewData(item.getHonorList());
                honorRv.setAdapter(mCommentHonorAdapter);
            }else {
                honorRv.setVisibility(View.GONE);
            }
            //阅读时间
            if (item.getReadingTime()!=null&&item.getReadingTime().getTimeImg()!=null&&item.getReadingTime().getTimeImg().size()>0){
                timeRv.setVisibility(View.VISIBLE);
                mCommentTimeAdapter = new CommentTimeAdapter();
                // Three columns: five time images fill one full row and a second row of two.
                timeRv.setLayoutManager(new GridLayoutManager(getContext(),3));
                mCommentTimeAdapter.setNewData(item.getReadingTime().getTimeImg());
                timeRv.setAdapter(mCommentTimeAdapter);
            }else {
                timeRv.setVisibility(View.GONE);
            }
        }
    }

}
