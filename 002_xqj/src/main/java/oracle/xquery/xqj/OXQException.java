package oracle.xquery.xqj;

import javax.xml.xquery.XQException;

/**
 * The XQException this XQJ implementation throws.
 */
public class OXQException extends XQException
{
  public OXQException(String message)
  {
    super(message);
  }
}
