/*
 * Builds each ViewPager page on demand as a FrameLayout that holds one ImageView, plus a centred
 * watermark TextView when singleBuy is false, and removes the page again when the pager drops it.
 * Every page gets the same frame size, worked out from the screen width and the
 * pixelWidth:pixelHeight pair, so pixelWidth must not be 0.
 */
package photo.tools.app.common.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.ImageBean;

import java.util.List;

/**
 * One page per ImageBean: its bytes decoded as a picture over its background drawable, where one
 * is set, framed at pixelWidth:pixelHeight. A record that was not bought shows a watermark.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public Context context;
    public List<ImageBean> imageBeans;
    public boolean singleBuy;
    public int pixelWidth;
    public int pixelHeight;

    public PhotoPagerAdapter(Context context, List<ImageBean> imageBeans, boolean singleBuy, int pixelWidth, int pixelHeight) {
        this.context = context;
        this.imageBeans = imageBeans;
        this.singleBuy = singleBuy;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
    }

    @Override
    public int getCount() {
        return imageBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageBean imageBean = imageBeans.get(position);
        // The frame takes 70% of the screen's width and the photo's own proportions
        int width = context.getResources().getDisplayMetrics().widthPixels * 7 / 10;
        FrameLayout page = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A background id of 0 leaves the view without a background.
        if (imageBean.getBackground() != 0) {
            imageView.setBackgroundResource(imageBean.getBackground());
        }
        // Null bytes leave the frame showing only its background; bytes that do not decode give a
        // null bitmap.
        if (imageBean.getBytes() != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageBean.getBytes(), 0, imageBean.getBytes().length));
        }
        // E.g. a 1080 px screen and a 295x413 photo give 1080 * 7 / 10 = 756 wide and 756 * 413 /
        // 295 = 1058 high; multiplying before dividing keeps integer division from losing more.
        page.addView(imageView, new FrameLayout.LayoutParams(width, width * pixelHeight / pixelWidth, Gravity.CENTER));
        //水印
        if (!singleBuy) {
            TextView watermark = new TextView(context);
            watermark.setText(R.string.watermark);
            watermark.setTextSize(28);
            // Half-transparent white text with a half-transparent black shadow, so the watermark
            // reads on both light and dark photos.
            watermark.setTextColor(0x80FFFFFF);
            watermark.setShadowLayer(2, 0, 0, 0x80000000);
            page.addView(watermark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
