/*
 * Abstract Runnable with no members; each subclass must supply run.
 */
package app.task2;

public abstract class BaseRunnable implements Runnable {
}
