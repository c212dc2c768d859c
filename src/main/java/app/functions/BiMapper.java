/*
 * Declares a function that combines two untyped values into one result.
 */
package app.functions;

public interface BiMapper {
    Object combine(Object first, Object second);
}
