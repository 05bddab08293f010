package com.zenvono.ght.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps request bodies so a ProgressListener sees how many bytes have been written.
 */
public class ProgressHelper {

    /**
     * Returns a body with the same bytes, content type and length that reports each chunk written
     * to progressRequestListener; done is true once the whole content length has been written.
     */
    public static RequestBody addProgressRequestListener(final RequestBody requestBody, final ProgressListener progressRequestListener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return requestBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Read once before writing. OkHttp reports an unknown length as -1, and current
                // starts at 0 and only grows, so done never becomes true for such a body.
                final long total = contentLength();
                BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
                    long current = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        // Forwarding comes first, so the listener only counts bytes already handed
                        // to sink.
                        super.write(source, byteCount);
                        current += byteCount;
                        progressRequestListener.onProgress(current, total, current == total);
                    }
                });
                requestBody.writeTo(progressSink);
                // The wrapping buffer may still hold the last chunks. Without this flush they, and
                // the done report, may never reach sink.
                progressSink.flush();
            }
        };
    }
}
