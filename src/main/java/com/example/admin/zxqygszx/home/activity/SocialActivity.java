/*
 * Shows the static social-insurance introduction from activity_socia; the code only titles the
 * toolbar 社保介绍 and makes its back arrow close the page.
 */
package com.example.admin.zxqygszx.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.admin.zxqygszx.BaseActivity;
import com.example.admin.zxqygszx.R;

/**
 * 功能:    首页的社保介绍页面
 */
public class SocialActivity extends BaseActivity{
    private Toolbar toolbar;
    private TextView toolText,text;
    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.tool_bar);
        toolText = findViewById(R.id.toolbar_text);
        toolText.setText("社保介绍");
        toolbar.setNavigationIcon(R.mipmap.tc);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes just this page, so the activity beneath it in the back stack is
                // shown again.
                SocialActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_socia;
    }
}
