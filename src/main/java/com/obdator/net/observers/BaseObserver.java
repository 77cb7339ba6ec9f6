/*
 * Base RxJava 1 subscriber for network calls: onNext hands each item straight to the subclass's
 * onSuccess, and onError sorts failures by exception type. Connection, timeout, HTTP and parse
 * failures are only logged; any other unmatched throwable is logged with its message and also
 * prints its stack trace.
 */
package com.obdator.net.observers;

import com.obdator.core.util.ToastUtils;
import com.obdator.net.exception.ResultException;
import com.google.gson.JsonIOException;
import com.orhanobut.logger.Logger;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class BaseObserver<Result> extends Subscriber<Result> {

    @Override
    public void onNext(Result result) {
        onSuccess(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException) { // 用于判断网络无连接的情况
            Logger.e("网络不给力");
        } else if (e instanceof SocketTimeoutException) {// 网络超时
            Logger.e("连接超时");
        } else if (e instanceof HttpException) {// 请求失败时的错误返回码
            Logger.e("网络错误");
        } else if (e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            Logger.e("数据解析错误");
        } else if (e instanceof ResultException) {// 请求成功了，但是服务端告诉我失败啦
            // A ResultException means the request went through but the server reported failure;
            // only this branch shows a toast and reaches onFailure.
            ResultException resultException = (ResultException) e;
            Logger.e("服务端请求出错");
            ToastUtils.showToast(resultException.getMessage());
            onFailure(resultException.getCode(), resultException.getMessage());
        } else {
            Logger.e("错误信息:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public abstract void onSuccess(Result response);

    /**
     * The default just logs; override it to react to server-side failures.
     */
    public void onFailure(String Code, String Message) {
        Logger.e("------错误码：" + Code
                + "------错误信息:" + Message);
    }

}
