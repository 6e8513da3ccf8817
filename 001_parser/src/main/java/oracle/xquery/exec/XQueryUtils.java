package oracle.xquery.exec;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.v2.XMLNode;
import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xquery.XQException;
import oracle.xquery.XQMesg;

import org.w3c.dom.Node;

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

  /**
   * Prints one result item as the shell shows it: an atomic value as its lexical text, a node
   * serialized as XML (no XML declaration, no indenting). An attribute node is refused with
   * XQJ-0677 from messages. isStart and cr are taken as the callers pass them and change nothing
   * here.
   */
  public static void printResult(OXMLItem item, PrintWriter writer, XQMesg messages,
                                 boolean isStart, boolean cr)
    throws Exception
  {
    if (!item.getItemType().isOfType(OXMLSequenceType.NODE_ZERO_OR_MORE))
    {
      writer.print(item.getLexicalValue());
      return;
    }
    XMLNode node = item.getNode();
    // an attribute cannot stand on its own as serialized content
    if (node.getNodeType() == Node.ATTRIBUTE_NODE)
    {
      throw new XQException(messages.getMessage0("XQJ-0677"));
    }
    TransformerHandler handler =
      ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
    handler.getTransformer().setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    handler.setResult(new StreamResult(writer));
    // a document node reports its own start and end of document; any other node is wrapped
    if (node.getNodeType() == Node.DOCUMENT_NODE)
    {
      node.reportSAXEvents(handler);
    }
    else
    {
      handler.startDocument();
      node.reportSAXEvents(handler);
      handler.endDocument();
    }
  }

  /**
   * A JDBC connection for the connect string, found through DriverManager; driver, when not
   * null, names a driver class to load first.
   */
  public static Connection getConnection(String driver, String spec)
    throws ClassNotFoundException, SQLException
  {
    if (driver != null)
    {
      Class.forName(driver);
    }
    return DriverManager.getConnection(spec);
  }

  /**
   * The folder of the file at path, as a URI ending in "/", for resolving relative URIs.
   */
  public static String baseUriOf(String path)
  {
    String uri = new File(path).getAbsoluteFile().getParentFile().toURI().toString();
    return uri.endsWith("/") ? uri : uri + "/";
  }
}
