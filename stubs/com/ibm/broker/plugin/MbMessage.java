// Stand-in for IBM Integration Bus.
package com.ibm.broker.plugin;

import org.w3c.dom.Element;

/**
 * Backs the message tree with a DOM element; the copy constructor deep-clones it.
 */
public class MbMessage {
	private final Element root;

	public MbMessage(Element root) {
		this.root = root;
	}

	public MbMessage(MbMessage message) {
		this((Element) message.root.cloneNode(true));
	}

	public MbElement getRootElement() {
		return new MbElement(root);
	}
}
