/*
 * Builds one fit-centre ImageView per banner page from a HomeBanner's drawable id and forwards
 * both page taps and page changes to one OnBannerItemListener. That listener must be set through
 * setOnItemListener before the banner shows or is tapped, because both paths call it without a
 * null check.
 */
package app.photo.core.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.HolderCreator;
import com.vr9.cv62.tvl.bean.HomeBanner;

import app.photo.core.common.listener.OnBannerItemListener;

// 轮播图: makes each banner page with its image, and reports taps and selections to the listener
public class BannerHolderCreator implements HolderCreator {

    public OnBannerItemListener listener;

    public void setOnItemListener(OnBannerItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, final int position, Object data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // data must be a HomeBanner; any other object fails this cast.
        imageView.setImageResource(((HomeBanner) data).getResSrc());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        return imageView;
    }

    @Override
    public void onPageSelected(int position) {
        listener.onItemSelected(position);
    }
}
