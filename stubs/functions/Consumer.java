// Stand-in for RxJava's Consumer (the served jar does not fit the calls here): takes one value, such as a click event.
package functions;

public interface Consumer {
    void accept(Object value);
}
