/*
 * Stand-in for OkGo (com.lzy.okgo), written for this project from the app's calls; it is not the
 * library's code. onError and onFinish do nothing unless overridden.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
