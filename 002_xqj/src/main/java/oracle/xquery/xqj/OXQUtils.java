/*
 * Static helpers that carry values and types between the XQJ API and the engine's OXML data model,
 * in both directions. makeItemType and makeSequenceType turn engine sequence types into XQJ kind,
 * base type and occurrence codes. toOXMLSequenceType, toRegistryType and isUserDefinedType go the
 * other way and refuse types that name non-built-in schema types. The create*Item builders check a
 * target type, store a Java value, then usually convert it, taking items from a QueryState when
 * one is passed and from ItemFactory otherwise. A second group turns items and sequences into DOM
 * documents or fragments, joining adjacent atomic values and text; it also streams a DOM back out
 * through a temporary file, rebuilds a DOM from an XMLStreamReader, and serializes results through
 * an identity stylesheet.
 */
package oracle.xquery.xqj;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.Stack;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.xquery.XQDataFactory;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQSequence;
import javax.xml.xquery.XQSequenceType;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLComment;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLPI;
import oracle.xml.parser.v2.XMLSAXSerializer;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xml.xqxp.functions.builtIns.FNUtil;
import oracle.xml.xslt.XSLOutput;
import oracle.xml.xslt.XSLProcessor;
import oracle.xml.xslt.XSLSAXPrintDriver;
import oracle.xml.xslt.XSLStylesheet;
import oracle.xquery.ThreadSerialNum;
import oracle.xquery.XQMesg;
import oracle.xquery.exec.QueryState;
import oracle.xquery.exec.XQueryUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Utility methods for XQJ
 */

public class OXQUtils {
    /**
     * Namespace URI bound to the xj prefix on the wrapper element that normalizeSequence puts
     * around a sequence. It is package-visible and not final, so other classes in this package can
     * read it.
     */
    static String NAMESPACE   = "http://xqj.example/xqjri05";
    /**
     * Local name of that wrapper element; normalizeSequence prefixes it with xj: to form the
     * qualified element name.
     */
    static String ELEM_WRAPPER = "elemWrapper";
    // the context wrapper element (em:ctx) around streamed and SAX results, which
    // ContentHandlerFilter and TempFileStreamReader drop
    static String CTX_NAMESPACE  = "http://xqj.example/xqjri05/ctx";
    /**
     * Paired with CTX_NAMESPACE to identify the context wrapper element by namespace and local
     * name; nothing in this class reads either field.
     */
    static String CTX_LOCAL_NAME = "ctx";

    /** Method      - printItem
     *   description - Called to print the item given the item and pringWriter
     */
    public static void printItem(XQItem item, PrintWriter pw, XQMesg mesg,
                                 boolean isStart, boolean cr) throws Exception {
        // Printing needs the underlying OXMLItem, so only this package's OXQItem is accepted. The
        // isStart and cr flags go unchanged to XQueryUtils.printResult, which does all the
        // formatting.
        if (item instanceof OXQItem) {
            XQueryUtils.printResult(((OXQItem)item).getOXMLItem(), pw, mesg,
                                    isStart, cr);
        }
        else {
            // Any other XQItem implementation is rejected with an unchecked RuntimeException, not
            // an XQException.
            throw new RuntimeException("OXQUtils:printResult()");
        }
    }

    /** Method      - printResult
      *   description - Called to print the item given the item and pringWriter
      */
    public static void printResult(XQItem item, PrintWriter pw, XQMesg mesg)
    throws Exception {
        // Fixes the flags for a single result, isStart false and cr true, and leaves the rest to
        // printItem, so the same OXQItem-only rule applies.
        printItem(item, pw, mesg, false, true);
    }

    /**
     * Create a new OXQItemType object using an OXMLSequenceType object
     * @param type an OXMLSequenceType object
     */
    public static OXQItemType makeItemType(OXMLSequenceType type) {
        // kind and baseType start at the most general values, item() and xs:anyType. A type that
        // is neither a node type nor an atomic type, such as item()*, never touches them and is
        // returned with those defaults.
        int     kind, baseType;
        QName   qname;

        kind    = XQItemType.XQITEMKIND_ITEM;
        baseType = XQItemType.XQBASETYPE_ANYTYPE;
        // Node types are tested first. isOfType against node()* decides whether this is any kind
        // of node type, and getNodeType then supplies the DOM node type code that picks the XQJ
        // kind.
        if (type.isOfType(OXMLSequenceType.NODE_ZERO_OR_MORE)) {
            //OXMLSequenceType is a NodeType
            switch( type.getNodeType() ) {
                case Node.ATTRIBUTE_NODE:
                    kind = XQItemType.XQITEMKIND_ATTRIBUTE;
                    // Only an annotation equal to xs:untypedAtomic gives UNTYPEDATOMIC;
                    // QName.equals compares namespace and local part and ignores the prefix. A
                    // missing or different type name falls back to ANYSIMPLETYPE.
                    if (((qname = type.getTypeName()) != null) &&
                        qname.equals(
                        new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "untypedAtomic", "xs"))) {
                        baseType = XQItemType.XQBASETYPE_UNTYPEDATOMIC;
                    }
                    else {
                        baseType = XQItemType.XQBASETYPE_ANYSIMPLETYPE;
                    }
                    break;
                case Node.COMMENT_NODE:
                    // Comment, processing-instruction, text and document kinds set only the kind
                    // and keep the ANYTYPE base type chosen at the start.
                    kind    = XQItemType.XQITEMKIND_COMMENT;
                    break;
                case Node.ELEMENT_NODE:
                    kind = XQItemType.XQITEMKIND_ELEMENT;
                    // Elements follow the same rule with xs:untyped as the one name that yields
                    // UNTYPED. A null type name, or any other name including a user-defined one,
                    // yields ANYTYPE.
                    if (((qname = type.getTypeName()) != null) &&
                        qname.equals(
                        new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "untyped", "xs"))) {
                        baseType = XQItemType.XQBASETYPE_UNTYPED;
                    }
                    else {
                        baseType = XQItemType.XQBASETYPE_ANYTYPE;
                    }
                    break;
                case Node.PROCESSING_INSTRUCTION_NODE:
                    kind    = XQItemType.XQITEMKIND_PI;
                    break;
                case Node.TEXT_NODE:
                    kind    = XQItemType.XQITEMKIND_TEXT;
                    break;
                case Node.DOCUMENT_NODE:
                    kind    = XQItemType.XQITEMKIND_DOCUMENT;
                    break;
                case 90: // data model node type code for any node
                    kind    = XQItemType.XQITEMKIND_NODE;
                    break;
                case 92: // data model node type code for a document with an element
                    kind    = XQItemType.XQITEMKIND_DOCUMENT_ELEMENT;
                    // The document-with-element case reuses the element test on getTypeName, so
                    // only xs:untyped gives UNTYPED and everything else gives ANYTYPE.
                    if (((qname = type.getTypeName()) != null) &&
                        qname.equals(
                        new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "untyped", "xs"))) {
                        baseType = XQItemType.XQBASETYPE_UNTYPED;
                    }
                    else {
                        baseType = XQItemType.XQBASETYPE_ANYTYPE;
                    }
                    break;
                // Any other node type code, for example the DOM ENTITY_NODE code, has no XQJ kind
                // and aborts with a RuntimeException.
                default:
                    throw new RuntimeException(
                    "OXQUtils.makeOXQItemType-unknown type1");
            }
        }
        else if (type.isOfType(OXMLSequenceType.ANYATOMIC_ZERO_OR_MORE)) {
            // getPrimitiveId gives -1 when there is no primitive for this atomic type; that is
            // treated as an error rather than mapped to a default.
            int primitiveType = type.getPrimitiveId();
            if (primitiveType == -1) {
                    throw new RuntimeException(
                    "OXQUtils.makeOXQItemType - unknown type2");
            }
            // Every type that reached this branch gets the ATOMIC kind; only the base type is left
            // to choose.
            kind = XQItemType.XQITEMKIND_ATOMIC;
            // The constants below stand for exactly one item, so a type with another occurrence
            // (a static type such as xs:integer*) is first replaced by its built-in constant.
            if (OXMLSequenceType.atomic(type.getTypeName()) != null) {
                // From here on, type is the canonical constant. It is this replaced object, not
                // the argument, that is placed in the returned OXQItemType.
                type = OXMLSequenceType.atomic(type.getTypeName());
            }
            // Derived built-in types are matched by reference identity against singleton
            // constants, which is why the replacement above must run first. A separately built
            // object for xs:int would fail every == test and fall through to the primitive switch.
            if (type == OXMLSequenceType.TINTEGER) {
                baseType = XQItemType.XQBASETYPE_INTEGER;
            }
            else if (type == OXMLSequenceType.TYMDURATION) {
                baseType = XQItemType.XQBASETYPE_YEARMONTHDURATION;
            }
            else if (type == OXMLSequenceType.TDTDURATION) {
                baseType = XQItemType.XQBASETYPE_DAYTIMEDURATION;
            }
            else if (type == FNUtil.TNPINTEGER) {
                baseType = XQItemType.XQBASETYPE_NONPOSITIVE_INTEGER;
            }
            else if (type == FNUtil.TLONG) {
                baseType = XQItemType.XQBASETYPE_LONG;
            }
            else if (type == FNUtil.TNNINTEGER) {
                baseType = XQItemType.XQBASETYPE_NONNEGATIVE_INTEGER;
            }
            else if (type == FNUtil.TNINTEGER) {
                baseType = XQItemType.XQBASETYPE_NEGATIVE_INTEGER;
            }
            else if (type == FNUtil.TINT) {
                baseType = XQItemType.XQBASETYPE_INT;
            }
            else if (type == FNUtil.TSHORT) {
                baseType = XQItemType.XQBASETYPE_SHORT;
            }
            else if (type == FNUtil.TBYTE) {
                baseType = XQItemType.XQBASETYPE_BYTE;
            }
            else if (type == FNUtil.TULONG) {
                baseType = XQItemType.XQBASETYPE_UNSIGNED_LONG;
            }
            else if (type == FNUtil.TPINTEGER) {
                baseType = XQItemType.XQBASETYPE_POSITIVE_INTEGER;
            }
            else if (type == FNUtil.TUINT) {
                baseType = XQItemType.XQBASETYPE_UNSIGNED_INT;
            }
            else if (type == FNUtil.TUSHORT) {
                baseType = XQItemType.XQBASETYPE_UNSIGNED_SHORT;
            }
            else if (type == FNUtil.TUBYTE) {
                baseType = XQItemType.XQBASETYPE_UNSIGNED_BYTE;
            }
            else if (type == FNUtil.TNSTRING) {
                baseType = XQItemType.XQBASETYPE_NORMALIZED_STRING;
            }
            else if (type == FNUtil.TTOKEN) {
                baseType = XQItemType.XQBASETYPE_TOKEN;
            }
            else if (type == FNUtil.TLANGUAGE) {
                baseType = XQItemType.XQBASETYPE_LANGUAGE;
            }
            else if (type == FNUtil.TID) {
                baseType = XQItemType.XQBASETYPE_ID;
            }
            else if (type == FNUtil.TIDREF) {
                baseType = XQItemType.XQBASETYPE_IDREF;
            }
            else if (type == FNUtil.TNMTOKEN) {
                baseType = XQItemType.XQBASETYPE_NMTOKEN;
            }
            else if (type == FNUtil.TENTITY) {
                baseType = XQItemType.XQBASETYPE_ENTITY;
            }
            else if (type == FNUtil.TNAME) {
                baseType = XQItemType.XQBASETYPE_NAME;
            }
            else if (type == FNUtil.TNCNAME) {
                baseType = XQItemType.XQBASETYPE_NCNAME;
            }
            else if (type == FNUtil.TIDREFS) {
                baseType = XQItemType.XQBASETYPE_IDREFS;
            }
            else if (type == FNUtil.TENTITIES) {
                baseType = XQItemType.XQBASETYPE_ENTITIES;
            }
            else {
            // map the OXML primitive type id to the XQJ base type
            switch( primitiveType ) {
                case 0:
                    baseType = XQItemType.XQBASETYPE_UNTYPEDATOMIC;
                    break;
                case 1:
                    baseType = XQItemType.XQBASETYPE_STRING;
                    break;
                case 2:
                    baseType = XQItemType.XQBASETYPE_BOOLEAN;
                    break;
                case 3:
                    baseType = XQItemType.XQBASETYPE_FLOAT;
                    break;
                case 4:
                    baseType = XQItemType.XQBASETYPE_DOUBLE;
                    break;
                case 5:
                    baseType = XQItemType.XQBASETYPE_DECIMAL;
                    break;
                case 6:
                    baseType = XQItemType.XQBASETYPE_DURATION;
                    break;
                case 7:
                    baseType = XQItemType.XQBASETYPE_DATETIME;
                    break;
                case 8:
                    baseType = XQItemType.XQBASETYPE_TIME;
                    break;
                case 9:
                    baseType = XQItemType.XQBASETYPE_DATE;
                    break;
                case 10:
                    baseType = XQItemType.XQBASETYPE_GYEARMONTH;
                    break;
                case 11:
                    baseType = XQItemType.XQBASETYPE_GYEAR;
                    break;
                case 12:
                    baseType = XQItemType.XQBASETYPE_GMONTH;
                    break;
                case 13:
                    baseType = XQItemType.XQBASETYPE_GMONTHDAY;
                    break;
                case 14:
                    baseType = XQItemType.XQBASETYPE_GDAY;
                    break;
                case 15:
                    baseType = XQItemType.XQBASETYPE_HEXBINARY;
                    break;
                case 16:
                    baseType = XQItemType.XQBASETYPE_BASE64BINARY;
                    break;
                case 17:
                    baseType = XQItemType.XQBASETYPE_ANYURI;
                    break;
                case 18:
                    baseType = XQItemType.XQBASETYPE_QNAME;
                    break;
                case 19:
                    baseType = XQItemType.XQBASETYPE_NOTATION;
                    break;
                default:
                    throw new RuntimeException(
                    "OXQUtils.makeOXQItemType-unknown type3");
                }
            }
        }
        // The engine type, possibly replaced by its canonical constant above, is passed in as the
        // last argument alongside the computed kind and base type; the third argument is null.
        return (new OXQItemType(kind, baseType, null, type));
    }

    /**
     * Create a new SequenceType object using an OXMLSequenceType object
     * @param type an OXMLSequenceType object
     */
    public static SequenceType makeSequenceType(OXMLSequenceType type) {
        OXQItemType itemType;
        int xqOccurence = 0;

        // The item type is computed first, so an unsupported node or atomic type throws before the
        // occurrence is looked at.
        itemType = makeItemType(type);
        // map the OXML occurrence code to the XQJ one
        switch (type.getOccurence()) {
            case 0:
                xqOccurence = XQSequenceType.OCC_EMPTY;
                break;
            case 1:
                xqOccurence = XQSequenceType.OCC_EXACTLY_ONE;
                break;
            case 2:
                xqOccurence = XQSequenceType.OCC_ZERO_OR_ONE;
                break;
            case 3:
                xqOccurence = XQSequenceType.OCC_ONE_OR_MORE;
                break;
            case 4:
                xqOccurence = XQSequenceType.OCC_ZERO_OR_MORE;
                break;
        }
        return new SequenceType(itemType, xqOccurence);
    }

    /**
     * Convert an XMLStreamReader to an XMLNode
     * @param reader an XMLStreamReader object
     */
    public static XMLNode cnvStreamToDOM(XMLStreamReader reader)
            throws XQException {
        String name;
        // The stack holds the chain of open nodes, from the new document at the bottom to the
        // innermost open element at the top. Every content event is appended to the top, so stack
        // depth follows element nesting.
        Stack stack = new Stack();
        XMLNode parent = null;
        // The event the reader is already on is read but never handled; conversion starts at the
        // next event. A fresh StAX reader sits on START_DOCUMENT, so nothing is lost in that case.
        int eventType = reader.getEventType();
        int attributeCount = 0;
        XMLDocument document = new XMLDocument();
        stack.push(document);
        try {
            while (reader.hasNext()) {
                switch ((eventType = reader.next())) {
                    case XMLStreamReader.START_ELEMENT:
                        // Use the following to set the node name
                        if ((reader.getPrefix() != null)
                                && (reader.getPrefix().length() > 0))
                            name = reader.getPrefix() + ":"
                                    + reader.getLocalName();
                        else
                            name = reader.getLocalName();
                        XMLElement element = (XMLElement) document
                                .createElementNS(reader.getNamespaceURI(), name);
                        // Set the attributes
                        attributeCount = reader.getAttributeCount();
                        if (attributeCount > 0) {
                            // Attributes are copied in reader order using the same prefix rule.
                            // Each is created by the document, given its value, and set on the new
                            // element.
                            for (int i = 0; i < attributeCount; i++) {

                                if ((reader.getAttributePrefix(i) != null)
                                        && (reader.getAttributePrefix(i)
                                                .length() > 0))
                                    name = reader.getAttributePrefix(i) + ":"
                                            + reader
                                                    .getAttributeLocalName(i);
                                else
                                    name = reader
                                            .getAttributeLocalName(i);
                                XMLAttr at = (XMLAttr) document
                                        .createAttributeNS(reader
                                                .getAttributeNamespace(i), name);
                                at.setNodeValue(reader.getAttributeValue(i));
                                element.setAttributeNode(at);
                            }
                        }
                        // The new element is attached to the current top and then pushed, so every
                        // event up to its matching END_ELEMENT lands inside it.
                        parent = (XMLNode) stack.peek();
                        parent.appendChild(element);
                        stack.push(element);
                        break;
                    case XMLStreamReader.END_ELEMENT:
                        // Closing an element pops it, which makes its parent the append target
                        // again. With a well-formed stream the document itself is never popped
                        // here.
                        stack.pop();
                        break;
                    case XMLStreamReader.CHARACTERS:
                        // Character data, CDATA sections, comments and processing instructions are
                        // leaves. They are created in the same document and appended to the top of
                        // the stack without being pushed.
                        XMLText txt = (XMLText) document.createTextNode(reader
                                .getText());
                        parent = (XMLNode) stack.peek();
                        parent.appendChild(txt);
                        break;
                    case XMLStreamReader.CDATA:
                        XMLCDATA cdata = (XMLCDATA) document.createCDATASection(reader
                                .getText());
                        parent = (XMLNode) stack.peek();
                        parent.appendChild(cdata);
                        break;
                    case XMLStreamReader.COMMENT:
                        XMLComment comment = (XMLComment) document.createComment(reader
                                .getText());
                        parent = (XMLNode) stack.peek();
                        parent.appendChild(comment);
                        break;
                    case XMLStreamReader.PROCESSING_INSTRUCTION:
                        XMLPI pi = (XMLPI) document
                                .createProcessingInstruction(reader.getPITarget(),
                                        reader.getPIData());
                        parent = (XMLNode) stack.peek();
                        parent.appendChild(pi);
                        break;
                    case XMLStreamReader.END_DOCUMENT:
                        // At END_DOCUMENT only the document is left on the stack, so this pop
                        // returns it; this is the normal way out of the loop.
                        return (XMLNode) stack.pop();
                    default:
                        // Any other event, such as SPACE, DTD or ENTITY_REFERENCE, is rejected.
                        // This exception is caught by the handler below and rethrown with the
                        // combined message.
                        throw new OXQException(
                                "Unknown XML Stream Event Type: " + eventType);

                }
            }
        } catch (Exception e) {
            // Every failure is wrapped in a new OXQException carrying the original message and
            // exception class name, including a DOM error raised on an unbalanced stack. The
            // original exception is not attached as the cause.
            throw new OXQException("Problem in OXQUtils.cnvStreamToDOM. "
                    + e.getMessage() + " " + e.getClass().getName());
        }
        // Reached only when hasNext turns false without an END_DOCUMENT event; null is returned
        // instead of the partly built document.
        return null;
    }

    /**
     * Convert an XQSequence to an XMLNode which can be serialized. This is
     * equivalent to making a sequence of items well formed according to XQuery
     * serialization specification.
     *
     * @param sequence an XQSequenece value
     *
     */
    static XMLNode normalizeSequence(XQSequence sequence) throws XQException {
        int itemKind;
        // xmlSeq collects, in order, the top-level nodes to go under the wrapper. Each finished
        // run of atomic values is one text node, each node item is added as is, and a document
        // item is replaced by its children.
        ArrayList xmlSeq = new ArrayList();
        XMLDocument doc = new XMLDocument();
        Node tempNode = null;
        Text tempText = null;

        // The sequence must already be positioned on an item, because the do-while below reads the
        // current item before calling next(). An unpositioned sequence is rejected with the
        // XQJ-0676 message.
        if (!((OXQSequence) sequence).isInitialized()) {
            throw new OXQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0676"));
        }

        do {
            itemKind = sequence.getItemType().getItemKind();
            switch (itemKind) {
            case XQItemType.XQITEMKIND_ATOMIC:
                // Consecutive atomic values join into one text node with a single space between
                // them, so the values 1, 2, 3 give the text "1 2 3".
                if (tempText == null)
                    tempText = doc.createTextNode(sequence.getAtomicValue());
                else
                    tempText.appendData(" " + sequence.getAtomicValue());
                break;
            case XQItemType.XQITEMKIND_NODE:
            case XQItemType.XQITEMKIND_ELEMENT:
            case XQItemType.XQITEMKIND_TEXT:
            case XQItemType.XQITEMKIND_PI:
            case XQItemType.XQITEMKIND_DOCUMENT:
            case XQItemType.XQITEMKIND_DOCUMENT_ELEMENT:
            case XQItemType.XQITEMKIND_COMMENT:
                // A node item ends the current run of atomics. The pending text is queued before
                // the node, so (1, 2, <a/>) queues text "1 2" and then the a element. A later
                // atomic starts a fresh text node with no leading space.
                if (tempText != null) {
                    xmlSeq.add(tempText);
                    tempText = null;
                }
                tempNode = sequence.getNode();

                // A document item contributes its children, in document order, rather than itself,
                // since a document node cannot be placed inside the wrapper element.
                if (tempNode instanceof XMLDocument) { // skip the document node
                                                        // "above" any normal
                                                        // one
                    Node n = tempNode.getFirstChild();
                    while (n != null) {
                        xmlSeq.add(n);
                        n = n.getNextSibling();
                    }
                } else
                    xmlSeq.add(tempNode);
                break;
            case XQItemType.XQITEMKIND_ATTRIBUTE:
                // An attribute cannot become an element child here, so any attribute item stops
                // the whole conversion with XQJ-0677 and nothing is returned.
                throw new OXQException(OXQConnection.getMesg().getMessage0(
                        "XQJ-0677"));
            default:
                // Any kind not listed above, such as the schema-element kinds or the generic item
                // kind, ends here.
                throw new OXQException(
                        "unknown baseItemType in OXQUtils.normalizeSequence");
            }
        } while (sequence.next());

        // tempNode is used as the wrapper element
        tempNode = doc.createElementNS(NAMESPACE, "xj:" + ELEM_WRAPPER);
        ((XMLElement) tempNode).setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                "xmlns:xj", NAMESPACE);
        // The wrapper is created in doc with its own xmlns:xj declaration, so the xj prefix is
        // bound when the tree is serialized. It is then attached as the document element.
        XMLElement wrapper = (XMLElement) doc.adoptNode(tempNode);
        doc.appendChild(wrapper);
        // Adjacent text nodes in the queue are merged with no separator, so atomic text "1"
        // followed by a text-node item "x" becomes the single text "1x". The merged text is
        // appended as an imported copy just before the next non-text node.
        Text mergedText = null;
        for (int loop = 0; loop < xmlSeq.size(); loop++) {
            XMLNode node = (XMLNode) xmlSeq.get(loop);
            if (node.getNodeType() == Node.TEXT_NODE) {
                if (mergedText == null)
                    mergedText = (Text) node;
                else
                    mergedText.appendData(node.getNodeValue());
            } else {
                if (mergedText != null) {
                    wrapper.appendChild(doc.importNode(mergedText, true));
                    mergedText = null;
                }
                // Non-text nodes are adopted, not copied. DOM adoptNode detaches each node from
                // any tree it was in and moves it into doc.
                wrapper.appendChild((XMLNode) doc.adoptNode(node));
            }
        }
        // Text still pending after the last non-text node is flushed here.
        if (mergedText != null) {
            wrapper.appendChild(doc.importNode(mergedText, true));
        }
        // trailing atomic values not followed by a node
        if (tempText != null) {
            // This is the run of atomics after the last node item, or the whole sequence if it
            // held only atomics. It was never queued, so it goes last: (1, <a/>, 2, 3) ends as
            // text "1", the a element, then text "2 3".
            wrapper.appendChild(tempText);
        }
        // The document is returned with the wrapper element as its single child; the wrapper
        // itself is not returned.
        return doc;
    }

    /**
     * convert and item to an XMLNode
     *
     * @param item an OXMLItem item
     *
     */
    static XMLNode itemToNode(OXMLItem item) throws XQException {
        // Each call uses a new, empty XMLDocument only to own the fragment. The fragment is
        // returned without being attached to that document.
        XMLDocument doc = new XMLDocument();
        return itemToFragment(doc, item);
    }

    /**
     * convert and item to an XMLNode fragment of the given document
     *
     * @param item an OXMLItem item
     *
     */
    static XMLNode itemToFragment(XMLDocument doc, OXMLItem item)
            throws XQException {
        ArrayList xmlSeq = new ArrayList();
        XMLDocumentFragment fragment;
        int itemKind;
        Node tempNode = null;
        Text tempText = null;

        // The fragment belongs to the caller's document, so its children can later be inserted
        // into that document.
        fragment = (XMLDocumentFragment) doc.createDocumentFragment();
        // The kind comes from the engine type through makeItemType, so a type it cannot map throws
        // a RuntimeException before any of the checks below.
        itemKind = makeItemType(item.getItemType()).getItemKind();
        switch (itemKind) {
        case XQItemType.XQITEMKIND_ATOMIC:
            // An atomic item becomes one text node holding its lexical value, and the node list
            // stays empty.
            tempText = doc.createTextNode(item.getLexicalValue());
            break;
        case XQItemType.XQITEMKIND_NODE:
        case XQItemType.XQITEMKIND_ELEMENT:
        case XQItemType.XQITEMKIND_TEXT:
        case XQItemType.XQITEMKIND_PI:
        case XQItemType.XQITEMKIND_DOCUMENT:
        case XQItemType.XQITEMKIND_DOCUMENT_ELEMENT:
        case XQItemType.XQITEMKIND_COMMENT:
            tempNode = item.getNode();
            // A document item is replaced by its children, as in normalizeSequence; any other node
            // item is queued as is.
            if (tempNode instanceof XMLDocument) { // skip the document node
                                                    // "above" any normal one
                Node n = tempNode.getFirstChild();
                while (n != null) {
                    xmlSeq.add(n);
                    n = n.getNextSibling();
                }
            } else
                xmlSeq.add(tempNode);
            break;
        case XQItemType.XQITEMKIND_ATTRIBUTE:
            throw new OXQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0677"));
        default:
            throw new OXQException(
                    "unknown baseItemType in OXQUtils.normalizeSequence");
        }

        // An atomic item goes straight into the fragment; only the node path uses the merge loop
        // below.
        if (tempText != null) {
            fragment.appendChild(tempText);
        } else {
            tempText = null;
            // Queued nodes are copied into doc with a deep importNode rather than adopted.
            // Neighbouring text children of a document item are first joined into one text node
            // and then copied.
            for (int loop = 0; loop < xmlSeq.size(); loop++) {
                XMLNode node = (XMLNode) xmlSeq.get(loop);
                if (node.getNodeType() == Node.TEXT_NODE) {
                    if (tempText == null)
                        tempText = (Text) node;
                    else
                        tempText.appendData(node.getNodeValue());
                } else {
                    if (tempText != null) {
                        fragment.appendChild(doc.importNode(tempText, true));
                        tempText = null;
                    }
                    fragment.appendChild((XMLNode) doc.importNode(node, true));
                }
            }
            // A text run at the end of the list is flushed after the loop.
            if (tempText != null) {
                fragment.appendChild(doc.importNode(tempText, true));
                tempText = null;
            }
        }
        return fragment;
    }

    /**
     * convert and XQSequence to an XMLNode
     *
     * @param sequence an XQSequence
     *
     */
    static XMLNode sequenceToNode(XQSequence sequence) throws XQException {
        // As with itemToNode, a fresh XMLDocument only owns the returned fragment and is not its
        // parent.
        XMLDocument doc = new XMLDocument();
        return sequenceToFragment(doc, sequence);
    }

    /**
     * convert and XQSequence to an XMLNode modeled after the normalizeSequence
     *
     * @param sequence an XQSequence
     *
     */
    static XMLNode sequenceToFragment(Document doc, XQSequence sequence)
            throws XQException {
        int itemKind;
        ArrayList xmlSeq = new ArrayList();
        XMLDocumentFragment fragment;
        Node tempNode = null;
        Text tempText = null;

        // This is the same gathering pass as normalizeSequence, but there is no wrapper, the
        // fragment belongs to the given doc, and nodes are copied rather than moved.
        fragment = (XMLDocumentFragment) doc.createDocumentFragment();
        // As in normalizeSequence, the sequence must be on its first item, because the loop
        // handles the current item before advancing.
        if (!((OXQSequence) sequence).isInitialized()) {
            throw new OXQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0676"));
        }

        do {
            itemKind = sequence.getItemType().getItemKind();
            switch (itemKind) {
            case XQItemType.XQITEMKIND_ATOMIC:
                if (tempText == null)
                    tempText = doc.createTextNode(sequence.getAtomicValue());
                else
                    tempText.appendData(" " + sequence.getAtomicValue());
                break;
            case XQItemType.XQITEMKIND_NODE:
            case XQItemType.XQITEMKIND_ELEMENT:
            case XQItemType.XQITEMKIND_TEXT:
            case XQItemType.XQITEMKIND_PI:
            case XQItemType.XQITEMKIND_DOCUMENT:
            case XQItemType.XQITEMKIND_DOCUMENT_ELEMENT:
            case XQItemType.XQITEMKIND_COMMENT:
                if (tempText != null) {
                    xmlSeq.add(tempText);
                    tempText = null;
                }
                tempNode = sequence.getNode();
                if (tempNode instanceof XMLDocument) { // skip the document node
                                                        // "above" any normal
                                                        // one
                    Node n = tempNode.getFirstChild();
                    while (n != null) {
                        xmlSeq.add(n);
                        n = n.getNextSibling();
                    }
                } else
                    xmlSeq.add(tempNode);
                break;
            case XQItemType.XQITEMKIND_ATTRIBUTE:
                throw new OXQException(OXQConnection.getMesg().getMessage0(
                        "XQJ-0677"));
            default:
                throw new OXQException(
                        "unknown baseItemType in OXQUtils.normalizeSequence");
            }
        } while (sequence.next());
        // Merging mirrors normalizeSequence: adjacent queued text nodes join with no separator and
        // are written out before the next non-text node, which is deep-imported into doc.
        Text mergedText = null;
        for (int loop = 0; loop < xmlSeq.size(); loop++) {
            XMLNode node = (XMLNode) xmlSeq.get(loop);
            if (node.getNodeType() == Node.TEXT_NODE) {
                if (mergedText == null)
                    mergedText = (Text) node;
                else
                    mergedText.appendData(node.getNodeValue());
            } else {
                if (mergedText != null) {
                    fragment.appendChild(doc.importNode(mergedText, true));
                    mergedText = null;
                }
                fragment.appendChild((XMLNode) doc.importNode(node, true));
            }
        }
        if (mergedText != null) {
            fragment.appendChild(doc.importNode(mergedText, true));
        }
        // trailing atomic values not followed by a node
        if (tempText != null) {
            // The trailing atomic run was created by doc itself, so it is appended without import.
            // With only atomic items, for example ("a", "b"), the fragment holds the single text
            // "a b".
            fragment.appendChild(tempText);
        }
        return fragment;
    }

    /**
     * Convert an XMLNode to an XMLStreamReader
     *
     * @param node an XMLNode
     *
     */
    public static XMLStreamReader nodeToStreamReader(XMLNode node)
            throws XQException {
        XMLStreamReader reader = null;
        try {
            // The node is serialized to a file and the file is parsed again; the DOM is not read
            // directly by a stream reader.
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            // Create a temp fileName
            String inStreamFileName = "domToStream"
                    + ThreadSerialNum.getNextNum();
            FileOutputStream fos = new FileOutputStream(inStreamFileName);
            try {
                XMLSAXSerializer ser = new XMLSAXSerializer(fos);
                // Indenting is turned off so the serializer adds no whitespace text, which the
                // stream reader would otherwise report as content.
                ser.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.indent",
                        new Boolean(false));
                // The node pushes its own SAX events into the serializer. The flush here and the
                // close in finally put every byte in the file before it is reopened for reading.
                node.reportSAXEvents(ser);
                ser.flush();
            } finally {
                fos.close();
            }
            reader = inputFactory.createXMLStreamReader(new FileInputStream(
                    inStreamFileName));
            // The plain reader is wrapped together with the file name, so the returned reader
            // knows which file backs it.
            return new TempFileStreamReader(inStreamFileName, reader);
        } catch (XMLStreamException e) {
            // StAX creation failures get a fixed prefix before the message. Anything else, such as
            // an I/O error writing the file, keeps only its own message. In neither case is the
            // cause chained.
            throw new OXQException("Could not create XMLStreamReader"
                    + e.getMessage());
        } catch (Exception e) {
            throw new OXQException(e.getMessage());
        }
    }

    /*
     * Convert XQ type argument to interopable OXML counterpart
     */
    static OXMLSequenceType toOXMLSequenceType(XQItemType type)
            throws XQException {
        // A null type means no type was given and maps straight to null.
        if (type == null) {
            return null;
        }

        // Types from another XQJ implementation cannot be unwrapped directly. One naming a
        // non-built-in schema type is refused; any other is rebuilt as a local type through
        // toRegistryType.
        if (!(type instanceof OXQItemType)) {
            if (isUserDefinedType(type)) {
                throw new OXQException("interoperability issue: user-defined type is not interoperable");
            }
            else {
                type = toRegistryType(type);
            }
        }

        // The cast assumes that the registry factory used by toRegistryType returns OXQItemType
        // instances.
        return ((OXQItemType)type).getSequenceType();
    }

    static OXMLItem createBooleanItem(OXMLSequenceType type, boolean value)
    throws XQException {
        // Each two-argument builder in this class passes a null QueryState, which makes the
        // three-argument form take its item from ItemFactory.
        return createBooleanItem(type, value, null);
    }

    static OXMLItem createBooleanItem(OXMLSequenceType type,
                                      boolean          value,
                                      QueryState       state)
    throws XQException {
        // The requested type must be xs:boolean or pass isOfType against it; otherwise the call
        // fails with XQJ-0629 before any item is made.
        if (!type.isOfType(OXMLSequenceType.TBOOLEAN)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                "XQJ-0629"), "XQJ-0629");
        }
        // When a QueryState is given, the new item is obtained from it; otherwise ItemFactory
        // supplies it. Every builder below follows this rule.
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            // The value is stored as plain xs:boolean first and then converted to the exact
            // requested type. Any exception from either step becomes XQJ-0645.
            item.setBoolean(OXMLSequenceType.TBOOLEAN, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createStringItem(OXMLSequenceType type, String value)
    throws XQException {
        return createStringItem(type, value, null);
    }

    static OXMLItem createStringItem(OXMLSequenceType type,
                                     String value,
                                     QueryState state)
    throws XQException {
        // Same pattern as the boolean builder: the target must pass isOfType against xs:string,
        // the value is stored as xs:string, then converted to the requested type.
        if (!type.isOfType(OXMLSequenceType.TSTRING)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setString(OXMLSequenceType.TSTRING, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createIntItem(OXMLSequenceType type, int value)
    throws XQException {
        return createIntItem(type, value, null);
    }

    static OXMLItem createIntItem(OXMLSequenceType type,
                                  int value,
                                  QueryState state)
    throws XQException {
        // Integer targets are checked against xs:decimal, so xs:decimal and any type that passes
        // isOfType against it are accepted. The int is stored under xs:decimal and then converted,
        // and any exception in those steps surfaces as XQJ-0645.
        if (!type.isOfType(OXMLSequenceType.TDECIMAL)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setInt(OXMLSequenceType.TDECIMAL, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createDecimalItem(OXMLSequenceType type, BigDecimal value)
    throws XQException {
        return createDecimalItem(type, value, null);
    }

    static OXMLItem createDecimalItem(OXMLSequenceType type,
                                      BigDecimal value,
                                      QueryState state)
    throws XQException {

        // BigDecimal values follow the same route: stored as xs:decimal, then converted to the
        // decimal-typed target.
        if (!type.isOfType(OXMLSequenceType.TDECIMAL)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setDecimal(OXMLSequenceType.TDECIMAL, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createDurationItem(OXMLSequenceType type, Duration value)
    throws XQException {
        return createDurationItem(type, value, null);
    }

    static OXMLItem createDurationItem(OXMLSequenceType type,
                                       Duration         value,
                                       QueryState       state)
    throws XQException {
        // Accepts xs:duration and its two subtypes. There is no convert step here: the requested
        // type is handed directly to setDuration.
        if (!type.isOfType(OXMLSequenceType.TDURATION) && //basic checks
            !type.isOfType(OXMLSequenceType.TYMDURATION) &&
            !type.isOfType(OXMLSequenceType.TDTDURATION)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            //set the duration's months and seconds parts
            int noOfMonths;
            // javax.xml.datatype.Duration keeps its field values non-negative and holds the sign
            // apart, so the sign is applied once to each total.
            int sign      = value.getSign(); //-1 -> negative, 1 - positive
            // The item stores a duration as a month count and a second count. P1Y2M3DT4H5M6.5S
            // gives months 1*12+2 = 14 and seconds 3*86400 + 4*3600 + 5*60 + 6.5 = 273906.5; with
            // a leading minus both totals become negative.
            noOfMonths    = sign * (value.getYears() * 12 + value.getMonths());
            // getField returns null when the seconds field is not set, so fractional seconds are
            // added only when present.
            BigDecimal secondsField = (BigDecimal)value.getField(DatatypeConstants.SECONDS);
            double noOfSeconds = 86400 * value.getDays() +
                                3600 * value.getHours() +
                                60 * value.getMinutes();
            if (secondsField != null) {
                noOfSeconds += secondsField.doubleValue();
            }
            item.setDuration(type, noOfMonths, sign * noOfSeconds);
        } catch (Exception e) {
            e.printStackTrace();
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createQNameItem(OXMLSequenceType type, QName value)
    throws XQException {
        return createQNameItem(type, value, null);
    }

    static OXMLItem createQNameItem(OXMLSequenceType type,
                                    QName            value,
                                    QueryState       state)
    throws XQException {
        // The QName is stored directly under the requested type, with no separate
        // store-then-convert step.
        if (!type.isOfType(OXMLSequenceType.TQNAME)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }

        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setQName(type, value);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createCalendarItem(OXMLSequenceType    type,
                                       XMLGregorianCalendar value)
    throws XQException {
        return createCalendarItem(type, value, null);
    }

    static OXMLItem createCalendarItem(OXMLSequenceType    type,
                                       XMLGregorianCalendar value,
                                       QueryState           state)
    throws XQException {
        // The target must pass isOfType against one of the eight date and time types; anything
        // else fails with XQJ-0629.
        if (!type.isOfType(OXMLSequenceType.TDATETIME) && //basic checks
            !type.isOfType(OXMLSequenceType.TDATE) &&
            !type.isOfType(OXMLSequenceType.TTIME) &&
            !type.isOfType(OXMLSequenceType.TGYEARMONTH) &&
            !type.isOfType(OXMLSequenceType.TGMONTHDAY) &&
            !type.isOfType(OXMLSequenceType.TGYEAR) &&
            !type.isOfType(OXMLSequenceType.TGMONTH) &&
            !type.isOfType(OXMLSequenceType.TGDAY) ) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            boolean hasTimezone = true;
            // The XMLGregorianCalendar becomes a GregorianCalendar, which uses the default time
            // zone when none is set. In that case the zone offset is forced to 0, and hasTimezone
            // false tells setCalendar that no timezone was given.
            GregorianCalendar gregCalendar = value.toGregorianCalendar();
            if (value.getTimezone() == DatatypeConstants.FIELD_UNDEFINED) { //no timezone given: zero the zone offset
                hasTimezone = false;
                gregCalendar.set(Calendar.ZONE_OFFSET, 0);
            }

            item.setCalendar(type, hasTimezone, gregCalendar);
        } catch (Exception e) {
            e.printStackTrace();
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createLongItem(OXMLSequenceType type, long value)
    throws XQException {
        return createLongItem(type, value, null);
    }

    static OXMLItem createLongItem(OXMLSequenceType type,
                                   long value,
                                   QueryState state)
    throws XQException {
        // long values are checked against xs:decimal like ints. They are stored through setDecimal
        // with the long argument and then converted to the requested type.
        if (!type.isOfType(OXMLSequenceType.TDECIMAL)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setDecimal(OXMLSequenceType.TDECIMAL, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
      return item;
    }

    static OXMLItem createFloatItem(OXMLSequenceType type, float value)
    throws XQException {
        return createFloatItem(type, value, null);
    }

    static OXMLItem createFloatItem(OXMLSequenceType type,
                                    float value,
                                    QueryState state)
    throws XQException {
        if (!type.isOfType(OXMLSequenceType.TFLOAT)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            // The float is widened to double for setDouble but tagged as xs:float, then converted
            // to the target. Widening float to double is exact, so no precision is lost at this
            // step.
            item.setDouble(OXMLSequenceType.TFLOAT, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createDoubleItem(OXMLSequenceType type, double value)
    throws XQException {
        return createDoubleItem(type, value, null);
    }

    static OXMLItem createDoubleItem(OXMLSequenceType type,
                                     double value,
                                     QueryState state)
    throws XQException {
        // Same as the float builder, with xs:double as both the type checked and the storage tag.
        if (!type.isOfType(OXMLSequenceType.TDOUBLE)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0629"), "XQJ-0629");
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setDouble(OXMLSequenceType.TDOUBLE, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    static OXMLItem createDocumentItem(OXMLSequenceType type,
                                       InputSource      value)
    throws XQException {
        return createDocumentItem(type, value, null);
    }

    static OXMLItem createDocumentItem(OXMLSequenceType type,
                                       InputSource value,
                                       QueryState state)
    throws XQException {
        // The input is parsed fully into a new document before any type check. A malformed input
        // fails here with the parser's own message and no XQJ message key.
        DOMParser domParser = new DOMParser();
        try {
            domParser.parse(value);
        } catch (Exception e) {
            throw new XQException(e.getMessage());
        }
        XMLDocument doc = domParser.getDocument();
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            // The whole parsed document node becomes the item.
            item.setNode(doc);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        // The type check runs on the built item. A null type skips it; otherwise the item's type
        // must pass isOfType against the given type or the call fails.
        if ((type != null) && !item.getItemType().isOfType(type)) {
            throw new XQException("untyped input document is not an instance of the specified type, accroding to XQuery Sequence Type Matching rules");
        }
        return item;
    }

    static OXMLItem createNodeItem(OXMLSequenceType type, Node value)
    throws XQException {
        return createNodeItem(type, value, null);
    }

    static OXMLItem createNodeItem(OXMLSequenceType type,
                                   Node value,
                                   QueryState state)
    throws XQException {
        // An XMLNode is used as is, without copying. A node from another DOM implementation is
        // first deep-copied into a fresh XMLDocument.
        if (!(value instanceof XMLNode)) { //value not an XML node
            XMLDocument tmpDocument = new XMLDocument();
            try {
                value = tmpDocument.importNode(value, true); //deep import
            } catch (Exception e) { //from importNode
                throw new XQException("Conversion of the value to XDM instance failed");
            }
        }
        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setNode((XMLNode)value);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        // As with documents, the type check runs on the built item and is skipped for a null type.
        if ((type != null) && !item.getItemType().isOfType(type)) {
            throw new XQException("input node is not an instance of the specified type");
        }
        return item;
    }

   /**
    * Convert the Result sequence to the interoperable OXMLSequence.
    *
    * @param seq      the query result sequence
    *
    * @return Returns seq as an OXMLSequence.
    */
    static OXMLSequence toOXMLSequence(XQSequence seq) throws XQException {
        return toOXMLSequence(null, seq);
    }

    static OXMLSequence toOXMLSequence(QueryState state, XQSequence seq)
    throws XQException {
        OXMLSequence oxmlSeq;
        OXMLItem     oxmlI;
        OXQItem      oxqI;

        // Only this package's sequences can be read into engine items; any other sequence is
        // refused with XQJ-0642.
        if (!(seq instanceof OXQSequence)) {
            throw new OXQException(OXQConnection.getMesg().getMessage0(
                "XQJ-0642"));
        }

        // The result sequence and every item in it come from the QueryState when one is given, and
        // from the factories otherwise.
        oxmlSeq = (state == null) ? OXMLSequenceFactory.createSequence() : state.createSequence();
        // If the cursor already sits on an item, that item is taken first, then next() walks the
        // rest. The input is consumed and its cursor ends past the last item; a three-item
        // sequence positioned on its second item yields items two and three.
        if (seq.isOnItem()) {
            oxqI  = (OXQItem)seq.getItem();
            oxmlI = (state == null) ? ItemFactory.createItem() : state.createItem();
            // Each result entry is a new item object filled by copyItem from the source's engine
            // item.
            oxmlI.copyItem(oxqI.getOXMLItem());
            oxmlSeq.appendItem(oxmlI);
        }

        while (seq.next()) {
            oxqI  = (OXQItem)seq.getItem();
            oxmlI = (state == null) ? ItemFactory.createItem() : state.createItem();
            oxmlI.copyItem(oxqI.getOXMLItem());
            oxmlSeq.appendItem(oxmlI);
        }
        return oxmlSeq;
    }

    static OXMLItem createStringItemChecked(OXMLSequenceType type, String value)
    throws XQException {
        return createStringItemChecked(type, value, null);
    }

    static OXMLItem createStringItemChecked(OXMLSequenceType type,
                                            String value,
                                            QueryState state)
    throws XQException {
        // Unlike createStringItem, the target need not be string-typed: any non-node type is
        // allowed, and the string is stored as xs:string and then converted. So "42" aimed at
        // xs:integer goes through convert, while node targets fail with XQJ-0624.
        if (type.isOfType(OXMLSequenceType.NODE_ZERO_OR_MORE)) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0624"));
        }

        OXMLItem item = (state == null) ? ItemFactory.createItem() : state.createItem();
        try {
            item.setString(OXMLSequenceType.TSTRING, value);
            item.convert(type);
        } catch (Exception e) {
            throw new XQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0645"), "XQJ-0645");
        }
        return item;
    }

    /**
     * returns corresponding QName to the given XQitemType typeId
     *
     */
    static QName qnameForType(int typeId) {
        QName qname;

        // Builds a new QName in the XML Schema namespace with prefix xs for each XQJ base-type
        // code, so XQBASETYPE_INT gives xs:int. Codes with no case throw a RuntimeException.
        switch( typeId ) {
            case XQItemType.XQBASETYPE_ANYATOMICTYPE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "anyAtomicType",      "xs");
                break;
            case XQItemType.XQBASETYPE_ANYSIMPLETYPE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "anySimpleType",      "xs");
                break;
            case XQItemType.XQBASETYPE_ANYTYPE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "anyType",            "xs");
                break;
            case XQItemType.XQBASETYPE_ANYURI:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "anyURI",             "xs");
                break;
            case XQItemType.XQBASETYPE_BASE64BINARY:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "base64Binary",       "xs");
                break;
            case XQItemType.XQBASETYPE_BOOLEAN:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "boolean",            "xs");
                break;
            case XQItemType.XQBASETYPE_DATE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "date",               "xs");
                break;
            case XQItemType.XQBASETYPE_DATETIME:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "dateTime",           "xs");
                break;
            case XQItemType.XQBASETYPE_DECIMAL:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "decimal",            "xs");
                break;
            case XQItemType.XQBASETYPE_DOUBLE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "double",             "xs");
                break;
            case XQItemType.XQBASETYPE_DURATION:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "duration",           "xs");
                break;
            case XQItemType.XQBASETYPE_FLOAT:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "float",              "xs");
                break;
            case XQItemType.XQBASETYPE_GDAY:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "gDay",               "xs");
                break;
            case XQItemType.XQBASETYPE_GMONTH:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "gMonth",             "xs");
                break;
            case XQItemType.XQBASETYPE_GMONTHDAY:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "gMonthDay",          "xs");
                break;
            case XQItemType.XQBASETYPE_GYEAR:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "gYear",              "xs");
                break;
            case XQItemType.XQBASETYPE_GYEARMONTH:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "gYearMonth",         "xs");
                break;
            case XQItemType.XQBASETYPE_HEXBINARY:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "hexBinary",          "xs");
                break;
            case XQItemType.XQBASETYPE_NOTATION:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "NOTATION",           "xs");
                break;
            case XQItemType.XQBASETYPE_QNAME:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "QName",              "xs");
                break;
            case XQItemType.XQBASETYPE_STRING:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "string",             "xs");
                break;
            case XQItemType.XQBASETYPE_TIME:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "time",               "xs");
                break;
            case XQItemType.XQBASETYPE_UNTYPED:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "untyped",            "xs");
                break;
            case XQItemType.XQBASETYPE_UNTYPEDATOMIC:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "untypedAtomic",      "xs");
                break;
            case XQItemType.XQBASETYPE_YEARMONTHDURATION:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "yearMonthDuration",  "xs");
                break;
            case XQItemType.XQBASETYPE_DAYTIMEDURATION:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "dayTimeDuration",    "xs");
                break;
            case XQItemType.XQBASETYPE_BYTE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "byte",    "xs");
                break;
            case XQItemType.XQBASETYPE_INT:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "int",    "xs");
                break;
            case XQItemType.XQBASETYPE_INTEGER:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "integer",    "xs");
                break;
            case XQItemType.XQBASETYPE_LONG:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "long",    "xs");
                break;
            case XQItemType.XQBASETYPE_NEGATIVE_INTEGER:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "negativeInteger",    "xs");
                break;
            case XQItemType.XQBASETYPE_NONNEGATIVE_INTEGER:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "nonNegativeInteger",    "xs");
                break;
            case XQItemType.XQBASETYPE_NONPOSITIVE_INTEGER:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "nonPositiveInteger",    "xs");
                break;
            case XQItemType.XQBASETYPE_POSITIVE_INTEGER:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "positiveInteger",    "xs");
                break;
            case XQItemType.XQBASETYPE_SHORT:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "short",    "xs");
                break;
            case XQItemType.XQBASETYPE_UNSIGNED_BYTE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "unsignedByte",    "xs");
                break;
            case XQItemType.XQBASETYPE_UNSIGNED_INT:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "unsignedInt",    "xs");
                break;
            case XQItemType.XQBASETYPE_UNSIGNED_LONG:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "unsignedLong",    "xs");
                break;
            case XQItemType.XQBASETYPE_UNSIGNED_SHORT:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "unsignedShort",    "xs");
                break;
            case XQItemType.XQBASETYPE_NORMALIZED_STRING:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "normalizedString",    "xs");
                break;
            case XQItemType.XQBASETYPE_TOKEN:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "token",    "xs");
                break;
            case XQItemType.XQBASETYPE_LANGUAGE:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "language",    "xs");
                break;
            case XQItemType.XQBASETYPE_NAME:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "Name",    "xs");
                break;
            case XQItemType.XQBASETYPE_NCNAME:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "NCName",    "xs");
                break;
            case XQItemType.XQBASETYPE_NMTOKEN:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "NMTOKEN",    "xs");
                break;
            case XQItemType.XQBASETYPE_ID:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "ID",    "xs");
                break;
            case XQItemType.XQBASETYPE_IDREF:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "IDREF",    "xs");
                break;
            case XQItemType.XQBASETYPE_ENTITY:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "ENTITY",    "xs");
                break;
            case XQItemType.XQBASETYPE_IDREFS:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "IDREFS",    "xs");
                break;
            case XQItemType.XQBASETYPE_ENTITIES:
                qname = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                  "ENTITIES",    "xs");
                break;
            default:
                throw new RuntimeException(
                "OXQDataFactory: unknown base type");
        }
        return qname;
    }

    /*
     * Check for user-defined type
     */
    static boolean isUserDefinedType(XQItemType type) throws XQException {
        int itemKind;
        QName name;

        // The answer depends only on the item kind and the type name; the node name is never
        // looked at.
        itemKind = type.getItemKind();
        //schema element and schema attribute kinds always refer to
        //user-defined types
        if (itemKind == XQItemType.XQITEMKIND_SCHEMA_ATTRIBUTE ||
            itemKind == XQItemType.XQITEMKIND_SCHEMA_ELEMENT ||
            itemKind == XQItemType.XQITEMKIND_DOCUMENT_SCHEMA_ELEMENT) {
            return true;
        }

        //only these kinds carry a type name that may be user-defined
        if (itemKind == XQItemType.XQITEMKIND_DOCUMENT_ELEMENT ||
            itemKind == XQItemType.XQITEMKIND_ELEMENT ||
            itemKind == XQItemType.XQITEMKIND_ATTRIBUTE ||
            itemKind == XQItemType.XQITEMKIND_ATOMIC) {

            if ((name = type.getTypeName()) == null) {
                return false; //no name or QName is undefined
            }
            else { //check if type is user-defined by comparing
                   //typeName() with all built-in Schema types
                if(name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "untyped",     "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "anyType",             "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "anySimpleType",       "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "anyAtomicType",       "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "untypedAtomic",       "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "dayTimeDuration",     "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "yearMonthDuration",   "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "anyURI",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "base64Binary",        "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "boolean",             "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "date",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "int",                 "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "integer",             "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "short",               "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "long",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "dateTime",            "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "decimal",             "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "double",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "duration",            "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "float",               "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "gDay",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "gMonth",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "gMonthDay",           "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "gYear",               "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "gYearMonth",          "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "hexBinary",           "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "NOTATION",            "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "QName",               "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "string",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "time",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "byte",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "nonPositiveInteger",  "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "nonNegativeInteger",  "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "negativeInteger",     "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "positiveInteger",     "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "unsignedLong",        "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "unsignedInt",         "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "unsignedShort",       "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "unsignedByte",        "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "normalizedString",    "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "token",               "xs")) ||   
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "language",            "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "Name",                "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "NCName",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "NMTOKEN",             "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "ID",                  "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "IDREF",               "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "ENTITY",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "IDREFS",              "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "ENTITIES",            "xs")) ||
                                         name.equals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI,
                                         "NMTOKENS",            "xs"))) {
                }
                else { //not a buil-in type
                    return true;
                }
            }
        }
        // Reached for built-in names, for a null type name, and for kinds that carry no type name.
        return false;
    }

    public static XQItemType toRegistryType(XQItemType type)
    throws XQException {
        int itemKind = type.getItemKind();

        // Each call creates a new ConnectionBase over a new OXQTypeRegistry to act as the data
        // factory. The foreign type is rebuilt from its kind, base type, node name, type name and
        // nillable flag.
        XQDataFactory factory = new ConnectionBase(new OXQTypeRegistry());
        XQItemType registryType;

        if (itemKind == XQItemType.XQITEMKIND_ATOMIC) {
            // Atomic kinds carry over only the base type code.
            registryType = factory.createAtomicType(type.getBaseType());
        }
        else if (itemKind == XQItemType.XQITEMKIND_ATTRIBUTE) {
            int base = type.getBaseType();
            registryType = factory.createAttributeType(type.getNodeName(), base);
        }
        else if (itemKind == XQItemType.XQITEMKIND_COMMENT) {
            registryType = factory.createCommentType();
        }
        else if (itemKind == XQItemType.XQITEMKIND_DOCUMENT_ELEMENT) {
            int base = type.getBaseType();
            // A document-element type is rebuilt by first recreating the inner element type with
            // the same node name, base type, type name and nillable flag, then wrapping it. The
            // schema-type argument is passed as null.
            registryType = factory.createDocumentElementType(
                       factory.createElementType(type.getNodeName(),
                                                 base, type.getTypeName(),
                                                 null, type.isElementNillable()));
        }
        else if (itemKind == XQItemType.XQITEMKIND_DOCUMENT) {
            registryType = factory.createDocumentType();
        }
        else if (itemKind == XQItemType.XQITEMKIND_ELEMENT) {
            int base = type.getBaseType();
            registryType = factory.createElementType(type.getNodeName(),
                                                     base, type.getTypeName(),
                                                     null, type.isElementNillable());
        }
        else if (itemKind == XQItemType.XQITEMKIND_NODE) {
            registryType = factory.createNodeType();
        }
        else if (itemKind == XQItemType.XQITEMKIND_PI) {
            // Processing-instruction types keep their target name.
            registryType = factory.createProcessingInstructionType(type.getPIName());
        }
        else if (itemKind == XQItemType.XQITEMKIND_TEXT) {
            registryType = factory.createTextType();
        }
        else {
            // Kinds with no branch, such as the generic item kind and the schema-element and
            // schema-attribute kinds, are refused with the kind code in the message.
            throw new OXQException("Encountered XQItemType with unsupported kind: "
                                 + itemKind);
        }

        return registryType;
    }

    public static void validateItemType(OXMLItem        item,
                                        XQItemType      type,
                                        OXQConnection   connection)
    throws XQException {
        OXMLSequenceType seqType;

        // A missing type or item means there is nothing to check, and the method returns without
        // error.
        if ((type == null) || (item == null)) {
            return;
        }

        // Foreign types pass the same screen as in toOXMLSequenceType, but a user-defined one
        // fails with XQJ-0647 instead of the interoperability message.
        if (!(type instanceof OXQItemType)) {
            if (isUserDefinedType(type)) {
                throw new OXQException(OXQConnection.getMesg().getMessage0(
                        "XQJ-0647"));
            }
            else {
                type = toRegistryType(type);
            }
        }

        seqType = ((OXQItemType)type).getSequenceType();
        OXMLSequenceType xmlType = item.getItemType();
        // Validation is a subtype match of the item's engine type against the requested type under
        // isOfType; a mismatch fails with XQJ-0640.
        if (!xmlType.isOfType(seqType)) {
            throw new OXQException(OXQConnection.getMesg().getMessage0(
                    "XQJ-0640"));
        }
    }

    static void serialize(PrintWriter writer, Properties properties,
                             XQSequence sequence, OXMLItem item)
    throws XQException {
        // A given item takes precedence over the sequence. The sequence is converted only when
        // item is null, and then it must be positioned on an item, as sequenceToFragment requires.
        XMLNode node = item != null ? itemToNode(item) :
                                      sequenceToNode(sequence);
        try {
            XSLProcessor processor = new XSLProcessor();
            // An identity stylesheet is compiled on each call to obtain an XSLOutput that applies
            // the output properties. No transformation is run; the node's SAX events go straight
            // to the print driver.
            XSLStylesheet xslss =
                        processor.newXSLStylesheet(new StringReader(
                        OXQSequence.IDENTITY_STYLESHEET));
            XSLOutput xsloutput = new XSLOutput(xslss);
            if (properties == null) {
                properties = new Properties();
            }
            // omit-xml-declaration is set to yes on every call and overrides any value the caller
            // gave. When the caller passed a Properties object, this entry is written into that
            // same object.
            properties.put("omit-xml-declaration", "yes");
            xsloutput.setProps(properties);
            XSLSAXPrintDriver xslpd = new XSLSAXPrintDriver(writer, xsloutput);
            node.reportSAXEvents(xslpd);
            xslpd.flush();
        } catch (Exception ex) { //catch all Exceptions thrown
            // Every failure keeps only its message; the original exception is not attached.
            throw new XQException(ex.getMessage());
        }
    }

    static void checkStringType(XQItemType itemType) throws XQException {
        int baseType;
        // A null type means no constraint and is accepted.
        if (itemType == null) {
            return;
        }

        if (itemType.getItemKind() == XQItemType.XQITEMKIND_ATOMIC) {
            baseType = itemType.getBaseType();
            // The accepted base types are xs:string and the string-derived types listed here, plus
            // untypedAtomic, anyURI and NOTATION; for these a Java String value is allowed.
            if (baseType == XQItemType.XQBASETYPE_STRING         ||
                baseType == XQItemType.XQBASETYPE_NORMALIZED_STRING  ||
                baseType == XQItemType.XQBASETYPE_TOKEN             ||
                baseType == XQItemType.XQBASETYPE_LANGUAGE          ||
                baseType == XQItemType.XQBASETYPE_NMTOKEN           ||
                baseType == XQItemType.XQBASETYPE_NAME              ||
                baseType == XQItemType.XQBASETYPE_NCNAME            ||
                baseType == XQItemType.XQBASETYPE_ID                ||
                baseType == XQItemType.XQBASETYPE_IDREF             ||
                baseType == XQItemType.XQBASETYPE_ENTITY            ||
                baseType == XQItemType.XQBASETYPE_UNTYPEDATOMIC     ||
                baseType == XQItemType.XQBASETYPE_ANYURI            ||
                baseType == XQItemType.XQBASETYPE_NOTATION) {

                return;
            }
        }
        // Any non-atomic kind, and any atomic base type outside the list such as xs:integer, ends
        // here.
        throw new XQException(
          "unsupported type provided for the String object");
    }
}
