/*
 * Supplies a single object on demand through its get method.
 */
package app.reflect;

public interface ValueProvider {
    Object get();
}
