package com.example.admin.zxqygszx.bean;

/**
 * 功能:    提交用户信息后服务器返回的数据
 */
public class SubmitBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
