/*
 * Fixes the start order for every screen: set the subclass's layout, bind its @BindView fields,
 * then call initView, which may use those fields.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);
}
