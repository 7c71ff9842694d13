package com.example.admin.zxqygszx.http;

/**
 * 功能:    服务器接口地址
 */
public enum CallUrls {
    PFURL1("/apply");   //提交开户信息

    /** 服务器地址，可用系统属性 zxqygszx.server 指定，默认是本机 */
    private static final String SERVER = "zxqygszx.server";
    private final String path;

    CallUrls(String path) {
        this.path = path;
    }

    public String getUrl() {
        return System.getProperty(SERVER, "http://127.0.0.1:8080") + path;
    }
}
