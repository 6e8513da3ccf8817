package oracle.xquery;

/**
 * An error of the XQuery processor. Unchecked, so that the expression writers and the engine can
 * throw it undeclared. It may carry the exception that caused it.
 */
public class XQException extends RuntimeException
{
  private Exception parentException;

  public XQException(String message)
  {
    super(message);
  }

  public XQException(String message, Exception parent)
  {
    super(message, parent);
    parentException = parent;
  }

  /**
   * Returns the exception this one wraps, or null.
   */
  public Exception getParentException()
  {
    return parentException;
  }
}
