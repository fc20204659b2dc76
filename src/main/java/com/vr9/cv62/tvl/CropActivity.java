package com.vr9.cv62.tvl;

/**
 * 裁剪: stands in for the cropping screen, which is not rebuilt here. Like
 * CameraActivity, it only shows the title it was opened with.
 */
public class CropActivity extends CameraActivity {
}
