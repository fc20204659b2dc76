/*
 * Hosts HomeFragment in fl_main, opens online functions on ComicFaceActivity with the function's
 * name, and passes permission results on to the fragment.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import comicface.ComicFaceActivity;

public class MainActivity extends BaseActivity {

    public HomeFragment homeFragment;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // homeFragment is set here during onCreate, before any permission result can arrive, so
        // the forwarding below has a target.
        homeFragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, homeFragment).commit();
    }

    /**
     * Opens an online function by name. The comic-face service can't be reached here, so its
     * stand-in screen is opened with the name.
     */
    public void openFunction(String name, String url, String params) {
        Intent intent = new Intent(this, ComicFaceActivity.class);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    // HomeFragment asks for permissions through this activity, so the results are handed on to it
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls the fragment directly with the unchanged arguments, after the activity's own
        // handling.
        homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
