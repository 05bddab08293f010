/*
 * Callbacks for a load's start, its success and its failure.
 */
package com.zenvono.ght.http;

public interface LoadListener {
    void onStart();

    void onSuccess(String rawObj, String result, int num);

    void onError(String rawObj, String errorMsg, int num);
}
