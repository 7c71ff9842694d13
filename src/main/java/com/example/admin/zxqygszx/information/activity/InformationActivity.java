/*
 * Detail screen whose toolbar shows a title and a navigation icon that closes the activity.
 */
package com.example.admin.zxqygszx.information.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.admin.zxqygszx.BaseActivity;
import com.example.admin.zxqygszx.R;

public class InformationActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolText;
    @Override
    protected void initView() {
        super.initView();
        toolbar=findViewById(R.id.tool_bar);
        toolText=findViewById(R.id.toolbar_text);
        toolText.setText("咨询详情");

        toolbar.setNavigationIcon(R.mipmap.tc);
        // The navigation icon calls finish(), so the activity closes and the screen that started
        // it shows again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected int getLayoutID() {
        // The layout must contain the tool_bar and toolbar_text ids that initView looks up.
        return R.layout.activity_information;
    }
}
