/*
 * Shows a plain layout whose title comes from the intent's title extra; CropActivity,
 * PostCropActivity and TestCameraActivity inherit this behaviour unchanged.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 拍照: stands in for the camera screen, which drives a device and is not rebuilt here. It shows
 * the title it was opened with; the other extras are the spec the photo would be taken to.
 */
public class CameraActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayout() {
        return R.layout.activity_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing title extra gives null, which TextView shows as empty text.
        tv_title.setText(getIntent().getStringExtra("title"));
    }
}
