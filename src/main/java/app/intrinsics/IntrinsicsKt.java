package app.intrinsics;

import app.core.Result;
import app.coroutine.Continuation;
import app.coroutine.HandlerContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicsKt {
   private IntrinsicsKt() {
   }

   /**
    * A continuation that, once resumed, runs block on receiver and hands its result to completion.
    * It has the context of completion.
    */
   public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
      // "<this>" names block, the receiver of the extension form, in the failure message.
      Intrinsics.checkNotNullParameter(block, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      return new Continuation<Unit>() {
         public HandlerContext getContext() {
            return completion.getContext();
         }

         public void resumeWith(Object result) {
            // The result passed in is not used. block runs with completion as its continuation,
            // and its return value completes it.
            completion.resumeWith(Result.of(block.invoke(receiver, completion)));
         }
      };
   }

   /**
    * No context element here intercepts continuations, so the continuation itself is returned.
    */
   public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      return continuation;
   }
}
