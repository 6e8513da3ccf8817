package oracle.xquery.exec;

/**
 * Helpers shared by the parser, the engine and the shell.
 */
public class XQueryUtils
{
  /**
   * Escapes the characters from start to start + length for XML text: &amp;, &lt; and &gt;
   * always, and the quote characters too when inAttribute is true.
   */
  public static String escapeChars(char[] chars, int start, int length, boolean inAttribute)
  {
    StringBuffer sb = new StringBuffer(length);
    for (int i = start; i < start + length; i++)
    {
      char c = chars[i];
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"':
          sb.append(inAttribute ? "&quot;" : "\"");
          break;
        case '\'':
          sb.append(inAttribute ? "&apos;" : "'");
          break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
