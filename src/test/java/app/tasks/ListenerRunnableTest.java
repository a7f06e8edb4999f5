/*
 * Checks that each runnable calls the listener held by its task wrapper. The cancel runnable calls
 * its listener with no value, the failure runnable passes the task's exception, and the success
 * runnable passes the finished task itself, not its result.
 */
package app.tasks;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ListenerRunnableTest {
   @Test
   public void eachRunnableDeliversToItsHoldersListener() {
      List<Object> got = new ArrayList<>();
      Exception e = new Exception();
      Task<String> done = Tasks.forResult("r");
      new CancelRunnable(new CancelableTask(() -> got.add("canceled"))).run();
      new FailureRunnable(new FailureTask(got::add), Tasks.forException(e)).run();
      new SuccessRunnable(new SuccessTask(got::add), done).run();
      assertEquals(List.of("canceled", e, done), got);
   }
}
