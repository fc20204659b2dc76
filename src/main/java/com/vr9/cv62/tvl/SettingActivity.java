/*
 * Inflates activity_setting and binds nothing further, so initView stays empty.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

// 设置: a plain screen
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
