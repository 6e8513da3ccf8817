package oracle.xquery.parser;

/**
 * Settings of the expression writers.
 */
public final class XPath {
  /**
   * true: dumpSAX writes XQueryX (namespace http://www.w3.org/2005/XQueryX, prefix xqx); false:
   * the older element layout, with no namespace.
   */
  public static boolean useXQueryX;
}
