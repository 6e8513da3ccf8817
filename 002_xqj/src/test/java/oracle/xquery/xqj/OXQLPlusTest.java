/*
 * Runs the OXQLPlus shell end to end: run clears the shell's static settings, feeds the given text
 * through System.in, captures System.out and returns what was printed, and each test searches that
 * text. The tests cover a query spread over two lines, a script file with a numbered argument,
 * silent output with a separator, set var substitution with error codes only, a lazy-DOM initial
 * context, and the two server-side query shapes. Input files are written to a TemporaryFolder, a
 * fresh one for each test.
 */
package oracle.xquery.xqj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;

import oracle.xml.parser.v2.XMLDocument;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OXQLPlusTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Runs the shell on the input and gives what it printed; the shell's settings start fresh. */
    private static String run(String stdin, String... args) throws Exception {
        // Each static, non-final field of type boolean, String, Hashtable or XMLDocument goes back
        // to false or null, so flags and variables set by an earlier run do not carry over; fields
        // of other types are left alone, which is why sqlConnection is cleared by name below.
        for (Field f : OXQLPlus.class.getDeclaredFields()) {
            Class t = f.getType();
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                    && (t == boolean.class || t == String.class || t == Hashtable.class
                        || t == XMLDocument.class)) {
                f.setAccessible(true);
                f.set(null, t == boolean.class ? Boolean.FALSE : null);
            }
        }
        OXQLPlus.sqlConnection = null;
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Both streams are swapped before main starts, so the shell reads the given text and
        // prints into the byte buffer.
        System.setIn(new ByteArrayInputStream(stdin.getBytes("UTF-8")));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            OXQLPlus.main(args);
            OXQLPlus.output.flush();
        } finally {
            // Restored in finally so that a failing main does not leave later tests writing into
            // the byte buffer.
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void interactiveQueryOverTwoLines() throws Exception {
        // The '/;' line runs the two lines before it as one query, giving 1*2 and 2*2.
        String out = run("for $i in (1, 2)\nreturn <a>{$i * 2}</a>\n/;\nexit\n");
        assertTrue(out, out.contains("XQL> "));
        assertTrue(out, out.contains("Result:\n----------------------------------------------------\n"
                + "<a>2</a>\n<a>4</a>\n"));
    }

    @Test
    public void scriptWithArgumentAndRelativeDoc() throws Exception {
        write("d.xml", "<r><b>x</b><b>y</b></r>");
        // &1 is replaced by the first word after the script path, 2, so the query run is //b[2]
        // and prints y.
        File script = write("s.xq", "doc(\"d.xml\")//b[&1]\n/;\n");
        // at the prompt; the shell goes on after the script
        String out = run("@" + script.getPath() + " 2\n'after'\n/;\n", "-s");
        assertTrue(out, out.contains("Rewritten: doc(\"d.xml\")//b[2]"));
        assertTrue(out, out.contains("<b>y</b>\n"));
        assertTrue(out, out.contains("after\n"));
        // a missing script leaves the prompt as it was
        out = run("@" + new File(dir.getRoot(), "none.xq").getPath() + "\n'after'\n/;\n", "-s");
        assertTrue(out, out.contains("XQL>   2  after\n"));
    }

    @Test
    public void silentWithSeparator() throws Exception {
        // The expected text has X after each item, the last one right before the next prompt, and
        // no Result header under -s.
        String out = run("<a><b/></a>, 2\n/;\n", "-s", "-separator", "-X-");
        assertTrue(out, out.contains("<a><b/></a>X2XQL> "));
        assertFalse(out, out.contains("Result:"));
    }

    @Test
    public void setVarAndErrorCodeOnly() throws Exception {
        // n is set to 4, so &n + 1 prints 5; 1 + with nothing after it fails, and under
        // -errorCodeOnly only its code XPST0003 is printed.
        String out = run("set var n 4\n&n + 1\n/;\n<a>&#65;&amp;</a>\n/;\n1 +\n/;\n<e a='1'/>/@a\n/;\n",
                "-s", "-errorCodeOnly");
        assertTrue(out, out.contains("\n5\n"));
        // character and entity references are not variables
        assertTrue(out, out.contains("<a>A&amp;</a>\n"));
        assertTrue(out, out.contains("  XPST0003\nXQL> "));
        // an attribute on its own cannot be printed
        assertTrue(out, out.contains("XQJ-0677\nXQL> "));
        assertFalse(out, out.contains("XQE"));
    }

    @Test
    public void clientSideInitialContextWithLazyDom() throws Exception {
        File doc = write("d.xml", "<r><b>x</b><b>y</b></r>");
        String out = run("set initialctx " + doc.getAbsolutePath() + "\nstring-join(//b, '-')\n/;\nexit\n",
                "-s", "-lazydom");
        assertTrue(out, out.contains("x-y\n"));
        // the page-manager file beside the input is gone after exit
        assertTrue(Arrays.toString(dir.getRoot().list()), dir.getRoot().list().length == 1);
    }

    @Test
    public void serverSideInBothShapes() throws Exception {
        // -server runs the query through the connection named by -conn; with -useXMLQuery the
        // items come out with nothing between them, while the -useXMLTable run below prints one
        // per line.
        String out = run("'x', <a>1</a>\n/;\n", "-s", "-conn", "jdbc:standin:", "-server", "-useXMLQuery");
        assertTrue(out, out.contains("x<a>1</a>\n"));
        File doc = write("d.xml", "<r><b>x</b><b>y</b></r>");
        out = run("set initialctx " + doc.getAbsolutePath() + "\n//b/string()\n/;\n",
                "-s", "-useXMLTable", "-server", "-conn", "jdbc:standin:");
        assertTrue(out, out.contains("x\ny\n"));
    }
}
