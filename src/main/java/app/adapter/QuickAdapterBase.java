/*
 * An empty class with no fields or methods, serving as the return type of AdapterEmptyFactory.
 */
package app.adapter;

public class QuickAdapterBase {
}
