/*
 * Drives the history list and ImageDetailActivity under Robolectric, using real LitePal rows and
 * two temporary image files. Each helper builds a record and saves its matching cut-out row;
 * tapInHistory saves the record and taps it in a fresh HistoryTwoActivity, and open starts the
 * viewer with the resulting intent. The tests then check the viewer's pages, its adapter, its k/n
 * counter and what the first pages show, for each record kind and type.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vr9.cv62.tvl.bean.HistoryImageInfo;
import com.vr9.cv62.tvl.bean.HistoryInfo;
import com.vr9.cv62.tvl.bean.IDPhoto;
import com.vr9.cv62.tvl.bean.ImageBean;
import com.vr9.cv62.tvl.bean.ImagePhoto;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.crud.LitePalSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;

import photo.tools.app.common.util.DefaultImages;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // The finished photo of each record, and the cut-out photo that goes on the background pages
    private String finished;
    private String cutOut;

    @Before
    public void writePhotos() throws Exception {
        finished = folder.newFile("finished.png").getPath();
        // The blue sample marks the finished photo and the white sample the cut-out, so
        // assertArrayEquals can tell which file a page shows; this relies on DefaultImages already
        // being loaded, because writing a null array fails.
        Files.write(new File(finished).toPath(), DefaultImages.blueSampleBytes);
        cutOut = folder.newFile("cut.png").getPath();
        Files.write(new File(cutOut).toPath(), DefaultImages.whiteSampleBytes);
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Saves the cut-out ImagePhoto at once but returns the record unsaved, so the caller decides
     * when it joins the history list; the time "100" ties the two together.
     */
    private HistoryImageInfo portrait(int type, String colour, boolean singleBuy) {
        ImagePhoto photo = new ImagePhoto();
        photo.setCurrentTime("100");
        photo.setFilePath(cutOut);
        photo.save();
        HistoryImageInfo record = new HistoryImageInfo();
        record.setCurrentTime("100");
        record.setType(type);
        record.setFilePath(finished);
        record.setBackgroundColor(colour);
        record.setSingleBuy(singleBuy);
        record.setPixelWidth(295);
        record.setPixelHeight(413);
        return record;
    }

    /**
     * Works like portrait, but for an ID record under the time "200"; cutOutPath lets a test point
     * the IDPhoto at a file that does not exist, and singleBuy is left false.
     */
    private HistoryInfo idRecord(int type, String colour, String cutOutPath) {
        IDPhoto photo = new IDPhoto();
        photo.setCurrentTime("200");
        photo.setFilePath(cutOutPath);
        photo.save();
        HistoryInfo record = new HistoryInfo();
        record.setCurrentTime("200");
        record.setType(type);
        record.setTitle("一寸");
        record.setFilePath(finished);
        record.setBackgroundColor(colour);
        record.setPixelWidth(295);
        record.setPixelHeight(413);
        return record;
    }

    // Saves the record and taps it, the newest of its kind, in the history list
    private Intent tapInHistory(Serializable record) {
        ((LitePalSupport) record).save();
        // setup runs the activity through onCreate, so initView has already filled records and the
        // list adapter.
        HistoryTwoActivity history = Robolectric.buildActivity(HistoryTwoActivity.class).setup().get();
        // ID rows come first, so an ID record is the last row only while no portrait rows exist;
        // each test that calls this saves one kind.
        int last = history.records.size() - 1;
        // The listener reads only the position, so a null view is enough.
        history.lv_history.performItemClick(null, last, last);
        // Returns the intent HistoryTwoActivity built for the viewer, without starting that
        // activity.
        return shadowOf(history).getNextStartedActivity();
    }

    private ImageDetailActivity open(Intent intent) {
        // visible attaches the window, so the pager's page views exist for the checks.
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().visible().get();
    }

    /**
     * Checks the page count three ways (list, adapter, counter) plus the first page's background;
     * the counter starts at 1 because HistoryTwoActivity sends position 0.
     */
    private void assertPages(Serializable record, int count, int firstBackground) {
        ImageDetailActivity viewer = open(tapInHistory(record));
        assertEquals(count, viewer.imageBeans.size());
        assertEquals(count, viewer.vp_detail.getAdapter().getCount());
        assertEquals("1/" + count, viewer.tv_page_num.getText().toString());
        assertEquals(firstBackground, viewer.imageBeans.get(0).getBackground());
    }

    @Test
    public void historyListOpensEachKindOfRecordInTheViewer() throws Exception {
        HistoryTwoActivity empty = Robolectric.buildActivity(HistoryTwoActivity.class).setup().get();
        assertEquals(0, empty.lv_history.getAdapter().getCount());

        idRecord(0, string(R.string.standard_blue), cutOut).save();
        portrait(1, string(R.string.bg_hailan), false).save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Reaches the history list from the home screen's history view; idling lets any work the
        // click posted finish before the intent is read.
        main.findViewById(R.id.tv_home_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toHistory = shadowOf(main).getNextStartedActivity();
        HistoryTwoActivity history = Robolectric.buildActivity(HistoryTwoActivity.class, toHistory).setup().get();
        assertEquals(2, history.lv_history.getAdapter().getCount());

        // Position 1 is the portrait, because ID rows come first.
        history.lv_history.performItemClick(null, 1, 1);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals("100", intent.getStringExtra("time"));
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals("形象照", intent.getStringExtra("title"));
        assertEquals(0, intent.getIntExtra("position", -1));
        assertEquals(string(R.string.bg_hailan), ((HistoryImageInfo) intent.getSerializableExtra("historyBean")).getBackgroundColor());
        // A type 1 portrait whose colour is among the five gives five pages.
        assertEquals(5, open(intent).imageBeans.size());

        // Position 0 is the ID record: its title extra is the record's own title, and type 0 gives
        // two pages.
        history.lv_history.performItemClick(null, 0, 0);
        intent = shadowOf(history).getNextStartedActivity();
        assertEquals("一寸", intent.getStringExtra("title"));
        assertEquals("200", intent.getStringExtra("time"));
        assertEquals(2, open(intent).imageBeans.size());
    }

    @Test
    public void portraitType0ShowsTheFinishedPhotoWithAWatermarkUntilBought() throws Exception {
        // Type 0 shows only the finished photo, so its one page carries the blue sample bytes.
        ImageDetailActivity viewer = open(tapInHistory(portrait(0, string(R.string.bg_hailan), false)));
        assertEquals(1, viewer.imageBeans.size());
        assertArrayEquals(DefaultImages.blueSampleBytes, viewer.imageBeans.get(0).getBytes());
        assertEquals("1/1", viewer.tv_page_num.getText().toString());
        ViewGroup page = (ViewGroup) viewer.vp_detail.getChildAt(0);
        assertNotNull(((ImageView) page.getChildAt(0)).getDrawable());
        // Two children: the picture and the watermark added for an unbought record.
        assertEquals(2, page.getChildCount());

        viewer = open(tapInHistory(portrait(0, string(R.string.bg_hailan), true)));
        // A bought record drops the watermark, leaving the picture alone.
        assertEquals(1, ((ViewGroup) viewer.vp_detail.getChildAt(0)).getChildCount());
    }

    /**
     * Type 1 portraits use five backgrounds; bg_hailan is one of them and standard_red is not.
     */
    @Test
    public void portraitType1PutsTheSavedColourFirst() {
        // Inside the five: moved to the front, five pages
        assertPages(portrait(1, string(R.string.bg_hailan), false), 5, R.mipmap.bg_hailan);
        // Outside the five: its own page first, then all five
        assertPages(portrait(1, string(R.string.standard_red), false), 6, R.mipmap.bg_red);
    }

    /**
     * A colour among the twenty gives 20 pages with that colour first, and "none" adds one page
     * for 21, with bg_subai first.
     */
    @Test
    public void portraitOtherTypesShowAllTwentyBackgrounds() {
        assertPages(portrait(3, string(R.string.bg_chalv), false), 20, R.mipmap.bg_tea);
        assertPages(portrait(3, "none", false), 21, R.mipmap.bg_subai);
    }

    @Test
    public void portraitPagesShowThePhotoOverTheirBackground() {
        ImageDetailActivity viewer = open(tapInHistory(portrait(3, string(R.string.bg_chalv), false)));
        // After bg_tea comes bg_subai, and that page carries the cut-out file's bytes, the white
        // sample.
        ImageBean second = viewer.imageBeans.get(1);
        assertEquals(R.mipmap.bg_subai, second.getBackground());
        assertArrayEquals(DefaultImages.whiteSampleBytes, second.getBytes());
        // The first page's ImageView must show both its background drawable and the decoded photo.
        ImageView picture = (ImageView) ((ViewGroup) viewer.vp_detail.getChildAt(0)).getChildAt(0);
        assertNotNull(picture.getBackground());
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void portraitCounterFollowsThePagesFromTheStartPositionAndBackCloses() {
        // Starting at index 3 of 21 pages, the counter shows index + 1, so 4/21; moving to index
        // 20 shows 21/21.
        Intent intent = tapInHistory(portrait(3, "none", false)).putExtra("position", 3);
        ImageDetailActivity viewer = open(intent);
        assertEquals(3, viewer.vp_detail.getCurrentItem());
        assertEquals("4/21", viewer.tv_page_num.getText().toString());
        viewer.vp_detail.setCurrentItem(20);
        assertEquals("21/21", viewer.tv_page_num.getText().toString());
        // The back view must finish the viewer; idling runs the click's work first.
        viewer.findViewById(R.id.iv_edit_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void idPhotoCounterFollowsThePagesFromTheStartPosition() {
        // A type 3 ID record with "none" has 25 pages: start index 2 shows 3/25, and moving back
        // to 0 shows 1/25.
        ImageDetailActivity viewer = open(tapInHistory(idRecord(3, "none", cutOut)).putExtra("position", 2));
        assertEquals("3/25", viewer.tv_page_num.getText().toString());
        viewer.vp_detail.setCurrentItem(0);
        assertEquals("1/25", viewer.tv_page_num.getText().toString());
    }

    @Test
    public void idPhotoType2ShowsThePhotoAndThePlainSample() {
        // For a type 2 ID record, page one is the finished photo (blue sample) and page two is the
        // plain sample.
        ImageDetailActivity viewer = open(tapInHistory(idRecord(2, string(R.string.standard_blue), cutOut)));
        assertEquals(2, viewer.imageBeans.size());
        assertArrayEquals(DefaultImages.blueSampleBytes, viewer.imageBeans.get(0).getBytes());
        assertArrayEquals(DefaultImages.plainSampleBytes, viewer.imageBeans.get(1).getBytes());
        assertEquals("1/2", viewer.tv_page_num.getText().toString());
    }

    @Test
    public void idPhotoType1PutsTheSavedStandardColourFirst() {
        // Blue and white give 5 + 2 = 7 pages, while red, blue_white and gray_white give 5 + 3 =
        // 8, each with the saved colour first.
        assertPages(idRecord(1, string(R.string.standard_blue), cutOut), 7, R.mipmap.bg_blue);
        assertPages(idRecord(1, string(R.string.standard_white), cutOut), 7, R.mipmap.bg_white);
        assertPages(idRecord(1, string(R.string.standard_red), cutOut), 8, R.mipmap.bg_red);
        assertPages(idRecord(1, string(R.string.standard_blue_white), cutOut), 8, R.mipmap.bg_gradient);
        assertPages(idRecord(1, string(R.string.standard_gray_white), cutOut), 8, R.mipmap.bg_gray);
        // Outside the standard five: its own page first, then the five and three samples
        assertPages(idRecord(1, string(R.string.bg_naihuang), cutOut), 9, R.mipmap.bg_naihuang);
    }

    @Test
    public void idPhotoType1ReordersTheFiveAndKeepsTheSamplesLast() {
        // With white saved, the standard five start with white and the rest keep the order blue,
        // red, gradient, gray; all five carry the cut-out (white sample), followed by the plain
        // and blue samples.
        ImageDetailActivity viewer = open(tapInHistory(idRecord(1, string(R.string.standard_white), cutOut)));
        int[] backgrounds = {R.mipmap.bg_white, R.mipmap.bg_blue, R.mipmap.bg_red, R.mipmap.bg_gradient, R.mipmap.bg_gray};
        for (int i = 0; i < 5; i++) {
            assertEquals(backgrounds[i], viewer.imageBeans.get(i).getBackground());
            assertArrayEquals(DefaultImages.whiteSampleBytes, viewer.imageBeans.get(i).getBytes());
        }
        assertArrayEquals(DefaultImages.plainSampleBytes, viewer.imageBeans.get(5).getBytes());
        assertArrayEquals(DefaultImages.blueSampleBytes, viewer.imageBeans.get(6).getBytes());
    }

    @Test
    public void idPhotoOtherTypesShowAllBackgroundsAndTheOtherSamples() {
        // Type 3 ID records: each standard colour keeps 23 pages, a colour outside them adds one
        // page and "none" adds two.
        assertPages(idRecord(3, string(R.string.standard_blue), cutOut), 23, R.mipmap.bg_blue);
        assertPages(idRecord(3, string(R.string.standard_white), cutOut), 23, R.mipmap.bg_white);
        assertPages(idRecord(3, string(R.string.standard_red), cutOut), 23, R.mipmap.bg_red);
        assertPages(idRecord(3, string(R.string.bg_yingzi), cutOut), 24, R.mipmap.bg_yinzi);
        assertPages(idRecord(3, "none", cutOut), 25, R.mipmap.bg_subai);
    }

    @Test
    public void aMissingPhotoFileLeavesThePagesWithoutItsPicture() {
        // With the cut-out file absent, the viewer still builds all 7 pages, but idBytes and the
        // first page's bytes stay null.
        ImageDetailActivity viewer = open(tapInHistory(idRecord(1, string(R.string.standard_blue), "/missing/cut.png")));
        assertEquals(7, viewer.imageBeans.size());
        assertNull(viewer.idBytes);
        assertNull(viewer.imageBeans.get(0).getBytes());

        // Changed after writePhotos ran, so only the record built next points at a finished photo
        // that is absent; its type 0 viewer still has 2 pages, the first with no bytes.
        finished = "/missing/finished.png";
        viewer = open(tapInHistory(idRecord(0, string(R.string.standard_blue), cutOut)));
        assertEquals(2, viewer.imageBeans.size());
        assertNull(viewer.imageBeans.get(0).getBytes());
    }
}
