// Stand-in for IBM Integration Bus.
package com.ibm.broker.plugin;

import org.w3c.dom.Node;

public class MbElement {
	private final Node node;

	MbElement(Node node) {
		this.node = node;
	}

	/**
	 * DOM attributes are never reached here, whereas the broker's XMLNSC tree holds attributes as
	 * child elements.
	 */
	private static MbElement element(Node n, boolean forward) {
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = forward ? n.getNextSibling() : n.getPreviousSibling();
		return n == null ? null : new MbElement(n);
	}

	public MbElement getFirstChild() {
		return element(node.getFirstChild(), true);
	}

	public MbElement getLastChild() {
		return element(node.getLastChild(), false);
	}

	public MbElement getNextSibling() {
		return element(node.getNextSibling(), true);
	}

	public MbElement getPreviousSibling() {
		return element(node.getPreviousSibling(), false);
	}

	public String getValueAsString() {
		String text = "";
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.TEXT_NODE)
				text += n.getNodeValue();
		return text.trim();
	}
}
