// Stand-in for Play services' ApiException: a failed call's status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected int statusCode;

    public int getStatusCode() {
        // Stays 0 unless a subclass sets statusCode; Play services' ApiException returns its
        // Status's code.
        return statusCode;
    }
}
