/*
 * Sends HTTP requests through the xUtils x.http() client and reports each result to a
 * caller-supplied Handler as a Message. Each request method builds a RequestParams, either
 * appending path segments to the URL or adding form or JSON body content. It then registers a
 * callback that parses the response text with Gson into the given class, puts it in message.obj
 * and sets message.what to the caller's code. HTTP errors and timeouts send a message with the
 * same code and no obj. doYGet, post and doPostJson send what 10 for an unknown host. The request
 * methods use none of the singleton's state.
 */
package com.example.admin.zxqygszx.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * http请求
 */

public class HttpUtils {
    /**
     * Bound to the main looper in the constructor; the static request methods post to their own
     * handler argument, not to this one.
     */
    private Handler handler;
    /**
     * volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    private static volatile HttpUtils instance;

    //加密key
    private static String key = "YOUR_ENCRYPTION_KEY";

    /**
     * A Handler on the main looper, so anything posted through it runs on the UI thread whichever
     * thread first creates the singleton.
     */
    private HttpUtils() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from building two instances.
     */
    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }
    public static String getKey() {
        return key;
    }

    /**
     * Issues a GET to the base URL with each element of parmos appended as a path segment. The
     * result is delivered to the handler passed in.
     */
    public static <T> void doYGet(CallUrls callUrls, List<Object> parmos,
                                 final Handler handler, final Class<T> t, final int whats) {

        // Each element becomes "/" plus its toString(); e.g. parmos [3, "a"] on a base ending in
        // /list gives .../list/3/a, and an empty list leaves the URL unchanged.
        StringBuffer stringBuffer = new StringBuffer();
        for (Object par : parmos) {
            stringBuffer.append("/" + par);
        }
        RequestParams params = new RequestParams(callUrls.getUrl() + stringBuffer);
        // Only a 5000 ms connect timeout is set here; no read timeout or retry count is set.
        params.setConnectTimeout(5000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // With a null handler the response is dropped. A null t still sends the message,
                // carrying only what.
                if (handler != null) {
                    Message message = new Message();
                    if (t != null) {
                        Log.e("------------",o);
                        // A Gson parse failure is not caught here, so sendMessage below is not
                        // reached and no message is sent.
                        message.obj = new Gson().fromJson(o, t);
                    }
                    message.what = whats;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // An HTTP error status sends a message with the caller's what and a null obj, the
                // same shape as a success with a null t.
                if (throwable instanceof HttpException) {
                    HttpException ex = (HttpException) throwable;
                    int responseCode = ex.getCode();
                    String responseMsg = ex.getMessage();
                    String errorResult = ex.getResult();
                    Message message = new Message();
                    message.what = whats;
                    if (handler != null) handler.sendMessage(message);
                    Log.e("HttpException", responseCode + ":" + responseMsg + ":" + errorResult);
                } else {
                    //其他错误
                    if (throwable instanceof SocketTimeoutException) {
                        Message message = new Message();
                        message.what = whats;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "超时");
                    }
                    // An unknown host sends what 10 instead of the caller's code, so every request
                    // reports no network with the same code. Other error types send nothing.
                    if (throwable instanceof UnknownHostException){
                        Message message = new Message();
                        message.what = 10;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "当前没有网络");
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                Log.e("", "");
            }
        });
    }
    /**
     * Posts parmos as form body parameters to the URL unchanged. It uses 10 s connect and read
     * timeouts and up to 3 retries, where the other methods set only a 5000 ms connect timeout.
     */
    public static <T> void post(Context context, CallUrls callUrls, Map<String,Object> parmos,
                                final Handler handler, final Class<T> t, final int whats) {

        final RequestParams requestParams = new RequestParams(callUrls.getUrl());
        requestParams.setConnectTimeout(10*1000);
        requestParams.setReadTimeout(10*1000);
        requestParams.setAutoRename(true); // 下载的文件是否根据header来命名
        requestParams.setMaxRetryCount(3);


        // Each value is cast to String, so a non-String value throws ClassCastException before any
        // request is made; each pair is also logged.
        Iterator iterator=parmos.keySet().iterator();
        while(iterator.hasNext()) {
            String key=(String)iterator.next();
            Log.e("body",key+":"+parmos.get(key));
            requestParams.addBodyParameter(key,(String) parmos.get(key));
        }

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e(requestParams.getUri(),o);
                Log.e("result",o);
                if (handler != null) {
                    Message message = new Message();
                    if (message != null) {
                        // On a parse failure every "data": key in the raw text, nested ones
                        // included, is renamed to "data1": and the text is parsed again. E.g.
                        // {"code":0,"data":""} becomes {"code":0,"data1":""}, so that value can
                        // only land in a field named data1 of t. A second failure is not caught.
                        try {
                            message.obj = new Gson().fromJson(o, t);
                        } catch (Exception e) {
                            String result = o.replace("\"data\":", "\"data1\":");
                            message.obj = new Gson().fromJson(result, t);
                        }
                        message.what = whats;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Same error mapping as doYGet: the caller's what for HTTP errors and timeouts, 10
                // for an unknown host, nothing for other errors.
                if (throwable instanceof HttpException) {
                    HttpException ex = (HttpException) throwable;
                    int responseCode = ex.getCode();
                    String responseMsg = ex.getMessage();
                    String errorResult = ex.getResult();
                    Message message = new Message();
                    message.what = whats;
                    if (handler != null) handler.sendMessage(message);
                    Log.e("HttpException", responseCode + ":" + responseMsg + ":" + errorResult);
                } else {
                    //其他错误
                    if (throwable instanceof SocketTimeoutException) {
                        Message message = new Message();
                        message.what = whats;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "超时");
                    }
                    if (throwable instanceof UnknownHostException){
                        Message message = new Message();
                        message.what = 10;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "当前没有网络");
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Posts with parmos as path segments, built as in doYGet, and sends no body. Parsing falls
     * back to the data1 rename, as in post.
     */
    public static <T> void doPost(CallUrls callUrls, List<Object> parmos, final Handler handler,
                                  final Class<T> tClass, final int whats) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Object par : parmos) {
            stringBuffer.append("/" + par);
        }
        RequestParams params = new RequestParams(callUrls.getUrl() + stringBuffer);
        params.setConnectTimeout(5000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("result",o);
                if (handler != null) {
                    Message message = new Message();
                    if (message != null) {
                        try {
                            message.obj = new Gson().fromJson(o, tClass);
                        } catch (Exception e) {
                            String result = o.replace("\"data\":", "\"data1\":");
                            message.obj = new Gson().fromJson(result, tClass);
                        }
                        message.what = whats;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only HTTP errors and timeouts send a message here. An unknown host, or any other
                // error type, sends nothing, so a handler waiting on whats gets no reply.
                if (throwable instanceof HttpException) {
                    HttpException ex = (HttpException) throwable;
                    int responseCode = ex.getCode();
                    String responseMsg = ex.getMessage();
                    String errorResult = ex.getResult();
                    Message message = new Message();
                    message.what = whats;
                    if (handler != null) handler.sendMessage(message);
                    Log.e("HttpException", responseCode + ":" + responseMsg + ":" + errorResult);
                } else {
                    //其他错误
                    if (throwable instanceof SocketTimeoutException) {
                        Message message = new Message();
                        message.what = whats;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "超时");
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Posts the text of jsonObject as the request body to the URL, with parmos appended as path
     * segments. jsonObject must be non-null, since toString is called on it. Response and error
     * handling match post.
     */
    public static <T> void doPostJson(CallUrls callUrls, JSONObject jsonObject, List<Object> parmos, final Handler handler,
                                      final Class<T> tClass, final int whats) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Object par : parmos) {
            stringBuffer.append("/" + par);
        }
        RequestParams params = new RequestParams(callUrls.getUrl() + stringBuffer);
        params.setConnectTimeout(5000);
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("result",o);
                if (handler != null) {
                    Message message = new Message();
                    if (message != null) {
                        try {
                            message.obj = new Gson().fromJson(o, tClass);
                        } catch (Exception e) {
                            String result = o.replace("\"data\":", "\"data1\":");
                            message.obj = new Gson().fromJson(result, tClass);
                        }
                        message.what = whats;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (throwable instanceof HttpException) {
                    HttpException ex = (HttpException) throwable;
                    int responseCode = ex.getCode();
                    String responseMsg = ex.getMessage();
                    String errorResult = ex.getResult();
                    Message message = new Message();
                    message.what = whats;
                    if (handler != null) handler.sendMessage(message);
                    Log.e("HttpException", responseCode + ":" + responseMsg + ":" + errorResult);
                } else {
                    //其他错误
                    if (throwable instanceof SocketTimeoutException) {
                        Message message = new Message();
                        message.what = whats;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "超时");
                    }
                    if (throwable instanceof UnknownHostException){
                        Message message = new Message();
                        message.what = 10;
                        if (handler != null) handler.sendMessage(message);
                        Log.e("HttpException", "当前没有网络");
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

}
