// Stand-in for RxJava's Consumer (not served here): takes one value, such as a click event.
package functions;

public interface Consumer {
    void accept(Object value);
}
