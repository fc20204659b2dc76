package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for the base fragment of the vendor's app library, which no registry here serves.
 * It inflates {@link #getBaseLayoutId()}, binds ButterKnife and then calls {@link #initBaseView}.
 */
public abstract class BFYBaseFragment extends Fragment {

    private Unbinder unbinder;

    public abstract int getBaseLayoutId();

    public abstract void initBaseView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getBaseLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initBaseView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
