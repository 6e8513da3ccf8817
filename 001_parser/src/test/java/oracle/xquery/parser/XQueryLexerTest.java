/*
 * Runs the lexer over whole queries and checks each token's kind and text against an expected
 * listing, and checks the position that a lexical error reports. lex keeps asking for tokens until
 * one of kind 0, which marks the end of input and is left out of the listing.
 */
package oracle.xquery.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import org.junit.Test;

public class XQueryLexerTest {

    // "kind image|" for every token up to the end of input (kind 0).
    private static String lex(String query) {
        XQueryLexer lexer = new XQueryLexer(new CharStream(new StringReader(query)));
        StringBuffer out = new StringBuffer();
        for (Token t = lexer.getNextToken(); t.kind != 0; t = lexer.getNextToken())
            out.append(t.kind).append(' ').append(t.image).append('|');
        return out.toString();
    }

    @Test
    public void tokenizesThroughTheLexicalStates() {
        String query = "xquery version \"1.0\";\ndeclare namespace p = \"urn:p\";\n"
            + "declare option p:o \"v\";\ndeclare variable $x := 1.5;\n"
            + "(: note :) for $b in /a/b[@id = 'x'][2] return (# p:x y #) "
            + "{ <e a=\"1\" b=\"{$b}\">t{$b}</e>, <!--c-->, <?pi x?>, <![CDATA[<z>]]> }";
        assertEquals("94 xquery version \"1.0\"|125 ;|43 declare namespace|8 p|192 =|7 \"urn:p\"|125 ;|"
            + "130 declare option|262 p:o|31 \"v\"|125 ;|54 declare variable $|27 x|134 :=|14 1.5|125 ;|"
            + "50 for $|27 b|152 in|127 /|129 a|127 /|129 b|117 [|97 @|129 id|138 =|31 'x'|38 ]|"
            + "117 [|13 2|38 ]|163 return|131 (#|261 p:x|190  |190 y|190  |191 #)|93 {|"
            + "69 <|243 e|19  |243 a|244 =|240 \"|259 1|257 \"|19  |243 b|244 =|240 \"|242 {|49 $|27 b|"
            + "76 }|257 \"|239 >|259 t|242 {|49 $|27 b|76 }|245 </|243 e|252 >|135 ,|"
            + "66 <!--|259 c|253 -->|135 ,|67 <?|26 pi|259  |259 x|255 ?>|135 ,|"
            + "68 <![CDATA[|259 <|259 z|259 >|256 ]]>|76 }|", lex(query));
    }

    @Test
    public void reportsWhereNoTokenFits() {
        try {
            lex("1 +\n  2 ` 3");
            fail();
        } catch (LexicalException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Lexical error at line 2, column 5."));
        }
    }
}
