package com.velvaza.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类: inflates getLayoutId(), then initData(view); a LifecycleProvider for execute(..., this).
 * lazyLoad() runs when the page first becomes visible, and each time it does when isLazyLoadOnEachOnVisible().
 * Written in Java so that subclasses may declare initData's view as View or View?.
 */
public abstract class BaseFragment extends RxFragment {

    protected Context mContext;

    private boolean loaded;

    public abstract int getLayoutId();

    public abstract void initData(View view);

    protected void lazyLoad() {
    }

    protected boolean isLazyLoadOnEachOnVisible() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) onVisible();
    }

    private void onVisible() {
        if (!loaded || isLazyLoadOnEachOnVisible()) {
            loaded = true;
            lazyLoad();
        }
    }
}
