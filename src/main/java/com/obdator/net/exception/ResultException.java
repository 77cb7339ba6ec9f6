/*
 * Unchecked exception that carries the server's result code alongside the failure message.
 */
package com.obdator.net.exception;

/**
 * 请求成功，但服务端返回了失败。
 */
public class ResultException extends RuntimeException {
    private final String code;

    public ResultException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
