package com.example.admin.zxqygszx.home.activity;

import android.app.Dialog;
import android.widget.EditText;

import com.example.admin.zxqygszx.Pages;
import com.example.admin.zxqygszx.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {
    private AppServer server;
    private HomeActivity home;

    @Before
    public void open() throws Exception {
        server = new AppServer(0);
        System.setProperty("zxqygszx.server", server.url());
        home = Pages.tap(Pages.main(), R.id.main_home, HomeActivity.class);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("zxqygszx.server");
    }

    private SubActivity fill(String phone, String name, String qy, String hy, String szd) {
        SubActivity sub = Pages.tap(home, R.id.zc_gs, SubActivity.class);
        ((EditText) sub.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) sub.findViewById(R.id.et_name)).setText(name);
        ((EditText) sub.findViewById(R.id.et_qy)).setText(qy);
        ((EditText) sub.findViewById(R.id.et_hy)).setText(hy);
        ((EditText) sub.findViewById(R.id.et_szd)).setText(szd);
        return sub;
    }

    @Test
    public void bothEntriesOpenTheFormAndBackClosesIt() {
        Pages.tap(home, R.id.zc_gr, SubActivity.class);
        SubActivity sub = Pages.tap(home, R.id.zc_gs, SubActivity.class);
        Pages.back(sub);
        assertTrue(sub.isFinishing());
    }

    @Test
    public void aFilledFormReachesTheServerAndTheDialogClosesThePage() throws Exception {
        final SubActivity sub = fill("13800138000", "张三", "某某公司", "餐饮", "北京");
        sub.findViewById(R.id.btn_send).performClick();
        Pages.await(() -> ShadowDialog.getLatestDialog() != null);

        AppServer.Received request = server.requests.get(0);
        assertEquals("/apply", request.path());
        JSONObject body = new JSONObject(request.body());
        assertEquals(sub.getString(R.string.app_name), body.getString("bagName"));
        assertEquals("android", body.getString("channel"));
        assertEquals("13800138000", body.getString("mobile"));
        assertEquals("登录", body.getString("name"));
        assertEquals("", body.getString("remark"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sub.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertTrue(sub.isFinishing());
    }

    @Test
    public void aReplyAfterThePageIsClosedShowsNoDialog() throws Exception {
        SubActivity sub = fill("13800138000", "张三", "某某公司", "餐饮", "北京");
        sub.findViewById(R.id.btn_send).performClick();
        Pages.back(sub);
        Pages.await(() -> server.requests.size() == 1);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theFirstEmptyFieldIsToastedAndNothingIsSent() throws Exception {
        String[] toasts = {"手机号不能为空", "姓名不能为空", "企业名称不能为空", "所属行业不能为空", "所在地不能为空"};
        for (int empty = 0; empty < 5; empty++) {
            String[] fields = {"13800138000", "张三", "某某公司", "餐饮", "北京"};
            for (int i = empty; i < 5; i++) {
                fields[i] = "";
            }
            SubActivity sub = fill(fields[0], fields[1], fields[2], fields[3], fields[4]);
            sub.findViewById(R.id.btn_send).performClick();
            assertEquals(toasts[empty], ShadowToast.getTextOfLatestToast());
        }
        Thread.sleep(200);
        assertTrue(server.requests.isEmpty());
    }
}
