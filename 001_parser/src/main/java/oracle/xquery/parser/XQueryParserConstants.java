package oracle.xquery.parser;

/**
 * Named by the lexer's class declaration; the lexer uses none of its members.
 */
public interface XQueryParserConstants {
}
