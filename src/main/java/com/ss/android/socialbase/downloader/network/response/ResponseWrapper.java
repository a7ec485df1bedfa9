/*
 * Wraps a download connection so callers can query it through one object: status code, headers,
 * close and disconnect pass through to the wrapped connection when there is one, and otherwise
 * yield 0, null or nothing. The wrapper stamps its creation time, which isFresh compares against
 * NetworkConfig.freshMillis. isSuccessful reads the delegated status and feeds it to
 * isSuccessCode.
 */
package com.ss.android.socialbase.downloader.network.response;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.network.DownloadHttpConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

// 对网络连接的再次封装，状态码、响应头、关闭与断开操作都委托给实际的连接
public class ResponseWrapper implements DownloadHttpConnection {

    // 网络请求的实际返回
    private DownloadHttpConnection delegate;

    private InputStream stream;

    private boolean awaiting;

    protected Object lock;

    private List<DownloadChunk> chunks;

    private long requestTime;

    public ResponseWrapper(DownloadHttpConnection delegate) {
        this.delegate = delegate;
        // Stamped once here; isFresh measures age from this moment.
        this.requestTime = System.currentTimeMillis();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return stream != null ? stream : null;
    }

    @Override
    public int getStatusCode() throws IOException {
        // With no delegate the code reported is 0, which isSuccessCode rejects.
        return delegate != null ? delegate.getStatusCode() : 0;
    }

    @Override
    public void close() {
        if (delegate != null) {
            delegate.close();
        }
    }

    @Override
    public void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    // 处于等待状态且还没有实际连接时，阻塞直到 lock 被唤醒
    public void awaitResponse() throws InterruptedException {
        synchronized (lock) {
            // The wait happens only while awaiting is set and no delegate exists; the condition is
            // checked once, so a single notify on lock ends the wait.
            if (awaiting && delegate == null) {
                lock.wait();
            }
        }
    }

    public List<DownloadChunk> getChunks() {
        return chunks;
    }

    public boolean isSuccessful() {
        try {
            return null != delegate && isSuccessCode(delegate.getStatusCode());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isFresh() {
        // Strict comparison: with freshMillis at 5000, a wrapper built 4999 ms ago is fresh and
        // one built 5000 ms ago is not.
        return (System.currentTimeMillis() - requestTime < NetworkConfig.freshMillis);
    }

    @Override
    public String getHeader(String name) {
        return delegate != null ? delegate.getHeader(name) : null;
    }

    public boolean isSuccessCode(int code) {
        // Covers 200 through 299, so 204 passes and 304 fails.
        return code >= 200 && code < 300;
    }

}
