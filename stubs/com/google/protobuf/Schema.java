// Stand-in for protobuf-lite's Schema (not served here): the members billing/ calls.
package com.google.protobuf;

public interface Schema {
    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);
}
