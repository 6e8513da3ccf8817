/*
 * Stand-in for the data model's sequence type, which is not available here. It does the real work
 * by handing on to Saxon's type system: the item type is a Saxon s9api ItemType, the occurrence a
 * Saxon OccurrenceIndicator, and isOfType is Saxon's subsumption of both.
 */
package oracle.xml.xqxp.datamodel;

import java.util.Hashtable;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.pattern.CombinedNodeTest;
import net.sf.saxon.pattern.DocumentNodeTest;
import net.sf.saxon.pattern.NameTest;
import net.sf.saxon.pattern.NodeTest;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.OccurrenceIndicator;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SequenceType;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.Type;
import net.sf.saxon.type.TypeHierarchy;

/**
 * An item type plus an occurrence (0 empty, 1 exactly one, 2 zero-or-one, 3 one-or-more,
 * 4 zero-or-more).
 */
public class OXMLSequenceType {
    // the one Saxon processor of the data model; every item and query shares its configuration
    static final Processor processor = new Processor(false);
    static final ItemTypeFactory factory = new ItemTypeFactory(processor);

    private static final OccurrenceIndicator[] OCCURENCES = {
        OccurrenceIndicator.ZERO, OccurrenceIndicator.ONE,
        OccurrenceIndicator.ZERO_OR_ONE, OccurrenceIndicator.ONE_OR_MORE,
        OccurrenceIndicator.ZERO_OR_MORE };

    // the primitive types in the order of getPrimitiveId
    private static final String[] PRIMITIVES = {
        "untypedAtomic", "string", "boolean", "float", "double", "decimal",
        "duration", "dateTime", "time", "date", "gYearMonth", "gYear",
        "gMonth", "gMonthDay", "gDay", "hexBinary", "base64Binary", "anyURI",
        "QName", "NOTATION" };

    // built-in atomic (and list) type name -> its canonical exactly-one type
    private static final Hashtable builtIns = new Hashtable();

    static {
        ItemType[] types = {
            ItemType.ANY_ATOMIC_VALUE, ItemType.UNTYPED_ATOMIC, ItemType.STRING,
            ItemType.BOOLEAN, ItemType.DURATION, ItemType.DATE_TIME,
            ItemType.DATE, ItemType.TIME, ItemType.G_YEAR_MONTH,
            ItemType.G_MONTH, ItemType.G_MONTH_DAY, ItemType.G_YEAR,
            ItemType.G_DAY, ItemType.HEX_BINARY, ItemType.BASE64_BINARY,
            ItemType.ANY_URI, ItemType.QNAME, ItemType.NOTATION,
            ItemType.DECIMAL, ItemType.FLOAT, ItemType.DOUBLE,
            ItemType.INTEGER, ItemType.NON_POSITIVE_INTEGER,
            ItemType.NEGATIVE_INTEGER, ItemType.LONG, ItemType.INT,
            ItemType.SHORT, ItemType.BYTE, ItemType.NON_NEGATIVE_INTEGER,
            ItemType.POSITIVE_INTEGER, ItemType.UNSIGNED_LONG,
            ItemType.UNSIGNED_INT, ItemType.UNSIGNED_SHORT,
            ItemType.UNSIGNED_BYTE, ItemType.YEAR_MONTH_DURATION,
            ItemType.DAY_TIME_DURATION, ItemType.NORMALIZED_STRING,
            ItemType.TOKEN, ItemType.LANGUAGE, ItemType.NAME,
            ItemType.NMTOKEN, ItemType.NCNAME, ItemType.ID, ItemType.IDREF,
            ItemType.ENTITY, ItemType.DATE_TIME_STAMP };
        for (int i = 0; i < types.length; i++) {
            OXMLSequenceType t = new OXMLSequenceType(types[i], 1, null);
            builtIns.put(t.getTypeName(), t);
        }
        // the built-in list types have no Saxon item type; they keep their member type
        String[][] lists = { { "IDREFS", "IDREF" }, { "ENTITIES", "ENTITY" },
                             { "NMTOKENS", "NMTOKEN" } };
        for (int i = 0; i < lists.length; i++) {
            QName name = xs(lists[i][0]);
            builtIns.put(name, new OXMLSequenceType(
                ((OXMLSequenceType)builtIns.get(xs(lists[i][1]))).itemType, 1, name));
        }
    }

    public static final OXMLSequenceType TBOOLEAN    = atomic(xs("boolean"));
    public static final OXMLSequenceType TSTRING     = atomic(xs("string"));
    public static final OXMLSequenceType TDECIMAL    = atomic(xs("decimal"));
    public static final OXMLSequenceType TINTEGER    = atomic(xs("integer"));
    public static final OXMLSequenceType TFLOAT      = atomic(xs("float"));
    public static final OXMLSequenceType TDOUBLE     = atomic(xs("double"));
    public static final OXMLSequenceType TDURATION   = atomic(xs("duration"));
    public static final OXMLSequenceType TYMDURATION = atomic(xs("yearMonthDuration"));
    public static final OXMLSequenceType TDTDURATION = atomic(xs("dayTimeDuration"));
    public static final OXMLSequenceType TDATETIME   = atomic(xs("dateTime"));
    public static final OXMLSequenceType TDATE       = atomic(xs("date"));
    public static final OXMLSequenceType TTIME       = atomic(xs("time"));
    public static final OXMLSequenceType TGYEARMONTH = atomic(xs("gYearMonth"));
    public static final OXMLSequenceType TGMONTHDAY  = atomic(xs("gMonthDay"));
    public static final OXMLSequenceType TGYEAR      = atomic(xs("gYear"));
    public static final OXMLSequenceType TGMONTH     = atomic(xs("gMonth"));
    public static final OXMLSequenceType TGDAY       = atomic(xs("gDay"));
    public static final OXMLSequenceType TQNAME      = atomic(xs("QName"));
    public static final OXMLSequenceType NODE_ZERO_OR_MORE =
        new OXMLSequenceType(ItemType.ANY_NODE, 4, null);
    public static final OXMLSequenceType ANYATOMIC_ZERO_OR_MORE =
        atomic(xs("anyAtomicType")).withOccurence(4);

    private ItemType itemType;  // Saxon's item type
    private int      occurence;
    private QName    listName;  // name of a built-in list type, whose items are of itemType

    private OXMLSequenceType(ItemType itemType, int occurence, QName listName) {
        this.itemType  = itemType;
        this.occurence = occurence;
        this.listName  = listName;
    }

    static QName xs(String local) {
        return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, local, "xs");
    }

    /**
     * The canonical exactly-one type of a built-in atomic (or list) type, null if not built in.
     */
    public static OXMLSequenceType atomic(QName typeName) {
        return (OXMLSequenceType)builtIns.get(typeName);
    }

    /**
     * A node type: nodeType as getNodeType(), nodeName null for any name (a PI's target as
     * new QName(target)), typeName null for any type; exactly one.
     */
    public static OXMLSequenceType node(int nodeType, QName nodeName,
                                        QName typeName) {
        net.sf.saxon.s9api.QName name =
            nodeName == null ? null : new net.sf.saxon.s9api.QName(nodeName);
        net.sf.saxon.s9api.QName type =
            typeName == null ? null : new net.sf.saxon.s9api.QName(typeName);
        ItemType t;
        try {
            switch (nodeType) {
                case 1:
                    t = factory.getElementTest(name, type, false);
                    break;
                case 2:
                    t = factory.getAttributeTest(name, type);
                    break;
                case 3:
                    t = ItemType.TEXT_NODE;
                    break;
                case 7:
                    // (ItemTypeFactory refuses every PI name, so the name test is made here)
                    t = name == null ? ItemType.PROCESSING_INSTRUCTION_NODE :
                        factory.exposeItemType(new NameTest(
                            Type.PROCESSING_INSTRUCTION, "", nodeName.getLocalPart(),
                            processor.getUnderlyingConfiguration().getNamePool()));
                    break;
                case 8:
                    t = ItemType.COMMENT_NODE;
                    break;
                case 9:
                    t = ItemType.DOCUMENT_NODE;
                    break;
                case 90:
                    t = ItemType.ANY_NODE;
                    break;
                case 92:
                    t = factory.getDocumentTest(
                        factory.getElementTest(name, type, false));
                    break;
                default:
                    throw new IllegalArgumentException("node type " + nodeType);
            }
        } catch (net.sf.saxon.s9api.SaxonApiException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return new OXMLSequenceType(t, 1, null);
    }

    /**
     * item(), exactly one
     */
    public static OXMLSequenceType item() {
        return new OXMLSequenceType(ItemType.ANY_ITEM, 1, null);
    }

    /**
     * The type of a Saxon sequence type (a static type of a query or variable).
     */
    public static OXMLSequenceType fromSaxon(SequenceType type) {
        int occ = 4;
        for (int i = 0; i < OCCURENCES.length; i++) {
            if (OCCURENCES[i] == type.getOccurrenceIndicator()) {
                occ = i;
            }
        }
        return new OXMLSequenceType(type.getItemType(), occ, null);
    }

    public OXMLSequenceType withOccurence(int occurence) {
        return new OXMLSequenceType(itemType, occurence, listName);
    }

    /**
     * Saxon's item type (for a list type: the type of its items)
     */
    public ItemType getSaxonType() {
        return itemType;
    }

    // a built-in list type (xs:IDREFS ...), which no atomic value has
    boolean isList() {
        return listName != null;
    }

    /**
     * true when every instance of this type is an instance of t (item type and occurrence)
     */
    public boolean isOfType(OXMLSequenceType t) {
        if (!OCCURENCES[t.occurence].subsumes(OCCURENCES[occurence])) {
            return false;
        }
        if (t.listName != null) {
            return t.listName.equals(listName);
        }
        if (listName != null) {
            return t.itemType.subsumes(ItemType.ANY_ATOMIC_VALUE);
        }
        if (t.itemType.subsumes(itemType)) {
            return true;
        }
        // Saxon answers "overlaps" for element() against element(a, xs:untyped) but
        // "subsumed by" the other way round, so the other direction is asked too
        int r = processor.getUnderlyingConfiguration().getTypeHierarchy()
            .relationship(itemType.getUnderlyingItemType(),
                          t.itemType.getUnderlyingItemType());
        return r == TypeHierarchy.SAME_TYPE || r == TypeHierarchy.SUBSUMED_BY;
    }

    private NodeTest nodeTest() {
        if (listName == null &&
            itemType.getUnderlyingItemType() instanceof NodeTest) {
            return (NodeTest)itemType.getUnderlyingItemType();
        }
        return null;
    }

    /**
     * DOM node type code (1,2,3,7,8,9), 90 any node, 92 document with an element, -1 no node type
     */
    public int getNodeType() {
        NodeTest test = nodeTest();
        if (test == null) {
            return -1;
        }
        if (test instanceof DocumentNodeTest) {
            return 92;
        }
        int kind = test.getPrimitiveType();
        return kind == Type.NODE ? 90 : kind;
    }

    /**
     * the schema type name: the atomic type, or the element/attribute type annotation
     */
    public QName getTypeName() {
        if (listName != null) {
            return listName;
        }
        if (itemType.getUnderlyingItemType() instanceof AtomicType) {
            return toQName(((AtomicType)itemType.getUnderlyingItemType())
                           .getTypeName());
        }
        NodeTest test = nodeTest();
        if (test instanceof DocumentNodeTest) {
            test = ((DocumentNodeTest)test).getElementTest();
        }
        if (test == null) {
            return null;
        }
        SchemaType content = test.getContentType();
        return content == null ? null : toQName(content.getStructuredQName());
    }

    private QName getNodeName() {
        NodeTest test = nodeTest();
        if (test instanceof DocumentNodeTest) {
            test = ((DocumentNodeTest)test).getElementTest();
        }
        if (test instanceof CombinedNodeTest) {
            NodeTest[] parts = ((CombinedNodeTest)test).getComponentNodeTests();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].getMatchingNodeName() != null) {
                    return toQName(parts[i].getMatchingNodeName());
                }
            }
            return null;
        }
        return test == null ? null : toQName(test.getMatchingNodeName());
    }

    private static QName toQName(StructuredQName name) {
        if (name == null) {
            return null;
        }
        return new QName(name.getURI(), name.getLocalPart(), name.getPrefix());
    }

    /**
     * 0 untypedAtomic, 1 string, ... 19 NOTATION (see PRIMITIVES), -1 none
     */
    public int getPrimitiveId() {
        if (listName != null) {
            return 1;
        }
        if (itemType.getUnderlyingItemType() instanceof AtomicType) {
            String name = ((AtomicType)itemType.getUnderlyingItemType()
                           .getPrimitiveItemType()).getTypeName().getLocalPart();
            for (int i = 0; i < PRIMITIVES.length; i++) {
                if (PRIMITIVES[i].equals(name)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getOccurence() {
        return occurence;
    }

    private static String display(QName name) {
        if (name.getPrefix().length() > 0) {
            return name.getPrefix() + ":" + name.getLocalPart();
        }
        if (name.getNamespaceURI().length() > 0) {
            return "Q{" + name.getNamespaceURI() + "}" + name.getLocalPart();
        }
        return name.getLocalPart();
    }

    /**
     * XQuery syntax, e.g. xs:integer, element(a, xs:untyped)*, node()
     */
    public String toString() {
        if (occurence == 0) {
            return "empty-sequence()";
        }
        String s;
        QName name = getNodeName();
        QName type = getTypeName();
        String args = name == null ? "" : display(name);
        if (type != null && !type.equals(xs("anyType")) &&
            !type.equals(xs("anySimpleType"))) {
            args = (name == null ? "*" : args) + ", " + display(type);
        }
        switch (getNodeType()) {
            case 1:  s = "element(" + args + ")"; break;
            case 2:  s = "attribute(" + args + ")"; break;
            case 3:  s = "text()"; break;
            case 7:  s = "processing-instruction(" +
                         (name == null ? "" : name.getLocalPart()) + ")"; break;
            case 8:  s = "comment()"; break;
            case 9:  s = "document-node()"; break;
            case 90: s = "node()"; break;
            case 92: s = "document-node(element(" + args + "))"; break;
            default:
                s = type != null ? display(type) : itemType.toString();
        }
        return s + (new String[] { "", "", "?", "+", "*" })[occurence];
    }
}
