/*
 * Checks how expression trees write themselves by building small trees by hand, dumping them
 * through XQXGen into a serializer and comparing the text with the expected markup in both element
 * layouts. write sets the static XPath.useXQueryX flag before each dump, because XQXGen and
 * PathStepsExpr read it while writing. It also starts and ends the document itself, since XQXGen
 * never does. The small builders set children, kinds, values and the type bytes of ExprSingle, so
 * each tree reads like the query in its comment.
 */
package oracle.xquery.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import oracle.xquery.XQException;

import org.junit.Test;

public class XQXGenTest {

    private static String write(Expr root, boolean xqueryX) throws Exception {
        // The flag stays set after the call, so every test must choose its layout through write
        // rather than rely on an earlier test's value.
        XPath.useXQueryX = xqueryX;
        TransformerHandler out = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
        out.getTransformer().setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter w = new StringWriter();
        out.setResult(new StreamResult(w));
        // XQXGen only emits elements and text, so without this start and end the transformer would
        // get a document with no start or end.
        out.startDocument();
        root.dumpSAX(new XQXGen(out));
        out.endDocument();
        return w.toString();
    }

    private static <T extends Expr> T node(T e, Expr... children) {
        e.setChildren(children);
        return e;
    }

    private static ExprSingle single(int type, int subtype, Expr... children) {
        ExprSingle e = node(new ExprSingle(0), children);
        // The casts to byte mean a type above 127 would wrap to a negative value.
        e.setExprType((byte) type);
        e.setExprSubtype((byte) subtype);
        return e;
    }

    private static TypedExpr token(int kind) {
        TypedExpr t = new TypedExpr(0);
        t.setKind(kind);
        return t;
    }

    private static LiteralExpr literal(String value) {
        LiteralExpr l = new LiteralExpr(0);
        l.setValue(value);
        return l;
    }

    private static NameExpr name(String n) {
        NameExpr e = new NameExpr(0);
        e.setName(n);
        return e;
    }

    /**
     * The step's child is a NameExpr, so AxisStepExpr writes it as a nameTest, not a QName, and
     * the given axis comes first as xpathAxis.
     */
    private static ExprSingle step(String axis, String n) {
        AxisStepExpr s = node(new AxisStepExpr(0), name(n));
        s.setAxis(axis);
        return single(14, 0, s);
    }

    private static SubExpr binding(String var, String value) {
        // SubExpr writes its children in order: here the variable's QName, then the literal's
        // constant element.
        return node(new SubExpr(0), name(var), literal(value));
    }

    @Test
    public void treeInBothLayouts() throws Exception {
        // 1 + /child::a//attribute::b, for $x in 's', copy $y := 2.5
        PathStepsExpr steps = new PathStepsExpr(0);
        steps.setSteps(new ExprSingle[] {step("child", "a"), step("attribute", "b")});
        // PathStepsExpr never reads separators[0]; kind 11 in separators[1] is what adds the
        // descendant-or-self step in XQueryX and SLASHSLASH in the older layout.
        steps.setSeparators(new TypedExpr[] {token(10), token(11)});
        ForClauseExpr forClause = new ForClauseExpr(0);
        forClause.setClauses(new SubExpr[] {binding("x", "'s'")});
        CopyExpr copy = new CopyExpr(0);
        copy.setItems(new SubExpr[] {binding("y", "2.5")});
        ExprList root = node(new ExprList(0),
                single(5, 1, literal("1"), single(9, 0, token(10), steps)), forClause, copy);

        // The xmlns:xqx declaration appears only on sequenceExpr because XQXGen maps the prefix at
        // depth 0 alone. The literal "'s'" loses its quotes into a stringConstantExpr, "2.5" has a
        // point and no exponent so it is decimal, and "1" is an integer.
        assertEquals("<xqx:sequenceExpr xmlns:xqx=\"http://www.w3.org/2005/XQueryX\"><xqx:addOp>"
                + "<xqx:firstOperand><xqx:integerConstantExpr><xqx:value>1</xqx:value></xqx:integerConstantExpr>"
                + "</xqx:firstOperand><xqx:secondOperand><xqx:pathExpr><xqx:rootExpr/>"
                + "<xqx:xpathAxis>child</xqx:xpathAxis><xqx:nameTest>a</xqx:nameTest>"
                + "<xqx:stepExpr><xqx:xpathAxis>descendant-or-self</xqx:xpathAxis><xqx:anyKindTest/></xqx:stepExpr>"
                + "<xqx:xpathAxis>attribute</xqx:xpathAxis><xqx:nameTest>b</xqx:nameTest>"
                + "</xqx:pathExpr></xqx:secondOperand></xqx:addOp>"
                + "<xqx:forClause><xqx:forClauseItem><xqx:QName>x</xqx:QName>"
                + "<xqx:stringConstantExpr><xqx:value>s</xqx:value></xqx:stringConstantExpr>"
                + "</xqx:forClauseItem></xqx:forClause>"
                + "<xqx:copy><xqx:QName>y</xqx:QName>"
                + "<xqx:decimalConstantExpr><xqx:value>2.5</xqx:value></xqx:decimalConstantExpr>"
                + "</xqx:copy></xqx:sequenceExpr>", write(root, true));

        // Without XQueryX there is no namespace. The SLASHSLASH xpathStep, opened by
        // PathStepsExpr's reverse loop for the "//" separator, encloses the SLASH step holding the
        // root and a, then b; PathStepsExpr closes it after b.
        assertEquals("<exprlist><function name=\"PLUS\">"
                + "<integerConstantExpr><value>1</value></integerConstantExpr>"
                + "<xpathStep step=\"SLASHSLASH\"><xpathStep step=\"SLASH\">"
                + "<treatExpr><functionCall name=\"fn:root\"><dot/></functionCall>"
                + "<sequenceType><documentTest/></sequenceType></treatExpr>"
                + "<nameWithAxis><xpathAxis>child</xpathAxis><nameTest>a</nameTest></nameWithAxis></xpathStep>"
                + "<nameWithAxis><xpathAxis>attribute</xpathAxis><nameTest>b</nameTest></nameWithAxis></xpathStep>"
                + "</function><QName>x</QName><stringConstantExpr><value>s</value></stringConstantExpr>"
                + "<copy><QName>y</QName><decimalConstantExpr><value>2.5</value></decimalConstantExpr></copy>"
                + "</exprlist>", write(root, false));
    }

    @Test
    public void extensionExprWritesPragmaInPlace() throws Exception {
        // (# p #) { 1 } with the pragma after the argument
        assertEquals("<xqx:extensionExpr xmlns:xqx=\"http://www.w3.org/2005/XQueryX\"><xqx:argExpr>"
                + "<xqx:integerConstantExpr><xqx:value>1</xqx:value></xqx:integerConstantExpr></xqx:argExpr>"
                + "<xqx:QName>p</xqx:QName></xqx:extensionExpr>",
                write(single(35, 0, literal("1"), node(token(71), name("p"))), true));
    }

    @Test
    public void unknownExprTypeThrowsXQE0001() throws Exception {
        try {
            // A type with no writer is expected to fail rather than write nothing. Only the code
            // prefix and the trailing "unknown type: 99" are checked.
            write(single(99, 0), true);
            fail();
        } catch (XQException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("XQE-0001:"));
            assertTrue(e.getMessage(), e.getMessage().endsWith("unknown type: 99"));
        }
    }
}
