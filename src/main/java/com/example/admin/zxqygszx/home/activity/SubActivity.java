/*
 * Collects five form fields and, once all are filled, posts a JSON body built around the phone
 * number through OkHttpUtils.doPost, handing over mHandler and the code 1. MyHandler holds the
 * page only weakly; on message 1 with a non-null obj it shows a small translucent dialog that
 * later closes itself and the page. If any field is empty, a toast names the first empty one and
 * nothing is sent.
 */
package com.example.admin.zxqygszx.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.zxqygszx.BaseActivity;
import com.example.admin.zxqygszx.R;
import com.example.admin.zxqygszx.bean.SubmitBean;
import com.example.admin.zxqygszx.http.CallUrls;
import com.example.admin.zxqygszx.http.OkHttpUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:    提交用户的信息页面
 */
public class SubActivity extends BaseActivity{
    /**
     * MyHandler is a static nested class holding a WeakReference, so messages still queued do not
     * keep a finished page from being collected.
     */
    private Handler mHandler = new MyHandler(this);
    private TextView toolText;
    private TextView btnSend;
    private Toolbar toolbar;
    private EditText etPhone, etName, etQy, etHy, etSzd;
    private String phone, name, qy, hy, szd;

    @Override
    protected void initView() {
        super.initView();
        etPhone = findViewById(R.id.et_phone);
        etName = findViewById(R.id.et_name);
        etQy = findViewById(R.id.et_qy);
        etHy = findViewById(R.id.et_hy);
        etSzd = findViewById(R.id.et_szd);
        toolbar = findViewById(R.id.tool_bar);
        toolText = findViewById(R.id.toolbar_text);
        toolText.setText("银行开户");
        toolbar.setNavigationIcon(R.mipmap.tc);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubActivity.this.finish();
            }
        });
        btnSend = findViewById(R.id.btn_send);

    }

    @Override
    protected void initListener() {
        super.initListener();
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefixing "" turns each Editable into a String; a field of only spaces is not
                // equal to "" and passes the check.
                phone = "" + etPhone.getText();
                name = "" + etName.getText();
                qy = "" + etQy.getText();
                hy = "" + etHy.getText();
                szd = "" + etSzd.getText();
                // All five must be non-empty to send; otherwise the chain below reports only the
                // first empty field, in the order phone, name, qy, hy, szd. A JSONException while
                // building the body is printed and nothing is sent.
                if (!phone.equals("") && !name.equals("") && !qy.equals("") && !hy.equals("") && !szd.equals("")) {
                    try {
                        requestData1(phone,name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (phone.equals("")) {
                    Toast.makeText(SubActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(SubActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (qy.equals("")) {
                    Toast.makeText(SubActivity.this, "企业名称不能为空", Toast.LENGTH_SHORT).show();
                } else if (hy.equals("")) {
                    Toast.makeText(SubActivity.this, "所属行业不能为空", Toast.LENGTH_SHORT).show();
                } else if (szd.equals("")) {
                    Toast.makeText(SubActivity.this, "所在地不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void initDialog() throws InterruptedException {
        // Tapping outside does not close this dialog, so it stays until the delayed task runs.
        // Width 600 and height 400 are pixels, and alpha 0.7 makes the whole window 70% opaque.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.home_dialog, null));
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = 600; //宽高可设置具体大小
        lp.height = 400;
        lp.alpha = 0.7f;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
        // 两秒后关闭对话框并退出页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the looper of the thread that called initDialog, so this
                // runs there 2000 ms after show(); the dialog is dismissed before the page
                // finishes.
                dialog.dismiss();
                SubActivity.this.finish();
            }
        }, 2000);
    }
    /**
     * Of the form values only phone goes into the body; it also carries the app name from
     * resources, channel android, a fixed name value and an empty remark.
     */
    private void requestData1(String phone,String name) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bagName", getResources().getString(R.string.app_name));
        jsonObject.put("channel", "android");
        jsonObject.put("mobile",phone);
        jsonObject.put("name", "登录");
        jsonObject.put("remark", "");
        OkHttpUtils.doPost(this, CallUrls.PFURL1, jsonObject.toString(), SubmitBean.class,
                mHandler, 1);
    }
    private static class MyHandler extends Handler {
        private WeakReference<Activity> weakReference = null;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The result is null once the page has been collected, and the cast assumes this
            // handler was only built with a SubActivity. A page closed before the reply shows no
            // dialog, as its window is gone.
            final SubActivity subject = (SubActivity) weakReference.get();
            switch (msg.what) {
                case 1:
                    // A null msg.obj shows nothing and leaves the page open; the dialog and its
                    // timed finish come only with a non-null payload.
                    if (subject != null && !subject.isFinishing() && msg != null && msg.obj != null) {//用户提交成功
                        try {
                            subject.initDialog();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

            }

        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_sub;
    }
}
