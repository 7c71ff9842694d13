package com.example.admin.zxqygszx;

import android.content.Intent;
import android.view.View;

import com.example.admin.zxqygszx.home.activity.HomeActivity;
import com.example.admin.zxqygszx.home.activity.LoanActivity;
import com.example.admin.zxqygszx.home.activity.SocialActivity;

/**
 * 功能:    首页：银行开户、计算利率、社保介绍三个入口，下面是咨询列表
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void initListener() {
        super.initListener();
        open(R.id.main_home, HomeActivity.class);
        open(R.id.main_loan, LoanActivity.class);
        open(R.id.main_social, SocialActivity.class);
    }

    private void open(int id, final Class<?> page) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, page));
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }
}
