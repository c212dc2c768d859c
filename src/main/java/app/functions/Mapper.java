/*
 * Declares a function that maps one untyped value to a single result.
 */
package app.functions;

public interface Mapper {
    Object apply(Object input);
}
