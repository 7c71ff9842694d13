package com.example.admin.zxqygszx;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 功能:    所有页面的基类：设置布局，再初始化控件和监听
 */
public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        initView();
        initListener();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected abstract int getLayoutID();
}
