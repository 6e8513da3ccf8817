package oracle.xquery.xqj;

import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Properties;

import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQDataSource;
import javax.xml.xquery.XQException;

/**
 * Oracle XQueryDataSource implementation
 */
public class OXQDataSource implements XQDataSource
{
  /**
   * setLoginTimeout never changes this, so getLoginTimeout always returns 0.
   */
  int loginTimeout = 0;

  PrintWriter logWriter= null;

  // Creates a connection
  public XQConnection getConnection () throws XQException
  {
    // Each call returns a new, independent connection with its own static context and tables.
    return new OXQConnection();
  }

  // creating a connection from a JDBC connection is not supported
  public XQConnection getConnection(Connection connection) throws XQException
  {
    throw new XQException("XQDataSource: getConnection(conn) not supported");
  }

  // creates a connection, ignoring the given user name and password
  public XQConnection getConnection(String userName, String password) 
                                  throws XQException
  {
    // the method does not support authentication, so the user name 
    // and password are not checked
    return getConnection ();
  }

  public int getLoginTimeout() throws XQException
  {
    return loginTimeout;
  }

  public PrintWriter getLogWriter() throws XQException
  {
    return logWriter;
  }
  public String[] getSupportedPropertyNames()
  {
    // Empty, because no property is supported.
    return new String[]{};
  }
  
  public void setProperty(String name, String value) throws XQException
  {
    throw new XQException
    ("property name is not recognized. This implementation does not support any properties");
  }
  
  public String getProperty(String name) throws XQException
  {
    throw new XQException
    ("given property is not supported. This implementation does not support any properties");
  }
  
  public void setProperties(Properties props) throws XQException
  {
    if (props == null)
      throw new XQException(OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    
    // An empty Properties is accepted as a no-op; any entry is rejected.
    if (props.isEmpty()) return;
    throw new XQException
    ("values of the given property is invalid." +
     "  This implementation does not support any properties");
  }
  
  public void setLoginTimeout(int timeout) throws XQException
  {
    // not implemented
  }
  
  public void setLogWriter(PrintWriter writer) throws XQException
  {
    // Only stored and returned. Connections created here do not receive it, since their log writer
    // starts as null.
    logWriter = writer;
  }
}
