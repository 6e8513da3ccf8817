/*
 * Tests the XQJ driver as an application sees it, starting each connection from OXQDataSource.
 * Results are compared as text made by all, which joins item strings with single spaces, and
 * errors are checked by the start of their message through fails. Each test covers one area: the
 * data source and metadata, running text and byte-stream queries, binding variables and the
 * context item with item creation, the static context, the order in which closing spreads,
 * connection extensions set through a system property, and argument and type errors with their
 * message keys.
 */
package oracle.xquery.xqj;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.xquery.*;

import oracle.xml.xqxp.functions.OXMLFunctionNSResolverFactory;

import org.junit.Test;

/** The XQJ driver through OXQDataSource, and its error paths. */
public class XQJDriverTest {
    /**
     * Prices 10, 30 and 50, so a minimum of 20 keeps only books B and C.
     */
    static final String BOOKS = "<books><book price='10'><title>A</title></book>"
        + "<book price='30'><title>B</title></book><book price='50'><title>C</title></book></books>";
    /**
     * Read when a connection is made; connectionExtensions sets it and clears it again in finally
     * so other tests connect without extra factories.
     */
    static final String FACTORIES = "oracle.xquery.OXMLFunctionNSResolverFactories";

    interface Call { void run() throws Exception; }

    /**
     * A call that returns reaches fail, whose AssertionError is an Error and not an Exception, so
     * the catch below does not swallow it; a thrown exception passes only if its message starts
     * with start.
     */
    static void fails(String start, Call c) {
        try {
            c.run();
            fail("no error, expected " + start);
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(start));
        }
    }

    static XQConnection connect() throws XQException {
        return new OXQDataSource().getConnection();
    }

    static String all(XQSequence s) throws XQException {
        StringBuilder sb = new StringBuilder();
        // Reads forward once, so the sequence is used up afterwards; an empty sequence gives an
        // empty string.
        while (s.next())
            sb.append(sb.length() == 0 ? "" : " ").append(s.getItemAsString(null));
        return sb.toString();
    }

    public static class Factory implements OXMLFunctionNSResolverFactory {
        /**
         * Each class name listed in FACTORIES adds one resolver, so listing this class twice gives
         * two.
         */
        public Object getResolver() { return "resolver"; }
    }

    @Test
    public void connectPropertiesLogWriterMetaData() throws Exception {
        OXQDataSource ds = new OXQDataSource();
        XQConnection c = ds.getConnection("scott", "tiger");
        // Every getConnection call makes a new connection, with or without user and password.
        assertNotSame(c, ds.getConnection());
        assertEquals(0, ds.getSupportedPropertyNames().length);
        ds.setProperties(new Properties());
        fails("XQJ-0654", () -> ds.setProperties(null));
        // No property names are supported, so even a common one such as user is refused.
        fails("property name is not recognized", () -> ds.setProperty("user", "x"));
        PrintWriter pw = new PrintWriter(new StringWriter());
        ds.setLogWriter(pw);
        assertSame(pw, ds.getLogWriter());
        XQMetaData md = c.getMetaData();
        assertTrue(md.isReadOnly() && !md.isXQueryXSupported());
        c.close();
        // The metadata stays tied to its connection: once the connection is closed, reading it
        // fails with XQJ-0617.
        fails("XQJ-0617", md::getProductName);
    }

    @Test
    public void createExpressionExecuteQuery() throws Exception {
        XQExpression e = connect().createExpression();
        assertEquals("2 4 6", all(e.executeQuery("for $i in 1 to 3 return $i * 2")));
        // a byte stream is read as UTF-8
        assertEquals("a\u00fc", all(e.executeQuery(
            new ByteArrayInputStream("concat('a', '\u00fc')".getBytes("UTF-8")))));
    }

    @Test
    public void bindVariablesContextItemAndDataFactory() throws Exception {
        XQConnection c = connect();
        XQPreparedExpression p = c.prepareExpression(
            "declare variable $min as xs:integer external; declare variable $d as xs:date external;"
            + " for $b in /books/book where $b/@price > $min"
            + " return <r due='{$d + xs:dayTimeDuration(\"P1D\")}'>{string($b/title)}</r>");
        p.bindDocument(XQConstants.CONTEXT_ITEM, BOOKS, null, null);
        p.bindInt(new QName("min"), 20, c.createAtomicType(XQItemType.XQBASETYPE_INTEGER));
        p.bindObject(new QName("d"),
            DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-02-28"), null);
        // The due attribute is the bound date plus one day; only prices 30 and 50 are above 20, so
        // two elements come back.
        assertEquals("<r due=\"2024-02-29\">B</r> <r due=\"2024-02-29\">C</r>", all(p.executeQuery()));

        // an expression keeps its bindings until the query is run
        XQExpression e = c.createExpression();
        // Integer, Short and BigInteger items sum to 6, and the context item string x follows it.
        e.bindSequence(new QName("s"),
            c.createSequence(Arrays.asList(1, (short) 2, new BigInteger("3")).iterator()));
        e.bindItem(XQConstants.CONTEXT_ITEM, c.createItemFromString("x", null));
        assertEquals("6 x", all(e.executeQuery("declare variable $s external; sum($s), .")));
        // the implicit time zone reaches both kinds of expression
        XQPreparedExpression tz = c.prepareExpression("implicit-timezone()");
        tz.setImplicitTimeZone(TimeZone.getTimeZone("GMT+05:00"));
        assertEquals("PT5H", all(tz.executeQuery()));
        e.setImplicitTimeZone(TimeZone.getTimeZone("GMT-02:30"));
        assertEquals("-PT2H30M", all(e.executeQuery("implicit-timezone()")));

        assertEquals("xs:short", c.createItemFromShort((short) 1, null).getItemType().toString());
        assertTrue(c.createItemFromObject(new BigInteger("5"), null)
            .instanceOf(c.createAtomicType(XQItemType.XQBASETYPE_INTEGER)));
        XQItemType a = c.createElementType(new QName("a"), XQItemType.XQBASETYPE_ANYTYPE);
        assertEquals("element(a, xs:anyType)*",
            c.createSequenceType(a, XQSequenceType.OCC_ZERO_OR_MORE).toString());
        XQItemType docA = c.createDocumentElementType(a);
        assertEquals("<a/>", c.createItemFromDocument("<a/>", null, docA).getItemAsString(null));
        // The document-element type asks for element a, so a document whose root is b is refused.
        fails("untyped input document", () -> c.createItemFromDocument("<b/>", null, docA));
    }

    @Test
    public void staticContextReachesQuery() throws Exception {
        XQConnection c = connect();
        XQStaticContext sc = c.getStaticContext();
        sc.declareNamespace("p", "urn:p");
        sc.setDefaultElementTypeNamespace("urn:d");
        sc.setBoundarySpacePolicy(XQConstants.BOUNDARY_SPACE_PRESERVE);
        sc.setBaseURI("http://example.org/q/");
        // Each of the four settings shows in one result: the declared prefix, the default element
        // namespace, the kept space, and the base URI.
        assertEquals("urn:p urn:d true http://example.org/q/", all(c.createExpression(sc).executeQuery(
            "namespace-uri(<p:a/>), namespace-uri(<e/>), string(<a> </a>) = ' ', static-base-uri()")));
        // the connection kept its own context until it is set
        fails("XQJ-0654", () -> c.getStaticContext().getNamespaceURI("p"));
        // Only after setStaticContext do the connection's later expressions see the prefix p.
        c.setStaticContext(sc);
        assertEquals("urn:p", all(c.prepareExpression("namespace-uri(<p:a/>)").executeQuery()));
    }

    @Test
    public void closeSemantics() throws Exception {
        XQConnection c = connect();
        XQExpression e = c.createExpression();
        XQResultSequence r = e.executeQuery("1, 2");
        XQPreparedExpression p = c.prepareExpression("3");
        XQResultSequence r2 = p.executeQuery();
        // Running p again closes its earlier result r2, as the next line checks.
        p.executeQuery();
        assertTrue(r2.isClosed());
        e.close();
        assertTrue(r.isClosed() && e.isClosed());
        fails("XQJ-0617", () -> e.executeQuery("1"));
        c.close();
        // Closing the connection closes its prepared expressions, and the second close below is
        // allowed without error.
        assertTrue(p.isClosed());
        c.close();
        fails("XQJ-0617", c::createExpression);
        fails("XQJ-0617", () -> c.createItemFromInt(1, null));
        fails("XQJ-0617", p::executeQuery);
        fails("XQJ-0617", () -> p.bindInt(new QName("x"), 1, null));
    }

    @Test
    public void connectionExtensions() throws Exception {
        // Two factory class names, separated by a semicolon.
        System.setProperty(FACTORIES, Factory.class.getName() + ";" + Factory.class.getName());
        OXQConnection c;
        try {
            c = (OXQConnection) connect();
            assertEquals(2, c.resolvers.size());
            System.setProperty(FACTORIES, "no.such.Factory");
            // A name with no such class makes connect fail with OXQ501.
            fails("OXQ501", XQJDriverTest::connect);
        } finally {
            System.clearProperty(FACTORIES);
        }
        // A JDBC Connection proxy whose every method returns null; the test only checks that it is
        // stored and returned.
        Connection jdbc = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {Connection.class}, (o, m, a) -> null);
        c.setDefaultConnection(jdbc);
        assertSame(jdbc, c.getDefaultConnection());
        c.registerFunctionLibrary(() -> "urn:lib");
        c.setOptimizerEnabled(false);
        c.enableTracing();
        // trace gives back its first argument, 3, and writes its label into the connection's
        // stringWriter once tracing is enabled.
        assertEquals("3", all(c.createExpression().executeQuery("trace(1 + 2, 'sum')")));
        assertTrue(c.stringWriter.toString().contains("sum"));
        c.close();
        fails("XQJ-0617", () -> c.registerFunctionLibrary(() -> "urn:x"));
    }

    @Test
    public void argumentAndTypeErrors() throws Exception {
        XQConnection c = connect();
        fails("XQJ-0653", () -> c.prepareExpression((String) null));
        fails("XQJ-0653", () -> c.createItemFromString(null, null));
        fails("XQJ-0653", () -> c.getStaticContext().setBaseURI(null));
        fails("XQJ-0653", () -> c.createExpression().bindInt(null, 1, null));
        fails("XQJ-0654", () -> c.createSequenceType(null, XQSequenceType.OCC_ONE_OR_MORE));
        fails("XQJ-0654", () -> c.createAtomicType(XQItemType.XQBASETYPE_ANYTYPE));
        XQItemType integer = c.createAtomicType(XQItemType.XQBASETYPE_INTEGER);
        fails("XQJ-0654", integer::getNodeName);
        fails("XQJ-0654", () -> c.createCommentType().getBaseType());
        fails("XQJ-0629", () -> c.createItemFromInt(1, c.createAtomicType(XQItemType.XQBASETYPE_STRING)));
        // abc is not an integer, so no item is made.
        fails("XQJ-0645", () -> c.createItemFromAtomicValue("abc", integer));
        // a binding of the wrong type, or of a variable the query does not declare
        XQPreparedExpression p = c.prepareExpression("declare variable $x as xs:integer external; $x");
        // These match the two checks in PreparedExpression.bind: a string item is not of type
        // xs:integer, and y has no static type.
        fails("XQJ-0640", () -> p.bindString(new QName("x"), "1", null));
        fails("XQJ-0654", () -> p.bindInt(new QName("y"), 1, null));
        fails("unsupported type", () -> p.bindString(new QName("x"), "1", integer));
        // an attribute where a document is needed
        XQItemType attr = c.createAttributeType(null, XQItemType.XQBASETYPE_ANYSIMPLETYPE);
        fails("XQJ-0654", () -> c.createDocumentElementType(attr));
        XQStaticContext sc = c.getStaticContext();
        sc.setContextItemStaticType(c.createDocumentType());
        XQResultSequence r = c.createExpression().executeQuery("attribute a {1}");
        r.next();
        XQItem at = r.getItem();
        // The context item's static type is set to a document type, so an attribute item cannot be
        // bound as the context item.
        fails("XQJ-0640", () -> c.createExpression(sc).bindItem(XQConstants.CONTEXT_ITEM, at));
    }
}
