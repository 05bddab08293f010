package com.zenvono.ght.progress.impl;

import android.os.Handler;
import android.os.Looper;

import com.zenvono.ght.progress.ProgressListener;

/**
 * Hands each progress callback to the main thread, where onUIProgress runs.
 */
public abstract class UIProgressListener implements ProgressListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onProgress(final long current, final long total, final boolean done) {
        // Each post carries the values from its own call. Callbacks run later on the main thread,
        // in posting order, after onProgress returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgress(current, total, done);
            }
        });
    }

    /**
     * Called on the main thread with the bytes written so far, the content length and whether the
     * transfer is done.
     */
    public abstract void onUIProgress(long current, long total, boolean done);
}
