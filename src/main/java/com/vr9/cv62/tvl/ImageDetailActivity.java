/*
 * Shows a saved photo record as a swipeable pager of preview pages, with an "n/total" page label.
 * initView reads the intent extras and picks one of two branches by the title extra. It then loads
 * the stored photo bytes through LitePal and the file system, builds the imageBeans list from the
 * type extra and the record's saved background colour, and hands that list to PhotoPagerAdapter.
 * takeHistoryBackground and takeIdBackground remove the pages whose title matches the saved colour
 * and return that page's drawable, so that initView can put the colour back at the front.
 * setBackgroundStyle maps a loop index to a drawable and title for the twenty-colour ID lists. The
 * fields are shared state: the list must be fully built before the adapter is created, and the
 * page label reads its size on every page change.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.bean.HistoryImageInfo;
import com.vr9.cv62.tvl.bean.HistoryInfo;
import com.vr9.cv62.tvl.bean.IDPhoto;
import com.vr9.cv62.tvl.bean.ImageBean;
import com.vr9.cv62.tvl.bean.ImagePhoto;
import com.vr9.cv62.tvl.base.BaseActivity;

import photo.tools.app.common.adapter.PhotoPagerAdapter;
import photo.tools.app.common.util.DefaultImages;
import photo.tools.app.common.util.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Subclass of BaseActivity that supplies its layout id through getLayout and builds all of its
 * content in initView; the only other interaction is the back icon, handled by onViewClicked.
 */
public class ImageDetailActivity extends BaseActivity {

    /**
     * Pager that shows one page per entry of imageBeans through adapter; the ButterKnife BindView
     * annotation fills it from R.id.vp_detail, so it is usable only after binding has run.
     */
    @BindView(R.id.vp_detail)
    public ViewPager vp_detail;

    /**
     * Label showing the 1-based current page and the total, for example "3/7"; it is written once
     * after the adapter is set and again by the page-change listener.
     */
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;

    /**
     * Built in initView from imageBeans, the record's single-buy flag and its pixel size; it stays
     * null if initView returns early because no history bean was passed.
     */
    public PhotoPagerAdapter adapter;

    /**
     * Layout mode read from the "type" extra, default 0. In the ImagePhoto branch, 0 shows only
     * the saved file, 1 shows a short set of colour pages, and any other value shows twenty. In
     * the IDPhoto branch, 0 and 2 show the saved file plus a plain sample, 1 shows the five
     * standard colours plus samples, and any other value shows twenty colours plus samples.
     */
    public int type;

    /**
     * Page list handed to the adapter: its order is the page order and its size is the total in
     * the label. initView appends to it, the take methods remove from it, and the
     * reverse-append-reverse steps put one entry at index 0.
     */
    public List<ImageBean> imageBeans = new ArrayList<>();

    /**
     * Record passed as the "historyBean" extra in the ImagePhoto branch; its background colour
     * string picks the layout, and its flag and pixel size go to the adapter.
     * takeHistoryBackground reads it, so it must be set before that call.
     */
    public HistoryImageInfo historyImage;

    /**
     * Same role as historyImage, but for the IDPhoto branch; takeIdBackground compares page titles
     * against its background colour.
     */
    public HistoryInfo historyInfo;

    /**
     * First IDPhoto row whose currentTime equals the "time" extra; only its file path is used, to
     * fill idBytes.
     */
    public IDPhoto idPhoto;

    /**
     * First ImagePhoto row whose currentTime equals the "time" extra; only its file path is used,
     * to fill imageBytes.
     */
    public ImagePhoto imagePhoto;

    /**
     * Page to open, from the "position" extra, default 0; it is applied with setCurrentItem after
     * the adapter is set. The onPageSelected parameters of both listeners shadow this field, so
     * swiping never changes it.
     */
    public int position = 0;

    /**
     * Bytes of the ImagePhoto file, shared by every colour page of that branch; it stays null when
     * no row matches the time or when the read throws.
     */
    public byte[] imageBytes = null;

    /**
     * Bytes of the IDPhoto file, shared by every coloured page of that branch; it is null under
     * the same conditions as imageBytes.
     */
    public byte[] idBytes = null;

    /**
     * Layout resource id this activity reports through the BaseActivity hook.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_image_detail;
    }

    /**
     * Builds the whole screen in one pass: read the extras, load the bytes, fill imageBeans,
     * create the adapter, set the label and the listener, then jump to the requested page. The
     * order matters because the adapter receives imageBeans and the label reads its size, so the
     * list must be complete first. If the "historyBean" extra is missing, the method returns
     * before any adapter is set, leaving the pager without an adapter and the label unchanged.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Lookup key for the stored photo row: both LitePal queries match it against the
        // currentTime column.
        String time = getIntent().getStringExtra("time");
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", 0);
        // The title extra chooses the branch by an exact string match against the literal below;
        // any other title goes to the IDPhoto branch. The extra must be present, because equals is
        // called on it.
        if (getIntent().getStringExtra("title").equals("形象照")) {//形象照
            // Only the first matching row is used. With no match, imagePhoto and imageBytes stay
            // null, and the colour pages built below are still created, holding null bytes.
            List<ImagePhoto> files = LitePal.where("currentTime=?", time).find(ImagePhoto.class);
            if (files.size() != 0) {
                imagePhoto = files.get(0);
                // A read failure is only printed, so the screen carries on with imageBytes null
                // rather than stopping.
                try {
                    imageBytes = FileUtils.readBytes(imagePhoto.getFilePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This extra is read after the LitePal lookup, so the file read above happens even
            // when the extra is missing and the method then returns.
            historyImage = (HistoryImageInfo) getIntent().getSerializableExtra("historyBean");
            if (historyImage == null) {
                return;
            }
            // Type 0 shows a single page built from the file at the history record's own path, not
            // from imageBytes. Example: type 0 gives imageBeans of size 1 and the label "1/1".
            if (type == 0) {
                ImageBean imageBean = new ImageBean();
                imageBean.setType(type);
                try {
                    // The record's own file is read here; if the read throws, the exception is
                    // printed and the page is added without bytes being set.
                    imageBean.setBytes(FileUtils.readBytes(historyImage.getFilePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imageBeans.add(imageBean);
            } else {
                // Type 1 builds a short list around five colours: bg_subai, bg_runhuang,
                // bg_taihui, bg_hailan and bg_lenghui. Which sub-branch runs depends on whether
                // the saved colour is one of those five; the saved colour must be non-null,
                // because equals is called on it.
                if (type == 1) {
                    // Saved colour outside the five: that colour gets its own page at the front,
                    // followed by all five. Example: a saved standard_red record yields
                    // [standard_red, subai, runhuang, taihui, hailan, lenghui], six pages, label
                    // "1/6".
                    if (!historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_subai)) &&
                            !historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_runhuang)) &&
                            !historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_taihui)) &&
                            !historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_hailan)) &&
                            !historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_lenghui))) {

                        // Page for the saved colour; the chain below maps the colour string to its
                        // drawable and title. If none of the arms matches, the bean is added with
                        // neither a background nor a title set.
                        ImageBean historyImageBean = new ImageBean();
                        historyImageBean.setType(type);
                        historyImageBean.setBytes(imageBytes);
                        if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_subai))) {
                            historyImageBean.setBackground(R.mipmap.bg_subai);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_subai));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_runhuang))) {
                            historyImageBean.setBackground(R.mipmap.bg_runhuang);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_runhuang));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_taihui))) {
                            historyImageBean.setBackground(R.mipmap.bg_tanhui);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_taihui));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_hailan))) {
                            historyImageBean.setBackground(R.mipmap.bg_hailan);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_hailan));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_lenghui))) {
                            historyImageBean.setBackground(R.mipmap.bg_lenghui);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_lenghui));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_yahong))) {
                            historyImageBean.setBackground(R.mipmap.bg_yahong);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_yahong));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_chunlan))) {
                            historyImageBean.setBackground(R.mipmap.bg_chunlan);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_chunlan));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_jiaohei))) {
                            historyImageBean.setBackground(R.mipmap.bg_jiaohei);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_jiaohei));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_shelv))) {
                            historyImageBean.setBackground(R.mipmap.bg_shelv);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_shelv));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_lengzi))) {
                            historyImageBean.setBackground(R.mipmap.bg_lengzi);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_lengzi));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_fenxia))) {
                            historyImageBean.setBackground(R.mipmap.bg_fenxia);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_fenxia));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_tianceng))) {
                            historyImageBean.setBackground(R.mipmap.bg_tianceng);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_tianceng));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_chalv))) {
                            historyImageBean.setBackground(R.mipmap.bg_tea);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_chalv));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_naihuang))) {
                            historyImageBean.setBackground(R.mipmap.bg_naihuang);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_naihuang));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.bg_yingzi))) {
                            historyImageBean.setBackground(R.mipmap.bg_yinzi);
                            historyImageBean.setTitle(getResources().getString(R.string.bg_yingzi));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.standard_blue))) {
                            historyImageBean.setBackground(R.mipmap.bg_blue);
                            historyImageBean.setTitle(getResources().getString(R.string.standard_blue));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.standard_white))) {
                            historyImageBean.setBackground(R.mipmap.bg_white);
                            historyImageBean.setTitle(getResources().getString(R.string.standard_white));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.standard_red))) {
                            historyImageBean.setBackground(R.mipmap.bg_red);
                            historyImageBean.setTitle(getResources().getString(R.string.standard_red));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.standard_blue_white))) {
                            historyImageBean.setBackground(R.mipmap.bg_gradient);
                            historyImageBean.setTitle(getResources().getString(R.string.standard_blue_white));
                        } else if (historyImage.getBackgroundColor().equals(getResources().getString(R.string.standard_gray_white))) {
                            historyImageBean.setBackground(R.mipmap.bg_gray);
                            historyImageBean.setTitle(getResources().getString(R.string.standard_gray_white));
                        }

                        // Added before the loop, so the saved colour is already page 0 and no
                        // reordering is needed.
                        imageBeans.add(historyImageBean);

                        // Appends the five colour pages in a fixed order; index i picks the
                        // drawable and title, and every page reuses imageBytes.
                        for (int i = 0; i < 5; i++) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setType(type);
                            if (i == 0) {
                                imageBean.setBackground(R.mipmap.bg_subai);
                                imageBean.setTitle(getResources().getString(R.string.bg_subai));
                            } else if (i == 1) {
                                imageBean.setBackground(R.mipmap.bg_runhuang);
                                imageBean.setTitle(getResources().getString(R.string.bg_runhuang));
                            } else if (i == 2) {
                                imageBean.setBackground(R.mipmap.bg_tanhui);
                                imageBean.setTitle(getResources().getString(R.string.bg_taihui));
                            } else if (i == 3) {
                                imageBean.setBackground(R.mipmap.bg_hailan);
                                imageBean.setTitle(getResources().getString(R.string.bg_hailan));
                            } else if (i == 4) {
                                imageBean.setBackground(R.mipmap.bg_lenghui);
                                imageBean.setTitle(getResources().getString(R.string.bg_lenghui));
                            }
                            imageBean.setBytes(imageBytes);
                            imageBeans.add(imageBean);
                        }
                    } else {
                        // Saved colour is one of the five: build the same five pages, then move
                        // the matching one to the front.
                        for (int i = 0; i < 5; i++) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setType(type);
                            if (i == 0) {
                                imageBean.setBackground(R.mipmap.bg_subai);
                                imageBean.setTitle(getResources().getString(R.string.bg_subai));
                            } else if (i == 1) {
                                imageBean.setBackground(R.mipmap.bg_runhuang);
                                imageBean.setTitle(getResources().getString(R.string.bg_runhuang));
                            } else if (i == 2) {
                                imageBean.setBackground(R.mipmap.bg_tanhui);
                                imageBean.setTitle(getResources().getString(R.string.bg_taihui));
                            } else if (i == 3) {
                                imageBean.setBackground(R.mipmap.bg_hailan);
                                imageBean.setTitle(getResources().getString(R.string.bg_hailan));
                            } else if (i == 4) {
                                imageBean.setBackground(R.mipmap.bg_lenghui);
                                imageBean.setTitle(getResources().getString(R.string.bg_lenghui));
                            }
                            imageBean.setBytes(imageBytes);
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        // Replacement front page, typed like the others; it gets a drawable and
                        // bytes but no title.
                        imageBean.setType(type);
                        // takeHistoryBackground runs here, before the reversal. It removes the
                        // matching page from imageBeans and returns that page's drawable, so the
                        // colour is not listed twice.
                        imageBean.setBackground(takeHistoryBackground());
                        imageBean.setBytes(imageBytes);
                        // Reverse, append, reverse puts the new bean at index 0 and keeps the
                        // others in their order. Example with saved colour bg_hailan: after
                        // removal the list is [subai, runhuang, taihui, lenghui]; reversed,
                        // [lenghui, taihui, runhuang, subai]; after the append and the second
                        // reversal, [hailan, subai, runhuang, taihui, lenghui], five pages.
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    }
                } else {
                    // Any other type: twenty colour pages in a fixed order. The five from type 1
                    // come first, then the rest, ending with the five standard colours.
                    for (int i = 0; i < 20; i++) {
                        ImageBean imageBean = new ImageBean();
                        // Every page here is marked type 1 whatever the type extra held, so the
                        // adapter gets the same item type as in the type 1 layout.
                        imageBean.setType(1);
                        if (i == 0) {
                            imageBean.setBackground(R.mipmap.bg_subai);
                            imageBean.setTitle(getResources().getString(R.string.bg_subai));
                        } else if (i == 1) {
                            imageBean.setBackground(R.mipmap.bg_runhuang);
                            imageBean.setTitle(getResources().getString(R.string.bg_runhuang));
                        } else if (i == 2) {
                            imageBean.setBackground(R.mipmap.bg_tanhui);
                            imageBean.setTitle(getResources().getString(R.string.bg_taihui));
                        } else if (i == 3) {
                            imageBean.setBackground(R.mipmap.bg_hailan);
                            imageBean.setTitle(getResources().getString(R.string.bg_hailan));
                        } else if (i == 4) {
                            imageBean.setBackground(R.mipmap.bg_lenghui);
                            imageBean.setTitle(getResources().getString(R.string.bg_lenghui));
                        } else if (i == 5) {
                            imageBean.setBackground(R.mipmap.bg_yahong);
                            imageBean.setTitle(getResources().getString(R.string.bg_yahong));
                        } else if (i == 6) {
                            imageBean.setBackground(R.mipmap.bg_chunlan);
                            imageBean.setTitle(getResources().getString(R.string.bg_chunlan));
                        } else if (i == 7) {
                            imageBean.setBackground(R.mipmap.bg_jiaohei);
                            imageBean.setTitle(getResources().getString(R.string.bg_jiaohei));
                        } else if (i == 8) {
                            imageBean.setBackground(R.mipmap.bg_shelv);
                            imageBean.setTitle(getResources().getString(R.string.bg_shelv));
                        } else if (i == 9) {
                            imageBean.setBackground(R.mipmap.bg_lengzi);
                            imageBean.setTitle(getResources().getString(R.string.bg_lengzi));
                        } else if (i == 10) {
                            imageBean.setBackground(R.mipmap.bg_fenxia);
                            imageBean.setTitle(getResources().getString(R.string.bg_fenxia));
                        } else if (i == 11) {
                            imageBean.setBackground(R.mipmap.bg_tianceng);
                            imageBean.setTitle(getResources().getString(R.string.bg_tianceng));
                        } else if (i == 12) {
                            imageBean.setBackground(R.mipmap.bg_tea);
                            imageBean.setTitle(getResources().getString(R.string.bg_chalv));
                        } else if (i == 13) {
                            imageBean.setBackground(R.mipmap.bg_naihuang);
                            imageBean.setTitle(getResources().getString(R.string.bg_naihuang));
                        } else if (i == 14) {
                            imageBean.setBackground(R.mipmap.bg_yinzi);
                            imageBean.setTitle(getResources().getString(R.string.bg_yingzi));
                        } else if (i == 15) {
                            imageBean.setBackground(R.mipmap.bg_blue);
                            imageBean.setTitle(getResources().getString(R.string.standard_blue));
                        } else if (i == 16) {
                            imageBean.setBackground(R.mipmap.bg_white);
                            imageBean.setTitle(getResources().getString(R.string.standard_white));
                        } else if (i == 17) {
                            imageBean.setBackground(R.mipmap.bg_red);
                            imageBean.setTitle(getResources().getString(R.string.standard_red));
                        } else if (i == 18) {
                            imageBean.setBackground(R.mipmap.bg_gradient);
                            imageBean.setTitle(getResources().getString(R.string.standard_blue_white));
                        } else if (i == 19) {
                            imageBean.setBackground(R.mipmap.bg_gray);
                            imageBean.setTitle(getResources().getString(R.string.standard_gray_white));
                        }
                        imageBean.setBytes(imageBytes);
                        imageBeans.add(imageBean);
                    }
                    //插入之前选择的背景
                    ImageBean imageBean = new ImageBean();
                    imageBean.setType(1);
                    // Same move-to-front as in type 1, now over twenty titled pages. With a match
                    // the list stays at 20 pages. With no match, takeHistoryBackground returns
                    // bg_subai and removes nothing, so the list grows to 21 with a second bg_subai
                    // page in front.
                    imageBean.setBackground(takeHistoryBackground());
                    imageBean.setBytes(imageBytes);
                    Collections.reverse(imageBeans);
                    imageBeans.add(imageBean);
                    Collections.reverse(imageBeans);
                }
            }
            // The adapter receives the list itself plus the record's single-buy flag and pixel
            // size; how it uses them is decided inside PhotoPagerAdapter.
            adapter = new PhotoPagerAdapter(this, imageBeans,
                    historyImage.isSingleBuy(), historyImage.getPixelWidth(), historyImage.getPixelHeight());
            vp_detail.setAdapter(adapter);

            // The label starts at page 1; setCurrentItem below moves it when position is not 0.
            tv_page_num.setText("1/" + imageBeans.size());


            //页码数
            vp_detail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // position here is the listener's 0-based parameter, not the field, so adding
                    // 1 gives the 1-based page. Example: selecting index 2 of six pages shows
                    // "3/6".
                    tv_page_num.setText((position + 1) + "/" + imageBeans.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The listener is registered before this call, so a non-zero position fires
            // onPageSelected and the label shows that page. ViewPager clamps an index past the end
            // to the last page.
            vp_detail.setCurrentItem(position);
        } else {//证件照
            // Same lookup as in the ImagePhoto branch, but on the IDPhoto table; only the first
            // matching row's file is read into idBytes.
            List<IDPhoto> files = LitePal.where("currentTime=?", time).find(IDPhoto.class);
            if (files.size() != 0) {
                idPhoto = files.get(0);
                try {
                    idBytes = FileUtils.readBytes(idPhoto.getFilePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Missing record: return before any pages are built, with no adapter and the label
            // unchanged.
            historyInfo = (HistoryInfo) getIntent().getSerializableExtra("historyBean");
            if (historyInfo == null) {
                return;
            }
            // Types 0 and 2 show two pages: the saved file, read from the record's own path and
            // marked type 0, then a type 2 page holding the plain sample bytes. Example: label
            // "1/2".
            if (type == 0 || type == 2) {
                ImageBean imageBean = new ImageBean();
                imageBean.setType(0);
                try {
                    // A read failure is only printed, and the page is still added, without bytes.
                    imageBean.setBytes(FileUtils.readBytes(historyInfo.getFilePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imageBeans.add(imageBean);
                //纯底
                ImageBean backImageBean = new ImageBean();
                // Type 2 marks a sample page that carries fixed DefaultImages bytes and has no
                // background drawable or title set.
                backImageBean.setType(2);
                // DefaultImages supplies fixed sample bytes, and every page that uses the same
                // sample gets that same array.
                backImageBean.setBytes(DefaultImages.plainSampleBytes);
                imageBeans.add(backImageBean);

            } else {
                // Type 1 puts the saved standard colour first among the five standard colours,
                // then appends a plain sample and one or two colour samples. A non-standard saved
                // colour uses the fixed order plus an extra front page.
                if (type == 1) {
                    // Saved standard_blue: seven pages. Indices 0 to 4 are blue, white, red,
                    // gradient and gray, then the plain sample at 5 and the white sample at 6.
                    // These five colour pages get a drawable but no title.
                    if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_blue))) {
                        for (int i = 0; i < 7; i++) {
                            ImageBean imageBean;
                            // The index checks run 6, then 5, then the rest, so indices 0 to 4
                            // fall through to the coloured page.
                            if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                if (i == 0) {
                                    imageBean.setBackground(R.mipmap.bg_blue);
                                } else if (i == 1) {
                                    imageBean.setBackground(R.mipmap.bg_white);
                                } else if (i == 2) {
                                    imageBean.setBackground(R.mipmap.bg_red);
                                } else if (i == 3) {
                                    imageBean.setBackground(R.mipmap.bg_gradient);
                                } else if (i == 4) {
                                    imageBean.setBackground(R.mipmap.bg_gray);
                                }
                                // All five colour pages share idBytes; only the drawable differs.
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                    } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_white))) {
                        // Saved standard_white: white and blue swap places, so white is page 0,
                        // and the seventh page is the blue sample instead of the white one.
                        for (int i = 0; i < 7; i++) {
                            ImageBean imageBean;
                            if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                if (i == 1) {
                                    imageBean.setBackground(R.mipmap.bg_blue);
                                } else if (i == 0) {
                                    imageBean.setBackground(R.mipmap.bg_white);
                                } else if (i == 2) {
                                    imageBean.setBackground(R.mipmap.bg_red);
                                } else if (i == 3) {
                                    imageBean.setBackground(R.mipmap.bg_gradient);
                                } else if (i == 4) {
                                    imageBean.setBackground(R.mipmap.bg_gray);
                                }
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                    } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_red))) {
                        // Saved standard_red: eight pages. Red comes first, then blue, white,
                        // gradient and gray; after the plain sample come the blue and the white
                        // samples.
                        for (int i = 0; i < 8; i++) {
                            ImageBean imageBean;
                            if (i == 7) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                if (i == 1) {
                                    imageBean.setBackground(R.mipmap.bg_blue);
                                } else if (i == 2) {
                                    imageBean.setBackground(R.mipmap.bg_white);
                                } else if (i == 0) {
                                    imageBean.setBackground(R.mipmap.bg_red);
                                } else if (i == 3) {
                                    imageBean.setBackground(R.mipmap.bg_gradient);
                                } else if (i == 4) {
                                    imageBean.setBackground(R.mipmap.bg_gray);
                                }
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                    } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_blue_white))) {
                        // Saved standard_blue_white: the gradient page comes first, then blue,
                        // white, red and gray, followed by the same three samples as for red.
                        for (int i = 0; i < 8; i++) {
                            ImageBean imageBean;
                            if (i == 7) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                if (i == 1) {
                                    imageBean.setBackground(R.mipmap.bg_blue);
                                } else if (i == 2) {
                                    imageBean.setBackground(R.mipmap.bg_white);
                                } else if (i == 3) {
                                    imageBean.setBackground(R.mipmap.bg_red);
                                } else if (i == 0) {
                                    imageBean.setBackground(R.mipmap.bg_gradient);
                                } else if (i == 4) {
                                    imageBean.setBackground(R.mipmap.bg_gray);
                                }
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                    } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_gray_white))) {
                        // Saved standard_gray_white: the gray page comes first, then blue, white,
                        // red and gradient, followed by the three samples.
                        for (int i = 0; i < 8; i++) {
                            ImageBean imageBean;
                            if (i == 7) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                if (i == 1) {
                                    imageBean.setBackground(R.mipmap.bg_blue);
                                } else if (i == 2) {
                                    imageBean.setBackground(R.mipmap.bg_white);
                                } else if (i == 3) {
                                    imageBean.setBackground(R.mipmap.bg_red);
                                } else if (i == 4) {
                                    imageBean.setBackground(R.mipmap.bg_gradient);
                                } else if (i == 0) {
                                    imageBean.setBackground(R.mipmap.bg_gray);
                                }
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                    } else {
                        // Any other saved colour: eight pages. Indices 0 to 4 use the fixed
                        // setBackgroundStyle order, which, unlike the arms above, also sets
                        // titles; the three samples follow. A ninth page for the saved colour is
                        // then put in front.
                        for (int i = 0; i < 8; i++) {
                            ImageBean imageBean;
                            if (i == 7) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 6) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 5) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(type);
                                setBackgroundStyle(i, imageBean);
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        // Front page for the saved colour, built from the colour string by the
                        // chain below rather than by takeIdBackground, so nothing is removed. If
                        // no arm matches, the page gets bytes but no drawable or title. Example:
                        // saved bg_hailan gives nine pages, hailan first, label "1/9".
                        imageBean.setType(type);
                        imageBean.setBytes(idBytes);
                        if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_subai))) {
                            imageBean.setBackground(R.mipmap.bg_subai);
                            imageBean.setTitle(getResources().getString(R.string.bg_subai));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_runhuang))) {
                            imageBean.setBackground(R.mipmap.bg_runhuang);
                            imageBean.setTitle(getResources().getString(R.string.bg_runhuang));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_taihui))) {
                            imageBean.setBackground(R.mipmap.bg_tanhui);
                            imageBean.setTitle(getResources().getString(R.string.bg_taihui));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_hailan))) {
                            imageBean.setBackground(R.mipmap.bg_hailan);
                            imageBean.setTitle(getResources().getString(R.string.bg_hailan));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_lenghui))) {
                            imageBean.setBackground(R.mipmap.bg_lenghui);
                            imageBean.setTitle(getResources().getString(R.string.bg_lenghui));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_yahong))) {
                            imageBean.setBackground(R.mipmap.bg_yahong);
                            imageBean.setTitle(getResources().getString(R.string.bg_yahong));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_chunlan))) {
                            imageBean.setBackground(R.mipmap.bg_chunlan);
                            imageBean.setTitle(getResources().getString(R.string.bg_chunlan));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_jiaohei))) {
                            imageBean.setBackground(R.mipmap.bg_jiaohei);
                            imageBean.setTitle(getResources().getString(R.string.bg_jiaohei));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_shelv))) {
                            imageBean.setBackground(R.mipmap.bg_shelv);
                            imageBean.setTitle(getResources().getString(R.string.bg_shelv));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_lengzi))) {
                            imageBean.setBackground(R.mipmap.bg_lengzi);
                            imageBean.setTitle(getResources().getString(R.string.bg_lengzi));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_fenxia))) {
                            imageBean.setBackground(R.mipmap.bg_fenxia);
                            imageBean.setTitle(getResources().getString(R.string.bg_fenxia));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_tianceng))) {
                            imageBean.setBackground(R.mipmap.bg_tianceng);
                            imageBean.setTitle(getResources().getString(R.string.bg_tianceng));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_chalv))) {
                            imageBean.setBackground(R.mipmap.bg_tea);
                            imageBean.setTitle(getResources().getString(R.string.bg_chalv));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_naihuang))) {
                            imageBean.setBackground(R.mipmap.bg_naihuang);
                            imageBean.setTitle(getResources().getString(R.string.bg_naihuang));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.bg_yingzi))) {
                            imageBean.setBackground(R.mipmap.bg_yinzi);
                            imageBean.setTitle(getResources().getString(R.string.bg_yingzi));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_blue))) {
                            imageBean.setBackground(R.mipmap.bg_blue);
                            imageBean.setTitle(getResources().getString(R.string.standard_blue));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_white))) {
                            imageBean.setBackground(R.mipmap.bg_white);
                            imageBean.setTitle(getResources().getString(R.string.standard_white));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_red))) {
                            imageBean.setBackground(R.mipmap.bg_red);
                            imageBean.setTitle(getResources().getString(R.string.standard_red));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_blue_white))) {
                            imageBean.setBackground(R.mipmap.bg_gradient);
                            imageBean.setTitle(getResources().getString(R.string.standard_blue_white));
                        } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_gray_white))) {
                            imageBean.setBackground(R.mipmap.bg_gray);
                            imageBean.setTitle(getResources().getString(R.string.standard_gray_white));
                        }
                        // Reverse, append, reverse moves the saved-colour page to index 0 and
                        // keeps the eight others in their order.
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    }
                } else {
                    // Other types: twenty colour pages from setBackgroundStyle, all marked type 1,
                    // then a plain sample at index 20 and two or three colour samples that leave
                    // out the saved standard colour.
                    if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_blue))) {
                        // Saved standard_blue: 23 pages, with the white sample at 21 and the red
                        // sample at 22.
                        for (int i = 0; i < 23; i++) {
                            ImageBean imageBean;
                            if (i == 21) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 22) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.redSampleBytes);
                            } else if (i == 20) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            } else {
                                imageBean = new ImageBean();
                                imageBean.setType(1);
                                // setBackgroundStyle gives each index from 0 to 19 a distinct
                                // drawable and title; those titles are what takeIdBackground
                                // matches below.
                                setBackgroundStyle(i, imageBean);
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        imageBean.setType(1);
                        // takeIdBackground removes the page whose title equals the saved colour
                        // and returns its drawable. Example with standard_blue: the bg_blue page
                        // at index 0 is removed, leaving 22 pages, and the new front page brings
                        // the count back to 23.
                        imageBean.setBackground(takeIdBackground());
                        imageBean.setBytes(idBytes);
                        // Reverse, append, reverse places the new page at index 0 without changing
                        // the order of the rest.
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    } else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_white))) {
                        // Saved standard_white: the same 23-page layout, with the blue sample at
                        // 21 and the red sample at 22.
                        for (int i = 0; i < 23; i++) {
                            ImageBean imageBean;
                            if (i == 21) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 22) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.redSampleBytes);
                            }else if (i == 20) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            }else {
                                imageBean = new ImageBean();
                                imageBean.setType(1);
                                setBackgroundStyle(i, imageBean);
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        imageBean.setType(1);
                        imageBean.setBackground(takeIdBackground());
                        imageBean.setBytes(idBytes);
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    }else if (historyInfo.getBackgroundColor().equals(getResources().getString(R.string.standard_red))) {
                        // Saved standard_red: the same 23-page layout, with the blue sample at 21
                        // and the white sample at 22.
                        for (int i = 0; i < 23; i++) {
                            ImageBean imageBean;
                            if (i == 21) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            } else if (i == 22) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            }else if (i == 20) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            }else {
                                imageBean = new ImageBean();
                                imageBean.setType(1);
                                setBackgroundStyle(i, imageBean);
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        imageBean.setType(1);
                        imageBean.setBackground(takeIdBackground());
                        imageBean.setBytes(idBytes);
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    }else {
                        // Any other saved colour: 24 pages, with the blue sample at 21, the white
                        // at 22 and the red at 23. The checks run in the order 22, 21, 23, 20
                        // before falling through to the colour pages.
                        for (int i = 0; i < 24; i++) {
                            ImageBean imageBean;
                            if (i == 22) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.whiteSampleBytes);
                            } else if (i == 21) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.blueSampleBytes);
                            }else if (i == 23) {
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.redSampleBytes);
                            }else if (i == 20) {
                                //纯底
                                imageBean = new ImageBean();
                                imageBean.setType(2);
                                imageBean.setBytes(DefaultImages.plainSampleBytes);
                            }else {
                                imageBean = new ImageBean();
                                imageBean.setType(1);
                                setBackgroundStyle(i, imageBean);
                                imageBean.setBytes(idBytes);
                            }
                            imageBeans.add(imageBean);
                        }
                        //插入之前选择的背景
                        ImageBean imageBean = new ImageBean();
                        imageBean.setType(1);
                        // If the saved colour matches a title, that page moves to the front and
                        // the total stays 24. With no match, bg_subai is returned and nothing is
                        // removed, so the total becomes 25, with bg_subai both first and at index
                        // 11.
                        imageBean.setBackground(takeIdBackground());
                        imageBean.setBytes(idBytes);
                        Collections.reverse(imageBeans);
                        imageBeans.add(imageBean);
                        Collections.reverse(imageBeans);
                    }
                }
            }
            // Same adapter arguments as in the ImagePhoto branch, taken from historyInfo instead.
            adapter = new PhotoPagerAdapter(this, imageBeans,
                    historyInfo.isSingleBuy(), historyInfo.getPixelWidth(), historyInfo.getPixelHeight());
            vp_detail.setAdapter(adapter);


            //页码数
            vp_detail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Same 1-based label update as in the ImagePhoto branch, reading the list size
                    // at each call.
                    tv_page_num.setText((position + 1) + "/" + imageBeans.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Here the label is written after the listener is added; setCurrentItem still runs
            // afterwards, so a non-zero position overwrites it.
            tv_page_num.setText("1/" + imageBeans.size());

            // Opens the requested page; ViewPager clamps an index past the end to the last page.
            vp_detail.setCurrentItem(position);
        }
    }

    /**
     * ButterKnife wires this to the back icon; the switch handles only that id and closes the
     * activity with finish.
     */
    @OnClick(R.id.iv_edit_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_back:
                finish();
                break;
        }
    }

    //取出历史记录的背景，并从列表中移除
    public final int takeHistoryBackground() {
        // Scans imageBeans for pages titled with historyImage's saved colour, removes them and
        // returns the drawable of the last one removed; with no match it returns this default and
        // leaves the list unchanged. historyImage must be set and every page must have a non-null
        // title, because getTitle().equals is called without a check; both callers pass only
        // titled pages.
        int bg = R.mipmap.bg_subai;
        for (int i = 0; i < imageBeans.size(); i++) {
            if (imageBeans.get(i).getTitle().equals(historyImage.getBackgroundColor())) {
                bg = imageBeans.get(i).getBackground();
                // Removal shifts later pages down one index; the loop bound re-reads size on each
                // pass, so the index stays within the list.
                imageBeans.remove(i);
            }
        }
        return bg;
    }

    //取出历史记录的背景，并从列表中移除
    public final int takeIdBackground() {
        // Same contract as takeHistoryBackground, but it compares against historyInfo's saved
        // colour and returns bg_subai when nothing matches.
        int bg = R.mipmap.bg_subai;
        for (int i = 0; i < imageBeans.size(); i++) {
            // Sample pages get no title set, so this check skips a null or empty title before
            // equals is called on it.
            if (!TextUtils.isEmpty(imageBeans.get(i).getTitle())) {
                if (imageBeans.get(i).getTitle().equals(historyInfo.getBackgroundColor())) {
                    bg = imageBeans.get(i).getBackground();
                    imageBeans.remove(i);
                }
            }
        }
        return bg;
    }

    /**
     * Maps an index to a drawable and title for the twenty-colour ID lists. Indices 0 to 4 are the
     * five standard colours; 5 to 9 are fenxia, tianceng, chalv, naihuang and yingzi; 10 to 14 are
     * subai, runhuang, taihui, hailan and lenghui; 15 to 19 are yahong, chunlan, jiaohei, shelv
     * and lengzi. Any other index leaves the bean unchanged, and the callers fill indices 20 and
     * above with sample pages before reaching this method.
     */
    public final void setBackgroundStyle(int position, ImageBean imageBean) {
        if (position == 0) {
            imageBean.setBackground(R.mipmap.bg_blue);
            imageBean.setTitle(getResources().getString(R.string.standard_blue));
        } else if (position == 1) {
            imageBean.setBackground(R.mipmap.bg_white);
            imageBean.setTitle(getResources().getString(R.string.standard_white));
        } else if (position == 2) {
            imageBean.setBackground(R.mipmap.bg_red);
            imageBean.setTitle(getResources().getString(R.string.standard_red));
        } else if (position == 3) {
            imageBean.setBackground(R.mipmap.bg_gradient);
            imageBean.setTitle(getResources().getString(R.string.standard_blue_white));
        } else if (position == 4) {
            imageBean.setBackground(R.mipmap.bg_gray);
            imageBean.setTitle(getResources().getString(R.string.standard_gray_white));
        } else if (position == 10) {
            imageBean.setBackground(R.mipmap.bg_subai);
            imageBean.setTitle(getResources().getString(R.string.bg_subai));
        } else if (position == 11) {
            imageBean.setBackground(R.mipmap.bg_runhuang);
            imageBean.setTitle(getResources().getString(R.string.bg_runhuang));
        } else if (position == 12) {
            imageBean.setBackground(R.mipmap.bg_tanhui);
            imageBean.setTitle(getResources().getString(R.string.bg_taihui));
        } else if (position == 13) {
            imageBean.setBackground(R.mipmap.bg_hailan);
            imageBean.setTitle(getResources().getString(R.string.bg_hailan));
        } else if (position == 14) {
            imageBean.setBackground(R.mipmap.bg_lenghui);
            imageBean.setTitle(getResources().getString(R.string.bg_lenghui));
        } else if (position == 15) {
            imageBean.setBackground(R.mipmap.bg_yahong);
            imageBean.setTitle(getResources().getString(R.string.bg_yahong));
        } else if (position == 16) {
            imageBean.setBackground(R.mipmap.bg_chunlan);
            imageBean.setTitle(getResources().getString(R.string.bg_chunlan));
        } else if (position == 17) {
            imageBean.setBackground(R.mipmap.bg_jiaohei);
            imageBean.setTitle(getResources().getString(R.string.bg_jiaohei));
        } else if (position == 18) {
            imageBean.setBackground(R.mipmap.bg_shelv);
            imageBean.setTitle(getResources().getString(R.string.bg_shelv));
        } else if (position == 19) {
            imageBean.setBackground(R.mipmap.bg_lengzi);
            imageBean.setTitle(getResources().getString(R.string.bg_lengzi));
        } else if (position == 5) {
            imageBean.setBackground(R.mipmap.bg_fenxia);
            imageBean.setTitle(getResources().getString(R.string.bg_fenxia));
        } else if (position == 6) {
            imageBean.setBackground(R.mipmap.bg_tianceng);
            imageBean.setTitle(getResources().getString(R.string.bg_tianceng));
        } else if (position == 7) {
            imageBean.setBackground(R.mipmap.bg_tea);
            imageBean.setTitle(getResources().getString(R.string.bg_chalv));
        } else if (position == 8) {
            imageBean.setBackground(R.mipmap.bg_naihuang);
            imageBean.setTitle(getResources().getString(R.string.bg_naihuang));
        } else if (position == 9) {
            imageBean.setBackground(R.mipmap.bg_yinzi);
            imageBean.setTitle(getResources().getString(R.string.bg_yingzi));
        }
    }

}
