package com.example.admin.zxqygszx.information.bean;

/**
 * 功能:    咨询列表的一条：图片、标题、描述(字符串资源id)、人数
 */
public class InformationBean {
    private int image;
    private String title;
    private int describe;
    private int number;

    public InformationBean(int image, String title, int describe, int number) {
        this.image = image;
        this.title = title;
        this.describe = describe;
        this.number = number;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getDescribe() {
        return describe;
    }

    public int getNumber() {
        return number;
    }
}
