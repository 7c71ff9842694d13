package com.example.admin.zxqygszx;

import android.app.Application;

import org.xutils.x;

/**
 * 功能:    初始化xUtils，HttpUtils的请求都经过它
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
