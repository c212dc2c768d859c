// Stand-in for Gson's JsonReader as the sql adapters call it (not served under this name).
package stream;

public interface JsonReader {
    /** The next token's kind; 9 is a JSON null. */
    int peekToken();

    void readNull();

    String readString();

    String readPath(boolean previous);
}
