/*
 * Exercises OKHttpWebRequest against a local MockWebServer: a GET by URL, a form POST to the
 * configured service URL, an upload whose progress must reach the main looper, and cancelTask with
 * two uploads in flight. Each test starts a fresh server on a free loopback port and shuts it down
 * after. Calls finish on OkHttp's threads, so the Result callback stores the outcome and releases
 * a latch that the test thread waits on before asserting.
 */
package com.zenvono.ght.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvono.ght.progress.impl.UIProgressListener;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OKHttpWebRequestTest {
    private final OKHttpWebRequest web = OKHttpWebRequest.getInstance();
    private MockWebServer server;

    /** Records how a call ended: the response body, or the failure. */
    static class Result implements Callback {
        /**
         * One count: whichever callback runs first releases await.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        IOException failure;
        boolean canceled;

        @Override
        public void onFailure(Call call, IOException e) {
            failure = e;
            // Kept so the cancel test can tell a canceled call from other failures.
            canceled = call.isCanceled();
            done.countDown();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            body = response.body().string();
            done.countDown();
        }

        Result await() throws InterruptedException {
            // Fails the test after ten seconds instead of hanging if no callback arrives.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port; server.url builds addresses with it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void getDataAsynHttpByUrlGivesTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        Result result = new Result();
        web.getDataAsynHttpByUrl(server.url("/a").toString(), result);
        assertEquals("hello", result.await().body);
    }

    @Test
    public void getDataAsynHttpPostsTheFormToTheServiceUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        web.setServiceUrl(server.url("/service").toString());
        // Held in a variable because the call is expected to replace this null with an empty
        // string in the caller's own array.
        String[] remark = {"remark", null};
        List<String[]> params = Arrays.asList(new String[]{"name", "a b"}, remark);
        Result result = new Result();
        web.getDataAsynHttp("UserService", "login", params, result);
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/service", request.getPath());
        // Exact expected body: the space in "a b" comes out as %2B, the null remark as an empty
        // value, and the pairs are joined by &.
        assertEquals("name=a%2Bb&remark=", request.getBody().readUtf8());
        assertEquals("ok", result.await().body);
        assertEquals("", remark[1]);
    }

    @Test
    public void uploadFileAsynHttpReportsProgressOnTheMainLooper() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        // 200,000 bytes is enough to be written in several chunks, giving more than one progress
        // call.
        byte[] bytes = new byte[200_000];
        Arrays.fill(bytes, (byte) 'x');
        final List<long[]> calls = new ArrayList<>();
        UIProgressListener listener = new UIProgressListener() {
            @Override
            public void onUIProgress(long current, long total, boolean done) {
                // UIProgressListener posts each report through a main-looper Handler, so this must
                // hold.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                calls.add(new long[]{current, total, done ? 1 : 0});
            }
        };
        Result result = new Result();
        web.uploadFileAsynHttp(RequestBody.create(MediaType.parse("text/plain"), bytes), result, listener,
                server.url("/upload").toString());
        assertEquals("stored", result.await().body);
        assertArrayEquals(bytes, server.takeRequest().getBody().readByteArray());
        // Runs the Runnables posted to the main looper; until then calls may stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.size() > 1);
        // The last report must be 200000 of 200000 with done set.
        assertArrayEquals(new long[]{bytes.length, bytes.length, 1}, calls.get(calls.size() - 1));
        for (long[] call : calls.subList(0, calls.size() - 1)) {
            // Only the final report may carry done.
            assertEquals(0, call[2]);
        }
    }

    @Test
    public void cancelTaskCancelsOnlyTheLatestUpload() throws Exception {
        for (int i = 0; i < 2; i++) {
            // A one-second header delay keeps both calls waiting for their response when
            // cancelTask runs.
            server.enqueue(new MockResponse().setBody("done").setHeadersDelay(1, TimeUnit.SECONDS));
        }
        UIProgressListener listener = new UIProgressListener() {
            @Override
            public void onUIProgress(long current, long total, boolean done) {
            }
        };
        Result first = new Result();
        Result latest = new Result();
        web.uploadFileAsynHttp(RequestBody.create(null, "1"), first, listener, server.url("/1").toString());
        web.uploadFileAsynHttp(RequestBody.create(null, "2"), latest, listener, server.url("/2").toString());
        // Waits until both requests have reached the server, so neither has finished before the
        // cancel.
        server.takeRequest(10, TimeUnit.SECONDS);
        server.takeRequest(10, TimeUnit.SECONDS);
        web.cancelTask();
        // The latest upload must fail as canceled while the first still gets its body with no
        // failure.
        assertTrue(latest.await().canceled);
        assertEquals("done", first.await().body);
        assertNull(first.failure);
    }
}
