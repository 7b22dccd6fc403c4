/*
 * Stand-in for OkGo (com.lzy.okgo), written for this project from the app's calls; it is not the
 * library's code. A form-encoded POST: headers and params collected, then sent by execute().
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;

public class PostRequest<T> {
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final FormBody.Builder params = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> headers(String key, String value) {
        if (value != null) {
            headers.set(key, value);
        }
        return this;
    }

    /**
     * Unlike OkGo, where a second params call with the same key replaces the first value by
     * default, FormBody.Builder.add here appends another pair, so a repeated key is sent twice.
     */
    public PostRequest<T> params(String key, String value) {
        params.add(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    /**
     * Sends the request on OkHttp's threads. A 2xx answer is turned into T by the callback and
     * handed to onSuccess; another status, a network failure or a conversion failure goes to
     * onError. onFinish follows either way.
     */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Request request = new Request.Builder().url(url).headers(headers.build()).post(params.build()).build();
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(-1, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                boolean ok = raw.isSuccessful();
                try {
                    if (ok) {
                        response = Response.success(raw.code(), callback.convertResponse(raw));
                    } else {
                        response = Response.error(raw.code(), new IOException("HTTP " + raw.code() + " " + raw.message()));
                    }
                } catch (Throwable t) {
                    ok = false;
                    response = Response.error(raw.code(), t);
                } finally {
                    raw.close();
                }
                deliver(callback, response, ok);
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response, final boolean ok) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
