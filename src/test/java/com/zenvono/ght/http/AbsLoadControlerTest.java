/*
 * Checks that an AbsLoadControler cancels a Volley request only once bindRequest has given it one,
 * and that it then reports that request's URL as its origin URL.
 */
package com.zenvono.ght.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.toolbox.StringRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbsLoadControlerTest {

    @Test
    public void cancelReachesTheBoundRequestOnly() {
        StringRequest request = new StringRequest("http://127.0.0.1/items", null, null);
        AbsLoadControler controler = new AbsLoadControler();
        LoadController controller = controler;
        // Called with nothing bound: must not throw, and must not reach the request bound
        // afterwards.
        controller.cancel();
        controler.bindRequest(request);
        assertFalse(request.isCanceled());
        controller.cancel();
        assertTrue(request.isCanceled());
        assertEquals("http://127.0.0.1/items", controler.getOriginUrl());
    }
}
