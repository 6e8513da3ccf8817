/*
 * Serializes one parsed expression node to SAX events through XQXGen, choosing the element layout
 * from the byte exprType and, for comparison, arithmetic, set and insert nodes, from exprSubtype
 * as well. The static XPath.useXQueryX flag picks between the XQueryX element vocabulary and an
 * older layout that often writes operators as function elements. Both switches recurse into
 * children through their own dumpSAX. Path nodes go through dumpPathExpr, which may call dumpRoot
 * for a leading root, while binary operators and function forms share dumpBinaryOp and
 * dumpFunction. An exprType that the active branch does not list raises XQException.
 */
package oracle.xquery.parser;

import oracle.xquery.XQException;
import oracle.xquery.exec.XQueryUtils;

import org.xml.sax.helpers.AttributesImpl;

public class ExprSingle extends Expr {
  /**
   * Picks the case in both dumpSAX switches; a value the active switch does not list makes dumpSAX
   * throw.
   */
  protected byte exprType;
  /**
   * Refines exprType 3, 5 and 7 in both modes and exprType 40 in the legacy mode; for types 3, 5
   * and 7 a subtype with no matching case writes nothing for the node. Other types ignore it,
   * though describe still reports it.
   */
  protected byte exprSubtype;

  public final void setExprType(byte aexprType) {
    exprType = aexprType;
  }

  public final byte getExprType() {
    return exprType;
  }

  public final void setExprSubtype(byte aexprSubtype) {
    exprSubtype = aexprSubtype;
  }

  public final byte getExprSubtype() {
    return exprSubtype;
  }

  public ExprSingle(int tokenPosition) {
    super(tokenPosition);
  }

  /**
   * Emits this node and, by recursion through each child's dumpSAX, its whole subtree. Most cases
   * read children by index and cast them, so they rely on the parser having built the expected
   * number and classes of children; a mismatch surfaces as an array index or cast exception.
   */
  @Override
  public void dumpSAX(final XQXGen gen) {
    int i;
    // Holds a literal's text for the comment and text cases 26 and 27.
    String tokenLiteralValue;
    // XQueryX output; the else branch writes the older element layout.
    if (XPath.useXQueryX) {
      // Declared before the switch so both schema-test cases can reuse them: each casts
      // children[0] to TypedExpr, takes its first child as a NameExpr and hands that name to
      // SchemaDumper.
      TypedExpr typedExpr = null;
      NameExpr nameExpr = null;
      switch (exprType) {
      default:
        // The message comes from gen.errors under code XQE-0001, with the type passed as its
        // decimal string, so an exprType of 40 passes "40".
        throw new XQException(gen.errors.getMessage("XQE-0001", "ExprSingle:dumpSAX; unknown type:", Integer.toString(exprType)));

      case 33: // '!' SchemaElementTest
        typedExpr = (TypedExpr)children[0];
        nameExpr = (NameExpr)typedExpr.children[0];
        SchemaDumper.dumpSchemaTest(gen,nameExpr.getName(),"schemaElementTest");
        break;

      case 34: // '"' SchemaAttributeTest
        typedExpr = (TypedExpr)children[0];
        nameExpr = (NameExpr)typedExpr.children[0];
        SchemaDumper.dumpSchemaTest(gen,nameExpr.getName(),"schemaAttributeTest");
        break;

      case 35: // '#'
        gen.startElement("extensionExpr");
        for(i = 0; i < children.length; i ++) {
          // A child that is a TypedExpr of kind 71 is written directly, and every other child is
          // wrapped in its own argExpr; children [kind-71 TypedExpr, e1, e2] give the TypedExpr,
          // then argExpr{e1}, then argExpr{e2}.
          if((children[i] instanceof TypedExpr)
             && (((TypedExpr)children[i]).getKind() == 71))
            children[i].dumpSAX(gen);
          else {
            gen.startElement("argExpr");
            children[i].dumpSAX(gen);
            gen.endElement("argExpr");
          }
        };
        gen.endElement("extensionExpr");
        break;

      case 3: // '\003'
        // Subtypes 1 to 16 choose the comparison element; any other subtype writes nothing,
        // leaving no element for this node.
        switch(exprSubtype) {
	case 1: // '\001'
          dumpBinaryOp(gen,"equalOp");
          break;

        case 2: // '\002'
          dumpBinaryOp(gen,"notEqualOp");
          break;

        case 3: // '\003'
          dumpBinaryOp(gen,"lessThanOp");
          break;

        case 4: // '\004'
          dumpBinaryOp(gen,"lessThanOrEqualOp");
          break;

        case 5: // '\005'
          dumpBinaryOp(gen,"greaterThanOp");
          break;

        case 6: // '\006'
          dumpBinaryOp(gen,"greaterThanOrEqualOp");
          break;

        case 7: // '\007'
          dumpBinaryOp(gen,"eqOp");
          break;

        case 8: // '\b'
          dumpBinaryOp(gen,"neOp");
          break;

        case 9: // '\t'
          dumpBinaryOp(gen,"ltOp");
          break;

        case 10: // '\n'
          dumpBinaryOp(gen,"leOp");
          break;

        case 11: // '\013'
          dumpBinaryOp(gen,"gtOp");
          break;

        case 12: // '\f'
          dumpBinaryOp(gen,"geOp");
          break;

        case 13: // '\r'
          dumpBinaryOp(gen,"nodeBeforeOp");
          break;

        case 14: // '\016'
          dumpBinaryOp(gen,"nodeAfterOp");
          break;

        case 15: // '\017'
          dumpBinaryOp(gen,"isOp");
          break;

        case 16: // '\020'
          // Subtype 16 has no binary-op element in this branch, so it is written in the function
          // form, the same one the legacy branch uses, with all children as arguments.
          dumpFunction(gen,"NODE-COMPARISON-ISNOT");
          break;
        }
        break;

      case 1: // '\001'
        dumpBinaryOp(gen,"orOp");
        break;

      case 2:// '\002'
        dumpBinaryOp(gen,"andOp");
        break;

      case 4:// '\004'
        // children[0] is the start and children[1] the end, each in its own element rather than
        // firstOperand and secondOperand.
        gen.startElement("rangeSequenceExpr");
        gen.startElement("startExpr");
        children[0].dumpSAX(gen);
        gen.endElement("startExpr");
        gen.startElement("endExpr");
        children[1].dumpSAX(gen);
        gen.endElement("endExpr");
        gen.endElement("rangeSequenceExpr");
        break;

      case 5: // '\005'
        switch(exprSubtype) {
        case 1: // '\001'
          dumpBinaryOp(gen,"addOp");
          break;

        case 2: // '\002'
          dumpBinaryOp(gen,"subtractOp");
          break;

        case 3: // '\003'
          dumpBinaryOp(gen,"multiplyOp");
          break;

        case 4: // '\004' Divide
          dumpBinaryOp(gen,"divOp");
          break;

        case 5: // '\005'
          dumpBinaryOp(gen,"idivOp");
          break;

        case 6: // '\006'
          dumpBinaryOp(gen,"modOp");
          break;
        }
        break;

      case 6: // '\006' UnaryExpr
        // children[0] is cast to TypedExpr and children[1] is the operand; kind 8 selects
        // unaryPlusOp and any other kind unaryMinusOp, and children beyond index 1 are not
        // written.
        if(((TypedExpr)children[0]).getKind() == 8) {
          gen.startElement("unaryPlusOp");
          gen.startElement("operand");
          children[1].dumpSAX(gen);
          gen.endElement("operand");
          gen.endElement("unaryPlusOp");
        } else {
          gen.startElement("unaryMinusOp");
          gen.startElement("operand");
          children[1].dumpSAX(gen);
          gen.endElement("operand");
          gen.endElement("unaryMinusOp");
        }
        break;

      case 37: // '%'
        gen.startElement("filterExpr");
        children[0].dumpSAX(gen);
        // filterExpr closes before a second child is written, so that child lands as a sibling
        // after filterExpr rather than inside it; with any other child count only children[0] is
        // written.
        if(childCount() == 2) {
          gen.endElement("filterExpr");
          children[1].dumpSAX(gen);
        } else
          gen.endElement("filterExpr");
        break;

      case 7: // '\007'
        switch(exprSubtype) {
        // Subtypes 1 and 2 both produce unionOp.
        case 1: // '\001'
        case 2: // '\002'
          dumpBinaryOp(gen,"unionOp");
          break;

        case 3: // '\003'
          dumpBinaryOp(gen,"intersectOp");
          break;

        case 4: // '\004'
          dumpBinaryOp(gen,"exceptOp");
          break;
        }
        break;

      case 38: // '&'
        gen.startElement("stepExpr");
        // No xpathAxis is added when children[0] is an ExprSingle of type 14 or 37, or an
        // AxisStepExpr with an explicit axis; in every other case an xpathAxis of child is written
        // ahead of the children.
        if((((children[0] instanceof ExprSingle)
                && (((ExprSingle)children[0]).exprType == 14))
            || ((children[0] instanceof AxisStepExpr)
                && ((AxisStepExpr)children[0]).hasExplicitAxis()))
           || ((children[0] instanceof ExprSingle)
               && (((ExprSingle)children[0]).exprType == 37))) {
        } else {
          gen.startElement("xpathAxis");
          gen.characters("child");
          gen.endElement("xpathAxis");
        }
        dumpChildren(gen);
        gen.endElement("stepExpr");
        break;

      case 8: // '\b'
        gen.startElement("sequenceExpr");
        dumpChildren(gen);
        gen.endElement("sequenceExpr");
        break;

      case 9: // '\t'
        gen.startElement("pathExpr");
        // This case supplies the pathExpr wrapper around what dumpPathExpr writes; the legacy case
        // 9 adds no wrapper.
        dumpPathExpr(gen);
        gen.endElement("pathExpr");
        break;

      case 39: // '''
        gen.startElement("predicates");
        dumpChildren(gen);
        gen.endElement("predicates");
        break;

      case 10: // '\n'
        gen.startElement("predicatedExpr");
        // children[0] is the base expression, and each later child gets its own predicate element;
        // with 3 children the output is the base followed by two predicate elements.
        children[0].dumpSAX(gen);
        for(i = 1; i < childCount(); i ++) {
          gen.startElement("predicate");
          children[ i ].dumpSAX(gen);
          gen.endElement("predicate");
        };
        gen.endElement("predicatedExpr");
        break;

      case 11: // '\013'
        gen.startElement("anyKindTest");
        gen.endElement("anyKindTest");
        break;

      case 12: // '\f'
        gen.startElement("textTest");
        gen.endElement("textTest");
        break;

      case 13: // '\r'
        gen.startElement("commentTest");
        gen.endElement("commentTest");
        break;

      case 14: // '\016'
        // No element is added here, while the legacy branch wraps the same children in
        // nameWithAxis.
        dumpChildren(gen);
        break;

      case 15: // '\017' ElementTest
        gen.startElement("elementTest");
        // Null or empty children give an empty elementTest; otherwise only children[0] sits inside
        // elementName and the remaining children follow it unwrapped.
        if(children != null) {
          if (children.length > 0) {
            gen.startElement("elementName");
            children[0].dumpSAX(gen);
            gen.endElement("elementName");
            for(i = 1; i < children.length; i ++)
              children[i].dumpSAX(gen);
          }
        }
        gen.endElement("elementTest");
        break;

      case 16: // '\020'
        gen.startElement("piTest");
        dumpChildren(gen);
        gen.endElement("piTest");
        break;

      case 17: // '\021'
        gen.startElement("documentTest");
        dumpChildren(gen);
        gen.endElement("documentTest");
        break;

      case 18: // '\022'
        gen.startElement("anyItemType");
        gen.endElement("anyItemType");
        break;

      case 19: // '\023'
        gen.startElement("attributeTest");
        // Same shape as the elementTest case, with attributeName around the first child.
        if(children != null) {
          if (children.length > 0) {
            gen.startElement("attributeName");
            children[0].dumpSAX(gen);
            gen.endElement("attributeName");
            for(i = 1; i < children.length; i ++)
              children[i].dumpSAX(gen);
          }
        }
        gen.endElement("attributeTest");
        break;

      case 20: // '\024'
        // In cases 20 to 23 children[0] is the argument, wrapped in argExpr, and children[1]
        // follows it unwrapped; children past index 1 are not written.
        gen.startElement("instanceOfExpr");
        gen.startElement("argExpr");
        children[0].dumpSAX(gen);
        gen.endElement("argExpr");
        children[1].dumpSAX(gen);
        gen.endElement("instanceOfExpr");
        break;

      case 21: // '\025'
        gen.startElement("treatExpr");
        gen.startElement("argExpr");
        children[0].dumpSAX(gen);
        gen.endElement("argExpr");
        children[1].dumpSAX(gen);
        gen.endElement("treatExpr");
        break;

      case 22: // '\026'
        gen.startElement("castableExpr");
        gen.startElement("argExpr");
        children[0].dumpSAX(gen);
        gen.endElement("argExpr");
        children[1].dumpSAX(gen);
        gen.endElement("castableExpr");
        break;

      case 23: // '\027'
        gen.startElement("castExpr");
        gen.startElement("argExpr");
        children[0].dumpSAX(gen);
        gen.endElement("argExpr");
        children[1].dumpSAX(gen);
        gen.endElement("castExpr");
        break;

      case 24: // '\030' TypeswitchExpr
        gen.startElement("typeswitchExpr");
        gen.startElement("argExpr");
        children[0].dumpSAX(gen);
        gen.endElement("argExpr");
        // Every child after the argument is written in order without a wrapper.
        for(i = 1; i < children.length; i ++)
            children[i].dumpSAX(gen);
        gen.endElement("typeswitchExpr");
        break;

      case 25: // '\031' ValidateExpr
        gen.startElement("validateExpr");
        // With two or more children the first is written bare ahead of argExpr, which holds the
        // second; with one child that child is the argument. Children past index 1 are not
        // written.
        if(children.length > 1) {
            children[0].dumpSAX(gen);
            gen.startElement("argExpr");
            children[1].dumpSAX(gen);
            gen.endElement("argExpr");
        }
        else {
            gen.startElement("argExpr");
            children[0].dumpSAX(gen);
            gen.endElement("argExpr");
        }
        gen.endElement("validateExpr");
        break;

      case 30: // '\036' computed document constructor
        gen.startElement("computedDocumentConstructor");
        gen.startElement("argExpr");
        // All children go inside a single argExpr, so two children give one argExpr holding both.
        dumpChildren(gen);
        gen.endElement("argExpr");
        gen.endElement("computedDocumentConstructor");
        break;

      case 26: // '\032'
        // The comment literal becomes a computedCommentConstructor whose argument is a
        // computedTextConstructor around a string constant. Null children give an empty value;
        // otherwise children[0] must be a LiteralExpr.
        gen.startElement("computedCommentConstructor");
        gen.startElement("argExpr");
        gen.startElement("computedTextConstructor");
        gen.startElement("argExpr");
        gen.startElement("stringConstantExpr");
        gen.startElement("value");
        if (children == null)
          gen.characters("");
        else {
          tokenLiteralValue = ((LiteralExpr)children[0]).getValue();
          char[] valueChars = tokenLiteralValue.toCharArray();
          // The literal's characters pass through XQueryUtils.escapeChars with the flag true
          // before being written; the legacy case 26 writes the raw value instead.
          gen.characters(XQueryUtils.escapeChars(valueChars, 0, valueChars.length, true));
        }
        gen.endElement("value");
        gen.endElement("stringConstantExpr");
        gen.endElement("argExpr");
        gen.endElement("computedTextConstructor");
        gen.endElement("argExpr");
        gen.endElement("computedCommentConstructor");
        break;

      case 27: // '\033'
        // Null children write nothing at all for this node, unlike case 26 and the legacy case 27,
        // which still write their elements with empty text.
        if (children == null)
          break;
        gen.startElement("computedTextConstructor");
        gen.startElement("argExpr");
        gen.startElement("stringConstantExpr");
        gen.startElement("value");
        tokenLiteralValue = ((LiteralExpr)children[0]).getValue();
        char[] valueChars = tokenLiteralValue.toCharArray();
        gen.characters(XQueryUtils.escapeChars(valueChars, 0, valueChars.length, true));
        gen.endElement("value");
        gen.endElement("stringConstantExpr");
        gen.endElement("argExpr");
        gen.endElement("computedTextConstructor");
        break;

      case 28: // '\034'
        gen.startElement("computedCommentConstructor");
        gen.startElement("argExpr");
        dumpChildren(gen);
        gen.endElement("argExpr");
        gen.endElement("computedCommentConstructor");
        break;

      case 29: // '\035'
        gen.startElement("computedTextConstructor");
        gen.startElement("argExpr");
        dumpChildren(gen);
        gen.endElement("argExpr");
        gen.endElement("computedTextConstructor");
        break;

      case 36: // '$'
        gen.startElement("queryBody");
        dumpChildren(gen);
        gen.endElement("queryBody");
        break;

      case 31: // '\037'
        gen.startElement("orderedExpr");
        gen.startElement("argExpr");
        dumpChildren(gen);
        gen.endElement("argExpr");
        gen.endElement("orderedExpr");
        break;

      case 32: // ' '
        gen.startElement("unorderedExpr");
        gen.startElement("argExpr");
        dumpChildren(gen);
        gen.endElement("argExpr");
        gen.endElement("unorderedExpr");
        break;
      }
    } else {
      // The legacy switch lists types 40 to 44, which the XQueryX switch does not, and has no
      // cases 36 to 39, so the set of accepted types differs between the two modes.
      switch(exprType) {
      default:
        throw new XQException(gen.errors.getMessage("XQE-0001", "ExprSingle:dumpSAX; unknown type:", Integer.toString(exprType)));

      case 33: // '!' SchemaElementTest
        gen.startElement("schemaElementTest");
        dumpChildren(gen);
        gen.endElement("schemaElementTest");
        break;

      case 34: // '"' SchemaAttributeTest
        gen.startElement("schemaAttributeTest");
        dumpChildren(gen);
        gen.endElement("schemaAttributeTest");
        break;

      case 35: // '#'
        gen.startElement("extensionExpr");
        dumpChildren(gen);
        gen.endElement("extensionExpr");
        break;

      case 6: // '\006'
        // All children, including the TypedExpr that the XQueryX branch reads to choose plus or
        // minus, go inside one unaryExpr.
        gen.startElement("unaryExpr");
        dumpChildren(gen);
        gen.endElement("unaryExpr");
        break;

      case 7: // '\007'
        switch(exprSubtype) {
        case 1: // '\001'
        case 2: // '\002'
          // Set operators become function elements named UNION, INTERSECT or EXCEPT; subtypes 1
          // and 2 both give UNION, and any other subtype writes nothing.
          dumpFunction(gen,"UNION");
          return;

        case 3: // '\003'
          dumpFunction(gen,"INTERSECT");
          return;

        case 4: // '\004'
          dumpFunction(gen,"EXCEPT");
          return;
        }
        break;

      case 17: // '\021'
        gen.startElement("documentTest");
        dumpChildren(gen);
        gen.endElement("documentTest");
        break;

      case 8: // '\b'
        // An empty list still writes an empty exprlist element; otherwise the children are written
        // with no wrapper at all.
        if (childCount() == 0) {
          gen.startElement("exprlist");
          gen.endElement("exprlist");
        }
        else
          dumpChildren(gen);
        break;

      case 9: // '\t'
        // Unlike the XQueryX case 9, no pathExpr wrapper is added here.
        dumpPathExpr(gen);
        break;

      case 10: // '\n'
        gen.startElement("predicatedExpr");
        children[0].dumpSAX(gen);
        for(i = 1; i < childCount(); i ++) {
          gen.startElement("predicate");
          children[ i ].dumpSAX(gen);
          gen.endElement("predicate");
        };
        gen.endElement("predicatedExpr");
        break;

      case 11: // '\013'
        gen.startElement("anyKindTest");
        gen.endElement("anyKindTest");
        break;

      case 12: // '\f'
        gen.startElement("textTest");
        gen.endElement("textTest");
        break;

      case 13: // '\r'
        gen.startElement("commentTest");
        gen.endElement("commentTest");
        break;

      case 14: // '\016'
        gen.startElement("nameWithAxis");
        dumpChildren(gen);
        gen.endElement("nameWithAxis");
        break;

      case 15: // '\017'
        gen.startElement("elementTest");
        dumpChildren(gen);
        gen.endElement("elementTest");
        break;

      case 16: // '\020'
        gen.startElement("piTest");
        dumpChildren(gen);
        gen.endElement("piTest");
        break;

      case 18: // '\022'
        gen.startElement("anyItemType");
        gen.endElement("anyItemType");
        break;

      case 19: // '\023'
        gen.startElement("attributeTest");
        dumpChildren(gen);
        gen.endElement("attributeTest");
        break;

      case 20: // '\024'
        gen.startElement("instanceOfExpr");
        dumpChildren(gen);
        gen.endElement("instanceOfExpr");
        break;

      case 21: // '\025'
        gen.startElement("treatExpr");
        dumpChildren(gen);
        gen.endElement("treatExpr");
        break;

      case 22: // '\026'
        gen.startElement("castableExpr");
        dumpChildren(gen);
        gen.endElement("castableExpr");
        break;

      case 23: // '\027'
        gen.startElement("castExpr");
        dumpChildren(gen);
        gen.endElement("castExpr");
        break;

      case 24: // '\030' TypeswitchExpr
        gen.startElement("typeswitchExpr");
        dumpChildren(gen);
        gen.endElement("typeswitchExpr");
        break;

      case 25: // '\031' ValidateExpr
        gen.startElement("validateExpr");
        dumpChildren(gen);
        gen.endElement("validateExpr");
        break;

      case 26: // '\032'
        gen.startElement("xmlComment");
        if (children == null)
          gen.characters("");
        else {
          // The literal text is written as it is, without the escapeChars step used by the XQueryX
          // case 26.
          tokenLiteralValue = ((LiteralExpr)children[0]).getValue();
          gen.characters(tokenLiteralValue);
        }
        gen.endElement("xmlComment");
        break;

      case 27: // '\033'
        gen.startElement("xmlCDataSection");
        // Null children give an empty xmlCDataSection, while the XQueryX case 27 writes nothing
        // for them.
        if (children != null) {
          tokenLiteralValue = ((LiteralExpr)children[0]).getValue();
          gen.characters(tokenLiteralValue);
        } else {
          gen.characters("");
        }
        gen.endElement("xmlCDataSection");
        break;

      case 28: // '\034'
        gen.startElement("computedXmlComment");
        dumpChildren(gen);
        gen.endElement("computedXmlComment");
        break;

      case 29: // '\035'
        gen.startElement("computedText");
        dumpChildren(gen);
        gen.endElement("computedText");
        break;

      case 30: // '\036' computed document constructor
        gen.startElement("computedDocument");
        dumpChildren(gen);
        gen.endElement("computedDocument");
        break;

      case 31: // '\037'
        gen.startElement("orderedExpr");
        dumpChildren(gen);
        gen.endElement("orderedExpr");
        break;

      case 32: // ' '
        gen.startElement("unorderedExpr");
        dumpChildren(gen);
        gen.endElement("unorderedExpr");
        break;

      case 3: // '\003'
        switch(exprSubtype) {
        case 1: // '\001'
          // Each comparison subtype maps to a function name with all children as arguments; a
          // subtype outside 1 to 16 writes nothing.
          dumpFunction(gen,"EQUALS");
          break;

        case 2: // '\002'
          dumpFunction(gen,"NOT-EQUALS");
          break;

        case 3: // '\003'
          dumpFunction(gen,"LESSER-THAN");
          break;

        case 4: // '\004'
          dumpFunction(gen,"LESSER-THAN-EQUALS");
          break;

        case 5: // '\005'
          dumpFunction(gen,"GREATER-THAN");
          break;

        case 6: // '\006'
          dumpFunction(gen,"GREATER-THAN-EQUALS");
          break;

        case 7: // '\007'
          dumpFunction(gen,"VALUE-COMPARISON-EQ");
          break;

        case 8: // '\b'
          dumpFunction(gen,"VALUE-COMPARISON-NE");
          break;

        case 9: // '\t'
          dumpFunction(gen,"VALUE-COMPARISON-LT");
          break;

        case 10: // '\n'
          dumpFunction(gen,"VALUE-COMPARISON-LE");
          break;

        case 11: // '\013'
          dumpFunction(gen,"VALUE-COMPARISON-GT");
          break;

        case 12: // '\f'
          dumpFunction(gen,"VALUE-COMPARISON-GE");
          break;

        case 13: // '\r'
          dumpFunction(gen,"ORDER-COMPARISON-LTLT");
          break;

        case 14: // '\016'
          dumpFunction(gen,"ORDER-COMPARISON-GTGT");
          break;

        case 15: // '\017'
          dumpFunction(gen,"NODE-COMPARISON-IS");
          break;

        case 16: // '\020'
          dumpFunction(gen,"NODE-COMPARISON-ISNOT");
          break;
        }
        break;

      case 1: // '\001'
        dumpFunction(gen,"OR");
        break;

      case 2:// '\002'
        dumpFunction(gen,"AND");
        break;

      case 4:// '\004'
        // The range becomes a function named TO with all children as arguments, while the XQueryX
        // branch writes startExpr and endExpr.
        dumpFunction(gen,"TO");
        break;

      case 5: // '\005'
        switch(exprSubtype) {
        default:
          break;

        case 1: // '\001'
          dumpFunction(gen,"PLUS");
          break;

        case 2: // '\002'
          dumpFunction(gen,"MINUS");
          break;

        case 3: // '\003'
          dumpFunction(gen,"MULTIPLY");
          break;

        case 4: // '\004' Divide
          dumpFunction(gen,"DIVIDE");
          break;

        case 5: // '\005'
          dumpFunction(gen,"IDIVIDE");
          break;

        case 6: // '\006'
          dumpFunction(gen,"MOD");
          break;
        }
        break;

        case 40: // '('
          // Subtypes 1 to 5 map to first, last, into, before and after; any other subtype leaves
          // position null, and that null is handed to createOptionalAttributes.
          String position = null;
          switch(exprSubtype) {
          case 1:
            position = "first";
            break;
          case 2:
            position = "last";
            break;
          case 3:
            position = "into";
            break;
          case 4:
            position = "before";
            break;
          case 5:
            position = "after";
            break;
          default:
            break;
          }
          gen.startElementWithAttributes("insertExpr",XQXGen.createOptionalAttributes("position",position));
          // children[0] is written as the source and children[1] as the target.
          gen.startElement("sourceExpr");
          children[0].dumpSAX(gen);
          gen.endElement("sourceExpr");
          gen.startElement("targetExpr");
          children[1].dumpSAX(gen);
          gen.endElement("targetExpr");
          gen.endElement("insertExpr");
          break;

        case 41: // ')'
          // Only children[0] is written, as the target.
          gen.startElement("deleteExpr");
          gen.startElement("targetExpr");
          children[0].dumpSAX(gen);
          gen.endElement("targetExpr");
          gen.endElement("deleteExpr");
          break;

        case 42: // '*'
          // The target comes first and the source second, the reverse of the insert case; cases 42
          // to 44 each read exactly children[0] and children[1].
          gen.startElement("replaceNodeExpr");
          gen.startElement("targetExpr");
          children[0].dumpSAX(gen);
          gen.endElement("targetExpr");
          gen.startElement("sourceExpr");
          children[1].dumpSAX(gen);
          gen.endElement("sourceExpr");
          gen.endElement("replaceNodeExpr");
          break;

        case 43: // '+'
          gen.startElement("replaceValueExpr");
          gen.startElement("targetExpr");
          children[0].dumpSAX(gen);
          gen.endElement("targetExpr");
          gen.startElement("sourceExpr");
          children[1].dumpSAX(gen);
          gen.endElement("sourceExpr");
          gen.endElement("replaceValueExpr");
          break;

        case 44: // ','
          // children[1] supplies the new name.
          gen.startElement("renameExpr");
          gen.startElement("targetExpr");
          children[0].dumpSAX(gen);
          gen.endElement("targetExpr");
          gen.startElement("newNameExpr");
          children[1].dumpSAX(gen);
          gen.endElement("newNameExpr");
          gen.endElement("renameExpr");
          break;
      }
    }
  }

  /**
   * Writes a function element named functionName, with all children as its arguments in order.
   */
  private void dumpFunction(final XQXGen gen,final String functionName) {
    gen.startElementWithAttributes("function",XQXGen.createAttributes("name",functionName));
    dumpChildren(gen);
    gen.endElement("function");
  }

  /**
   * Needs at least two children. Only the first two are written, and any further children are not
   * output. opElement is the element name.
   */
  private void dumpBinaryOp(final XQXGen gen,final String opElement) {
    gen.startElement(opElement);
    gen.startElement("firstOperand");
    children[0].dumpSAX(gen);
    gen.endElement("firstOperand");
    gen.startElement("secondOperand");
    children[1].dumpSAX(gen);
    gen.endElement("secondOperand");
    gen.endElement(opElement);
  }

  /**
   * Builds a debug label from the prefix s and the name at ExprNames.names[id], adding exprType
   * and exprSubtype only when they are non-zero; with exprType 5 and exprSubtype 3 the result is s
   * + name + " : exprType = 5 : exprSubtype = 3".
   */
  @Override
  public String describe(String s) {
    String description = s + ExprNames.names[ id ];
    if(exprType != 0)
      description = description + " : exprType = " + exprType;
    if(exprSubtype != 0)
      description = description + " : exprSubtype = " + exprSubtype;
    return description;
  }

  /**
   * Writes the root of a path. XQueryX mode writes an empty rootExpr; the legacy mode writes a
   * functionCall to fn:root with a dot argument, wrapped in treatExpr with a documentTest sequence
   * type when treatRootAsDocument is true.
   */
  private static void dumpRoot(final XQXGen gen) {
    // True unless the java.vm.name system property equals the one VM name checked here; the
    // property is read before the mode check, so it is read in both modes.
    final boolean treatRootAsDocument = (!System.getProperty("java.vm.name").equals("JServer VM"));
    if (XPath.useXQueryX) {
      gen.startElement("rootExpr");
      gen.endElement("rootExpr");
      return;
    }
    // treatExpr has to open before the functionCall, so that the sequenceType written after the
    // call closes inside the same treatExpr.
    if(treatRootAsDocument)
      gen.startElement("treatExpr");
    gen.startElementWithAttributes("functionCall",XQXGen.createAttributes("name","fn:root"));
    gen.startElement("dot");
    gen.endElement("dot");
    gen.endElement("functionCall");

    if(treatRootAsDocument) {
      // Convert fn:root() into treat as document-node().
      gen.startElement("sequenceType");
      gen.startElement("documentTest");
      gen.endElement("documentTest");
      gen.endElement("sequenceType");
      gen.endElement("treatExpr");
    }
  }

  /**
   * Writes a path node whose children[0] is either a leading TypedExpr of kind 10 or 11, written
   * as SLASH or SLASHSLASH in the legacy layout, or the path itself. When there is a leading
   * TypedExpr, children[1] holds the steps after it.
   */
  private void dumpPathExpr(final XQXGen gen) {
    if (XPath.useXQueryX) {
      // A lone TypedExpr child gives only a rootExpr.
      if ((children[0] instanceof TypedExpr) && (children.length == 1)) {
        gen.startElement("rootExpr");
        gen.endElement("rootExpr");
        return;
      }
      // Without a leading TypedExpr the first child is written through its own dumpSAX, and any
      // later children are not written.
      if (!(children[0] instanceof TypedExpr)) {
        PathStepsExpr pathSteps;
        if(children[0] instanceof PathStepsExpr) {
          pathSteps = (PathStepsExpr) children[0];
          pathSteps.dumpSAX(gen);
        }
        else {
          children[0].dumpSAX(gen);
        }
        return;
      }

      TypedExpr typedExpr = (TypedExpr)children[0];
      // Kind 10 adds rootExpr, kind 11 adds rootExpr plus a descendant-or-self anyKindTest step,
      // and any other kind adds nothing before the steps.
      if (typedExpr.getKind() == 10) {
        gen.startElement("rootExpr");
        gen.endElement("rootExpr");
      } else if (typedExpr.getKind() == 11) {
        // "//" is written as the root followed by a descendant-or-self::node() step.
        gen.startElement("rootExpr");
        gen.endElement("rootExpr");

        gen.startElement("stepExpr");
        gen.startElement("xpathAxis");
        gen.characters("descendant-or-self");
        gen.endElement("xpathAxis");
        gen.startElement("anyKindTest");
        gen.endElement("anyKindTest");
        gen.endElement("stepExpr");
      }
      // Expand the nested pathSteps.
      if(!(children[1] instanceof PathStepsExpr)) {
        // A single step is written directly, while a PathStepsExpr writes its own sequence of
        // steps.
        children[1].dumpSAX(gen);
      }
      else {
        PathStepsExpr pathSteps = (PathStepsExpr) children[1];

        // Now dump the steps from inside the path expr.
        pathSteps.dumpSAX(gen);
      }
    }
    else {
      AttributesImpl stepAttr = null;
      // A lone TypedExpr child writes only the root, through dumpRoot.
      if ((children[0] instanceof TypedExpr) && (children.length == 1)) {
        dumpRoot(gen);
        return;
      }
      if (!(children[0] instanceof TypedExpr))
        return;
      TypedExpr typedExpr = (TypedExpr)children[0];
      // A PathStepsExpr second child means several steps; any other child goes to the single-step
      // branch below.
      if(children[1] instanceof PathStepsExpr) {
        // Need to unroll the loop for nested PathSteps
        PathStepsExpr pathSteps = (PathStepsExpr) children[1];

        // Steps nest left-associatively. With steps a, b, c the output is xpathStep(sep2){
        // xpathStep(sep1){ xpathStep(lead){ root, a }, b }, c }. separators must have at least as
        // many entries as there are steps, and separators[0] is not read here.
        ExprSingle steps[] = pathSteps.getSteps();
        TypedExpr separators[] = pathSteps.getSeparators();

        // Opens an xpathStep for every step except the first one
        for(int i = steps.length - 1; i > 0; i --) {
          // A separator of kind 10 opens a SLASH step and kind 11 a SLASHSLASH step; because i
          // counts down, the last separator's element opens first and ends up outermost.
          if(separators[i].getKind() == 10) {
            stepAttr = XQXGen.createAttributes("step","SLASH");
            gen.startElementWithAttributes("xpathStep",stepAttr);
          }
          else
            if(separators[i].getKind() == 11) {
              stepAttr = XQXGen.createAttributes("step","SLASHSLASH");
              gen.startElementWithAttributes("xpathStep",stepAttr);
            }
        }
        // Dumps the 1st step now.  The 1st step may be "/", "//" or empty.
        if(typedExpr.getKind() == 10) {
          stepAttr = XQXGen.createAttributes("step","SLASH");
        }
        else
          if(typedExpr.getKind() == 11) {
            stepAttr = XQXGen.createAttributes("step","SLASHSLASH");
          }
        // This innermost xpathStep pairs the leading separator with dumpRoot, and the first step's
        // close in the loop below ends it.
        gen.startElementWithAttributes("xpathStep",stepAttr);
        dumpRoot(gen);
        // Dumps the step expressions, closing one xpathStep after each.
        for(int i = 0; i < steps.length; i ++) {
          // With 3 steps the loop above opened 2 elements and the lead opened 1, so these 3 closes
          // balance them: step 0 closes the lead and step 2 closes the outermost.
          steps[i].dumpSAX(gen);
          gen.endElement("xpathStep");
        }
      }
      else {
        // A single step after the leading slash.
        if(children[1] instanceof ExprSingle) {
          // A lone step gets one xpathStep holding the root and that step; kind 10 with step a
          // gives xpathStep(SLASH){root, a}.
          if(typedExpr.getKind() == 10) {
            stepAttr = XQXGen.createAttributes("step","SLASH");
          }
          else
            if(typedExpr.getKind() == 11) {
              stepAttr = XQXGen.createAttributes("step","SLASHSLASH");
            }
          gen.startElementWithAttributes("xpathStep",stepAttr);
          dumpRoot(gen);
          children[1].dumpSAX(gen);
          gen.endElement("xpathStep");
        }
      }
    }
  }
}
