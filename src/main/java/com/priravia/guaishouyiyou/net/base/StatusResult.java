/*
 * Wraps a response's code and message; only the code "00000" counts as success, and a null code
 * counts as failure.
 */
package com.priravia.guaishouyiyou.net.base;

/**
 * 只关心状态的返回结果
 */
public class StatusResult {
    private String code;
    private String msg;

    public StatusResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return "00000".equals(code);
    }

    public String getMessage() {
        return msg;
    }
}
