/*
 * Starts a coroutine from a two-argument function. It builds the coroutine from receiver, value
 * and completion, passes it through intercepted, then resumes it once with a Unit result.
 */
package app.coroutine;

import app.core.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.IntrinsicsKt;

public final class StartCoroutineKt {
   public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ?> receiver, R value, Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(receiver, value, completion));
      continuation.resumeWith(Result.of(Unit.INSTANCE));
   }
}
