/*
 * Stand-in for the data model's item, which is not available here. It does the real work by
 * handing on to Saxon: the value is a Saxon XdmItem (an atomic value or a node), convert is
 * Saxon's cast, and nodes go to and from the oracle.xml.parser.v2 DOM through Saxon's DOM
 * wrapper and DOM writer.
 */
package oracle.xml.xqxp.datamodel;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.namespace.QName;

import net.sf.saxon.dom.DocumentWrapper;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.s9api.DOMDestination;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.Converter;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.DateTimeValue;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * A typed XDM value: an atomic value or a node. The set... calls and convert throw an
 * IllegalArgumentException when the value is not allowed for the type.
 */
public class OXMLItem {
    private XdmItem value;  // Saxon's value
    private XMLNode node;   // the DOM node that was set, if any

    public OXMLItem() {
    }

    /**
     * The Saxon processor shared by all items, types and queries.
     */
    public static Processor getProcessor() {
        return OXMLSequenceType.processor;
    }

    public XdmItem getXdmItem() {
        return value;
    }

    public void setXdmItem(XdmItem value) {
        this.value = value;
        node = null;
    }

    private void set(XdmItem value, OXMLSequenceType type) {
        setXdmItem(value);
        convert(type);
    }

    public void setBoolean(OXMLSequenceType type, boolean value) {
        set(new XdmAtomicValue(value), type);
    }

    public void setString(OXMLSequenceType type, String value) {
        set(new XdmAtomicValue(value), type);
    }

    public void setInt(OXMLSequenceType type, int value) {
        set(new XdmAtomicValue(value), type);
    }

    public void setDecimal(OXMLSequenceType type, BigDecimal value) {
        set(new XdmAtomicValue(value), type);
    }

    public void setDecimal(OXMLSequenceType type, long value) {
        set(new XdmAtomicValue(value), type);
    }

    public void setDouble(OXMLSequenceType type, double value) {
        set(new XdmAtomicValue(value), type);
    }

    /**
     * A duration of months plus seconds; the signs of both must agree.
     */
    public void setDuration(OXMLSequenceType type, int months, double seconds) {
        String lexical = ((months < 0 || seconds < 0) ? "-P" : "P") +
            Math.abs(months) + "MT" +
            BigDecimal.valueOf(Math.abs(seconds)).toPlainString() + "S";
        try {
            set(new XdmAtomicValue(lexical, ItemType.DURATION), type);
        } catch (SaxonApiException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public void setQName(OXMLSequenceType type, QName value) {
        set(new XdmAtomicValue(new net.sf.saxon.s9api.QName(value)), type);
    }

    /**
     * A date/time value from the calendar's fields, cast to the type (xs:date, xs:gDay ...).
     */
    public void setCalendar(OXMLSequenceType type, boolean hasTimezone,
                            Calendar value) {
        set(XdmAtomicValue.makeAtomicValue(new DateTimeValue(value, hasTimezone)),
            type);
    }

    /**
     * The node itself takes part in queries (through Saxon's DOM wrapper).
     */
    public void setNode(XMLNode node) {
        Document doc = node.getNodeType() == Node.DOCUMENT_NODE ?
            (Document)node : node.getOwnerDocument();
        DocumentWrapper wrapper = new DocumentWrapper(doc, doc.getDocumentURI(),
            getProcessor().getUnderlyingConfiguration());
        setXdmItem(new XdmNode(wrapper.wrap(node)));
        this.node = node;
    }

    /**
     * Cast the atomic value to the type, as XQuery's "cast as" does.
     */
    public void convert(OXMLSequenceType type) {
        if (!(value instanceof XdmAtomicValue) ||
            !(type.getSaxonType().getUnderlyingItemType() instanceof AtomicType) ||
            type.isList()) {
            throw new IllegalArgumentException("cannot cast to " + type);
        }
        AtomicValue v = ((XdmAtomicValue)value).getUnderlyingValue();
        AtomicType target = (AtomicType)type.getSaxonType().getUnderlyingItemType();
        if (v.getItemType() == target) {
            return;
        }
        Converter converter = getProcessor().getUnderlyingConfiguration()
            .getConversionRules().getConverter(v.getItemType(), target);
        if (converter == null) {
            throw new IllegalArgumentException("cannot cast " +
                v.getItemType().getDisplayName() + " to " + type);
        }
        try {
            value = XdmAtomicValue.makeAtomicValue(converter.convert(v).asAtomic());
        } catch (ValidationException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * The item's type: for an atomic value the canonical constant of its built-in type, for a
     * node its kind, name and type annotation (a document with one element child and no text is
     * a document-node(element(...))).
     */
    public OXMLSequenceType getItemType() {
        if (value instanceof XdmAtomicValue) {
            OXMLSequenceType t = OXMLSequenceType.atomic(
                ((XdmAtomicValue)value).getTypeName().getStructuredQName()
                .toJaxpQName());
            return t != null ? t : OXMLSequenceType.fromSaxon(
                net.sf.saxon.s9api.SequenceType.makeSequenceType(
                    OXMLSequenceType.factory.getItemType(value),
                    net.sf.saxon.s9api.OccurrenceIndicator.ONE));
        }
        XdmNode n = (XdmNode)value;
        XdmNodeKind kind = n.getNodeKind();
        if (kind == XdmNodeKind.DOCUMENT) {
            XdmNode element = null;
            int elements = 0;
            for (XdmNode child : n.children()) {
                if (child.getNodeKind() == XdmNodeKind.ELEMENT) {
                    element = child;
                    elements++;
                }
                else if (child.getNodeKind() == XdmNodeKind.TEXT) {
                    elements = 2;
                }
            }
            if (elements == 1) {
                return OXMLSequenceType.node(92, nameOf(element),
                                             annotationOf(element));
            }
            return OXMLSequenceType.node(9, null, null);
        }
        if (kind == XdmNodeKind.ELEMENT || kind == XdmNodeKind.ATTRIBUTE) {
            return OXMLSequenceType.node(kind == XdmNodeKind.ELEMENT ? 1 : 2,
                                         nameOf(n), annotationOf(n));
        }
        if (kind == XdmNodeKind.PROCESSING_INSTRUCTION) {
            return OXMLSequenceType.node(7, nameOf(n), null);
        }
        if (kind == XdmNodeKind.TEXT) {
            return OXMLSequenceType.node(3, null, null);
        }
        if (kind == XdmNodeKind.COMMENT) {
            return OXMLSequenceType.node(8, null, null);
        }
        return OXMLSequenceType.node(90, null, null);
    }

    private static QName nameOf(XdmNode n) {
        return n.getNodeName().getStructuredQName().toJaxpQName();
    }

    private static QName annotationOf(XdmNode n) {
        return n.getUnderlyingNode().getSchemaType().getStructuredQName()
            .toJaxpQName();
    }

    /**
     * The XPath lexical form of an atomic value; the string value of a node.
     */
    public String getLexicalValue() {
        return value.getStringValue();
    }

    /**
     * The node as an oracle.xml.parser.v2 DOM node: the node that was set (or that the query
     * reached through it), otherwise a new DOM copy of Saxon's node; null for an atomic value.
     */
    public XMLNode getNode() {
        if (node != null) {
            return node;
        }
        if (!(value instanceof XdmNode)) {
            return null;
        }
        XdmNode n = (XdmNode)value;
        if (n.getExternalNode() instanceof XMLNode) {
            return (XMLNode)n.getExternalNode();
        }
        XMLDocument doc = new XMLDocument();
        try {
            if (n.getNodeKind() == XdmNodeKind.DOCUMENT) {
                getProcessor().writeXdmValue(n, new DOMDestination(doc));
                return doc;
            }
            if (n.getNodeKind() == XdmNodeKind.ATTRIBUTE) {
                NodeInfo info = n.getUnderlyingNode();
                XMLAttr attr = (XMLAttr)doc.createAttributeNS(
                    info.getURI().length() == 0 ? null : info.getURI(),
                    info.getDisplayName());
                attr.setValue(info.getStringValue());
                return attr;
            }
            DocumentFragment fragment = doc.createDocumentFragment();
            getProcessor().writeXdmValue(n, new DOMDestination(fragment));
            return (XMLNode)fragment.removeChild(fragment.getFirstChild());
        } catch (SaxonApiException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public void copyItem(OXMLItem item) {
        value = item.value;
        node  = item.node;
    }
}
