// Stand-in for IBM Integration Bus.
package com.ibm.broker.plugin;

public class MbOutputTerminal {
	private final String name;

	public MbOutputTerminal(String name) {
		this.name = name;
	}

	/**
	 * Only prints the name, where IBM's terminal passes the message on to the attached nodes.
	 */
	public void propagate(MbMessageAssembly assembly) {
		System.out.println(name);
	}
}
