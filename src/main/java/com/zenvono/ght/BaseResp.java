package com.zenvono.ght;

/**
 * Common part of every response: the result code the server returns.
 */
public class BaseResp {
    /**
     * Null until setCode is called; nothing here checks it or gives a default.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
