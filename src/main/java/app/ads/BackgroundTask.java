/*
 * Abstract Runnable base that gives subclasses a protected callback field, which stays null until
 * a subclass sets it.
 */
package app.ads;

abstract public class BackgroundTask implements Runnable{
    protected TaskCallback callback = null;
}
