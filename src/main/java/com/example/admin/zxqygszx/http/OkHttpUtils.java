package com.example.admin.zxqygszx.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 功能:    OkHttp请求：返回的数据用Gson解析后，以whats为码交给handler；失败时obj为空
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static <T> void doPost(Context context, CallUrls callUrls, String json, final Class<T> t,
                                  final Handler handler, final int whats) {
        Request request = new Request.Builder().url(callUrls.getUrl())
                .post(RequestBody.create(json, JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(whats);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = handler.obtainMessage(whats);
                if (response.isSuccessful()) {
                    message.obj = new Gson().fromJson(response.body().string(), t);
                }
                response.close();
                handler.sendMessage(message);
            }
        });
    }
}
