// Stand-in for RxJava's LambdaObserver (the served jar does not fit the calls here): hands each item of a click stream to a
// consumer.
package observers;

import functions.Consumer;

public final class ConsumerWrapper {
    public final Consumer consumer;

    public ConsumerWrapper(Consumer consumer) {
        this.consumer = consumer;
    }

    public void onNext(Object item) {
        // An exception from the consumer escapes onNext here, whereas RxJava's LambdaObserver
        // catches it, disposes itself and passes it to onError.
        consumer.accept(item);
    }
}
