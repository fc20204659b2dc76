package com.vr9.cv62.tvl;

/**
 * 半身照裁剪: stands in for the portrait cropping screen, which is not rebuilt here. Like
 * CameraActivity, it only shows the title it was opened with.
 */
public class PostCropActivity extends CameraActivity {
}
