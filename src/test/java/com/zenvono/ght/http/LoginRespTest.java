/*
 * Round-trips a LoginResp through Java object serialization in memory and checks that the result
 * code, token and staff name all come back unchanged.
 */
package com.zenvono.ght.http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class LoginRespTest {

    @Test
    public void survivesSerializationWithItsOwnCode() throws Exception {
        LoginResp resp = new LoginResp();
        resp.setCode("0000");
        resp.setToken("t1");
        resp.setStaffName("Li");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(resp);
        // readObject builds a separate object from the bytes, so equal values show the fields were
        // written and restored.
        LoginResp copy = (LoginResp) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("0000", copy.getCode());
        assertEquals("t1", copy.getToken());
        assertEquals("Li", copy.getStaffName());
    }
}
