/*
 * Response envelope that Gson fills by reflection: a status holding a success flag and a message,
 * plus a payload of type T; there are no setters.
 */
package com.obdator.repair_app.api.entity;

public class HttpResult<T> {
    private Status status;
    private T data;

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public static class Status {
        private boolean success;
        private String msg;

        public boolean isSuccess() {
            return success;
        }

        public String getMsg() {
            return msg;
        }
    }
}
