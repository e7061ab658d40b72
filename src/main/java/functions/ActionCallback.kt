package functions

/**
 * A dialog's result callback: takes a T, gives an R.
 */
interface ActionCallback<T, R>
