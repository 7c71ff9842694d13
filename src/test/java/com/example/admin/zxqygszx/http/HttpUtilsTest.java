package com.example.admin.zxqygszx.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.admin.zxqygszx.Pages;
import com.example.admin.zxqygszx.bean.SubmitBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private AppServer server;
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    };

    @Before
    public void start() throws Exception {
        server = new AppServer(0);
        System.setProperty("zxqygszx.server", server.url());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("zxqygszx.server");
    }

    private Message reply(int count) throws InterruptedException {
        Pages.await(() -> replies.size() == count);
        return replies.get(count - 1);
    }

    private static int code(Message message) {
        return ((SubmitBean) message.obj).getCode();
    }

    @Test
    public void doYGetAppendsThePathSegments() throws Exception {
        HttpUtils.doYGet(CallUrls.PFURL1, Arrays.<Object>asList("a", 5), handler, SubmitBean.class, 3);
        Message message = reply(1);
        assertEquals(3, message.what);
        assertEquals("GET /apply/a/5", ((SubmitBean) message.obj).getMsg());
        assertEquals("/apply/a/5", server.requests.get(0).path());
    }

    @Test
    public void postSendsTheFormAndAnErrorStatusArrivesWithoutAnObject() throws Exception {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("mobile", "13800138000");
        form.put("name", "张三");
        HttpUtils.post(RuntimeEnvironment.getApplication(), CallUrls.PFURL1, form, handler, SubmitBean.class, 4);
        Message message = reply(1);
        assertEquals(4, message.what);
        assertEquals(200, code(message));
        assertEquals("mobile=13800138000&name=%E5%BC%A0%E4%B8%89", server.requests.get(0).body());

        form.remove("mobile");
        HttpUtils.post(RuntimeEnvironment.getApplication(), CallUrls.PFURL1, form, handler, SubmitBean.class, 4);
        message = reply(2);
        assertEquals(4, message.what);
        assertNull(message.obj);
    }

    @Test
    public void doPostAndDoPostJsonPostToTheSegmentsWithTheirBody() throws Exception {
        HttpUtils.doPost(CallUrls.PFURL1, Arrays.<Object>asList("b"), handler, SubmitBean.class, 5);
        assertEquals(200, code(reply(1)));
        JSONObject json = new JSONObject().put("mobile", "13800138000");
        HttpUtils.doPostJson(CallUrls.PFURL1, json, Arrays.<Object>asList("c", 1), handler, SubmitBean.class, 6);
        Message message = reply(2);
        assertEquals(6, message.what);
        assertEquals("POST /apply/c/1", ((SubmitBean) message.obj).getMsg());
        assertEquals("/apply/b", server.requests.get(0).path());
        assertEquals(json.toString(), server.requests.get(1).body());
    }

    @Test
    public void anUnknownHostGivesCodeTen() throws Exception {
        System.setProperty("zxqygszx.server", "http://unknown-host.invalid");
        HttpUtils.doYGet(CallUrls.PFURL1, new ArrayList<>(), handler, SubmitBean.class, 3);
        assertEquals(10, reply(1).what);
    }

    @Test
    public void aFailedRequestWithoutAHandlerIsDroppedQuietly() throws Exception {
        // in debug mode xUtils rethrows what an error callback throws, as a crash would show it
        x.Ext.setDebug(true);
        try {
            HttpUtils.post(RuntimeEnvironment.getApplication(), CallUrls.PFURL1, new HashMap<>(), null, SubmitBean.class, 4);
            HttpUtils.doPost(CallUrls.PFURL1, new ArrayList<>(), null, SubmitBean.class, 5);
            HttpUtils.doPostJson(CallUrls.PFURL1, new JSONObject(), new ArrayList<>(), null, SubmitBean.class, 6);
            System.setProperty("zxqygszx.server", "http://unknown-host.invalid");
            HttpUtils.doYGet(CallUrls.PFURL1, new ArrayList<>(), null, SubmitBean.class, 3);
            HttpUtils.doYGet(CallUrls.PFURL1, new ArrayList<>(), handler, SubmitBean.class, 3);
            assertEquals(10, reply(1).what);
            Pages.await(() -> server.requests.size() == 3);
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        } finally {
            x.Ext.setDebug(false);
        }
    }

    @Test
    public void okHttpDoPostSendsTheCodeAloneWhenRefused() throws Exception {
        // the stand-in refuses a submission without mobile; the success path runs in SubActivityTest
        OkHttpUtils.doPost(RuntimeEnvironment.getApplication(), CallUrls.PFURL1, "{}", SubmitBean.class, handler, 1);
        Message message = reply(1);
        assertEquals(1, message.what);
        assertNull(message.obj);
    }
}
