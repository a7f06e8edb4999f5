/*
 * Callback that takes a computation's result and exposes its context.
 */
package app.coroutine;

public interface Continuation<T> {
   HandlerContext getContext();

   void resumeWith(Object result);
}
