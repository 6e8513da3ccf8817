// Stand-in for the SQL server that the shell's server-side mode talks to: a JDBC driver for the
// connect string "jdbc:standin:" (anything may follow the prefix). It answers the two statement
// shapes the shell builds by evaluating the XQuery inside with Saxon, in this process:
//   select xmlquery('Q' [passing xmlquery('C' returning content)] returning content).getclobval() from dual
//     one row: the serialized result sequence (null when it is empty);
//   select e.column_value.getclobval() from xmltable('Q' [passing xmlquery('C' returning content)]) e
//     one row per item of the result, each serialized.
// C, when given, is evaluated first and its first item is the context item of Q. Relative URIs
// resolve against the working folder of the process. Only the JDBC members the shell calls are
// answered; any other throws SQLFeatureNotSupportedException.
package standin.jdbc;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmValue;
import net.sf.saxon.s9api.XQueryCompiler;
import net.sf.saxon.s9api.XQueryEvaluator;

public class StandInDriver implements java.sql.Driver
{
  static final String PREFIX = "jdbc:standin:";

  // a SQL string literal, quotes inside doubled
  static final String LITERAL = "'([^']*(?:''[^']*)*)'";
  static final String PASSING =
    "(?:passing\\s+xmlquery\\(\\s*" + LITERAL + "\\s*returning\\s+content\\s*\\)\\s*)?";
  static final Pattern XMLQUERY = Pattern.compile(
    "\\s*select\\s+xmlquery\\(\\s*" + LITERAL + "\\s*" + PASSING +
    "returning\\s+content\\s*\\)\\.getclobval\\(\\)\\s+from\\s+dual\\s*",
    Pattern.CASE_INSENSITIVE);
  static final Pattern XMLTABLE = Pattern.compile(
    "\\s*select\\s+e\\.column_value\\.getclobval\\(\\)\\s+from\\s+xmltable\\(\\s*" +
    LITERAL + "\\s*" + PASSING + "\\)\\s+e\\s*",
    Pattern.CASE_INSENSITIVE);

  final Processor processor = new Processor(false);

  // DriverManager loads the class through META-INF/services; registering is the driver's part
  static
  {
    try
    {
      DriverManager.registerDriver(new StandInDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info)
  {
    if (!acceptsURL(url))
      return null;
    return (Connection) proxy(Connection.class, new Handler(null, null));
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }

  static Object proxy(Class type, InvocationHandler handler)
  {
    return Proxy.newProxyInstance(StandInDriver.class.getClassLoader(),
                                  new Class[] { type }, handler);
  }

  /**
   * Runs the statement: the values of its rows, in order.
   */
  List execute(String sql) throws SQLException
  {
    boolean table = false;
    Matcher m = XMLQUERY.matcher(sql);
    if (!m.matches())
    {
      m = XMLTABLE.matcher(sql);
      table = true;
      if (!m.matches())
        throw new SQLException("statement not understood: " + sql);
    }
    List rows = new ArrayList();
    try
    {
      XdmValue result = evaluate(m.group(1).replace("''", "'"),
                                 m.group(2) == null ? null : m.group(2).replace("''", "'"));
      if (table)
      {
        for (XdmItem item : result)
          rows.add(serialize(item));
      }
      else
      {
        rows.add(result.size() == 0 ? null : serialize(result));
      }
    }
    catch (SaxonApiException e)
    {
      String code = e.getErrorCode() == null ? null : e.getErrorCode().getLocalName();
      throw new SQLException(code == null ? e.getMessage() : code + ": " + e.getMessage(), e);
    }
    return rows;
  }

  XdmValue evaluate(String query, String context) throws SaxonApiException
  {
    XQueryCompiler compiler = processor.newXQueryCompiler();
    // the server reads documents as files; relative URIs resolve against its working folder
    compiler.setBaseURI(new File("").getAbsoluteFile().toURI());
    XQueryEvaluator evaluator = compiler.compile(query).load();
    if (context != null)
    {
      XdmValue value = evaluate(context, null);
      if (value.size() > 0)
        evaluator.setContextItem(value.itemAt(0));
    }
    return evaluator.evaluate();
  }

  String serialize(XdmValue value) throws SaxonApiException
  {
    StringWriter writer = new StringWriter();
    Serializer serializer = processor.newSerializer(writer);
    serializer.setOutputProperty(Serializer.Property.METHOD, "xml");
    serializer.setOutputProperty(Serializer.Property.OMIT_XML_DECLARATION, "yes");
    serializer.serializeXdmValue(value);
    return writer.toString();
  }

  /**
   * One handler for the connection, its statements and their result sets: sql is set for a
   * statement, rows for a result set.
   */
  class Handler implements InvocationHandler
  {
    final String sql;
    final List rows;
    int row = -1;

    Handler(String sql, List rows)
    {
      this.sql = sql;
      this.rows = rows;
    }

    public Object invoke(Object self, Method method, Object[] args) throws Throwable
    {
      String name = method.getName();
      if (method.getDeclaringClass() == Object.class)
        return method.invoke(this, args);
      if (name.equals("close"))
        return null;
      if (name.equals("prepareStatement") && args.length == 1)
        return proxy(PreparedStatement.class, new Handler((String) args[0], null));
      if (name.equals("executeQuery") && sql != null && args == null)
        return proxy(ResultSet.class, new Handler(null, execute(sql)));
      if (name.equals("next") && rows != null)
        return Boolean.valueOf(++row < rows.size());
      if (name.equals("getString") && rows != null && args[0].equals(Integer.valueOf(1)))
        return rows.get(row);
      throw new SQLFeatureNotSupportedException(name);
    }
  }
}
