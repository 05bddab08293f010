/*
 * Wraps one shared OkHttp client for asynchronous calls, built once with 60 s connect, 100 s read
 * and 60 s write timeouts. Results reach the caller's Callback on OkHttp's worker threads, not the
 * Android main thread. Form posts go to the address stored by setServiceUrl, so that setter must
 * run before getDataAsynHttp. Uploads wrap their body for progress reporting, and they are the
 * only calls kept so that cancelTask can stop them.
 */
package com.zenvono.ght.http;

import android.util.Log;

import com.zenvono.ght.progress.ProgressHelper;
import com.zenvono.ght.progress.impl.UIProgressListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpWebRequest {
    public final int PAGESIZE = 10;

    public final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=gbk");

    public static final int CONNECT_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 100;
    public static final int WRITE_TIMEOUT = 60;

    private OkHttpClient client;

    private String serviceUrl;

    /**
     * Created when the class loads, so every caller shares the same client, serviceUrl and call
     * fields.
     */
    private static OKHttpWebRequest instance = new OKHttpWebRequest();

    public static OKHttpWebRequest getInstance() {
        return instance;
    }

    private OKHttpWebRequest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        client = builder.build();
    }

    /**
     * Holds only the latest upload, so a new upload replaces it and cancelTask then cancels just
     * that most recent one.
     */
    private Call call;

    public void getDataAsynHttpByUrl(String absoluteUrl, Callback callback) {
        Request request = new Request.Builder().url(absoluteUrl).build();
        // Not kept in call, so GET requests cannot be cancelled through cancelTask.
        client.newCall(request).enqueue(callback);
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void getDataAsynHttp(String serviceClass, String methodName, List<String[]> params, Callback callback) {
        // Posted to the address given to setServiceUrl; serviceClass and methodName are not used.
        FormBody.Builder builder = new FormBody.Builder();
        for (String[] param : params) {
            try {
                // A null value becomes empty text so encode gets a string. Each param needs at
                // least two elements, or indexing throws.
                if (param[1]==null) {
                    param[1]="";
                }
                // The value is URL-encoded as UTF-8 here and FormBody.add encodes it again, so "a
                // b" becomes "a+b" here and is sent as "a%2Bb".
                builder.add(param[0], URLEncoder.encode(param[1], "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch is not reached in practice.
                e.printStackTrace();
            }
        }
        RequestBody body = builder.build();
        Log.e("url", serviceUrl);
        Request request = new Request.Builder().url(serviceUrl).post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    public void uploadFileAsynHttp(RequestBody requestBody, Callback callback, UIProgressListener uiProgressListener, String url){
        Request request = new Request.Builder()
                .url(url)
                .post(ProgressHelper.addProgressRequestListener(requestBody, uiProgressListener))
                .build();
        // Stored before enqueueing so that cancelTask can reach this upload while it is still
        // running.
        call = client.newCall(request);
        call.enqueue(callback);
    }

    public void cancelTask() {
        // Does nothing if no upload has been started yet.
        if (call != null)
            call.cancel();
    }


}
