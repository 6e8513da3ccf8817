package oracle.xquery;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Numbers unique in the process, used to name temporary files.
 */
public class ThreadSerialNum
{
  private static final AtomicLong next = new AtomicLong();

  public static long getNextNum()
  {
    return next.incrementAndGet();
  }
}
