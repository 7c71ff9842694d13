package com.example.admin.zxqygszx.home.activity;

import android.widget.TextView;

import com.example.admin.zxqygszx.Pages;
import com.example.admin.zxqygszx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SocialActivityTest {
    @Test
    public void showsItsTitleAndTheIntroduction() {
        SocialActivity social = Pages.tap(Pages.main(), R.id.main_social, SocialActivity.class);
        assertEquals("社保介绍", ((TextView) social.findViewById(R.id.toolbar_text)).getText().toString());
        assertTrue(Pages.texts(social.getWindow().getDecorView()).contains("养老保险"));
    }
}
