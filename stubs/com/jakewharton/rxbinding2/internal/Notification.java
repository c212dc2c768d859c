// Stand-in for RxBinding's Notification (not served here): the item a click stream hands on for each click.
package com.jakewharton.rxbinding2.internal;

public enum Notification {
    INSTANCE
}
