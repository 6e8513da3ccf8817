/*
 * Answers fixed capability and version questions for one XQJ connection. Every method first calls
 * checkNotClosed, which asks the owning connection whether it is closed and, if so, throws an
 * XQException with text from OXQConnection's shared message catalog. Otherwise the method returns
 * a constant. The object holds only the connection reference, so its answers never change.
 */
package oracle.xquery.xqj;

import java.util.HashSet;
import java.util.Set;

import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQMetaData;

  public final class ConnectionMetaData implements XQMetaData
  {
    // the connection instance associated with this object
    XQConnection connection = null;

    /**
     * conn must be non-null, because every method dereferences it through checkNotClosed.
     */
    ConnectionMetaData( XQConnection conn )
    {
      connection = conn;
    }

    public final int getProductMajorVersion() throws XQException
    {
      checkNotClosed();
      // Major 1 and minor 0 here match the "1.0" string from getProductVersion; change them
      // together.
      return 1;
    }

    public final int getProductMinorVersion() throws XQException
    {
      checkNotClosed();
      return 0;
    }

    public final String getProductName() throws XQException
    {
      checkNotClosed();
      return "xqj-ri";
    }

    public final String getProductVersion() throws XQException
    {
      checkNotClosed();
      return "1.0";
    }

    public final int getXQJMajorVersion() throws XQException
    {
      checkNotClosed();
      return 0;
    }

    public final int getXQJMinorVersion() throws XQException
    {
      checkNotClosed();
      // Major 0 and minor 9 match the "0.9" string from getXQJVersion; change them together.
      return 9;
    }

    public final String getXQJVersion() throws XQException
    {
      checkNotClosed();
      return "0.9";
    }

    public final boolean isReadOnly() throws XQException
    {
      checkNotClosed();
      // Reported as read-only; in OXQConnection, commit and rollback both throw.
      return true;
    }

    public final boolean isXQueryXSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isTransactionSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isStaticTypingFeatureSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isSchemaImportFeatureSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isSchemaValidationFeatureSupported() 
                                                    throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isFullAxisFeatureSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isModuleFeatureSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isSerializationFeatureSupported() throws XQException
    {
      checkNotClosed();
      // Serialization is the only optional feature that this object reports as supported.
      return true;
    }

    public final boolean isStaticTypingExtensionsSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final String getUserName() throws XQException
    {
      checkNotClosed();
      // No user name exists, because OXQDataSource.getConnection(userName, password) ignores its
      // credentials.
      return null;
    }

    public final int getMaxExpressionLength() throws XQException
    {
      checkNotClosed();
      return 0;
    }

    public final int getMaxUserNameLength() throws XQException
    {
      checkNotClosed();
      return 0;
    }

    public final boolean wasCreatedFromJDBCConnection() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final boolean isXQueryEncodingDeclSupported() throws XQException
    {
      checkNotClosed();
      return false;
    }

    public final Set getSupportedXQueryEncodings() throws XQException
    {
      checkNotClosed();
      // A new empty set is built on each call, so a caller that changes it affects no later
      // answer; this is consistent with isXQueryEncodingSupported always returning false.
      return new HashSet();
    }

    public final boolean isXQueryEncodingSupported( String encoding ) 
                                                      throws XQException
    {
      // The null check runs before the closed check, so a null encoding gets XQJ-0654 even on a
      // closed connection.
      if( encoding == null )
        throw new XQException(OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
      checkNotClosed();
      return false;
    }

    public final boolean isUserDefinedXMLSchemaTypeSupported()
                                                   throws XQException
    {
      checkNotClosed();
      return false;
    }

   /**
    * The closed state is read live on every call, so a metadata object fetched before close()
    * throws XQJ-0617 afterwards.
    */
   private void checkNotClosed() throws XQException
   {
     // is the connection closed
     if( connection.isClosed() )
       throw new XQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
   }
  }
