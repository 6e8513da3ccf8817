/*
 * Stand-in for the outside class oracle.xml.scalable.PageManager: the page
 * store of a lazily built document. It writes the document that DOMParser
 * gives it to the file named at construction, as XML (XMLSAXSerializer).
 */
package oracle.xml.scalable;

import java.io.FileOutputStream;
import java.io.IOException;

import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLSAXSerializer;

import org.xml.sax.SAXException;

public class PageManager {

    private String fileName;

    public PageManager(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Write the node and its subtree to this page manager's file.
     */
    public void write(XMLNode node) throws IOException, SAXException {
        FileOutputStream out = new FileOutputStream(fileName);
        try {
            XMLSAXSerializer serializer = new XMLSAXSerializer(out);
            node.reportSAXEvents(serializer);
            serializer.flush();
        } finally {
            out.close();
        }
    }
}
