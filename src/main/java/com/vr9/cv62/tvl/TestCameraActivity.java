package com.vr9.cv62.tvl;

/**
 * 半身照拍照: stands in for the portrait camera screen, which is not rebuilt here. Like
 * CameraActivity, it only shows the title it was opened with.
 */
public class TestCameraActivity extends CameraActivity {
}
