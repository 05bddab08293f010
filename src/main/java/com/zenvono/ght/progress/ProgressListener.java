/*
 * Receives the current and total amounts and whether the transfer is done.
 */
package com.zenvono.ght.progress;

public interface ProgressListener {

    void onProgress(long current, long total, boolean done);

}
