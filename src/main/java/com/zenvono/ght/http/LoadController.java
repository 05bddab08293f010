/*
 * Gives callers a single way to cancel a pending request.
 */
package com.zenvono.ght.http;

public interface LoadController {
    /**
     * 取消请求
     */
    void cancel();
}
