// Stand-in for Gson's JsonWriter as the sql adapters call it (not served under this name).
package stream;

public interface JsonWriter {
    void writeNull();

    void writeString(String value);
}
