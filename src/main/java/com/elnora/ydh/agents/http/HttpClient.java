/*
 * Downloads a URL to a file through xUtils and turns its callbacks into DownloadCallback calls.
 * download builds the request and hands a DownloadListener to xUtils. The listener records the
 * response status in afterRequest and passes that status along with progress, success or failure.
 * HTTP errors become onFailure with the error body parsed as MResponse; any other failure becomes
 * onError.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.utils.simple.SimpleUtils;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.http.app.RequestInterceptListener;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

import java.io.File;

/**
 * 网络请求（xUtils），回调在主线程
 */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    /**
     * 下载文件到 filePath
     */
    public void download(String url, String filePath, int requestCode, final DownloadCallback callback) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(filePath);
        x.http().get(params, new DownloadListener(callback));
    }

    public interface DownloadCallback {
        void onSuccess(File result, int httpStatus);

        void onProgress(long progress, boolean done, int httpStatus);

        /** 服务端返回错误 */
        void onFailure(MResponse response, int httpStatus);

        /** 无响应（网络、文件） */
        void onError(int httpStatus);
    }

    private static class DownloadListener implements Callback.ProgressCallback<File>, RequestInterceptListener {
        private final DownloadCallback callback;
        /**
         * Filled in afterRequest; it stays 0 when the request fails before any response, and
         * onError then reports 0.
         */
        private int httpStatus;

        DownloadListener(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void beforeRequest(UriRequest request) {
        }

        @Override
        public void afterRequest(UriRequest request) throws Throwable {
            httpStatus = request.getResponseCode();
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // done is true once current reaches total: with total 1000, current 400 gives false
            // and current 1000 gives true.
            callback.onProgress(current, current >= total, httpStatus);
        }

        @Override
        public void onSuccess(File result) {
            callback.onSuccess(result, httpStatus);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (ex instanceof HttpException) {
                HttpException e = (HttpException) ex;
                // The error body is parsed as MResponse and the status is taken from the
                // exception. Gson returns null for a null body, so response can be null.
                callback.onFailure(SimpleUtils.fromJson(e.getResult(), MResponse.class), e.getCode());
            } else {
                callback.onError(httpStatus);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
