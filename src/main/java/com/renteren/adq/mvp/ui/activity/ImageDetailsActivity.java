/*
 * Pages full-screen through a list of picture URLs taken from the launching Intent, starting at a
 * chosen index. initView reads and bounds the extras, builds the pager adapter over the shared
 * list and sets the counter once. initData then keeps the counter in step with swipes. The adapter
 * creates one ImageView per page only when the pager asks for it, loads it with Glide, and removes
 * it when the pager drops the page.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pictures of a support ticket: the "imgUrlBeen" list, opened at index "pos". Swiping
 * pages through them, the counter shows the place, and a tap closes the screen.
 */
public class ImageDetailsActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TextView numTv;

    /**
     * This is never null after initView, because an absent extra becomes an empty list, so the
     * adapter and the counter can always read its size.
     */
    private ArrayList<String> imgUrlBeen;
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        mViewPager = findViewById(R.id.vp);
        numTv = findViewById(R.id.num_tv);
        imgUrlBeen = getIntent().getStringArrayListExtra("imgUrlBeen");
        if (imgUrlBeen == null) {
            imgUrlBeen = new ArrayList<>();
        }
        pos = getIntent().getIntExtra("pos", 0);
        // An index outside the list falls back to the first page; for example, pos 5 with three
        // URLs becomes 0. With an empty list pos is 0 and the pager has no pages.
        if (pos < 0 || pos >= imgUrlBeen.size()) {
            pos = 0;
        }
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.setCurrentItem(pos);
        // The counter is set by hand here because setCurrentItem runs before any page listener
        // exists; initData adds that listener later.
        showNum(pos);
    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
    }

    private void showNum(int position) {
        // Position 0 of three pictures shows "1/3". With no pictures the counter is left untouched
        // rather than showing "1/0".
        if (imgUrlBeen.size() > 0) {
            numTv.setText((position + 1) + "/" + imgUrlBeen.size());
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrlBeen.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageDetailsActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any picture closes the whole viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(ImageDetailsActivity.this).load(imgUrlBeen.get(position)).into(imageView);
            // The view must be in the container before it is returned; destroyItem later removes
            // this same object when the page leaves the pager's window.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
