/*
 * Exercises the XQJ driver's result sequences end to end: each test gets a connection from
 * connect, runs a query, and checks what the accessors of XQResultSequence and XQItem return, with
 * fails given the error text expected from calls that must be rejected. The first test walks a
 * forward-only sequence over a bound context document. The second scrolls a scrollable one and
 * reads each atomic type through the typed getters. The third covers string, StAX, SAX and Result
 * output plus the static types of a prepared expression, using tempFilesOpenForWriting to see
 * whether the driver's temporary stream file is still open for writing.
 */
package oracle.xquery.xqj;

import static org.junit.Assert.*;
import static oracle.xquery.xqj.XQJDriverTest.connect;
import static oracle.xquery.xqj.XQJDriverTest.fails;

import java.io.File;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xquery.*;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** The XQJ driver's results: walking them through the accessors, and writing them. */
public class XQJResultTest {
    /**
     * Three books priced 10, 30 and 50, so a price filter of 20 keeps exactly the last two.
     */
    static final String BOOKS = "<books><book price='10'><title>A</title></book>"
        + "<book price='30'><title>B</title></book><book price='50'><title>C</title></book></books>";

    /** The temporary stream files this process holds open for writing (Linux: /proc/self/fdinfo flags). */
    static int tempFilesOpenForWriting() throws Exception {
        // Works only on Linux: each entry of /proc/self/fd is a symbolic link to an open file, and
        // line two of the matching fdinfo file is the flags line, written in octal.
        int n = 0;
        // A descriptor closed between the listing and the reads makes the reads throw an
        // IOException, which is caught so that descriptor is simply skipped.
        for (File fd : new File("/proc/self/fd").listFiles())
            try {
                // A descriptor counts when its target path contains domToStream and the last octal
                // digit of its flags is 1 or 2, the write-only and read-write access modes; for
                // example flags 0100002 counts, while a read-only 0100000 does not.
                if (Files.readSymbolicLink(fd.toPath()).toString().contains("domToStream")
                        && Files.readAllLines(Paths.get("/proc/self/fdinfo", fd.getName())).get(1).matches("flags:\\s+\\d*[12]"))
                    n++;
            } catch (java.io.IOException closedMeanwhile) {
            }
        return n;
    }

    @Test
    public void walkForwardOverContextDocument() throws Exception {
        // Prices above 20 are 30 and 50, so two elements come back, with p doubled to 60 and 100
        // and the titles B and C.
        XQPreparedExpression p = connect().prepareExpression(
            "for $b in //book where $b/@price > 20 return <t p='{$b/@price * 2}'>{string($b/title)}</t>");
        // The books document becomes the context item, which is what //book in the query walks.
        p.bindDocument(XQConstants.CONTEXT_ITEM, BOOKS, null, null);
        XQResultSequence s = p.executeQuery();
        assertTrue(s.next());
        assertEquals(XQItemType.XQITEMKIND_ELEMENT, s.getItemType().getItemKind());
        assertEquals("60", ((Element) s.getNode()).getAttribute("p"));
        assertTrue(s.next());
        assertEquals("C", ((Element) s.getObject()).getTextContent());
        assertFalse(s.next());
        // No scrollability is set on this connection, so first is rejected; once next has returned
        // false there is no current item, so getNode is rejected as well.
        fails("OXQSequence: the sequence is forward only", s::first);
        fails("XQJ-0676", s::getNode);
    }

    @Test
    public void scrollAndReadAtomicValues() throws Exception {
        XQConnection c = connect();
        XQStaticContext sc = c.getStaticContext();
        // The scrollable static context is passed to prepareExpression, so only this expression's
        // result can move backwards and jump.
        sc.setScrollability(XQConstants.SCROLLTYPE_SCROLLABLE);
        XQResultSequence s = c.prepareExpression("(xs:byte(7), 2.5, 3000000000, xs:double('1e3'),"
            + " xs:float('1.5'), 1 = 1, xs:date('2020-02-29') + xs:yearMonthDuration('P1Y'),"
            + " xs:QName('xs:int'), 'x')", sc).executeQuery();
        // Nine items: byte, decimal, integer, double, float, boolean, date, QName and string, in
        // that order.
        assertEquals(9, s.count());
        assertTrue(s.last());
        assertEquals("x", s.getObject());
        assertTrue(s.absolute(1));
        // absolute counts from 1, so position 1 is the xs:byte 7, which getObject hands back as a
        // Byte.
        assertEquals(7, s.getByte());
        assertEquals((byte) 7, s.getObject());
        // relative(1) moves from position 1 to 2, the xs:decimal 2.5, mapped to BigDecimal.
        assertTrue(s.relative(1));
        assertEquals(new BigDecimal("2.5"), s.getObject());
        fails("XQJ-0629", s::getInt);               // a fraction
        assertTrue(s.next());
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it is read as a long, and as an
        // xs:integer it maps to BigInteger.
        assertEquals(3000000000L, s.getLong());
        assertEquals(BigInteger.valueOf(3000000000L), s.getObject());
        fails("XQJ-0629", s::getInt);               // out of range
        s.next();
        assertEquals(1000.0, s.getDouble(), 0);
        // The xs:double is expected to be refused by getFloat even though 1000 fits in a float.
        fails("XQJ-0629", s::getFloat);
        s.next();
        assertEquals(1.5f, s.getFloat(), 0);
        s.next();
        assertTrue(s.getBoolean());
        s.next();
        // 2021 has no February 29, so adding one year to 2020-02-29 gives 2021-02-28, which
        // getObject returns as an XMLGregorianCalendar.
        assertEquals(DatatypeFactory.newInstance().newXMLGregorianCalendar("2021-02-28"), s.getObject());
        assertTrue(s.instanceOf(c.createAtomicType(XQItemType.XQBASETYPE_DATE)));
        assertFalse(s.instanceOf(c.createAtomicType(XQItemType.XQBASETYPE_STRING)));
        s.next();
        // The xs prefix resolves to the XML Schema namespace, giving a QName with local name int.
        assertEquals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "int"), s.getObject());
        // beforeFirst leaves the cursor at position 0, where there is no item to read.
        s.beforeFirst();
        assertTrue(s.isBeforeFirst());
        assertEquals(0, s.getPosition());
        fails("XQJ-0676", s::getAtomicValue);
        s.first();
        XQItem item = s.getItem();
        assertEquals(XQItemType.XQBASETYPE_BYTE, item.getItemType().getBaseType());
        // The item taken at position 1 belongs to the sequence, so after close even its getByte is
        // expected to fail.
        s.close();
        fails("XQJ-0617", item::getByte);
    }

    @Test
    public void textStreamSaxResultAndStaticTypes() throws Exception {
        XQConnection c = connect();
        XQExpression e = c.createExpression();
        // adjacent atomic values are space-separated, adjacent text (of other documents) joined
        assertEquals("1 2<a n=\"1\"><b/></a>tz",
            e.executeQuery("(1, 2, <a n='1'><b/></a>, text{'t'}, 'z')").getSequenceAsString(null));

        XQResultSequence s = e.executeQuery("<a><b>1</b></a>");
        s.next();
        Properties indent = new Properties();
        indent.setProperty("indent", "yes");
        // With indent set, the child goes on its own line indented by three spaces; trim drops the
        // whitespace around the serialized item.
        assertEquals("<a>\n   <b>1</b>\n</a>", s.getItemAsString(indent).trim());

        // the context wrapper element does not reach the reader
        XMLStreamReader r = e.executeQuery("(<a/>, 'x')").getSequenceAsStream();
        // the temporary file is written and closed before it is read
        assertEquals(0, tempFilesOpenForWriting());
        assertEquals(XMLStreamConstants.START_ELEMENT, r.next());
        assertEquals("a", r.getLocalName());
        assertEquals(XMLStreamConstants.END_ELEMENT, r.next());
        // The ternary gives null instead of calling getText when the event is not CHARACTERS, so a
        // wrong event fails the comparison rather than throwing.
        assertEquals("x", r.next() == XMLStreamConstants.CHARACTERS ? r.getText() : null);
        assertEquals(XMLStreamConstants.END_DOCUMENT, r.next());
        r.close();
        // an empty sequence's wrapper gives no events either
        r = e.executeQuery("()").getSequenceAsStream();
        assertEquals(XMLStreamConstants.END_DOCUMENT, r.next());
        r.close();
        // a text item of the result, and a sequence ending in one, are copied into the new document
        s = e.executeQuery("text{'t'}");
        s.next();
        r = s.getItemAsStream();
        assertEquals("t", r.next() == XMLStreamConstants.CHARACTERS ? r.getText() : null);
        r.close();
        s = e.executeQuery("(<a/>, text{'t'})");
        s.next();
        assertEquals("t", OXQUtils.normalizeSequence(s).getFirstChild().getTextContent());

        StringBuilder events = new StringBuilder();
        s = e.executeQuery("<a><b/></a>");
        s.next();
        // Even for an element item the handler gets startDocument and endDocument around the
        // element events, and the local names a then b give the expected string.
        s.writeItemToSAX(new DefaultHandler() {
            public void startDocument() { events.append("["); }
            public void startElement(String u, String l, String q, Attributes a) { events.append(l); }
            public void endDocument() { events.append("]"); }
        });
        assertEquals("[ab]", events.toString());

        StringWriter w = new StringWriter();
        e.executeQuery("(<a/>, <!--c-->)").writeSequenceToResult(new StreamResult(w));
        // Only the end is checked, so anything written before the items, such as a declaration,
        // does not matter; the whole output serves as the failure message.
        assertTrue(w.toString(), w.toString().endsWith("<a/><!--c-->"));

        // A lone attribute node cannot be serialized as text, so getItemAsString is expected to
        // fail.
        fails("XQJ-0677", () -> {
            XQResultSequence at = e.executeQuery("attribute n {1}");
            at.next();
            at.getItemAsString(null);
        });

        XQPreparedExpression p = c.prepareExpression(
            "declare variable $x as xs:integer external; for $i in 1 to $x return <r>{$i}</r>");
        // The declared type of $x is reported as written, and the for expression returns zero or
        // more constructed r elements, shown as element(*, xs:untyped)*.
        assertEquals("xs:integer", p.getStaticVariableType(new QName("x")).toString());
        assertEquals("element(*, xs:untyped)*", p.getStaticResultType().toString());
        // Nothing was bound to $x, so it is the one unbound external variable.
        assertArrayEquals(new QName[] { new QName("x") }, p.getAllUnboundExternalVariables());
    }
}
