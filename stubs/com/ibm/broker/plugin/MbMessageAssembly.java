// Stand-in for IBM Integration Bus.
package com.ibm.broker.plugin;

public class MbMessageAssembly {
	private final MbMessage message;

	/**
	 * Ignores assembly, unlike IBM's constructor, which copies that assembly's other trees.
	 */
	public MbMessageAssembly(MbMessageAssembly assembly, MbMessage message) {
		this.message = message;
	}

	public MbMessage getMessage() {
		return message;
	}
}
