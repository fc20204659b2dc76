/*
 * Builds the home screen: a three-page banner of photo presets with matching indicator dots, a
 * header whose text, colours and background follow the selected page, and a fixed list of six
 * certificate presets. Tapping a banner page either opens a separate function through the hosting
 * activity or, once camera permission is held, starts a camera screen with the preset's sizes,
 * background and print values as intent extras. The permission-result handler, launchCamera and
 * launchCrop send the same eight extras, taken from either selectedBanner or selectedItem. Two
 * guards stop repeated launches: actionInProgress, cleared in every onResume, and a one-second
 * click window shared by the settings and history buttons.
 */
package com.vr9.cv62.tvl.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.ms.banner.Banner;
import com.vr9.cv62.tvl.CameraActivity;
import com.vr9.cv62.tvl.CropActivity;
import com.vr9.cv62.tvl.HistoryTwoActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.PostCropActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SettingActivity;
import com.vr9.cv62.tvl.TestCameraActivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.CertificateType;
import com.vr9.cv62.tvl.bean.HomeBanner;

import f.d.a.a.p_2;
import app.photo.core.common.listener.OnBannerItemListener;
import app.photo.core.common.dialog.PermissionDialog;
import app.photo.core.common.util.LayoutUtil;
import app.photo.core.common.util.GalleryUtil;
import app.photo.core.common.util.EventUtil;
import app.photo.core.common.adapter.BannerHolderCreator;

import java.util.ArrayList;

import per.goweii.anylayer.AnyLayer;

public class HomeFragment extends BFYBaseFragment {

    @BindView(R.id.banner_home)
    public Banner banner_home;
    @BindView(R.id.ll_point_group)
    public LinearLayout ll_point_group;
    /**
     * Index of the last banner page reported by onPageSelected.
     */
    public int currentPage;
    @BindView(R.id.csl_home_bg)
    public ConstraintLayout csl_home_bg;
    @BindView(R.id.tv_start_make)
    public ImageView tv_start_make;
    @BindView(R.id.tv_home_title)
    public TextView tv_home_title;
    @BindView(R.id.tv_home_content)
    public TextView tv_home_content;
    @BindView(R.id.iv_red)
    public ImageView iv_red;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    /**
     * Only touched by launchCrop, which dismisses it when it is showing before opening a crop
     * screen.
     */
    public AnyLayer popupLayer;
    public ArrayList<HomeBanner> banners = new ArrayList<>();
    public ArrayList<CertificateType.ItemsBean> certificateItems = new ArrayList<>();
    /**
     * Set on every banner tap and read again by onRequestPermissionsResult when a camera grant
     * arrives with a request code other than 101, so it must still hold the tapped page at that
     * point.
     */
    public HomeBanner selectedBanner;
    /**
     * Certificate preset read by launchCamera and launchCrop; both return without doing anything
     * while it is null.
     */
    public CertificateType.ItemsBean selectedItem;
    /**
     * Counts page selections until the third one, which calls b(Integer.MAX_VALUE) and sets the
     * count to 3. Later selections keep incrementing from 3 (4, 5, …), so the value equals 2 only
     * once and the call is never repeated.
     */
    public int loopCount = 0;
    /**
     * Shared by both buttons in onViewClicked, so a tap on either one blocks the other for one
     * second as well.
     */
    public long lastClickTime = 0L;
    /**
     * Set just before a banner tap starts a camera screen and cleared in onResume, so a second tap
     * before the user comes back is ignored.
     */
    public boolean actionInProgress = false;//防止重复打开相机

    /**
     * 获取布局id
     *
     * @return Layout
     */
    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState
     */
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // When a newer version is flagged, the update icon replaces the red dot, and onResume then
        // leaves the red dot hidden.
        if (App.hasNewVersion) {
            showUpdateBadge();
        }

        // The top bar is only ever made visible here; otherwise it keeps the visibility set in the
        // layout.
        if (LayoutUtil.shouldShowTopBar(requireActivity())) {
            ll_top.setVisibility(View.VISIBLE);
        }

        //首页轮播图
        for (int i = 0; i < 3; i++) {
            HomeBanner banner = new HomeBanner();
            if (i == 0) {
                banner.setResSrc(R.mipmap.icon_social_avatar);
                banner.setTitle("个人形象照");
                banner.setContent("打造职场美好初印象");
                banner.setType(8);
            } else if (i == 1) {
                banner.setResSrc(R.mipmap.pic_home_exam);
                banner.setTitle("职业考试");
                banner.setContent("向前向上·步履不停");
                banner.setType(3);
                banner.setItemTitle("国家公务员");
                banner.setPrintWidth(35);
                banner.setPrintHeight(45);
                banner.setPixelWidth(413);
                banner.setPixelHeight(531);
                banner.setFileSize("无");
                banner.setBackground("近期免冠照");
            } else if (i == 2) {
                banner.setResSrc(R.mipmap.pic_home_resume);
                banner.setTitle("简历照片");
                banner.setContent("提升HR好感度·求职必备");
                banner.setType(2);
            }
            // 职业考试 keeps its own size
            if (i != 1) {
                // For example, index 0 ends up with a 25 x 35 print size and 295 x 413 pixels,
                // while index 1 keeps 35 x 45 and 413 x 531.
                banner.setItemTitle("一寸");
                banner.setPrintWidth(25);
                banner.setPrintHeight(35);
                banner.setPixelWidth(295);
                banner.setPixelHeight(413);
                banner.setFileSize("60KB-200KB");
                banner.setBackground("无要求");
            }
            banner.setPrintStandard(8);
            banners.add(banner);
        }
        BannerHolderCreator bannerAdapter = new BannerHolderCreator();
        // Only clicks are handled; page changes are tracked by the separate page listener below.
        bannerAdapter.setOnItemListener(new OnBannerItemListener() {
            @Override
            public void onItemSelected(int position) {

            }

            @Override
            public void onItemClick(int position) {
                selectedBanner = banners.get(position);
                if (selectedBanner == null) return;
                // Page 2 never reaches the camera path. The hosting activity must be MainActivity,
                // otherwise this cast throws ClassCastException.
                if (position == 2) {//漫画脸
                    ((MainActivity) requireContext()).openFunction("漫画脸", "", "");
                    return;
                }
                // Without camera permission, an explanation dialog appears first. Confirming
                // requests the permission with code 103, and that grant is handled by the non-101
                // branch of onRequestPermissionsResult using selectedBanner.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog.show(requireActivity(), 1, new PermissionDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, 103);
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(requireActivity(), getResources().getString(R.string.no_permission), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Drops repeat taps while a camera screen opened by an earlier tap has not yet
                    // returned to this fragment.
                    if (actionInProgress) return;
                    actionInProgress = true;
                    // Each preset type logs its own pair of analytics events; a type outside 8, 3
                    // and 2 logs nothing but still opens the camera.
                    if (selectedBanner.getType() == 8) {
                        EventUtil.onEvent(requireActivity(), "026_.2.0.0_function3");
                        EventUtil.onClickEvent(requireActivity(), "click_poster_image");
                    } else if (selectedBanner.getType() == 3) {
                        EventUtil.onEvent(requireActivity(), "027_.2.0.0_function4");
                        EventUtil.onClickEvent(requireActivity(), "click_poster_exam");
                    } else if (selectedBanner.getType() == 2) {
                        EventUtil.onEvent(requireActivity(), "028_.2.0.0_function5");
                        EventUtil.onClickEvent(requireActivity(), "click_poster_resume");
                    }
                    Intent intent;
                    // Routing depends on an exact title match: page 0 opens TestCameraActivity and
                    // the others open CameraActivity, so editing that title text changes which
                    // screen opens.
                    if (selectedBanner.getTitle().equals("个人形象照")) {
                        intent = new Intent(requireActivity(), TestCameraActivity.class);
                    } else {
                        intent = new Intent(requireActivity(), CameraActivity.class);
                    }
                    intent.putExtra("type", selectedBanner.getType());
                    intent.putExtra("title", selectedBanner.getItemTitle());
                    intent.putExtra("pixelWidth", selectedBanner.getPixelWidth());
                    intent.putExtra("pixelHeight", selectedBanner.getPixelHeight());
                    intent.putExtra("printWidth", selectedBanner.getPrintWidth());
                    intent.putExtra("printHeight", selectedBanner.getPrintHeight());
                    intent.putExtra("background", selectedBanner.getBackground());
                    intent.putExtra("printStandard", selectedBanner.getPrintStandard());
                    // The screen is started through the activity, so its result (request code 0)
                    // is delivered to the activity's onActivityResult rather than the fragment's.
                    requireActivity().startActivityForResult(intent, 0);
                }
            }
        });
        // With the three presets, banners.size() - 1 evaluates to 2.
        banner_home.a(banners, bannerAdapter).a(0).c(banners.size() - 1).g();


        // Adds one 15 x 15 px dot per banner, with a 30 px left gap on every dot but the first.
        // Only the first dot is enabled, matching page 0 at start.
        for (int i = 0; i < banners.size(); i++) {
            ImageView point = new ImageView(requireActivity());
            point.setBackgroundResource(R.drawable.point_download_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            if (i == 0) {
                point.setEnabled(true);
            } else {
                point.setEnabled(false);
                layoutParams.leftMargin = 30;
            }
            layoutParams.gravity = Gravity.CENTER;
            point.setLayoutParams(layoutParams);
            ll_point_group.addView(point);
        }

        banner_home.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The listener can fire after the fragment has detached. Returning early here
                // keeps getResources() from throwing IllegalStateException and avoids touching
                // unbound views.
                if (!isAdded()) return;
                if (ll_point_group == null) return;
                currentPage = position;
                // Enables the selected dot and disables the other two by fixed index. This relies
                // on exactly three dots and positions 0 to 2; any other position makes getChildAt
                // return null.
                ll_point_group.getChildAt(position).setEnabled(true);
                if (position == 0) {
                    ll_point_group.getChildAt(1).setEnabled(false);
                    ll_point_group.getChildAt(2).setEnabled(false);
                    csl_home_bg.setBackgroundResource(R.mipmap.bg_social_avatar);
                    tv_home_title.setText("个人形象照");
                    tv_home_title.setTextColor(getResources().getColor(R.color.text_image));
                    tv_home_content.setTextColor(getResources().getColor(R.color.text_image60));
                    tv_home_content.setText("打造职场美好初印象");
                    tv_start_make.setImageResource(R.mipmap.icon_setting_n);
                } else if (position == 1) {
                    ll_point_group.getChildAt(0).setEnabled(false);
                    ll_point_group.getChildAt(2).setEnabled(false);
                    csl_home_bg.setBackgroundResource(R.mipmap.bg_home_exam);
                    tv_home_title.setText("职业考试");
                    tv_home_content.setText("向前向上·步履不停");
                    tv_home_title.setTextColor(getResources().getColor(R.color.text_exam));
                    tv_home_content.setTextColor(getResources().getColor(R.color.text_exam60));
                    tv_start_make.setImageResource(R.mipmap.icon_setting_exam);
                } else if (position == 2) {
                    ll_point_group.getChildAt(0).setEnabled(false);
                    ll_point_group.getChildAt(1).setEnabled(false);
                    csl_home_bg.setBackgroundResource(R.mipmap.bg_home_resume);
                    // Page 2's header describes the comic-face function opened by the click
                    // branch, not the resume preset's own title, and it uses a literal ARGB colour
                    // instead of a resource.
                    tv_home_title.setText("国潮漫画脸");
                    tv_home_content.setText("一键换风格");
                    tv_home_title.setTextColor(0xFFFF6D94);
                    tv_home_content.setTextColor(0xFFFF6D94);
                    tv_start_make.setImageResource(R.mipmap.icon_setting_resume);
                }

                Log.e("2006", "onPageSelected: " + loopCount);
                // On the third selection (count values 0, 1, 2) the one-time call is made; after
                // that the count only grows.
                if (loopCount == 2) {
                    loopCount = 3;
                    banner_home.b(Integer.MAX_VALUE);
                } else {
                    loopCount++;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds the six fixed certificate presets, each with print and pixel sizes, a file-size
        // note, a background note and a print standard. Type 8 (the first) is the one launchCamera
        // and launchCrop send to their alternate screens.
        for (int i = 0; i < 6; i++) {
            CertificateType.ItemsBean item = new CertificateType.ItemsBean();
            if (i == 0) {
                item.setShowName("半身照");
                item.setType(8);
                item.setItemTitle("一寸");
                item.setPrintWidth(25);
                item.setPrintHeight(35);
                item.setPixelWidth(295);
                item.setPixelHeight(413);
                item.setFileSize("60KB-200KB");
                item.setBackground("无要求");
                item.setPrintStandard(8);
            } else if (i == 1) {
                item.setShowName("社保照片");
                item.setType(1);
                item.setItemTitle("社保卡");
                item.setPrintWidth(26);
                item.setPrintHeight(32);
                item.setPixelWidth(358);
                item.setPixelHeight(441);
                item.setFileSize("14KB-20KB");
                item.setBackground("白底，头部占照片尺寸的2/3");
                item.setPrintStandard(8);
            } else if (i == 2) {
                item.setShowName("一寸");
                item.setType(0);
                item.setItemTitle("一寸");
                item.setPrintWidth(25);
                item.setPrintHeight(35);
                item.setPixelWidth(295);
                item.setPixelHeight(413);
                item.setFileSize("60KB-200KB");
                item.setBackground("无要求");
                item.setPrintStandard(8);
            } else if (i == 3) {
                item.setShowName("二寸");
                item.setType(0);
                item.setItemTitle("二寸");
                item.setPrintWidth(35);
                item.setPrintHeight(49);
                item.setPixelWidth(413);
                item.setPixelHeight(579);
                item.setFileSize("2M-5M");
                item.setBackground("无");
                item.setPrintStandard(4);
            } else if (i == 4) {
                item.setShowName("驾驶证照片");
                item.setType(1);
                item.setItemTitle("驾照");
                item.setPrintWidth(22);
                item.setPrintHeight(32);
                item.setPixelWidth(260);
                item.setPixelHeight(378);
                item.setFileSize("无");
                item.setBackground("白底，六个月内近照");
                item.setPrintStandard(8);
            } else {
                item.setShowName("签证照");
                item.setType(1);
                item.setItemTitle("护照");
                item.setPrintWidth(33);
                item.setPrintHeight(48);
                item.setPixelWidth(390);
                item.setPixelHeight(567);
                item.setFileSize("无");
                item.setBackground("白底，有衣领，六个月内近照");
                item.setPrintStandard(4);
            }
            // All presets start unselected.
            item.setSelect(false);
            certificateItems.add(item);
        }
    }

    /**
     * Hides the privacy red dot and shows the new-update icon; called from initBaseView when
     * App.hasNewVersion is set.
     */
    public final void showUpdateBadge() {
        iv_red.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons share one debounce window. For example, settings tapped at t = 5000 ms and
     * history at t = 5600 ms gives a difference of 600 < 1000, so the history tap is ignored and
     * lastClickTime stays 5000.
     */
    @OnClick({R.id.tv_start_make, R.id.tv_home_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_make:
                if ((System.currentTimeMillis() - lastClickTime) < 1000L) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                startActivity(new Intent(requireActivity(), SettingActivity.class));
                break;
            case R.id.tv_home_history:
                if ((System.currentTimeMillis() - lastClickTime) < 1000L) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Started from the fragment, so the result with code 0 comes back to this
                // fragment.
                startActivityForResult(new Intent(requireContext(), HistoryTwoActivity.class), 0);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0) {
            // The same value 101 marks the camera request that uses selectedItem and is also the
            // request code passed to the gallery.
            int REQUEST_CODE_CAMERA = 101;
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == REQUEST_CODE_CAMERA) {
                        launchCamera();
                    } else {
                        // This path repeats the banner tap's routing and extras but does not check
                        // or set actionInProgress.
                        Intent intent;
                        if (selectedBanner.getTitle().equals("个人形象照")) {
                            intent = new Intent(requireActivity(), TestCameraActivity.class);
                        } else {
                            intent = new Intent(requireActivity(), CameraActivity.class);
                        }
                        intent.putExtra("type", selectedBanner.getType());
                        intent.putExtra("title", selectedBanner.getItemTitle());
                        intent.putExtra("pixelWidth", selectedBanner.getPixelWidth());
                        intent.putExtra("pixelHeight", selectedBanner.getPixelHeight());
                        intent.putExtra("printWidth", selectedBanner.getPrintWidth());
                        intent.putExtra("printHeight", selectedBanner.getPrintHeight());
                        intent.putExtra("background", selectedBanner.getBackground());
                        intent.putExtra("printStandard", selectedBanner.getPrintStandard());
                        requireActivity().startActivityForResult(intent, 0);
                    }
                } else {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.no_permission), Toast.LENGTH_SHORT).show();
                }
            } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery result arrives under request code 101 in whatever receives
                    // results for requireActivity().
                    GalleryUtil.openGallery(requireActivity(), REQUEST_CODE_CAMERA);
                } else {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.no_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens the camera for selectedItem: type 8 goes to TestCameraActivity and every other type to
     * CameraActivity, with the same eight extras as the banner path. It starts from the fragment,
     * so the result with code 0 returns here.
     */
    public final void launchCamera() {
        if (selectedItem == null) return;
        Intent intent;
        if (8 == selectedItem.getType()) {//半身照
            intent = new Intent(requireActivity(), TestCameraActivity.class);
        } else {
            intent = new Intent(requireActivity(), CameraActivity.class);
        }
        intent.putExtra("type", selectedItem.getType());
        intent.putExtra("title", selectedItem.getItemTitle());
        intent.putExtra("pixelWidth", selectedItem.getPixelWidth());
        intent.putExtra("pixelHeight", selectedItem.getPixelHeight());
        intent.putExtra("printWidth", selectedItem.getPrintWidth());
        intent.putExtra("printHeight", selectedItem.getPrintHeight());
        intent.putExtra("background", selectedItem.getBackground());
        intent.putExtra("printStandard", selectedItem.getPrintStandard());
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the crop screen for selectedItem after closing popupLayer if it is showing. Type 8
     * goes to PostCropActivity and all other types to CropActivity, with the same extras and
     * request code 0 as launchCamera.
     */
    public void launchCrop() {
        if (selectedItem == null) return;
        if (popupLayer != null && popupLayer.isShow()) {
            popupLayer.dismiss();
        }
        Intent intent;
        if (8 == selectedItem.getType()) {//半身照
            intent = new Intent(requireActivity(), PostCropActivity.class);
        } else {
            intent = new Intent(requireActivity(), CropActivity.class);
        }
        intent.putExtra("type", selectedItem.getType());
        intent.putExtra("title", selectedItem.getItemTitle());
        intent.putExtra("pixelWidth", selectedItem.getPixelWidth());
        intent.putExtra("pixelHeight", selectedItem.getPixelHeight());
        intent.putExtra("printWidth", selectedItem.getPrintWidth());
        intent.putExtra("printHeight", selectedItem.getPrintHeight());
        intent.putExtra("background", selectedItem.getBackground());
        intent.putExtra("printStandard", selectedItem.getPrintStandard());
        startActivityForResult(intent, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check is skipped while a new version is flagged, so the update icon shown by
        // showUpdateBadge is not joined by the red dot.
        if (!App.hasNewVersion) {
            // The stored "PrivacyPolicy" value is compared with the remote config value of the
            // same key, and the red dot is visible only when the two strings differ.
            String storedPolicy = p_2.a().a("PrivacyPolicy", "");
            String remotePolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            iv_red.setVisibility(storedPolicy.equals(remotePolicy) ? View.INVISIBLE : View.VISIBLE);
        }
        // Re-arms banner taps each time the fragment comes back to the foreground, including the
        // return from a camera screen.
        actionInProgress = false;
    }
}
