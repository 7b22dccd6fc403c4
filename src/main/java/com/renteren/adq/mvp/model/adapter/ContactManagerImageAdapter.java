/*
 * Drives an image-picking grid: picked media are shown as rounded thumbnails with delete icons,
 * followed by one add tile while fewer than selectMax are picked. getItemCount reserves that extra
 * slot, isShowAddItem puts it at the index equal to the list size, and getItemViewType uses that
 * test to choose between the add tile and a picture. Tapping the add tile calls back to the host
 * to pick more. Tapping delete removes the entry at the same index from both the media list and
 * the parallel files list, then passes the shortened files list to the delete listener, so callers
 * must keep the two lists in step and set files before any delete.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renteren.adq.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactManagerImageAdapter extends RecyclerView.Adapter<ContactManagerImageAdapter.ViewHolder> {
    private Context context;
    /**
     * TYPE_CAMERA is the view type of the add tile and TYPE_PICTURE that of a picked image; both
     * use the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Defaults to 0, so until setSelectMax is called no add tile is counted; with a max of 9 and 3
     * picks the grid has 4 cells.
     */
    private int selectMax;
    /**
     * setList stores the caller's reference, so removals in the delete handler also shorten the
     * caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private DelClickListener delClickListener;
    /**
     * Parallel to list: file i belongs to media i, and deleting removes both at the same index.
     */
    private List<File> files;
    protected OnItemClickListener mItemClickListener;

    public void setDelClickListener(DelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ContactManagerImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_manager_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_img);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Hidden so the add tile shows no delete icon; holders are recycled between both view
            // types, so the picture branch must make it visible again.
            holder.delImg.setVisibility(View.GONE);
        } else {
            holder.delImg.setVisibility(View.VISIBLE);
            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift indices; nothing is removed when no delete
                    // listener is set.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (delClickListener != null && index != RecyclerView.NO_POSITION) {
                        // Both lists shrink at the same index, which needs files to be non-null
                        // and to hold at least index + 1 entries.
                        list.remove(index);
                        files.remove(index);
                        notifyItemRemoved(index);
                        // Rows from index onward are refreshed so they rebind with their new
                        // positions; deleting index 1 from 4 pictures marks 3 items changed
                        // starting at 1.
                        notifyItemRangeChanged(index, list.size());
                        delClickListener.delItemClick(index, files);
                    }
                }
            });
            String path = "";
            LocalMedia media = list.get(position);
            // A picture that was cropped and then compressed fails this first test and falls
            // through to the compressed path; one only cropped shows the crop path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 裁剪过,也压缩过,或者没裁剪,但压缩过,则显示压缩图
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed size in whole kilobytes by integer division; a 2560-byte
                // file logs as 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            Log.i("显示地址:", path);
            // Every picture thumbnail gets corners rounded by 8 pixels; the add tile uses a plain
            // drawable instead.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(holder.mImg);
        }

        // The row click handler is attached to both view types, and only if a listener was set
        // before binding; a listener set later affects only rows bound afterwards.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the live adapter position, so the value passed on reflects any
                    // deletions made since this row was bound.
                    int position = holder.getAdapterPosition();
                    //这里利用回调来给RecyclerView设置点击事件
                    mItemClickListener.onItemClick(position, v);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 3 picks and selectMax 9 this returns 4, and position 3 becomes the add tile; at 9
        // of 9 it returns 9, and the add tile disappears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the thumbnail view and the delete icon from item_contact_manager_image for both view
     * types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView delImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            delImg = itemView.findViewById(R.id.del_img);
        }
    }

    /**
     * 是否显示继续添加的图标
     */

    private boolean isShowAddItem(int position) {
        // The add slot is the position equal to the list size, one past the last picture; with an
        // empty list it is position 0.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface DelClickListener {
        void delItemClick(int position, List<File> files);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
