package oracle.xquery.exec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Helpers of the XQJ side.
 */
public class Utils
{
  /**
   * Opens the name as a URL, or as a file path when it is no URL.
   */
  public static InputStream getStream(String name)
    throws IOException
  {
    try
    {
      return new URL(name).openStream();
    }
    catch (MalformedURLException e)
    {
      return new FileInputStream(name);
    }
  }
}
