package oracle.xquery.parser;

import oracle.xquery.XQException;
import oracle.xquery.XQMesg;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Turns the element calls of the expression writers into SAX events for a ContentHandler. When
 * XPath.useXQueryX is true the elements are in the XQueryX namespace with the prefix xqx, mapped
 * around the outermost element; otherwise they have no namespace. Attributes never have one. The
 * caller starts and ends the document. A SAXException is rethrown as an XQException carrying it.
 */
public class XQXGen {
  private static final String XQX_NS = "http://www.w3.org/2005/XQueryX";
  private static final String XQX_PREFIX = "xqx";

  private final ContentHandler handler;
  /**
   * Depth of open elements; the prefix mapping starts before the first and ends after the last.
   */
  private int depth;
  /**
   * The message set, for the writers' errors.
   */
  public final XQMesg errors;

  public XQXGen(ContentHandler handler) {
    this.handler = handler;
    errors = XQMesg.newInstance(null);
  }

  public void startElement(String name) {
    startElementWithAttributes(name, null);
  }

  /**
   * Starts the element name with the attributes attrs; null means none.
   */
  public void startElementWithAttributes(String name, Attributes attrs) {
    if (attrs == null)
      attrs = new AttributesImpl();
    try {
      if (XPath.useXQueryX) {
        if (depth == 0)
          handler.startPrefixMapping(XQX_PREFIX, XQX_NS);
        handler.startElement(XQX_NS, name, XQX_PREFIX + ":" + name, attrs);
      }
      else
        handler.startElement("", name, name, attrs);
    } catch (SAXException e) {
      throw new XQException(e.getMessage(), e);
    }
    depth ++;
  }

  public void endElement(String name) {
    depth --;
    try {
      if (XPath.useXQueryX) {
        handler.endElement(XQX_NS, name, XQX_PREFIX + ":" + name);
        if (depth == 0)
          handler.endPrefixMapping(XQX_PREFIX);
      }
      else
        handler.endElement("", name, name);
    } catch (SAXException e) {
      throw new XQException(e.getMessage(), e);
    }
  }

  public void characters(String s) {
    try {
      handler.characters(s.toCharArray(), 0, s.length());
    } catch (SAXException e) {
      throw new XQException(e.getMessage(), e);
    }
  }

  /**
   * One attribute, with no namespace, of type CDATA.
   */
  public static AttributesImpl createAttributes(String name, String value) {
    AttributesImpl attrs = new AttributesImpl();
    attrs.addAttribute("", name, name, "CDATA", value);
    return attrs;
  }

  /**
   * Like createAttributes, but with no attribute when value is null.
   */
  public static AttributesImpl createOptionalAttributes(String name, String value) {
    if (value == null)
      return new AttributesImpl();
    return createAttributes(name, value);
  }
}
