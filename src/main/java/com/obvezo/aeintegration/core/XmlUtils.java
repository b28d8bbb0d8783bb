package com.obvezo.aeintegration.core;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlUtils
{
    /**
     * Collects the child elements matching a dot separated path of name patterns.
     */
    public static void query(Element parent, String descSplit, List<Element> results) {
        // Each segment is a regular expression matched against the whole node name, and the path
        // is split on every dot, so a segment cannot use "."; e.g. "a.b.c" matches a, then b under
        // it, then c.
        String desc = "";
        int firstDot = descSplit.indexOf(".");
        if (firstDot >= 0) {
            desc = descSplit.substring(0, firstDot);
            descSplit = descSplit.substring(firstDot + 1);
        } else {
            desc = descSplit;
            descSplit = "";
        }

        Node currentNode = parent.getFirstChild();
        while (currentNode != null) {
            if (currentNode.getParentNode().equals(parent)) {
                if (currentNode instanceof Element) {
                    Element el = (Element) currentNode;
                    if (el.getNodeName().matches(desc)) {
                        // Matches from every branch collect into the one shared list, in document
                        // order.
                        if (!descSplit.equals("")) {
                            query((Element) currentNode, descSplit, results);
                        } else {
                            results.add((Element) currentNode);
                        }
                    }
                }
            }
            currentNode = currentNode.getNextSibling();
        }
    }

    /**
     * @return - The found XML element, or null unless exactly one element matches
     */
    public static Element query(Element parent, String descPath) {
        List<Element> results = new ArrayList<Element>();
        query(parent, descPath, results);
        // Both zero and several matches give null, so a repeated element hides as if it were
        // missing.
        if (results.size() == 1) {
            return results.get(0);
        } else {
            return null;
        }
    }

    /**
     * @return - false if XML or entry does not exist, otherwise the value of the entry as boolean
     */
    public static boolean queryBoolean(Element parent, String descPath) {
        Element el = query(parent, descPath);
        if (el != null) {
            // Only the exact, case sensitive text "true" counts; "TRUE" or " true" give false.
            return "true".equals(el.getTextContent());
        } else {
            return false;
        }
    }
}
