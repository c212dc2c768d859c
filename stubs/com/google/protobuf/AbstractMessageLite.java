// Stand-in for protobuf-lite's AbstractMessageLite (not served here): the builder base.
package com.google.protobuf;

public abstract class AbstractMessageLite {
    public abstract static class Builder {
    }
}
