/*
 * Binds saved draft chapters to rows showing the chapter name, word count, volume name, publish
 * mode and save status, and supports paging through LoadMoreModule.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.utils.StringUtils;

public class DraftListAdapter extends BaseQuickAdapter<SqlDraftSaveBean,BaseViewHolder> implements LoadMoreModule {

    public DraftListAdapter() {
        super(R.layout.item_draft);
        // Taps on del_img go to the listener set with setOnItemChildClickListener instead of the
        // row click listener.
        addChildClickViewIds(R.id.del_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlDraftSaveBean item){
        TextView timeTv=helper.getView(R.id.time_tv);
        Button wtbBtn=helper.getView(R.id.wtb_btn);
        Button ytbBtn=helper.getView(R.id.ytb_btn);
        TextView juanNameTv=helper.getView(R.id.juan_name_tv);
        TextView ispubTv=helper.getView(R.id.ispub_tv);
        // The time is shown only when ispub is 1. In that case pubdate is turned into a long and
        // formatted by StringUtils.getTime with code 1.
        if (item.getIspub()==1){//0为不定时 1为定时
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(StringUtils.getTime(Long.valueOf(item.getPubdate()),1));
        }else {
            timeTv.setVisibility(View.GONE);
        }
        // Exactly one of the two status buttons is visible: the first when isSave is 0, the second
        // otherwise.
        if (item.getIsSave()==0){//0为未保存 1已保存
            wtbBtn.setVisibility(View.VISIBLE);
            ytbBtn.setVisibility(View.GONE);
        }else {
            wtbBtn.setVisibility(View.GONE);
            ytbBtn.setVisibility(View.VISIBLE);
        }
        // A volume id of 0 means the draft has no volume, so a fixed label replaces volumename.
        if (item.getVolumeid()==0){
            juanNameTv.setText("无分卷");
        }else {
            juanNameTv.setText(item.getVolumename());
        }
        if (item.getIspub()==1){//0为不定时 1为定时
            ispubTv.setText("定时");
        }else {
            ispubTv.setText("");
        }

        helper.setText(R.id.name_tv,item.getChaptername())
                .setText(R.id.num_tv, item.getSize()+"字");


    }
}
