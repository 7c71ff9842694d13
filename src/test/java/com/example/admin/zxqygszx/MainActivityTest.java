package com.example.admin.zxqygszx;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.admin.zxqygszx.home.activity.HomeActivity;
import com.example.admin.zxqygszx.home.activity.LoanActivity;
import com.example.admin.zxqygszx.home.activity.SocialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsThreeEntriesAndTheInformationListAndOpensEachPage() {
        MainActivity main = Pages.main();
        assertEquals("银行开户", ((TextView) main.findViewById(R.id.main_home)).getText().toString());
        assertEquals("计算利率", ((TextView) main.findViewById(R.id.main_loan)).getText().toString());
        assertEquals("社保介绍", ((TextView) main.findViewById(R.id.main_social)).getText().toString());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.lRecyclerView)).getAdapter().getItemCount());

        // each page opens from its entry, and its toolbar's back icon closes it
        for (Activity page : new Activity[]{Pages.tap(main, R.id.main_home, HomeActivity.class),
                Pages.tap(main, R.id.main_loan, LoanActivity.class),
                Pages.tap(main, R.id.main_social, SocialActivity.class)}) {
            Pages.back(page);
            assertTrue(page.isFinishing());
        }
    }
}
