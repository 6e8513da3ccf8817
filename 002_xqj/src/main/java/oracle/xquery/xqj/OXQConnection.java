package oracle.xquery.xqj;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQExpression;
import javax.xml.xquery.XQMetaData;
import javax.xml.xquery.XQPreparedExpression;
import javax.xml.xquery.XQStaticContext;

import oracle.xml.xqxp.functions.OXMLFunctionLibrary;
import oracle.xml.xqxp.functions.OXMLFunctionNSResolverFactory;
import oracle.xml.xqxp.functions.builtIns.FNFunctionLibrary;
import oracle.xml.xqxp.functions.builtIns.XDTFunctionLibrary;
import oracle.xml.xqxp.functions.builtIns.XSFunctionLibrary;
import oracle.xquery.XQMesg;
import oracle.xquery.comp.CompState;

import org.xml.sax.InputSource;

/**
 * OXQConnection implements an XQJ connection
 */
public class OXQConnection extends ConnectionBase implements XQConnection    {
  // Connection messages
  public  static XQMesg messages = XQMesg.newInstance(null);

  // default static context for the connection
  XQStaticContext    staticContext;

  // has the connection been closed
  boolean            closed = false;

  // Flags the connection to turn off the optimizer
  boolean            optimizerDisabled = false;
  
  //table of all JDBC connection references associated with this
  //connection instance and a unique String identifier
  Hashtable          connectionTable;
  
  //table of all external function library instances associated with
  //this connection and their corresponding namespace URIs
  Hashtable          dataSourceTable;
  
  //function namespace resolvers loaded for this connection
  Vector             resolvers;
  
  //global flag
  int                flags;
  
  //where trace/explain output will be redirect to
  PrintWriter        printWriter;
  
  //the StringWriter that backs the printWriter
  StringWriter       stringWriter;
  
  //stores all the expressions on this Connection instance
  HashSet            expressions;
  
  //the object containing metadata for this connection
  XQMetaData         metaData = new ConnectionMetaData( this );

  //create an OXQConnection instance
  OXQConnection() 
  {
    // Sets up the static context, expression set and built-in libraries, and loads resolver
    // factories. A failing factory makes construction throw a RuntimeException.
    initialize();
  }

  /**
   * Closes the connection. After this close is called, all the expressions
   * created on the connection are closed.
   */
  public void close() throws XQException
  {
    // A second close() returns here and does not touch the expressions again.
    if ( closed == true )
      return;

    // Mark the connection as closed
    closed = true;
    
    // closed is already true during this loop, so any removeExpression call made meanwhile returns
    // early and leaves the set being iterated unchanged.
    for (Object expr : expressions)
    {
      //close all Expressions and PreparedExpressions
      try
      {
        // Only Expression and PreparedExpression instances are ever added to the set. A failure
        // closing one is logged and the loop goes on with the rest.
        if ( expr instanceof XQPreparedExpression )
          ((PreparedExpression)expr).close();
        else
          ((Expression)expr).close();
      }
      catch ( XQException e )
      {
        // report the failure on the log writer, if any
        if (logWriter != null)
          logWriter.println( messages.getMessage0( "XQE-0600" ) );
      }
    }
    //clear the Expression HashSet
    expressions.clear();
  }

  /**
   * Commit any pending changes to the database that are done by executeUpdate() calls
   */
  public void commit() throws XQException
  {
    // since this driver does not suport updates no commit function necessary
    throw new OXQException("OXQConnection: commit not supported");
  }

  /**
   * Set autocommit mode
   */
  public void setAutoCommit ( boolean ac ) throws XQException
  {
    // Throws an unchecked exception, so callers catching only XQException will not catch it.
    throw new RuntimeException ("OXQConnection:method not implemented");
  }

  /**
   * Get autocommit mode
   */
  public boolean getAutoCommit () throws XQException
  {
    throw new RuntimeException ("OXQConnection:method not implemented");
  }

  /**
   * Creates a expression from this connection. An expression with 
   * a copy of the connection's static context is created.
   *
   * @return XQExression
   */
  public XQExpression createExpression() throws XQException
  {
    // The closed check comes before getStaticContext, which would report the same message.
    if (closed)  // is the connection closed
    {
      throw new OXQException( messages.getMessage0("XQJ-0617"));
    }

    // getStaticContext returns a clone, so a later setStaticContext does not affect this
    // expression.
    XQStaticContext s = this.getStaticContext();
    Expression expr = new Expression(this, s);
    // Tracked so close() can close it; removeExpression drops it earlier.
    expressions.add(expr);
    return expr;
  }

  /**
   * Creates a expression from this connection and a copy of the given 
   * XQStaticContext
   *
   * @param s static context.
   * @return Expression
   */
  public XQExpression createExpression(XQStaticContext s) throws XQException
  {
    if (this.closed)// is the connection closed
    {
      throw new OXQException( messages.getMessage0("XQJ-0617"));
    }
    
    // Here the closed check runs before the null check, so a closed connection reports XQJ-0617
    // even for a null context. The prepareExpression overloads check null first.
    if ( s == null )
      throw new OXQException( messages.getMessage0("XQJ-0653"));
    
    // Only this package's StaticContext can be cloned; any other XQStaticContext implementation is
    // rejected.
    if ( !(s instanceof StaticContext))
    {
      throw new OXQException("This implementation requires an Oracle static context object");
    }
    
    StaticContext sc;
    try
    {
      // The expression gets its own copy, so later changes to s do not reach it. A clone failure
      // surfaces with only its message.
      sc = (StaticContext)((StaticContext)s).clone();
    }
    catch (Exception e)
    {
      throw new OXQException(e.getMessage());
    }
    Expression expr = new Expression(this, sc);
    expressions.add(expr);
    return expr;
  }

  /**
   * Return a ConnectionMetaData object which provides additional information about 
   * XQJ capabilities
   */
  public XQMetaData getMetaData() throws XQException
  {
    if (closed) // is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    // The same instance is returned each time; its methods do their own closed check.
    return metaData;
  }

  /**
   * Checks if the connection has been closed or not.
   */
  public boolean isClosed()
  {
    // Works after close without throwing.
    return this.closed;
  }
  
  /**
   * Prepare an expression for execution.
   */
  public XQPreparedExpression prepareExpression( String xqueryExpr ) 
                      throws XQException
  {
    // If the expression parameter is null throw an exception

    if (xqueryExpr == null)
    {
      // A null argument is reported before the closed state.
      throw new OXQException(messages.getMessage0("XQJ-0653"));
    }
    
    if (this.closed == true) // is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    // Delegates to the Reader overload, which repeats the null and closed checks.
    return prepareExpression( new StringReader( xqueryExpr ) ) ;
  }

  /**
   * Prepare an expression for execution with the given static context.
   */
  public XQPreparedExpression prepareExpression( String xqueryExpr, 
                      XQStaticContext s ) throws XQException
  {
    // If either of the parameter is null throw an exception

    if ((xqueryExpr == null) || (s == null))
    {
      throw new OXQException(messages.getMessage0("XQJ-0653"));
    }

    if (this.closed == true)// is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    return prepareExpression( new StringReader( xqueryExpr ), s );
  }

  /**
   * Prepare an expression for execution.
   */
  public XQPreparedExpression prepareExpression( Reader stream ) 
                              throws XQException
  {
    // If either of the parameter is null throw an exception
    if (stream == null)
      throw new OXQException(messages.getMessage0("XQJ-0653"));

    if (closed == true) // is the connection closed
      throw new OXQException(messages.getMessage0("XQJ-0617"));

    InputSource inputSource = new InputSource(stream);
    // Prepared with a copy of the connection's static context.
    XQPreparedExpression expr = new PreparedExpression(inputSource, this, getStaticContext());
    expressions.add(expr);
    return expr;
  }

  /**
   * Prepare an expression for execution with the given static context.
   */
  public XQPreparedExpression prepareExpression( Reader stream, 
                                  XQStaticContext s) throws XQException
  {
    // If either of the parameter is null throw an exception

    if (( stream == null) || (s == null))
    {
      throw new OXQException(messages.getMessage0("XQJ-0653"));
    }

    if (closed == true) // is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    if( !(s instanceof StaticContext) )
    {
      // For a non-StaticContext argument this reports XQJ-0654, unlike createExpression's text
      // message.
      throw new OXQException(getMesg().getMessage0( "XQJ-0654" ));
    }
	   
    StaticContext sc;
    try
    {
      sc = (StaticContext)((StaticContext)s).clone();
    }
    catch (Exception e)
    {
      throw new OXQException(e.getMessage());
    }

    InputSource inputSource = new InputSource(stream);
    XQPreparedExpression expr = new PreparedExpression(inputSource,this, sc);
    
    expressions.add(expr);
    
    return expr;
  }

  /**
   * Prepare an expression for execution.
   */
  public XQPreparedExpression prepareExpression( InputStream stream ) 
                                throws XQException
  {
    // If either of the parameter is null throw an exception
    if (stream == null)
    {
      throw new OXQException(messages.getMessage0("XQJ-0653"));
    }

    if (closed == true)// is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    // The InputSource holds a byte stream, so the SAX parser determines the character encoding.
    InputSource inputSource = new InputSource(stream);
    XQPreparedExpression expr = new PreparedExpression(inputSource,this, getStaticContext());
    expressions.add(expr);
    return expr;
  }

  /**
   * Prepare an expression for execution with the given static context.
   */
  public XQPreparedExpression prepareExpression( InputStream stream, 
                                  XQStaticContext s) throws XQException
  {
    // If either of the parameter is null throw an exception

    if ((stream == null) || (s == null))
    {
      throw new OXQException(messages.getMessage0("XQJ-0653"));
    }

    if (closed == true)// is the connection closed
    {
      throw new OXQException(messages.getMessage0("XQJ-0617"));
    }

    if( !(s instanceof StaticContext) )
    {
      throw new OXQException(getMesg().getMessage0( "XQJ-0654" ));
    }

    StaticContext sc;
    try
    {
      sc = (StaticContext)((StaticContext)s).clone();
    }
    catch (Exception e)
    {
      throw new OXQException(e.getMessage());
    }

    InputSource inputSource = new InputSource(stream);
    XQPreparedExpression expr = new PreparedExpression(inputSource,this, sc);
    expressions.add(expr);
    return expr;
  }

  /**
   * Returns a copy of the static context of the connection.
   */
  public XQStaticContext getStaticContext() throws XQException
  {
    if (closed) // is the connection closed
    {
      throw new OXQException( messages.getMessage0( "XQJ-0617" ));
    }
	  
    try
    {
      // staticContext is always a StaticContext, since only initialize and setStaticContext assign
      // it.
      return (StaticContext)((StaticContext)staticContext).clone();
    }
    catch (Exception e)
    {
      // The trace goes to standard error before the exception is rethrown.
      e.printStackTrace();
      throw new OXQException(e.getMessage());
    }
  }

  /**
   * Sets the static context of the connection to a copy of the given one.
   */
  public void setStaticContext(XQStaticContext s) throws XQException
  {
    if (closed) // is the connection closed
    {
      throw new OXQException( messages.getMessage0( "XQJ-0617" ));
    }
	  
    // A null s also fails here, because instanceof is false for null, so it reports this message
    // and not XQJ-0653.
    if( !(s instanceof StaticContext) )
    {
      throw new OXQException("This implementation requires an Oracle static context object");
    }
    
    try
    {
      // Stores a copy; later changes to s do not alter the connection's context.
      staticContext = (StaticContext)((StaticContext)s).clone();
    }
    catch (Exception e)
    {
      throw new OXQException(e.getMessage());
    }
  }

  /**
   * Roll back any pending changes made by executeUpdate() calls
   * 
   */
  public void rollback() throws XQException
  {
    // this driver does not support updates so no rollback function necessary
    throw new OXQException("OXQConnection: rollback not supported");
  }
  
  /**
   * Takes an expression out of the tracked set. Once closed it does nothing, so removals during
   * close() cannot disturb that loop.
   */
  final void removeExpression( Object expr )
  {
    //if the connection is closed, do nothing
    if ( closed ) return;
    expressions.remove( expr );
  }
  
  /**
   * Builds compile state from the connection settings as they stand now. Changes made later apply
   * only to CompStates created afterwards.
   */
  final CompState createCompState() throws XQException
  {
    //create a CompState instance
    CompState cs = new CompState();
    // The connection table is null until setConnection or setDefaultConnection is called.
    cs.setConnectionTable( connectionTable );
    cs.setDataSourceTable( dataSourceTable );
    cs.setResolvers( resolvers );
    
    // 16 disables the optimizer
    if (optimizerDisabled)
      cs.setOptimizerFlag( 16 );
    
    // Both writers are null unless enableTracing or the setters have run.
    cs.setStringWriter( this.stringWriter );
    cs.setPrintWriter( this.printWriter );
    
    return cs;
  }

  public static XQMesg getMesg()
  {
    return messages;
  }

  private void initialize()
  {
    // The static context is built with the shared message set.
    staticContext = new StaticContext(messages);
    
    closed = false;
    flags = 0;
    resolvers = new Vector();
    connectionTable = null;
    dataSourceTable= null;
    printWriter = null;
    stringWriter = null;
    logWriter = null;
    // Holds every expression created or prepared here, until it is removed or the connection
    // closes.
    expressions = new java.util.HashSet();

    // set up the built-in function libraries
    FNFunctionLibrary fnlib = FNFunctionLibrary.getInstance();
    XSFunctionLibrary xslib = XSFunctionLibrary.getInstance();
    XDTFunctionLibrary xdtlib = XDTFunctionLibrary.getInstance();
    // After these calls dataSourceTable is never null. A later library with the same namespace
    // replaces the earlier one.
    this.registerFunctionLibrary(fnlib);
    this.registerFunctionLibrary(xslib);
    this.registerFunctionLibrary(xdtlib);
    // Runs while closed is still false, so its closed check passes.
    loadResolverFactories();
  }
  
  /**
   * Locate the function namespace resolver factories from a system property
   * and load them using reflection.
   */
  private void loadResolverFactories()
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    //get the system property
    String factories = 
    System.getProperty("oracle.xquery.OXMLFunctionNSResolverFactories");
    
    if( factories != null )
    {
      // Names may be separated by commas, spaces, semicolons or colons; "a.B, c.D;e.F" yields
      // three class names. An empty property yields none.
      StringTokenizer st = new StringTokenizer( factories, ", ;:" );
      String next = null;
      
      //stores the loaded resolver factory instance
      Object resolverFactory;

      //get the context classloader
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      
      //use Java reflection to load the factory and its associated
      //resolver instance. Store it into the vector
      while( st.hasMoreTokens() )
      {
        next = st.nextToken();
        try
        {
          // Each class needs a public no-argument constructor and must implement
          // OXMLFunctionNSResolverFactory. Any failure aborts the whole load with OXQ501, and
          // resolvers added before it stay in the vector.
          resolverFactory = cl.loadClass( next ).newInstance();
          resolvers.add( ((OXMLFunctionNSResolverFactory)resolverFactory).
                                                      getResolver() );
        }
        catch ( Exception e )
        {
          throw new RuntimeException(messages.getMessage0("OXQ501"));
        }
      }
    }
  }
  
  /**
   * Set the mapping between an instance of JDBC connection and 
   * its identifier.
   * @param name the name of the connection instance
   * @param connection connection object
   */
  public final void setConnection( String name, Connection connection )
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    //intialize connectionTable if it has not been initialized yet
    if( connectionTable == null )
                connectionTable = new Hashtable(10);
    // Hashtable rejects null keys and values, so a null name or connection throws
    // NullPointerException. Reusing a name replaces the earlier connection.
    connectionTable.put( name, connection );
  }
  
  /**
   * Register an OXMLFunctionLibrary with this connection
   */
  public final void registerFunctionLibrary( OXMLFunctionLibrary impl )
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    //intialize dataSourceTable if it has not been initialized yet
    if( dataSourceTable == null )
                dataSourceTable = new Hashtable(10);
    String ns = impl.getNamespace();
    // A null namespace makes put throw NullPointerException.
    dataSourceTable.put( ns, impl );
  }
  
  /**
   * Set the connection to be used for the function library as a default
   */
  public final void setDefaultConnection( Connection con )
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    // The default is stored under the fixed key that getDefaultConnection reads.
    setConnection( "default-oracle-connection", con );
  }

  /**
   * Returns the default connection for this connection instance
   */
  public final Connection getDefaultConnection()
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    // Returns null when no connection was ever set.
    return connectionTable == null ? null : 
      (Connection)connectionTable.get( "default-oracle-connection" );
  }
  
  /**
   * Enables or disables the optimizer for this connection.
   * @param enable true = enables the optimizer
   *               false = disables the optimizer
   */
  public final void setOptimizerEnabled( boolean enable )
  {
    // There is no closed check here. The setting reaches only CompStates created after the call.
    optimizerDisabled = !enable;
  }
  
  /**
   * Enable tracing for expressions on this connection
   */
  public final void enableTracing()
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    // Each call installs a fresh buffer, so the connection no longer refers to earlier trace
    // output.
    StringWriter sw = new StringWriter();
    setPrintWriter(new PrintWriter(sw));
    setStringWriter(sw);
    // bit 1 marks tracing on this connection
    flags |= 1;
  }

  /**
   * Set writer where log output will be redirected
   */
  public final void setPrintWriter( PrintWriter pw )
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    printWriter = pw;
  }
  
  /**
   * clear print writer
   */
  public final void clearPrintWriter()
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    // Only the PrintWriter is cleared; the StringWriter stays set.
    printWriter = null;
  }

  /**
   * Set the StringWriter of the PrintWriter where log output will be redirected 
   */
  public final void setStringWriter( StringWriter sw )
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    stringWriter = sw;
  }
  
  /**
   * Disables the tracing by expressions in this connection
   */
  public final void disableTracing()
  {
    if ( closed == true ) 
      throw new RuntimeException(messages.getMessage0("XQJ-0617"));
    
    // Clears bit 1 only; the writers stay in place.
    flags &= ~1;
  }
}
