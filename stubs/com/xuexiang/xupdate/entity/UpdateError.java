// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): an update check's failure code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only four of the library's error codes exist in this stub.
     */
    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_PARSE = 2006;
        public static final int DOWNLOAD_FAILED = 4000;
    }
}
