/*
 * Stand-in for the data model's sequence, which is not available here: the items of a sequence
 * in order. The items hold Saxon values (see OXMLItem).
 */
package oracle.xml.xqxp.datamodel;

import java.util.Vector;

public class OXMLSequence {
    private Vector items = new Vector();

    public OXMLSequence() {
    }

    public void appendItem(OXMLItem item) {
        items.addElement(item);
    }

    public int size() {
        return items.size();
    }

    /**
     * the item at the 0-based index
     */
    public OXMLItem getItem(int index) {
        return (OXMLItem)items.elementAt(index);
    }
}
