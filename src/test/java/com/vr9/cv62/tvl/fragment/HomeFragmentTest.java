/*
 * Drives MainActivity's home fragment under Robolectric and checks which screens its banner,
 * buttons and permission flows start, with which extras and request codes. Each test calls start()
 * to build a visible MainActivity and take its homeFragment, then acts through click(), which
 * idles the main looper so posted work runs before the assertions. Results are read back from the
 * shadow activity's queue of started activities, the latest alert dialog and the latest toast.
 * App.hasNewVersion and BFYConfig.otherParams are static and outlive a test, so reset() clears
 * them after each one.
 */
package com.vr9.cv62.tvl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.CameraActivity;
import com.vr9.cv62.tvl.CropActivity;
import com.vr9.cv62.tvl.HistoryTwoActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.PostCropActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SettingActivity;
import com.vr9.cv62.tvl.TestCameraActivity;
import com.vr9.cv62.tvl.application.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import comicface.ComicFaceActivity;
import per.goweii.anylayer.AnyLayer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Kept so tests can pause and resume the activity, which re-runs what the fragment does on
     * resume, such as re-arming banner taps and re-reading the privacy-policy value.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @After
    public void reset() {
        App.hasNewVersion = false;
        BFYConfig.otherParams.clear();
    }

    private void start() {
        // homeFragment is read straight from the activity field, so home is only valid once this
        // has run; tests that seed permissions, preferences or config must do so before calling
        // start().
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        home = activity.homeFragment;
    }

    private void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private void click(View view) {
        // Idling the main looper afterwards runs anything the click handler posted, so a dialog or
        // started activity is in place before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapBanner(int position) {
        // The position picks a child view of the pager, not an adapter position.
        click(home.banner_home.getChildAt(position));
    }

    private ShadowActivity.IntentForResult nextStarted() {
        // Removes the entry it returns from the shadow's queue, so each call consumes one start;
        // null means nothing more was started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    // The banner starts its screen from the activity with request code 0; the fragment's own calls get theirs from the fragment
    private ShadowActivity.IntentForResult assertOpened(Class<?> screen, int type, String title, int pixelWidth, int pixelHeight,
                              int printWidth, int printHeight, String background) {
        ShadowActivity.IntentForResult started = nextStarted();
        Intent intent = started.intent;
        // Every extra is read with -1 or null as its default, so a missing extra fails the
        // comparison instead of throwing.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(pixelWidth, intent.getIntExtra("pixelWidth", -1));
        assertEquals(pixelHeight, intent.getIntExtra("pixelHeight", -1));
        assertEquals(printWidth, intent.getIntExtra("printWidth", -1));
        assertEquals(printHeight, intent.getIntExtra("printHeight", -1));
        assertEquals(background, intent.getStringExtra("background"));
        // printStandard is 8 for every item these tests open, so it is fixed here rather than
        // passed in.
        assertEquals(8, intent.getIntExtra("printStandard", -1));
        // Returned so the caller can also check the request code.
        return started;
    }

    // Confirms the permission dialog; the request goes out with code 103
    private void confirmPermission() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 103 identifies a request made from the banner, apart from the 101 and 102 codes that
        // permissionResultsOpenCameraOrGalleryOrShowToast feeds in by hand.
        assertEquals(103, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Consumes the entry that the permission request itself queued, so the caller's next
        // nextStarted() sees only what the permission result starts.
        nextStarted();
    }

    private void assertToastNoPermission() {
        // Compares against the string resource rather than literal text, so the check holds
        // whatever the resource says.
        assertEquals(activity.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startsOnHomeWithThreeBannersAndDots() {
        start();
        assertTrue(home.isAdded());
        assertEquals(3, home.banner_home.getAdapter().getCount());
        assertEquals(3, home.ll_point_group.getChildCount());
        // Only the first dot is enabled, matching page 0; at the default Robolectric screen size
        // the top bar stays GONE, unlike in topBarShowsOnALongScreen.
        assertTrue(home.ll_point_group.getChildAt(0).isEnabled());
        assertFalse(home.ll_point_group.getChildAt(1).isEnabled());
        assertFalse(home.ll_point_group.getChildAt(2).isEnabled());
        assertEquals(View.GONE, home.ll_top.getVisibility());
    }

    @Test
    public void autoplayRestylesEachPageAndStopsAtTheThirdSelection() {
        start();
        Duration tick = Duration.ofSeconds(3);
        // Each three-second idle fires one autoplay tick, and the fragment restyles the title, the
        // content colour and the dots for the newly selected page: here page (0 + 1) % 3 = 1.
        shadowOf(Looper.getMainLooper()).idleFor(tick);
        assertEquals(1, home.banner_home.getCurrentItem());
        assertTrue(home.ll_point_group.getChildAt(1).isEnabled());
        assertFalse(home.ll_point_group.getChildAt(0).isEnabled());
        assertFalse(home.ll_point_group.getChildAt(2).isEnabled());
        assertEquals("职业考试", home.tv_home_title.getText().toString());
        assertEquals(activity.getColor(R.color.text_exam), home.tv_home_title.getCurrentTextColor());

        shadowOf(Looper.getMainLooper()).idleFor(tick);
        assertEquals("国潮漫画脸", home.tv_home_title.getText().toString());
        assertEquals(0xFFFF6D94, home.tv_home_content.getCurrentTextColor());
        assertTrue(home.ll_point_group.getChildAt(2).isEnabled());

        // The third tick wraps round, (2 + 1) % 3 = 0, and loopCount reaches 3.
        shadowOf(Looper.getMainLooper()).idleFor(tick);
        assertEquals(0, home.banner_home.getCurrentItem());
        assertEquals("个人形象照", home.tv_home_title.getText().toString());
        assertEquals(activity.getColor(R.color.text_image60), home.tv_home_content.getCurrentTextColor());
        assertEquals(3, home.loopCount);

        // Ten further minutes would be two hundred ticks, yet the page and the count stay put, so
        // the carousel stops after its third selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(0, home.banner_home.getCurrentItem());
        assertEquals(3, home.loopCount);
    }

    @Test
    public void bannerTapWithCameraPermissionOpensOneCameraScreenPerResume() {
        grantCamera();
        start();
        // With the permission already granted, a banner tap opens its screen at once, without a
        // dialog.
        tapBanner(0);
        assertEquals(0, assertOpened(TestCameraActivity.class, 8, "一寸", 295, 413, 25, 35, "无要求").requestCode);
        // A second tap before the activity resumes again starts nothing.
        tapBanner(0);
        assertNull(nextStarted());

        // Pausing and resuming re-arms the banner, so a tap on page 1 opens CameraActivity.
        controller.pause().resume();
        tapBanner(1);
        assertOpened(CameraActivity.class, 3, "国家公务员", 413, 531, 35, 45, "近期免冠照");
    }

    @Test
    public void bannerTapWithoutPermissionAsksAndOpensOnGrant() {
        start();
        tapBanner(1);
        // Without the permission the tap first shows an explaining dialog and starts nothing until
        // that dialog is confirmed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());
        confirmPermission();

        // Robolectric never answers a permission request, so the test calls the activity's result
        // callback directly, with the same code 103.
        activity.onRequestPermissionsResult(103, new String[]{Manifest.permission.CAMERA}, new int[]{GRANTED});
        assertEquals(0, assertOpened(CameraActivity.class, 3, "国家公务员", 413, 531, 35, 45, "近期免冠照").requestCode);
    }

    @Test
    public void bannerTapWithoutPermissionShowsToastOnDenialOrCancel() {
        start();
        tapBanner(0);
        confirmPermission();
        // A denied result starts nothing and shows the no-permission toast.
        activity.onRequestPermissionsResult(103, new String[]{Manifest.permission.CAMERA}, new int[]{DENIED});
        assertNull(nextStarted());
        assertToastNoPermission();

        // Cleared so that the next assertion can only pass on a new toast.
        ShadowToast.reset();
        tapBanner(0);
        // Cancelling at the dialog ends the flow with the same toast and no screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(nextStarted());
        assertToastNoPermission();
    }

    @Test
    public void comicFaceBannerOpensTheFunctionWithoutAskingForTheCamera() {
        start();
        tapBanner(2);
        // Page 2 goes straight to its screen: no dialog has been shown in this test at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicFaceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("漫画脸", intent.getStringExtra("name"));
        assertFalse(home.actionInProgress);
    }

    @Test
    public void settingsAndHistoryButtonsShareTheOneSecondGuard() throws InterruptedException {
        start();
        // The settings and history buttons share a one-second guard, so history clicked right
        // after settings starts nothing.
        click(home.tv_start_make);
        assertEquals(SettingActivity.class.getName(), nextStarted().intent.getComponent().getClassName());
        click(activity.findViewById(R.id.tv_home_history));
        assertNull(nextStarted());

        // A real one-second wait, so the guard's interval has passed when history is clicked
        // again.
        Thread.sleep(1000);
        click(activity.findViewById(R.id.tv_home_history));
        assertEquals(HistoryTwoActivity.class.getName(), nextStarted().intent.getComponent().getClassName());
    }

    @Test
    public void updateBadgeReplacesTheRedDot() {
        // Both the new-version flag and a remote policy that differs from the stored one are set;
        // the update badge wins, and the red dot becomes INVISIBLE rather than GONE.
        App.hasNewVersion = true;
        BFYConfig.otherParams.put("PrivacyPolicy", "2");
        start();
        assertEquals(View.VISIBLE, home.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, home.iv_red.getVisibility());
    }

    @Test
    public void redDotShowsWhileTheStoredPrivacyPolicyDiffersFromTheRemoteOne() {
        // Writes to the same "p_2" preferences file that p_2 reads, so the stored policy is "1"
        // against a remote "2"; commit writes it synchronously, before start() reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("p_2", Context.MODE_PRIVATE)
                .edit().putString("PrivacyPolicy", "1").commit();
        BFYConfig.otherParams.put("PrivacyPolicy", "2");
        start();
        assertEquals(View.VISIBLE, home.iv_red.getVisibility());
        assertEquals(View.GONE, home.iv_new_update.getVisibility());

        // The remote value now matches the stored one, and after a resume the dot hides, which
        // shows the comparison is made on every resume, not only at creation.
        BFYConfig.otherParams.put("PrivacyPolicy", "1");
        controller.pause().resume();
        assertEquals(View.INVISIBLE, home.iv_red.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void topBarShowsOnALongScreen() {
        start();
        assertEquals(View.VISIBLE, home.ll_top.getVisibility());
    }

    @Test
    public void certificateItemsOpenCameraAndCropByType() {
        start();
        // With no selectedItem, neither launcher starts anything.
        home.launchCamera();
        home.launchCrop();
        assertNull(nextStarted());

        // Item 0, type 8, goes to TestCameraActivity for the camera and to PostCropActivity for
        // cropping, while item 4, type 1, uses CameraActivity and CropActivity.
        home.selectedItem = home.certificateItems.get(0);
        home.launchCamera();
        assertOpened(TestCameraActivity.class, 8, "一寸", 295, 413, 25, 35, "无要求");
        Dialog popup = new Dialog(activity);
        popup.show();
        // launchCrop closes an open popup layer before starting its screen, which the dismissed
        // dialog shows.
        home.popupLayer = new AnyLayer(popup);
        home.launchCrop();
        assertFalse(popup.isShowing());
        assertOpened(PostCropActivity.class, 8, "一寸", 295, 413, 25, 35, "无要求");

        home.selectedItem = home.certificateItems.get(4);
        home.launchCamera();
        assertOpened(CameraActivity.class, 1, "驾照", 260, 378, 22, 32, "白底，六个月内近照");
        home.launchCrop();
        assertOpened(CropActivity.class, 1, "驾照", 260, 378, 22, 32, "白底，六个月内近照");
    }

    @Test
    public void permissionResultsOpenCameraOrGalleryOrShowToast() {
        start();
        home.selectedItem = home.certificateItems.get(2);
        // A granted 101 result opens the camera for the selected item, here item 2 of type 0.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{GRANTED});
        assertOpened(CameraActivity.class, 0, "一寸", 295, 413, 25, 35, "无要求");

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A granted 102 result opens the system image picker over external images instead of the
        // camera.
        activity.onRequestPermissionsResult(102, storage, new int[]{GRANTED});
        ShadowActivity.IntentForResult gallery = nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        // The picker is started with request code 101, so that 101 here is the gallery request,
        // not the camera permission code.
        assertEquals(101, gallery.requestCode);

        activity.onRequestPermissionsResult(102, storage, new int[]{DENIED});
        // A denied 102 result starts nothing and shows the no-permission toast.
        assertNull(nextStarted());
        assertToastNoPermission();
    }
}
