/*
 * Drives a picked-image grid for a report form, where rows 0 to size-1 are the chosen images and
 * one extra add tile follows them while fewer than selectMax are shown. Callers supply the media
 * with setList, a parallel list of paths with setPaths and the limit with setSelectMax before the
 * grid binds. A tap on the add tile goes to onAddPicClickListener. A delete tap removes the same
 * index from both lists, animates the removal and reports the remaining paths through
 * DelClickListener, so the two lists must stay the same length and order.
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

public class NewReportImageAdapter extends RecyclerView.Adapter<NewReportImageAdapter.ViewHolder> {



    private DelClickListener delClickListener;
    protected OnItemClickListener mItemClickListener;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;
    /**
     * Stays 0 until setSelectMax is called, and with 0 getItemCount never adds the add tile, so
     * only the images appear.
     */
    private int selectMax;
    /**
     * Index i here must describe the same image as index i in paths, because deletion removes both
     * at one shared index.
     */
    private List<LocalMedia> list = new ArrayList<>();

    private List<String> paths;

    public NewReportImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除某一张图片
     */
    public interface DelClickListener {
        /**
         * Called after removal, with the index that was removed and the paths list as it stands
         * without that entry.
         */
        void delItemClick(int position, List<String> list);
    }

    //点击删除某个item监听
    public void setDelClickListener(DelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }



    /**
     * Item点击监听
     *
     * @param mItemClickListener
     */
    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

  public void setSelectMax(int selectMax) {
    this.selectMax = selectMax;
  }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView delImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            delImg = view.findViewById(R.id.del_img);
        }
    }

    public void setList(List<LocalMedia> data) {
        // Only swaps the reference and sends no change notice, so the caller must refresh the grid
        // itself.
        list = data;
    }

    /**
     * The add tile is the position equal to the image count, so with 3 images position 3 is
     * TYPE_CAMERA and positions 0 to 2 are TYPE_PICTURE.
     */
    @Override
    public int getItemViewType(int position) {
        // 紧跟在图片之后的一项为添加按钮
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and onBindViewHolder tells them apart by hiding or
        // showing the delete icon.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_report_image, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_report_add);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // The add tile has no delete icon, since there is no image behind it to remove.
            holder.delImg.setVisibility(View.GONE);
        } else {
            holder.delImg.setVisibility(View.VISIBLE);

            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //注意这里使用getAdapterPosition()而不是position
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (delClickListener != null && index != RecyclerView.NO_POSITION) {
                        // The index is read from getAdapterPosition when the tap happens, not from
                        // the bound position, so it stays right after earlier deletions have
                        // shifted rows. Removal only runs when a DelClickListener is set.
                        list.remove(index);
                        paths.remove(index);
                        // 删除动画
                        notifyItemRemoved(index);
                        // This rebinds from the removed index onward with the new image count as
                        // the range. For example, deleting index 1 of 3 images rebinds positions 1
                        // and 2, which are the shifted image and the add tile.
                        notifyItemRangeChanged(index, list.size());
                        delClickListener.delItemClick(index,paths);

                    }

                }
            });

            LocalMedia media = list.get(position);
            String path;

            // Path choice works like this: a cut but uncompressed item shows its cut file, any
            // compressed item shows its compressed file whether or not it was cut, and an
            // untouched item shows its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            if (media.isCompressed()){
                // The size is in kilobytes by integer division, so a 150000-byte file logs as
                // 146k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            Log.i("显示地址:", path);

            // RoundedCorners takes its radius in pixels, so corners round by 8 px whatever the
            // screen density.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));

            Glide.with(context).load(path).apply(requestOptions).into(holder.mImg);


        }

        // This is attached to image tiles and the add tile alike, but only if a listener was set
        // before the bind. The index it passes is read at tap time.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getAdapterPosition();

                    mItemClickListener.onItemClick(index, view);
                }
            });
        }
    }


    /**
     * With selectMax 9, three images give 4 rows, the last being the add tile. Nine images give
     * exactly 9 rows and no add tile.
     */
    @Override
    public int getItemCount() {
        // 未达到最大数量时多出一项用于显示添加按钮
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }


    /**
     * Both branches yield list.size(). When the list has reached selectMax the item count equals
     * that size, so no position matches and the add tile never shows.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


}
