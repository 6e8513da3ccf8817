/*
 * Checks SequenceType built from an occurrence alone, with no item type: its toString, equals and
 * hashCode.
 */
package oracle.xquery.xqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import javax.xml.xquery.XQSequenceType;

import org.junit.Test;

public class SequenceTypeTest {

    @Test
    public void occurrenceRules() {
        SequenceType empty = new SequenceType(XQSequenceType.OCC_EMPTY);
        assertEquals("empty-sequence()", empty.toString());
        // every empty sequence is equal and hashes to 1, whatever its item type
        assertEquals(empty, new SequenceType(XQSequenceType.OCC_EMPTY));
        assertEquals(1, empty.hashCode());

        SequenceType star = new SequenceType(XQSequenceType.OCC_ZERO_OR_MORE);
        assertEquals("*", star.toString());
        assertEquals("?", new SequenceType(XQSequenceType.OCC_ZERO_OR_ONE).toString());
        assertEquals("+", new SequenceType(XQSequenceType.OCC_ONE_OR_MORE).toString());
        // Exactly one prints as the empty string, since there is no item type to print and no
        // indicator to add.
        assertEquals("", new SequenceType(XQSequenceType.OCC_EXACTLY_ONE).toString());

        assertNotEquals(empty, star);
        // an occurrence with no item type hashes and compares without failing
        assertEquals(star, new SequenceType(XQSequenceType.OCC_ZERO_OR_MORE));
        assertEquals(3 * 31, star.hashCode());
        // Comparing with a String, even one equal to its text, gives false rather than an
        // exception.
        assertFalse(empty.equals("empty-sequence()"));
    }
}
