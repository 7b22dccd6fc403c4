/*
 * Supplies a classic ViewPager with one inflated item_top_banner page per ByTopBeannerBean, each
 * showing a title and a local image. ViewPager calls instantiateItem to build and attach a page
 * and returns its view as the key. It uses isViewFromObject to match that key, and calls
 * destroyItem to detach the page when it leaves the kept range.
 */
package com.renteren.adq.mvp.model.adapter.baoyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByTopBeannerBean;

import java.util.List;

public class MyBaoYuePagerAdapter extends PagerAdapter {
    /**
     * Pages come from this list; null yields zero pages in getCount, so instantiateItem is never
     * asked for a position then.
     */
    private List<ByTopBeannerBean> mBeen;
    private Context mContext;

    public MyBaoYuePagerAdapter(List<ByTopBeannerBean> been, Context context) {
        mBeen = been;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mBeen != null ? mBeen.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned from instantiateItem is the page view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //inflate一个layout布局，包含一张图片和一个标题
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_top_banner, container, false);
        container.addView(inflate);//这句很重要，一定要添加
        //根据当前position设置标题和图片
        ImageView iv = (ImageView) inflate.findViewById(R.id.img);
        TextView titleTv = (TextView) inflate.findViewById(R.id.title_tv);
        titleTv.setText(mBeen.get(position).getTitle());
        // The bean's id is used as a drawable resource id, not a URL, so no image library is
        // involved.
        iv.setImageResource(mBeen.get(position).getId());

        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);//注意不要使用removeAllViews()，因为我们只需要删除当前position的view就行了
    }
}
