/*
 * Shows the bank-account entry page: a toolbar titled 银行开户 whose back arrow closes the page, and
 * two tappable rows. initView finds the views and initListener then wires the rows, so it relies
 * on zcgrLayout and zcgsLayout already being set. Either row opens SubActivity with no extras, so
 * the next page cannot tell which row was tapped.
 */
package com.example.admin.zxqygszx.home.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.zxqygszx.BaseActivity;
import com.example.admin.zxqygszx.R;

/**
 * 功能:    首页的银行开户页面
 */
public class HomeActivity extends BaseActivity{
    private Toolbar toolbar;
    private TextView toolText;
    private LinearLayout zcgrLayout,zcgsLayout;
    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.tool_bar);
        toolText = findViewById(R.id.toolbar_text);
        toolText.setText("银行开户");
        toolbar.setNavigationIcon(R.mipmap.tc);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.finish();
            }
        });
        zcgrLayout = findViewById(R.id.zc_gr);
        zcgsLayout = findViewById(R.id.zc_gs);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both rows start the same SubActivity screen on top of this one; finishing that page
        // shows this one again.
        zcgrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this,SubActivity.class));
            }
        });
        zcgsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this,SubActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home;
    }
}
