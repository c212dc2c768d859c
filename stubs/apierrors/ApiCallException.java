// Stand-in for Play services' ApiException.
package apierrors;

public class ApiCallException extends Exception {
    public Status status;

    public static class Status {
        public int code;
    }
}
