// Stand-in for RxJava's Consumer.
package consumers;

public interface Consumer {
    void accept(Object value);
}
