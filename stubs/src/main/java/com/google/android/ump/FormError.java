// Stand-in for Google's User Messaging Platform (consent SDK) FormError; that SDK is not served here.
package com.google.android.ump;

/** An error of the consent SDK. */
public class FormError {
    /** Error codes. */
    public static final class ErrorCode {
        public static final int INTERNET_ERROR = 2;

        private ErrorCode() { }
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }
}
