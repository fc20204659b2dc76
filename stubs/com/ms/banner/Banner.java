package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.HolderCreator;

import java.util.List;

/**
 * Stand-in for the com.ms.banner carousel library, which no registry here serves: a ViewPager
 * that shows one page per item and moves to the next page, wrapping round, every delay.
 * It keeps the names its callers use: a(list, creator) the pages, a(int) the first page,
 * c(int) pages kept off screen, g() starts the autoplay and b(int) sets its delay.
 */
public class Banner extends ViewPager {

    private int delay = 3000;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, delay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner a(final List<?> list, final HolderCreator creator) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = creator.createView(getContext(), position, list.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                creator.onPageSelected(position);
            }
        });
        return this;
    }

    public Banner a(int page) {
        setCurrentItem(page, false);
        return this;
    }

    public Banner b(int delay) {
        this.delay = delay;
        return this;
    }

    public Banner c(int limit) {
        setOffscreenPageLimit(limit);
        return this;
    }

    public void g() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
