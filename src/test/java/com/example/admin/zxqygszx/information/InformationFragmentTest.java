package com.example.admin.zxqygszx.information;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.example.admin.zxqygszx.MainActivity;
import com.example.admin.zxqygszx.Pages;
import com.example.admin.zxqygszx.R;
import com.example.admin.zxqygszx.information.activity.InformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void open() {
        main = Pages.main();
        list = (RecyclerView) main.findViewById(R.id.lRecyclerView);
    }

    @Test
    public void showsFourEntriesAndATapOpensTheDetailPage() {
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("工资收入型\n" + main.getString(R.string.describe) + "\n1908\n", Pages.texts(list.getChildAt(0)));
        assertTrue(Pages.texts(list.getChildAt(1)).startsWith("企业利润型"));

        list.getChildAt(1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), started.getComponent().getClassName());
        InformationActivity detail = Robolectric.buildActivity(InformationActivity.class, started).setup().get();
        assertEquals("咨询详情", ((TextView) detail.findViewById(R.id.toolbar_text)).getText().toString());
        Pages.back(detail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPullDownAtTheTopRefreshesAndTheRefreshEnds() {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 450, 0));
        assertTrue(list.getTranslationY() > 0);
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 450, 0));
        assertEquals(0, list.getTranslationY(), 0);
    }
}
